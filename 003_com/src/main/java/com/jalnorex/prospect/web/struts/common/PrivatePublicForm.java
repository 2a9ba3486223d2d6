/*
 * Base Struts form for choosing a private or public domain, a folder in that domain and a document
 * in that folder, plus whether the document is a report definition or a report template. The
 * domain, folder and document selects all live in a PrivatePublicFolderDocumentHandler, which
 * initializeDocumentHandler must set up from the request's user and session privileges before the
 * selects are used. Selecting a folder refills the document select, so a folder must be chosen
 * before its document. Failed choices become PrivatePublicException, and validate turns one stored
 * on the request into a global error before subclass checks run.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.web.common.permissions.StandinPermissionsException;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public abstract class PrivatePublicForm extends ValidatorForm {

	/**
	 * Owns the domain, folder and document selects. Being transient, it is skipped by default Java
	 * serialization of the form.
	 */
	protected transient PrivatePublicFolderDocumentHandler _handler;

	/**
	 * Mirrors the domain choice as a page value; setPrivate and setPublic write it.
	 */
	private transient String _privatePublicTemp;

	/**
	 * Mirrors the folder option value; selectFolder sets it to the requested id, or to the first
	 * option's value when it falls back.
	 */
	private transient String _folderSelectTemp;

	private transient String _documentSelectTemp;

	/**
	 * Becomes true only once initializeDocumentHandler has finished; getAbsoluteFolderPath returns
	 * an empty string until then.
	 */
	private boolean _isInitialized;

	/**
	 * Replaced with a fresh instance by setSaveAsTemplateOnly.
	 */
	private TemplateReportDefinitionSelect _templateReportDefinitionSelect = new TemplateReportDefinitionSelect();

	public PrivatePublicForm() {
		super();
		_handler = new PrivatePublicFolderDocumentHandler();
		_isInitialized = false;
	}

	/**
	 * The restriction handed to the handler here is overwritten by any later setTemplateRepDefTemp
	 * call.
	 */
	public PrivatePublicForm(String documentTypeRestrict) {
		super();
		_handler = new PrivatePublicFolderDocumentHandler(documentTypeRestrict);
		_isInitialized = false;
	}

	/**
	 * Report definitions ("Report") or report templates ("Report Template").
	 */
	public TemplateReportDefinitionSelect getTemplateReportDefinitionSelect() {
		return _templateReportDefinitionSelect;
	}

	/**
	 * The type chosen on the page: the select follows it, and the documents listed are of that
	 * type.
	 */
	public void setTemplateRepDefTemp(String documentType) {
		_templateReportDefinitionSelect.setSelectedOptionValue(documentType);
		// The select and the handler's restriction are updated together so the shown type and the
		// listed documents agree.
		_handler.setDocumentTypeRestrict(documentType);
	}

	public String getTemplateRepDefTemp() {
		return _templateReportDefinitionSelect.getSelectedOptionValue();
	}

	public boolean isTemplate() {
		return _templateReportDefinitionSelect.isTemplate();
	}

	public boolean getIsTemplate() {
		return isTemplate();
	}

	public void setTemplate() {
		_templateReportDefinitionSelect.setTemplate();
	}

	public void setReportDefinition() {
		_templateReportDefinitionSelect.setReportDefinition();
	}

	/**
	 * With true, only the report template can be chosen.
	 */
	public void setSaveAsTemplateOnly(boolean templateOnly) {
		// A new select is built even for false, so any earlier chosen type is discarded.
		_templateReportDefinitionSelect = new TemplateReportDefinitionSelect();
		if (templateOnly) {
			_templateReportDefinitionSelect.removeRepDef();
		}
	}

	public PrivatePublicSelect getPrivatePublicSelect() {
		return _handler.getPrivatePublicSelect();
	}

	public FolderSelect getFolderSelect() {
		return _handler.getFolderSelect();
	}

	public WmFolder getSelectedFolder() {
		return (WmFolder) _handler.getFolderSelect().getSelectedOptionObject();
	}

	/**
	 * Uses the folder's key id, not the option lookup of selectFolder(WmFolder), so the domain can
	 * switch to wherever the folder is listed; a null id does nothing.
	 */
	public void selectFolderAdaptDomain(WmFolder folder) throws PrivatePublicException {
		String value = folder.getKey().fetchIdAsString();
		if (value != null) {
			selectFolderAdaptDomain(value);
		}
	}

	/**
	 * The option value is looked up only in the current folder select, so a folder not listed
	 * there is silently ignored.
	 */
	void selectFolder(WmFolder folder) throws PrivatePublicException {
		String value = _handler.getFolderSelect().getOptionValueForObject(folder);
		if (value != null) {
			selectFolder(value);
		}
	}

	/**
	 * Switches to the domain whose folder select contains the id, then selects it. An id found in
	 * neither select leaves the domain as it is.
	 */
	public void selectFolderAdaptDomain(String _folderSelectTemp) throws PrivatePublicException {

		if (_handler.isValueInPrivateFolderSelect(_folderSelectTemp)) {
			if (isPublic()) {
				setPrivate();
			}
		}
		if (_handler.isValueInPublicFolderSelect(_folderSelectTemp)) {
			if (isPrivate()) {
				setPublic();
			}
		}
		selectFolder(_folderSelectTemp);
	}

	public void selectPrivateFolder(String _folderSelectTemp) throws PrivatePublicException {
		setPrivate();
		selectFolder(_folderSelectTemp);
	}

	public void selectPublicFolder(String _folderSelectTemp) throws PrivatePublicException {
		setPublic();
		selectFolder(_folderSelectTemp);
	}

	/**
	 * Package-private core of folder selection: it sets the folder select, then refills the
	 * document select for the chosen folder.
	 */
	void selectFolder(String _folderSelectTemp) throws PrivatePublicException {

		// If there is no folder id passed in, exit without throwing an exception
		if ((_folderSelectTemp == null) || (_folderSelectTemp.length() == 0)) {
			// Nothing is selected and the document select is not refilled.
			return;
		}

		try {
			// This may throw an IllegalArgumentException if the right choice is not up
			_handler.getFolderSelect().setSelectedOptionValue(_folderSelectTemp);
			// The field is only updated when the id differs, which ends with the same value as a
			// plain assignment.
			if (!_folderSelectTemp.equals(this._folderSelectTemp)) {
				this._folderSelectTemp = _folderSelectTemp;
			}
		} catch (IllegalArgumentException iax) {
			// default to selecting the first option
			_handler.getFolderSelect().setSelectedOptionIndex(0);
			setFolderSelectTemp(_handler.getFolderSelect().getSelectedOptionValue());
			// in private mode, a folder of the public select is tolerated;
			// anything else is an invalid choice
			if (isPrivate()) {
				if (!_handler.isValueInPublicFolderSelect(_folderSelectTemp)) {
					throw new PrivatePublicException(PrivatePublicExceptionType.INVALIDFOLDERCHOICE);
				}
			}
			// in public mode, a folder of the private select is tolerated;
			// anything else is an invalid choice
			else {
				if (!_handler.isValueInPrivateFolderSelect(_folderSelectTemp)) {
					throw new PrivatePublicException(PrivatePublicExceptionType.INVALIDFOLDERCHOICE);
				}
			}
		}

		// write restricted? use the writable check
		// just read restricted? populate document select if readable
		if (_handler.isWriteRestricted()) {
			try {
				_handler.populateDocumentSelectIfWritableHelper();
			} catch (LocalizedException lx) {
				throw new PrivatePublicException(PrivatePublicExceptionType.INTERNALEXCEPTION);
			} catch (StandinPermissionsException spx) {
				throw new PrivatePublicException(spx.getNodeName());
			}
		} else {
			try {
				// Otherwise documents are listed when the folder is readable. Here there is no
				// permission branch, only the internal-error mapping.
				_handler.populateDocumentSelectIfReadable();
			} catch (LocalizedException lx) {
				throw new PrivatePublicException(PrivatePublicExceptionType.INTERNALEXCEPTION);
			}
		}
	}

	public Select getDocumentSelect() {
		return _handler.getDocumentSelect();
	}

	public WmDocument getSelectedDocument() {
		return (WmDocument) _handler.getDocumentSelect().getSelectedOptionObject();
	}

	public void selectDocument(WmDocument document) throws PrivatePublicException {
		String value = _handler.getDocumentSelect().getOptionValueForObject(document);
		if (value != null) {
			selectDocument(value);
		}
	}

	/**
	 * Clears the document choice by setting a null value, leaving folder and domain unchanged.
	 */
	public void deselectDocument() {
		_handler.getDocumentSelect().setSelectedOptionValue(null);
	}

	/**
	 * Picks among documents already listed for the selected folder. Unlike selectFolder, a failed
	 * value keeps the previous selection rather than falling back to index 0.
	 */
	public void selectDocument(String _documentSelectTemp) throws PrivatePublicException {

		// If there is no document id passed in, exit without throwing an exception
		if ((_documentSelectTemp == null) || (_documentSelectTemp.length() == 0)) {
			return;
		}

		try {
			_handler.getDocumentSelect().setSelectedOptionValue(_documentSelectTemp);
			if (!_documentSelectTemp.equals(this._documentSelectTemp)) {
				this._documentSelectTemp = _documentSelectTemp;
			}
		} catch (IllegalArgumentException iax) {
			// The temp value is reset to what is actually selected, so the page shows the
			// surviving choice.
			setDocumentSelectTemp(_handler.getDocumentSelect().getSelectedOptionValue());
			// An id the handler still reports as a valid document is tolerated without error.
			if (!_handler.isValueValidDocument(_documentSelectTemp)) {
				throw new PrivatePublicException(PrivatePublicExceptionType.INVALIDDOCUMENTCHOICE);
			}
		}
	}

	// this method allows the document to override the folder and domain.

	public void selectDocumentAdaptDomainAndFolder(String documentId) throws PrivatePublicException {
		// The private domain is searched first, so a document found in both domains resolves to
		// its private folder. Selecting the parent folder first fills the document select that
		// selectDocument needs.
		WmFolder parentFolder = null;

		parentFolder = _handler.getFolderForDocumentInPrivateDomain(documentId);
		if (parentFolder != null) {
			// found in private
			selectFolderAdaptDomain(parentFolder);
			selectDocument(documentId);
		} else {
			// try finding in public
			parentFolder = _handler.getFolderForDocumentInPublicDomain(documentId);
			if (parentFolder != null) {
				// found in public
				selectFolderAdaptDomain(parentFolder);
				selectDocument(documentId);
			} else {
				throw new PrivatePublicException(PrivatePublicExceptionType.INVALIDDOCUMENTCHOICE);
			}
		}
	}

	public void setPrivatePublicTemp(String _privatePublicTemp) {
		this._privatePublicTemp = _privatePublicTemp;
	}

	public String getPrivatePublicTemp() {
		return this._privatePublicTemp;
	}

	public void setFolderSelectTemp(String _folderSelectTemp) {
		this._folderSelectTemp = _folderSelectTemp;
	}

	public String getFolderSelectTemp() {
		return this._folderSelectTemp;
	}

	public void setDocumentSelectTemp(String _documentSelectTemp) {
		this._documentSelectTemp = _documentSelectTemp;
	}

	public String getDocumentSelectTemp() {
		return this._documentSelectTemp;
	}

	public boolean isDocumentHandlerInitialized() {
		return _isInitialized;
	}

	public boolean isPrivate() {
		return _handler.getPrivatePublicSelect().isPrivate();
	}

	public boolean isPublic() {
		return _handler.getPrivatePublicSelect().isPublic();
	}

	public void setPrivate() {
		// The temp value is written even though the domain select may lack the private option.
		this._privatePublicTemp = PrivateOption.getString();
		_handler.setPrivate();
	}

	public void setPublic() {
		this._privatePublicTemp = PublicOption.getString();
		_handler.setPublic();
	}

	/** Initializes a handler for the session
	 * 
	 * @param request the servlet request object
	 * @throws LocalizedException */
	public void initializeDocumentHandler(HttpServletRequest request) throws LocalizedException {
		// Privileges come from the session attribute "corePrivileges". The request must carry an
		// authenticated principal, because its name is read directly.
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
		String userName = request.getUserPrincipal().getName();
		String defaultFolderValue = null;
		try {
			defaultFolderValue = getDefaultFolderValue(request);
		} catch (NullPointerException npx) {
			defaultFolderValue = null;
		}
		_handler.initForSessionRequest(userName, pvBean, defaultFolderValue);
		_isInitialized = true;

	}

	/**
	 * Same setup as the other overload, with the given nodes passed to the handler for exclusion.
	 */
	public void initializeDocumentHandler(HttpServletRequest request, List wmNodesToExclude) throws LocalizedException {
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
		String userName = request.getUserPrincipal().getName();
		String defaultFolderValue = null;
		try {
			defaultFolderValue = getDefaultFolderValue(request);
		} catch (NullPointerException npx) {
			defaultFolderValue = null;
		}
		_handler.initForSessionRequest(userName, wmNodesToExclude, pvBean, defaultFolderValue);
		_isInitialized = true;
	}

	/**
	 * Returns the folder option value to preselect, or null for none.
	 */
	public abstract String getDefaultFolderValue(HttpServletRequest request);

	/**
	 * Compares key ids rather than object identity; the folder argument must not be null.
	 */
	public boolean isPrivateFolderRoot(WmFolder folder) {
		String folderId = folder.getKey().fetchIdAsString();
		String privateRootId = _handler.getPrivateFolderRoot().getKey().fetchIdAsString();
		if (folderId.equals(privateRootId)) {
			return true;
		}
		return false;
	}

	public boolean isPublicFolderRoot(WmFolder folder) {
		String folderId = folder.getKey().fetchIdAsString();
		String publicRootId = _handler.getPublicFolderRoot().getKey().fetchIdAsString();
		if (folderId.equals(publicRootId)) {
			return true;
		}
		return false;
	}

	/**
	 * Subclasses add their own errors to the given collection; entries already added by validate
	 * must not be removed.
	 */
	protected abstract void validateCustom(ActionMapping action, HttpServletRequest request, ActionErrors errors);

	@Override
	public ActionErrors validate(ActionMapping action, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		// A PrivatePublicException stored on the request under this attribute name is turned into
		// a global error.
		PrivatePublicException ppx = (PrivatePublicException) request.getAttribute("PrivatePublicException");
		if (ppx != null) {
			ActionError error = null;
			// Only the not-writable case passes the folder name as the message's replacement
			// value.
			if (ppx.getType() == PrivatePublicExceptionType.FOLDERNOTWRITABLE) {
				error = new ActionError(ppx.getMessageKey(), ppx.getFolderName());
			} else {
				error = new ActionError(ppx.getMessageKey());
			}
			errors.add(ActionErrors.GLOBAL_ERROR, error);
		}

		validateCustom(action, request, errors);
		return errors;
	}

	/** returns an absolute path, [domain]: /path/to/folder, for the current document */
	public String getAbsoluteFolderPath() {
		if (!isDocumentHandlerInitialized()) {
			return "";
		}

		StringBuffer folderPath = new StringBuffer(30);

		// The domain name and path both come from the handler's current selects, giving a string
		// of the form "[domain]: /Reports/Q1".
		folderPath.append('[').append(_handler.getFolderDomainName()).append("]: ").append(getFolderSelect().getSelectedPath());
		return folderPath.toString();
	}

	public String getAbsoluteFolderPath(WmFolder folder) {

		StringBuffer folderPath = new StringBuffer(30);

		// The domain shown is the handler's current one, whatever domain the folder belongs to.
		// The path walks parents up to ROOT, so ROOT > Reports > Q1 gives "/Reports/Q1".
		folderPath.append('[').append(_handler.getFolderDomainName()).append("]: ").append(PrivatePublicTempFacade.getFolderPath(folder));
		return folderPath.toString();
	}

	// document select accessors

	public void populateDocumentSelectIfReadable() throws LocalizedException {
		_handler.populateDocumentSelectIfReadable();
	}

	/**
	 * Returns an ActionError for the caller to save instead of throwing when the folder is not
	 * writable.
	 */
	public ActionError populateDocumentSelectIfWritable() throws LocalizedException {
		return _handler.populateDocumentSelectIfWritable();
	}

	/**
	 * Removes the public choice from the handler's domain select; restorePublic puts it back.
	 */
	protected void removePublic() {
		_handler.removePublic();
	}

	protected void restorePublic() {
		_handler.restorePublic();
	}

}
