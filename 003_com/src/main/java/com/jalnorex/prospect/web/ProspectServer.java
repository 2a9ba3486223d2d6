/*
 * Represents one named server that creates ProspectSession objects through login and keeps every
 * session it has created in a list. It also holds a user list shared by its sessions, which
 * ProspectSession fills on first load and reads afterward.
 */
package com.jalnorex.prospect.web;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProspectServer {

    Log log = LogFactory.getLog(getClass());

    private String name;

    private List currentSessions = new ArrayList();
    private List cachedUserList = null;

    public ProspectServer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call adds a new session, even for a user name that has already logged in.
     */
    public ProspectSession login(String userName) {
        ProspectSession ps = new ProspectSession(this, userName);
        if( ps != null )
            currentSessions.add(ps);
        return ps;
    }

    private ProspectSession getDefaultSession() {
        return (ProspectSession)currentSessions.get(0);
    }

    protected List getCachedUserList() {
        return cachedUserList;
    }

    protected void setCachedUserList(List cachedUserList) {
        this.cachedUserList = cachedUserList;
    }
}
