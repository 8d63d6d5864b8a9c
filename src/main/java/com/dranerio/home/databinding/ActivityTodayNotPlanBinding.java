/*
 * Declares the typed view handles of the activity_today_not_plan layout: a close ImageView and two
 * TextViews, each assigned once by the subclass constructor. The static inflate overloads create
 * the view tree and its binding together through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. bind attaches a binding to a tree that is already inflated.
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
import com.dranerio.home.R;

public abstract class ActivityTodayNotPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvText;

  protected ActivityTodayNotPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityTodayNotPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTodayNotPlanBinding>inflateInternal(inflater, R.layout.activity_today_not_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodayNotPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ActivityTodayNotPlanBinding>inflateInternal(inflater, R.layout.activity_today_not_plan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTodayNotPlanBinding bind(@NonNull View view) {
    return (ActivityTodayNotPlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_not_plan);
  }
}
