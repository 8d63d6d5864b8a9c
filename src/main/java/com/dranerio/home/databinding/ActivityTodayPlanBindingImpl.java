/*
 * Concrete binding for activity_today_plan. The six id-bearing views are collected into a slot
 * array in one pass over the tree. The constructor reorders them into the base class's public
 * fields and keeps the root LinearLayout in a private field. A single dirty word, read and written
 * under the object's lock, tells the framework whether a rebind is pending. Since nothing in the
 * layout is bound to data, a rebind only clears that word.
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
import com.dranerio.home.R;

public class ActivityTodayPlanBindingImpl extends ActivityTodayPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the six ids are registered here; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgContent, 1);
        sViewsWithIds.put(R.id.tvStoryName, 2);
        sViewsWithIds.put(R.id.tvThemeMonth, 3);
        sViewsWithIds.put(R.id.tvFontNum, 4);
        sViewsWithIds.put(R.id.btnStartRead, 5);
        sViewsWithIds.put(R.id.imgX, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTodayPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids, and is the length of the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTodayPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Translates slots to field order: btnStartRead is slot 5, imgContent 1, imgX 6, tvFontNum
        // 4, tvStoryName 2, tvThemeMonth 3. Passing a slot to the wrong parameter would fail the
        // cast or wire a field to the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker used while mapping; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one flag this layout uses; it replaces the all-ones start value.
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
            // There are no expressions to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
