/*
 * Builds and configures an ILOG chart for a report from its ChartSettings and the user's session
 * preferences, and can produce HTML image-map tags that carry hover hints. The constructor calls
 * initBlankGraph, which creates the shared graph, sets size, borders, background, orientation,
 * header, legend and the 3D flag. getGraphImages then goes through processData, which attaches the
 * data source, sets the renderer type and a category X scale, and passes the chart to the
 * subclass's customChartProccess. The result is a map whose key is the chart and whose value is
 * the image-map markup.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import ilog.views.chart.IlvChart;
import ilog.views.chart.IlvLegend;
import ilog.views.chart.IlvStyle;
import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.data.IlvDataSource;
import ilog.views.chart.servlet.IlvDefaultIMapAttributes;
import ilog.views.chart.servlet.IlvDefaultIMapDefinition;
import ilog.views.chart.servlet.IlvIMapAttributes;
import ilog.views.chart.servlet.IlvImageMapBuilder;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.swing.BorderFactory;
import javax.swing.JLabel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class AbstractGraphIlog {

	private static Log log = LogFactory.getLog(AbstractGraphIlog.class);

	/**
	 * Supplies chart type, format, size, orientation, font, and the legend, hints and 3D flags. It
	 * is read from inside the constructor, so it must not be null.
	 */
	protected ChartSettings graphSettings = null;

	protected HttpSession session;

	private int graphType;

	private String graphTile;

	/**
	 * Every image-map area gets this same href. The hint text, not the link, carries each point's
	 * data.
	 */
	private static final String graphHref = "javascript:null(0)";

	private static BasicStroke stroke = new BasicStroke(2.0F);

	private static final IlvStyle[] styles = {
			new IlvStyle(stroke, new Color(79, 79, 207), new Color(175, 207,
					239, 128)),
			new IlvStyle(stroke, new Color(143, 15, 15), new Color(207, 111,
					143, 128)) };

	/**
	 * Used when the session holds no preferences bean or no colour string of at least seven
	 * characters.
	 */
	private static final Color DEFAULT_BGCOLOR = new Color(164, 187, 232);

	protected IlvChart graph = null;

	/**
	 * The whole blank chart is built here, so graph is set once construction ends. The session
	 * must not be null, because setBackgroundColor reads an attribute from it.
	 */
	public AbstractGraphIlog(ChartSettings settings_, HttpSession session_,
			int graphType_, String graphTile_) {
		graphSettings = settings_;
		session = session_;
		graphType = graphType_;
		graphTile = graphTile_;
		initBlankGraph();
	}

	protected int getGraphType() {
		return graphType;
	}

	/**
	 * The chart must exist before the legend and 3D flag are applied, since both methods
	 * dereference graph.
	 */
	protected void initBlankGraph() {
		getBlankGraph();
		setLegend();
		setUp3D();
	}

	protected void setUp3D() {
		graph.set3D(graphSettings.is3dGraph());
	}

	private void getBlankGraph() {
		// Chart type 10 forces the constructor argument 3 in place of the configured graph format.
		if (graphSettings.getChartType() == 10) {
			graph = new IlvChart(3);
		} else {
			graph = new IlvChart(graphSettings.getGraphFormat());
		}
		graph.setAntiAliasing(true);
		setBackgroundColor(graph);
		graph.setOpaque(true);

		IlvChart.Area area = graph.getChartArea();
		area.setBackground(Color.white);
		area.setOpaque(true);
		area.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(graph.getForeground()), BorderFactory
				.createEmptyBorder(3, 3, 3, 3)));
		graph.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(graph.getForeground()), BorderFactory
				.createEmptyBorder(10, 10, 10, 10)));
		/**
		 * The chart name holds the title wrapped in HTML; it is also used as
		 * the header label text.
		 */

		graph.setName("<html><center>" + graphTile + "</center></html>");

		// Width and height arrive as strings. A non-numeric value throws NumberFormatException out
		// of the constructor.
		graph.setSize(Integer.parseInt(graphSettings.getWidth()), Integer
				.parseInt(graphSettings.getHeight()));

		// Orientation 1 reverses the projector. Any other value keeps it normal and rotates X
		// labels 45 degrees, unless graphType is 10.
		if (graphSettings.getGraphOrientation() == 1) {
			graph.setProjectorReversed(true);
		} else {
			graph.setProjectorReversed(false);
			if (graphType != 10) {
				graph.getXScale().setLabelRotation(45);
			}
		}

		// The label text is the HTML chart name, so the title is centred. Its font comes from the
		// settings.
		JLabel label = new JLabel(graph.getName(), JLabel.CENTER);
		Font font = label.getFont();
		font = font.deriveFont(font.getSize() * 1.5F);
		label.setFont(graphSettings.getFont());
		graph.setHeader(label);
		// Only chart type 10 gets the value title as footer text.
		if (graphSettings.getChartType() == 10) {
			graph.setFooterText(graphSettings.getValueTitle());
		}
		graph.get3DView().setProjectionType(1);

	}

	protected void setLegend() {
		if (graphSettings.isLegend()) {
			IlvLegend legend = new IlvLegend();
			legend.setBackground(Color.white);
			legend.setPaintingBackground(true);
			legend.setBorder(BorderFactory.createCompoundBorder(BorderFactory
					.createCompoundBorder(BorderFactory.createEmptyBorder(0, 0,
							5, 0), BorderFactory.createLineBorder(graph
							.getForeground())), BorderFactory
					.createEmptyBorder(3, 3, 3, 3)));
			graph.addLegend(legend, "North_Top");
		}
	}
	/**
	 * The map value here is an empty string, so no image map comes back from this path. Callers
	 * needing hints use getImageMap.
	 */
	protected Map processData(IlvDataSource ilvDataSource) {
		Map outPut = new HashMap();

		IlvChart ilvChart = getChart();
		ilvChart.setDataSource(ilvDataSource);
		// Both steps work on the shared graph, which is the same object getChart returns unless a
		// subclass overrides getChart.
		ilvChart = getRender(graph);
		ilvChart = customChartProccess(graph);
		outPut.put(ilvChart, "");
		return outPut;
	}

	/**
	 * Returns markup only when hints are enabled, and an empty string otherwise.
	 */
	public String getImageMap(IlvChart chart) {
		if (graphSettings.isHints()) {
			return getChartImageMap(chart, "planetmap");
		}
		return "";
	}

	/**
	 * Renderer slot 0 takes the graph type. A category X scale places points at their labels
	 * rather than at numeric X values.
	 */
	protected IlvChart getRender(IlvChart chart) {
		chart.setRendererType(0, getGraphType());
		if (chart.getXScale() != null) {
			chart.getXScale().setCategory(true);
		}
		return chart;
	}

	public Map getGraphImages(IlvDataSource ilvDataSource) {
		return processData(ilvDataSource);
	}

	protected IlvChart getChart() {
		return graph;
	}

	/**
	 * The preference is read as "#RRGGBB", with characters 1 to 6 parsed as hex pairs. For
	 * example, "#FF8000" gives r=255, g=128, b=0. Characters after index 6 are ignored, and
	 * non-hex digits throw NumberFormatException.
	 */
	private void setBackgroundColor(IlvChart chart) {
		Color bgColor = null;
		PreferencesBean ppBean = (PreferencesBean) session
				.getAttribute("preferencesBean");
		if (ppBean != null) {
			String colorPref = ppBean.getReportingChartBackgroundColor();
			if (colorPref != null && colorPref.length() >= 7) {
				int r = Integer.parseInt(colorPref.substring(1, 3), 16);
				int g = Integer.parseInt(colorPref.substring(3, 5), 16);
				int b = Integer.parseInt(colorPref.substring(5, 7), 16);
				bgColor = new Color(r, g, b);
			}
		}
		if (bgColor == null) {
			if (log.isDebugEnabled()) {
				log
						.debug("setBackgroundColor: could not find preferences for chart color, using defaults.");
			}
			bgColor = DEFAULT_BGCOLOR;
		}
		chart.setBackgroundPaint(bgColor);
	}

	/**
	 * Subclass hook, run after the data source and renderer type are set. The chart it returns
	 * becomes the key of the result map.
	 */
	abstract IlvChart customChartProccess(IlvChart chart);

	/**
	 * Builds one image-map definition per data set and concatenates their area tags in data-set
	 * order. Each point's hint reads "(series,label)=y": series "CPU", label "Mon" and y 42.0 give
	 * "(CPU,Mon)=42.0".
	 */
	protected String getChartImageMap(IlvChart chart, String strKey) {
		IlvDefaultIMapDefinition mapdef = null;
		IlvDataSet[] dataSet = chart.getDataSource().getDataSets();
		int size = 0;
		StringBuffer sbLables = null;
		StringBuffer sb = new StringBuffer();
		for (int d = 0; d < dataSet.length; d++) {
			size = dataSet[d].getDataCount();
			IlvIMapAttributes[] attrs = new IlvIMapAttributes[size];
			Map legAttrs = new HashMap(size);
			IlvLegend legend = chart.getLegend();
			for (int i = 0; i < size; i++) {
				sbLables = new StringBuffer();
				sbLables.append("(");
				sbLables.append(dataSet[d].getName());
				sbLables.append(",");
				sbLables.append(dataSet[d].getDataLabel(i));
				sbLables.append(")=");
				sbLables.append(dataSet[d].getYData(i));				
				attrs[i] = new IlvDefaultIMapAttributes(graphHref,sbLables.toString());
				if (legend != null) {
					// Every put uses the legend's first component as its key. After the loop, the
					// map holds one entry that points at the data set's last point attributes.
					legAttrs.put(legend.getComponent(0), attrs[i]);
				}
			}			
			mapdef = new IlvDefaultIMapDefinition(new IlvDataSet[] { dataSet[d] }, new IlvIMapAttributes[][] { attrs });						
			mapdef.setLegendItemAttributes(legAttrs);		
			// A new builder is made per data set, so each call yields only that set's tags.
			IlvImageMapBuilder mapBuilder = new IlvImageMapBuilder(chart);
			String[] tags = mapBuilder.getRendererTags(mapdef);
			for (int i = 0; i < tags.length; i++) {
				sb.append(tags[i]);
			}
		}
		return sb.toString();
	}	
}
