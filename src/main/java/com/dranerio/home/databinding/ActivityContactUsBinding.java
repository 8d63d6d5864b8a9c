/*
 * Holds typed references to the contact-us screen's included title-bar binding and its ImageView.
 * Provides static helpers that inflate R.layout.activity_contact_us or bind an already inflated
 * root, all using the default DataBindingComponent.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding baseTopBar;
  @NonNull
  public final ImageView ivCode;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTopBar, ImageView ivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTopBar = baseTopBar;
    this.ivCode = ivCode;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_contact_us and casts the library's result to
    // this type.
    return (ActivityContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
  }
}
