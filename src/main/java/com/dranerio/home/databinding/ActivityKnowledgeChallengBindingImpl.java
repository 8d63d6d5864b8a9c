/*
 * Builds the concrete binding for activity_knowledge_challeng by resolving the inflated view tree
 * into a 22-slot array and passing the slots to the parent's fields. The static tables tell
 * mapBindings where each view lands: the root is slot 0, the container of the included title bar
 * is slot 1, the title bar's binding is slot 2, and views with ids fill slots 3 to 21. The only
 * observed field is that nested binding, so invalidation, pending checks, lifecycle and rebinding
 * all forward to it.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranerio.home.BR;
import com.dranerio.home.R;

public class ActivityKnowledgeChallengBindingImpl extends ActivityKnowledgeChallengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the count passed to mapBindings, and every slot index below must
        // stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1 holds the include tag; the included base_title_bar layout gets its own binding,
        // stored in slot 2, which is why the constructor casts slot 2 to BaseTitleBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"base_title_bar"},
            new int[] {2},
            new int[] {R.layout.base_title_bar});
        // Ids map to slots so the constructor can fetch views by position. For example, R.id.chart
        // maps to 20, and bindings[20] is passed up first as the LineChart. Changing a slot here
        // means changing its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.tvChallengNumber, 7);
        sViewsWithIds.put(R.id.tvChallengName, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.tvMasteredQuantity, 10);
        sViewsWithIds.put(R.id.tvMasteredQuantityName, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.tvTotalAnswersQuantity, 13);
        sViewsWithIds.put(R.id.tvTotalAnswersQuantityName, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.ivGoToChallenge, 17);
        sViewsWithIds.put(R.id.ivGoToConsiderChallenge, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.chart, 20);
        sViewsWithIds.put(R.id.ivChallengeCharsTip, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityKnowledgeChallengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeChallengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar, which onFieldChange
        // sees as id 0. Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.dranerio.home.databinding.BaseTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the title bar as contained links it to this binding, so its pending bindings
        // run from executeBindings here.
        setContainedBinding(this.titleBar);
        // Storing this binding on the root lets DataBindingUtil.getBinding on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with the single
                // bit 0x2, which stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock because onChangeTitleBar and executeBindings write
            // them; the child's check runs outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dranerio.home.databinding.BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dranerio.home.databinding.BaseTitleBarBinding TitleBar, int fieldId) {
        // Only a change to all of the child's fields (BR._all) sets bit 0x1 and returns true; any
        // other change leaves the flags alone.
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
            // Flags are cleared before the child runs, so a change raised during the child's
            // binding sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
