/*
 * Concrete fragment_home binding. The public constructor runs mapBindings once over the inflated
 * tree, and sViewsWithIds assigns each view with an id a fixed slot in the resulting array. The
 * private constructor casts those slots into the parent's fifteen fields and keeps the root
 * LinearLayout for itself. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 1 to 15 to the views with ids. For example, R.id.refreshLayout maps to slot
        // 14, which is later cast to SmartRefreshLayout, and R.id.unreadRedView maps to slot 13,
        // which is cast to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivSex, 3);
        sViewsWithIds.put(R.id.tvAge, 4);
        sViewsWithIds.put(R.id.llGrowthRecord, 5);
        sViewsWithIds.put(R.id.tvMinuteNumber, 6);
        sViewsWithIds.put(R.id.tvWordNumber, 7);
        sViewsWithIds.put(R.id.tvStudyNumber, 8);
        sViewsWithIds.put(R.id.tvThemeMonthRight, 9);
        sViewsWithIds.put(R.id.rvClassify, 10);
        sViewsWithIds.put(R.id.tvAllArticle, 11);
        sViewsWithIds.put(R.id.tvUnreadArticle, 12);
        sViewsWithIds.put(R.id.unreadRedView, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rvArticle, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 is one more than the highest slot, 15, because slot 0 holds the root. Any
        // new id needs a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Slot 1, ivAvatar,
        // comes first, but slot 14, refreshLayout, comes fourth, ahead of slot 15 and slot 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set and the root is tagged, so the first pass requested here
        // finds a complete binding.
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
    /**
     * All bits start set so a pass counts as pending from creation. The constructor's
     * invalidateAll then reduces this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
