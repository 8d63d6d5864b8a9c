/*
 * Declares the handles of the fragment_achievement layout: two RadioButtons, a RadioGroup, a
 * LineChart from the MPAndroidChart library, two TextViews, and titleBar. titleBar is a nested
 * BaseTitleBarBinding for the included title bar, not a plain view. Each handle is set once by the
 * subclass constructor. inflate builds the tree and binding through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent; bind wraps an inflated
 * root.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentAchievementBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRbn;
  @NonNull
  public final LineChart chart;
  @NonNull
  public final RadioButton monthRbn;
  @NonNull
  public final TextView nickTv;
  /**
   * A binding object for the included base_title_bar, not a View; the bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final BaseTitleBarBinding titleBar;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final RadioGroup typeRg;

  /**
   * Parameters are in alphabetical field order; the subclass maps each from its layout slot, and
   * titleBar arrives already built by the include handling.
   */
  protected FragmentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRbn, LineChart chart, RadioButton monthRbn, TextView nickTv,
      BaseTitleBarBinding titleBar, TextView tvTotal, RadioGroup typeRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRbn = allRbn;
    this.chart = chart;
    this.monthRbn = monthRbn;
    this.nickTv = nickTv;
    this.titleBar = titleBar;
    this.tvTotal = tvTotal;
    this.typeRg = typeRg;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAchievementBinding>inflateInternal(inflater, R.layout.fragment_achievement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAchievementBinding>inflateInternal(inflater, R.layout.fragment_achievement, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAchievementBinding bind(@NonNull View view) {
    return (FragmentAchievementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_achievement);
  }
}
