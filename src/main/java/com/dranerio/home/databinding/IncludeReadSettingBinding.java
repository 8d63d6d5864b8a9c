/*
 * Holds four LinearLayouts from the include_read_setting layout and offers inflate and bind entry
 * points keyed on R.layout.include_read_setting. Each of the three non-deprecated overloads fills
 * in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly. Those deprecated overloads then reach inflateInternal or
 * ViewDataBinding.bind.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

public abstract class IncludeReadSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainSetting;

  @NonNull
  public final LinearLayout llPageMode;

  @NonNull
  public final LinearLayout llSizeMode;

  @NonNull
  public final LinearLayout llSpeedMode;

  /**
   * Fields are assigned in parameter order, and a subclass must pass its views in the same order.
   * All four share the LinearLayout type, so a wrong order would not be caught.
   */
  protected IncludeReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainSetting, LinearLayout llPageMode, LinearLayout llSizeMode,
      LinearLayout llSpeedMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainSetting = llMainSetting;
    this.llPageMode = llPageMode;
    this.llSizeMode = llSizeMode;
    this.llSpeedMode = llSpeedMode;
  }

  @NonNull
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although this overload is deprecated, the non-deprecated three-argument inflate ends here, so
   * any change affects every caller that passes a container.
   */
  @NonNull
  @Deprecated
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeReadSettingBinding>inflateInternal(inflater, R.layout.include_read_setting, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeReadSettingBinding>inflateInternal(inflater, R.layout.include_read_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from include_read_setting instead of inflating a new one.
   */
  public static IncludeReadSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReadSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeReadSettingBinding)bind(component, view, R.layout.include_read_setting);
  }
}
