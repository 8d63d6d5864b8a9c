/*
 * Implements ActivityMainBinding for a LinearLayout root holding a ViewPager2 and four tab
 * containers with check boxes. The constructor maps the nine ids to slots 1 to 9, hands the slots
 * to the superclass in its parameter order, tags the root, and requests a first rebind. No
 * variables or fields are observed, so the dirty flag is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dranerio.home.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered in layout order. For example, llHome at 2 and tvCheckboxHome at 3
        // sit next to each other.
        sViewsWithIds.put(R.id.homeViewPager, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.tvCheckboxHome, 3);
        sViewsWithIds.put(R.id.llAchievement, 4);
        sViewsWithIds.put(R.id.tvCheckboxAchievement, 5);
        sViewsWithIds.put(R.id.llLibrary, 6);
        sViewsWithIds.put(R.id.tvCheckboxLibrary, 7);
        sViewsWithIds.put(R.id.llMine, 8);
        sViewsWithIds.put(R.id.tvCheckboxMine, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots: the root at 0 plus nine ids, so tvCheckboxMine at 9 is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical field order. For example, llAchievement is slot 4 but is
        // passed before llHome, which is slot 2.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag read by mapBindings is cleared before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only when mDirtyFlags is 0, which happens after executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones, then the constructor's invalidateAll, which runs after this initializer,
     * sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
