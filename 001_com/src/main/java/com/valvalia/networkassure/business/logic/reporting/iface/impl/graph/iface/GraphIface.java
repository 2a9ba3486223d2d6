package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface;

import ilog.views.chart.IlvChart;
import ilog.views.chart.data.IlvDataSource;

import java.util.Map;

/**
 * Contract for chart builders that render a data source into a chart and produce an HTML image map
 * for it.
 */
public interface GraphIface
{


    /**
     * builds the graph according to the specified settings and with specified underlying data
     *
     * @param ilvDataSource graph source
     * @return map keyed by the generated chart
     */
    Map getGraphImages(IlvDataSource ilvDataSource);

    /**
     *  returns image map for passed graph
     *
     * @param graph graph wrapper
     * @return image map
     */
    String getImageMap(IlvChart graph);

}
