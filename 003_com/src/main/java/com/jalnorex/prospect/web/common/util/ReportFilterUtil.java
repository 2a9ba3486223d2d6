package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.common.WmGroup;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.ejb.delegate.LdapApiDelegate;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data for the filter of the local browse tree: the document categories (the "category"
 * property of the documents), the documents of a category and the users of a group.
 */
public class ReportFilterUtil {

   private static final Log log = LogFactory.getLog(ReportFilterUtil.class);

   /**
    * The class keeps no state, so the one instance is shared by all callers.
    */
   private static final ReportFilterUtil instance = new ReportFilterUtil();

   private ReportFilterUtil() {
   }

   public static ReportFilterUtil getReportFilterUtil() {
      return instance;
   }

   /**
    * The categories of the documents of the public folders, sorted by name. Empty when the
    * folders cannot be read.
    */
   public List getCategories() {
      // Categories differing only in case collapse into the first one read, and sorting ignores
      // case.
      Set categories = new TreeSet(String.CASE_INSENSITIVE_ORDER);
      try {
         List documents = new ArrayList();
         collectDocuments(WmFolderManagerImpl.getInstance().getPublicRoot(), documents);
         for (Iterator it = documents.iterator(); it.hasNext();) {
            String category = ((WmDocument) it.next()).getProperties().getProperty("category", "");
            // Documents without a category are left out.
            if (category.length() > 0) {
               categories.add(category);
            }
         }
      } catch (LocalizedException e) {
         log.error("Could not read the document categories", e);
      }
      return new ArrayList(categories);
   }

   /**
    * The ids (Integer) of the documents of the category among the public folders and the
    * request user's private folders. Empty when the folders cannot be read.
    */
   public List getDocumentsMatchingCategory(HttpServletRequest request, String category) {
      List ids = new ArrayList();
      if (category == null) {
         return ids;
      }
      try {
         WmFolderManager fm = WmFolderManagerImpl.getInstance();
         List documents = new ArrayList();
         collectDocuments(fm.getPublicRoot(), documents);
         // The private folders are those of the request's signed-in user. A user with no private
         // root adds nothing.
         collectDocuments(fm.getPrivateRoot(new WmUserKey(request.getUserPrincipal().getName())), documents);
         for (Iterator it = documents.iterator(); it.hasNext();) {
            WmDocument doc = (WmDocument) it.next();
            // Matching ignores case, in line with how getCategories merges categories.
            if (category.equalsIgnoreCase(doc.getProperties().getProperty("category", ""))) {
               ids.add(new Integer(doc.getKey().getId()));
            }
         }
      } catch (LocalizedException e) {
         log.error("Could not read the documents of category " + category, e);
      }
      return ids;
   }

   /**
    * The names of the users of the group whose id is groupId, on the enterprise server.
    */
   public List getUserListFilteredByGroupId(String groupId) throws LocalizedException {
      List names = new ArrayList();
      for (Iterator it = WmFolderManagerImpl.getInstance().getGroups().iterator(); it.hasNext();) {
         WmGroup group = (WmGroup) it.next();
         // The group id is compared as a string, exactly.
         if (group.getIdAsString().equals(groupId)) {
            Server enterprise = Servers.getInstance().lookupById(0);
            try {
               WmUser[] users = new LdapApiDelegate().getUsersByServerAndGroup(
                  new WmServer(enterprise.getDataSource().getName()),
                  new com.jalnorex.prospect.enterprise.api.ldap.WmGroup(group.getName()));
               // A null user array gives an empty list.
               for (int i = 0; users != null && i < users.length; i++) {
                  names.add(users[i].getUserId());
               }
            } catch (RemoteException e) {
               // A remote failure is passed on with its message rather than swallowed.
               throw new LocalizedException(e, e.getMessage());
            }
            // Only the first group of the id is used. When no group matches, the list is empty.
            break;
         }
      }
      return names;
   }

   private static void collectDocuments(WmFolder folder, List documents) throws LocalizedException {
      // A null folder adds nothing, which covers a missing root.
      if (folder == null) {
         return;
      }
      // A folder's own documents come before those of its subfolders, depth first.
      documents.addAll(folder.getDocuments());
      for (Iterator it = folder.getSubfolders().iterator(); it.hasNext();) {
         collectDocuments((WmFolder) it.next(), documents);
      }
   }
}
