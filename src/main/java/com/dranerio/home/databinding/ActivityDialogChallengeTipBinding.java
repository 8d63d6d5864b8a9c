/*
 * Gives typed access to the views of the activity_dialog_challenge_tip layout: a checkbox, four
 * image views, a linear layout and a title text view. Creation goes through static factories. The
 * public factories supply DataBindingUtil's default component and defer to deprecated overloads,
 * which pass the layout id to ViewDataBinding to inflate the layout or bind an existing view.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

public abstract class ActivityDialogChallengeTipBinding extends ViewDataBinding {

    public final ImageView bgImage;
    public final AppCompatCheckBox cbNotRemind;
    public final ImageView ivClose;
    public final ImageView ivConsiderChallenge;
    public final ImageView ivGoToChallenge;
    public final LinearLayout linearLayout;
    public final TextView tvTitle;

    /**
     * A subclass supplies the views in field declaration order, and each is stored once in a final
     * field; the first three arguments go straight to ViewDataBinding.
     */
    protected ActivityDialogChallengeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgImage, AppCompatCheckBox cbNotRemind, ImageView ivClose, ImageView ivConsiderChallenge,
            ImageView ivGoToChallenge, LinearLayout linearLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.cbNotRemind = cbNotRemind;
        this.ivClose = ivClose;
        this.ivConsiderChallenge = ivConsiderChallenge;
        this.ivGoToChallenge = ivGoToChallenge;
        this.linearLayout = linearLayout;
        this.tvTitle = tvTitle;
    }

    public static ActivityDialogChallengeTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent as well as taking its
        // layout parameters; with false, parent only helps build those parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogChallengeTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        return (ActivityDialogChallengeTipBinding)ViewDataBinding.<ActivityDialogChallengeTipBinding>inflateInternal(inflater, R.layout.activity_dialog_challenge_tip, parent, attachToParent, _bindingComponent);
    }

    public static ActivityDialogChallengeTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogChallengeTipBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent with false means the root stays detached and carries no parent-derived
        // layout parameters, so the caller must add it to a window or container.
        return (ActivityDialogChallengeTipBinding)ViewDataBinding.<ActivityDialogChallengeTipBinding>inflateInternal(inflater, R.layout.activity_dialog_challenge_tip, null, false, _bindingComponent);
    }

    public static ActivityDialogChallengeTipBinding bind(View view) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent, in which case it is passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogChallengeTipBinding bind(View view, Object _bindingComponent) {
        // The view is expected to be the root of an activity_dialog_challenge_tip inflation, since
        // the layout id tells the library which generated class to build.
        return (ActivityDialogChallengeTipBinding)bind(_bindingComponent, view, R.layout.activity_dialog_challenge_tip);
    }
}
