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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Draws every data set of the source as one chart, each with its own bar or line renderer placed
 * on either the first or the second Y axis.
 */
public class IlogOverlaidPlotImpl extends AbstractGraphIlog implements GraphIface {
    private static Log log = LogFactory.getLog( IlogOverlaidPlotImpl.class);

    /**
     * Starting bar width as a percent. It shrinks for each bar child of every renderer of this
     * chart, so overlapping bars stay visible.
     */
    private double barWidth = 80.00;

    public IlogOverlaidPlotImpl(ChartSettings graphSettings, HttpSession session, int flag, String clazz) {
        // the graph type is always the overlaid plot, whatever is passed in
        super(graphSettings, session, 5, clazz);
    }

    /**
     * Returns a single entry, mapping the finished chart to its image map.
     */
    protected Map processData (IlvDataSource ilvDataSource) {
        IlvDataSet[] dataSets = ilvDataSource.getDataSets ();
        OverlaidInfo ovInfo = this.graphSettings.getOverlaidInfo ();
        String[] overlaidNames = ovInfo.getOverlaidPlotEntity ();
        String[] overlaidAxes = ovInfo.getAxisTypeAry ();

        // axisCounter and collectDiffRenders are never read in this method.
        int axisCounter = 1;
        List collectDiffRenders = new ArrayList ();
        // With no configured names, each data set keeps its own order and name, and every set goes
        // on axis 0.
        if (null == overlaidNames) {
            overlaidNames = this.initialiseDefaultOverlaidNames (dataSets, overlaidNames);
            overlaidAxes = this.initialiseDefaultOverlaidAxes (dataSets, overlaidAxes);
        } else {
            // Reorders the data sets to match the configured names, so that index k lines up with
            // overlaidAxes[k].
            dataSets = this.syncDataSetNamingOrder (dataSets, overlaidNames);
        }

        Map outPut = new HashMap ();
        IlvChart ilvChart = this.getChart ();
        // The second Y axis has to exist before any renderer is bound to axis index 1.
        if (ovInfo.isY2Selected ()) {   // if Y2 is checked... add an extra axis.
            ilvChart.addYAxis (true, false);
        }

        // r counts the renderers added: a configured name that no data set has leaves its slot
        // empty, and nothing is drawn for it.
        for (int k = 0, r = 0; k < dataSets.length; k++) {
            if (dataSets[k] == null) {
                continue;
            }
            // overlaidAxes must have at least as many entries as there are data sets, or this
            // throws.
            if (overlaidAxes[k].equals ("1")) {

                ilvChart.addRenderer (new OverlaidRenderer (ovInfo), dataSets[k]);
                // getRenderer(r) assumes the chart held no renderers before this loop, so the r-th
                // renderer added is the one for dataSets[k].
                ilvChart.setRendererAxis (ilvChart.getRenderer (r++), 1);
            } else {
                ilvChart.addRenderer (new OverlaidRenderer (ovInfo), dataSets[k]);
                ilvChart.setRendererAxis (ilvChart.getRenderer (r++), 0);
            }
        }


        // this.graph is passed rather than ilvChart, and getRender hands back that same object.
        ilvChart = this.getRender (this.graph);

        outPut.put (ilvChart, this.getChartImageMap (ilvChart, "planetmap"));
        return outPut;

    }


    /**
     * Treats the X scale as categories, so points fall on discrete labels and not on a numeric
     * range; a chart with no X scale is left as it is.
     */
    protected IlvChart getRender (IlvChart chart) {

        if (chart.getXScale () != null) {
            chart.getXScale ().setCategory (true);
        }
        return chart;

    }

    /**
     * Method which is overriden by each graph if they allow the end user to
     * customise the chart object further.
     *
     * @param chart   The IlvChart reference object that is passed in and needs
     *                to be modified.
     * @return the modified chart
     */
    public IlvChart customChartProccess (IlvChart chart) {
        OverlaidInfo ovInfo = this.graphSettings.getOverlaidInfo ();

        // Replaces the first renderer only; any others stay in place.
        chart.setRenderer (0, new OverlaidRenderer (ovInfo));
        // An extra Y axis is added only when both Y1 and Y2 are selected.
        if (ovInfo.isY1Selected () && ovInfo.isY2Selected ()) {
            chart.addYAxis (true, false);
        }


        List selectedFieldsList = this.graphSettings.getSelectedFieldsList ();

        return chart;
    }

    /**
     * Method that syncs any datasets that have been added or inserted into the
     * graph, so that the ordering is maintained after reordering and reordering
     * with respect to the overlaid plot entities that are constructed.
     */
    private IlvDataSet[] syncDataSetNamingOrder (IlvDataSet[] dataSets, String[] overlaidNames) {
        // One slot per configured name: a name that matches no data set leaves its slot null, and
        // a data set that matches no name is left out. With duplicate names, the last match wins.
        int size = dataSets.length;
        IlvDataSet[] tempDataSets = new IlvDataSet[overlaidNames.length];

        for (int names = 0; names < overlaidNames.length; names++) {
            for (int data = 0; data < size; data++) {
                if (overlaidNames[names].equals (dataSets[data].getName ())) {
                    tempDataSets[names] = dataSets[data];
                }
            }
        }
        return tempDataSets;
    }

    /**
     * Method that initialises the overlaid renderers names       - this is only
     * used if the overlaid names is null, because that is all we can do at
     * this stage.
     */
    private String[] initialiseDefaultOverlaidNames (IlvDataSet[] dataSets, String[] overlaidNames) {
        int size = dataSets.length;
        // Any non-null array passed in is returned unchanged.
        if (null == overlaidNames) {
            overlaidNames = new String[size];
            for (int i = 0; i < size; i++) {
                overlaidNames[i] = dataSets[i].getName ();
            }
        }
        return overlaidNames;
    }


    /**
     * Method that initialises the overlaid renderers axis - this is only
     * used if the overlaid names is null, because that is all we can do at
     * this stage.
     */
    private String[] initialiseDefaultOverlaidAxes (IlvDataSet[] dataSets, String[] overlaidAxes) {
        int size = dataSets.length;

        if (null == overlaidAxes) {
            overlaidAxes = new String[size];
            for (int i = 0; i < size; i++) {
                // Every data set defaults to axis "0", the primary Y axis.
                overlaidAxes[i] = "0";
            }
        }
        return overlaidAxes;
    }


    /**
     * A composite renderer that picks a bar or line child for each data set from its configured
     * plot type.
     */
    class OverlaidRenderer extends IlvSimpleCompositeChartRenderer {

        private OverlaidInfo ovInfo = null;

        public OverlaidRenderer (OverlaidInfo ovInfo) {
            this.ovInfo = ovInfo;
        }

        protected IlvChartRenderer createChild (IlvDataSet dataSet) {
            String[] overlaidNames = this.ovInfo.getOverlaidPlotEntity ();

            // If no name matches, i ends equal to the array length, and that index is still passed
            // to getPlotType.
            int i = 0;
            for (int size = overlaidNames.length; i < size; i++) {
                if (overlaidNames[i].equals (dataSet.getName ())) {
                    break;
                }
            }

            String plotType = this.ovInfo.getPlotType (i);

            if (plotType.equals ("Bar")) {
                IlvSingleBarRenderer renderer = new IlvSingleBarRenderer ();
                renderer.setWidthPercent (IlogOverlaidPlotImpl.this.barWidth);
                // Each later bar is 85% as wide as the one before, for example 80, then 68, then
                // 57.8.
                IlogOverlaidPlotImpl.this.barWidth -= (IlogOverlaidPlotImpl.this.barWidth * .15);
                return renderer;
            } else {
                IlvSinglePolylineRenderer renderer = new IlvSinglePolylineRenderer ();
                renderer.setMarker (IlvMarkerFactory.getSquareMarker ());
                renderer.setVisible (true);
                return renderer;
            }
        }
    }

    /**
     * Orders entries by plot type name in String order.
     */
    class RenderSorter implements java.lang.Comparable {
        private String plotType = null;
        private IlvDataSet dataSet = null;

        public RenderSorter (String plotType, IlvDataSet dataSet) {
            this.plotType = plotType;
            this.dataSet = dataSet;
        }

        public int compareTo (Object obj) {
            RenderSorter that = (RenderSorter) obj;

            return this.plotType.compareTo (that.plotType);
        }

        public IlvDataSet getDataSet () {
            return this.dataSet;
        }
    }
}
