/*
 * Gives typed access to the reading-report screen's views: title, time, word-count, interaction
 * and content text, an audio block with play controls and a GIF image, a ShapeableImageView
 * header, an article total, and finish and share controls. Factories inflate layout
 * activity_read_report or bind an existing view of it, and those without a component argument
 * forward DataBindingUtil's default component to the ones that take it. The class is abstract, and
 * a subclass supplies the views to the constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dranerio.home.R;

public abstract class ActivityReadReportBinding extends ViewDataBinding {

    public final LinearLayout audioRectangle;
    public final LinearLayout bgRectangle;
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clPlayVoice;
    public final FrameLayout flShare;
    public final ImageView imgAudio;
    public final ImageView ivBack;
    /**
     * ivFinish is typed TextView, not ImageView.
     */
    public final TextView ivFinish;
    /**
     * ivHeader is the Material library's ShapeableImageView, which can clip its image to a shape.
     */
    public final ShapeableImageView ivHeader;
    public final ImageView ivPlayGif;
    public final TextView tvContent;
    public final TextView tvInteraction;
    public final TextView tvPlay;
    public final TextView tvShare;
    public final TextView tvTime;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvTotalArticleNum;
    public final TextView tvWordCount;

    protected ActivityReadReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout audioRectangle, LinearLayout bgRectangle, ConstraintLayout clBottom,
            ConstraintLayout clPlayVoice, FrameLayout flShare, ImageView imgAudio, ImageView ivBack,
            TextView ivFinish, ShapeableImageView ivHeader, ImageView ivPlayGif,
            TextView tvContent, TextView tvInteraction, TextView tvPlay, TextView tvShare,
            TextView tvTime, TextView tvTip, TextView tvTitle, TextView tvTotalArticleNum,
            TextView tvWordCount) {
        // Nineteen views are stored in parameter order, which follows the field names
        // alphabetically; a subclass passing them positionally must keep that order, because
        // mixing up same-typed TextViews would not be caught by type checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRectangle = audioRectangle;
        this.bgRectangle = bgRectangle;
        this.clBottom = clBottom;
        this.clPlayVoice = clPlayVoice;
        this.flShare = flShare;
        this.imgAudio = imgAudio;
        this.ivBack = ivBack;
        this.ivFinish = ivFinish;
        this.ivHeader = ivHeader;
        this.ivPlayGif = ivPlayGif;
        this.tvContent = tvContent;
        this.tvInteraction = tvInteraction;
        this.tvPlay = tvPlay;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTotalArticleNum = tvTotalArticleNum;
        this.tvWordCount = tvWordCount;
    }

    public static ActivityReadReportBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadReportBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates and binds in one call with the given component; when attachToRoot is true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_report, root, attachToRoot, component);
    }

    public static ActivityReadReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadReportBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the inflated root detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_read_report, null, false, component);
    }

    public static ActivityReadReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReadReportBinding bind(View view, Object component) {
        // The cast assumes view is the root of layout activity_read_report.
        return (ActivityReadReportBinding)bind(component, view, R.layout.activity_read_report);
    }
}
