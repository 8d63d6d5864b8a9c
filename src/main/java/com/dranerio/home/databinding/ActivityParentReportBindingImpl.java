/*
 * Implements ActivityParentReportBinding for a FrameLayout root by locating twelve views by id
 * once, at construction. The ids are numbered 1 to 12 in layout order, and the constructor
 * reorders the slots to match the superclass's parameter list. With no variables or observed
 * fields, a rebind only clears a single dirty flag.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public class ActivityParentReportBindingImpl extends ActivityParentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list. For example, ivBack is last, at 12, yet it is the first
        // view argument in the constructor.
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.ivChildHeader, 2);
        sViewsWithIds.put(R.id.tvLeftAccuracy, 3);
        sViewsWithIds.put(R.id.ivParentHeader, 4);
        sViewsWithIds.put(R.id.tvParentName, 5);
        sViewsWithIds.put(R.id.tvRightAccuracy, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivLookInteraction, 8);
        sViewsWithIds.put(R.id.ivLookChallenge, 9);
        sViewsWithIds.put(R.id.ivComplete, 10);
        sViewsWithIds.put(R.id.ivContinue, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityParentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the root at 0 plus twelve ids, and 13 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityParentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types. For example, slot 3 is read as the TextView
        // tvLeftAccuracy.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag consumed by mapBindings is cleared, then setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
        // False once executeBindings has cleared the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so notifications are never accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets all bits, and the constructor's invalidateAll, which runs afterwards,
     * resets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
