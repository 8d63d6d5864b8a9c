/*
 * Binds the activity_read_report_list layout, which has no variables or observed fields. The
 * public constructor collects the refresh layout and list into a three-slot array, and the private
 * constructor casts them into the parent's fields. From then on, the dirty mask set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityReadReportListBindingImpl extends ActivityReadReportListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so R.id.refreshLayout is bindings[1] and R.id.mRv is bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.mRv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReadReportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root plus two ids. It must track the map size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReadReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mRv from slot 2 comes before refreshLayout from slot 1, following the parent's parameter
        // order. The 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's plain tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag 0x1 marks a full refresh. requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the object.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole rebind, since no view value is set from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins fully set, so the binding reports pending work until it is first bound.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
