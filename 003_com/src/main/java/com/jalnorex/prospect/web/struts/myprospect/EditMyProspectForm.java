package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.PrivatePublicForm;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean linking custom made myprospect control to View.
 */
public class EditMyProspectForm extends PrivatePublicForm {

    private static final long serialVersionUID = -8924856694722705697L;
    private static final Log log = LogFactory.getLog(EditMyProspectForm.class);

    /**
     * Labels shown in the refresh select box; each label pairs by index with refreshValues, so
     * both arrays must keep the same length and order.
     */
    private static final String refreshLabels[] = { 
        "None (manual refresh)", 
        "15 mins",
        "30 mins",
        "60 mins",
    };

    /**
     * Refresh intervals in seconds, matched by index to refreshLabels: 900 is 15 minutes, 1800 is
     * 30 and 3600 is 60; "0" means no automatic refresh.
     */
    private static final String refreshValues[] = { 
        "0", 
        "900",
        "1800",
        "3600",
    };

    //name of new page to be saved
    private String _pageName;

    //description of page to be saved
    private String _pageDesc;

    // The JalnoRex page primary key (if this is an existing instance of the page)
    private WmPagePk _wmPagePk;

    /**
     * Each strXxxButton property only has a setter, which turns a "clicked" request value into a
     * selected image button.
     */
    private String strDeleteButton;

    private String strMoveUpButton;

    private String strMoveDownButton;

    private String strEditSectionButton;

    private String strEditPageFolderButton;

    private String strSetPageFolderButton;

    private String strAddButton;

    private String strCancelButton;

    private String strSaveButton;

    private ImageButtonBean _saveButton = new ImageButtonBean();

    private ImageButtonBean _cancelButton = new ImageButtonBean();

    private ImageButtonBean _editPageFolderButton = new ImageButtonBean();

    private ImageButtonBean _setPageFolderButton = new ImageButtonBean();

    private ImageButtonBean _deleteButton = new ImageButtonBean();

    private ImageButtonBean _sectionMoveDownButton = new ImageButtonBean();

    private ImageButtonBean _sectionMoveUpButton = new ImageButtonBean();

    private ImageButtonBean _addButton = new ImageButtonBean();

    private ImageButtonBean _editSectionButton = new ImageButtonBean();

    private String _selectedDocumentKey = null;

    private boolean _editPage;

    private boolean _saved;

    /**
     * Keys are section ordinals; new sections take the highest key plus one, so the sorted map
     * keeps display order.
     */
    private TreeMap _sections;

    /**
     * Holds section keys as strings; the edit and delete actions need exactly one of them.
     */
    private String _selectedSections[] = new String[0];

    /**
     * Starts true and, unlike the other fields, is not cleared by resetFields.
     */
    private boolean _isNewPage = true;

    // Refresh select box
    private Select _refreshSelect;

    /**
     * Constructor for EditMyprospectForm.
     * Calls resetFields()
     */
    public EditMyProspectForm() 
    {
        // Fields need their defaults before the first request fills them in, so the constructor
        // reuses the reset logic.
        this.resetFields();
    }

    /**
     * Sets field values to their default values.
     */
    public void resetFields() {
        _pageName = "";
        _pageDesc = "";
        _editPage = false;
        _saved = false;
        // A fresh empty map, so a reset form has no sections and the next ordinal starts at 1.
        _sections = new TreeMap();
        _selectedSections = new String[0];
        _wmPagePk = null;

        // Rebuilt on every reset, so the refresh options always match the two static arrays.
        Select select = new Select(refreshLabels.length);
        select.addOptions(refreshLabels, refreshValues, refreshLabels);
        
        this.setRefreshSelect(select);
    }

    /** 
     * Sets button click information to default values.
     */
    public void resetButtons() {
        // Clears all image buttons so a click from an earlier request is not seen as a new one.
        _saveButton.reset();
        _cancelButton.reset();
        _editPageFolderButton.reset();
        _setPageFolderButton.reset();
        _deleteButton.reset();
        _sectionMoveDownButton.reset();
        _sectionMoveUpButton.reset();
        _addButton.reset();			  
        _editSectionButton.reset();		  
    }

    /**
     * Called by the framework before attempting to set properties on
     * a form.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (log.isDebugEnabled()) {
            log.debug("*** EditMyProspectForm.Reset called");
        }
        // Struts calls reset before filling the form from the request; an unchecked box sends no
        // parameter, so the selection is cleared first or the old one would remain.
        _selectedSections = new String[0];
        this.resetButtons();
    }


    /**
     * @return name for new page to be saved 
     */
    public String getPageName() {
        return _pageName;
    }

    /** @param pageName Name to give page to be saved */
    public void setPageName(String pageName) {
        this._pageName = pageName;
    }

    /**
     * @return description for new page to be saved
     */
    public String getPageDesc() {
        return _pageDesc;
    }

    /** @param pageDesc Description to give page to be saved */
    public void setPageDesc(String pageDesc) {
        this._pageDesc = pageDesc;
    }

    /** 
     * Sets the save button object
     * @param saveButton
     */
    public void setSaveButton(ImageButtonBean saveButton) {
        this._saveButton = saveButton;
    }

    /** 
     * Returns the save button object
     */
    public ImageButtonBean getSaveButton() {
        return _saveButton;
    }

    /**
     * Determine if save button was clicked
     * @return true if save button was clicked
     */
    public boolean wasSaveButtonClicked() {
        return _saveButton.isSelected();
    }

    /** 
     * Sets the cancel button object
     * @param cancelButton  
     */
    public void setCancelButton(ImageButtonBean cancelButton) {
        this._cancelButton  = cancelButton;
    }

    /** 
     * Returns the cancel button object
     */
    public ImageButtonBean getCancelButton() {
        return _cancelButton;
    }

    /**
     * Determines if cancel button was clicked
     * @return true if cancel button was clicked
     */
    public boolean wasCancelButtonClicked() {
        return _cancelButton.isSelected();
    }

    /** 
     * Sets the Edit button object for the page folder
     * @param editPageFolderButton 
     */
    public void setEditPageFolderButton(ImageButtonBean editPageFolderButton) {
        this._editPageFolderButton = editPageFolderButton;
    }

    /** 
     * Returns the Edit  button object for the page folder
     */
    public ImageButtonBean getEditPageFolderButton() {
        return _editPageFolderButton;
    }

    /**
     * Determines if the Edit button for the page folder was clicked
     * @return true if Edit button for page folder was clicked
     */
    public boolean wasEditPageFolderButtonClicked() { 
        return _editPageFolderButton.isSelected();
    }

    /** 
     * Sets the Set button object for the page folder
     * @param setPageFolderButton  
     */
    public void setSetPageFolderButton(ImageButtonBean setPageFolderButton) {
        this._setPageFolderButton = setPageFolderButton;
    }

    /** 
     * Returns the Set button object for the page folder
     */
    public ImageButtonBean getSetPageFolderButton() {
        return _setPageFolderButton;
    }

    /**
     * Determines if the Set button for the page folder was clicked
     * @return true if Set button for page folder was clicked
     */
    public boolean wasSetPageFolderButtonClicked() {
        return _setPageFolderButton.isSelected();
    }


    /** 
     * Sets the Delete button object
     * @param deleteButton  
     */
    public void setDeleteButton(ImageButtonBean deleteButton) {
        this._deleteButton = deleteButton;
    }

    /** 
     * Returns the Delete button object
     */
    public ImageButtonBean getDeleteButton() {
        return _deleteButton;
    }

    /**
     * Determines if the Delete was clicked
     * @return true if Delete button was clicked
     */
    public boolean wasDeleteButtonClicked() {
        return _deleteButton.isSelected();
    }

    /** 
     *  Sets the MoveUp button object for sections
     * @param moveUpButton  
     */
    public void setMoveUpButton(ImageButtonBean moveUpButton) {
        this._sectionMoveUpButton = moveUpButton;
    }

    /** 
     * Returns the MoveUp button object for sections
     */
    public ImageButtonBean getMoveUpButton() {
        return _sectionMoveUpButton;
    }

    /**
     * Determines if the MoveUp button for sections was clicked
     * @return true if MoveUp button for sections was clicked
     */
    public boolean wasMoveUpButtonClicked() {
        return _sectionMoveUpButton.isSelected();
    }

    /** 
     *  Sets the MoveDown button object for sections
     * @param moveDownButton  
     */
    public void setMoveDownButton(ImageButtonBean moveDownButton) {
        this._sectionMoveDownButton = moveDownButton;
    }

    /** 
     * Returns the MoveDown button object for sections
     */
    public ImageButtonBean getMoveDownButton() {
        return _sectionMoveDownButton;
    }

    /**
     * Determines if the MoveDown button for sections was clicked
     * @return true if MoveDown button for sections was clicked
     */
    public boolean wasMoveDownButtonClicked() {
        return _sectionMoveDownButton.isSelected();
    }

    /** 
     *  Sets the Add button object for sections
     * @param addButton  
     */
    public void setAddButton(ImageButtonBean addButton) {
        this._addButton = addButton;
    }

    /** 
     * Returns the Add button object for sections
     */
    public ImageButtonBean getAddButton() {
        return _addButton;
    }

    /**
     * Determines if the Add for sections was clicked
     * @return true if Add button for sections was clicked
     */
    public boolean wasAddButtonClicked() {
        return _addButton.isSelected();
    }

    /** 
     *  Sets the Edit button object for sections
     * @param editSectionButton  
     */
    public void setEditSectionButton(ImageButtonBean editSectionButton) {
        this._editSectionButton = editSectionButton;
    }

    /** 
     * Returns the Edit button object for sections
     */
    public ImageButtonBean getEditSectionButton() {
        return _editSectionButton;
    }

    /**
     * Determines if the Edit button for sections was clicked
     * @return true if Edit button for sections was clicked
     */
    public boolean wasEditSectionButtonClicked() {
        return _editSectionButton.isSelected();
    }

    /** 
     * Returns the _selectedDocumentKey.
     * @return String
     */
    public String getSelectedDocumentKey() {
        return _selectedDocumentKey;
    }

    /** 
     * Sets the _selectedDocumentKey.
     * @param value The _selectedDocumentKey to set
     */
    public void setSelectedDocumentKey(String value) {
        this._selectedDocumentKey = value;
    }

    /**
     * Determines if page is being edited
     */
    public boolean isEditPage() {
        return _editPage;
    }

    /** @param page if editing a page */
    public void setEditPage(boolean page) {
        _editPage = page;
    }

    /**
     * Determines if page was just saved by known by server
     */
    public boolean isSaved() {
        return _saved;
    }

    /** @param saved If the page was just saved by known by server */
    public void setSaved(boolean saved) {
        _saved = saved;
    }

    /**
     * @return sections of the page, keyed by ordinal
     */
    public TreeMap getSections() {
        return _sections;
    }

    /**
     * @param sections sections of the page, keyed by ordinal
     */
    public void setSections(TreeMap sections) {
        _sections = sections;
    }

    /**
     * Return string array of selected sections
     */
    public String[] getSelectedSections() {
        return _selectedSections;
    }

    /**
     * Store selected sections from form
     * @param selectedSections selected sections on the edit Myprospect page
     */
    public void setSelectedSections(String[] selectedSections) {
        _selectedSections = selectedSections;
    }

    /**
     * @return isNewPage.
     */
    public boolean isNewPage() {
        return _isNewPage;
    }

    /**
     * @param isNewPage The _isNewPage to set.
     */
    public void setNewPage(boolean isNewPage) {
        _isNewPage = isNewPage;
    }

    /** 
     * @return _refreshSelect. 
     */
    public Select getRefreshSelect() {
        return _refreshSelect;
    }

    /** @param select */
    public void setRefreshSelect(Select select) {
        this._refreshSelect = select;
    }
    
    /**
     * Saved pointer to WmPage client object while editing
     * @return wmPagePk 
     */
    public WmPagePk getWmPagePk() {
        return _wmPagePk;
    }
    

    /**
     * @param wmPagePk
     */
    public void setWmPagePk(WmPagePk wmPagePk) {
        this._wmPagePk = wmPagePk;
    }

    /**
     * Returns the default folder location.
     * @param request
     * @return the default save location from the user's preferences
     */
    public String getDefaultFolderValue(HttpServletRequest request) {
        // Side effect: marks the form private before returning the default location.
        this.setPrivate();
        // Expects a PreferencesBean in the session; without one this throws a
        // NullPointerException.
        PreferencesBean ppBean = (PreferencesBean) request.getSession().getAttribute("preferencesBean");
        return ppBean.getDefMyProSaveLocation();
    }

    /**
     * Validate custom stuff for Edit Page
     */
    protected void validateCustom(
        ActionMapping actionMapping,
        HttpServletRequest request,
        ActionErrors errors) 
    {
        // are we saving the page, or editing/deleting a section?
        if( this.wasSaveButtonClicked() )
        {						
            // no page name specified
            if( _pageName.equals(null) || _pageName.length() == 0  ) {
                // The error goes under the "startDate" key instead of a page-name key, so the view
                // shows it wherever that key is rendered.
                errors.add(
                    "startDate",
                    new ActionError("myprospect.error.no_page_name_specified"));
            }

            //	DESCRIPTION field size is limited to max characters
            java.lang.Integer pageTextLimit = new java.lang.Integer(65000);
            // Throws if the description is null; resetFields makes it an empty string.
            int pageTextLength = _pageDesc.length();
            // Descriptions over 65000 characters are refused; the error message gets the actual
            // length and the limit, for example 70000 and 65000.
            if ( pageTextLength > pageTextLimit.intValue() ) {
                errors.add(
                    "startDate",
                    new ActionError("myprospect.error.desc_field_too_long",new java.lang.Integer(pageTextLength), pageTextLimit));
            }

            // check proper page name
            boolean isAlphanumericPageName = com.jalnorex.common.Utilities.isAlphanumeric(_pageName, 503);
            // An empty name fails both this check and the empty check above, so two errors can
            // appear together.
            if( !isAlphanumericPageName ){
                errors.add(
                    ActionErrors.GLOBAL_ERROR,
                    new ActionError("myprospect.error.invalidpagename") );
            }

        }
        else if( this.wasEditSectionButtonClicked() ||
            this.wasDeleteButtonClicked() )
        {
            // Edit and delete work on one section, so none or several selected both give one
            // global error.
            if( this.getSelectedSections().length != 1 ){				
                ActionError error = new ActionError("myprospect.error.wrong_number_of_sections_op");			
                errors.add( 
                    ActionErrors.GLOBAL_ERROR,
                    error );
            }
        }
    }

    /**
     * @param inPut
     */
    public void setStrDeleteButton(String inPut){

        // Only the text "clicked", in any case, counts as a click; null and other values leave the
        // button untouched.
        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _deleteButton.isSelected();
            // Giving coordinates is what marks an image button as clicked, the same as a real
            // image submit; the value 20 itself has no meaning.
            _deleteButton.setX("20");
            _deleteButton.setY("20");		
        }    
    }

    public void setStrMoveUpButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _sectionMoveUpButton.isSelected();
            _sectionMoveUpButton.setX("20");
            _sectionMoveUpButton.setY("20");		
        }    
    }

    public void setStrMoveDownButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _sectionMoveDownButton.isSelected();
            _sectionMoveDownButton.setX("20");
            _sectionMoveDownButton.setY("20");		
        }    
    }

    public void setStrEditSectionButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _editSectionButton.isSelected();
            _editSectionButton.setX("20");
            _editSectionButton.setY("20");		
        }    
    }

    public void setStrEditPageFolderButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _editPageFolderButton.isSelected();
            _editPageFolderButton.setX("20");
            _editPageFolderButton.setY("20");		
        }    
    }

    public void setStrSetPageFolderButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _setPageFolderButton.isSelected();
            _setPageFolderButton.setX("20");
            _setPageFolderButton.setY("20");		
        }    
    }

    public void setStrAddButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _addButton.isSelected();
            _addButton.setX("20");
            _addButton.setY("20");		
        }    
    }
    public void setStrCancelButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _cancelButton.isSelected();
            _cancelButton.setX("20");
            _cancelButton.setY("20");		
        }    
    }
    public void setStrSaveButton(String inPut){

        if(inPut != null && inPut.equalsIgnoreCase("clicked"))
        {
            _saveButton.isSelected();
            _saveButton.setX("20");
            _saveButton.setY("20");		
        }    
    }
}
