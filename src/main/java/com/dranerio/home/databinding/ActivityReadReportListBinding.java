/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout in the activity_read_report_list
 * layout, and builds instances of it. The inflate overloads and bind all delegate to
 * ViewDataBinding with the default component. That library chooses the concrete subclass that
 * assigns the two fields.
 */
package com.dranerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReadReportListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only by subclasses. It hands the component, root and observed-field count to
   * ViewDataBinding and stores both views unchanged.
   */
  protected ActivityReadReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityReadReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityReadReportListBinding>inflateInternal(inflater, R.layout.activity_read_report_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityReadReportListBinding>inflateInternal(inflater, R.layout.activity_read_report_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The cast assumes it came from activity_read_report_list.
   */
  public static ActivityReadReportListBinding bind(@NonNull View view) {
    return (ActivityReadReportListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_read_report_list);
  }
}
