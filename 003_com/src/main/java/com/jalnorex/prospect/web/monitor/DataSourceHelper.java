/*
 * Gives web-tier code data source descriptions and JDBC connections. The constructor looks up a
 * session home in JNDI once. Each lookup method then creates a new session from that home and
 * makes a single call on it. The two connection methods bypass the session and go through
 * WmDataSourceUtil, turning its runtime exceptions into LocalizedException. Naming and
 * session-creation failures are rethrown as ConfigurationException or ConnectionException instead
 * of checked naming or EJB exceptions.
 */
package com.jalnorex.prospect.web.monitor;

import com.jalnorex.common.ejb.AbstractBeanHelper;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceSession;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceSessionHome;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.persistence.ConnectionException;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final public class DataSourceHelper extends AbstractBeanHelper
{
	/**
	 * Assigned only in the constructor and reused by every getDataSourceSession call.
	 */
	private WmDataSourceSessionHome _dataSourceSessionHome;
	private static final String DATA_SOURCE_SESSION_JNDI_NAME =
	"WmDataSourceHome";
	private Log log = LogFactory.getLog(this.getClass());

	public DataSourceHelper()
	{
		InitialContext context = null;
		// A failed lookup ends construction with a ConfigurationException that keeps the
		// NamingException as its cause. The finally block closes the context whether or not the
		// lookup worked. A close failure also becomes a ConfigurationException, and because it is
		// thrown from finally it replaces any exception the lookup raised.
		try
		{
			context = new InitialContext();
			_dataSourceSessionHome = (WmDataSourceSessionHome)context.lookup(
			DATA_SOURCE_SESSION_JNDI_NAME);
		} catch (NamingException e)
		{
			throw new ConfigurationException(
			"Failed creating WmDataSourceSessionHome using " +
			DATA_SOURCE_SESSION_JNDI_NAME +
			": " +
			e.getMessage(), e);
		} finally
		{
			try
			{
				if (context != null)
				{
					context.close();
				}
			} catch (NamingException e)
			{
				throw new ConfigurationException(
				"Close context error: " +
				e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Creates a new session on every call, with nothing cached, so each lookup method below gets
	 * its own session. CreateException is reported as a configuration problem and RemoteException
	 * as a connection problem. Both are logged through _logger before being rethrown.
	 */
	public WmDataSourceSession getDataSourceSession()
	{
		try
		{
			return _dataSourceSessionHome.create();
		} catch (CreateException e)
		{
			_logger.error(e);
			throw new ConfigurationException(
			"Could not create WmDataSourceSession (lookup " +
			DATA_SOURCE_SESSION_JNDI_NAME +
			") , typical case of bad configuration!", e);
		} catch (RemoteException e)
		{
			_logger.error(e);
			throw new ConnectionException(
			"Got Remote exception when creating WmDataSourceSession, typical case of bad connection!",
			e);
		}
	}

	public WmDataSourceValue getEnterpriseDataSource() throws LocalizedException, RemoteException
	{
		return getDataSourceSession().getEnterpriseDataSource();
	}
	
	public WmDataSourceValue[] getAllDataSources() throws LocalizedException, RemoteException{
		return getDataSourceSession().getAllDataSourcesLocal();
	}
	
	public WmDataSourceValue getDataSourceGlobal(WmDataSourcePk v) throws  LocalizedException, RemoteException{
		return getDataSourceSession().getDataSourceGlobal(v);
	}

	/**
	 * The plain name is wrapped in a WmDataSourcePk and resolved with the local call.
	 * getDataSourceGlobal instead takes a ready key and uses the global call.
	 */
	public WmDataSourceValue getDataSourceLocalByName(String name) throws LocalizedException, RemoteException{
		WmDataSourcePk pk = new WmDataSourcePk(name);
		return getDataSourceSession().getDataSourceLocal(pk);
	}


	public Connection getEnterpriseConnection()
		throws LocalizedException
	{
		Connection _conn = null;
		try
		{
			_conn = WmDataSourceUtil.getConnection();
		} 
		catch (RuntimeException e)
		{
			// IllegalArgumentException and IllegalStateException both map to the
			// "datasource.value.not_found" key, with the message prefixed by "(default enterprise
			// datasource)". Any other RuntimeException keeps only its message and gets no key.
			// Checked exceptions are not caught here.
			if (e instanceof IllegalArgumentException)
			{
				throw new LocalizedException("datasource.value.not_found", "(default enterprise datasource) " + e.getMessage());
			}
			else if (e instanceof IllegalStateException)
			{
				throw new LocalizedException("datasource.value.not_found", "(default enterprise datasource) " + e.getMessage());
			}
			else
			{
				throw new LocalizedException(e.getMessage());
			}
		}
		return _conn;
	}
	
	public Connection getConnection(String dataSourceName)
		throws LocalizedException
	{
		Connection _conn = null;
		try
		{
			_conn = WmDataSourceUtil.getConnection(dataSourceName);
		} 
		catch (RuntimeException e)
		{
			// Unlike the enterprise case, every RuntimeException from the named lookup is
			// converted the same way, keeping only its message.
			throw new LocalizedException(e.getMessage());
		}	
		return _conn;
	}
}
