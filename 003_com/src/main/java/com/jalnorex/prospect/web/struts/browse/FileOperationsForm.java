/*
 * Carries the browse view's file-operation input (the chosen operation, the checked file keys, the
 * add and rename names and their image buttons) and validates it before the action runs. validate
 * picks one set of checks: the add button first, then the change button, otherwise the selected
 * operation, where six named operations need at least one checked key. The constructor and reset
 * both restore defaults through initializeFields, which leaves the renaming flag, the change key,
 * the temporary name and the action string as they were.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This ActionForm class holds the state of the file operations of the browse view.
 */
public class FileOperationsForm extends ActionForm
{
    private static final long serialVersionUID = 8417724594402183095L;

    private static Log _log = LogFactory.getLog(FileOperationsForm.class);
    
    private String _selectedFileOperation;
    private String [] _checkedFileKeys;
    
    /**
     * The buttons exist from construction so the click-test methods can call isSelected before any
     * request has filled them.
     */
    private ImageButtonBean _addButton = new ImageButtonBean();
    private String _addName;
    
    private ImageButtonBean _changeButton = new ImageButtonBean();
    private ImageButtonBean _cancelChangeButton = new ImageButtonBean();
    
    private boolean _changingName = false;
    private String _changeName;
    private WmKey _changeKey;
    
    private String _tempChangeName;
    
    private String _actionString;
   

   public FileOperationsForm()
   {
      if ( _log.isDebugEnabled() )
         _log.debug( "IN CONSTRUCTOR... CALLING INITIALIZE-FIELDS" );
      
      initializeFields();
   }
   
   /**
    * This method is called to examine the field settings of this instance.  Any errors detected
    * in this method will cause the Struts framework to generate a visual error for the user, and 
    * the processing of the form containing this bean will be aborted.
    * 
    * @param mapping the ActionMapping used to select this instance
    * @param req the HTTP request we are processing
    * @return ActionErrors the <pre>ActionErrors</pre> object containing any <pre>ActionError</pre> instances
    * describing one or more problems with the field settings of this form.
    */         
   public ActionErrors validate(ActionMapping mapping,
                                HttpServletRequest req)
   {
      ActionErrors errors = new ActionErrors();
      
      if ( _log.isDebugEnabled() )
      {
         _log.debug( "ENTERING FilerOperationsForm.validate(...)" );
         _log.debug( "Was addButtonClicked? : " + wasAddButtonClicked() );
         _log.debug( "Was changeButtonClicked? : " + wasChangeButtonClicked() );
      }
      
      
      // The add check takes precedence: if both the add and change buttons report a click, only
      // the add name is validated.
      if ( wasAddButtonClicked() )
      {
         if ( _log.isDebugEnabled() )
            _log.debug( "validating the form for addButtonClicked" );
         
         // Both checks run independently, so one name can collect both the invalid-characters and
         // the empty-name error; getAddName must not be null, which holds once initializeFields
         // sets it to "".
         if ( ! Utilities.isEntirelyPrintableAsciiChars(getAddName()) )
         {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.invalidchars"));
         }
         
         // trim makes a name of only spaces count as empty, for example "   " gives length 0.
         if ( getAddName().trim().length() == 0 )
         {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.addfolder.zerolengthname"));
         }
      }
      else if ( wasChangeButtonClicked() )
      {
         if ( _log.isDebugEnabled() )
            _log.debug( "validating the form for changeButtonClicked" );
         
         // The rename checks mirror the add checks, with their own empty-name key; getChangeName
         // must not be null.
         if ( ! Utilities.isEntirelyPrintableAsciiChars(getChangeName()) )
         {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.invalidchars"));
         }
         
         if ( getChangeName().trim().length() == 0 )
         {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.changename.zerolengthname"));
         }
      }
      else
      {
         // The selected operation must not be null; the default "noSelection" matches none of the
         // cases below, so the form then passes with no errors.
         String selectedFileOp = getSelectedFileOperation();
         if ( _log.isDebugEnabled() )
            _log.debug( "validating form for the 'else' clause and file op : " + selectedFileOp );
         
         // Each listed operation needs at least one checked key, and the error's argument names
         // the operation for the message, such as "download csv" for VIEW_DOWNLOAD_CSV.
         if ( selectedFileOp.equals( "move" ) )
         {
            if ( getCheckedFileKeys().length == 0 )
            {
            	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", "move"));                                       
            }
      
         }
         else if ( selectedFileOp.equals( "delete" ) )
         {
            if ( getCheckedFileKeys().length == 0 )
            {
            	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", "delete"));                                       
            }
         }
         
         else if ( selectedFileOp.equals( "VIEW_DOWNLOAD_CSV" ) )
         {
            if ( getCheckedFileKeys().length == 0 )
            {
            	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", "download csv"));                                       
            }
         }
         else if ( selectedFileOp.equals( "VIEW_DOWNLOAD_XML" ) )
         {
            if ( getCheckedFileKeys().length == 0 )
            {
            	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", "download xml"));                                       
            }
         }
         else if ( selectedFileOp.equals( "VIEW_HTML" ) )
         {
            if ( getCheckedFileKeys().length == 0 )
            {
            	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", "view report"));                                       
            }
         }
         else if ( selectedFileOp.equals( "VIEW_DOWNLOAD_EXCEL" ) )
         {
            if ( getCheckedFileKeys().length == 0 )
            {
            	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", "download excel"));                                       
            }
         }
         
      }
      
      // An empty ActionErrors lets Struts go on to the action; any entry sends the user back with
      // the messages.
      return errors;
   }    
   
   /**
    * Resets the fields of this form to their initial values.
    * 
    * @param mapping the ActionMapping used to select this instance
    * @param request the HTTP request we are processing
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) 
   {
      if (_log.isDebugEnabled())
         _log.debug( "IN RESET METHOD... CALLING INITIALIZE-FIELDS" );
      
      // Struts calls reset before copying request parameters into the form, so a submit with no
      // boxes checked leaves an empty key array, not the previous selection.
      initializeFields();
   }   
   
   /**
    * This method is called on construction and on reset of this form bean, and sets
    * the fields to their initial values.
    */ 
   private void initializeFields()
   {
      // These defaults keep validate free of nulls: the empty key array and empty names make the
      // length and trim checks work, and "noSelection" triggers no operation check.
      _selectedFileOperation = "noSelection";
      _checkedFileKeys = new String[0];
      // Resetting the buttons clears any click from an earlier request, so the click-test methods
      // report only the current submit.
      _addButton.reset();
      _addName = "";
      _changeButton.reset();
      _cancelChangeButton.reset();
      _changeName = "";
      
      if ( _log.isDebugEnabled() )
         _log.debug( "SOMEBODY CALLED INITIALIZE-FIELDS" );
   }

   
   public void setSelectedFileOperation( String selectedFileOperation )
   {
      _selectedFileOperation = selectedFileOperation;
   }
   
   public String getSelectedFileOperation()
   {
      return _selectedFileOperation;
   }
   
   public void setCheckedFileKeys( String [] checkedFileKeys )
   {
      // The array is stored as given; validate calls length on it, so it must not be null.
      _checkedFileKeys = checkedFileKeys;
   }
   
   public String [] getCheckedFileKeys()
   {
      return _checkedFileKeys;
   }
   
   public void setAddButton( ImageButtonBean addButton )
   {
      _addButton = addButton;
   }
   
   public ImageButtonBean getAddButton()
   {
      return _addButton;
   }
   
   public boolean wasAddButtonClicked()
   {
      return _addButton.isSelected();
   }
   
   public void setChangeButton( ImageButtonBean changeButton )
   {
      _changeButton = changeButton;
   }
   
   public ImageButtonBean getChangeButton()
   {
      return _changeButton;
   }
   
   public boolean wasChangeButtonClicked()
   {
      return _changeButton.isSelected();
   }
   
   public void setCancelChangeButton( ImageButtonBean cancelChangeButton )
   {
      _cancelChangeButton = cancelChangeButton;
   }
   
   public ImageButtonBean getCancelChangeButton()
   {
      return _cancelChangeButton;
   }
   
   public boolean wasCancelChangeButtonClicked()
   {
      return _cancelChangeButton.isSelected();
   }
   
   public void setChangingName( boolean tf )
   {
      _changingName = tf;
   }
   
   public boolean isChangingName()
   {
      return _changingName;
   }
   
   public void setAddName( String addName )
   {
      _addName = addName;
   }
   
   public String getAddName()
   {
      return _addName;
   }
   
   public void setChangeName( String changeName )
   {
      _changeName = changeName;
   }
   
   public String getChangeName()
   {
      return _changeName;
   }
   
   public void setActionString( String changeName )
   {
      _actionString = changeName;
   }
   
   public String getActionString()
   {
      return _actionString;
   }
   
   public void setChangeKey( WmKey changeKey )
   {
      _changeKey = changeKey;
   }
   
   public WmKey getChangeKey()
   {
      return _changeKey;
   }
   
   public void setTempChangeName( String tcn )
   {
      _tempChangeName = tcn;
   }
   
   public String getTempChangeName()
   {
      return _tempChangeName;
   }
   
}
