/*
 * Serves a data-availability calendar page in two steps. The default dispatch copies request
 * parameters into a DaCalendarForm and forwards to the page. makeDaRequest later reads that form,
 * plus months and year, to build a transfer object through the calendar business interface, and
 * writes the availability data straight into the response. The form is the state the two steps
 * share.
 */
package com.valvalia.networkassure.struts.action.general.dataavailability.calendar;

import com.valvalia.networkassure.business.logic.dataavailability.iface.DaCalendarBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to.DaCalendarTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.networkassure.struts.form.general.dataavailability.calendar.DaCalendarForm;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class DaCalendarAction extends DispatchAction {

    public Logger log  = Logger.getLogger(DaCalendarAction.class.getName());

    /**
     * Only a RuntimeException is turned into a general error and a return to the input page;
     * checked exceptions from populateForm propagate to Struts.
     */
    protected ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionMessages errors;
        try {
            populateForm(mapping, form, request, response);
        } catch (RuntimeException re) {
            errors = new ActionMessages();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.general"));
            log.error("*** error ******", re);
            addErrors(request, errors);
            return mapping.getInputForward();
        }
        //Just to make sure the page gets new request.
        response.setHeader("Cache-Control", "no-cache");
        response.setHeader("Pragma", "no-cache");
        // An expiry of 0 is the epoch, so the page counts as already expired; these headers are
        // set only when population succeeded.
        response.setDateHeader("Expires", 0);
        
        return  mapping.findForward("success");
    }

    private void populateForm(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        DaCalendarForm daCalendarForm = (DaCalendarForm) form;
        String dataAvailabilityEnabled = request.getParameter("enabled");
        // Boolean.valueOf is true only for "true" in any letter case, so enabled=TRUE gives true,
        // while enabled=yes or a missing parameter gives false.
        boolean daEnabled = Boolean.valueOf(dataAvailabilityEnabled);
        String dataSource = request.getParameter("dataSource");
        String entityName = request.getParameter("entityName");
        String fieldNames = request.getParameter("fieldNames");
        String fieldTypes = request.getParameter("fieldTypes");
        daCalendarForm.setDaEnabled(daEnabled);
        daCalendarForm.setDataSource(dataSource);
        daCalendarForm.setEntityName(entityName);
        daCalendarForm.setFieldNames(fieldNames);
        daCalendarForm.setFieldTypes(fieldTypes);
    }

    /**
     * Returns nothing, so Struts gets no forward and the printed data is the whole reply; any
     * failure is only logged, which leaves an empty body.
     */
    public final void makeDaRequest(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PrintWriter writer = null;
        try {
            DaCalendarForm daCalendarForm = (DaCalendarForm) form;
            String dataSource = daCalendarForm.getDataSource();
            String entityName = daCalendarForm.getEntityName();
            String fieldNames = daCalendarForm.getFieldNames();
            String fieldTypes = daCalendarForm.getFieldTypes();
            String months = daCalendarForm.getMonths();
            int year = daCalendarForm.getYear();
            DaCalendarBlogicIface daCalendarBlogicIface = ServiceManagerBlogic.INSTANCE.getDaCalendarBlogicIface();
            // Builds the transfer object from the four stored fields plus months and year, then
            // asks the same interface for the availability data as a string.
            DaCalendarTO daCalendarTO = daCalendarBlogicIface.initialise(dataSource, entityName, fieldNames, fieldTypes, months, year);
            String data = daCalendarBlogicIface.makeAvailabilityRequest(daCalendarTO);
            writer = response.getWriter();
            // A null result writes nothing, so the client gets an empty response.
            if (data != null) writer.print(data);
        } catch (Exception e) {
            log.error("*** error ******", e);
        } finally {
            // The writer is flushed and closed only if it was obtained; a failure before getWriter
            // leaves the response untouched.
            if (writer != null) {
                writer.flush();
                writer.close();
            }
        }
    }  
}
