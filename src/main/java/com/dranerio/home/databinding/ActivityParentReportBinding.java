/*
 * Exposes the twelve views of the activity_parent_report layout: eight ImageViews and four
 * TextViews covering headers, names, accuracy values and action buttons. It also provides the
 * static inflate and bind methods. Those methods route through ViewDataBinding with the default
 * DataBindingComponent, and the implementation returned assigns these final fields.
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
import com.dranerio.home.R;

public abstract class ActivityParentReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivChildHeader;
  @NonNull
  public final ImageView ivComplete;
  @NonNull
  public final ImageView ivContinue;
  @NonNull
  public final ImageView ivLookChallenge;
  @NonNull
  public final ImageView ivLookInteraction;
  @NonNull
  public final ImageView ivParentHeader;
  @NonNull
  public final ImageView ivTop;
  @NonNull
  public final TextView tvLeftAccuracy;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvParentName;
  @NonNull
  public final TextView tvRightAccuracy;

  /**
   * The twelve views arrive with all ImageViews first and then the TextViews, each group
   * alphabetical. Each is stored once.
   */
  protected ActivityParentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChildHeader, ImageView ivComplete, ImageView ivContinue,
      ImageView ivLookChallenge, ImageView ivLookInteraction, ImageView ivParentHeader,
      ImageView ivTop, TextView tvLeftAccuracy, TextView tvName, TextView tvParentName,
      TextView tvRightAccuracy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChildHeader = ivChildHeader;
    this.ivComplete = ivComplete;
    this.ivContinue = ivContinue;
    this.ivLookChallenge = ivLookChallenge;
    this.ivLookInteraction = ivLookInteraction;
    this.ivParentHeader = ivParentHeader;
    this.ivTop = ivTop;
    this.tvLeftAccuracy = tvLeftAccuracy;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.tvRightAccuracy = tvRightAccuracy;
  }

  @NonNull
  public static ActivityParentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller adds the inflated root to root later.
    return ViewDataBinding.<ActivityParentReportBinding>inflateInternal(inflater, R.layout.activity_parent_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityParentReportBinding>inflateInternal(inflater, R.layout.activity_parent_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParentReportBinding bind(@NonNull View view) {
    // Expects the root view of an activity_parent_report tree. The cast depends on the layout id
    // matching.
    return (ActivityParentReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_parent_report);
  }
}
