/*
 * Passes both arguments straight to the superclass and adds nothing, so binding behaves exactly as
 * in the parent.
 */
package com.dranerio.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRegisterBindingSw600dpImpl extends ActivityRegisterBindingImpl {
    public ActivityRegisterBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
