/*
 * Gives access to three views of the view_read_setting layout: an ImageView, a RecyclerView and a
 * TextView. Instances come only from the static methods. inflate builds the tree from
 * R.layout.view_read_setting and bind wraps an existing tree, both returning the concrete subclass
 * the data binding library supplies, which fills the fields through the protected constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public abstract class ViewReadSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingSpeed;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Each view parameter has a distinct type here, so a misordered call fails to compile rather
   * than miswiring fields.
   */
  protected ViewReadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingSpeed, RecyclerView rvSetting, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingSpeed = ivSettingSpeed;
    this.rvSetting = rvSetting;
    this.tvSettingTitle = tvSettingTitle;
  }

  @NonNull
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation that passes a container funnels through this deprecated overload to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadSettingBinding>inflateInternal(inflater, R.layout.view_read_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadSettingBinding>inflateInternal(inflater, R.layout.view_read_setting, null, false, component);
  }

  /**
   * Uses the default component and forwards to the deprecated two-argument bind.
   */
  public static ViewReadSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReadSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadSettingBinding)bind(component, view, R.layout.view_read_setting);
  }
}
