/*
 * Typed handle on eight views of the fragment_read_detail layout: a ConstraintLayout, a
 * FrameLayout, four ImageViews, a LinearLayout and a RecyclerView. Callers get an instance only
 * through the static methods. inflate builds the tree from R.layout.fragment_read_detail, while
 * bind wraps a tree that already exists. Both return the concrete subclass the data binding
 * library supplies for that layout, and that subclass fills the fields through the protected
 * constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public abstract class FragmentReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRePlay;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final LinearLayout llFlippingPage;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Each argument is stored once in a final field. Because several parameters share a type,
   * passing views in the wrong order compiles but leaves fields pointing at the wrong widgets.
   */
  protected FragmentReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, FrameLayout flContent, ImageView ivCover, ImageView ivPlay,
      ImageView ivRePlay, ImageView ivTouch, LinearLayout llFlippingPage, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivRePlay = ivRePlay;
    this.ivTouch = ivTouch;
    this.llFlippingPage = llFlippingPage;
    this.mRv = mRv;
  }

  @NonNull
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadDetailBinding>inflateInternal(inflater, R.layout.fragment_read_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadDetailBinding>inflateInternal(inflater, R.layout.fragment_read_detail, null, false, component);
  }

  public static FragmentReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged; the one-argument bind supplies
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  public static FragmentReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadDetailBinding)bind(component, view, R.layout.fragment_read_detail);
  }
}
