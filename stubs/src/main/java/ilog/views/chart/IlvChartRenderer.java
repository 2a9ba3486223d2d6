// Stand-in for ilog.views.chart.IlvChartRenderer (a commercial charting library that no registry
// serves): only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart;

import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.graphic.IlvDataAnnotation;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Draws data sets of a chart, each with its own style. A chart's renderer draws the chart's data
 * sets, unless it was added for one data set only.
 */
public abstract class IlvChartRenderer {

	private static final Color[] PALETTE = { new Color(79, 129, 189), new Color(192, 80, 77),
			new Color(155, 187, 89), new Color(128, 100, 162), new Color(75, 172, 198),
			new Color(247, 150, 70), new Color(127, 127, 127), new Color(200, 180, 40) };

	/** Data labelling codes: no text, the y-value, the point label, the data set name. */
	private static final int NO_LABEL = 0, VALUE_LABEL = 1, POINT_LABEL = 2, SET_LABEL = 3;

	/** Data label layout code that centres the text on the point; any other puts it above. */
	private static final int CENTERED = 1;

	private IlvStyle[] styles;
	private boolean visible = true;
	private int dataLabelling = NO_LABEL;
	private int dataLabelLayout;
	private IlvDataAnnotation annotation;

	/** The Y axis this renderer's values are read against; set by the chart. */
	int yAxis;

	/** The one data set this renderer draws, or null to draw the chart's data sets; set by the chart. */
	IlvDataSet dataSet;

	/**
	 * @return the style of the index-th data set this renderer draws: the one set, or a colour of
	 *         the default palette
	 */
	public IlvStyle getStyle(int index) {
		return getStyle(index, index);
	}

	/**
	 * @return the style set for the index-th data set, else the palette colour of the data set's
	 *         place in the whole chart
	 */
	IlvStyle getStyle(int index, int chartIndex) {
		if (styles != null && index < styles.length && styles[index] != null) {
			return styles[index];
		}
		Color fill = PALETTE[chartIndex % PALETTE.length];
		return new IlvStyle(new BasicStroke(1.0f), fill.darker(), fill);
	}

	public void setStyles(IlvStyle[] styles) {
		this.styles = styles == null ? null : styles.clone();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	boolean isVisible() {
		return visible;
	}

	/**
	 * @param mode 0 no text, 1 the y-value, 2 the point label, 3 the data set name, any other the
	 *             point label and the y-value
	 */
	public void setDataLabelling(int mode) {
		this.dataLabelling = mode;
	}

	/**
	 * @param layout 1 centres the text on the point, any other puts it above the point
	 */
	public void setDataLabelLayout(int layout) {
		this.dataLabelLayout = layout;
	}

	/** Sets what is drawn beside each point when data labelling is on. */
	public void setAnnotation(IlvDataAnnotation annotation) {
		this.annotation = annotation;
	}

	/**
	 * @return the renderer that draws the given data set: this one, unless a composite hands the
	 *         set to a child
	 */
	protected IlvChartRenderer getRendererFor(IlvDataSet set) {
		return this;
	}

	/**
	 * @param toPixels   maps (category position, y-value) to pixels; category i spans i to i + 1
	 * @param slotStart  where, within each category, this set's part begins (0 to 1)
	 * @param slotWidth  the width of this set's part of a category (0 to 1)
	 * @return the drawn shape of each point of the set, in pixels
	 */
	protected abstract Shape[] layoutPoints(IlvDataSet set, AffineTransform toPixels, double slotStart,
			double slotWidth);

	/** Paints one data set whose points have the given drawn shapes. */
	protected abstract void paintPoints(Graphics2D g, Shape[] points, IlvStyle style);

	/** Draws the annotation of each point, when data labelling is on. */
	void paintLabels(Graphics2D g, IlvDataSet set, Shape[] points) {
		if (annotation == null || dataLabelling == NO_LABEL) {
			return;
		}
		for (int i = 0; i < points.length; i++) {
			annotation.draw(g, labelText(set, i), points[i], dataLabelLayout != CENTERED);
		}
	}

	private String labelText(IlvDataSet set, int i) {
		String value = String.valueOf(set.getYData(i));
		switch (dataLabelling) {
		case VALUE_LABEL: return value;
		case POINT_LABEL: return set.getDataLabel(i);
		case SET_LABEL: return set.getName();
		default: return set.getDataLabel(i) == null ? value : set.getDataLabel(i) + ": " + value;
		}
	}
}
