/*
 * Exposes seven views of the item_question_select layout as final fields, including a
 * ConstraintLayout, four ImageViews and two TextViews. inflate creates the tree from
 * R.layout.item_question_select, and bind wraps an existing one. Both paths return a concrete
 * subclass from the data binding library, which fills the fields through the protected
 * constructor.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.R;

public abstract class ItemQuestionSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivItemHorn;

  @NonNull
  public final ImageView ivItemHornGif;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvItemAnswer;

  @NonNull
  public final TextView tvLine;

  /**
   * Stores each view exactly once. ivItemHorn, ivItemHornGif, ivLeftIcon and ivRightIcon are all
   * ImageViews, so swapping arguments compiles silently but wires the wrong widgets.
   */
  protected ItemQuestionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivItemHorn, ImageView ivItemHornGif, ImageView ivLeftIcon,
      ImageView ivRightIcon, TextView tvItemAnswer, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivItemHorn = ivItemHorn;
    this.ivItemHornGif = ivItemHornGif;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvItemAnswer = tvItemAnswer;
    this.tvLine = tvLine;
  }

  /**
   * When parent is a RecyclerView, attachToRoot should be false, because RecyclerView adds item
   * views itself.
   */
  @NonNull
  public static ItemQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionSelectBinding>inflateInternal(inflater, R.layout.item_question_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemQuestionSelectBinding>inflateInternal(inflater, R.layout.item_question_select, null, false, component);
  }

  public static ItemQuestionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for item_question_select. Passing a view
    // from another layout does not yield this type.
    return (ItemQuestionSelectBinding)bind(component, view, R.layout.item_question_select);
  }
}
