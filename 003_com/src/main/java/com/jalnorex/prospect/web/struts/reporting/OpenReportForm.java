/*
 * Struts validator form holding the open-report page state: a folder selection, the chosen
 * document, the document list and the pressed action and edit buttons. OpenReportAction reads the
 * buttons through getFieldOp and getFieldEdit.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Select;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.validator.ValidatorForm;

public class OpenReportForm extends ValidatorForm {
	private static final long serialVersionUID = 4282122890874762394L;
	private static final Log log = LogFactory.getLog(OpenReportForm.class);
	/**
	 * Starts null, so setFolderSelect must run before either folder-value accessor, because both
	 * dereference it.
	 */
	private FolderSelect _folderSelect;
	private String _selectedDoc;
	private String _actionbutton;
	private String _editButton;
	/**
	 * Created eagerly, so getDocs returns null only after setDocs(null).
	 */
	private Select _documents = new Select();

	public FolderSelect getFolderSelect() {
		return _folderSelect;
	}

	public void setFolderSelect(FolderSelect select) {
		this._folderSelect = select;
	}

	public void setFolderSelectedValue(String val) {
		if(log.isDebugEnabled()){
		log.debug("setting selected folder:"+val);
		}
		_folderSelect.setSelectedOptionValue(val);
	}

	public String getFolderSelectedValue() {
		return _folderSelect.getSelectedOptionValue();
	}

	public String getSelectedDoc() {
		return _selectedDoc;
	}

	public void setSelectedDoc(String selectedDoc) {
		_selectedDoc = selectedDoc;
	}

	public Select getDocs() {
		return _documents;
	}

	public void setDocs(Select documents) {
		this._documents = documents;
	}

	/**
	 * The fieldOp property is stored as _actionbutton and the fieldEdit property as _editButton;
	 * the property names do not match the field names.
	 */
	public String getFieldOp() {
		return _actionbutton;
	}

	public void setFieldOp(String showbutton) {
		if(log.isDebugEnabled()){
			log.debug("setting fieldOp:"+showbutton);
		}
		_actionbutton = showbutton;
	}

	public String getFieldEdit() {
		return _editButton;
	}

	public void setFieldEdit(String showbutton) {
		this._editButton = showbutton;
	}
}
