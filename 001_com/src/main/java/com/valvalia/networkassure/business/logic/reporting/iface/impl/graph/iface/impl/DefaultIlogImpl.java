/*
 * Plain chart variant that adds nothing of its own: the constructor passes every setting to
 * AbstractGraphIlog, and the inherited getRender applies renderer type, 3D angles and series
 * styles.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;

import ilog.views.chart.IlvChart;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultIlogImpl extends AbstractGraphIlog implements GraphIface
{
    private static Log log = LogFactory.getLog(DefaultIlogImpl.class);


    public DefaultIlogImpl(ChartSettings graphSettings,HttpSession session,int graphType,String graphTitle)
    {
        super(graphSettings,session,graphType,graphTitle);
    }


    /**
     * Identity hook, so the key of processData's result map is the builder's own chart object.
     */
    public IlvChart customChartProccess(IlvChart ilvSource)
    {
        return ilvSource;
    }

}
