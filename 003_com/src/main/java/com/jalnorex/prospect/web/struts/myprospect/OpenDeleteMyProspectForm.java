package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Backs the open/delete page. Start, ShowReport, SelectSchedule and ConfirmDeletion are meant to
 * be exclusive; each setter turns the other three to the opposite value.
 */
public class OpenDeleteMyProspectForm extends PrivatePublicForm {

	private static final long serialVersionUID = -7080414263310400356L;
	
	/**
	 * logger
	 */
	private static final Log log = LogFactory.getLog(OpenDeleteMyProspectForm.class);

	/** Title to be displayed */
	private String _title;

	/** The folder select bean */
	private transient FolderSelect _folderSelect;

	/** selected document in tree */
	private String _selectedDoc;	

	/** Field operation for display purposes */
	private String _showbutton;	
	
	/** Indicates whether or not to display the initial page */
	private boolean Start = true;

	/** Indicates whether or not to display a schedule report */
	private boolean ShowReport;

	/** Indicates whether or not a page has been selected */
	private boolean SelectSchedule;

	/** Indicates whether or not to display schedule deletion confirmation page */
	private boolean ConfirmDeletion;


	/**
	 * 
	 * Creates the form bean for opening or deleting MyProspect pages
	 * 
	 */
	public OpenDeleteMyProspectForm() {
		super("My Favorites");
		if (log.isDebugEnabled()) {
			log.debug("OpenDeleteScheduleForm bean is created...");
		}
	}

	/**
	 * 
	 * Reset bean
	 * 
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		// initial state
		Start = true;
		// ConfirmDeletion is not cleared by reset, so a confirmation state can survive to the next
		// request unless a setter changes it.
		ShowReport = false;
		SelectSchedule = false;
		
		if (log.isDebugEnabled()) {
			log.debug("delete form bean reset...");
		}

	}

	/**
	 * 
	 * get the title to be display on the jsp
	 * 
	 */
	public String getTitle() {
		return _title;
	}

	/**
	 * 
	 * set the title to be display on the jsp
	 * 
	 */
	public void setTitle(String s) {
		_title = s;
	}

	/**
	 * 
	 * get the state of Start button
	 * 
	 */

	public boolean isStart() {
		return Start;
	}

	/**
	 * 
	 * get the state of ShowReport button
	 * 
	 */

	public boolean isShowReport() {
		return ShowReport;
	}

	/**
	 * 
	 * get the state of SelectSchedule button
	 * 
	 */

	public boolean isSelectSchedule() {
		return SelectSchedule;
	}

	/**
	 * 
	 * get the state of ConfirmDeletion button
	 * 
	 */

	public boolean isConfirmDeletion() {
		return ConfirmDeletion;
	}

	/**
	 * 
	 * Set the state of Start button
	 * 
	 */

	public void setStart(boolean b) {
		// Calling any of these setters with false turns the other three flags on, so pass true to
		// pick a state.
		Start = b;
		ShowReport = !b;
		SelectSchedule = !b;
		ConfirmDeletion = !b;
	}

	/**
	 * 
	 * Set the state of ShowReport button
	 * 
	 */
	public void setShowReport(boolean b) {
		Start = !b;
		ShowReport = b;
		SelectSchedule = !b;
		ConfirmDeletion = !b;
	}

	/**
	 * 
	 * Set the state of SelectSchedule button
	 * 
	 */
	public void setSelectSchedule(boolean b) {
		Start = !b;
		ShowReport = !b;
		SelectSchedule = b;
		ConfirmDeletion = !b;
	}

	/**
	 * 
	 * Set the state of ConfirmDeletion button
	 * 
	 */
	public void setConfirmDeletion(boolean b) {
		Start = !b;
		ShowReport = !b;
		SelectSchedule = !b;
		ConfirmDeletion = b;
	}


	/**
	 * 
	 * get the name of the selected document
	 * 
	 */
	public String getSelectedDoc() {
		return _selectedDoc;
	}

	/**
	 * 
	 * Set the name of the selected document
	 * 
	 */
	public void setSelectedDoc(String selectedDoc) {
		_selectedDoc = selectedDoc;
	}

	/**
	 * 
	 * get the field operation for display purpose
	 * 
	 */
	public String getFieldOp(){
		return _showbutton;
	}

	/**
	 * 
	 * Set the field operation for display purpose
	 * 
	 */
	public void setFieldOp(String showbutton){
		if (log.isDebugEnabled()) {
			log.debug("setting fieldOp:" + showbutton);
		}
		_showbutton = showbutton;
	}
	public String getDefaultFolderValue(HttpServletRequest request) {
		// Requires a preferencesBean in the session; without one this throws NullPointerException.
		PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
		return ppBean.getDefMyProSaveLocation();
	}

	protected void validateCustom(ActionMapping actionMapping, HttpServletRequest request, ActionErrors errors) {

	}

	
	
}
