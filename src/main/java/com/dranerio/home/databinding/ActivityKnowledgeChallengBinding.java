/*
 * Declares typed access to the activity_knowledge_challeng layout, which holds a line chart, a
 * nested scroll view, several image views and text views, two plain views and an included title
 * bar. Like the sibling bindings, it exposes inflate and bind factories that fill in the default
 * component and pass the layout id to ViewDataBinding, which returns the generated implementation.
 * Every field is marked non-null, so callers can use each reference directly after construction.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dranerio.home.R;

public abstract class ActivityKnowledgeChallengBinding extends ViewDataBinding {

    @NonNull
    public final LineChart chart;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivChallengeCharsTip;

    @NonNull
    public final ImageView ivGoToChallenge;

    @NonNull
    public final ImageView ivGoToConsiderChallenge;

    @NonNull
    public final NestedScrollView scrollView2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Unlike the other fields, this is a binding for the included title bar layout rather than a
     * view. Reach its views through it; its invalidation and rebinding are driven by the enclosing
     * binding's implementation.
     */
    @NonNull
    public final BaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tvChallengName;

    @NonNull
    public final TextView tvChallengNumber;

    @NonNull
    public final TextView tvMasteredQuantity;

    @NonNull
    public final TextView tvMasteredQuantityName;

    @NonNull
    public final TextView tvTotalAnswersQuantity;

    @NonNull
    public final TextView tvTotalAnswersQuantityName;

    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    /**
     * Parameters follow field declaration order, and the implementation supplies each by casting
     * one slot of its mapped view array. Adding, removing or reordering a parameter requires
     * changing the matching cast there.
     */
    protected ActivityKnowledgeChallengBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart chart, ImageView imageView2, ImageView imageView3, ImageView ivChallengeCharsTip,
            ImageView ivGoToChallenge, ImageView ivGoToConsiderChallenge, NestedScrollView scrollView2,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            BaseTitleBarBinding titleBar, TextView tvChallengName, TextView tvChallengNumber,
            TextView tvMasteredQuantity, TextView tvMasteredQuantityName, TextView tvTotalAnswersQuantity,
            TextView tvTotalAnswersQuantityName, View view10, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivChallengeCharsTip = ivChallengeCharsTip;
        this.ivGoToChallenge = ivGoToChallenge;
        this.ivGoToConsiderChallenge = ivGoToConsiderChallenge;
        this.scrollView2 = scrollView2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.titleBar = titleBar;
        this.tvChallengName = tvChallengName;
        this.tvChallengNumber = tvChallengNumber;
        this.tvMasteredQuantity = tvMasteredQuantity;
        this.tvMasteredQuantityName = tvMasteredQuantityName;
        this.tvTotalAnswersQuantity = tvTotalAnswersQuantity;
        this.tvTotalAnswersQuantityName = tvTotalAnswersQuantityName;
        this.view10 = view10;
        this.view11 = view11;
    }

    @NonNull
    public static ActivityKnowledgeChallengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating into parent with attachToParent false gives the root parent-derived layout
        // parameters without adding it; with true, the root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKnowledgeChallengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ActivityKnowledgeChallengBinding)ViewDataBinding.<ActivityKnowledgeChallengBinding>inflateInternal(inflater, R.layout.activity_knowledge_challeng, parent, attachToParent, _bindingComponent);
    }

    @NonNull
    public static ActivityKnowledgeChallengBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's own layout width and height are not resolved against any
        // container until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKnowledgeChallengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ActivityKnowledgeChallengBinding)ViewDataBinding.<ActivityKnowledgeChallengBinding>inflateInternal(inflater, R.layout.activity_knowledge_challeng, null, false, _bindingComponent);
    }

    public static ActivityKnowledgeChallengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeChallengBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must be the root of an activity_knowledge_challeng inflation; the library looks
        // up the generated class by this layout id, and the cast relies on that match.
        return (ActivityKnowledgeChallengBinding)bind(_bindingComponent, view, R.layout.activity_knowledge_challeng);
    }
}
