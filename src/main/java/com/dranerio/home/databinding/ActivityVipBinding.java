/*
 * Exposes the nine id-bearing views of the activity_vip layout as public final fields: ImageViews,
 * a CheckBox, a RecyclerView and several TextViews, each assigned once by the subclass
 * constructor. inflate builds the view tree together with its binding through
 * ViewDataBinding.inflateInternal using the default DataBindingComponent, either under a parent or
 * detached. bind instead wraps a view that already exists and casts the result to this type.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final CheckBox cbAgree;
  @NonNull
  public final ImageView headIv;
  @NonNull
  public final TextView nickTv;
  @NonNull
  public final TextView okBtn;
  @NonNull
  public final TextView privateTv;
  @NonNull
  public final TextView protocolTv;
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final TextView tvTitle;

  /**
   * Nine view parameters in alphabetical field order, not layout order; five share the TextView
   * type, so passing views in the wrong order would still compile and would wire fields to the
   * wrong views.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CheckBox cbAgree, ImageView headIv, TextView nickTv, TextView okBtn,
      TextView privateTv, TextView protocolTv, RecyclerView rvGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAgree = cbAgree;
    this.headIv = headIv;
    this.nickTv = nickTv;
    this.okBtn = okBtn;
    this.privateTv = privateTv;
    this.protocolTv = protocolTv;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and attachToRoot false, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return (ActivityVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
  }
}
