// Stand-in for ilog.views.chart.servlet.IlvImageMapBuilder (a commercial charting library that no
// registry serves): only the members 003_com calls, written from that caller.
package ilog.views.chart.servlet;

import ilog.views.chart.IlvChart;
import ilog.views.chart.data.IlvDataSet;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Writes the HTML image map areas of the items a chart draws, in the pixels of the chart's image.
 */
public class IlvImageMapBuilder {

	private final IlvChart chart;

	public IlvImageMapBuilder(IlvChart chart) {
		this.chart = chart;
	}

	/**
	 * Lays the chart out as it is drawn, then writes one area tag per point and legend item that the
	 * definition gives attributes to; items the chart does not draw get none.
	 *
	 * @return the area tags, to be put inside the chart image's map element
	 */
	public String[] getRendererTags(IlvDefaultIMapDefinition definition) {
		chart.doLayout();
		List<String> tags = new ArrayList<String>();
		IlvDataSet[] sets = definition.getDataSets();
		for (int s = 0; s < sets.length; s++) {
			for (int i = 0; sets[s] != null && i < sets[s].getDataCount(); i++) {
				IlvIMapAttributes attributes = definition.getAttributes(s, i);
				Shape shape = chart.getDrawnArea(sets[s], i);
				if (attributes != null && shape != null) {
					tags.add(areaTag(shape.getBounds(), attributes));
				}
			}
		}
		for (Iterator it = definition.getLegendItemAttributes().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Component item = (Component) entry.getKey();
			if (item != null && entry.getValue() != null && SwingUtilities.isDescendingFrom(item, chart)) {
				Rectangle bounds = SwingUtilities.convertRectangle(item.getParent(), item.getBounds(), chart);
				tags.add(areaTag(bounds, (IlvIMapAttributes) entry.getValue()));
			}
		}
		return tags.toArray(new String[tags.size()]);
	}

	private static String areaTag(Rectangle r, IlvIMapAttributes attributes) {
		StringBuilder tag = new StringBuilder("<area shape=\"rect\" coords=\"");
		tag.append(r.x).append(',').append(r.y).append(',').append(r.x + Math.max(r.width, 1)).append(',')
				.append(r.y + Math.max(r.height, 1)).append('"');
		if (attributes.getHref() != null) {
			tag.append(" href=\"").append(escape(attributes.getHref())).append('"');
		}
		if (attributes.getTitle() != null) {
			tag.append(" title=\"").append(escape(attributes.getTitle())).append("\" alt=\"")
					.append(escape(attributes.getTitle())).append('"');
		}
		return tag.append("/>").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
