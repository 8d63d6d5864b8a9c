/*
 * Binding for the fragment_choose layout with no view fields; only the root kept by
 * ViewDataBinding is reachable. The static methods either inflate the layout or attach to an
 * existing view, always with the default data-binding component.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class FragmentChooseBinding extends ViewDataBinding {

  protected FragmentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the new tree becomes a child of root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentChooseBinding>inflateInternal(inflater, R.layout.fragment_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentChooseBinding>inflateInternal(inflater, R.layout.fragment_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from fragment_choose.
   */
  public static FragmentChooseBinding bind(@NonNull View view) {
    return (FragmentChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose);
  }
}
