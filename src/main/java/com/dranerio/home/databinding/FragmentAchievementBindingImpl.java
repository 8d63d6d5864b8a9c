/*
 * Concrete binding for fragment_achievement that nests a BaseTitleBarBinding for the included
 * title bar. mapBindings builds that child binding in slot 1 as directed by sIncludes, and the
 * constructor links it as a contained binding. From then on, invalidation, pending checks, the
 * lifecycle owner and executing bindings are all forwarded to the child. The two bits of
 * mDirtyFlags share one lock: bit 1 marks a full invalidate of this binding, and bit 0 records
 * that the child reported a change.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.dranerio.home.BR;
import com.dranerio.home.R;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentAchievementBindingImpl extends FragmentAchievementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. setIncludes says the root (slot 0) contains one include of
        // base_title_bar, whose binding goes into slot 1, which leaves slots 2 to 7 for the ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"base_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickTv, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.typeRg, 4);
        // The snake-case ids month_rbn and all_rbn fill slots 5 and 6, which the constructor
        // passes as monthRbn and allRbn.
        sViewsWithIds.put(R.id.month_rbn, 5);
        sViewsWithIds.put(R.id.all_rbn, 6);
        sViewsWithIds.put(R.id.chart, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the included titleBar being local field 0. Slot mapping:
        // allRbn 6, chart 7, monthRbn 5, nickTv 2, titleBar 1, tvTotal 3, typeRg 4.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[6]
            , (LineChart) bindings[7]
            , (RadioButton) bindings[5]
            , (TextView) bindings[2]
            , (BaseTitleBarBinding) bindings[1]
            , (TextView) bindings[3]
            , (RadioGroup) bindings[4]
            );
        // Links the child to this binding as its container, so a rebind request from the title bar
        // is routed through this binding; this must follow super, which assigns titleBar.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 for this binding; the child is invalidated directly afterwards rather
            // than through a flag here.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts too, even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it; neither this binding nor its child exposes a variable
        // here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleBar slot counted by the 1 passed to super.
                return onChangeTitleBar((BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseTitleBarBinding titleBar, int fieldId) {
        // Only a whole-binding change (BR._all) is tracked, setting bit 0; any other field id is
        // reported as unhandled and leaves the flags alone.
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
        // Runs the child's pending bindings within this call, so the title bar is updated in the
        // same pass as the fragment layout.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
