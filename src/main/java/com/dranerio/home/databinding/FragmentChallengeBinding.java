/*
 * Typed view holder for the fragment_challenge layout, with one final field for each of seven
 * views looked up by id. The static inflate and bind methods go through the data-binding runtime
 * with the default component, which produces the concrete subclass instance. That subclass finds
 * the views and passes them to the protected constructor. The constructor stores them once and
 * nothing reassigns them later.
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

public abstract class FragmentChallengeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBlockClick;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final ImageView ivQuestionHorn;
  @NonNull
  public final ImageView ivQuestionHornGif;
  @NonNull
  public final RecyclerView mRv;
  @NonNull
  public final TextView tvQuestion;
  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the supplied views. The caller decides which view goes into which field, so the
   * arguments must follow this parameter order exactly, or views of the same type would swap.
   */
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBlockClick, ImageView ivCover, ImageView ivQuestionHorn,
      ImageView ivQuestionHornGif, RecyclerView mRv, TextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBlockClick = flBlockClick;
    this.ivCover = ivCover;
    this.ivQuestionHorn = ivQuestionHorn;
    this.ivQuestionHornGif = ivQuestionHornGif;
    this.mRv = mRv;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the default component to inflateInternal. If attachToRoot is true, the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast holds only if that view was inflated from
   * fragment_challenge.
   */
  public static FragmentChallengeBinding bind(@NonNull View view) {
    return (FragmentChallengeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_challenge);
  }
}
