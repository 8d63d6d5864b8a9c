/*
 * A second concrete FragmentQuestionBinding with the same id-to-slot table, the same casts and the
 * same dirty-flag handling as FragmentQuestionBindingImpl, so code holding either type sees
 * identical fields. Construction maps the views, wires them through the parent constructor, tags
 * the root and requests a rebind. From then on, mDirtyFlags alone records whether executeBindings
 * still has to run.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.home.R;

public class FragmentQuestionBindingSw600dpImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCover, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.ivQuestionHorn, 3);
        sViewsWithIds.put(R.id.ivQuestionHornGif, 4);
        sViewsWithIds.put(R.id.tvQuestion, 5);
        sViewsWithIds.put(R.id.ivDog, 6);
        sViewsWithIds.put(R.id.mRv, 7);
        sViewsWithIds.put(R.id.flBlockClick, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentQuestionBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array, placing each view at the index given for its id
        // in sViewsWithIds. The private constructor then reads the views from those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with work pending, and requestRebind schedules the pass that will
        // clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings, which reads under the same
                // lock, sees a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because mDirtyFlags is
            // never 0 before then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was given 0 local fields, so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
