/*
 * Form bean for the open/delete schedule page, tied to the Schedule document type through its
 * PrivatePublicForm parent. Four boolean flags track the page's step: start, show report, select
 * schedule and confirm deletion. Each setter, given true, makes its own flag the only one set. The
 * form also carries the selected document, an operation type, a title and a field-op value, and
 * reads the user's default schedule save folder from session preferences.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/** 
 * form for searching for and deleting saved schedules
 */
public class OpenDeleteScheduleForm extends PrivatePublicForm {
    private static final long serialVersionUID = 3268545801489664291L;

    private String _selectedDoc;

    private String _showbutton;

    private String _opType;
    private String _title;

    /**
     * Start is the initial step; the other step flags begin as false.
     */
    private boolean Start = true;

    private boolean ShowReport;

    private boolean SelectSchedule;

    private boolean ConfirmDeletion;

    private static final Log log = LogFactory.getLog(OpenDeleteScheduleForm.class);

    public OpenDeleteScheduleForm() {
        super("Schedule");
        if(log.isDebugEnabled()) 
            log.debug("OpenDeleteScheduleForm bean is created...");
    }

    /**
     * Struts calls reset before populating the form from each request, so these flags start from
     * these values unless the request sets them.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        Start=true;
        ShowReport=false;
        SelectSchedule=false;
        
        if (log.isDebugEnabled()) log.debug("delete form bean reset...");

    }

    public String getTitle() {
        return _title;
    }

    public void setTitle(String title) {
        _title = title;
    }

    public String getOpType() {
        return _opType;
    }

    public void setOpType(String opType) {
        _opType = opType;
    }

    public boolean isStart() {
        return Start;     
    }

    public boolean isShowReport() {
        return ShowReport;     
    }

    public boolean isSelectSchedule() {
        return SelectSchedule;     
    }

    public boolean isConfirmDeletion() {
        return ConfirmDeletion;     
    }
    /**
     * Example: setStart(true) gives Start=true and the other three false; each of the four step
     * setters follows the same pattern for its own flag.
     */
    public void setStart(boolean value) {
        Start=value;
        ShowReport=! value;
        SelectSchedule=! value;  
        ConfirmDeletion=! value;
    }
    
    public void setShowReport(boolean value) {
        Start=! value;
        ShowReport=value;
        SelectSchedule=! value;  
        ConfirmDeletion=! value;
    }

    public void setSelectSchedule(boolean value) {
        Start=! value;
        ShowReport=! value;
        SelectSchedule=value;  
        ConfirmDeletion=! value;
    }

    public void setConfirmDeletion(boolean value) {
        Start=! value;
        ShowReport=! value;
        SelectSchedule=! value;  
        ConfirmDeletion=value;
    }

    public String getSelectedDoc() {
        return _selectedDoc;
    }

    public void setSelectedDoc(String selectedDoc) {
        this._selectedDoc = selectedDoc;
    }

    /**
     * Exposed as the fieldOp property but stored in _showbutton.
     */
    public String getFieldOp() {
        return _showbutton;
    }

    public void setFieldOp(String showbutton) {
        this._showbutton = showbutton;
    }

    
    /**
     * Reads the preferencesBean session attribute, so that bean must already be in the session
     * when this is called.
     */
    public String getDefaultFolderValue(HttpServletRequest request) {
        PreferencesBean ppBean = (PreferencesBean)request.getSession().getAttribute("preferencesBean");
        return ppBean.getDefSchDefSaveLocation();
    }
	
	
    /**
     * Adds no errors of its own.
     */
    protected void validateCustom(ActionMapping actionMapping, 
                   HttpServletRequest request, ActionErrors errors) {
    }

}
