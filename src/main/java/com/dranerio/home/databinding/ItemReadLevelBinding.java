/*
 * Wraps four views of the item_read_level layout: a ConstraintLayout, two ImageViews and a
 * TextView. The static inflate and bind methods are the only way to obtain an instance. They
 * resolve R.layout.item_read_level through ViewDataBinding and return the concrete subclass the
 * library provides, which passes the located views to the protected constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

public abstract class ItemReadLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvRead;

  /**
   * ivLeftIcon and ivStar are both ImageViews, so their argument order must be kept.
   */
  protected ItemReadLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivLeftIcon, ImageView ivStar, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivLeftIcon = ivLeftIcon;
    this.ivStar = ivStar;
    this.tvRead = tvRead;
  }

  /**
   * Uses the default component. The root only supplies layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadLevelBinding>inflateInternal(inflater, R.layout.item_read_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<ItemReadLevelBinding>inflateInternal(inflater, R.layout.item_read_level, null, false, component);
  }

  public static ItemReadLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for view under item_read_level.
    return (ItemReadLevelBinding)bind(component, view, R.layout.item_read_level);
  }
}
