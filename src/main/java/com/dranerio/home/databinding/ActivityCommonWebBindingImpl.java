/*
 * Binds the common web layout, whose root LinearLayout contains an included title bar. mapBindings
 * fills three slots: root 0, included binding 1 and WebView 2. The constructor registers the
 * included binding as a child so that its work runs from this binding. Invalidation, pending
 * checks, the lifecycle owner and rebinding are forwarded to that child. A change reported by the
 * child sets bit 0x1, and a full invalidate sets bit 0x2.
 */
package com.dranerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.dranerio.home.BR;
import com.dranerio.home.R;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Records that root slot 0 holds an include found by the name base_title_bar; its binding,
        // built from R.layout.base_title_bar, goes into slot 1, and the WebView takes slot 2
        // below.
        sIncludes.setIncludes(0,
            new String[] {"base_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one local field, the included binding, which onFieldChange knows as field
        // id 0.
        super(bindingComponent, root, 1
            , (BaseTitleBarBinding) bindings[1]
            , (WebView) bindings[2]
            );
        // Makes the title bar send its rebind requests through this binding, so both are executed
        // together instead of separately.
        setContainedBinding(this.baseTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also redraws the title bar.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (baseTitleBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding observing the same lifecycle owner as this one.
        baseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitleBar((BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitleBar(BaseTitleBarBinding baseTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id of the child
        // returns false and leaves the flags alone.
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
        // Own flags are cleared under the lock first, then the included binding runs whatever it
        // has pending.
        executeBindingsOn(baseTitleBar);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
