/*
 * Concrete binding for the question-option item: a root LinearLayout plus seven views with ids.
 * The public constructor maps eight slots from the view tree, and the private one hands seven of
 * them to the superclass, keeping slot 0 as the root. No variables or observed fields exist, so
 * executeBindings just clears the dirty flag.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public class ItemQuestionSelectBindingImpl extends ItemQuestionSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and needs no entry; the highest slot, 7, sets the array size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clItem, 1);
        sViewsWithIds.put(R.id.ivLeftIcon, 2);
        sViewsWithIds.put(R.id.tvItemAnswer, 3);
        sViewsWithIds.put(R.id.tvLine, 4);
        sViewsWithIds.put(R.id.ivRightIcon, 5);
        sViewsWithIds.put(R.id.ivItemHorn, 6);
        sViewsWithIds.put(R.id.ivItemHornGif, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemQuestionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in name order (clItem, ivItemHorn, ivItemHornGif, ivLeftIcon,
        // ivRightIcon, tvItemAnswer, tvLine), so slots arrive as 1, 6, 7, 2, 5, 3, 4, and each
        // cast must match the view stored in that slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until
        // that rebind runs.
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
