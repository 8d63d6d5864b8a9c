/*
 * Abstract binding for the account screen layout. It holds the included title bar binding and the
 * two text views. Its static methods inflate or bind R.layout.activity_account_manager through the
 * default binding component.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;
  @NonNull
  public final TextView tvLogout;
  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount is the number of observed sources the binding tracks.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, TextView tvLogout, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the root view are not applied.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return (ActivityAccountManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_manager);
  }
}
