/*
 * Exposes a RecyclerView and an included title bar for the activity_order layout. The title bar is
 * held as its own BaseTitleBarBinding, not as a View. inflate and bind go through ViewDataBinding
 * with the default DataBindingComponent, which returns an implementation filling both final
 * fields.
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

public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout. Its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Both references are stored once. _localFieldCount goes to the base class to size change
   * tracking.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree joins root before the binding is returned.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    // The view must be an activity_order root for the cast to hold.
    return (ActivityOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order);
  }
}
