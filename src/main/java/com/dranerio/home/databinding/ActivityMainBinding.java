/*
 * Exposes the views of the activity_main layout: a ViewPager2 and four LinearLayout tabs, each
 * paired with a CheckBox. It also provides static entry points that inflate a new tree or bind an
 * existing one. All entry points pass through ViewDataBinding with the default
 * DataBindingComponent, which returns an implementation that supplies these final references.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dranerio.home.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homeViewPager;
  @NonNull
  public final LinearLayout llAchievement;
  @NonNull
  public final LinearLayout llHome;
  @NonNull
  public final LinearLayout llLibrary;
  @NonNull
  public final LinearLayout llMine;
  @NonNull
  public final CheckBox tvCheckboxAchievement;
  @NonNull
  public final CheckBox tvCheckboxHome;
  @NonNull
  public final CheckBox tvCheckboxLibrary;
  @NonNull
  public final CheckBox tvCheckboxMine;

  /**
   * The nine views are taken in alphabetical field order and stored once. _localFieldCount goes
   * straight to the base class.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homeViewPager, LinearLayout llAchievement, LinearLayout llHome,
      LinearLayout llLibrary, LinearLayout llMine, CheckBox tvCheckboxAchievement,
      CheckBox tvCheckboxHome, CheckBox tvCheckboxLibrary, CheckBox tvCheckboxMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
    this.llAchievement = llAchievement;
    this.llHome = llHome;
    this.llLibrary = llLibrary;
    this.llMine = llMine;
    this.tvCheckboxAchievement = tvCheckboxAchievement;
    this.tvCheckboxHome = tvCheckboxHome;
    this.tvCheckboxLibrary = tvCheckboxLibrary;
    this.tvCheckboxMine = tvCheckboxMine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_main tree. The cast depends on that
    // layout id.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
