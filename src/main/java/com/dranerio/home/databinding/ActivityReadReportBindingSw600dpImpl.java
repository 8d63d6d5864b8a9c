/*
 * Passes both constructor arguments straight to the superclass and adds nothing, so it binds
 * exactly like its parent.
 */
package com.dranerio.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityReadReportBindingSw600dpImpl extends ActivityReadReportBindingImpl {
    public ActivityReadReportBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
