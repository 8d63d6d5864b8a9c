// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.components;

/** A y axis, scaling the data sets that depend on it (or all of them when none does). */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public void setStartAtZero(boolean startAtZero) { if (startAtZero) setAxisMinimum(0f); }
    /** No zero line is drawn. */
    public void setDrawZeroLine(boolean draw) { }
}
