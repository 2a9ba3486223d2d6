package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Read and write permission checks on folders and documents, for a user or for the signed-in
 * user of a request. A check that fails with an error denies the permission.
 */
public class NodeHelper {

   private static final Log log = LogFactory.getLog(NodeHelper.class);

   private NodeHelper() {
   }

   public static boolean isReadable(WmNode node, HttpServletRequest request) {
      return isReadable(node, getUserKey(request));
   }

   public static boolean isWritable(WmNode node, HttpServletRequest request) {
      return isWritable(node, getUserKey(request));
   }

   public static boolean isReadable(WmNode node, WmUserKey user) {
      try {
         // A failed check is logged and treated as denied.
         return node.isReadable(user);
      } catch (LocalizedException e) {
         log.error("Could not check read permission on " + node.getName(), e);
         return false;
      }
   }

   public static boolean isWritable(WmNode node, WmUserKey user) {
      try {
         return node.isWritable(user);
      } catch (LocalizedException e) {
         log.error("Could not check write permission on " + node.getName(), e);
         return false;
      }
   }

   private static WmUserKey getUserKey(HttpServletRequest request) {
      // The request must have a signed-in user; a null principal throws here.
      return new WmUserKey(request.getUserPrincipal().getName());
   }
}
