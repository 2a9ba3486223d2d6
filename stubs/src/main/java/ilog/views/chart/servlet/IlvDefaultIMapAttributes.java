// Stand-in for ilog.views.chart.servlet.IlvDefaultIMapAttributes (a commercial charting library
// that no registry serves): only the members 003_com calls, written from that caller.
package ilog.views.chart.servlet;

/**
 * An image map area's link and the text shown over it.
 */
public class IlvDefaultIMapAttributes implements IlvIMapAttributes {

	private final String href;
	private final String title;

	public IlvDefaultIMapAttributes(String href, String title) {
		this.href = href;
		this.title = title;
	}

	public String getHref() {
		return href;
	}

	public String getTitle() {
		return title;
	}
}
