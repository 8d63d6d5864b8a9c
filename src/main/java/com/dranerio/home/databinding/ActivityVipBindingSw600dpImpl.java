/*
 * Adds nothing of its own; the constructor passes both arguments to ActivityVipBindingImpl, which
 * supplies all view mapping and rebinding.
 */
package com.dranerio.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityVipBindingSw600dpImpl extends ActivityVipBindingImpl {
    public ActivityVipBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
