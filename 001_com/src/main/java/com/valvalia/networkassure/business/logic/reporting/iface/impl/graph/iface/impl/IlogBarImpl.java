package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;

import ilog.views.chart.IlvChart;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Bar chart builder that uses the base renderer styling and then sets the 3D projection type.
 */
public class IlogBarImpl extends AbstractGraphIlog implements GraphIface
{

    private static Log log = LogFactory.getLog(IlogBarImpl.class);

    /**
     *  constructor of class
     *
     * @param graphSettings
     */
    public IlogBarImpl(ChartSettings graphSettings,HttpSession session,int graphType,String graphTitle)
    {
        super(graphSettings,session,graphType,graphTitle);
    }

    /**
     *  custom graph process: sets the projection type of the 3D view
     *
     * @param ilvSource
     * @return IlvChart
     */
    public IlvChart customChartProccess(IlvChart ilvSource) {

        // This runs after the base renderer step, so it overrides any projection set earlier; it
        // applies even when the chart is not 3D.
        ilvSource.get3DView().setProjectionType(1);
        return ilvSource;
    }




}
