/*
 * Binds the read-detail layout, whose root holds one nested include_read_setting binding next to
 * seven plain views. The include counts as observed field 0. Its changes set bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x2. Invalidation, pending checks, lifecycle owner and
 * rebinds are each passed on to the nested binding, so parent and child stay in step.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.dranerio.home.BR;
import com.dranerio.home.R;
import com.dranerio.home.ui.widget.ReadSettingView;

public class ActivityReadDetailBindingImpl extends ActivityReadDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the root (slot 0) contains one include of layout include_read_setting,
        // whose binding goes in slot 6.
        sIncludes.setIncludes(0,
            new String[] {"include_read_setting"},
            new int[] {6},
            new int[] {R.layout.include_read_setting});
        // Slot 6 is skipped because the include uses it, which is why R.id.readSettingView takes
        // slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llTopProgress, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.readSettingView, 7);
    }

    public ActivityReadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, six ids and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the include. The root is the ConstraintLayout in
        // slot 0, passed as container rather than kept in a separate field.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (IncludeReadSettingBinding) bindings[6]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (ReadSettingView) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[5]
            );
        // Registers the nested binding as local field 0. Without this its changes would never
        // reach onFieldChange.
        setContainedBinding(this.includeReadSetting);
        // Clears the root's plain tag, then setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate everything. Bit 0x1 is kept for changes in the include.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both are rebound together.
        includeReadSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the child has work left.
        if (includeReadSetting.hasPendingBindings()) {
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
        // Passes the same owner to the include so its LiveData observers follow the same
        // lifecycle.
        includeReadSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the include, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReadSetting((IncludeReadSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReadSetting(IncludeReadSettingBinding includeReadSetting, int fieldId) {
        // BR._all means the whole included binding changed. For example, after invalidateAll the
        // mask is 0x2, and this step ORs in 0x1 to make 0x3.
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
            mDirtyFlags = 0;
        }
        // Clears this mask first, then rebinds the child right away if it has pending work.
        executeBindingsOn(includeReadSetting);
    }
    /**
     * All bits start set, so the first check reports pending bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
