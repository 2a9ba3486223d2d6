/*
 * Builds and sends job-status notification emails. A report URL prefix is composed once at class
 * load from system properties for host, port and context root, and each message appends the job id
 * to it. sendJobStatusEmail resolves user ids to addresses by reading every directory user through
 * LdapApi, then mails the status and report link through Mailer.
 */
package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.mail.AddressException;
import com.jalnorex.common.mail.Mailer;
import com.jalnorex.common.mail.MessagingException;
import com.jalnorex.prospect.scheduler.api.ldap.LdapApi;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public final class SchedulerEmail {
	private static final Logger _logger = LogHelper.getLogger(SchedulerEmail.class);
	/**
	 * Computed once when the class loads, so later changes to the system properties are not picked
	 * up.
	 */
	private static String url = getURL();

	private static String getURL() {
		String hostName = System.getProperty("valvalia.applaction.host.name");
                // When the property is blank, the local host name is used; if that lookup fails,
                // hostName stays null and is appended as the text null.
                if (hostName == null || hostName.trim().length()<=0) {
			try {
				InetAddress addr = InetAddress.getLocalHost();

				// Get hostname
				hostName = addr.getHostName();
			} catch (UnknownHostException e) {
				_logger.error("Unable to get host name for emailing scheduler notifi", e);
			}
		}else
		{
			hostName = hostName.trim();
		}
		String contextRoot = System.getProperty("valvalia.applaction.context.root");
		if (contextRoot!=null && contextRoot.trim().length()>0)
		{
			contextRoot = contextRoot.trim();
		}
		String port = System.getProperty("valvalia.as.web.http.port");
		if (port!=null && port.trim().length()>0)
		{
			port = port.trim();
		}

		// An unset port or context root is likewise appended as null. With host app1, port 8080
		// and root wm, the pieces join as app1:8080/wm/ReportViewer.do followed by a query string
		// ending in TaskId=, ready for a job id.
		StringBuffer sb = new StringBuffer();

		sb.append("http://");
		sb.append(hostName);
		sb.append(":");
		sb.append(port);
		sb.append("/");
		sb.append(contextRoot);
		sb.append("/ReportViewer.do?Source=Reporting&ReportType=HTML&TaskId=");

		return sb.toString();

	}

	public void sendJobStatusEmail(int jobId, String scheduleName, int status, List usersList) {

		//acquire email addresses from list
		List emailAddressList = getEmailListFromUserList(usersList);

		// When no user resolves to an address, nothing is sent and the status is not checked.
		if (emailAddressList.size() > 0) {

			StringBuffer sb = new StringBuffer();

			// Only SC_Done and SC_Failed are accepted; any other status throws RuntimeException
			// once recipients exist.
			if (status != StatusQueueDAO.SC_Done && status != StatusQueueDAO.SC_Failed) {
				String schedulaerStatus = "Unknown scheduler status";
				_logger.error(schedulaerStatus);
				throw new RuntimeException(schedulaerStatus);
			}
			sb.append("\n\nReport Statis = ");
			sb.append(status);
			sb.append("\n\n\n");
			sb.append(geUrlDetails(jobId));


			// Mail server settings
			String host = "mailhost.example";
			String from = "scheduler@mailhost.example";
			int port = 25;

			// Send failures are printed and swallowed, so the caller never sees a mail error.
			Mailer mailer = new Mailer(host, port);
			try {

				mailer.sendToRecipients(from, emailAddressList, new StringBuffer().append("na schedule notive for schedule ").append(scheduleName).toString(), sb
						.toString());
			} catch (AddressException e) {

				e.printStackTrace();
			} catch (MessagingException e) {

				e.printStackTrace();
			}

		}

	}

	private List getEmailListFromUserList(List userList) {
		List outPut = new ArrayList();

		// Any exception, including a missing credential property whose trim fails, is logged and
		// yields the addresses collected so far, possibly none.
		try {
			int userSize = userList.size();

			if (userSize > 0) {
				LdapApi wmLdapApi;
				wmLdapApi = new LdapApi();

				String userName = System.getProperty("valvalia.defaultds.username").trim();
				String password = System.getProperty("valvalia.defaultds.password").trim();
				// authenticate with the default data source credentials
				wmLdapApi.authenticateUser(userName, password);
				wmLdapApi.open();

				WmInetUser[] wmInetUser = wmLdapApi.getInetUsers();

				wmLdapApi.close();

				// A directory user whose id appears in userList contributes its address; users
				// without an address are only logged at info level, and ids absent from the
				// directory are skipped silently.
				for (int i = 0; i < wmInetUser.length; i++) {
					if (userList.contains(wmInetUser[i].getUserId())) {

						if (wmInetUser[i].getEmailAddress() != null && wmInetUser[i].getEmailAddress().length() > 0) {
							outPut.add(wmInetUser[i].getEmailAddress());

						} else {
							if (_logger.isInfoEnabled()) {
								_logger.info(new StringBuffer().append("Unable to email as no email address for user : ").append(wmInetUser[i].getUserId())
									.toString());

							}
						}
					}

				}

			}

		} catch (Exception e) {
			_logger.error("Error getting user(s) email address", e);
		}

		return outPut;
	}

	/**
	 * Appends the job id to the static prefix, so a prefix ending in TaskId= plus job 42 gives one
	 * ending in TaskId=42.
	 */
	private static String geUrlDetails(int jobId) {
		StringBuffer sb = new StringBuffer(url);

		sb.append(jobId);

		if (_logger.isDebugEnabled()) {
			_logger.debug(new StringBuffer().append("Report URL to be mailed : ").append(sb.toString()).toString());

		}

		return sb.toString();
	}
}
