/*
 * Draws several data sets in one chart, each as bars or as a polyline, chosen by the plot type
 * that OverlaidInfo gives for the set's name. processData reorders the data sets by plot type and
 * attaches them. It then lets the base class set the renderer type before customChartProccess
 * replaces renderer 0 with a composite whose children are made per data set. The chart is returned
 * with its image-map markup, and a second Y axis is added when both Y1 and Y2 are selected.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;
import com.jalnorex.prospect.web.reportviewer.chart.OverlaidInfo;

import ilog.views.chart.IlvChart;
import ilog.views.chart.IlvChartRenderer;
import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.data.IlvDataSource;
import ilog.views.chart.graphic.IlvMarkerFactory;
import ilog.views.chart.renderer.IlvSimpleCompositeChartRenderer;
import ilog.views.chart.renderer.IlvSingleBarRenderer;
import ilog.views.chart.renderer.IlvSinglePolylineRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IlogOverlaidPlotImpl extends AbstractGraphIlog implements GraphIface {

	private static Log log = LogFactory.getLog(IlogOverlaidPlotImpl.class);

	public IlogOverlaidPlotImpl(ChartSettings settings_,
			HttpSession session_, int graphType_,
			String graphTile_) {
		// The graphType_ argument is ignored; graph type 5 is always passed up.
		super(settings_, session_, 5, graphTile_);
	}

	protected Map processData(IlvDataSource ilvDataSource) {
		// Sort the data sets by their plot type
		IlvDataSet[] dataSets = ilvDataSource.getDataSets();
		OverlaidInfo ovInfo = graphSettings.getOverlaidInfo();
		String[] overlaidNames = ovInfo.getOverlaidPlotEntity();

		ArrayList categories = new ArrayList();
		for (int j = 0, dsCount = dataSets.length; j < dsCount; j++) {
			int i = 0;
			// The loop stops at the first matching name. With no match, i ends equal to
			// overlaidNames.length, and that index goes to getPlotType.
			for (int dataSetCount = overlaidNames.length; i < dataSetCount; i++) {
				if (overlaidNames[i].equals(dataSets[j].getName()))
					break;
			}
			String plotType = ovInfo.getPlotType(i);
			categories.add(new RenderSorter(plotType, dataSets[j]));

		}
		// Collections.sort is stable, so sets with the same type keep their order. For example,
		// types "Line","Bar","Line" become "Bar","Line","Line".
		Collections.sort(categories);
		for (int i = 0, size = dataSets.length; i < size; i++)
			dataSets[i] = ((RenderSorter) categories.get(i)).getDataSet();
		ilvDataSource.setDataSets(dataSets);

		Map outPut = new HashMap();
		IlvChart ilvChart = getChart();
		ilvChart.setDataSource(ilvDataSource);
		ilvChart = getRender(graph);
		ilvChart = customChartProccess(graph);
		// Unlike the base class, the image map is built whether or not hints are enabled.
		String cs = getChartImageMap(ilvChart, "planetmap");
		outPut.put(ilvChart, cs);
		return outPut;
	}

	public IlvChart customChartProccess(IlvChart chart) {
		OverlaidInfo ovInfo = graphSettings.getOverlaidInfo();
		// This overwrites the renderer that getRender just placed at index 0.
		chart.setRenderer(0, new OverlaidRenderer(ovInfo));
		if (ovInfo.isY1Selected() && ovInfo.isY2Selected()) {
			chart.addYAxis(true, false);
		}
		graphSettings.getSelectedFieldsList();
		return chart;
	}
	
	class OverlaidRenderer extends IlvSimpleCompositeChartRenderer {
		private OverlaidInfo ovInfo = null;

		public OverlaidRenderer(OverlaidInfo ovInfo) {
			this.ovInfo = ovInfo;
		}

		/**
		 * The width is shared across children and shrinks 15% after each bar child: 80, 68, 57.8
		 * and so on. Later bars are therefore drawn narrower than earlier ones.
		 */
		private double barWidth = 80;

		protected IlvChartRenderer createChild(IlvDataSet dataSet) {
			int i = 0;
			String[] overlaidNames = ovInfo.getOverlaidPlotEntity();
			for (int size = overlaidNames.length; i < size; i++) {
				if (overlaidNames[i].equals(dataSet.getName()))
					break;
			}
			String plotType = ovInfo.getPlotType(i);
			// Only the exact string "Bar" yields bars. Any other plot type gets a polyline with
			// square markers.
			if (plotType.equals("Bar")) {
				IlvSingleBarRenderer renderer = new IlvSingleBarRenderer();
				renderer.setWidthPercent(barWidth);
				barWidth -= barWidth * .15;
				return renderer;
			} else {
				IlvSinglePolylineRenderer renderer = new IlvSinglePolylineRenderer();
				renderer.setMarker(IlvMarkerFactory.getSquareMarker());
				renderer.setVisible(true);
				return renderer;
			}
		}
	}

	/**
	 * Pairs a data set with its plot type so the sets can be ordered. The comparison is
	 * case-sensitive String order, and a null plot type would throw.
	 */
	class RenderSorter implements Comparable {
		public RenderSorter(String plotType, IlvDataSet dataSet) {
			this.plotType = plotType;
			this.dataSet = dataSet;
		}

		public int compareTo(Object obj) {
			RenderSorter that = (RenderSorter) obj;
			return plotType.compareTo(that.plotType);
		}

		public IlvDataSet getDataSet() {
			return dataSet;
		}

		private String plotType = null;

		private IlvDataSet dataSet = null;
	}

}
