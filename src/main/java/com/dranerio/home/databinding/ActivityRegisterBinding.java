/*
 * Gives typed access to the register layout's views and its nested base_title_bar binding, and
 * creates instances of the layout. baseTitleBar is a binding object, not a view; its own fields
 * reach the title bar's widgets. Both inflate overloads and bind delegate to ViewDataBinding with
 * the default component, which chooses the subclass that assigns every field.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;
  @NonNull
  public final EditText editNickName;
  @NonNull
  public final FrameLayout flSelect;
  @NonNull
  public final ImageView ivHeader;
  @NonNull
  public final LinearLayout llGirl;
  @NonNull
  public final LinearLayout llMale;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvGirl;
  @NonNull
  public final TextView tvMale;
  @NonNull
  public final TextView tvRegister;

  /**
   * Only subclasses call this. It forwards the component, root and observed-field count to
   * ViewDataBinding, then stores the nested binding and the nine views exactly as passed.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, EditText editNickName, FrameLayout flSelect,
      ImageView ivHeader, LinearLayout llGirl, LinearLayout llMale, TextView tvEdit,
      TextView tvGirl, TextView tvMale, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.editNickName = editNickName;
    this.flSelect = flSelect;
    this.ivHeader = ivHeader;
    this.llGirl = llGirl;
    this.llMale = llMale;
    this.tvEdit = tvEdit;
    this.tvGirl = tvGirl;
    this.tvMale = tvMale;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view. The cast assumes the view was inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return (ActivityRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
