// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.highlight;

/** The entry a tap selected: its x, y and the index of its data set. */
public class Highlight {
    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) { this.x = x; this.y = y; this.dataSetIndex = dataSetIndex; }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }
}
