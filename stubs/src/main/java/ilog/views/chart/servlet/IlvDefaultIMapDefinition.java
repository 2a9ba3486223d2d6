// Stand-in for ilog.views.chart.servlet.IlvDefaultIMapDefinition (a commercial charting library
// that no registry serves): only the members 003_com calls, written from that caller.
package ilog.views.chart.servlet;

import ilog.views.chart.data.IlvDataSet;

import java.util.Collections;
import java.util.Map;

/**
 * Which drawn items get an image map area, and with what attributes: the points of some data sets
 * and some legend items.
 */
public class IlvDefaultIMapDefinition {

	private final IlvDataSet[] dataSets;
	private final IlvIMapAttributes[][] attributes;
	private Map legendItemAttributes = Collections.EMPTY_MAP;

	/**
	 * @param attributes per data set, the attributes of each point; a null entry gives no area
	 */
	public IlvDefaultIMapDefinition(IlvDataSet[] dataSets, IlvIMapAttributes[][] attributes) {
		this.dataSets = dataSets.clone();
		this.attributes = attributes.clone();
	}

	/** @param attributes maps legend item components to their area's attributes */
	public void setLegendItemAttributes(Map attributes) {
		this.legendItemAttributes = attributes == null ? Collections.EMPTY_MAP : attributes;
	}

	IlvDataSet[] getDataSets() {
		return dataSets;
	}

	IlvIMapAttributes getAttributes(int dataSet, int point) {
		return dataSet < attributes.length && attributes[dataSet] != null && point < attributes[dataSet].length
				? attributes[dataSet][point] : null;
	}

	Map getLegendItemAttributes() {
		return legendItemAttributes;
	}
}
