/*
 * Serializable description of one chart series: which data fields supply its x and y values, and
 * the label it carries. The constructors set the values and the getters read them back; toString
 * prints every field for logging.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.charts;

import java.io.Serializable;

public class ChartSeries
        implements Serializable {

    static private final long serialVersionUID = 4170370722045336467L;

    private String _xField;
    private String _yField;
    private String _theName;
    private String _Form;

    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append( super.toString() ).append( "\n");
        sb.append( "    _xField=<").append( _xField ).append( ">\n");
        sb.append( "    _yField=<").append( _yField ).append( ">\n");
        sb.append( "    _theName=<").append( _theName ).append( ">\n");
        sb.append( "    _Form=<").append( _Form ).append( ">\n");
        return sb.toString();
    }

    /**
     * The name is stored as given, so it may differ from yField or be null.
     */
    public ChartSeries( final String xField, final String yField, final String name ) {
        this._xField = xField;
        this._yField = yField;
        this._theName = name;
    }

    /**
     * This form uses the y field name as the label, so new ChartSeries("month", "profit") is
     * labelled profit.
     */
    public ChartSeries( final String xField, final String yField ) {
        this._xField = xField;
        this._yField = yField;
        this._theName = yField;
    }

    /**
     * @return Returns the _xField.
     */
    public String getxField() {
        return this._xField;
    }

     /**
     * @return Returns the _yField.
     */
    public String getyField() {
        return this._yField;
    }

     /**
     * @return Returns the _theName.
     */
    public String getTheName() {
        return this._theName;
    }

     /**
     * @return Returns the _Form
     */
    public String getForm() {
        return this._Form;
    }
}
