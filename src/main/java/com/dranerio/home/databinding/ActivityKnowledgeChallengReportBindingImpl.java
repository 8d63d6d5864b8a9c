/*
 * Fills the report binding's fields from a LinearLayout root that includes a base_title_bar
 * layout. It keeps that nested binding in step with this one. The title bar is both a contained
 * child and observed local field 0: changes it reports set bit 0x1, invalidateAll sets bit 0x2,
 * and either bit makes hasPendingBindings true. Invalidating, pending checks, lifecycle owner and
 * execution are all forwarded to the title bar, so the two bindings refresh together.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.BR;
import com.dranerio.home.R;

public class ActivityKnowledgeChallengReportBindingImpl extends ActivityKnowledgeChallengReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 9 slots. setIncludes(0, ...) states that the root, slot 0, directly contains one
        // include tagged base_title_bar, whose binding goes in slot 1 and is built from layout
        // base_title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"base_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1 is taken by the included title bar.
        sViewsWithIds.put(R.id.tvChallengeData, 2);
        sViewsWithIds.put(R.id.tvCurrentChallengeCount, 3);
        sViewsWithIds.put(R.id.tvAnswerCount, 4);
        sViewsWithIds.put(R.id.tvLookCollection, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.ivFinishChallenge, 7);
        sViewsWithIds.put(R.id.ivContinueChallenge, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityKnowledgeChallengReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the highest slot, 8 for ivContinueChallenge, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeChallengReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleBar, which is the id onFieldChange
        // switches on. bindings[1] is a BaseTitleBarBinding, not a View.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[6]
            , (BaseTitleBarBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers titleBar as a child, so that its change notifications come back through
        // onFieldChange.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit invalidateAll uses. 0x1 is left for title bar changes set in
            // onChangeTitleBar.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redoes the title bar.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // all clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The super call comes first, and the owner is then passed down so the included title bar
        // shares it.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false and dirties
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseTitleBarBinding titleBar, int fieldId) {
        // Only a BR._all notification marks this binding dirty. Any narrower field id returns
        // false and sets no bit.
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
            // Flags are cleared under the lock before the child runs. A change arriving during the
            // pass therefore sets bits again rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll, which runs after this
     * initializer, replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
