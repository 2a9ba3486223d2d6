// Stand-in for ilog.views.chart.IlvStyle (a commercial charting library that no registry serves):
// only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * How a data set is drawn: the stroke and colour of outlines and lines, and the fill of shapes.
 */
public class IlvStyle {

	private final Stroke stroke;
	private final Paint strokePaint;
	private final Paint fillPaint;

	public IlvStyle(Stroke stroke, Paint strokePaint, Paint fillPaint) {
		this.stroke = stroke;
		this.strokePaint = strokePaint;
		this.fillPaint = fillPaint;
	}

	/**
	 * @return the fill when it is a plain colour, else null
	 */
	public Color getFillColor() {
		return fillPaint instanceof Color ? (Color) fillPaint : null;
	}

	/** Fills the shape with this style's fill; a style without fill leaves it empty. */
	public void fill(Graphics2D g, Shape shape) {
		if (fillPaint != null) {
			g.setPaint(fillPaint);
			g.fill(shape);
		}
	}

	/** Draws the outline of the shape, or a line, with this style's stroke and colour. */
	public void draw(Graphics2D g, Shape shape) {
		if (strokePaint != null) {
			g.setPaint(strokePaint);
			if (stroke != null) {
				g.setStroke(stroke);
			}
			g.draw(shape);
		}
	}
}
