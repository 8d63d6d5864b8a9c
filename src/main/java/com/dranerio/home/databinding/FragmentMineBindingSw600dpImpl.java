package com.dranerio.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Mine binding for the sw600dp layout variant. The constructor only forwards to the parent, so
 * view mapping and rebinding behave identically.
 */
public class FragmentMineBindingSw600dpImpl extends FragmentMineBindingImpl {
    public FragmentMineBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
