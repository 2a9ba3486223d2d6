// Stand-in for ilog.views.chart.IlvLegend (a commercial charting library that no registry serves):
// only the members 001_com and 003_com call, written from those callers.
package ilog.views.chart;

import java.awt.Graphics;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * The legend of a chart: one child component per data set drawn, filled in by the chart.
 */
public class IlvLegend extends JComponent {

	private boolean paintingBackground;

	public IlvLegend() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public void setPaintingBackground(boolean paintingBackground) {
		this.paintingBackground = paintingBackground;
	}

	protected void paintComponent(Graphics g) {
		if (paintingBackground) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
}
