package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;

import ilog.views.chart.IlvChart;
import ilog.views.chart.IlvChartInteractor;
import ilog.views.chart.graphic.IlvMarkerFactory;
import ilog.views.chart.renderer.IlvPolylineChartRenderer;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Draws all data sets as polylines with square markers and adds an info-view interactor.
 */
public class IlogPolyLineImpl extends AbstractGraphIlog implements GraphIface {

    private static Log log = LogFactory.getLog( IlogPolyLineImpl.class);

    public IlogPolyLineImpl(ChartSettings graphSettings, HttpSession session, int graphType, String graphTitle) {
        super(graphSettings, session, graphType, graphTitle);

    }

    /**
     * Method which is overriden by each graph if they allow the end user to customise the chart object further.
     *
     * @param chart   The IlvChart reference object that is passed in and needs to be modified.
     * @return the modified chart
     */
    public IlvChart customChartProccess (IlvChart chart) {
        IlvPolylineChartRenderer plotLogic = new IlvPolylineChartRenderer ();
        plotLogic.setMarker (IlvMarkerFactory.getSquareMarker (), 3);
        // The returned size is not used.
        plotLogic.getMarkerSize ();

        // Lists every registered interactor name at error level each time this runs.
        String[] interactors = IlvChartInteractor.getRegisteredInteractorsByName ();
        for (int c = 0; c < interactors.length; c++) {
            log.error ("Interactor: " + interactors[c]);
        }

        // Creates the interactor from its registered class name; this relies on that name being
        // known to the chart library.
        IlvChartInteractor inter = IlvChartInteractor.create ("ilog.views.chart.interactor.IlvChartInfoViewInteractor");
        chart.addInteractor (inter);
        // Replaces renderer 0 with the polyline renderer set up above.
        chart.setRenderer (0, plotLogic);
        return chart;
    }

}
