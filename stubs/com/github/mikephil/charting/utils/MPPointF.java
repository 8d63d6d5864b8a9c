// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.utils;

/** A point in pixels (a marker's offset from the highlighted point). */
public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) { this.x = x; this.y = y; }
}
