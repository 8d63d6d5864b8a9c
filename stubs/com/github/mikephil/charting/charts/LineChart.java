// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

/** Draws each data set as a line with circles, x labels below, the left and right y axes and a legend row. */
public class LineChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private float extraLeft, extraRight;

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /** Room in dp left/right of the chart. */
    public void setExtraLeftOffset(float dp) { extraLeft = dp; invalidate(); }
    public void setExtraRightOffset(float dp) { extraRight = dp; invalidate(); }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }
    private float toX(float x) { return content.left + scaled(x, xAxis) * content.width(); }
    private float toY(float y, AxisBase a) { return content.bottom - scaled(y, a) * content.height(); }
    private static float scaled(float v, AxisBase a) { return (v - a.getAxisMinimum()) / (a.getAxisMaximum() - a.getAxisMinimum()); }
    private YAxis axisOf(LineDataSet s) { return s.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }
    private static String label(AxisBase a, float v) { return a.getValueFormatter().getAxisLabel(v, a); }

    private void text(float size, int color, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(size));
        paint.setColor(color);
        paint.setTextAlign(align);
    }

    private void line(Canvas c, PathEffect effect, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        paint.setPathEffect(effect);
        path.reset();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        c.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private float labelWidth(AxisBase a) {
        text(a.getTextSize(), a.getTextColor(), Paint.Align.LEFT);
        float w = 0;
        for (float v : a.labelValues()) w = Math.max(w, paint.measureText(label(a, v)));
        return w + dp(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws the no-data text in gray, while MPAndroidChart draws it in its own
        // orange-yellow info color by default.
        if (data == null || data.isEmpty()) {
            text(12, Color.GRAY, Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax(), 0f);
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT), 0.1f);
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT), 0.1f);
        List<LineDataSet> sets = data.getDataSets();
        List<Float> xs = xAxis.labelValues();
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textH = dp(xAxis.getTextSize()), labelW = labelWidth(xAxis);
        // the x labels' band fits the widest label turned by the angle; the legend row goes below it
        float bottom = (float) (Math.abs(labelW * Math.sin(angle)) + Math.abs(textH * Math.cos(angle))) + textH + dp(12);
        content.set(getPaddingLeft() + dp(extraLeft) + labelWidth(axisLeft), getPaddingTop() + textH,
                getWidth() - getPaddingRight() - dp(extraRight) - labelWidth(axisRight), getHeight() - getPaddingBottom() - bottom);

        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            boolean left = a == axisLeft;
            for (float v : a.labelValues()) {
                float y = toY(v, a);
                if (a.isDrawGridLinesEnabled()) line(canvas, a.getGridDashPathEffect(), content.left, y, content.right, y);
                text(a.getTextSize(), a.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label(a, v), left ? content.left - dp(4) : content.right + dp(4), y + textH / 3, paint);
            }
            float x = left ? content.left : content.right;
            if (a.isDrawAxisLineEnabled()) line(canvas, null, x, content.top, x, content.bottom);
        }
        if (xAxis.isDrawAxisLineEnabled()) line(canvas, null, content.left, content.bottom, content.right, content.bottom);
        // This stub always puts the x labels below the chart, while MPAndroidChart's x axis sits
        // at the top unless its position is changed.
        for (float v : xs) {
            float x = toX(v), y = content.bottom + dp(4);
            if (xAxis.isDrawGridLinesEnabled()) line(canvas, xAxis.getGridDashPathEffect(), x, content.top, x, content.bottom);
            text(xAxis.getTextSize(), xAxis.getTextColor(), angle == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(label(xAxis, v), x, angle == 0 ? y + textH : y + textH / 3, paint);
            canvas.restore();
        }

        // data, revealed from the left up to phaseX
        canvas.save();
        canvas.clipRect(0, content.top - dp(5), content.left + (content.width() + dp(5)) * phaseX(), content.bottom + dp(5));
        for (LineDataSet s : sets) {
            YAxis a = axisOf(s);
            path.reset();
            for (Entry e : s.getValues()) {
                if (path.isEmpty()) path.moveTo(toX(e.getX()), toY(e.getY(), a));
                else path.lineTo(toX(e.getX()), toY(e.getY(), a));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(s.getLineWidth()));
            paint.setColor(s.getColor());
            paint.setPathEffect(s.getDashPathEffect());
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            for (Entry e : s.getValues()) {
                float x = toX(e.getX()), y = toY(e.getY(), a);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(s.getCircleColor());
                canvas.drawCircle(x, y, dp(4), paint);
                paint.setColor(Color.WHITE);
                if (s.isDrawCircleHoleEnabled()) canvas.drawCircle(x, y, dp(2), paint);
            }
        }
        canvas.restore();

        // legend: a circle and the label of each set, centred
        text(xAxis.getTextSize(), Color.DKGRAY, Paint.Align.LEFT);
        float r = textH / 3, gap = dp(8), total = -gap, ly = getHeight() - getPaddingBottom() - dp(4);
        for (LineDataSet s : sets) total += 2 * r + dp(4) + paint.measureText(s.getLabel()) + gap;
        float lx = (getWidth() - total) / 2;
        for (LineDataSet s : sets) {
            paint.setColor(s.getColor());
            canvas.drawCircle(lx + r, ly - r, r, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(s.getLabel(), lx + 2 * r + dp(4), ly, paint);
            lx += 2 * r + dp(4) + paint.measureText(s.getLabel()) + gap;
        }

        // This stub draws only a vertical light gray line through the highlighted entry, while a
        // MPAndroidChart line set by default draws both a vertical and a horizontal highlight line
        // in its highlight color.
        if (highlight != null) {
            float x = toX(highlightEntry.getX()), y = toY(highlightEntry.getY(), axisOf(sets.get(highlight.getDataSetIndex())));
            line(canvas, null, x, content.top, x, content.bottom);
            if (marker != null) {
                marker.refreshContent(highlightEntry, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    @Override
    protected void highlightAt(float touchX) {
        // This stub picks the entry nearest to the touch x across all sets and ignores the touch
        // y, while MPAndroidChart also weighs the distance in y when choosing among the sets.
        if (content.width() <= 0) return;
        float x = xAxis.getAxisMinimum() + (touchX - content.left) / content.width() * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        List<LineDataSet> sets = data.getDataSets();
        highlightEntry = null;
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getValues()) {
                if (highlightEntry == null || Math.abs(e.getX() - x) < Math.abs(highlightEntry.getX() - x)) {
                    highlightEntry = e;
                    highlight = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
    }
}
