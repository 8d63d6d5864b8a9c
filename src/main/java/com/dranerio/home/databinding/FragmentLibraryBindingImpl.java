/*
 * Concrete fragment_library binding. The public constructor calls mapBindings once, with
 * sViewsWithIds placing each of four views with an id at a fixed array slot. The private
 * constructor casts those slots into the parent's fields and keeps the root LinearLayout. There
 * are no variables or observed fields, so the binding lifecycle methods only set, test and clear
 * mDirtyFlags.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its array slot. For example, R.id.refreshLayout maps to slot 3,
        // which the private constructor casts to SmartRefreshLayout, and rvArticle maps to slot 4.
        sViewsWithIds.put(R.id.tvThemeMonthRight, 1);
        sViewsWithIds.put(R.id.rvClassify, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvArticle, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the four slots with ids plus slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which here is slots 3, 4, 2 and then
        // 1, not ascending slot order.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for the first pass only after the fields are set and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
