// Stand-in for ilog.views.chart.servlet.IlvIMapAttributes (a commercial charting library that no
// registry serves): the type 003_com hands to an image map definition, written from that caller.
package ilog.views.chart.servlet;

/**
 * What the image map area of one drawn item links to and shows.
 */
public interface IlvIMapAttributes {

	/** @return the link of the area, or null for none */
	String getHref();

	/** @return the text shown over the area, or null for none */
	String getTitle();
}
