/*
 * Bubble chart variant of the shared ILOG chart builder. The constructor and data flow come from
 * AbstractGraphIlog, and this class only replaces the renderer step with a lighter one.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;

import ilog.views.chart.IlvChart;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BubbleImpl extends AbstractGraphIlog implements GraphIface
{
    private static Log log = LogFactory.getLog(BubbleImpl.class);


    public BubbleImpl(ChartSettings graphSettings,HttpSession session,int graphType,String graphTitle)
    {
        super(graphSettings,session,graphType,graphTitle);
    }


    /**
     * Returns the chart unchanged, so processData's result is exactly what getRender left.
     */
    public IlvChart customChartProccess(IlvChart ilvSource)
    {
        return ilvSource;
    }

	/**
     *  Customizes the renderer.
     */
    protected IlvChart getRender(IlvChart chart)
    {
        // Sets only the renderer type and category x axis. The inherited 3D angles and translucent
        // per-series styles are not applied here.
        chart.setRendererType(0, getGraphType());
        if (chart.getXScale() != null) {
            chart.getXScale().setCategory(true);
        }
        return chart;
    }


}
