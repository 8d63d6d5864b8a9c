/*
 * Holds the typed view handles for the activity_today_plan layout: a TextView used as a start
 * button, two ImageViews and three more TextViews, each set once from the subclass constructor.
 * The inflate overloads build the layout and its binding in one step through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent. bind wraps an already
 * inflated root of that layout. All three identify the layout by R.layout.activity_today_plan.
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

public abstract class ActivityTodayPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartRead;
  @NonNull
  public final ImageView imgContent;
  @NonNull
  public final ImageView imgX;
  @NonNull
  public final TextView tvFontNum;
  @NonNull
  public final TextView tvStoryName;
  @NonNull
  public final TextView tvThemeMonth;

  /**
   * Parameters run in alphabetical field order; the subclass fills them from layout slots that
   * follow a different order.
   */
  protected ActivityTodayPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartRead, ImageView imgContent, ImageView imgX, TextView tvFontNum,
      TextView tvStoryName, TextView tvThemeMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartRead = btnStartRead;
    this.imgContent = imgContent;
    this.imgX = imgX;
    this.tvFontNum = tvFontNum;
    this.tvStoryName = tvStoryName;
    this.tvThemeMonth = tvThemeMonth;
  }

  @NonNull
  public static ActivityTodayPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTodayPlanBinding>inflateInternal(inflater, R.layout.activity_today_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTodayPlanBinding>inflateInternal(inflater, R.layout.activity_today_plan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTodayPlanBinding bind(@NonNull View view) {
    return (ActivityTodayPlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_plan);
  }
}
