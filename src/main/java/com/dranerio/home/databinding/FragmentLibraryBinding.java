/*
 * Typed view holder for the fragment_library layout, exposing a SmartRefreshLayout, two
 * RecyclerViews and one TextView as final fields. The static inflate and bind methods create or
 * wrap an instance through the data-binding runtime with the default component. The concrete
 * subclass looks the views up and hands them to the protected constructor, which stores them once.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvArticle;
  @NonNull
  public final RecyclerView rvClassify;
  @NonNull
  public final TextView tvThemeMonthRight;

  /**
   * Stores the arguments in parameter order. Passing the two RecyclerViews the other way round
   * would compile without error but swap rvArticle and rvClassify.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvArticle, RecyclerView rvClassify,
      TextView tvThemeMonthRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvArticle = rvArticle;
    this.rvClassify = rvClassify;
    this.tvThemeMonthRight = tvThemeMonthRight;
  }

  /**
   * Inflates through inflateInternal. With attachToRoot true the tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree, which the caller has to add to a parent.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_library.
   */
  public static FragmentLibraryBinding bind(@NonNull View view) {
    return (FragmentLibraryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_library);
  }
}
