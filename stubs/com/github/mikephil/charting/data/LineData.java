// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.*;

/** The data sets of a line chart and their bounds. */
public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();
    private float xMin, xMax;
    private final float[] yMin = new float[2], yMax = new float[2];
    private boolean empty = true;

    public LineData(LineDataSet... sets) {
        dataSets.addAll(Arrays.asList(sets));
        notifyDataChanged();
    }

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public int getDataSetCount() { return dataSets.size(); }
    public LineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
    public List<LineDataSet> getDataSets() { return dataSets; }

    // Point values are not drawn (this module switches them off on every data set).
    public void setValueTextSize(float size) { }
    public void setValueFormatter(ValueFormatter f) { }

    public void notifyDataChanged() {
        empty = true;
        float big = Float.MAX_VALUE;
        float[] lo = {big, big}, hi = {-big, -big};
        xMin = big;
        xMax = -big;
        for (LineDataSet s : dataSets) {
            int side = s.getAxisDependency().ordinal();
            for (Entry e : s.getValues()) {
                empty = false;
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                lo[side] = Math.min(lo[side], e.getY());
                hi[side] = Math.max(hi[side], e.getY());
            }
        }
        for (int i = 0; i < 2; i++) {
            int j = lo[i] > hi[i] ? 1 - i : i; // an axis without data sets follows the other one
            yMin[i] = lo[j];
            yMax[i] = hi[j];
        }
    }

    /** True when no data set holds an entry. */
    public boolean isEmpty() { return empty; }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin(YAxis.AxisDependency axis) { return yMin[axis.ordinal()]; }
    public float getYMax(YAxis.AxisDependency axis) { return yMax[axis.ordinal()]; }
}
