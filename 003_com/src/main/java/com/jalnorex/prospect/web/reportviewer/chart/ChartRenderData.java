/*
 * Wraps one ChartSerie and passes its field name, plot type, axis and color getters straight
 * through to it. Equality and hashing also go to the wrapped series, so two wrappers match
 * whenever their series share plot type and axis, even if their field names or colors differ.
 */
package com.jalnorex.prospect.web.reportviewer.chart;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ChartRenderData  {
    @SuppressWarnings("unused")
    private final static Log log = LogFactory.getLog(ChartRenderData.class);

    private final ChartSerie  chartSerie;

    public ChartRenderData(ChartSerie chartSerie) {
        this.chartSerie  = chartSerie;
    }

    public String getyFieldName() {
    	return chartSerie.getyFieldName();
    }


	public String getPlotType() {
		return chartSerie.getPlotType();
	}

	public String getyAxis() {
		return chartSerie.getyAxis();
	}

	public String getColor() {
		return chartSerie.getColor();
	}

	public int hashCode() {
		return chartSerie.hashCode();
    }

	public boolean equals(Object obj) {
        if (!(obj instanceof ChartRenderData)) {
            return false;
        }
        ChartRenderData crd_obj = (ChartRenderData) obj;
        return chartSerie.equals(crd_obj.chartSerie);
    }

    /**
     * Built on the first toString call and reused after that. The wrapped series' plot type and
     * axis are final, so the cached text never goes stale; plot type "1" and axis "2" give "1#2".
     */
    private String toString = null;
    public String toString() {

        if (toString == null) {
            toString = new StringBuffer(10)
                    .append(getPlotType())
                    .append("#")
                    .append(getyAxis())
                    .toString();
        }

        return toString;
    }
}
