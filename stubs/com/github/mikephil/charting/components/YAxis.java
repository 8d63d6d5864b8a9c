// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the members this module calls.
package com.github.mikephil.charting.components;

/** A y axis: the left one or the right one, each scaling the data sets that depend on it. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency side;
    private boolean drawZeroLine;

    public YAxis(AxisDependency side) { this.side = side; }

    public AxisDependency getAxisDependency() { return side; }
    public void setStartAtZero(boolean startAtZero) { if (startAtZero) setAxisMinimum(0f); }
    public void setDrawZeroLine(boolean draw) { drawZeroLine = draw; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
}
