/*
 * Gives typed access to the reading-level screen's views: a cover block, point and line images, a
 * RecyclerView and a report frame. Factories inflate layout activity_read_level or bind an
 * existing view of it. The overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the ones that take it, which call ViewDataBinding with the layout id.
 * A subclass creates the bound views and passes them to the constructor in its parameter order.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public abstract class ActivityReadLevelBinding extends ViewDataBinding {

    public final FrameLayout flCover;
    public final FrameLayout flReport;
    public final ImageView ivCover;
    public final ImageView ivLine1;
    public final ImageView ivLine2;
    public final ImageView ivPoint1;
    public final ImageView ivPoint2;
    public final ImageView ivPoint3;
    public final LinearLayout llProgress;
    public final RecyclerView mRv;
    /**
     * titleBar is typed as a plain View, so any type-specific call on it needs a cast.
     */
    public final View titleBar;
    public final TextView tvTitle;
    public final TextView tvWordNumber;

    protected ActivityReadLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flCover, FrameLayout flReport, ImageView ivCover, ImageView ivLine1,
            ImageView ivLine2, ImageView ivPoint1, ImageView ivPoint2, ImageView ivPoint3,
            LinearLayout llProgress, RecyclerView mRv, View titleBar, TextView tvTitle,
            TextView tvWordNumber) {
        // A subclass passing views positionally must match this parameter order, since swapping
        // same-typed views such as ivLine1 and ivPoint1, both ImageViews, would not be caught by
        // type checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCover = flCover;
        this.flReport = flReport;
        this.ivCover = ivCover;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.llProgress = llProgress;
        this.mRv = mRv;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvWordNumber = tvWordNumber;
    }

    public static ActivityReadLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_level, root, attachToRoot, component);
    }

    public static ActivityReadLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadLevelBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, so the root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_level, null, false, component);
    }

    public static ActivityReadLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadLevelBinding bind(View view, Object component) {
        // The cast assumes view is the root of layout activity_read_level.
        return (ActivityReadLevelBinding)bind(component, view, R.layout.activity_read_level);
    }
}
