/*
 * Binds the dev screen layout. mapBindings stores the root LinearLayout in slot 0 and seven
 * id-marked views in slots 1 to 7, and the constructor passes them to the parent in that
 * constructor's order. No variables or fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public class ActivityDevBindingImpl extends ActivityDevBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etUserId, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.btnClean, 4);
        sViewsWithIds.put(R.id.tvUserId, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        // Slots run 1 to 7 in layout order; the 8 passed to mapBindings covers them plus the root
        // in slot 0.
        sViewsWithIds.put(R.id.btnGet, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: btnClean is bindings[4], btnGet bindings[7],
        // btnSave bindings[3], then etPhone 6, etUserId 2, ivBack 1, tvUserId 5.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (Button) bindings[3]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then keeps this binding
        // retrievable from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The value is never stored, so every call reports success without changing the views.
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
     * Replaced by 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
