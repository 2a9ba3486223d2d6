/*
 * Serializable bean that adds a column width to the key inherited from AbstractSettings, and adds
 * that width to the string form.
 */
package com.jalnorex.prospect.web.dashboard.splash;

/**
 * Column specific settings.
 * 
 */
public class ColumnSettings extends AbstractSettings {

    private static final long serialVersionUID = 3799239346910963327L;

    private float _width;

    public float getWidth() {
        return _width;
    }

    public void setWidth(float width) {
        _width = width;
    }

    @Override
    public String toString() {
        final StringBuffer buff = new StringBuffer();
        // The result is the parent's text, a newline, then the width, so a width of 2.5 ends the
        // string with _width=<2.5>.
        buff.append(super.toString()).append('\n').append("_width=<").append(
                _width).append(">");
        return buff.toString();
    }
}
