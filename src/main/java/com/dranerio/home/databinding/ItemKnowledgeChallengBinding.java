/*
 * Abstract binding for the item_knowledge_challeng layout, exposing its ConstraintLayout and three
 * child views as final fields. The static inflate and bind methods all use the default
 * DataBindingComponent and the same layout id. They return whatever binding the library maps to
 * that layout, cast to this type.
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

public abstract class ItemKnowledgeChallengBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;
  @NonNull
  public final ImageView ivState;
  @NonNull
  public final TextView tvIndex;
  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already found in the tree; _localFieldCount is how many observables the
   * binding tracks.
   */
  protected ItemKnowledgeChallengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivState, TextView tvIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivState = ivState;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemKnowledgeChallengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemKnowledgeChallengBinding>inflateInternal(inflater, R.layout.item_knowledge_challeng, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeChallengBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemKnowledgeChallengBinding>inflateInternal(inflater, R.layout.item_knowledge_challeng, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKnowledgeChallengBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_knowledge_challeng layout.
    return (ItemKnowledgeChallengBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_knowledge_challeng);
  }
}
