// Stand-in for ilog.views.chart.IlvChart (a commercial charting library that no registry serves):
// only the members 001_com and 003_com call, written from those callers. It draws a plain bar or
// line chart with java.awt when painted, e.g. into a BufferedImage.
package ilog.views.chart;

import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.data.IlvDataSource;
import ilog.views.chart.data.IlvDefaultDataSource;
import ilog.views.chart.renderer.IlvPolylineChartRenderer;
import ilog.views.chart.renderer.IlvSimpleCompositeChartRenderer;
import ilog.views.chart.renderer.IlvSingleBarRenderer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A chart: its data source, its renderers (each drawing data sets against a Y axis), its header,
 * footer and legend. It draws every chart type on plain cartesian axes.
 */
public class IlvChart extends JComponent {

	/** The renderer type drawn as lines; every other renderer type is drawn as bars. */
	private static final int POLYLINE_TYPE = 1;

	/** The legend position at which the legend keeps the location it was given. */
	private static final String ABSOLUTE = "Absolute";

	private static final int AXIS_MARGIN = 50, LABEL_MARGIN = 40, TOP_MARGIN = 10, TICKS = 5, DEPTH = 8;
	private static final Font LABEL_FONT = new Font("SansSerif", Font.PLAIN, 10);
	private static final Font FOOTER_FONT = new Font("SansSerif", Font.PLAIN, 12);

	private final Area area = new Area();
	private final IlvScale xScale = new IlvScale();
	private final IlvChart3DView view3D = new IlvChart3DView();
	private final List<IlvChartRenderer> renderers = new ArrayList<IlvChartRenderer>();
	/** Per Y axis: drawn on the opposite side, values growing the other way. */
	private final List<boolean[]> yAxes = new ArrayList<boolean[]>();
	private final List<IlvChartInteractor> interactors = new ArrayList<IlvChartInteractor>();
	private IlvDataSource dataSource = new IlvDefaultDataSource(new IlvDataSet[0]);
	private JComponent header;
	private String footerText;
	private IlvLegend legend;
	private String legendPosition;
	private Paint backgroundPaint;
	private boolean antiAliasing;
	private boolean projectorReversed;
	private boolean threeD;

	/** The last layout: the plot rectangle and the points drawn, in chart pixels. */
	private Rectangle plot = new Rectangle();
	private List<Drawn> drawn = new ArrayList<Drawn>();

	/**
	 * @param type the chart type (cartesian, polar ...); this stand-in draws each type on cartesian
	 *             axes
	 */
	public IlvChart(int type) {
		yAxes.add(new boolean[] { false, false });
		setForeground(Color.black);
		add(area);
	}

	/** The plotting area of a chart, inside the header, footer and legend. */
	public class Area extends JComponent {

		protected void paintComponent(Graphics g) {
			Graphics2D g2 = (Graphics2D) g.create();
			if (isOpaque() && getBackground() != null) {
				g2.setColor(getBackground());
				g2.fillRect(0, 0, getWidth(), getHeight());
			}
			g2.translate(-getX(), -getY());
			paintData(g2);
			g2.dispose();
		}
	}

	public Area getChartArea() {
		return area;
	}

	public void setAntiAliasing(boolean antiAliasing) {
		this.antiAliasing = antiAliasing;
	}

	public void setBackgroundPaint(Paint paint) {
		this.backgroundPaint = paint;
	}

	/** @param reversed true to draw categories down the side and values across */
	public void setProjectorReversed(boolean reversed) {
		this.projectorReversed = reversed;
	}

	public IlvScale getXScale() {
		return xScale;
	}

	public void set3D(boolean threeD) {
		this.threeD = threeD;
	}

	public IlvChart3DView get3DView() {
		return view3D;
	}

	public void setHeader(JComponent header) {
		if (this.header != null) {
			remove(this.header);
		}
		this.header = header;
		if (header != null) {
			add(header);
		}
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	/**
	 * @param position "Absolute" to keep the legend where it was located, any other to place it
	 *                 above the plotting area
	 */
	public void addLegend(IlvLegend legend, String position) {
		if (this.legend != null) {
			remove(this.legend);
		}
		this.legend = legend;
		this.legendPosition = position;
		add(legend, 0);
		updateLegend();
	}

	public IlvLegend getLegend() {
		return legend;
	}

	public void addInteractor(IlvChartInteractor interactor) {
		interactors.add(interactor);
	}

	/** Sets the data sets the chart draws; a chart with no renderer gets a bar renderer for them. */
	public void setDataSource(IlvDataSource dataSource) {
		this.dataSource = dataSource;
		if (renderers.isEmpty()) {
			renderers.add(createRenderer(0));
		}
		updateLegend();
	}

	/** @return the data sets the chart draws, including those added with a renderer of their own */
	public IlvDataSource getDataSource() {
		return dataSource;
	}

	public IlvChartRenderer getRenderer(int index) {
		return renderers.get(index);
	}

	/** Puts the renderer at the index, replacing the one there; the index after the last adds it. */
	public void setRenderer(int index, IlvChartRenderer renderer) {
		if (index == renderers.size()) {
			renderers.add(renderer);
		} else {
			renderers.set(index, renderer);
		}
		updateLegend();
	}

	/** @param type 1 for lines, any other type for bars */
	public void setRendererType(int index, int type) {
		setRenderer(index, createRenderer(type));
	}

	/** Adds a renderer that draws the given data set only; the set joins the chart's data source. */
	public void addRenderer(IlvChartRenderer renderer, IlvDataSet dataSet) {
		IlvDataSet[] sets = dataSource.getDataSets();
		IlvDataSet[] more = new IlvDataSet[sets.length + 1];
		System.arraycopy(sets, 0, more, 0, sets.length);
		more[sets.length] = dataSet;
		dataSource.setDataSets(more);
		renderer.dataSet = dataSet;
		renderers.add(renderer);
		updateLegend();
	}

	/** @param axis the index of the Y axis the renderer's values are read against */
	public void setRendererAxis(IlvChartRenderer renderer, int axis) {
		renderer.yAxis = axis;
	}

	/**
	 * Adds a Y axis, with its own range, for the renderers set on it.
	 *
	 * @param opposite true to draw it on the side opposite the first axis
	 * @param reversed true for values that grow the other way
	 */
	public void addYAxis(boolean opposite, boolean reversed) {
		yAxes.add(new boolean[] { opposite, reversed });
	}

	/**
	 * @return the shape drawn for a point of a data set, in chart pixels as last laid out, or null
	 *         when the chart does not draw that point
	 */
	public Shape getDrawnArea(IlvDataSet dataSet, int index) {
		for (Drawn d : drawn) {
			if (d.set == dataSet && index < d.points.length) {
				return d.points[index];
			}
		}
		return null;
	}

	private static IlvChartRenderer createRenderer(int type) {
		if (type == POLYLINE_TYPE) {
			return new IlvPolylineChartRenderer();
		}
		return new IlvSimpleCompositeChartRenderer() {
			protected IlvChartRenderer createChild(IlvDataSet dataSet) {
				return new IlvSingleBarRenderer();
			}
		};
	}

	/** One data set as drawn: the chart's renderer, the renderer that draws it, its style's indexes. */
	private static final class Drawn {
		final IlvChartRenderer owner;
		final IlvChartRenderer leaf;
		final IlvDataSet set;
		final int index;
		final int chartIndex;
		Shape[] points = new Shape[0];

		Drawn(IlvChartRenderer owner, IlvChartRenderer leaf, IlvDataSet set, int index, int chartIndex) {
			this.owner = owner;
			this.leaf = leaf;
			this.set = set;
			this.index = index;
			this.chartIndex = chartIndex;
		}

		IlvStyle style() {
			return owner.getStyle(index, chartIndex);
		}
	}

	/** @return each data set drawn, in renderer order */
	private List<Drawn> entries() {
		Set<IlvDataSet> bound = Collections.newSetFromMap(new IdentityHashMap<IlvDataSet, Boolean>());
		for (IlvChartRenderer r : renderers) {
			if (r.dataSet != null) {
				bound.add(r.dataSet);
			}
		}
		List<Drawn> out = new ArrayList<Drawn>();
		for (IlvChartRenderer r : renderers) {
			List<IlvDataSet> sets = new ArrayList<IlvDataSet>();
			if (r.dataSet != null) {
				sets.add(r.dataSet);
			} else {
				for (IlvDataSet s : dataSource.getDataSets()) {
					if (s != null && !bound.contains(s)) {
						sets.add(s);
					}
				}
			}
			for (int k = 0; r.isVisible() && k < sets.size(); k++) {
				IlvChartRenderer leaf = r.getRendererFor(sets.get(k));
				if (leaf != null) {
					out.add(new Drawn(r, leaf, sets.get(k), k, out.size()));
				}
			}
		}
		return out;
	}

	private void updateLegend() {
		if (legend == null) {
			return;
		}
		legend.removeAll();
		for (final Drawn d : entries()) {
			legend.add(new JLabel(d.set.getName(), new Icon() {
				public void paintIcon(Component c, Graphics g, int x, int y) {
					Graphics2D g2 = (Graphics2D) g.create();
					Rectangle box = new Rectangle(x, y, 9, 9);
					d.style().fill(g2, box);
					d.style().draw(g2, box);
					g2.dispose();
				}

				public int getIconWidth() {
					return 10;
				}

				public int getIconHeight() {
					return 10;
				}
			}, JLabel.LEFT));
		}
	}

	/** Places the header, legend and plotting area, and lays out every point drawn. */
	public void doLayout() {
		Insets in = getInsets();
		int x = in.left, y = in.top, w = getWidth() - in.left - in.right, h = getHeight() - in.top - in.bottom;
		if (header != null) {
			int hh = header.getPreferredSize().height;
			header.setBounds(x, y, w, hh);
			y += hh;
			h -= hh;
		}
		if (footerText != null) {
			h -= getFontMetrics(FOOTER_FONT).getHeight() + 4;
		}
		if (legend != null) {
			Dimension size = legend.getPreferredSize();
			if (ABSOLUTE.equals(legendPosition)) {
				legend.setBounds(legend.getX(), legend.getY(), size.width, size.height);
			} else {
				legend.setBounds(x + (w - size.width) / 2, y, size.width, size.height);
				y += size.height;
				h -= size.height;
			}
			legend.doLayout();
		}
		area.setBounds(x, y, w, h);
		Insets ai = area.getInsets();
		int right = yAxes.size() > 1 ? AXIS_MARGIN : TOP_MARGIN;
		plot = new Rectangle(x + ai.left + AXIS_MARGIN, y + ai.top + TOP_MARGIN,
				Math.max(1, w - ai.left - ai.right - AXIS_MARGIN - right),
				Math.max(1, h - ai.top - ai.bottom - TOP_MARGIN - LABEL_MARGIN));

		drawn = entries();
		int categories = categoryCount();
		for (Drawn d : drawn) {
			int bars = 0, slot = 0;
			for (Drawn other : drawn) {
				if (other.owner == d.owner && other.leaf instanceof IlvSingleBarRenderer) {
					slot = other == d ? bars : slot;
					bars++;
				}
			}
			double width = d.leaf instanceof IlvSingleBarRenderer ? 1.0 / bars : 1.0;
			d.points = d.leaf.layoutPoints(d.set, toPixels(categories, d.owner.yAxis), slot * width, width);
		}
	}

	private int categoryCount() {
		int n = 1;
		for (Drawn d : drawn) {
			n = Math.max(n, d.set.getDataCount());
		}
		return n;
	}

	/** @return the lowest and highest value read against the axis, zero included */
	private double[] range(int axis) {
		double min = 0, max = 0;
		for (Drawn d : drawn) {
			for (int i = 0; d.owner.yAxis == axis && i < d.set.getDataCount(); i++) {
				if (!Double.isNaN(d.set.getYData(i))) {
					min = Math.min(min, d.set.getYData(i));
					max = Math.max(max, d.set.getYData(i));
				}
			}
		}
		// Rounded out to a step of 1, 2 or 5 times a power of ten, so that the ticks read plainly.
		double raw = (max > min ? max - min : 1) / TICKS, power = Math.pow(10, Math.floor(Math.log10(raw)));
		double step = raw <= power ? power : raw <= 2 * power ? 2 * power : raw <= 5 * power ? 5 * power : 10 * power;
		return new double[] { Math.floor(min / step) * step, Math.max(Math.ceil(max / step), Math.floor(min / step) + TICKS) * step };
	}

	/** @return the map from (category position, value on the axis) to chart pixels */
	private AffineTransform toPixels(int categories, int axis) {
		double[] r = range(axis);
		boolean reversed = axis < yAxes.size() && yAxes.get(axis)[1];
		double low = reversed ? r[1] : r[0], span = reversed ? r[0] - r[1] : r[1] - r[0];
		if (!projectorReversed) {
			return new AffineTransform(plot.width / (double) categories, 0, 0, -plot.height / span,
					plot.x, plot.y + plot.height + low * plot.height / span);
		}
		return new AffineTransform(0, plot.height / (double) categories, plot.width / span, 0,
				plot.x - low * plot.width / span, plot.y);
	}

	protected void paintComponent(Graphics g) {
		doLayout();
		Graphics2D g2 = (Graphics2D) g.create();
		hint(g2);
		Paint fill = backgroundPaint != null ? backgroundPaint : isOpaque() ? getBackground() : null;
		if (fill != null) {
			g2.setPaint(fill);
			g2.fillRect(0, 0, getWidth(), getHeight());
		}
		if (footerText != null) {
			g2.setFont(FOOTER_FONT);
			g2.setColor(getForeground() != null ? getForeground() : Color.black);
			FontMetrics fm = g2.getFontMetrics();
			g2.drawString(footerText, (getWidth() - fm.stringWidth(footerText)) / 2,
					getHeight() - getInsets().bottom - fm.getDescent() - 2);
		}
		g2.dispose();
	}

	private void hint(Graphics2D g2) {
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAliasing ? RenderingHints.VALUE_ANTIALIAS_ON
				: RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	/** Draws the axes, their labels and every data set, in chart pixels. */
	private void paintData(Graphics2D g2) {
		hint(g2);
		g2.setFont(LABEL_FONT);
		FontMetrics fm = g2.getFontMetrics();
		int categories = categoryCount();
		for (int axis = 0; axis < yAxes.size(); axis++) {
			boolean opposite = yAxes.get(axis)[0];
			AffineTransform tx = toPixels(categories, axis);
			double[] r = range(axis);
			g2.setColor(Color.black);
			for (int t = 0; t <= TICKS; t++) {
				double v = r[0] + (r[1] - r[0]) * t / TICKS;
				String text = new DecimalFormat("#,##0.##").format(v);
				Point2D p = tx.transform(new Point2D.Double(0, v), null);
				if (!projectorReversed) {
					double x = opposite ? plot.getMaxX() + 4 : plot.x - 4 - fm.stringWidth(text);
					g2.drawString(text, (float) x, (float) p.getY() + fm.getAscent() / 2f);
				} else {
					double y = opposite ? plot.y - 4 : plot.getMaxY() + fm.getAscent() + 2;
					g2.drawString(text, (float) p.getX() - fm.stringWidth(text) / 2f, (float) y);
				}
			}
			if (!projectorReversed) {
				int x = opposite ? (int) plot.getMaxX() : plot.x;
				g2.drawLine(x, plot.y, x, (int) plot.getMaxY());
			} else {
				int y = opposite ? plot.y : (int) plot.getMaxY();
				g2.drawLine(plot.x, y, (int) plot.getMaxX(), y);
			}
		}
		paintCategoryLabels(g2, categories);
		for (Drawn d : drawn) {
			IlvStyle style = d.style();
			if (threeD) {
				Graphics2D depth = (Graphics2D) g2.create();
				depth.translate(view3D.depthX(DEPTH), view3D.depthY(DEPTH));
				depth.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f));
				d.leaf.paintPoints(depth, d.points, style);
				depth.dispose();
			}
			d.leaf.paintPoints(g2, d.points, style);
			g2.setFont(LABEL_FONT);
			d.owner.paintLabels(g2, d.set, d.points);
		}
	}

	private void paintCategoryLabels(Graphics2D g2, int categories) {
		g2.setColor(Color.black);
		g2.setFont(LABEL_FONT);
		FontMetrics fm = g2.getFontMetrics();
		if (!projectorReversed) {
			g2.drawLine(plot.x, (int) plot.getMaxY(), (int) plot.getMaxX(), (int) plot.getMaxY());
		} else {
			g2.drawLine(plot.x, plot.y, plot.x, (int) plot.getMaxY());
		}
		IlvDataSet first = drawn.isEmpty() ? null : drawn.get(0).set;
		for (int i = 0; i < categories; i++) {
			String text = xScale.isCategory() ? first == null ? null : first.getDataLabel(i) : String.valueOf(i + 1);
			if (text == null) {
				continue;
			}
			double along = (i + 0.5) / categories;
			Graphics2D g = (Graphics2D) g2.create();
			if (!projectorReversed) {
				g.translate(plot.x + along * plot.width, plot.getMaxY() + fm.getAscent() + 2);
			} else {
				g.translate(plot.x - 4, plot.y + along * plot.height + fm.getAscent() / 2.0);
			}
			double rotation = xScale.getLabelRotation();
			g.rotate(-Math.toRadians(rotation));
			// A rotated label ends at its category; a straight one is centred under it.
			float start = rotation != 0 || projectorReversed ? -fm.stringWidth(text) : -fm.stringWidth(text) / 2f;
			g.drawString(text, start, 0);
			g.dispose();
		}
	}
}
