/*
 * Exposes the eight views of the activity_login_phone layout: phone and code inputs, a code
 * button, a login button, an agreement checkbox and text views. It also offers the static entry
 * points that build or attach a binding. The inflate and bind methods delegate to ViewDataBinding
 * with the default DataBindingComponent, and that call yields an implementation that supplies
 * these final view references.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;
  @NonNull
  public final TextView codeBtn;
  @NonNull
  public final EditText codeEt;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final TextView loginBtn;
  @NonNull
  public final ImageView moreImage;
  @NonNull
  public final EditText telEt;
  @NonNull
  public final TextView tvProtocol;

  /**
   * The view arguments arrive in alphabetical order of field name, and each is stored once as a
   * final field.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, TextView codeBtn, EditText codeEt, TextView codeText, TextView loginBtn,
      ImageView moreImage, EditText telEt, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeText = codeText;
    this.loginBtn = loginBtn;
    this.moreImage = moreImage;
    this.telEt = telEt;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A caller passes a parent and attachToRoot true to add the tree directly, or false to attach
    // it later.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    // Binds to a view tree inflated elsewhere. The layout id tells the base which layout the view
    // must be the root of, and the result is cast.
    return (ActivityLoginPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_phone);
  }
}
