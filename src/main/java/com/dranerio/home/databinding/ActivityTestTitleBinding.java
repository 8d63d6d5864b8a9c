/*
 * Entry points for the activity_test_title layout, which exposes no child views as fields. The
 * inflate overloads build the view tree and its binding together through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent. bind instead wraps a view
 * tree that already exists. The concrete behaviour comes from a subclass.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public abstract class ActivityTestTitleBinding extends ViewDataBinding {

  protected ActivityTestTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTestTitleBinding>inflateInternal(inflater, R.layout.activity_test_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTestTitleBinding>inflateInternal(inflater, R.layout.activity_test_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestTitleBinding bind(@NonNull View view) {
    return (ActivityTestTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test_title);
  }
}
