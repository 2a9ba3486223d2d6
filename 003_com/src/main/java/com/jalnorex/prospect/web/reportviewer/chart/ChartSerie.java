/*
 * An immutable description of one plotted series: a field name, plot type, axis and color.
 * Equality, hashing and ordering all use only plot type and axis, so two series for different
 * fields with the same type and axis count as equal and sort to the same position.
 */
package com.jalnorex.prospect.web.reportviewer.chart;

public final class ChartSerie implements Comparable {
    
    private final String yFieldName;
    private final String plotType;
    private final String yAxis;
    private final String color;
    private final int hashCode;

    public ChartSerie(String fieldName, String plotType, String yAxis, String color) {
        this.yFieldName = fieldName;
        this.plotType = plotType;
        this.yAxis = yAxis;
        this.color = color;
        // The hash is computed once, and this is why plotType and yAxis must not be null: a null
        // in either throws NullPointerException here, in the constructor.
        this.hashCode = plotType.hashCode() + yAxis.hashCode();
    }

    public String getyFieldName() {
    	return yFieldName;
    }

	public String getPlotType() {
        return plotType;
    }

    public String getyAxis() {
        return yAxis;
    }

	public String getColor() {
		return color;
	}

	public int hashCode() {
        return hashCode;
    }

    public boolean equals(Object o) {

        if (o instanceof ChartSerie) {
            ChartSerie that = (ChartSerie) o;
            return plotType.equals(that.plotType) && yAxis.equals(that.yAxis);
        }

        return false;
    }

    public int compareTo(Object o) {

        // The argument must be a ChartSerie, or the cast throws ClassCastException. The order
        // agrees with equals, because both use the same two fields.
        ChartSerie that = (ChartSerie) o;

        // Orden por plotType y luego por yAxis
        int result = plotType.compareTo(that.plotType);

        if (result == 0) {
            // The axis is compared only when the plot types are equal. For example, ("1","2")
            // sorts before ("2","1") because "1" < "2" on plot type alone.
            result = yAxis.compareTo(that.yAxis);
        }

        return result;
    }

    /**
     * Filled lazily by toString and safe to cache, because every field it reads is final.
     */
    private String toString = null;

    public String toString() {
        if (toString == null) {
            StringBuffer buffer = new StringBuffer(64);
            buffer.append("plotType=");
            buffer.append(plotType);
            buffer.append(", yAxis=");
            buffer.append(yAxis);
          
            buffer.append(",color=");
            buffer.append(color);
            toString = buffer.toString().trim();
        }
        return toString;
    }
    
}
