/*
 * Exposes the four image views of the activity_dialog_renewal layout as final fields and offers
 * the same inflate and bind factories as the sibling bindings. The public overloads look up
 * DataBindingUtil's default component and forward to deprecated versions that pass
 * R.layout.activity_dialog_renewal to ViewDataBinding.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

public abstract class ActivityDialogRenewalBinding extends ViewDataBinding {

    public final ImageView ivAddTeacher;
    public final ImageView ivBg;
    public final ImageView ivClose;
    public final ImageView ivQrCode;

    /**
     * The four views are stored once in final fields; the super call gives ViewDataBinding the
     * component, the root and the local field count.
     */
    protected ActivityDialogRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAddTeacher, ImageView ivBg, ImageView ivClose, ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddTeacher = ivAddTeacher;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
    }

    public static ActivityDialogRenewalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogRenewalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // The root is added to parent only when attachToParent is true; if parent is null, nothing
        // is attached and no parent layout parameters apply.
        return (ActivityDialogRenewalBinding)ViewDataBinding.<ActivityDialogRenewalBinding>inflateInternal(inflater, R.layout.activity_dialog_renewal, parent, attachToParent, _bindingComponent);
    }

    public static ActivityDialogRenewalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogRenewalBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityDialogRenewalBinding)ViewDataBinding.<ActivityDialogRenewalBinding>inflateInternal(inflater, R.layout.activity_dialog_renewal, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, so no inflation happens here; the library only maps
     * the view's children onto the fields.
     */
    public static ActivityDialogRenewalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogRenewalBinding bind(View view, Object _bindingComponent) {
        return (ActivityDialogRenewalBinding)bind(_bindingComponent, view, R.layout.activity_dialog_renewal);
    }
}
