/*
 * Holds typed references to the views of the activity_challenge layout and builds that binding
 * either by inflating the layout or by wrapping a view that is already inflated. The public
 * overloads fill in DataBindingUtil's default component and hand off to the deprecated overloads,
 * which pass R.layout.activity_challenge to ViewDataBinding. The abstract type is what callers
 * receive; the data binding library chooses the concrete implementation from the layout id.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranerio.home.R;

public abstract class ActivityChallengeBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivBg;
    public final LinearLayout llTopProgress;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final TextView tvProgressCount;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * A subclass passes each view in the order the fields are declared, and each is stored once in
     * a final field, so the binding never points at another view later; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivBg, LinearLayout llTopProgress, ProgressBar progressBar, 
            TextView tvProgress, TextView tvProgressCount, TextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llTopProgress = llTopProgress;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvProgressCount = tvProgressCount;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public static ActivityChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As with LayoutInflater, parent supplies layout parameters for the root, and the root is
        // also added to parent only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        return (ActivityChallengeBinding)ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, parent, attachToParent, _bindingComponent);
    }

    public static ActivityChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChallengeBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent with attachToParent false leaves the root detached and without
        // parent-derived layout parameters, so the caller must add it to a window or container.
        return (ActivityChallengeBinding)ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, null, false, _bindingComponent);
    }

    public static ActivityChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChallengeBinding bind(View view, Object _bindingComponent) {
        // The view is expected to be the root of an activity_challenge inflation, since the
        // library resolves the binding by this layout id.
        return (ActivityChallengeBinding)bind(_bindingComponent, view, R.layout.activity_challenge);
    }
}
