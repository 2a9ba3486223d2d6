/*
 * Holds a remote server's id and name, both fixed by the constructor and exposed only through
 * getters.
 */
package com.jalnorex.prospect.web.browse;

public class RemoteServerBean {

	private String _serverId;
	private String _serverName;

	public RemoteServerBean(String sId, String sName) {
		this._serverId = sId;
		this._serverName = sName;
	}

	public String getServerId() {
		return _serverId;
	}

	public String getServerName() {
		return _serverName;
	}

}
