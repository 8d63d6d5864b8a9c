/*
 * Gives typed access to two ImageView fields and one RecyclerView from the activity_parent_select
 * layout, and creates instances of that layout. Both inflate overloads and bind go through
 * ViewDataBinding with the default binding component. That library, not this class, picks the
 * concrete subclass that fills the fields.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;

public abstract class ActivityParentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivStartAnswer;
  @NonNull
  public final RecyclerView mRv;

  /**
   * Only subclasses call this. It passes the component, root and observed-field count up to
   * ViewDataBinding and stores the three views as given.
   */
  protected ActivityParentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivStartAnswer, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStartAnswer = ivStartAnswer;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityParentSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityParentSelectBinding>inflateInternal(inflater, R.layout.activity_parent_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityParentSelectBinding>inflateInternal(inflater, R.layout.activity_parent_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view was inflated from
   * activity_parent_select.
   */
  public static ActivityParentSelectBinding bind(@NonNull View view) {
    return (ActivityParentSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_parent_select);
  }
}
