/*
 * Drives the page for picking an existing report to schedule. Every request first makes sure the
 * form has a folder select, building it from the user's private root folder on first use. The
 * operation string then chooses the branch. "noshow" lists the Report documents of the selected
 * folder into a document select with the first one preselected. "use" moves on to editSchedule.
 * Every other value returns to openReportSchedule. The folder select and document list live on the
 * form, so they persist between these requests when the form does.
 */
package com.jalnorex.prospect.web.struts.reporting.scheduling;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.FolderSelect;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.reporting.OpenReportForm;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** action to select an existing report schedule to edit
 */
public class OpenReportScheduleAction extends BaseAction 
{
    public ActionForward executeAction(
                               ActionMapping mapping,
                               ActionForm aform,
                               HttpServletRequest request,
                               HttpServletResponse response) 
    {
        ScheduleForm nsForm = (ScheduleForm) aform;
        // Must run before the open-report form and its folder select are read below, since it
        // creates the folder select when none exists.
        initOpenReport(mapping, nsForm, request);

        ActionErrors actionErrors = null;
    
        OpenReportForm form=nsForm.getOpenReportForm();
      
        FolderSelect select = form.getFolderSelect();

        String buttonStatus = nsForm.getOperation();
        
        System.out.println("BUTTON STATUS: " + buttonStatus);

       
        /**==========================================**/
         /**
          * NO_SHOW REPORTS BUTTON
          */
        if ( "noshow".equals(buttonStatus) ) {
            // The folder object attached to the selected option; with no selection the document
            // list is left as it was.
            WmFolder selectedFolder = (WmFolder) select.getSelectedOptionObject();
                
            if (selectedFolder!=null) {
               if (log.isDebugEnabled()) 
                 log.debug("SELECTED FOLDER NAME: " + selectedFolder.getName());
                 
               List docs = null;
               
               try{
                 // Only documents of type Report are listed. On failure the message is recorded
                 // and docs stays null, so size becomes 0.
                 docs=selectedFolder.getDocuments("Report");
               }catch(LocalizedException e){
                 String errorMessage = e.getMessage();
                 createAndSaveActionError(errorMessage, request);
               }
          
               // With zero documents an empty Select is still stored below, replacing any earlier
               // list.
               int size = (docs == null) ? 0 : docs.size();
               //create a Select for displaying the docs 
               Select docSelect = new Select();
               WmDocument doc = null;
               
               if (log.isDebugEnabled()) log.debug("num docs=" + size);
               
               for (int i=0; i<size; i++){
                 doc = (WmDocument) docs.get(i);
              
                 if (log.isDebugEnabled()) log.debug("adding doc" + doc.getName());

                 //create an option to add to Select
                 docSelect.addOption(
                               doc.getName(),  
                               doc.getKey().fetchIdAsString(),
                               doc);
                        
                 // Preselects the first document; for example, with three documents the first is
                 // selected, and with none nothing is selected.
                 if(i==0){ 
                    docSelect.setSelectedOptionValue
                       (doc.getKey().fetchIdAsString());
                 }
              }
              form.setDocs(docSelect); 
           }
            
      }

      /**==========================================**/
      /**
       * SHOW REPORTS BUTTON
       */      
      else if ( "show".equals(buttonStatus) ) {
            //get the selected report to show
           WmDocument doc =
	          (WmDocument)form.getDocs().getSelectedOptionObject();
            // The document comes from the selection made in the list built by the noshow branch;
            // its key and foreign key ids are logged.
            if (log.isDebugEnabled()){
                 log.debug("showing:" + doc.getName());
                 log.debug("  pk:" + doc.getKey().fetchIdAsString());
                 log.debug("  fk:" + doc.getForeignKey().fetchIdAsString());
            }
            
            // TODO: showing the selected report is not implemented
            throw new IllegalStateException("Showing reports in open report for scheduling is not yet implemented");
        }

      /**==========================================**/
      /**
       * USE BUTTON
       */
        else if ( "use".equals(buttonStatus) ) {
            if (log.isDebugEnabled()) 
               log.debug("user clicked use button");
           
          // The selected document stays on the form for the edit page to use.
          return mapping.findForward("editSchedule");
        } 
        
        /**==========================================**/
         /**
          * DELETE REPORTS BUTTON
          */

        else if ( "delete".equals(buttonStatus) ) {
        }
        
        // Reached for noshow, delete, a null operation or any unknown value, so the open page is
        // redrawn with the current lists.
        return mapping.findForward("openReportSchedule");
    }
    
   
    /**
     * Creates the folder select only once per form. It resolves the user's private root from the
     * principal name and applies the corePrivileges session bean, then preselects that root. A
     * LocalizedException records its message and returns null. Any other exception is logged and
     * returns ActionErrors holding reporting.error.badfieldadded.
     */
    private ActionErrors initOpenReport(ActionMapping mapping, ScheduleForm nsForm, 
                                        HttpServletRequest request) {
       
      nsForm.initOpenReport();
      FolderSelect select = nsForm.getOpenReportFolderSelect();
      if (select==null){
           try{
              WmUserKey userKey = new WmUserKey(request.getUserPrincipal().getName());
              WmFolder privateRoot = WmFolderManagerImpl.getInstance().getPrivateRoot(userKey);
              PrivilegesBean pvBean = (PrivilegesBean)
                                           request.getSession().getAttribute("corePrivileges");
              select = new FolderSelect(privateRoot, null, pvBean);
              select.setSelectedOptionValue(privateRoot.getKey().fetchIdAsString());
            
              nsForm.setOpenReportFolderSelect(select);
              
              if ( log.isDebugEnabled() ) log.debug("Initialized open form and its folder selector");
            }catch(LocalizedException e){
               String errorMessage = e.getMessage();
               createAndSaveActionError(errorMessage, request);
             }catch(Exception e){
               log.error("Could not get list of folders for user " + 
                                request.getUserPrincipal().getName(), e);
                ActionErrors actionErrors =new ActionErrors();
	            actionErrors.add(ActionErrors.GLOBAL_ERROR, 
                         new ActionError("reporting.error.badfieldadded"));
                return actionErrors;
            }
	    }
	    return null;
	    
    }
  protected String getTabName(){
        return "Reporting";
    }
}
