/*
 * Holds typed references to the device-info screen's included title-bar binding and four value
 * TextViews. Supplies static helpers that inflate R.layout.activity_deviceinfo or bind an already
 * inflated root through the default DataBindingComponent.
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

public abstract class ActivityDeviceinfoBinding extends ViewDataBinding {
  /**
   * An included binding rather than a view, so the title bar's own bound views are reached through
   * it.
   */
  @NonNull
  public final BaseTitleBarBinding baseTopBar;
  @NonNull
  public final TextView tvDevicesTypeValue;
  @NonNull
  public final TextView tvNetworkValue;
  @NonNull
  public final TextView tvSysVersionValue;
  @NonNull
  public final TextView tvVersionValue;

  protected ActivityDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTopBar, TextView tvDevicesTypeValue, TextView tvNetworkValue,
      TextView tvSysVersionValue, TextView tvVersionValue) {
    // The parent receives the root and the number of observed local fields chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTopBar = baseTopBar;
    this.tvDevicesTypeValue = tvDevicesTypeValue;
    this.tvNetworkValue = tvNetworkValue;
    this.tvSysVersionValue = tvSysVersionValue;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, layout parameters come from it; attachToRoot decides whether the view
    // is also added.
    return ViewDataBinding.<ActivityDeviceinfoBinding>inflateInternal(inflater, R.layout.activity_deviceinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityDeviceinfoBinding>inflateInternal(inflater, R.layout.activity_deviceinfo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceinfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_deviceinfo and casts the library's result to
    // this type.
    return (ActivityDeviceinfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_deviceinfo);
  }
}
