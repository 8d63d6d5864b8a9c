/*
 * Gives typed access to the setting layout's nested base_title_bar binding, a ConstraintLayout,
 * three TextViews and a plain View, and creates instances of that layout. The inflate overloads
 * and bind all use ViewDataBinding with the default component, which picks the concrete subclass
 * that assigns the fields.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;
  @NonNull
  public final ConstraintLayout clVersionUpdate;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvDevices;
  @NonNull
  public final TextView tvVersionTip;
  @NonNull
  public final View viewRedPoint;

  /**
   * Subclasses call this with views already found. It passes the component, root and
   * observed-field count up and stores each argument as given.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, ConstraintLayout clVersionUpdate, TextView tvAccount,
      TextView tvDevices, TextView tvVersionTip, View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.clVersionUpdate = clVersionUpdate;
    this.tvAccount = tvAccount;
    this.tvDevices = tvDevices;
    this.tvVersionTip = tvVersionTip;
    this.viewRedPoint = viewRedPoint;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The cast assumes activity_setting was its source.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
