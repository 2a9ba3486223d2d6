/*
 * Moves report-viewer display settings between the form bean and the stored view-settings records,
 * keyed by a task, a report result or a page section. Load methods fetch a record through a
 * view-settings session, then loadSettings walks it (a composite holds one HTML part and one chart
 * part) and copies each part's values into the bean's selects and flags. Save methods fetch the
 * record for the same key, build a new composite when none exists, let formatSettings copy the
 * bean's values into it, then create or update it. Session failures are logged and turned into a
 * false result, except in extractViewSettingsFromForm, which rethrows them wrapped.
 */
package com.jalnorex.prospect.web.reportviewer.viewSettings;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageSession;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsBase;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsChart;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsComposite;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsHtml;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.ViewSettingsComposite;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedEntity;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmTaskPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.rmi.RemoteException;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ViewSettings {

    /**
     * Class-wide logger shared by every static method; errors from the session calls are written
     * here before false is returned.
     */
    protected static Log log = LogFactory.getLog(ViewSettings.class);

    /**
     * Only static methods exist, so the private constructor keeps the class from being
     * instantiated.
     */
    private ViewSettings() {
    }

    /**
     * Touches only the bean, not storage, and overwrites any chart values already on it; the flags
     * use the same "on" strings that loadChartSettings writes.
     */
    public static void loadDefaultViewSettingsForChart(ReportViewerBean rvBean) {
        rvBean.getReportChart().getSettings().setHints("on");
        rvBean.getReportChart().getSettings().setLegend("on");
        rvBean.getReportChart().getSettings().setUrls("on");
        rvBean.getReportChart().getSettings().setChartType(1);
        rvBean.getReportChart().getSettings().setViewType("1");
    }

    /**
     * Only the show-all-columns flag is reset; every other HTML setting on the bean keeps its
     * current value.
     */
    public static void loadDefaultViewSettingsForHtml(ReportViewerBean rvBean) {
        rvBean.getReportHTML().setShowAllColumns("off");  // default show selected columns
    }

    /**
     * Returns true when a record exists for the task and has been copied into the bean. Returns
     * false when there is none or when a LocalizedException or RemoteException is thrown, so
     * callers cannot tell a missing record from a failure. The bean's report data and report info
     * must be non-null, because the enterprise flag is read from them.
     */
    public static boolean loadViewSettingsForTaskId(ReportViewerBean rvBean, int taskId) {
        if (log.isDebugEnabled()) {
            log.debug("loadViewSettingsForTaskId");
        }
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            // The int id is wrapped in a key by the session first; getViewSettings takes that key
            // together with the report's enterprise flag.
            WmTaskPk taskPk = viewSettingsSession.createTaskPk(taskId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(taskPk, rvBean.getReportData().getReportInfo().isEnterprise());
            if (viewSettings == null) { return false; }

            boolean isHtml = false;
            // Copies every part of the record into the bean; for a composite, HTML values go in
            // before chart values.
            loadSettings(rvBean, viewSettings);

            if (log.isDebugEnabled()) {
                log.debug("loadViewSettingsForTaskId end");
            }
            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * Does the same lookup as loadViewSettingsForTaskId but leaves the bean untouched and only
     * reports whether the stored record is a composite; a missing record or a failed call both
     * give false.
     */
    public static boolean isCompositeViewSettingsForTaskId(ReportViewerBean rvBean, int taskId) {
        if (log.isDebugEnabled()) {
            log.debug("isCompositeViewSettingsForTaskId");
        }
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            WmTaskPk taskPk = viewSettingsSession.createTaskPk(taskId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(taskPk, rvBean.getReportData().getReportInfo().isEnterprise());
            if (viewSettings == null) { return false; }
            if (!(viewSettings instanceof IViewSettingsComposite)){
                return false;
            }
            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * Same flow as loadViewSettingsForTaskId but keyed directly by the report result id, so no
     * enterprise flag is passed to the lookup.
     */
    public static boolean loadViewSettingsForReportResults(ReportViewerBean rvBean, int reportResultId) {
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            WmReportResultsPk reportResultsPk = viewSettingsSession.createReportResultsPk(reportResultId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(reportResultsPk);
            if (viewSettings == null) { return false; }

            boolean isHtml = false;
            loadSettings(rvBean, viewSettings);
            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * Answers true only when a record exists for the report result and is an instance of the
     * ViewSettingsComposite class; a missing record or a failed call both give false.
     */
    public static boolean isCompositeViewSettingsForReportResults(ReportViewerBean rvBean, int reportResultId) {
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            WmReportResultsPk reportResultsPk = viewSettingsSession.createReportResultsPk(reportResultId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(reportResultsPk);
            if (viewSettings == null) { return false; }
            if (!(viewSettings instanceof ViewSettingsComposite)){
                return false;
            }
            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * The section key is made by the page session, while the record itself is read through the
     * view-settings session, so both sessions are created; the result follows the same true/false
     * rules as the other load methods.
     */
    public static boolean loadViewSettingsForSection(ReportViewerBean rvBean, int sectionId) {
        log.debug("load ViewSettings For Section");
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            WmMyProspectPageSession pageSession = SessionHelper.createMyProspectPageSession();
            WmSectionPk sectionPk = pageSession.createSectionPk(sectionId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(sectionPk);
            if (viewSettings == null) { return false; }

            boolean isHtml = false;
            loadSettings(rvBean, viewSettings);
            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * Returns true only from inside the try, when the section's record is a composite; every other
     * path, including a non-composite record, falls through to the false at the end.
     */
    public static boolean isCompositeViewSettingsForSection(ReportViewerBean rvBean, int sectionId) {
        log.debug("load ViewSettings For Section");
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            WmMyProspectPageSession pageSession = SessionHelper.createMyProspectPageSession();
            WmSectionPk sectionPk = pageSession.createSectionPk(sectionId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(sectionPk);
            if (viewSettings == null) { return false; }

            if (viewSettings instanceof IViewSettingsComposite) {
                return true;
            }
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
        return false;
    }


    /**
     * Saves into the record of the report result the task maps to, not a record keyed by the task
     * itself: the task id is translated to a report-results key using the report's enterprise
     * flag. Returns true after the create or update call; a LocalizedException or RemoteException
     * is logged and gives false.
     */
    public static boolean saveViewSettingsToTaskId(ReportViewerBean rvBean, int taskId) {
        if (log.isDebugEnabled()) {
            log.debug("saveViewSettingsToTaskId");
        }
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            boolean create = false;
            WmReportResultsPk reportResultPk = viewSettingsSession.translateTaskIdToReportResultsPk(taskId, rvBean.getReportData().getReportInfo().isEnterprise());
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(reportResultPk);
            // No stored record yet: a fresh composite is built for the key and create is flagged
            // so the new record is inserted rather than updated.
            if (viewSettings == null) {
                viewSettings = new ViewSettingsComposite(reportResultPk);
                create = true;
            }

            // Bean values are copied in before persisting, so the created or updated record
            // carries the current form state; for a composite both its HTML and chart parts are
            // filled from the same bean.
            formatSettings(rvBean, viewSettings);

            if (log.isDebugEnabled()) {
                log.debug("saveViewSettingsToTaskId end");
            }

            // create was set only when the lookup returned null, so an existing record is updated
            // in place rather than created a second time.
            if (create) {
                viewSettingsSession.createViewSettings(viewSettings);
            }
            else {
                viewSettingsSession.updateViewSettings(viewSettings);
            }

            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * Same create-or-update flow as saveViewSettingsToTaskId, keyed directly by the report result
     * id.
     */
    public static boolean saveViewSettingsToReportResults(ReportViewerBean rvBean, int reportResultId) {
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            boolean create = false;
            WmReportResultsPk reportResultsPk = viewSettingsSession.createReportResultsPk(reportResultId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(reportResultsPk);
            if (viewSettings == null) {
                viewSettings = new ViewSettingsComposite(reportResultsPk);
                create = true;
            }

            formatSettings(rvBean, viewSettings);

            if (create) {
                viewSettingsSession.createViewSettings(viewSettings);
            }
            else {
                viewSettingsSession.updateViewSettings(viewSettings);
            }

            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }

    /**
     * Builds a new composite from the bean's current values without reading or writing any stored
     * record, keyed by the report result or task held in the bean. Unlike the load and save
     * methods it returns no flag: a LocalizedException or RemoteException is logged and rethrown
     * wrapped in ForwardRuntimeException.
     */
    public static IViewSettingsBase extractViewSettingsFromForm(ReportViewerBean rvBean) {
        try {
            WmReportResultsPk reportResultsPk = extractReportResultPk(rvBean);
            IViewSettingsBase viewSettings = new ViewSettingsComposite(reportResultsPk);
            formatSettings(rvBean, viewSettings);
            return viewSettings;
        }
        catch (RemoteException e) {
            log.error("error occurred extracting viewSettings:", e);
            throw new ForwardRuntimeException(e);
        }
        catch (LocalizedException le) {
            log.error("error occurred extracting viewSettings:", le);
            throw new ForwardRuntimeException(le);
        }
    }

    /**
     * Picks the key from the bean's string ids: a non-empty report result id wins; otherwise a
     * non-empty task id is translated to a report-results key with the enterprise flag. For
     * example, reportResultId "" with taskId "42" takes the task branch. A non-numeric id throws
     * NumberFormatException from parseInt.
     */
    private static WmReportResultsPk extractReportResultPk(ReportViewerBean rvBean)
            throws LocalizedException, RemoteException {

        WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
        String reportResultIdString = rvBean.getReportResultId();
        String taskIdString = rvBean.getTaskId();
        int reportResultId = 0;
        WmReportResultsPk pk;
        if (!"".equals(reportResultIdString)) {
            reportResultId = Integer.parseInt(reportResultIdString);
            pk = viewSettingsSession.createReportResultsPk(reportResultId);
        }
        else if (!"".equals(taskIdString)) {
            int taskId = Integer.parseInt(taskIdString);
            viewSettingsSession = SessionHelper.createViewSettingsSession();
            pk = viewSettingsSession.translateTaskIdToReportResultsPk(taskId, rvBean.getReportData().getReportInfo().isEnterprise());
        }
        else {
            // With neither id present there is no key to save under; this plain RuntimeException
            // is not one of the types extractViewSettingsFromForm catches, so it reaches that
            // method's caller unwrapped.
            String errorMessage = "Both TaskId and ReportResultId are empty.  Cannot perform saveAs ViewSettings.";
            throw new RuntimeException(errorMessage);
        }
        return pk;
    }

    /**
     * Same create-or-update flow as the other save methods; when the section has no record, the
     * new composite is keyed by the section key rather than a report-results key.
     */
    public static boolean saveViewSettingsToSection(ReportViewerBean rvBean, int sectionId) {
        try {
            WmViewSettingsSession viewSettingsSession = SessionHelper.createViewSettingsSession();
            boolean create = false;
            WmMyProspectPageSession pageSession = SessionHelper.createMyProspectPageSession();
            WmSectionPk sectionPk = pageSession.createSectionPk(sectionId);
            IViewSettingsBase viewSettings = viewSettingsSession.getViewSettings(sectionPk);
            if (viewSettings == null) {
                viewSettings = new ViewSettingsComposite(sectionPk);
                create = true;
            }

            formatSettings(rvBean, viewSettings);

            if (create) {
                viewSettingsSession.createViewSettings(viewSettings);
            }
            else {
                viewSettingsSession.updateViewSettings(viewSettings);
            }
            return true;
        }
        catch (LocalizedException ex) {
            log.error("Error: " + ex.getMessage());
            return false;
        }
        catch (RemoteException ex) {
            log.error("Error: RemoteException");
            return false;
        }
    }


    /**
     * Dispatches on the record's type: a composite recurses into its HTML part and then its chart
     * part and returns, so the composite itself receives no values directly. A part implementing
     * both the chart and HTML interfaces would be filled by both helpers, chart first.
     */
    private static void formatSettings(ReportViewerBean rvBean, IViewSettingsBase viewSettings)
    {
        if (viewSettings instanceof IViewSettingsComposite) {
            IViewSettingsComposite compSettings = (IViewSettingsComposite)viewSettings;
            formatSettings(rvBean, compSettings.getHtmlSettings());
            formatSettings(rvBean, compSettings.getChartSettings());
            return;
        }
        if (viewSettings instanceof IViewSettingsChart) {
            formatChartSettings(rvBean, (IViewSettingsChart) viewSettings);
        }
        if (viewSettings instanceof IViewSettingsHtml) {
            formatHtmlSettings(rvBean, (IViewSettingsHtml) viewSettings);
        }
    }

    /**
     * Copies the chart form state into the record. Height and width are parsed from the bean's
     * strings, so a non-numeric value throws NumberFormatException, which the save methods' catch
     * blocks do not handle.
     */
    private static void formatChartSettings(ReportViewerBean rvBean, IViewSettingsChart viewSettingsBase)
    {
        if (log.isDebugEnabled()) {
            log.debug("Save Chart Settings");
        }

        IViewSettingsChart viewSettings = viewSettingsBase;

        viewSettings.setLayoutFlags(rvBean.getLayoutFlags());
        viewSettings.setRollupLevel(rvBean.getRollupSelect().getSelectedOptionValue());
        viewSettings.setChartType(rvBean.getReportChart().getChartTypesSelect().getSelectedOptionValue());
        viewSettings.setViewType(rvBean.getReportChart().getViewTypesSelect().getSelectedOptionValue());
        viewSettings.setChartHeight(Integer.parseInt(rvBean.getReportChart().getSettings().getHeight()));
        viewSettings.setChartWidth(Integer.parseInt(rvBean.getReportChart().getSettings().getWidth()));
        viewSettings.setShowHints(rvBean.getReportChart().getSettings().isHints());
        viewSettings.setShowLegend(rvBean.getReportChart().getSettings().isLegend());

        // Both lists are cleared before refilling, so saving replaces the stored selections
        // instead of adding to them; a null selection from the form leaves the list empty.
        viewSettings.clearSelectedEntities();
        String[] selectedEntities = rvBean.getSelectedChartEntitiesSelect().getSelectedOptionValues();
        if (selectedEntities != null) {
            for (String s : selectedEntities) {
                // Each selected option value becomes one entity carrying only its name, in the
                // order the form returns them.
                WmSelectedEntity se = new WmSelectedEntity();
                se.setName(s);
                viewSettings.addSelectedEntity(se);
            }
        }

        viewSettings.clearSelectedFields();
        String[] selectedFields = rvBean.getReportChart().getSelectedFieldsSelect().getSelectedOptionValues();
        if (selectedFields != null) {
            for (String s : selectedFields) {
                WmSelectedField se = new WmSelectedField();
                se.setName(s);
                viewSettings.addSelectedField(se);
            }
        }
    }

    /**
     * Copies the HTML form state into the record: layout, rollup, column flags, style, selected
     * entities and sort criteria.
     */
    private static void formatHtmlSettings(ReportViewerBean rvBean, IViewSettingsHtml viewSettingsBase) {
        log.debug("format Html Settings");

        IViewSettingsHtml viewSettings = viewSettingsBase;

        viewSettings.setLayoutFlags(rvBean.getLayoutFlags());
        viewSettings.setRollupLevel(rvBean.getRollupSelect().getSelectedOptionValue());
        viewSettings.setShowAllColumns(rvBean.getReportHTML().isShowAllColumns());
        viewSettings.setSubSelectedEntities(rvBean.getReportHTML().isSubSelectedEntities());
        viewSettings.setViewStyle(rvBean.getReportHTML().getStyleSheetsSelect().getSelectedOptionValue());

        viewSettings.clearSelectedEntities();
        String[] selectedEntities = rvBean.getSelectedHtmlEntitiesSelect().getSelectedOptionValues();
        if (selectedEntities != null) {
            for (String s : selectedEntities) {
                WmSelectedEntity se = new WmSelectedEntity();
                se.setName(s);
                viewSettings.addSelectedEntity(se);
            }
        }

        viewSettings.setSortByMultiple((rvBean.getReportHTML().isMultipleSort()));

        // Both kinds of sort criteria are cleared first, so repeated saves do not accumulate old
        // criteria.
        viewSettings.clearClickColumnSortCrieria();

        viewSettings.clearFieldMultiColumnSortCriteria();
        // The click-column criterion is written on every save, whether or not multiple sort is on;
        // its field name is the bean's sort order string and its direction comes from the
        // ascending flag.
        WmSortCriteria sc = new WmSortCriteria();
        sc.setFieldName(rvBean.getReportHTML().getSortOrder());
        if (rvBean.getReportHTML().isSortAscending()) {
            sc.setAscending();
        }
        else {
            sc.setDescending();
        }
        viewSettings.setClickColumnSortCrieria(sc);

        // Up to three field criteria are added only when multiple sort is on. A slot whose field
        // is "-none-" is skipped and does not use up an ordinal, so ordinals stay consecutive:
        // with slot 1 "-none-", slot 2 "Name" and slot 3 "Date", Name gets ordinal 1 and Date
        // ordinal 2.
        if (rvBean.getReportHTML().isMultipleSort()) {
            int ordinal = 1;
            String field1 = rvBean.getReportHTML().getSortField1Select().getSelectedOptionValue();
            String ascending1 = rvBean.getReportHTML().getSortOrder1Select().getSelectedOptionValue();
            if (!"-none-".equals(field1)) {
                sc = new WmSortCriteria();
                sc.setFieldName(field1);
                // Only the exact string "Asc" selects ascending; any other value, including null,
                // stores descending.
                if ("Asc".equals(ascending1))
                    sc.setAscending();
                else
                    sc.setDescending();
                sc.setOrdinal(ordinal);
                viewSettings.addSortCriteria(sc);
                ordinal ++;
            }

            String field2 = rvBean.getReportHTML().getSortField2Select().getSelectedOptionValue();
            String ascending2 = rvBean.getReportHTML().getSortOrder2Select().getSelectedOptionValue();
            if (!"-none-".equals(field2)) {
                sc = new WmSortCriteria();
                sc.setFieldName(field2);
                if ("Asc".equals(ascending2)) {
                    sc.setAscending();
                }
                else {
                    sc.setDescending();
                }
                sc.setOrdinal(ordinal);
                viewSettings.addSortCriteria(sc);
                ordinal ++;
            }

            String field3 = rvBean.getReportHTML().getSortField3Select().getSelectedOptionValue();
            String ascending3 = rvBean.getReportHTML().getSortOrder3Select().getSelectedOptionValue();
            if (!"-none-".equals(field3)) {
                sc = new WmSortCriteria();
                sc.setFieldName(field3);
                if ("Asc".equals(ascending3))
                    sc.setAscending();
                else
                    sc.setDescending();
                sc.setOrdinal(ordinal);
                viewSettings.addSortCriteria(sc);
                ordinal ++;
            }
        }
    }

    /**
     * Mirror of formatSettings for loading. For a composite the HTML part is loaded first and the
     * chart part second, so the layout flags, rollup level and report type written by the chart
     * part overwrite the HTML ones.
     */
    private static void loadSettings(ReportViewerBean rvBean, IViewSettingsBase viewSettings)
    {
        if (viewSettings instanceof IViewSettingsComposite) {
            IViewSettingsComposite compSettings = (IViewSettingsComposite)viewSettings;
            loadSettings(rvBean, compSettings.getHtmlSettings());
            loadSettings(rvBean, compSettings.getChartSettings());
            return;
        }
        if (viewSettings instanceof IViewSettingsChart) {
            loadChartSettings(rvBean, (IViewSettingsChart) viewSettings);
        }
        if (viewSettings instanceof IViewSettingsHtml) {
            loadHtmlSettings(rvBean, (IViewSettingsHtml) viewSettings);
        }
    }

    /**
     * Restores the HTML form state and selects the HTML report type; the cast relies on the caller
     * passing an object that implements the HTML interface.
     */
    private static void loadHtmlSettings(ReportViewerBean rvBean, IViewSettingsBase viewSettingsBase) {
        log.debug("load HTML Settings");

        IViewSettingsHtml viewSettings = (IViewSettingsHtml)viewSettingsBase;

        rvBean.setLayoutFlags(viewSettings.getLayoutFlags());
        rvBean.getRollupSelect().setSelectedOptionValue(viewSettings.getRollupLevel());
        rvBean.getReportTypeSelect().setSelectedOptionValue(ReportViewerConst.REPORT_HTML);

        log.debug("rollup level = " + rvBean.getRollupSelect().getSelectedOptionValue());

        // Runs after the rollup level and report type are restored and before the HTML-specific
        // values are written.
        rvBean.updateHtmlDataSelection();

        // Stored booleans are turned back into the "on"/"off" strings the bean uses.
        rvBean.getReportHTML().setShowAllColumns((viewSettings.isShowAllColumns() ? "on" : "off"));
        rvBean.getReportHTML().setSubSelectedEntities(viewSettings.isSubSelectedEntities() ? "on" : "off");
        rvBean.getReportHTML().getStyleSheetsSelect().setSelectedOptionValue(viewSettings.getViewStyle());

        rvBean.getSelectedHtmlEntitiesSelect().setSelectedOptionValues(viewSettings.toArraySelectedEntities());

        // Multiple sort is restored here, before the check below reads it back, so the field
        // criteria are filled only when the stored record has multiple sort on.
        rvBean.getReportHTML().setMultipleSort((viewSettings.isSortByMultiple() ? "on": "off"));

        // A record without a click-column criterion leaves the bean's sort order and direction as
        // they were.
        WmSortCriteria sc = viewSettings.getClickColumnSortCrieria();
        if (sc != null) {
          // only a numeric column index is kept as sort order, otherwise the first column is used
          try{
            int columnIndex = Integer.parseInt(sc.getFieldName());
            rvBean.getReportHTML().setSortOrder(sc.getFieldName());
          }
          catch(NumberFormatException nfe){
            rvBean.getReportHTML().setSortOrder("0");
          }

          // Direction is restored even when the field name fell back to "0".
          rvBean.getReportHTML().setSortAscending(sc.isAscending());
        }

        if (rvBean.getReportHTML().isMultipleSort()) {
            // Each criterion goes to the slot matching its ordinal, so the compacted ordinals from
            // saving fill slots from the first; criteria with ordinals outside 1 to 3 are ignored,
            // and slots with no matching criterion keep their current selection. Field names are
            // trimmed before being selected.
            Iterator sortCriteriaIterator = viewSettings.getFieldMultiColumnSortCriterias();
            while (sortCriteriaIterator.hasNext()) {
                sc = (WmSortCriteria) sortCriteriaIterator.next();
                if (sc.getOrdinal() == 1) {
                    log.debug("fieldName ---> " + sc.getFieldName() + "    isAscending ---> " + sc.isAscending());
                    rvBean.getReportHTML().getSortField1Select().setSelectedOptionValue(sc.getFieldName().trim());
                    rvBean.getReportHTML().getSortOrder1Select().setSelectedOptionValue(sc.isAscending()?"Asc":"Desc");
                }
                else if (sc.getOrdinal() == 2) {
                    log.debug("fieldName ---> " + sc.getFieldName() + "    isAscending ---> " + sc.isAscending());
                    rvBean.getReportHTML().getSortField2Select().setSelectedOptionValue(sc.getFieldName().trim());
                    rvBean.getReportHTML().getSortOrder2Select().setSelectedOptionValue(sc.isAscending()?"Asc":"Desc");
                }
                else if (sc.getOrdinal() == 3) {
                    log.debug("fieldName ---> " + sc.getFieldName() + "    isAscending ---> " + sc.isAscending());
                    rvBean.getReportHTML().getSortField3Select().setSelectedOptionValue(sc.getFieldName().trim());
                    rvBean.getReportHTML().getSortOrder3Select().setSelectedOptionValue(sc.isAscending()?"Asc":"Desc");
                }
            }
        }
    }

    /**
     * Restores the chart form state and selects the chart report type; the cast relies on the
     * caller passing an object that implements the chart interface.
     */
    private static void loadChartSettings(ReportViewerBean rvBean, IViewSettingsBase viewSettingsBase) {
        log.debug("load Chart Settings");

        IViewSettingsChart viewSettings = (IViewSettingsChart)viewSettingsBase;

        rvBean.setLayoutFlags(viewSettings.getLayoutFlags());
        rvBean.getRollupSelect().setSelectedOptionValue(viewSettings.getRollupLevel());
        rvBean.getReportTypeSelect().setSelectedOptionValue(ReportViewerConst.REPORT_CHART);
        // Called once the restored rollup level and report type are in place, and before the chart
        // type, view type, size and selections are set.
        rvBean.updateChartDataSelection();
        rvBean.getReportChart().getChartTypesSelect().setSelectedOptionValue(viewSettings.getChartType());
        rvBean.getReportChart().getViewTypesSelect().setSelectedOptionValue(viewSettings.getViewType());
        // Stored int sizes become strings by concatenation, for example 400 becomes "400".
        rvBean.getReportChart().getSettings().setHeight("" + viewSettings.getChartHeight());
        rvBean.getReportChart().getSettings().setWidth("" + viewSettings.getChartWidth());
        rvBean.getReportChart().getSettings().setHints((viewSettings.isShowHints() ? "on" : "off"));
        rvBean.getReportChart().getSettings().setLegend((viewSettings.isShowLegend() ? "on" : "off"));

        // Both selections are replaced wholesale by the stored arrays.
        rvBean.getSelectedChartEntitiesSelect().setSelectedOptionValues(viewSettings.toArraySelectedEntities());
        rvBean.getReportChart().getSelectedFieldsSelect().setSelectedOptionValues(viewSettings.toArraySelectedFields());
    }
}
