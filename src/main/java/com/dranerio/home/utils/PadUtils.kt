package com.dranerio.home.utils

import android.content.Context
import android.content.res.Resources

/**
 * Tablet = smallest screen width of at least 600dp, the bucket of the layout-sw600dp variants;
 * read from the given context's configuration, or the system's without one.
 */
fun isPad(context: Context? = null): Boolean =
    (context?.resources ?: Resources.getSystem()).configuration.smallestScreenWidthDp >= 600
