/*
 * Binds the register layout: a LinearLayout root holding one base_title_bar include and nine plain
 * views. The include is the only observed field. Its changes set bit 0x1, and invalidateAll sets
 * bit 0x2. Every invalidation, pending check, lifecycle-owner change and rebind is also applied to
 * the nested binding, so both stay in step.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.dranerio.home.BR;
import com.dranerio.home.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 11 entries to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // States that the root (slot 0) includes layout base_title_bar, whose binding goes in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"base_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_title_bar});
        // Slot 1 is taken by the include, so the id-bearing views fill slots 2 to 10 in this
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.editNickName, 3);
        sViewsWithIds.put(R.id.flSelect, 4);
        sViewsWithIds.put(R.id.tvEdit, 5);
        sViewsWithIds.put(R.id.llMale, 6);
        sViewsWithIds.put(R.id.tvMale, 7);
        sViewsWithIds.put(R.id.llGirl, 8);
        sViewsWithIds.put(R.id.tvGirl, 9);
        sViewsWithIds.put(R.id.tvRegister, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, include and nine ids. Adding a view without raising this would overflow
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the title-bar binding. The order differs from slot
        // order; for example llGirl comes from slot 8 before llMale from slot 6.
        super(bindingComponent, root, 1
            , (BaseTitleBarBinding) bindings[1]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Registers the title-bar binding as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.baseTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. 0x1 records changes coming from the include.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh reaches the title bar.
        baseTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone also counts.
        if (baseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner so its LiveData observers follow this screen's
        // lifecycle.
        baseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is watched. Other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitleBar((BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitleBar(BaseTitleBarBinding baseTitleBar, int fieldId) {
        // BR._all signals a wholesale change in the title bar. With the mask at 0x2 after
        // invalidateAll, this makes it 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask before rebinding the child, so a change raised during that child
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTitleBar);
    }
    /**
     * All bits start set, so the binding reports pending work before its first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
