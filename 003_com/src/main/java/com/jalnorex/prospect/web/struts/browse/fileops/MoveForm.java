package com.jalnorex.prospect.web.struts.browse.fileops;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.browse.FileOperationsForm;
import com.jalnorex.prospect.web.struts.browse.MoveDestinationSelect;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Extends the private/public tab form so the destination list can switch between the two document
 * domains.
 */
public class MoveForm extends PrivatePublicForm
{
  private static final long serialVersionUID = -1957516370896970551L;
  private WmUserKey _userKey;
  private List _wmKeysToMove;
  private List _treeNodesToMove;
  private MoveDestinationSelect _moveDestinationSelect;
  private FileOperationsForm _fileOperationsForm;
  private ImageButtonBean _moveButton = new ImageButtonBean();
  private ImageButtonBean _cancelButton = new ImageButtonBean();

  /**
   * <p>
   * Default constructor: available so that inherited classes have a default
   * constructor available.
   * 
   * </p>
   */
  public MoveForm()
  {
    super();
  }

  /**
   * <p>
   * Resets the "Move" and "Cancel" buttons.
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
    // Only the buttons are cleared; keys, user key and destination must persist across the confirm
    // request.
    this._moveButton.reset();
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

  public void setWmKeysToMove(final List list)
  {
    this._wmKeysToMove = list;
  }

  public List getWmKeysToMove()
  {
    return (this._wmKeysToMove);
  }

  public void setTreeNodesToMove(final List list)
  {
    this._treeNodesToMove = list;
  }

  /**
   * MoveAction never reads this list; moves go by the WM keys alone.
   */
  public List getTreeNodesToMove()
  {
    return (this._treeNodesToMove);
  }

  public void setFileOperationsForm(final FileOperationsForm form)
  {
    this._fileOperationsForm = form;
  }

  public FileOperationsForm getFileOperationsForm()
  {
    return (this._fileOperationsForm);
  }
  
  /**
   * <p>
   * Populates the <code>moveForm</code>'s contents for the given list of
   * nodes, and tells which <code>DocumentHandler</code> to use to show
   * the contents of the <code>DocumentSelect</code>.
   * 
   * </p>
   * @param request the <code>HttpServletRequest</code>
   * @param wmNodesToExclude a List of WmNodes to exclude
   * @param isViewingPrivateDomain true if the "Private" documents are being viewed,
   *        false otherwise (meaning "Public" documents are being viewed)
   * @throws LocalizedException if an exception occurred in the JAM layer
   */
  public void setMoveInfo(HttpServletRequest request, List wmNodesToExclude, final boolean isViewingPrivateDomain) throws LocalizedException
  {
    // The handler is set up first, so the tab switches and the population below know which nodes
    // to exclude.
    this.initializeDocumentHandler(request, wmNodesToExclude);
    
    // default to Private tab if viewing Private domain
    // otherwise default to Public tab
    if ( isViewingPrivateDomain )
    {
      // Private is made active before Public is removed, so the form is never left pointing at a
      // removed tab.
      this.setPrivate();
      this.removePublic();
    }
    else
    {
      // Public is restored before it is selected, since a prior private view may have removed it.
      this.restorePublic();
      this.setPublic();
    }
    
    // Populating last fills the list for the tab chosen above; moving this earlier would show the
    // wrong domain.
    this.populateDocumentSelectIfReadable();
  }

  /**
   * @param moveDestinationSelect
   *            The _moveDestinationSelect to set.
   */
  public void setMoveDestinationSelect(
      final MoveDestinationSelect moveDestinationSelect)
  {
    this._moveDestinationSelect = moveDestinationSelect;
  }

  /**
   * @return Returns the _moveDestinationSelect.
   */
  public MoveDestinationSelect getMoveDestinationSelect()
  {
    return (this._moveDestinationSelect);
  }

  /**
   * @param moveButton
   *            The _moveButton to set.
   */
  public void setMoveButton(final ImageButtonBean moveButton)
  {
    this._moveButton = moveButton;
  }

  /**
   * @return Returns the _moveButton.
   */
  public ImageButtonBean getMoveButton()
  {
    return (this._moveButton);
  }

  /**
   * @return true if the 'Move' button was clicked
   */
  public boolean wasMoveButtonClicked()
  {
    // MoveAction checks Move before Cancel, so if both report selected the move wins.
    return (this._moveButton.isSelected());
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

  /**
   * <p>
   * There is no default folder for the move form.
   * 
   * </p>
   * 
   * @return always null
   */
  public String getDefaultFolderValue(final HttpServletRequest request)
  {
    // Returning null leaves no folder preselected, so the user must pick a destination.
    return (null);
  }

  /**
   * <p>
   * The move form needs no custom validation.
   * 
   * </p>
   * 
   * @param actionMapping
   *            the action mapping
   * @param request
   *            the current request
   * @param errors
   *            the errors collected so far
   */
  protected void validateCustom(final ActionMapping actionMapping,
      final HttpServletRequest request, final ActionErrors errors)
  {
  }
}
