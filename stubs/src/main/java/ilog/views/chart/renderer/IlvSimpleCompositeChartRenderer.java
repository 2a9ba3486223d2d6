// Stand-in for ilog.views.chart.renderer.IlvSimpleCompositeChartRenderer (a commercial charting
// library that no registry serves): only the members 001_com and 003_com use, written from them.
package ilog.views.chart.renderer;

import ilog.views.chart.IlvChartRenderer;
import ilog.views.chart.IlvStyle;
import ilog.views.chart.data.IlvDataSet;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Hands each data set to a child renderer of its own, made once per set by createChild; the
 * children draw with this renderer's styles.
 */
public abstract class IlvSimpleCompositeChartRenderer extends IlvChartRenderer {

	private final Map<IlvDataSet, IlvChartRenderer> children = new IdentityHashMap<IlvDataSet, IlvChartRenderer>();

	/** @return the renderer that draws the given data set */
	protected abstract IlvChartRenderer createChild(IlvDataSet dataSet);

	protected IlvChartRenderer getRendererFor(IlvDataSet set) {
		IlvChartRenderer child = children.get(set);
		if (child == null) {
			child = createChild(set);
			children.put(set, child);
		}
		return child;
	}

	/** The children draw; this renderer draws no points of its own. */
	protected Shape[] layoutPoints(IlvDataSet set, AffineTransform toPixels, double slotStart,
			double slotWidth) {
		return new Shape[0];
	}

	protected void paintPoints(Graphics2D g, Shape[] points, IlvStyle style) {
	}
}
