// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

/** Base of the chart views: a touch highlights the entry nearest in x (a drag follows it); the marker is drawn there. */
public abstract class Chart extends View {
    protected LineData data;
    protected IMarker marker;
    protected Highlight highlight;
    protected Entry highlightEntry;
    protected String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, highlightPerDrag = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private long animStart, animMillis;

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return data; }
    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public void clear() { setData(null); }
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; invalidate(); }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setNoDataText(String text) { noDataText = text; invalidate(); }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDrag; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    // This stand-in neither flings nor zooms, and draws no border or grid background.
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { }
    public void setDrawBorders(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }

    /** Reveals the data from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        animStart = SystemClock.uptimeMillis();
        animMillis = durationMillis;
        invalidate();
    }

    /** Share of the x range drawn so far; asks for the next frame until 1. */
    protected float phaseX() {
        float phase = animMillis <= 0 ? 1f : (SystemClock.uptimeMillis() - animStart) / (float) animMillis;
        if (phase < 1f) postInvalidateDelayed(16);
        return Math.min(phase, 1f);
    }

    /** Sets highlight and highlightEntry to the entry nearest to the touch x (px). */
    protected abstract void highlightAt(float touchX);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.isEmpty()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_MOVE && dragEnabled && highlightPerDrag) {
            highlightAt(event.getX());
            invalidate();
        }
        return true;
    }
}
