package com.jalnorex.prospect.web.struts.login;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.license.DefaultLicenseInfoBusinessDelegate;
import com.jalnorex.prospect.enterprise.api.dashboard.instrumentation.DashboardInstrumenter;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;
import com.jalnorex.prospect.web.common.ejb.LdapApiHelper;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.common.util.ServerListHelper;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.controller.CacheConfig;
import com.jalnorex.prospect.web.monitor.cache.controller.ControllerManager;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.serverdata.ServerInitializer;
import com.jalnorex.prospect.web.monitor.cache.serverdata.UserInitializer;
import com.jalnorex.prospect.web.servlet.filter.to.OrgRequestDetailTO;
import com.jalnorex.prospect.web.struts.browse.fileops.CopyForm;
import com.jalnorex.prospect.web.struts.browse.fileops.MoveForm;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;
import com.jalnorex.prospect.web.struts.common.ProspectStrutsUtils;
import com.jalnorex.prospect.web.struts.common.SessionAction;
import com.jalnorex.prospect.web.struts.common.TabsBean;
import com.jalnorex.prospect.web.struts.reporting.OpenDeleteReportForm;
import com.jalnorex.prospect.web.struts.reporting.RunReportForm;
import com.jalnorex.prospect.web.struts.reporting.SaveReportForm;
import com.jalnorex.prospect.web.struts.reporting.scheduling.OpenDeleteScheduleForm;
import com.jalnorex.prospect.web.struts.tools.AutoDownloadSettingsForm;
import com.jalnorex.prospect.web.struts.tools.ToolsForm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginAction extends SessionAction {

   private Log log = LogFactory.getLog(this.getClass());
   private ProspectStrutsUtils _strutsUtils = new  ProspectStrutsUtils(log);
   
   private static final String USERLIST = "Prospect.userList";
   public static String PENDING_PAGE = "pendingURL";
   public static String PENDING_PAGE_QUERYSTRING = "queryString";

   /**
    * Central method for program login process, generate list of tabs and
    * corresponding menu items for user according to its privileges
    * Also, will load to HTTP session preferences information
    *
    * @param mapping ActionMapping
    * @param form ActionForm
    * @param request HttpServletRequest
    * @param response HttpServletResponse
    * @return ActionForward
    */
   public ActionForward login(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

      PreferencesBean ppBean = null;         
      try {   
         // Any failure here, including a missing user or missing privileges, lands in the catch
         // below, which invalidates the session and returns to the input page.
         initializeSession(request);

         if (log.isDebugEnabled()){
             log.debug("In Login Action");
         }
         try {
            DashboardInstrumenter di = new DashboardInstrumenter(DashboardInstrumenter.USER_LOGGED_IN);
            di.log();
         } catch (LocalizedException e) {
            log.error(e.getMessage(),e);
            createAndSaveActionError(e, request);
            // Rethrowing sends the instrumentation failure to the same logout path as every other
            // login error.
            throw new Exception(e);
         }
         
         // obtain preferences bean for the current user        
         ppBean = (PreferencesBean)request.getSession().getAttribute("preferencesBean");             
         if (ppBean == null) {
            throw new Exception("ppBean is null");
         }

         // Store the license info business delegate reference in the HTTP session
         request.getSession().setAttribute("licenseInfoBusinessDelegate",
                 new DefaultLicenseInfoBusinessDelegate());
				 
         // Create a DateHelper for the currently logged in user to use to 
         // translate dates (e.g., report run dates) to be displayed on the pages.
         DateHelper.getDateHelper(request.getSession());
      } catch (Exception e) {
          log.error("Login error",e);
         // go to the front door
         request.getSession().invalidate();
         return mapping.getInputForward();
      }
      
      String foward = null;
      HttpSession session = request.getSession();
      // A request saved before login takes priority over the user's default page.
      if (session.getAttribute("orginaleRequestDetail") != null){
         foward = getOrginalRequest(session, mapping);
      }else{
         // For example, a default page of "browse" gives the redirect path "browse.do".
         foward = new StringBuffer().append(ppBean.getDefaultPage4General()).append(".do").toString();
      }
      
      // The true flag makes this a client redirect rather than a server forward.
      return new ActionForward(foward, true);
   }

   /**
    * Rebuilds the originally requested path with its parameters. The stored request
    * is removed from the session once it has been used more than once.
    */
   private String getOrginalRequest(HttpSession session, ActionMapping mapping) {
      OrgRequestDetailTO orgRequestDetailTO = (OrgRequestDetailTO)session.getAttribute("orginaleRequestDetail");
      // The count is raised before the check below, so the stored request survives the first login
      // and is removed on the second.
      orgRequestDetailTO.setCallCount(orgRequestDetailTO.getCallCount()+1);      
      StringBuffer strBuff = new StringBuffer();
      strBuff.append(orgRequestDetailTO.getServletPath());
      
      Map map = orgRequestDetailTO.getRequestPramaterMap();
      Set entries = map.entrySet();
      Iterator it = entries.iterator();
      
      // The "?" is added only when there is at least one parameter, so a request with no
      // parameters yields the bare servlet path.
      if (it.hasNext()){
         strBuff.append("?");
      }
      
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            strBuff.append(encodeParam(String.valueOf(entry.getKey())));
            strBuff.append("=");
            // Only the first value of each parameter is kept; keys and values are URL encoded.
            strBuff.append(encodeParam(((String[])entry.getValue())[0]));
            if (it.hasNext()){
               strBuff.append("&");
            }
        } 
        
        if (orgRequestDetailTO.getCallCount() > 1){
           session.removeAttribute("orginaleRequestDetail");
        }
   
      return strBuff.toString();
   }

   private static String encodeParam(String s) {
      try {
         return URLEncoder.encode(s, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e.getMessage());
      }
   }

   public ActionForward dispatch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
      return login(mapping, form, request, response);
   }

   protected boolean requireLogIn() {
      return false;
   }

   protected String getTabName() {
      return null;
   }

   /**
    * Initializes user session - attaches various information to the HttpSession.
    * <li>1. Create TabsBean, which will populate the leftbar of the prospect UI
    * <li>2. Attach runReportForm, saveReportForm, ManageReportForm, etc. forms to HttpSession
    *
    * @throws Exception if anything goes awry with the initialization process
    */
   private void initializeSession(HttpServletRequest request) throws Exception {

      // The controller is started only once per flag; after that the flag stays true and later
      // logins skip this.
      if (!CacheConfig.getInstance().isControllerStarted()) {
        new ControllerManager();
        CacheConfig.getInstance().setControllerStarted(true);
      }
      String user = request.getRemoteUser();
      HttpSession session = request.getSession();

      // First check that user is valid
      Server sv = null;
      User u = null;
      try{
         log.info("checking server and user list...");
         ServerInitializer si = new ServerInitializer();
         // The server and user lists are refreshed on every login, before the user lookup, so
         // newly added users can be found.
         si.run();
         UserInitializer ui = new UserInitializer();
         ui.run();
         // Server id 0 must exist; its user list decides who may log in.
         sv = Servers.getInstance().lookupById(0); // Get the server with id 0
         if (sv == null) {
            log.error("Server not found!");
            throw new Exception("Server not found!");
         }

         u = sv.getUsers().lookupName(user);
         if (u == null) {
            log.error("User not found on server" + user);
            // The message is left in the session for the login page, but the catch in login
            // invalidates the session afterwards.
            session.setAttribute("noLoginUser","Unable to login "+user +" because the user does not exist.");
            throw new Exception("User not found on server" + user);
          
         }

         // for debugging only
         if (Servers.getInstance().getSize() > 0) {
            log.info("Getting username = " + u.getName());
         }

      } catch (Exception e) {
         log.error("Check server status error: " + e.getMessage());
         // Every failure in the check above, including a missing server or user, is wrapped and
         // passed to the caller.
         throw new Exception(e);
      }
      ActionErrors actionErrors = new ActionErrors();
      //  Load core privileges for user      
      PrivilegesBean pvBean = null;
      try {
         WmUser theUser = new WmUser(u.getName());
         LdapApiHelper ldapApiHelper = new LdapApiHelper();
         // Get the user data for the user
         WmUserData wmUserData =
                 ldapApiHelper.getUserData(theUser, new WmServer(sv.getDataSource().getName()));
         // Read the privileges from the user data
         String[] privs = wmUserData.getPrivileges();
         
         // A null or empty privilege list is treated as a failed login. Its ActionErrors entry is
         // never saved, so only the log shows it.
         if (privs==null || privs.length <= 0) {
            log.error("NO PRIVILEGES LOADED");
            actionErrors.add("userName", new ActionError("login.error.noPrivilegesLoaded", user));
            throw new Exception("NO PRIVILEGES LOADED");
         }
         log.info("User privileges loaded");
         
         // Load Remote Server Info
         ServerListHelper serverHelper = new ServerListHelper();
         List remoteServers = serverHelper.updateReadableRemoteServers(u.getName());
         // Create the PrivilegesBean
         pvBean = new PrivilegesBean(privs, u.getName());
         // Set the list of readable remote servers in the privileges bean
         pvBean.setReadableRemoteServers(remoteServers);
         // Set whether a remote server has been defined or not.
         pvBean.setRemoteServersDefined(serverHelper.isRemoteServerDefined());
         
         // Store the WmUserData reference in the HTTP session         
         session.setAttribute("WmUserData", wmUserData);
         
         // Store the PrivilegesBean reference in the HTTP session
         session.setAttribute("corePrivileges", pvBean);
        
         // Load preferences for user
         loadPreferences(u, request);       
      } catch (RemoteException re) {
         log.error("Couldn't load privileges and preferences", re);
         _strutsUtils.createAndSaveActionError("login.error.loadingPrivileges", request);
         throw new Exception("Couldn't load privileges and preferences", re);
      } catch (LocalizedException e) {
         log.error("Couldn't load privileges and preferences", e);
         _strutsUtils.createAndSaveActionError(e, request);
         throw new Exception("Couldn't load privileges and preferences", e);
      }

      // create the tabs bean
      TabsBean tbBean = new TabsBean(pvBean);
      session.setAttribute("TabsBean", tbBean);

      if (log.isDebugEnabled()) log.debug("created tabsbean");

      //  Initialize the following forms:
      //  1. Init RunReportForm
      RunReportForm rrf = (RunReportForm)session.getAttribute("runReportForm");
      // Forms that already exist in the session are kept, so form state carries over when login
      // runs again in the same session.
      if (rrf == null) {
         rrf = new RunReportForm();
         session.setAttribute("runReportForm",rrf);
      }

      //  2. Init SaveReportForm
      SaveReportForm srf = (SaveReportForm)session.getAttribute("SaveReportForm");
      if (srf == null) {
         srf = new SaveReportForm();
         session.setAttribute("SaveReportForm", srf);
      }

      //  3. Init SaveReportResultForm
      SaveReportForm srsf = (SaveReportForm)session.getAttribute("SaveReportResultForm");
      if (srsf == null) {
         srsf = new SaveReportForm();
         session.setAttribute("SaveReportResultForm", srsf);
      }

      //  4. Init OpenDeleteReportForm
      OpenDeleteReportForm odrf = (OpenDeleteReportForm)session.getAttribute("OpenDeleteReportForm");
      if (odrf == null) {
         odrf = new OpenDeleteReportForm();
         odrf.setOpType("manageReport");
         session.setAttribute("OpenDeleteReportForm", odrf);
      }
      // Do other initialization of OpenDeleteReportForm at time of each session request.
      try {
         // This runs on every login, even when the form was reused.
         odrf.initForSessionRequest(request);
      } catch (LocalizedException e) {
         _strutsUtils.createAndSaveActionError(e, request);
         throw new Exception(e);
      }

      //  5. Init OpenDeleteScheduleForm
      OpenDeleteScheduleForm odsf = (OpenDeleteScheduleForm)session.getAttribute("OpenDeleteScheduleForm");
      if (odsf == null) {
         odsf = new OpenDeleteScheduleForm();
         odsf.setOpType("manageSchedule");
         session.setAttribute("OpenDeleteScheduleForm", odsf);
      }
 
      //  6. Init AutoDownloadSettingsForm
      AutoDownloadSettingsForm adsf = (AutoDownloadSettingsForm)session.getAttribute("autoDownloadSettingsForm");
      if (adsf == null) {
         adsf = new AutoDownloadSettingsForm();
         session.setAttribute("autoDownloadSettingsForm",adsf);
      }

      //  7. Init MoveForm
      MoveForm mf = (MoveForm)session.getAttribute("browseMoveForm");
      if (mf == null) {
         mf = new MoveForm();
         session.setAttribute("browseMoveForm", mf);
      }

      //  8. Init CopyForm
      CopyForm cf = (CopyForm)session.getAttribute("browseCopyForm");
      if (cf == null) {
         cf = new CopyForm();
         session.setAttribute("browseCopyForm", cf);
      }
      ToolsForm tf = (ToolsForm)session.getAttribute("toolsForm");
      // Only a newly created ToolsForm is initialised; an existing one is reused without being
      // initialised again.
      if (tf == null) {
         try {
            tf = new ToolsForm();
            tf.initialize(request);
         } catch (LocalizedException e) {
            _strutsUtils.createAndSaveActionError(e, request);
            throw new Exception(e);
         }
         session.setAttribute("toolsForm", tf);
      }

      // Set only after every step succeeds; any exception above leaves both flags unchanged.
      session.setAttribute("sessionInitialized", Boolean.TRUE);
      session.removeAttribute("initFailed");
   }

   /**
    * Loads various preference information into the PreferencesBean instance on the
    * current HTTP session.
    *
    * @param u the valid User object for the currently authenticated user
    * @param request the current HTTP request
    * @throws LocalizedException if the preferences cannot be loaded
    */
   private void loadPreferences(User u, HttpServletRequest request) throws LocalizedException {

      HttpSession session = request.getSession();

      PreferencesBean ppBean = (PreferencesBean)session.getAttribute("preferencesBean");
      PrivilegesBean pvBean = (PrivilegesBean)request.getSession().getAttribute("corePrivileges");

      if (ppBean == null) {
         // The bean is built with the privileges just stored, but an existing bean is kept and
         // only given the new user.
         ppBean = new PreferencesBean(pvBean);
         session.setAttribute("preferencesBean", ppBean);
      }

      ppBean.setUser(u);
      // The order matters: the bean is initialised, then filled with saved preferences from the
      // database, then setPreferencesBean applies what was loaded.
      ppBean.initialize();
      // Populate preferences with saved user preferences from the DB.
      DBAccess dbA = new DBAccess();
      dbA.loadPrefrencesInfo(ppBean.getPreferencesInfo());

      ppBean.setPreferencesBean();

   }

}
