package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.ejb.delegate.LdapApiDelegate;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.Select;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds the lists of remote servers (the data sources other than the enterprise) that a user
 * may use.
 */
public class ServerListHelper {

   private static final Log log = LogFactory.getLog(ServerListHelper.class);

   private static final String UNSELECTED = "Unselected";
   private static final String ENTERPRISE = "Enterprise";

   /**
    * Each updateReadableRemoteServers run overwrites this, so the helper holds the state of its
    * last call.
    */
   private boolean remoteServerDefined = false;

   /**
    * The remote servers of the monitor cache on which the user may run web report definitions,
    * read remote documents or run remote reports. Servers whose user data cannot be read are
    * left out.
    *
    * @return a list of Server
    */
   public List updateReadableRemoteServers(String userName) {
      List readable = new ArrayList();
      // Reset here so a result from a previous run does not carry over.
      remoteServerDefined = false;
      WmUser user = new WmUser(userName);
      LdapApiDelegate ldapApiDelegate = new LdapApiDelegate();
      Server[] servers = Servers.getInstance().getServers();
      for (int i = 0; i < servers.length; i++) {
         Server aServer = servers[i];
         if (aServer.getDataSource().isEnterprise()) {
            continue;
         }
         // Set even when the user can read none of the remote servers. It tells whether any remote
         // server exists, not whether one is readable.
         remoteServerDefined = true;
         String name = aServer.getDataSource().getName();
         try {
            WmUserData userData = ldapApiDelegate.getUserData(user, new WmServer(name));
            String[] privs = (userData == null) ? null : userData.getPrivileges();
            // Missing user data or an empty privilege list leaves the server out.
            if (privs != null && privs.length > 0) {
               PrivilegesBean tester = new PrivilegesBean(privs, userName);
               // Any one of the three privileges is enough.
               if (tester.isCanRunWebReportDefinitions() || tester.isCanReadRemoteDocuments()
                     || tester.isCanRunRemoteReports()) {
                  readable.add(aServer);
               }
            }
         } catch (RemoteException e) {
            // A failure on one server only skips that server; the loop goes on to the rest.
            log.error("Could not read the user data of " + userName + " on " + name, e);
         } catch (LocalizedException e) {
            log.error("Could not read the user data of " + userName + " on " + name, e);
         }
      }
      return readable;
   }

   /**
    * @return whether the last updateReadableRemoteServers found any remote server
    */
   public boolean isRemoteServerDefined() {
      return remoteServerDefined;
   }

   /**
    * The system select of the report definition wizard: "Unselected", "Enterprise", then each
    * reportable data source that is one of the user's readable remote servers (the option object
    * is its WmReportableDataSource).
    *
    * @return the select, or null when the data sources cannot be read
    */
   public Select updateReportDefRemoteServers(HttpServletRequest request,
                                              ReportDefinitionBean repDefBean) {
      Set readableNames = new HashSet();
      PrivilegesBean pvBean =
         (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
      // Without corePrivileges in the session, only Unselected and Enterprise are offered.
      if (pvBean != null && pvBean.getReadableRemoteServers() != null) {
         for (Iterator it = pvBean.getReadableRemoteServers().iterator(); it.hasNext();) {
            // Names are lower-cased so the match against the data source mappings ignores case.
            readableNames.add(((Server) it.next()).getDataSource().getName().toLowerCase());
         }
      }
      try {
         Select dsSelect = new Select();
         // These first two options carry no data source.
         dsSelect.addOption(UNSELECTED, UNSELECTED, null);
         dsSelect.addOption(ENTERPRISE, ENTERPRISE, null);
         Map mappings = repDefBean.getDsMappings();
         // Remote options follow the iteration order of the mappings.
         for (Iterator it = mappings.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String dsName = (String) entry.getKey();
            if (readableNames.contains(dsName.toLowerCase())) {
               dsSelect.addOption(dsName, dsName, (WmReportableDataSource) entry.getValue());
            }
         }
         dsSelect.setSelectedOptionValue(UNSELECTED);
         return dsSelect;
      } catch (RuntimeException e) {
         log.error("Could not build the list of systems", e);
         return null;
      }
   }
}
