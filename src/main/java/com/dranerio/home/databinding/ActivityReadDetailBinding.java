/*
 * Gives typed access to the reading-detail screen's views, including a ViewPager2, a top progress
 * layout, a ReadSettingView and the binding of an included read-setting layout, and provides
 * factories that inflate layout activity_read_detail or bind an existing view of it. Each factory
 * that takes a component argument calls into ViewDataBinding with that layout id, and the shorter
 * overloads forward DataBindingUtil's default component. The abstract class leaves the binding
 * cycle to a subclass, which hands the views to the constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranerio.home.R;
import com.dranerio.home.ui.widget.ReadSettingView;

public abstract class ActivityReadDetailBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    /**
     * Never null: the include is in the layout's only configuration, like every other field.
     */
    @NonNull
    public final IncludeReadSettingBinding includeReadSetting;
    public final LinearLayout llTopProgress;
    public final ProgressBar progressBar;
    public final ReadSettingView readSettingView;
    /**
     * titleView is kept as a plain View, so type-specific calls on it need a cast.
     */
    public final View titleView;
    public final TextView tvProgress;
    public final ViewPager2 viewPager;

    protected ActivityReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, IncludeReadSettingBinding includeReadSetting,
            LinearLayout llTopProgress, ProgressBar progressBar, ReadSettingView readSettingView,
            View titleView, TextView tvProgress, ViewPager2 viewPager) {
        // Each view reference is stored once; the fields are final, so a different view tree needs
        // a new binding object.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeReadSetting = includeReadSetting;
        this.llTopProgress = llTopProgress;
        this.progressBar = progressBar;
        this.readSettingView = readSettingView;
        this.titleView = titleView;
        this.tvProgress = tvProgress;
        this.viewPager = viewPager;
    }

    public static ActivityReadDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_detail, root, attachToRoot, component);
    }

    public static ActivityReadDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadDetailBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false: the inflated root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_detail, null, false, component);
    }

    public static ActivityReadDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadDetailBinding bind(View view, Object component) {
        // The cast assumes view is the root of layout activity_read_detail.
        return (ActivityReadDetailBinding)bind(component, view, R.layout.activity_read_detail);
    }
}
