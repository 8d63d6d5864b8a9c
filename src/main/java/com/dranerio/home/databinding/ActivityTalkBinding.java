/*
 * Gives typed access to the talk layout's nested base_title_bar binding, three ImageViews, four
 * TextViews and a WaveLineView, and creates instances of that layout. titleBar is a binding
 * object, not a view. Both inflate overloads and bind delegate to ViewDataBinding with the default
 * component. That library chooses the subclass that assigns every field.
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
import jaygoo.widget.wlv.WaveLineView;

public abstract class ActivityTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAudio;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final ImageView ivRecord;
  @NonNull
  public final BaseTitleBarBinding titleBar;
  @NonNull
  public final TextView tvComplete;
  @NonNull
  public final TextView tvRecordTime;
  @NonNull
  public final TextView tvRecordTip;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final WaveLineView viewWave;

  /**
   * Only subclasses call this. It forwards the component, root and observed-field count to
   * ViewDataBinding and keeps each view and the nested binding as passed.
   */
  protected ActivityTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAudio, ImageView ivCover, ImageView ivRecord, BaseTitleBarBinding titleBar,
      TextView tvComplete, TextView tvRecordTime, TextView tvRecordTip, TextView tvTip,
      WaveLineView viewWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAudio = imgAudio;
    this.ivCover = ivCover;
    this.ivRecord = ivRecord;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTip = tvRecordTip;
    this.tvTip = tvTip;
    this.viewWave = viewWave;
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTalkBinding>inflateInternal(inflater, R.layout.activity_talk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTalkBinding>inflateInternal(inflater, R.layout.activity_talk, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists. The cast assumes it was inflated from activity_talk.
   */
  public static ActivityTalkBinding bind(@NonNull View view) {
    return (ActivityTalkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_talk);
  }
}
