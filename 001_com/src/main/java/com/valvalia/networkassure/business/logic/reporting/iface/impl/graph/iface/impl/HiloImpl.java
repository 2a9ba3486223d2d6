/*
 * Hi-lo chart variant of the shared chart builder. Everything but the renderer step comes from
 * AbstractGraphIlog, and that step here keeps the renderer's own styles.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;

import ilog.views.chart.IlvChart;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HiloImpl extends AbstractGraphIlog implements GraphIface
{
    private static Log log = LogFactory.getLog(HiloImpl.class);


    public HiloImpl(ChartSettings graphSettings,HttpSession session,int graphType,String graphTitle)
    {
        super(graphSettings,session,graphType,graphTitle);
    }


    /**
     * Leaves the chart as is, so processData's map key is the chart configured earlier.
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
		// Sets renderer 0's type and marks the x scale as categorical when one exists. Unlike the
		// base method, it skips 3D angles and series restyling.
		chart.setRendererType(0, getGraphType());
		if (chart.getXScale() != null) {
			chart.getXScale().setCategory(true);
		}
        return chart;
    }


}
