package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** A facade giving access to folder path logic of the private/public document handler
 */
public class PrivatePublicTempFacade {

	private static final Log _log = LogFactory.getLog(PrivatePublicTempFacade.class);

	private PrivatePublicFolderDocumentHandler _handler;

	public PrivatePublicTempFacade() {
		super();
		_handler = new PrivatePublicFolderDocumentHandler();
	}

	public void initializeDocumentHandler(HttpServletRequest request) throws LocalizedException {
		// get the current session
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
		String userName = request.getUserPrincipal().getName();
		_handler.initForSessionRequest(userName, pvBean, null);
	}

	public void initializeDocumentHandler(HttpServletRequest request, List wmNodesToExclude) throws LocalizedException {
		// get the current session
		PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
		String userName = request.getUserPrincipal().getName();
		_handler.initForSessionRequest(userName, wmNodesToExclude, pvBean, null);
	}

	/**
	 * Switches the facade's own handler to the folder's domain so that the domain name in the
	 * prefix matches. An id that is not private is treated as public.
	 */
	public String getAbsolutePathForFolder(WmFolder folder) throws PrivatePublicException {

		// grab the id out of the folder, then adapt the domain if necessary
		String value = folder.getKey().fetchIdAsString();
		if (value == null) {
			return "";
		}
		if (_handler.isValueInPrivateFolderSelect(value)) {
			_handler.setPrivate();
		} else {
			_handler.setPublic();
		}

		StringBuffer folderPath = new StringBuffer(30);
		folderPath.append('[').append(_handler.getFolderDomainName()).append("]: ").append(PrivatePublicTempFacade.getFolderPath(folder));
		return folderPath.toString();
	}

	/** Returns the full path for a WmFolder; does NOT include the domain
	 */
	public static String getFolderPath(WmFolder folder) {
		if (folder == null) {
			return "";
		}
		StringBuffer path = new StringBuffer();
		WmFolder parent = folder;
		while ((parent != null) && !("ROOT".equals(parent.getName()))) {
			path.insert(0, "/" + parent.getName());
			parent = parent.getParent();
		}
		return path.toString();
	}

}
