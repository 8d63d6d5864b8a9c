/*
 * Gives typed access to the question screen's views, from a back icon and progress bar to a
 * ViewPager2, and provides factory methods that inflate layout activity_question or bind an
 * existing view of it. Every inflate and bind overload ends in a ViewDataBinding call that carries
 * that layout id, and the overloads without a component pass DataBindingUtil's default component.
 * The class is abstract, so the returned object is a subclass that supplies the binding behaviour.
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

public abstract class ActivityQuestionBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout llTopProgress;
    public final ProgressBar progressBar;
    public final TextView tvProgress;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, LinearLayout llTopProgress, ProgressBar progressBar,
            TextView tvProgress, TextView tvTitle, ViewPager2 viewPager) {
        // _localFieldCount is the number of observable fields the subclass watches; each view
        // reference is stored once here and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llTopProgress = llTopProgress;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public static ActivityQuestionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
    }

    public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_question, null, false, component);
    }

    public static ActivityQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionBinding bind(View view, Object component) {
        // Casts the binding found or created for view; the cast assumes view is the root of layout
        // activity_question.
        return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
    }
}
