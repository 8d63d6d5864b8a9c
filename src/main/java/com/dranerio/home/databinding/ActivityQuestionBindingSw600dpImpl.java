/*
 * Adds nothing to its parent. The constructor passes both arguments straight to the superclass, so
 * its binding behaves exactly the same.
 */
package com.dranerio.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityQuestionBindingSw600dpImpl extends ActivityQuestionBindingImpl {
    public ActivityQuestionBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
