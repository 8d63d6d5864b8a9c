// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only the members this module calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

/** Draws each data set as a line with circles over x labels, the left and right y axes and a legend. */
public class LineChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT), axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private float extraLeft, extraRight;

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /** Extra room in dp left/right of the chart. */
    public void setExtraLeftOffset(float dp) { extraLeft = dp; invalidate(); }
    public void setExtraRightOffset(float dp) { extraRight = dp; invalidate(); }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }
    private float toX(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }
    private float toY(float y, YAxis a) {
        return content.bottom - (y - a.getAxisMinimum()) / (a.getAxisMaximum() - a.getAxisMinimum()) * content.height();
    }
    private YAxis axisOf(LineDataSet s) { return s.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }

    private static String label(AxisBase a, float v) { return a.getValueFormatter().getAxisLabel(v, a); }

    private void text(float size, int color, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setTextSize(dp(size));
        paint.setColor(color);
        paint.setTextAlign(align);
    }

    private float labelWidth(YAxis a) {
        text(a.getTextSize(), a.getTextColor(), Paint.Align.LEFT);
        float w = 0;
        for (float v : a.labelValues()) w = Math.max(w, paint.measureText(label(a, v)));
        return w + dp(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.isEmpty()) {
            text(12, Color.GRAY, Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax(), 0f);
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT), 0.1f);
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT), 0.1f);
        List<LineDataSet> sets = data.getDataSets();

        // x labels: height of the (turned) widest label
        text(xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
        float textH = paint.getTextSize(), labelW = 0;
        List<Float> xs = xAxis.labelValues();
        for (float v : xs) labelW = Math.max(labelW, paint.measureText(label(xAxis, v)));
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelH = (float) (Math.abs(labelW * Math.sin(angle)) + Math.abs(textH * Math.cos(angle))) + dp(6);
        float legendH = textH + dp(10);
        content.set(getPaddingLeft() + dp(extraLeft) + labelWidth(axisLeft), getPaddingTop() + textH,
                getWidth() - getPaddingRight() - dp(extraRight) - labelWidth(axisRight),
                getHeight() - getPaddingBottom() - xLabelH - legendH);

        // y axes: grid lines, labels, axis and zero lines
        for (YAxis a : new YAxis[]{axisLeft, axisRight}) {
            boolean left = a == axisLeft;
            for (float v : a.labelValues()) {
                float y = toY(v, a);
                if (a.isDrawGridLinesEnabled()) grid(canvas, a.getGridDashPathEffect(), content.left, y, content.right, y);
                text(a.getTextSize(), a.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label(a, v), left ? content.left - dp(4) : content.right + dp(4), y + textH / 3, paint);
            }
            float x = left ? content.left : content.right;
            if (a.isDrawAxisLineEnabled()) grid(canvas, null, x, content.top, x, content.bottom);
            if (a.isDrawZeroLineEnabled() && a.getAxisMinimum() < 0 && a.getAxisMaximum() > 0)
                grid(canvas, null, content.left, toY(0, a), content.right, toY(0, a));
        }

        // x axis
        if (xAxis.isDrawAxisLineEnabled()) grid(canvas, null, content.left, content.bottom, content.right, content.bottom);
        for (float v : xs) {
            float x = toX(v), y = content.bottom + dp(4);
            if (xAxis.isDrawGridLinesEnabled()) grid(canvas, xAxis.getGridDashPathEffect(), x, content.top, x, content.bottom);
            text(xAxis.getTextSize(), xAxis.getTextColor(), angle == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
            String label = label(xAxis, v);
            if (angle == 0) { canvas.drawText(label, x, y + textH, paint); continue; }
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(label, x, y + textH / 3, paint);
            canvas.restore();
        }

        // lines, circles and values, revealed up to phaseX
        canvas.save();
        canvas.clipRect(0, 0, content.left + (content.width() + dp(8)) * phaseX, getHeight());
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
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : s.getValues()) {
                float x = toX(e.getX()), y = toY(e.getY(), a);
                paint.setColor(s.getCircleColor());
                canvas.drawCircle(x, y, dp(4), paint);
                if (s.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2), paint);
                }
                if (s.isDrawValuesEnabled()) {
                    text(s.getValueTextSize(), s.getColor(), Paint.Align.CENTER);
                    canvas.drawText(data.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(6), paint);
                }
            }
        }
        canvas.restore();

        // legend: a circle and the label of each set, in one centred row at the bottom
        text(xAxis.getTextSize(), Color.DKGRAY, Paint.Align.LEFT);
        float r = textH / 3, gap = dp(8), total = 0;
        for (LineDataSet s : sets) total += 2 * r + dp(4) + paint.measureText(s.getLabel()) + gap;
        float lx = (getWidth() - total + gap) / 2, ly = getHeight() - getPaddingBottom() - dp(5);
        for (LineDataSet s : sets) {
            paint.setColor(s.getColor());
            canvas.drawCircle(lx + r, ly - r, r, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(s.getLabel(), lx + 2 * r + dp(4), ly, paint);
            lx += 2 * r + dp(4) + paint.measureText(s.getLabel()) + gap;
        }

        // highlight line and marker
        if (highlight != null) {
            float x = toX(highlightEntry.getX()), y = toY(highlightEntry.getY(), axisOf(sets.get(highlight.getDataSetIndex())));
            grid(canvas, null, x, content.top, x, content.bottom);
            if (marker != null) {
                marker.refreshContent(highlightEntry, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    private void grid(Canvas c, PathEffect effect, float x0, float y0, float x1, float y1) {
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

    @Override
    protected void highlightAt(float touchX) {
        if (content.width() <= 0) return;
        float x = xAxis.getAxisMinimum() + (touchX - content.left) / content.width() * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        List<LineDataSet> sets = data.getDataSets();
        highlight = null;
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
