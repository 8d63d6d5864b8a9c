/*
 * Exposes the views of the activity_knowledge_challeng_report layout: buttons, counters, a
 * RecyclerView, and an included title bar. The included title bar is held as its own
 * BaseTitleBarBinding rather than as a View. The static inflate and bind methods go through
 * ViewDataBinding with the default component, which returns a subclass that fills these final
 * fields.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;

public abstract class ActivityKnowledgeChallengReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContinueChallenge;
  @NonNull
  public final ImageView ivFinishChallenge;
  @NonNull
  public final RecyclerView rvList;
  /**
   * This is a nested binding, not a View. The included title bar layout has its own binding
   * object, which the Impl subclass registers as observable local field 0.
   */
  @NonNull
  public final BaseTitleBarBinding titleBar;
  @NonNull
  public final TextView tvAnswerCount;
  @NonNull
  public final TextView tvChallengeData;
  @NonNull
  public final TextView tvCurrentChallengeCount;
  @NonNull
  public final TextView tvLookCollection;

  /**
   * The eight references arrive in alphabetical order and are stored as final. _localFieldCount
   * must cover titleBar for the Impl's change tracking.
   */
  protected ActivityKnowledgeChallengReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContinueChallenge, ImageView ivFinishChallenge, RecyclerView rvList,
      BaseTitleBarBinding titleBar, TextView tvAnswerCount, TextView tvChallengeData,
      TextView tvCurrentChallengeCount, TextView tvLookCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContinueChallenge = ivContinueChallenge;
    this.ivFinishChallenge = ivFinishChallenge;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAnswerCount = tvAnswerCount;
    this.tvChallengeData = tvChallengeData;
    this.tvCurrentChallengeCount = tvCurrentChallengeCount;
    this.tvLookCollection = tvLookCollection;
  }

  @NonNull
  public static ActivityKnowledgeChallengReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityKnowledgeChallengReportBinding>inflateInternal(inflater, R.layout.activity_knowledge_challeng_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKnowledgeChallengReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityKnowledgeChallengReportBinding>inflateInternal(inflater, R.layout.activity_knowledge_challeng_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKnowledgeChallengReportBinding bind(@NonNull View view) {
    // view must be the root of this layout. The result is cast because the base bind returns a
    // general ViewDataBinding.
    return (ActivityKnowledgeChallengReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_knowledge_challeng_report);
  }
}
