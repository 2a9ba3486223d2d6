// Stand-in for ilog.views.chart.graphic.IlvDataAnnotation (a commercial charting library that no
// registry serves): the type 001_com hands to a renderer, written from that caller.
package ilog.views.chart.graphic;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Something a renderer draws beside each point it draws.
 */
public interface IlvDataAnnotation {

	/**
	 * Draws the annotation of one point.
	 *
	 * @param text  the point's text, chosen by the renderer's data labelling
	 * @param point the point's drawn shape
	 * @param above true to place the text above the shape, false to centre it on the shape
	 */
	void draw(Graphics2D g, String text, Shape point, boolean above);
}
