/*
 * Holds typed references to the six views of the activity_dialog_add_tutor layout: five image
 * views and one text view. Its factories mirror the other bindings, supplying DataBindingUtil's
 * default component and passing R.layout.activity_dialog_add_tutor to ViewDataBinding for
 * inflation or binding.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

public abstract class ActivityDialogAddTutorBinding extends ViewDataBinding {

    public final ImageView bgImage;
    public final ImageView ivAddTeacher;
    public final ImageView ivClose;
    public final ImageView ivQrCode;
    public final ImageView ivVip;
    public final TextView tvContent;

    /**
     * A subclass passes the views in field declaration order, and each is stored once in a final
     * field; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityDialogAddTutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgImage, ImageView ivAddTeacher, ImageView ivClose, ImageView ivQrCode,
            ImageView ivVip, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.ivAddTeacher = ivAddTeacher;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.ivVip = ivVip;
        this.tvContent = tvContent;
    }

    public static ActivityDialogAddTutorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogAddTutorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // inflateInternal inflates the layout through the data binding library and returns the
        // binding for its root. The component may be null when no default has been registered.
        return (ActivityDialogAddTutorBinding)ViewDataBinding.<ActivityDialogAddTutorBinding>inflateInternal(inflater, R.layout.activity_dialog_add_tutor, parent, attachToParent, _bindingComponent);
    }

    public static ActivityDialogAddTutorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogAddTutorBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityDialogAddTutorBinding)ViewDataBinding.<ActivityDialogAddTutorBinding>inflateInternal(inflater, R.layout.activity_dialog_add_tutor, null, false, _bindingComponent);
    }

    public static ActivityDialogAddTutorBinding bind(View view) {
        // The default component is the one last given to DataBindingUtil.setDefaultComponent, or
        // null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogAddTutorBinding bind(View view, Object _bindingComponent) {
        // The view is expected to be the root of activity_dialog_add_tutor, because the library
        // picks the implementation by this layout id.
        return (ActivityDialogAddTutorBinding)bind(_bindingComponent, view, R.layout.activity_dialog_add_tutor);
    }
}
