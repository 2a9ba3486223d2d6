/*
 * Builds one ILOG chart per instance and turns it into output for a report page. The constructor
 * stores settings, session, type and title, then creates the chart, applies the session's
 * background preference, size, orientation and header, adds an optional legend and sets 3D.
 * getGraphImages later attaches the data source, runs getRender and then the subclass hook
 * customChartProccess, and returns a one-entry map keyed by the chart. getImageMap, given a chart
 * that already holds data, emits image map tags with hover labels when hints are on.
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
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class AbstractGraphIlog {

	private static Log log = LogFactory.getLog(AbstractGraphIlog.class);

	protected ChartSettings graphSettings;
	protected HttpSession session;
	private int graphType;
	private String graphTile;
	/**
	 * Every image map area gets this same link target; only the label text differs per point.
	 */
	private static final String graphHref = "javascript:blank();";
	private static BasicStroke stroke = new BasicStroke(2.0f);
	private static final IlvStyle[] styles = {
	        new IlvStyle(stroke, new Color(79, 79, 207) ,new Color(175, 207, 239, 128)),
	        new IlvStyle(stroke, new Color(143, 15, 15), new Color(207, 111, 143, 128))
	        };
	/**
	 * Fallback background used when the session holds no usable color preference.
	 */
	private static final Color DEFAULT_BGCOLOR = new Color(164, 187, 232);

	/**
	 * The one chart this builder owns. It is created during construction and then mutated by
	 * processData, getRender and the subclass hook.
	 */
	protected IlvChart graph;

	/**
	 * Subclass hook run last in processData; its return value becomes the result map's key.
	 */
	abstract IlvChart customChartProccess(IlvChart ilvChart);

    public AbstractGraphIlog(ChartSettings graphSettings,HttpSession session,int graphType,String graphTitle) {
        this.graphSettings = graphSettings;
        this.session = session;
		this.graphType = graphType;
		this.graphTile = graphTitle;
        // Runs inside the constructor, so settings and session must be non-null and width and
        // height must parse as integers, or construction throws.
        initBlankGraph();
    }

	protected int getGraphType() {
		return graphType;
	}

    protected void initBlankGraph(){
		// Order matters: the legend and 3D steps use the graph field, which getBlankGraph assigns.
		getBlankGraph();
		setLegend();
		setUp3D();
    }

    protected void setUp3D() {
		// Angles are applied only when 3D is on here, but the base getRender later sets them again
		// unconditionally.
		graph.set3D(graphSettings.is3dGraph());
		if(graphSettings.is3dGraph()) {
			graph.get3DView().setElevation(graphSettings.getGraphElevation());
			graph.get3DView().setRotation(graphSettings.getGraphRotation());
		}
	}

    private void getBlankGraph() {
		// Chart type 10 forces chart format 3, whatever getGraphFormat returns.
		if (graphSettings.getChartType() == 10) { //is this paretto chart?
			graph = new IlvChart(3);
		}
		else {
		   graph = new IlvChart(graphSettings.getGraphFormat());
		}
		graph.setAntiAliasing(true);

		// Set the background of the graphics pane to the color from the user preferences.
		setBackgroundColor(graph);
		graph.setOpaque(true);

		// Set the background of the drawing surface to white.
		IlvChart.Area area = graph.getChartArea();
		area.setBackground(Color.white);
		area.setOpaque(true);
		area.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(graph.getForeground()), BorderFactory.createEmptyBorder(3, 3, 3, 3)));
		graph.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(graph.getForeground()), BorderFactory.createEmptyBorder(10, 10, 10, 10)));
		// The title is wrapped in HTML so the header label built below shows it centered.
		graph.setName("<html><center>" + graphTile + "</center></html>");

		//set width and height of graph
		graph.setSize(Integer.parseInt(graphSettings.getWidth()), Integer.parseInt(graphSettings.getHeight()));

		// Orientation 1 reverses the projector. Any other value keeps it normal and tilts x labels
		// 45 degrees, unless the graph type is 10.
		if (graphSettings.getGraphOrientation() == 1) {
			graph.setProjectorReversed(true);
		}
		else {
			graph.setProjectorReversed(false);
			if (graphType != 10) {
				graph.getXScale().setLabelRotation(45);
			}
		}

		// The header shows the HTML name in the font taken from the settings.
		JLabel label = new JLabel(graph.getName() , SwingConstants.CENTER);
		Font font = label.getFont();
		font = font.deriveFont(font.getSize() * 1.5f);
		label.setFont(graphSettings.getFont());
		graph.setHeader(label);

		// Only type 10 charts get a footer, holding the value title.
		if (graphSettings.getChartType() == 10) {  //is this paretto chart?
			graph.setFooterText(graphSettings.getValueTitle());
		}
	}

    /**
     * this function set legend to graph if necessary
     */
    protected void setLegend() {
		// With the legend off, nothing is added and the chart gets no legend from this class.
		if (graphSettings.isLegend()){
			IlvLegend legend = new IlvLegend();
			legend.setBackground(Color.white);
			legend.setPaintingBackground(true);
			legend.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0), BorderFactory.createLineBorder(graph.getForeground())), BorderFactory.createEmptyBorder(3, 3, 3, 3)));
			legend.setLocation(40, 30);
			// The legend sits at a fixed pixel offset of 40,30 under the "Absolute" placement
			// constraint.
			graph.addLegend(legend, "Absolute");
		}
	}

    protected Map processData(IlvDataSource ilvDataSource) {
		// The map holds exactly one entry: the processed chart as key and an empty string as
		// value.
		Map outPut = new HashMap();

		IlvChart ilvChart = getChart();
        // The data source must be attached before getRender, which sizes its style array from the
        // data set count.
        ilvChart.setDataSource(ilvDataSource);
		ilvChart = getRender(graph);
		// Both steps receive the graph field, and ilvChart ends as whatever customChartProccess
		// returns.
		ilvChart = customChartProccess(graph);

		outPut.put(ilvChart, "");

		return outPut;
	}

	public String getImageMap(IlvChart chart) {
		// Tags are produced only when hints are enabled; otherwise callers get an empty string.
		if (graphSettings.isHints()) {
			return getChartImageMap(chart, "planetmap");
		}
		else {
			return "";
		}
	}


    /**
     *  Customizes the renderer.
     */
    protected IlvChart getRender(IlvChart chart) {
		// Only renderer 0 is configured, and an existing x scale is switched to category mode.
		chart.setRendererType(0, getGraphType());
		if (chart.getXScale() != null) {
			chart.getXScale().setCategory(true);
		}
		// These angles are set on the 3D view even when 3D display is off.
		graph.get3DView().setElevation(graphSettings.getGraphElevation());
		graph.get3DView().setRotation(graphSettings.getGraphRotation());
		
		BasicStroke stroke = new BasicStroke(1.0f);
        // Builds one style per data set. Each keeps the renderer's current fill hue with alpha 128
        // and uses a darker version of that color for a 1-pixel stroke; for example, a fill of
        // (200,100,50) gives a fill of (200,100,50,128) and a stroke of about (140,70,35).
        int numberOfBars = chart.getDataSource().getDataSets().length;
        IlvStyle[] styleing  = new IlvStyle[numberOfBars];

		for(int i=0; i < numberOfBars; i++ ){
            styleing[i] = new IlvStyle(stroke,new Color(chart.getRenderer(0).getStyle(i).getFillColor().getRed(),
                        chart.getRenderer(0).getStyle(i).getFillColor().getGreen(),
                        chart.getRenderer(0).getStyle(i).getFillColor().getBlue(),128).darker(), new Color(chart.getRenderer(0).getStyle(i).getFillColor().getRed(),chart.getRenderer(0).getStyle(i).getFillColor().getGreen(),chart.getRenderer(0).getStyle(i).getFillColor().getBlue(),128));
        }
		chart.getRenderer(0).setStyles(styleing);
		return chart;
	}

    public Map getGraphImages(IlvDataSource ilvDataSource) {
		// Delegates to processData, so the chart built in the constructor receives this data
		// source.
		return processData(ilvDataSource);
	}

    protected IlvChart getChart(){
		return graph;
	}

	/**
	* sets the background color of the chart
	*/
	private void setBackgroundColor(IlvChart chart) {
		// Looks up the bean under the session attribute preferencesBean. A missing bean, or a
		// preference string that is null or shorter than 7 characters, falls back to
		// DEFAULT_BGCOLOR.
		PreferencesBean ppBean = (PreferencesBean) session.getAttribute("preferencesBean");
		Color bgColor = null;

		if (ppBean != null) {
			String colorPref = ppBean.getReportingChartBackgroundColor();
			if (colorPref != null && colorPref.length() >= 7) {
				// Expects a #RRGGBB form, with characters 1-2, 3-4 and 5-6 read as hex; "#A4BBE8"
				// gives (164,187,232). A non-hex pair throws NumberFormatException.
				int r = Integer.parseInt(colorPref.substring(1, 3), 16);
				int g = Integer.parseInt(colorPref.substring(3, 5), 16);
				int b = Integer.parseInt(colorPref.substring(5, 7), 16);
				bgColor = new Color(r, g, b);
			}
		}

		if (bgColor == null) {
			if (log.isDebugEnabled()) {
				log.debug("setBackgroundColor: could not find preferences for chart color, using defaults.");
			}
			bgColor = DEFAULT_BGCOLOR;
		}

		chart.setBackgroundPaint(bgColor);
	}

    protected String getChartImageMap(IlvChart chart, String strKey) {
		IlvDefaultIMapDefinition mapdef = null;
		// Requires a chart with a data source. One area is built per data point, and the tags of
		// all data sets are concatenated in data set order.
		IlvDataSet[] dataSet = chart.getDataSource().getDataSets();

        StringBuffer sb= new StringBuffer();

		for(int d=0; d < dataSet.length; d++) {
			int size = dataSet[d].getDataCount();
			IlvIMapAttributes[] attrs = new IlvIMapAttributes[size];
			Map legAttrs = new HashMap(size);

			IlvLegend legend = chart.getLegend();
			for(int i=0; i < size; i++) {

				StringBuffer sbLables = new StringBuffer();
				// Each hover label reads (setName,pointLabel)=yValue, for example
				// (Traffic,Mon)=42.0.
				sbLables.append("(");
				sbLables.append(dataSet[d].getName());
				sbLables.append(",");
				sbLables.append(dataSet[d].getDataLabel(i));
				sbLables.append(")=");
				sbLables.append(dataSet[d].getYData(i));

				attrs[i] = new IlvDefaultIMapAttributes(graphHref, sbLables.toString());
				if (legend != null) {
					// Every point is stored under legend component 0, so the legend map ends with
					// one entry holding the last point's attributes.
					legAttrs.put(legend.getComponent(0), attrs[i]);
				}
			}
			// Each definition covers a single data set, and a fresh IlvImageMapBuilder turns it
			// into tag strings for this chart.
			mapdef = new IlvDefaultIMapDefinition(new IlvDataSet[]{dataSet[d]}, new IlvIMapAttributes[][]{attrs});
			mapdef.setLegendItemAttributes(legAttrs);
			IlvImageMapBuilder hh = new IlvImageMapBuilder(chart);
			String[] pp = hh.getRendererTags(mapdef);

			for (int i = 0; i < pp.length; i++) {
		        sb.append(pp[i]);
			    }
		}
         return sb.toString();
	}


}
