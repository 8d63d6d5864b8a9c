/*
 * Holds typed references to the common web screen's included title-bar binding and its WebView.
 * Offers static entry points that either inflate R.layout.activity_common_web or attach to a root
 * that is already inflated. Every path uses the default DataBindingComponent, so the data binding
 * library picks the concrete binding class for the layout.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;
  @NonNull
  public final WebView webView;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding baseTitleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitleBar = baseTitleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root; a non-null root also
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_common_web; the library's result is cast to this
    // type.
    return (ActivityCommonWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_web);
  }
}
