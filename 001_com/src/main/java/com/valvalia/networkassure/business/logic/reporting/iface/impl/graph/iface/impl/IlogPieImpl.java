/*
 * Turns a data source into one pie chart per data set, each paired with its image map. processData
 * loops over the data sets and resets the chart through initBlankGraph. It then gives the chart a
 * source holding only that set, with the set's name as footer. Finally it applies getRender's data
 * labels and the customChartProccess hook, and stores the chart against its image map.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;

import ilog.views.chart.IlvChart;
import ilog.views.chart.IlvChartRenderer;
import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.data.IlvDataSource;
import ilog.views.chart.data.IlvDefaultDataSource;
import ilog.views.chart.graphic.IlvDataAnnotation;
import ilog.views.chart.graphic.IlvDataLabelAnnotation;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IlogPieImpl extends AbstractGraphIlog implements GraphIface {

    private static Log log = LogFactory.getLog( IlogPieImpl.class);

    public IlogPieImpl(ChartSettings graphSettings, HttpSession session, int graphType, String graphTitle) {
        super(graphSettings, session, graphType, graphTitle);
    }

    protected Map processData(IlvDataSource ilvDataSource) {

        Map output = new HashMap();
        IlvDataSet[] ilvDataSets = ilvDataSource.getDataSets();

        // An empty data source yields an empty map; each pass adds one entry keyed by the chart
        // returned for that set.
        for( int loop = 0; loop <  ilvDataSets.length ; loop++)
        {
            this.initBlankGraph();

            // Wrapping the single set in its own source is what gives each pie exactly one series.
            IlvDefaultDataSource defaultDataSource = new IlvDefaultDataSource(new IlvDataSet[]{ilvDataSets[loop]});
            IlvChart ilvChart = this.getChart();
            ilvChart.setDataSource(defaultDataSource);
            ilvChart.setFooterText(ilvDataSets[loop].getName());
            // Both steps act on this.graph, and the chart they return, not the one from getChart,
            // is what gets stored.
            ilvChart = this.getRender(this.graph);
            ilvChart = this.customChartProccess(this.graph);
            output.put(ilvChart, this.getChartImageMap(ilvChart, "planetmap"));
        }

        return output;
    }

    protected IlvChart getRender(IlvChart chart) {
        // Only renderer 0 gets the labelling, so renderers added later carry none.
        IlvChartRenderer renderLogic = chart.getRenderer(0);

        renderLogic.setDataLabelling(5);
        renderLogic.setDataLabelLayout(2);

        IlvDataAnnotation dataLabelAnnotation = new IlvDataLabelAnnotation();
        renderLogic.setAnnotation(dataLabelAnnotation);

        return chart;

    }

    /**
     * Method which is overriden by each graph if they allow the end user to
     * customise the chart object further.
     * 
     * @param chart The IlvChart reference object that is passed in and needs
     *        to be modified.
     * @return the chart, unchanged
     */
    public IlvChart customChartProccess(IlvChart chart) {
    	
        return chart;
    }
}
