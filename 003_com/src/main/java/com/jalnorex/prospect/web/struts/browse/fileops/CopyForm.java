/*
 * Holds the state of a copy request in a Struts form: who is copying, which items (as keys and as
 * tree nodes), the related file-operations form, the target report name, the template flag, the
 * parent folder, and the copy and cancel image buttons. setCopyInfo prepares the inherited
 * private/public document handling, and the button beans record which button the user pressed.
 * Struts calls reset before filling the form from each request, which clears the button state
 * first.
 */
package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.browse.FileOperationsForm;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * @see com.jalnorex.prospect.web.struts.common.PrivatePublicForm
 */
public class CopyForm extends PrivatePublicForm {

	private static final long serialVersionUID = -1957516370896970551L;
	
	//--------------------------------------------------
	//----------------- Instance Fields ----------------
	//--------------------------------------------------

	private WmUserKey _userKey;                     // stores the WmUserKey of the user doing the copy
	private List _wmKeysToCopy;                     // stores the WmKeys of items to copy
	private List _treeNodesToCopy;					// stores TreeNodes of items to copy
	private FileOperationsForm _fileOperationsForm;
	/**
	 * Created eagerly so reset and wasCopyButtonClicked can run before any setter has supplied a
	 * bean.
	 */
	private ImageButtonBean _copyButton = new ImageButtonBean();
	private ImageButtonBean _cancelButton = new ImageButtonBean();
	/**
	 * Starts as an empty string rather than null, so getReportName returns "" until it is set.
	 */
	private String _reportName = "";
	private boolean _isTemplateCopy = false;
	private WmFolder _parentFolder;
	
	//--------------------------------------------------
	//------------------- Constructor ------------------
	//--------------------------------------------------
	
	/**
	 * Construct a new CopyForm. 
	 */
	public CopyForm() {
	}

	//------------------------------------------------------------------------------------------
	//--------------------------- ActionForm Life Cycle Methods --------------------------------
	//------------------------------------------------------------------------------------------

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Without these resets, a click from an earlier request could still be reported by
		// wasCopyButtonClicked or wasCancelButtonClicked.
		_copyButton.reset();
		_cancelButton.reset();
	}
	
	//------------------------------------------------------------------------------------------
	//--------------------------------------- Accessors ----------------------------------------
	//------------------------------------------------------------------------------------------
	
	public void setUserKey(WmUserKey key) { _userKey = key; }
	public WmUserKey getUserKey() { return _userKey; }
	
	/**
	 * The list is stored by reference, so later changes the caller makes to it show through this
	 * form.
	 */
	public void setWmKeysToCopy(List list) { _wmKeysToCopy = list; }
	public List getWmKeysToCopy() { return _wmKeysToCopy; }

	public void setTreeNodesToCopy(List list) { _treeNodesToCopy = list; }
	public List getTreeNodesToCopy() { return _treeNodesToCopy; }

	public void setFileOperationsForm(FileOperationsForm form) { _fileOperationsForm = form; }
	public FileOperationsForm getFileOperationsForm() { return _fileOperationsForm; }

	public void setCopyInfo(HttpServletRequest request, List wmNodesToExclude, boolean isViewingPrivateDomain) throws LocalizedException {
		// The document handler is set up with the nodes to exclude before the domain is chosen;
		// populateDocumentSelectIfReadable runs last, after both.
		initializeDocumentHandler(request, wmNodesToExclude);

		// The branches mirror each other: private is selected and then the public choice is
		// removed, while public is restored before it is selected.
		if (isViewingPrivateDomain) {
			setPrivate();
			removePublic();
		} else {
			restorePublic();
			setPublic();
		}

		populateDocumentSelectIfReadable();
	}

	public void setCopyButton(ImageButtonBean copyButton) {
		_copyButton = copyButton;
	}
	public ImageButtonBean getCopyButton() { return _copyButton; }
	public boolean wasCopyButtonClicked() { return _copyButton.isSelected(); }

	public void setCancelButton(ImageButtonBean cancelButton) {
		_cancelButton = cancelButton;
	}
	public ImageButtonBean getCancelButton() { return _cancelButton; }
	public boolean wasCancelButtonClicked() { return _cancelButton.isSelected(); }

	/*
	 * @see com.jalnorex.prospect.web.struts.common.PrivatePublicForm#getDefaultFolderValue(javax.servlet.http.HttpServletRequest)
	 */
	public String getDefaultFolderValue(HttpServletRequest request) {
		// Returning null means this form supplies no default folder.
		return null;
	}

	/**
	 * Adds nothing to actionErrors, so this form has no copy-specific validation.
	 */
	protected void validateCustom(ActionMapping actionMapping, HttpServletRequest request, ActionErrors actionErrors) {
		// nothing to do here
	}
	
	public void setReportName(String reportName) {
		_reportName = reportName;
	}
	public String getReportName() { return _reportName; }
	/**
	 * @param value The isTemplateCopy to set.
	 */
	public void setIsTemplateCopy(boolean value) {
		_isTemplateCopy = value;
	}
	/**
	 * @return Returns the isTemplateCopy.
	 */
	public boolean getIsTemplateCopy() {
		return _isTemplateCopy;
	}
	
	/**
	 * This method and getIsTemplateCopy read the same field and always agree.
	 */
	public boolean isTemplateCopy() {
		return _isTemplateCopy;
	}
	
	/**
	 * The folder is only stored here; this class never reads it itself.
	 */
	public void setParentFolder(WmFolder parentFolder){
		_parentFolder = parentFolder;
	}
	
	public WmFolder getParentFolder(){
		return _parentFolder;
	}
}
