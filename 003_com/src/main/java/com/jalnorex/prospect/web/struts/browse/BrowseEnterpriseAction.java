/*
 * Sends Browse requests down one of three paths based on the action string the form submits. An
 * empty, missing or unknown action runs the full BrowseAction dispatch. "FilterDocs" only logs the
 * current filter selections and forwards to "browse". "RefreshView" refreshes the tree held by the
 * session's tree view bean, and falls back to the full dispatch when there is no session or no
 * such bean. The action string is cleared on the bean before branching, so it steers only the
 * current request.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.ProspectHttpUtils;
import com.jalnorex.prospect.web.struts.common.treeview.TreeViewBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class BrowseEnterpriseAction extends BrowseAction
{
   public ActionForward dispatch(ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response)
   {
      if (log.isDebugEnabled())
         log.debug("In BrowseEnterprise action");
      ProspectHttpUtils.getPostDataHash(log,request);
       
       request.getSession(false);
    
       
       BrowseBean brBean = (BrowseBean)form;
       brBean.setContextPath(request.getContextPath());
       if(brBean == null)
       {
           
           return super.dispatch(mapping, form, request, response);
       }
       // Reads the action string and then clears it on the bean, so a later request on the same
       // bean does not repeat the action unless it is submitted again.
       String actBtnStr = brBean.getActionString();
       brBean.setActionString(null);
       if(actBtnStr == null || actBtnStr.equals(""))
       {
           return super.dispatch(mapping, form, request, response);
       }else if(actBtnStr.equals("FilterDocs")){
           return filterRemoteServerDocuments( mapping,form,request,response );
       } else if(actBtnStr.equals("RefreshView")){
           return refreshDocumentView( mapping,form,request,response );
       } else {
           
           return super.dispatch(mapping, form, request, response);
       }
       
   }
   
   
   /**
    * Applies no filter and changes no tree; it only logs the selected user, category, group, type
    * and remote server, then forwards to "browse".
    */
   private ActionForward filterRemoteServerDocuments( ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response){
       
       if( log.isDebugEnabled() )
           log.debug( "updateRemoteServerSelection(...)" );
       
       BrowseBean brBean = (BrowseBean)form;
       brBean.setContextPath(request.getContextPath());

      if (log.isDebugEnabled())
      {
          log.debug("Selected User : " + brBean.getSelectedUserId() );
          log.debug("Selected Category : " +  brBean.getSelectedDocCategoryId() );
          log.debug("Selected Group : " +  brBean.getSelectedDocGroupId() );
          log.debug("Selected Type : " +  brBean.getSelectedDocTypeId() );          
          log.debug("In last : " +  brBean.getSelectedRemoteServer() );
          log.debug("Time measurement : " +  brBean.getSelectedRemoteServer() );          
      }
       

       return mapping.findForward("browse");
       
       
   }
       
       
   private ActionForward refreshDocumentView( ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response){
       
       if( log.isDebugEnabled() )
         log.debug( "refreshDocumentView(...)" );
       
       BrowseBean brBean = (BrowseBean)form;
       brBean.setContextPath(request.getContextPath());
       // Without an existing session holding a tree view bean, falls back to the plain Browse dispatch.
       HttpSession ses = request.getSession(false);
       TreeViewBean tvBean = ses == null ? null : (TreeViewBean)
                          ses.getAttribute("treeviewBean");
       if (tvBean == null)
           return super.dispatch(mapping, form, request, response);
       
       tvBean.setContextPath(request.getContextPath());
       //get an up to date representation of the document tree
       try
       {
           // Refreshes the cached tree in place, so the tree view bean keeps pointing at the same
           // tree object.
           tvBean.getDocumentTree().refresh();
       } catch (LocalizedException le)
       {
           log.error(
              "encountered following JAM exception:\n",
              le);
           createAndSaveActionError(le, request);
       } catch(Exception e){
           log.error(
                   "encountered unknown exception while refreshing tree");
                   createAndSaveActionError(
                           "browse.error.failedtoloadtree",
                           new String[] { tvBean.getDocumentTree().getName() },
                           request);          
       }
       

       
    tvBean.setDocumentTree(tvBean.getDocumentTree());
       
       return mapping.findForward("browse");
   }
   
   
}
