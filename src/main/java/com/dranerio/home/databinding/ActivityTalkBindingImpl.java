/*
 * Binds the talk layout: a LinearLayout root with one base_title_bar include and eight id-bearing
 * views, among them a WaveLineView. The include is observed as field 0. Its changes set bit 0x1,
 * while invalidateAll sets bit 0x2. Each invalidation, pending check, lifecycle-owner change and
 * rebind is also applied to the nested title bar, so the two never drift apart.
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
import com.dranerio.home.BR;
import com.dranerio.home.R;
import jaygoo.widget.wlv.WaveLineView;

public class ActivityTalkBindingImpl extends ActivityTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 entries, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares the single include in the root (slot 0): layout base_title_bar, whose binding
        // goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"base_title_bar"},
            new int[] {1},
            new int[] {R.layout.base_title_bar});
        // Slot 1 is used by the include, so views are numbered from 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.imgAudio, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.ivRecord, 5);
        sViewsWithIds.put(R.id.viewWave, 6);
        sViewsWithIds.put(R.id.tvRecordTime, 7);
        sViewsWithIds.put(R.id.tvRecordTip, 8);
        sViewsWithIds.put(R.id.tvComplete, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root + include + eight ids. The count must change with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the title bar. The casts follow the parent's
        // parameter order: imgAudio from slot 3 comes before ivCover from slot 2.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (BaseTitleBarBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (WaveLineView) bindings[6]
            );
        // Registers titleBar as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. 0x1 is set only by include changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh covers the title bar.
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
        // Pending work left in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the object is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar's observers share this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseTitleBarBinding titleBar, int fieldId) {
        // BR._all means the whole title bar changed. After invalidateAll, the mask goes from 0x2
        // to 0x3 here.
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
            // Resets the mask before rebinding the title bar, so a change raised during that
            // rebind is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away.
        executeBindingsOn(titleBar);
    }
    /**
     * All bits start set, so the binding reports pending work before its first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
