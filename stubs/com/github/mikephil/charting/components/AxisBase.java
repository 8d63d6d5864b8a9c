// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** Settings and range of one axis; text size in dp. The chart sets the range from the data unless it is fixed. */
public abstract class AxisBase {
    private float textSize = 10f, granularity = 1f, min, max;
    private int textColor = Color.BLACK, labelCount = 6;
    private boolean granularityEnabled, drawGridLines = true, drawAxisLine = true, forceLabels, customMin, customMax;
    private ValueFormatter valueFormatter;
    private DashPathEffect gridDash;

    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float g) { granularity = g; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    /** With force, exactly count labels from minimum to maximum; else about count labels at round steps. */
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter();
        return valueFormatter;
    }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public float getAxisMinimum() { return min; }
    public void setAxisMinimum(float v) { min = v; customMin = true; }
    public float getAxisMaximum() { return max; }
    public void setAxisMaximum(float v) { max = v; customMax = true; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return gridDash; }

    /** Sets the range from the data wherever no minimum/maximum was fixed. */
    public void calculate(float dataMin, float dataMax, float space) {
        float pad = dataMax > dataMin ? (dataMax - dataMin) * space : 1f;
        if (!customMin) min = dataMin >= 0 && dataMin - pad < 0 ? 0 : dataMin - pad;
        if (!customMax) max = dataMax + pad;
        if (max <= min) max = min + 1;
    }

    /** Values where labels (and grid lines) go. */
    public List<Float> labelValues() {
        List<Float> out = new ArrayList<>();
        int n = Math.max(labelCount, 2);
        float range = max - min;
        if (forceLabels) {
            for (int i = 0; i < n; i++) out.add(min + range * i / (n - 1));
            return out;
        }
        double step = range / (n - 1), mag = Math.pow(10, Math.floor(Math.log10(step))), r = step / mag;
        // a whole number of granularity steps, else a round 1/2/5 step
        step = granularityEnabled ? Math.ceil(step / granularity) * granularity : (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * mag;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) out.add((float) v);
        return out;
    }
}
