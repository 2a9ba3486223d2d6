package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph;

import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;
import com.jalnorex.prospect.web.reportviewer.chart.ChartingData;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;
import com.jalnorex.prospect.web.struts.reportviewer.ReportChart;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.GraphIface;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.DefaultIlogImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.HiloArrowImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.HiloImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.HiloStickImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.IlogBarImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.IlogOverlaidPlotImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.IlogPieImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.IlogPolyLineImpl;
import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.to.IlogDataWraperTO;
import com.valvalia.networkassure.common.util.session.AssociateFileToSession;
import com.valvalia.networkassure.common.util.to.FileDetailOpsTo;

import ilog.views.chart.IlvChart;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Draws the charts of the report viewer. The choices held in the report viewer bean and its
 * selects are set on the chart settings, the rows are grouped into one data source per entity
 * (Chart by Entity) or per field (Chart by Field), and each is drawn by the builder of the chosen
 * chart type and written as a PNG file tied to the session.
 */
public class GraphService {

    private static final Log log = LogFactory.getLog(GraphService.class);

    private static final String IMAGE_EXTENSION = "png";

    public GraphService() {
    }

    /**
     * @return the names of the image files written, in chart order, each with the image map of
     *         its chart ("" when hints are off)
     */
    public Map getChartFileNames(ReportViewerBean rvBean, HttpSession session) throws IOException {
        ReportChart reportChart = rvBean.getReportChart();
        ChartSettings settings = reportChart.getSettings();
        // The select's value must be a number. A null or non-numeric option throws
        // NumberFormatException before anything is drawn.
        settings.setChartType(Integer.parseInt(reportChart.getChartTypesSelect().getSelectedOptionValue()));
        settings.setViewType(reportChart.getViewTypesSelect().getSelectedOptionValue());
        settings.setSelectedEntityList(toList(rvBean.getSelectedChartEntitiesSelect().getSelectedOptionValues()));
        settings.setSelectedFieldsList(toList(reportChart.getSelectedFieldsSelect().getSelectedOptionValues()));
        settings.setGraphFormat(rvBean.getGraphFormat());
        settings.setGraphOrientation(rvBean.getGraphOrientation());
        settings.set3dGraph(rvBean.is3dGraph());
        // The series are rebuilt from this request's selection.
        settings.getChartSeries().clearChartSeries();
        // The settings above are set first because the series are built from them.
        settings.setChartSeries();

        ChartingData chartingData = new ChartingData();
        // A TreeMap, so the data sets, and with them the charts, come in key order. Each key
        // becomes its chart's title.
        TreeMap dataSets = settings.isChartByEntity()
                ? chartingData.createEntityCategoryDatasets(rvBean, settings)
                : chartingData.createFieldCategoryDatasets(rvBean, settings);

        // A LinkedHashMap keeps the files in the order the charts were drawn.
        Map outPut = new LinkedHashMap();
        for (Iterator it = dataSets.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            IlogDataWraperTO data = (IlogDataWraperTO) entry.getValue();
            GraphIface graph = createGraph(settings, session, (String) entry.getKey());
            Map charts = graph.getGraphImages(data.getDataSource());
            for (Iterator c = charts.entrySet().iterator(); c.hasNext();) {
                Map.Entry chartEntry = (Map.Entry) c.next();
                IlvChart chart = (IlvChart) chartEntry.getKey();
                String imageMap = (String) chartEntry.getValue();
                // A builder that returns no image map for a chart has one made from the chart
                // itself.
                if (imageMap == null || imageMap.length() == 0) {
                    imageMap = graph.getImageMap(chart);
                }
                outPut.put(writeImage(chart, session), imageMap);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("charts drawn: " + outPut.keySet());
        }
        return outPut;
    }

    /**
     * The builder of the chart type; the types it has no builder of its own for are drawn as they
     * are by the default builder.
     */
    private GraphIface createGraph(ChartSettings settings, HttpSession session, String title) {
        int chartType = settings.getChartType();
        switch (chartType) {
            // OVERLAID_PLOT must be a compile-time constant distinct from the numbered cases, or
            // the switch does not compile.
            case ReportViewerConst.OVERLAID_PLOT:
                return new IlogOverlaidPlotImpl(settings, session, chartType, title);
            case 0: // Bar
            case 1: // Stacked Bar
            case 2: // Superimposed Bar
            case 17: // Stacked 100 Bar
                return new IlogBarImpl(settings, session, chartType, title);
            case 5: // Line Plot
            case 11: // Stacked Polyline
            case 18: // Stacked 100 Line Plot
                return new IlogPolyLineImpl(settings, session, chartType, title);
            case 9:
                return new HiloImpl(settings, session, chartType, title);
            case 10:
                return new IlogPieImpl(settings, session, chartType, title);
            case 21:
                return new HiloArrowImpl(settings, session, chartType, title);
            case 22:
                return new HiloStickImpl(settings, session, chartType, title);
            default:
                return new DefaultIlogImpl(settings, session, chartType, title);
        }
    }

    /**
     * Paints the chart at its size into a PNG file in the image directory; the file is deleted
     * with the session.
     *
     * @return the file's name
     */
    private String writeImage(IlvChart chart, HttpSession session) throws IOException {
        // A width or height of zero or less makes BufferedImage throw IllegalArgumentException.
        // TYPE_INT_RGB has no alpha channel, so pixels the chart leaves unpainted stay black.
        BufferedImage image = new BufferedImage(chart.getWidth(), chart.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            chart.paint(g);
        } finally {
            g.dispose();
        }
        FileDetailOpsTo file = new AssociateFileToSession().getFileOutPutStream(session, IMAGE_EXTENSION,
                ReportViewerConst.imagePathOutPutDir);
        try {
            // The stream is closed in the finally block even when writing fails.
            ImageIO.write(image, IMAGE_EXTENSION, file.getOutputStream());
        } finally {
            file.closeOutPutStream();
        }
        return file.getFileName();
    }

    /**
     * A null array gives an empty list. Otherwise the values are copied into a modifiable list,
     * not a view of the select's array.
     */
    private static List toList(String[] values) {
        return values == null ? new ArrayList() : new ArrayList(Arrays.asList(values));
    }
}
