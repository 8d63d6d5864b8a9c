// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker made of a layout: subclasses fill its views in refreshContent. The chart draws it at the
 * highlighted point shifted by getOffset(), kept inside the chart view when one is set.
 */
public class MarkerView extends FrameLayout implements IMarker {
    private Chart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) { chartView = chart; }
    public Chart getChartView() { return chartView; }

    /** Default: centred above the point. */
    public MPPointF getOffset() { return new MPPointF(-getWidth() / 2f, -getHeight()); }

    @Override
    public void refreshContent(Entry e, Highlight highlight) { }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        MPPointF offset = getOffset();
        float x = posX + offset.x, y = posY + offset.y;
        if (chartView != null) {
            x = Math.max(0, Math.min(x, chartView.getWidth() - getWidth()));
            if (y < 0) y = posY; // no room above: below the point
            y = Math.min(y, chartView.getHeight() - getHeight());
        }
        int saved = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
