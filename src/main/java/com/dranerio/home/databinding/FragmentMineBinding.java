/*
 * Typed view holder for the fragment_mine layout, with twelve final fields: two ImageViews and ten
 * TextViews. The static inflate and bind methods create or wrap an instance through the
 * data-binding runtime with the default component. The concrete subclass finds the views and
 * passes them to the protected constructor, which assigns each field once. Since ten arguments
 * share the TextView type, the parameter order alone keeps each view in its right field.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivVip;
  @NonNull
  public final TextView tvAge;
  @NonNull
  public final TextView tvContactUs;
  @NonNull
  public final TextView tvDev;
  @NonNull
  public final TextView tvFeedback;
  @NonNull
  public final TextView tvHomePage;
  @NonNull
  public final TextView tvMyOrder;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvPrivacy;
  @NonNull
  public final TextView tvReadReport;
  @NonNull
  public final TextView tvSetting;

  /**
   * Assigns the arguments in order. Swapping, for example, tvFeedback and tvHomePage would still
   * compile but attach each handler or text to the wrong row.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivVip, TextView tvAge, TextView tvContactUs, TextView tvDev,
      TextView tvFeedback, TextView tvHomePage, TextView tvMyOrder, TextView tvNickname,
      TextView tvPrivacy, TextView tvReadReport, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvAge = tvAge;
    this.tvContactUs = tvContactUs;
    this.tvDev = tvDev;
    this.tvFeedback = tvFeedback;
    this.tvHomePage = tvHomePage;
    this.tvMyOrder = tvMyOrder;
    this.tvNickname = tvNickname;
    this.tvPrivacy = tvPrivacy;
    this.tvReadReport = tvReadReport;
    this.tvSetting = tvSetting;
  }

  /**
   * With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
   * parameters. The default component is always used.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a tree with no parent, which the caller must attach.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
