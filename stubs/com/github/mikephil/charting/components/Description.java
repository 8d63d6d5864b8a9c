// Stand-in for MPAndroidChart (not served here): only the members this module calls.
package com.github.mikephil.charting.components;

/** The chart's description label; this module only switches it off, and no text is drawn. */
public class Description {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
