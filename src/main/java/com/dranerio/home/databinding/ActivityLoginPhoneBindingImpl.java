/*
 * Implements ActivityLoginPhoneBinding for a LinearLayout root by finding its eight views by id
 * once, at construction. The ids map to array slots 1 to 8 and are passed up in the superclass's
 * parameter order. There are no variables or observed fields, so invalidateAll only sets a flag
 * and requests a rebind, and executeBindings only clears it.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranerio.home.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the id list here, not field names. For example, codeText takes slot
        // 1, yet it is the fourth view argument below.
        sViewsWithIds.put(R.id.codeText, 1);
        sViewsWithIds.put(R.id.moreImage, 2);
        sViewsWithIds.put(R.id.telEt, 3);
        sViewsWithIds.put(R.id.codeEt, 4);
        sViewsWithIds.put(R.id.codeBtn, 5);
        sViewsWithIds.put(R.id.loginBtn, 6);
        sViewsWithIds.put(R.id.cbAgree, 7);
        sViewsWithIds.put(R.id.tvProtocol, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root at 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatch fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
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
        // Only mDirtyFlags is checked, as this binding contains no child bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is overwritten to 0x1 by invalidateAll in the constructor body, which
     * runs after this initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
