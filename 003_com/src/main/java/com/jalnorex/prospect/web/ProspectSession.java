/*
 * Holds per-user state for a ProspectServer: the user name, a lazily created DAOFactory, and
 * cached user and report-type lists. The user list is taken from this session first, then from the
 * owning server, and is loaded through UserDAO only when both are empty, so one load can serve the
 * server's sessions.
 */
package com.jalnorex.prospect.web;

import com.jalnorex.experiment.ReportType;
import com.jalnorex.experiment.User;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.persistence.DAOFactory;
import com.jalnorex.prospect.web.persistence.UserDAO;

import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProspectSession {
	Log _logger = LogFactory.getLog(getClass());
    String _enterpriseMappingHome = "WmEnterpriseMappingHome";

    private ProspectServer prospectServer;
    private List cachedUserList = null;
    private DAOFactory persistorFactory;
    private List cachedReportTypeList = null;
	private String userName;

	/**
	 * Protected access limits creation to this package and subclasses; ProspectServer.login is the
	 * creator shown.
	 */
	protected ProspectSession(ProspectServer prospectServer, String username) {
        this.prospectServer = prospectServer;
        this.userName = username;
    }

    public ProspectServer getProspectServer() {
        return this.prospectServer;
    }

    public String getUserName() {
 		return userName;
 	}

    /**
     * @return Returns the persistorFactory.
     */
    public synchronized DAOFactory getPersistorFactory() {
        // Synchronized, so concurrent callers on one session share a single factory instead of
        // each building one.
        if (persistorFactory == null) {
            persistorFactory = new DAOFactory(false);
        }
        return persistorFactory;
    }

    public synchronized List getUserList() {
        if (cachedUserList == null) {
            cachedUserList = this.prospectServer.getCachedUserList();
            if (cachedUserList == null) {
                DAOFactory pf = getPersistorFactory();
                UserDAO up = pf.getUserPersistor();
                List users = up.loadAllUsers();
                User allUsers = new User();
                allUsers.setName("All Users");
                // A placeholder User named "All Users" is inserted at index 0 of the list the DAO
                // returned; for example, three loaded users give a list of four with the
                // placeholder first. The same list object is then stored on the server for other
                // sessions to reuse.
                users.add(0, allUsers);
                cachedUserList = users;
                prospectServer.setCachedUserList(cachedUserList);

            }
        }

        if (_logger.isDebugEnabled())
            _logger.debug(".getUserList() returned " + cachedUserList.size() + " users");

        if (cachedUserList == null)  {
            throw new ConfigurationException("No users found! Not good!", new NullPointerException());
        }

        return cachedUserList;
    }

	private List getHardCodedReportTypes() {
		List array = new ArrayList();
		String[] labels = new String[]{"Config Entity", "Config Map", "Config Scenario", "CPFail Count", "CPFail Message", "Traffic", "UDR"};
		for (int i = 0; i < labels.length; i++) {
			ReportType rt = new ReportType();
			rt.setName(labels[i]);
			array.add(rt);
		}
		return array;
	}

	public List getReportTypes() {
        if (cachedReportTypeList == null) {
            // The seven hard-coded types plus an "All Types" entry at index 0 give eight entries.
            // They are cached for this session only, and the same list is returned on every call.
            cachedReportTypeList = getHardCodedReportTypes();

			ReportType allTypes = new ReportType();
            allTypes.setName("All Types");
            cachedReportTypeList.add(0, allTypes);
        }
        return cachedReportTypeList;
    }

    private InitialContext getInitialContext() throws NamingException {
        return new InitialContext();
    }
}
