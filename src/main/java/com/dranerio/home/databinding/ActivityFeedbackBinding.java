/*
 * Declares the four typed view references exposed for the activity_feedback layout, plus static
 * ways to get an instance: inflate a fresh view tree, or bind a view tree that already exists.
 * Both paths go through ViewDataBinding with the default DataBindingComponent, which returns a
 * subclass that fills these final fields from the inflated views.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final TextView commitImage;
  @NonNull
  public final EditText textInput;
  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here. _localFieldCount tells the base class how many observable
   * fields a subclass will track.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView commitImage, EditText textInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.commitImage = commitImage;
    this.textInput = textInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built detached with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_feedback layout. The cast relies on the layout id
    // passed alongside it.
    return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
