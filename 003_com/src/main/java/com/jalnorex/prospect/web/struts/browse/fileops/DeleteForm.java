package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.browse.FileOperationsForm;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Holds the user key, the keys to delete and the owning file operations form between rendering the
 * confirmation page and handling its buttons.
 */
public class DeleteForm extends ActionForm
{
  private static final long serialVersionUID = 6494763943911894086L;
  private WmUserKey _userKey;
  private List _wmKeysToDelete;
  private List _treeNodesToDelete;
  private FileOperationsForm _fileOperationsForm;
  private ImageButtonBean _deleteButton = new ImageButtonBean();
  private ImageButtonBean _cancelButton = new ImageButtonBean();

  /**
   * <p>
   * Default constructor: available so that inherited classes have a default
   * constructor available.
   * 
   * </p>
   */
  public DeleteForm()
  {
    super();
  }

  /**
   * <p>
   * Resets the "Delete" and "Cancel" buttons.
   * 
   * </p>
   * 
   * @param mapping
   *            the action mapping
   * @param request
   *            the current request
   */
  public void reset(final ActionMapping mapping,
      final HttpServletRequest request)
  {
    // Only the buttons are reset, because the keys and user key must survive from the page that
    // set them to the request that submits them.
    this._deleteButton.reset();
    this._cancelButton.reset();
  }

  public void setUserKey(final WmUserKey key)
  {
    this._userKey = key;
  }

  public WmUserKey getUserKey()
  {
    return (this._userKey);
  }

  public void setWmKeysToDelete(final List list)
  {
    this._wmKeysToDelete = list;
  }

  public List getWmKeysToDelete()
  {
    return (this._wmKeysToDelete);
  }

  public void setTreeNodesToDelete(final List list)
  {
    this._treeNodesToDelete = list;
  }

  /**
   * DeleteAction never reads this list; it deletes by the WM keys alone.
   */
  public List getTreeNodesToDelete()
  {
    return (this._treeNodesToDelete);
  }

  /**
   * DeleteAction resets this form after a finished or cancelled delete, so it must be set before
   * dispatch runs.
   */
  public void setFileOperationsForm(final FileOperationsForm form)
  {
    this._fileOperationsForm = form;
  }

  public FileOperationsForm getFileOperationsForm()
  {
    return (this._fileOperationsForm);
  }

  /**
   * @param deleteButton
   *            The _deleteButton to set.
   */
  public void setDeleteButton(final ImageButtonBean deleteButton)
  {
    this._deleteButton = deleteButton;
  }

  /**
   * @return Returns the _deleteButton.
   */
  public ImageButtonBean getDeleteButton()
  {
    return (this._deleteButton);
  }

  /**
   * @return true if the 'Delete' button was clicked
   */
  public boolean wasDeleteButtonClicked()
  {
    // Only one of the two buttons is expected to be selected per request; DeleteAction checks
    // Delete first.
    return (this._deleteButton.isSelected());
  }

  /**
   * @param cancelButton
   *            The _cancelButton to set.
   */
  public void setCancelButton(final ImageButtonBean cancelButton)
  {
    this._cancelButton = cancelButton;
  }

  /**
   * @return Returns the _cancelButton.
   */
  public ImageButtonBean getCancelButton()
  {
    return (this._cancelButton);
  }

  /**
   * @return true if the 'Cancel' button was clicked
   */
  public boolean wasCancelButtonClicked()
  {
    return (this._cancelButton.isSelected());
  }
}
