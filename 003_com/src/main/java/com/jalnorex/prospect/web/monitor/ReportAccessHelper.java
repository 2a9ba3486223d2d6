/*
 * Wraps access to the report file access session bean: the constructor resolves its home interface
 * through JNDI once and closes the naming context, and getReportAccessSession then asks that
 * cached home for a session on each call. Naming failures come out as ConfigurationException.
 * Creation failures come out as ConfigurationException and remote failures as ConnectionException,
 * so callers see only these wrappers.
 */
package com.jalnorex.prospect.web.monitor;

import com.jalnorex.common.ejb.AbstractBeanHelper;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSessionHome;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.persistence.ConnectionException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ReportAccessHelper extends AbstractBeanHelper
{
    /**
     * Set only by the constructor; when the lookup fails, construction throws, so a constructed
     * helper always holds a looked-up home.
     */
    private ReportFileAccessSessionHome _reportAccessSessionHome;
    private static final String REPORT_ACCESS_SESSION_JNDI_NAME = "ReportFileAccessHome";
    private final boolean _hardcodeJDBC = false;
	private Log log = LogFactory.getLog(getClass());  

    public ReportAccessHelper()
    {
        InitialContext context = null;
        try
        {
            context = new InitialContext();
            _reportAccessSessionHome = (ReportFileAccessSessionHome) context
                    .lookup(REPORT_ACCESS_SESSION_JNDI_NAME);
        }
        catch (NamingException e)
        {
            throw new ConfigurationException("Failed creating "
                    + "ReportFileAccessSessionHome using " + REPORT_ACCESS_SESSION_JNDI_NAME
                    + ": " + e, e);
        }
        finally
        {
            // Null only when the InitialContext constructor itself threw, in which case there is
            // no context to close.
            if (context != null)
            {
                try
                {
                    context.close();
                }
                catch (NamingException e)
                {
                    throw new ConfigurationException("Close context error: " + e.getMessage(), e);
                }
            }
        }
    }

    public ReportFileAccessSession getReportAccessSession()
    {

            try
            {
                // Nothing is cached here: each call goes through create(), so each caller gets the
                // session the container returns for that call.
                return _reportAccessSessionHome.create();
            }
            catch (CreateException e)
            {
                // Both failure paths log through the inherited _logger before wrapping, so the
                // cause is recorded even if the caller discards the wrapper.
                _logger.error(e);
                throw new ConfigurationException("Could not create "
                        + "ReportFileAccessSession (lookup "
                        + REPORT_ACCESS_SESSION_JNDI_NAME + ") , typical case of "
                        + "bad configuration!", e);
            }
            catch (RemoteException e)
            {
                _logger.error(e);
                throw new ConnectionException("Got Remote exception when creating "
                        + "ReportFileAccessSession, typical case of " 
                        + "bad connection!", e);
            } 
      
    }
}
