/*
 * Holds typed references to the country-code screen's RecyclerView and its title-bar view.
 * Supplies static helpers that inflate R.layout.activity_country_code or bind an existing root
 * through the default DataBindingComponent.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv;
  /**
   * Typed as a plain View, so no binding methods are reachable through this reference.
   */
  @NonNull
  public final View titleBar;

  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root, when non-null, also
    // provides layout parameters.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_country_code and casts the result to this type.
    return (ActivityCountryCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_country_code);
  }
}
