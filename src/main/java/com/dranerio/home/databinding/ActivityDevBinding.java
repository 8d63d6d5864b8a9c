/*
 * Holds typed references to seven views of the dev screen: three buttons, two text inputs, a back
 * image and a user-id text. Offers static helpers that inflate R.layout.activity_dev or bind an
 * existing root, always through the default DataBindingComponent.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityDevBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClean;
  @NonNull
  public final Button btnGet;
  @NonNull
  public final Button btnSave;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etUserId;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvUserId;

  protected ActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClean, Button btnGet, Button btnSave, EditText etPhone, EditText etUserId,
      ImageView ivBack, TextView tvUserId) {
    // The parent stores the root and the local field count, which the subclass passes as 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.btnGet = btnGet;
    this.btnSave = btnSave;
    this.etPhone = etPhone;
    this.etUserId = etUserId;
    this.ivBack = ivBack;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives layout parameters; attachToRoot controls whether the view is also
    // added to it.
    return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.activity_dev, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout inflated with no parent and not attached.
    return ViewDataBinding.<ActivityDevBinding>inflateInternal(inflater, R.layout.activity_dev, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDevBinding bind(@NonNull View view) {
    // The view must come from activity_dev; the library's result is cast to this type.
    return (ActivityDevBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dev);
  }
}
