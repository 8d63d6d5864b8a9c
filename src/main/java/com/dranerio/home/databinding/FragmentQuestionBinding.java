/*
 * Gives typed access to eight views of the fragment_question layout and static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_question. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. In both cases the data binding library returns a concrete subclass, such as
 * FragmentQuestionBindingImpl or FragmentQuestionBindingSw600dpImpl, and that subclass fills these
 * fields through the protected constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBlockClick;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivQuestionHorn;

  @NonNull
  public final ImageView ivQuestionHornGif;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only subclasses call this, passing each view they have already located in the inflated tree.
   * The fields are final, so the view references never change for the life of the binding.
   * _localFieldCount tells the superclass how many observed fields exist, and both subclasses
   * shown pass 0.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBlockClick, FrameLayout flCover, ImageView ivCover, ImageView ivDog,
      ImageView ivQuestionHorn, ImageView ivQuestionHornGif, RecyclerView mRv, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBlockClick = flBlockClick;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivDog = ivDog;
    this.ivQuestionHorn = ivQuestionHorn;
    this.ivQuestionHornGif = ivQuestionHornGif;
    this.mRv = mRv;
    this.tvQuestion = tvQuestion;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, a non-null root only
   * supplies the layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_question rather than inflating a new one,
   * and casts the library's result to this type.
   */
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
