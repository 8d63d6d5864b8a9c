/*
 * Concrete binding for the read-detail screen. The public constructor calls mapBindings once over
 * the inflated tree, and sViewsWithIds gives each of eight views with ids a fixed array slot. The
 * private constructor casts those slots to a ConstraintLayout, a FrameLayout, four ImageViews, a
 * LinearLayout and a RecyclerView, passes them up, and keeps the root LinearLayout. With no
 * variables or observed fields, the lifecycle methods only set, test and clear mDirtyFlags.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dranerio.home.R;

public class FragmentReadDetailBindingImpl extends FragmentReadDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. For example, R.id.clImg maps to slot 1, which is cast to
        // ConstraintLayout, and R.id.ivTouch maps to slot 8, which is cast to ImageView.
        sViewsWithIds.put(R.id.clImg, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.ivRePlay, 4);
        sViewsWithIds.put(R.id.flContent, 5);
        sViewsWithIds.put(R.id.mRv, 6);
        sViewsWithIds.put(R.id.llFlippingPage, 7);
        sViewsWithIds.put(R.id.ivTouch, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slots 1 to 8 plus slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in the parent's parameter order, not slot order. ivTouch, slot
        // 8, comes before llFlippingPage, slot 7, and mRv, slot 6, comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag and then tags the root with this binding, so a later lookup from
        // the view resolves to this instance.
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
        // Accepts every variable id and discards the value, because this binding holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view, since no expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so that a pass counts as pending from creation. invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
