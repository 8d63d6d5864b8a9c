/*
 * Typed access to the activity_today_plan_list layout: an ImageView and a RecyclerView, both set
 * once by the subclass constructor. inflate creates the layout and its binding together through
 * ViewDataBinding.inflateInternal using the default DataBindingComponent. bind wraps a root view
 * that was inflated elsewhere.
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

public abstract class ActivityTodayPlanListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgX;
  @NonNull
  public final RecyclerView rvTodayPlanList;

  protected ActivityTodayPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgX, RecyclerView rvTodayPlanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgX = imgX;
    this.rvTodayPlanList = rvTodayPlanList;
  }

  @NonNull
  public static ActivityTodayPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTodayPlanListBinding>inflateInternal(inflater, R.layout.activity_today_plan_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodayPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTodayPlanListBinding>inflateInternal(inflater, R.layout.activity_today_plan_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component, so any component installed through DataBindingUtil applies here as
   * well.
   */
  public static ActivityTodayPlanListBinding bind(@NonNull View view) {
    return (ActivityTodayPlanListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_plan_list);
  }
}
