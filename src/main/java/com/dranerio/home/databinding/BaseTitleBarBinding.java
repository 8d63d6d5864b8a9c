/*
 * Declares the view handles of the base_title_bar layout: the FrameLayout baseTopBar, which is the
 * layout's root, alongside two ImageViews and two TextViews. The inflate overloads create the tree
 * and its binding together through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. bind wraps an inflated root. FragmentAchievementBinding holds one of these
 * as its titleBar field, so the included bar is reached through this type.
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
import com.dranerio.home.R;

public abstract class BaseTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvBack;
  @NonNull
  public final ImageView baseIvMore;
  @NonNull
  public final FrameLayout baseTopBar;
  @NonNull
  public final TextView baseTvRight;
  @NonNull
  public final TextView baseTvTitle;

  /**
   * Parameters follow alphabetical field order; the subclass maps each from its layout slot,
   * including the root for baseTopBar.
   */
  protected BaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvBack, ImageView baseIvMore, FrameLayout baseTopBar, TextView baseTvRight,
      TextView baseTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvBack = baseIvBack;
    this.baseIvMore = baseIvMore;
    this.baseTopBar = baseTopBar;
    this.baseTvRight = baseTvRight;
    this.baseTvTitle = baseTvTitle;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseTitleBarBinding>inflateInternal(inflater, R.layout.base_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root must be attached by the
    // caller.
    return ViewDataBinding.<BaseTitleBarBinding>inflateInternal(inflater, R.layout.base_title_bar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTitleBarBinding bind(@NonNull View view) {
    return (BaseTitleBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_title_bar);
  }
}
