package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.Constants;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.Status;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;
import com.jalnorex.prospect.web.monitor.cache.service.MonitorService;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitButton;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Handles the filter form of the monitor page and the searches that ServerAction and SearchAction
 * redirect here. The filterSubmitBtn picks the work: Reset clears the filter and the user's stored
 * one, SetAsDefault stores the form's filter as the user's default, and Search (or any other value)
 * takes the form's filter; each then lists the items that pass the filter, from page 1.
 */
public final class FilterSelectionAction extends MonitorBaseAction {

    public ActionForward dispatchMon(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {

        MonitorPageBean mpBean = (MonitorPageBean) request.getSession().getAttribute("monitorPageBean");

        if(mpBean.getFilterWord() == null) {
            return new ActionForward(Constants.ACTION_MONITOR, true);
        }

        FilterWord fw = mpBean.getFilterWord();
        // An unknown or missing button value takes the same path as Search.
        SubmitButton filterSubmitBtn = SubmitButton.getType(mpBean.getFilterSubmitBtn());

        try {
            if(filterSubmitBtn == SubmitButton.Reset) {
                fw.reset();
                // The filter word is reset before its info is built, so the stored reset holds the
                // cleared values.
                mpBean.resetFilterWord();
                fw.setFilterWordInfo();
                new DBAccess().updateMonReset(fw.getFilterWordInfo());
            } else {
                // The form's values go into the filter before it is stored, so the default saved
                // is what the user sees.
                setFilterFromForm(mpBean, fw);
                if(filterSubmitBtn == SubmitButton.SetAsDefault) {
                    fw.setSetAsDefault(true);
                    fw.setFilterWordInfo();
                    new DBAccess().updateDefault(fw.getFilterWordInfo());
                }
            }

            // Every button ends in a search, so the list always reflects the filter just set.
            handleSearch(mpBean, request);

            // The refresh and in-processing flags that led here are done with.
            mpBean.setRefresh(false);
            mpBean.setInProcessing(false);

        } catch(LocalizedException le) {
            // When an error occurs, the refresh and in-processing flags are left as they were.
            createAndSaveActionError(le, request);
        } catch(ForwardRuntimeException e){
            createAndSaveActionError(e.getMessage(), e.getParameterList(), request);
        } catch(Exception e) { // any runtime exception
            createAndSaveActionError("monitor.exception.general", new String[]{getStackTrace(e)}, request);
        }

        return mapping.findForward("monitor");
    }

    /* ************************************************************************************
    * private                                                                             *
    *                                                                                     *
    ************************************************************************************* */

    /**
     * The simple search form holds only the report name; owner, status, type and date range are
     * taken only in advanced search, and a list with no selected option leaves its filter as it is.
     */
    private void setFilterFromForm(MonitorPageBean mpBean, FilterWord fw) {

        fw.setNameMatchStr(mpBean.getNameMatchStr());
        // A simple search changes only the name match. The rest of the filter keeps its earlier
        // values.
        if(!fw.isAdvancedSearch()) {
            return;
        }

        if(mpBean.getOwnerSelect().getSelectedOptionObject() != null) {
            fw.setOwner((User) mpBean.getOwnerSelect().getSelectedOptionObject());
        }
        if(mpBean.getStatusSelect().getSelectedOptionObject() != null) {
            fw.setStatus((Status) mpBean.getStatusSelect().getSelectedOptionObject());
        }
        if(mpBean.getTypeSelect().getSelectedOptionObject() != null) {
            fw.setType((IType) mpBean.getTypeSelect().getSelectedOptionObject());
        }
        if(mpBean.getDatePrefixSelect().getSelectedOptionValue() != null) {
            fw.setOlderThanPrefix(mpBean.getDatePrefixSelect().getSelectedOptionValue());
        }
        // The range number is always taken in advanced search, even when no unit or prefix was
        // chosen.
        fw.setDateRangeNum(mpBean.getDateRangeNum());
        if(mpBean.getDateUnitSelect().getSelectedOptionValue() != null) {
            fw.setDateUnitType(mpBean.getDateUnitSelect().getSelectedOptionValue());
        }
    }

    /**
     * Lists the server's items that pass the filter, marks those deleted meanwhile, keeps the
     * filter for this monitor type and shows the filter's values in the page's lists.
     */
    private void handleSearch(MonitorPageBean mpBean, HttpServletRequest request) throws LocalizedException {

        // The tab follows the monitor type, so deleted-item marks and filters are kept per type.
        AbsTab tab = AbsTab.create(mpBean.getMonitorType());

        IPageService ps = new MonitorService(mpBean.getMonitorType()).getPageService(request, mpBean.getFilterWord());
        ps.setFilteredOrderedItemList();
        // An empty list uses page 0, as in SortingAction.
        ps.setCurrentPageNumber(ps.getItemList().size() > 0 ? 1 : 0);
        mpBean.setPageObj(ps);
        // The top and bottom page fields always show the same page after a search.
        mpBean.setCurrentPageNumTop(Integer.toString(ps.getCurrentPageNumber()));
        mpBean.setCurrentPageNumDown(Integer.toString(ps.getCurrentPageNumber()));

        // This runs after the new page is set on the bean, so the marks apply to the items just
        // listed.
        tab.updateDeletedInfos4List(mpBean);
        tab.updateFilterWord(mpBean);

        // The lists show the filter's values rather than the form's, because after a Reset or a
        // simple search the two differ.
        mpBean.setSelectedOwnerOptionValue();
        mpBean.setSelectedStatusOptionValue();
        mpBean.setSelectedTypeOptionValue();
        mpBean.setSelectedDatePrefixOptionValue();
        mpBean.setSelectedDateUnitOptionValue();
        mpBean.setDateRangeNum(mpBean.getFilterWord().getDateRangeNum());

        // The bean builds both view-action lists itself, for the filter's server.
        mpBean.setViewActionTopSelect(null);
        mpBean.setViewActionDownSelect(null);
        mpBean.setSelectedViewActionTopOptionValue();
        mpBean.setSelectedViewActionDownOptionValue();

        // This records that the filter is in effect for the list shown.
        mpBean.setApplyFilter(true);
    }

}
