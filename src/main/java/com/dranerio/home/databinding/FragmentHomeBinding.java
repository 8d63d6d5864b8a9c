/*
 * Typed view holder for the fragment_home layout, with fifteen final view fields. These include
 * two RecyclerViews, a SmartRefreshLayout and several TextViews. The static inflate and bind
 * methods create or wrap an instance through the data-binding runtime with the default component.
 * The concrete subclass finds each view and passes it to the protected constructor, which assigns
 * every field exactly once. Because most fields share a type, the constructor's parameter order is
 * what keeps each view in its right field.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivSex;
  @NonNull
  public final LinearLayout llGrowthRecord;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvArticle;
  @NonNull
  public final RecyclerView rvClassify;
  @NonNull
  public final TextView tvAge;
  @NonNull
  public final TextView tvAllArticle;
  @NonNull
  public final TextView tvMinuteNumber;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStudyNumber;
  @NonNull
  public final TextView tvThemeMonthRight;
  @NonNull
  public final TextView tvUnreadArticle;
  @NonNull
  public final TextView tvWordNumber;
  /**
   * Declared as plain View, so callers get only View methods, such as visibility, unless they
   * cast.
   */
  @NonNull
  public final View unreadRedView;

  /**
   * Assigns the arguments in parameter order. Swapping two TextView arguments would compile
   * without error but bind the wrong views, such as tvAge in place of tvName.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivSex, LinearLayout llGrowthRecord,
      SmartRefreshLayout refreshLayout, RecyclerView rvArticle, RecyclerView rvClassify,
      TextView tvAge, TextView tvAllArticle, TextView tvMinuteNumber, TextView tvName,
      TextView tvStudyNumber, TextView tvThemeMonthRight, TextView tvUnreadArticle,
      TextView tvWordNumber, View unreadRedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llGrowthRecord = llGrowthRecord;
    this.refreshLayout = refreshLayout;
    this.rvArticle = rvArticle;
    this.rvClassify = rvClassify;
    this.tvAge = tvAge;
    this.tvAllArticle = tvAllArticle;
    this.tvMinuteNumber = tvMinuteNumber;
    this.tvName = tvName;
    this.tvStudyNumber = tvStudyNumber;
    this.tvThemeMonthRight = tvThemeMonthRight;
    this.tvUnreadArticle = tvUnreadArticle;
    this.tvWordNumber = tvWordNumber;
    this.unreadRedView = unreadRedView;
  }

  /**
   * Passes the default component to inflateInternal. With attachToRoot true the tree joins root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from fragment_home, or the cast fails.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
