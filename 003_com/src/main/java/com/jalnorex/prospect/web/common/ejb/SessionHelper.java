package com.jalnorex.prospect.web.common.ejb;

import com.valvalia.networkassure.dataavailability.ejb.calendar.DaCalendarLocalHome;
import com.valvalia.networkassure.dataavailability.ejb.calendar.DaCalendarLocalSession;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSearchDialogLocalHome;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSearchDialogLocalSession;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSummaryLocalHome;
import com.valvalia.networkassure.dataavailability.ejb.summary.DaSummaryLocalSession;
import com.jalnorex.common.ejb.AbstractBeanHelper;
import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.availability.AvailabilityManagerRemote;
import com.jalnorex.prospect.api.availability.AvailabilityManagerRemoteHome;
import com.jalnorex.prospect.api.browser.DocumentManager;
import com.jalnorex.prospect.api.browser.DocumentManagerRemoteHome;
import com.jalnorex.prospect.api.impl.websupport.ExternalDocumentManager;
import com.jalnorex.prospect.api.impl.websupport.ExternalDocumentManagerRemoteHome;
import com.jalnorex.prospect.api.view.dashboard.DashboardManagerRemote;
import com.jalnorex.prospect.api.view.dashboard.DashboardManagerRemoteHome;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.WmRemoteAutoDownloadSession;
import com.jalnorex.prospect.enterprise.api.autoDownloadClient.WmRemoteAutoDownloadSessionHome;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilitySession;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilitySessionHome;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSessionHome;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSessionHome;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSession;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSessionHome;
import com.jalnorex.prospect.enterprise.api.client.WmMetaDataSession;
import com.jalnorex.prospect.enterprise.api.client.WmMetaDataSessionHome;
import com.jalnorex.prospect.enterprise.api.client.WmUDCEditorSession;
import com.jalnorex.prospect.enterprise.api.client.WmUDCEditorSessionHome;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSessionHome;
import com.jalnorex.prospect.enterprise.api.dashboard.WmDashboardSession;
import com.jalnorex.prospect.enterprise.api.dashboard.WmDashboardSessionHome;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.MotNEFilterApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.MotNEFilterApiSessionHome;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSessionHome;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageSession;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageSessionHome;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsSession;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsSessionHome;
import com.jalnorex.prospect.enterpriseRP.api.SplashInstanceReportSession;
import com.jalnorex.prospect.enterpriseRP.api.SplashInstanceReportSessionHome;
import com.jalnorex.prospect.web.common.ejb.delegate.LdapApiDelegate;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.serverdata.ServerData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.ServerInitializer;
import com.jalnorex.prospect.web.monitor.cache.serverdata.UserInitializer;
import com.jalnorex.prospect.web.persistence.ConfigurationException;
import com.jalnorex.prospect.web.struts.common.PreferencesBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

/**
 * Static helpers that build EJB session references from JNDI names and answer questions about
 * entity hierarchies and the readable server list of the current web user. Every create method
 * turns naming, remote and create failures into an unchecked ConfigurationException, so callers
 * never handle checked EJB exceptions.
 */
public class SessionHelper
extends AbstractBeanHelper {
    private static final String MAPPING_SESSION_JNDI_NAME = "WmEnterpriseMappingHome";
    private static final String REPDEF_SESSION_JNDI_NAME = "WmReportDefinitionHome";
    private static final String REPORT_ACCESS_SESSION_JNDI_NAME = "ReportFileAccessHome";
    private static final String MY_PROSPECT_PAGE_SESSION_JNDI_NAME = "WmMyProspectPageHome";
    private static final String VIEW_SETTINGS_SESSION_JNDI_NAME = "WmViewSettingsHome";
    private static final String REMOTE_AUTODOWNLOAD_SESSION_JNDI_NAME = "WmRemoteAutoDownloadHome";
    private static final String UDC_EDITOR_SESSION_JNDI_NAME = "WmUDCEditorHome";
    private static final String EXT_DOC_MGR_JNDI_NAME = "ExternalDocumentManagerHome";
    private static final String META_DATA_JNDI_NAME = "WmMetaDataHome";
    private static final String SPLASH_INSTANCE_REPORT_JNDI_NAME = "SplashInstanceReportSessionHome";
    private static final String LDAP_API_JNDI_NAME = "WmLdapApiHome";
    private static final String DATA_AVAILABILITY_JNDI_NAME = "DataAvailabilityHome";
    private static final String AVAILABILITY_MANAGER_JNDI_NAME = "AvailabilityManagerHome";
    private static final Log _log = LogFactory.getLog(SessionHelper.class);

    /**
     * Shared lookup used by the remote create methods. A NamingException becomes a
     * ConfigurationException that carries the JNDI name, so a missing binding shows up as a
     * configuration problem naming the entry that failed.
     */
    @SuppressWarnings("unchecked")
    protected static EJBHome doLookup(String jndiName, Class homeInterfaceClass) {
        try {
            return EJBHomeFactory.getInstance().lookup(jndiName, homeInterfaceClass);
        } catch (NamingException e) {
            throw new ConfigurationException("Failed to look up " + jndiName, e);
        }
    }

    /**
     * Drops the cached home for this home interface class, so that the next lookup goes back to
     * JNDI instead of reusing a home that just failed. A NamingException from the removal is
     * ignored on purpose: the caller is already throwing its own exception, and a failed eviction
     * must not hide it.
     */
    @SuppressWarnings("unchecked")
    protected static void clearCache(Class homeInterfaceClass) {
        try {
            EJBHomeFactory.getInstance().remove(homeInterfaceClass);
        } catch (NamingException e) {}
    }

    /**
     * Returns a reference to the Enterprise Entity Mapping Session Bean remote
     * interface.
     */
    public static WmEnterpriseMappingSession createEnterpriseMappingSession() {
        // Every remote create method below follows the same order: look up the home, call create,
        // and on a RemoteException or CreateException evict the cached home before rethrowing. The
        // eviction has to happen before the throw, or a stale home would keep failing on every
        // later call.
        String jndiName = MAPPING_SESSION_JNDI_NAME;
        Class homeClass = WmEnterpriseMappingSessionHome.class;
        try {
            // The JNDI name must be bound to a home of homeClass, or the cast fails with a
            // ClassCastException, which none of these catch clauses handle.
            WmEnterpriseMappingSessionHome home = (WmEnterpriseMappingSessionHome)SessionHelper.doLookup(MAPPING_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + MAPPING_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + MAPPING_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Report Definition Session Bean remote
     * interface.
     */
    public static WmReportDefinitionSession createReportDefinitionSession() {
        String jndiName = REPDEF_SESSION_JNDI_NAME;
        Class homeClass = WmReportDefinitionSessionHome.class;
        try {
            WmReportDefinitionSessionHome home = (WmReportDefinitionSessionHome)SessionHelper.doLookup(REPDEF_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + REPDEF_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + REPDEF_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Dashboard Session Bean remote interface.
     */
    public static WmDashboardSession createDashboardSession() {
        // This name is a literal and not a constant, so a rename in deployment has to be mirrored
        // in both string occurrences of this method.
        String jndiName = "WmDashboardHome";
        Class homeClass = WmDashboardSessionHome.class;
        try {
            WmDashboardSessionHome home = (WmDashboardSessionHome)SessionHelper.doLookup("WmDashboardHome", homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + "WmDashboardHome", e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + "WmDashboardHome", e);
        }
    }

    /**
     * Returns a reference to the Incident API Session Bean remote
     * interface.
     */
    public static MotIncidentApiSession createMotIncidentApiSession() {
        // This is a literal JNDI name, so it has to match the deployed binding exactly.
        String jndiName = "MotIncidentApiSessionHome";
        Class homeClass = MotIncidentApiSessionHome.class;
        try {
            MotIncidentApiSessionHome home = (MotIncidentApiSessionHome)SessionHelper.doLookup("MotIncidentApiSessionHome", homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + "MotIncidentApiSessionHome", e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + "MotIncidentApiSessionHome", e);
        }
    }

    /**
     * Returns a reference to the My Prospect Session Bean remote interface.
     */
    public static WmMyProspectPageSession createMyProspectPageSession() {
        String jndiName = MY_PROSPECT_PAGE_SESSION_JNDI_NAME;
        Class homeClass = WmMyProspectPageSessionHome.class;
        try {
            WmMyProspectPageSessionHome home = (WmMyProspectPageSessionHome)SessionHelper.doLookup(MY_PROSPECT_PAGE_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + MY_PROSPECT_PAGE_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + MY_PROSPECT_PAGE_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the View Settings Session Bean remote interface.
     */
    public static WmViewSettingsSession createViewSettingsSession() {
        String jndiName = VIEW_SETTINGS_SESSION_JNDI_NAME;
        Class homeClass = WmViewSettingsSessionHome.class;
        try {
            WmViewSettingsSessionHome home = (WmViewSettingsSessionHome)SessionHelper.doLookup(VIEW_SETTINGS_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + VIEW_SETTINGS_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + VIEW_SETTINGS_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the External Document Manager Session Bean remote
     * interface.
     */
    public static ExternalDocumentManager createExternalDocumentManagerSession() {
        String jndiName = EXT_DOC_MGR_JNDI_NAME;
        Class homeClass = ExternalDocumentManagerRemoteHome.class;
        try {
            ExternalDocumentManagerRemoteHome home = (ExternalDocumentManagerRemoteHome)SessionHelper.doLookup(EXT_DOC_MGR_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + EXT_DOC_MGR_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + EXT_DOC_MGR_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Remote Auto Download Session Bean remote
     * interface.
     */
    public static WmRemoteAutoDownloadSession createRemoteAutoDownloadSession() {
        String jndiName = REMOTE_AUTODOWNLOAD_SESSION_JNDI_NAME;
        Class homeClass = WmRemoteAutoDownloadSessionHome.class;
        try {
            WmRemoteAutoDownloadSessionHome home = (WmRemoteAutoDownloadSessionHome)SessionHelper.doLookup(REMOTE_AUTODOWNLOAD_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + REMOTE_AUTODOWNLOAD_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + REMOTE_AUTODOWNLOAD_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Report File Access Session Bean remote
     * interface.
     */
    public static ReportFileAccessSession createReportFileAccessSession() {
        String jndiName = REPORT_ACCESS_SESSION_JNDI_NAME;
        Class homeClass = ReportFileAccessSessionHome.class;
        try {
            ReportFileAccessSessionHome home = (ReportFileAccessSessionHome)SessionHelper.doLookup(REPORT_ACCESS_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + REPORT_ACCESS_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + REPORT_ACCESS_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Data Availability Session Bean remote
     * interface.
     */
    public static DataAvailabilitySession createDataAvailabilitySession() {
        Class homeClass = DataAvailabilitySessionHome.class;
        try {
            DataAvailabilitySessionHome home = (DataAvailabilitySessionHome)SessionHelper.doLookup(DATA_AVAILABILITY_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + DATA_AVAILABILITY_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + DATA_AVAILABILITY_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Availability Manager Session Bean remote
     * interface.
     */
    public static AvailabilityManagerRemote createAvailabilityManagerSession() {
        Class homeClass = AvailabilityManagerRemoteHome.class;
        try {
            AvailabilityManagerRemoteHome home = (AvailabilityManagerRemoteHome)SessionHelper.doLookup(AVAILABILITY_MANAGER_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + AVAILABILITY_MANAGER_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + AVAILABILITY_MANAGER_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the UDC Editor Session Bean remote interface.
     */
    public static WmUDCEditorSession createUDCEditorSession() {
        String jndiName = UDC_EDITOR_SESSION_JNDI_NAME;
        Class homeClass = WmUDCEditorSessionHome.class;
        try {
            WmUDCEditorSessionHome home = (WmUDCEditorSessionHome)SessionHelper.doLookup(UDC_EDITOR_SESSION_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + UDC_EDITOR_SESSION_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + UDC_EDITOR_SESSION_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Document Manager Session Bean remote
     * interface.
     */
    public static DocumentManager createDocumentManagerSession() {
        // This is a literal JNDI name, repeated in the lookup and in both error messages.
        String jndiName = "DocumentManagerHome";
        Class homeClass = DocumentManagerRemoteHome.class;
        try {
            DocumentManagerRemoteHome home = (DocumentManagerRemoteHome)SessionHelper.doLookup("DocumentManagerHome", homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + "DocumentManagerHome", e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + "DocumentManagerHome", e);
        }
    }

    /**
     * Returns a reference to the Dashboard Manager Session Bean remote
     * interface.
     */
    public static DashboardManagerRemote createDashboardManagerSession() {
        // This is a literal JNDI name, repeated in the lookup and in both error messages.
        String jndiName = "DashboardManagerHome";
        Class homeClass = DashboardManagerRemoteHome.class;
        try {
            DashboardManagerRemoteHome home = (DashboardManagerRemoteHome)SessionHelper.doLookup("DashboardManagerHome", homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + "DashboardManagerHome", e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + "DashboardManagerHome", e);
        }
    }

    /**
     * Returns a reference to the Meta Data Session Bean remote interface.
     */
    public static WmMetaDataSession createMetaDataSession() {
        String jndiName = META_DATA_JNDI_NAME;
        Class homeClass = WmMetaDataSessionHome.class;
        try {
            WmMetaDataSessionHome home = (WmMetaDataSessionHome)SessionHelper.doLookup(META_DATA_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + META_DATA_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + META_DATA_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the Splash Instance Report Session Bean remote
     * interface.
     */
    public static SplashInstanceReportSession createSplashInstanceReportSession() {
        String jndiName = SPLASH_INSTANCE_REPORT_JNDI_NAME;
        Class homeClass = SplashInstanceReportSessionHome.class;
        try {
            SplashInstanceReportSessionHome home = (SplashInstanceReportSessionHome)SessionHelper.doLookup(SPLASH_INSTANCE_REPORT_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + SPLASH_INSTANCE_REPORT_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + SPLASH_INSTANCE_REPORT_JNDI_NAME, e);
        }
    }

    /**
     * Returns a reference to the NE Filter API Session Bean remote
     * interface.
     */
    public static MotNEFilterApiSession createMotNEFilterApiSession() {
        // This is a literal JNDI name, repeated in the lookup and in both error messages.
        String jndiName = "MotNEFilterApiSessionHome";
        Class homeClass = MotNEFilterApiSessionHome.class;
        try {
            MotNEFilterApiSessionHome home = (MotNEFilterApiSessionHome)SessionHelper.doLookup("MotNEFilterApiSessionHome", homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + "MotNEFilterApiSessionHome", e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + "MotNEFilterApiSessionHome", e);
        }
    }

    /**
     * Returns a reference to the LDAP API Session Bean remote interface.
     */
    public static WmLdapApiSession createLdapApiSession() {
        String jndiName = LDAP_API_JNDI_NAME;
        Class homeClass = WmLdapApiSessionHome.class;
        try {
            WmLdapApiSessionHome home = (WmLdapApiSessionHome)SessionHelper.doLookup(LDAP_API_JNDI_NAME, homeClass);
            return home.create();
        } catch (RemoteException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to communicate with " + LDAP_API_JNDI_NAME, e);
        } catch (CreateException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + LDAP_API_JNDI_NAME, e);
        }
    }

    /*
    * Returns the Da Search Dialog local Session Bean interface.
     * @return <code>DaSearchDialogLocalSession</code>  search dialog session.
     */
    public static DaSearchDialogLocalSession createDaSearchDialogLocalSession() {
        // The bound name must be spelled exactly like this. Changing the string alone breaks the
        // lookup unless the deployment binding is renamed too.
        String jndiName = "DaSeachDialogSession";
        Class homeClass = DaSearchDialogLocalHome.class;
        DaSearchDialogLocalSession outPut = null;
        try {
            
            // Local homes go through lookupLocale on the factory, not through doLookup, so a
            // NamingException is caught here and not in doLookup. Both failure kinds produce the
            // same message.
            DaSearchDialogLocalHome home = (DaSearchDialogLocalHome)EJBHomeFactory.getInstance().lookupLocale(jndiName, DaSearchDialogLocalHome.class);
            outPut = home.create();
        } catch (NamingException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + jndiName, e);
        } catch(CreateException e){
           clearCache(homeClass);
           throw new ConfigurationException("Failed to create session for " + jndiName, e);
        }

        // This is never null on return: any failure before it throws.
        return outPut;
    }

    /*
    * Returns the Da Summary local Session Bean interface.
     * @return DaSummaryLocalSession  da summary session.
     */
    public static DaSummaryLocalSession createDaSummaryLocalSession() {
        String jndiName = "DaSummarySession";
        Class homeClass = DaSummaryLocalHome.class;
        DaSummaryLocalSession outPut = null;
        try {
            // This is a local lookup, and both failure kinds are reported with the same message.
            DaSummaryLocalHome home = (DaSummaryLocalHome)EJBHomeFactory.getInstance().lookupLocale(jndiName, DaSummaryLocalHome.class);
            outPut = home.create();
        } catch (NamingException e) {
            clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + jndiName, e);
        } catch(CreateException e){
           clearCache(homeClass);
           throw new ConfigurationException("Failed to create session for " + jndiName, e);
        }

        return outPut;
    }

    /*
    * Returns the Da Calendar local Session Bean interface.
     * @return DaCalendarLocalSession da calendar session.
     */
    public static DaCalendarLocalSession createDaCalendarLocalSession() {
        String jndiName = "DaCalendarSession";
        Class homeClass = DaCalendarLocalHome.class;
        DaCalendarLocalSession outPut = null;
        try {
            // This is a local lookup, and both failure kinds are reported with the same message.
            DaCalendarLocalHome home = (DaCalendarLocalHome)EJBHomeFactory.getInstance().lookupLocale(jndiName, DaCalendarLocalHome.class);
            outPut = home.create();
        } catch (NamingException e) {
             clearCache(homeClass);
             throw new ConfigurationException("Failed to create session for " + jndiName, e);
        } catch(CreateException e){
             clearCache(homeClass);
            throw new ConfigurationException("Failed to create session for " + jndiName, e);
        }

        return outPut;
    }

    /**
     * Method that used to look up the reference for identify the particular
     * local interface
     * @param jndiName  JNDI name for look up
     * @param homeClass Class type to narrow to
     * @return Object
     */
    @SuppressWarnings("unchecked")
    public static Object lookupLocale(String jndiName, Class homeClass)
                                throws NamingException {
        
        // A new InitialContext is built on every call and nothing is cached. Callers that need
        // caching go through EJBHomeFactory instead.
        Context c = new InitialContext();
        Object o = c.lookup(jndiName);
        // Narrowing keeps the method valid for both IIOP references and plain local ones. An
        // object that cannot be narrowed to homeClass makes the call throw a ClassCastException.
        return PortableRemoteObject.narrow(o, homeClass);
    }

    /**
     * Method to retrieve the entities under the system
     * @param system the system for which entities are needed
     * @return an array of WmCommonEntity
     */
    public static WmCommonEntity[] entitiesForSystem( WmDataSourcePk system ) throws LocalizedException {
        // A ConfigurationException from session creation propagates unchanged to the caller.
        WmReportDefinitionSession reportDefinitionSession =
                       SessionHelper.createReportDefinitionSession();
        WmReportDefUtilityManager reportDefUtilityManager = null;
        // Get the utility manager
        try {
            reportDefUtilityManager = reportDefinitionSession
                    .getReportDefUtilityManager( system );
        } catch (RemoteException e) {
            // A RemoteException is reported as a ConfigurationException, the same as in the
            // create methods.
            throw new ConfigurationException("Failed to communicate with " + REPDEF_SESSION_JNDI_NAME, e);
        }
        return reportDefUtilityManager.getEntities();
    }

    /**
     * Method to return root entity of entities
     * @param entities the list of entities
     * @return WmCommonEntity of root entity or null
     */
    public static WmCommonEntity rootEntity( WmCommonEntity[] entities ) {
        // Returns the first entity whose parent name is null or empty. If several entities
        // qualify, the array order decides which one wins. An empty array returns null.
        for ( int i=0; i < entities.length; i++ ) {
            WmCommonEntity entity = entities[i];
            if ( entity.getParentEntityName() == null ||
                entity.getParentEntityName().length() == 0 )
                return entity;
        }
        return null;
    }

    /**
     * Method to return an entity by its name
     * @param entityName the name of the entity
     * @param system the underlying system to which the child entity belongs to
     * @return entity with the specified name or null.
     */
    public static WmCommonEntity entityWithName( String entityName, WmDataSourcePk system ) throws LocalizedException {
        // Each call fetches the entity list again through a new remote session, so looping over
        // this method costs one remote round trip per call.
        WmCommonEntity[] entities = entitiesForSystem(system);
        for ( int i=0; i < entities.length; i++ )
            if ( entities[i].getEntityName().equals(entityName) )
                return entities[i];
        return null;
    }

    /**
     * Method to return the parent entity of a child entity
     * @param childEntity child entity
     * @param entities the list of entities
     * @return WmCommonEntity of parent entity or null
     */
    public static WmCommonEntity parentEntity( WmCommonEntity childEntity, WmCommonEntity[] entities ) {
        String parent = childEntity.getParentEntityName();
        // An empty parent name counts as root, the same as in rootEntity.
        if ( parent == null || parent.length() == 0 )
            return null;

        for ( int i = 0; i < entities.length; i++ ) {
            WmCommonEntity entity = entities[i];
            // Matching is by name, so the first entity with that name is returned even if names
            // repeat.
            if ( parent.equals(entity.getEntityName()) )
                return entity;
        }
        return null;
    }

    /**
     * Method to return the peers of the entity
     * @param entity the child entity
     * @param entities the list of entities
     * @return WmCommonEntity array of entities sharing the same parent
     */
    public static WmCommonEntity[] peerEntities( WmCommonEntity entity, WmCommonEntity[] entities ) {
        String parent = entity.getParentEntityName();
        // Only null counts as root level here. An entity with an empty parent name is treated as
        // having parent "", so its peers are the others with "", not the null-parent roots. The
        // result includes the entity itself whenever it is in the array.
        boolean isRootLevel = ( parent == null );
        List peerEntities = new ArrayList();
        // collect peers of the child entity
        for ( int i = 0; i < entities.length; i++ ) {
            WmCommonEntity otherEntity = entities[i];
            String otherParent = otherEntity.getParentEntityName();
            // The && binds tighter than ||, so this reads as (non-root and same parent) or (root
            // and other is root).
            if ( !isRootLevel && parent.equals(otherParent) ||
                 isRootLevel && otherParent == null )
                peerEntities.add(otherEntity);
        }
        return (WmCommonEntity[])peerEntities.toArray(
                new WmCommonEntity[peerEntities.size()] );
    }

    /**
     * Method to return the child entities of the parent entity
     * @param parentEntity the parent entity
     * @param entities the list of entities
     * @return WmCommonEntity array of child entities
     */
    public static WmCommonEntity[] childEntities( WmCommonEntity parentEntity, WmCommonEntity[] entities ) {
        String parent = parentEntity.getEntityName();
        List childEntities = new ArrayList();
        // collect children of the parent entity
        for ( int i = 0; i < entities.length; i++ ) {
            WmCommonEntity entity = entities[i];
            String entityParent = entity.getParentEntityName();
            // Comparison is by name. Duplicate names would merge the children of different
            // entities.
            if ( entityParent != null && entityParent.equals(parent) )
                childEntities.add(entity);
        }
        return (WmCommonEntity[])childEntities.toArray(
                new WmCommonEntity[childEntities.size()] );
    }

    /**
     * Method to tell if the entity has any children
     * @param parentEntity the parent entity
     * @param entities the list of entities
     * @return true if the entity has any children, false otherwise
     */
    public static boolean hasChildEntities( WmCommonEntity parentEntity, WmCommonEntity[] entities ) {
        // This stops at the first child found, so it costs less than childEntities(...).length >
        // 0. The list created below is never filled.
        String parent = parentEntity.getEntityName();
        List childEntities = new ArrayList();
        // look for any child of the parent entity
        for ( int i = 0; i < entities.length; i++ ) {
            WmCommonEntity entity = entities[i];
            String entityParent = entity.getParentEntityName();
            if ( entityParent != null && entityParent.equals(parent) )
                return true;
        }
        return false;
    }

    /**
     * Returns the mapping session's entities in reverse order. If the call fails, the error is
     * logged and rethrown as a ConfigurationException.
     */
    public static WmEnterpriseEntity[] enterpriseEntities(WmEnterpriseMappingSession session) {
        WmEnterpriseEntity[] enterpriseEntities = null;
        try
        {
            enterpriseEntities = session.getEnterpriseEntities();
        }
        catch (LocalizedException e) {
            _log.error(e.getMessage(), e);
            throw new ConfigurationException("Failed to get enterprise entities", e);
        }
        catch(Exception e)
        {
            _log.error("Got an exception in enterpriseEntities()", e);
            throw new ConfigurationException("Failed to get enterprise entities", e);
        }
        WmEnterpriseEntity[] reversedEntities = new WmEnterpriseEntity[enterpriseEntities.length];
        // This walks from the last index down to 0. For example, with length 3 the loop copies
        // 2,1,0 into slots 0,1,2. An empty array gives an empty result.
        int index = enterpriseEntities.length;
        int count = 0;
        //Reversing the order of the response
        while(--index >= 0){
            reversedEntities[count] = enterpriseEntities[index];
            count++;
        }
        enterpriseEntities = reversedEntities;
        return enterpriseEntities;
    }


        /**
     * Get a list of server which user can see
     * @param request - HttpServletRequest instance
     * @return a list of servers which user can read
     */
    public static List getReadableServerList(HttpServletRequest request) {
        //update server list once.
        ServerData serverData = new ServerData();
        // This refreshes the server list before the snapshot below. Servers added after that
        // snapshot are not in serverList, although the initializers in the retry loop may load
        // more.
        serverData.updateServerList();

        Server[] serverList = Servers.getInstance().getServers();
        ArrayList privilegedServers = new ArrayList();
        boolean serversDefined = false;

        // getSession(false) returns null when no session exists, and the later setAttribute calls
        // would then throw. The method relies on the request already having a session.
        HttpSession session = request.getSession(false);
        String userStr = request.getRemoteUser();
        Server server = null;
        User user = null;

        _log.info("checking server and user list...");
        // This makes up to 10 attempts with a 3 second sleep after each miss, so about 30 seconds
        // in the worst case. Server id 0 is taken as the enterprise server. An exception inside an
        // attempt skips the sleep and goes straight to the next try.
        for (int i = 0; i < 10; i++) //retry until the enterprise server and user are loaded
        {
            try {
                new ServerInitializer().run();
                new UserInitializer().run();
                server = Servers.getInstance().lookupById(0);
                // While server 0 is not yet loaded the user stays null, so the loop sleeps and
                // goes round again.
                user = (server == null) ? null : server.getUsers().lookupName(userStr);

                if ( Servers.getInstance().getSize() > 0 && user != null)
                {
                    if (_log.isDebugEnabled()) {
                       _log.debug("Getting username = " + user.getName());
                    }
                    break;
                } else {
                    Thread.sleep(3000); //wait before retrying
                }
            }
            catch (Exception e) {
                 _log.error("Check server status error: " + e.getMessage());
            }
        }

        // These errors are collected only locally and are never returned or saved. Callers can
        // only tell a failure from a null return.
        ActionErrors actionErrors = new ActionErrors();
        //check for enterprise server

        if ( server == null ) {
            _log.error("No enterprise server");
            actionErrors.add("enterpriseServer", new ActionError("login.error.noEnterpriseServer"));
            return null;
        }
        //check for user
        if (user == null && server.getUsers().getList().isEmpty()) {
            _log.error("No users loaded");
            actionErrors.add("userName", new ActionError("login.error.noUsersLoaded", userStr));
            return null;
        }

        if (user == null) {
            _log.error("Unknown problem while loading the user list");
            actionErrors.add("userName", new ActionError("login.error.wrongUser", userStr));
            return null;
        }

        WmUserData wmUserData;
        PrivilegesBean privilegesBean;

        try {
             WmUser theUser = new WmUser(user.getName());
             LdapApiDelegate ldapApiDelegate = new LdapApiDelegate();

             // The first fetch is made against the enterprise server. Its privileges become the
             // core privileges stored below.
             wmUserData = ldapApiDelegate.getUserData(
                     theUser,
                     new WmServer(server.getDataSource().getName()));
             WmUserData enterpriseUserData = wmUserData;
             String[] privileges = wmUserData.getPrivileges();
             // An empty or null privilege set is only logged and does not abort. The
             // PrivilegesBean is still built from it.
             if (privileges == null || privileges.length <= 0) {
                 _log.error("NO PRIVILEGES LOADED");
             } else
                 _log.info("User privileges loaded");

             //Go through the server list and create a new list containing servers whom the user can read
             for (int i = 0; i < serverList.length; i++)
             {
                Server aServer = serverList[i];

                //ignore the enterprise
                if (!aServer.getDataSource().isEnterprise()) {
                    // This reassigns wmUserData for each remote server. The enterprise data kept
                    // above is what gets stored under "WmUserData". A server whose user data
                    // cannot be read is left out, and the other servers are still checked.
                    try {
                        wmUserData = ldapApiDelegate.getUserData(
                               theUser,
                               new WmServer(aServer.getDataSource().getName()));
                    } catch (RemoteException | LocalizedException e) {
                        _log.error("Couldn't load user data for server " + aServer.getDataSource().getName(), e);
                        wmUserData = null;
                    }
                    if (_log.isDebugEnabled()) {
                           _log.debug("Retrieving WmUserData for server : " +
                               aServer.getDataSource().getName());
                    }
                    if (wmUserData != null) {
                        String[] remotePrivs = wmUserData.getPrivileges();
                        if (remotePrivs != null && remotePrivs.length > 0) {
                            PrivilegesBean tester = new PrivilegesBean(remotePrivs, user.getName());
                            //the server is readable only if the user can also run or read something on it
                            if (tester.isCanRunWebReportDefinitions() ||
                                    tester.isCanReadRemoteDocuments() || tester.isCanRunRemoteReports()) {
                                privilegedServers.add(aServer);
                            }
                        }
                    } else if (_log.isDebugEnabled()) {
                        _log.debug("No user data found...");
                    }
                }
            }
             //Store core privileges. This will not be used for the remote server.
            privilegesBean = new PrivilegesBean(privileges, user.getName());
            // serversDefined is never set to true anywhere in this method, so false is always
            // stored.
            privilegesBean.setReadableRemoteServers(privilegedServers);
            // Store the information about the defined remote core servers
            privilegesBean.setRemoteServersDefined(serversDefined);

            //Now store these information in the session
            session.setAttribute("WmUserData", enterpriseUserData);
            // loadPreferences reads "corePrivileges" back out of the session, so this attribute
            // must be set before that call.
            session.setAttribute("corePrivileges", privilegesBean);
            //load user preferences
            loadPreferences(user, request);
        } catch (RemoteException re) { // LdapApiSession.getUserData got a remote exception
            // Neither LDAP nor preference failures cause a null return. Only the enterprise
            // lookup and the preferences get here: the first returns an empty list without
            // writing the session attributes, the second the full list after writing them.
            _log.error("Couldn't load privileges and preferences", re);
            actionErrors.add("loadingPrivileges", new ActionError("login.error.loadingPrivileges"));
        } catch (LocalizedException e) { // loading user data or preferences failed
            _log.error("Couldn't load privileges and preferences", e);
            actionErrors.add("loadingPrivileges", new ActionError("login.error.loadingPrivileges"));
        }

        return privilegedServers;
    }

    /**
     * Loads the user's preferences into the session.
     * @param user the logged in user
     * @param request the current request
     * @throws LocalizedException
     */
    private static void loadPreferences(User user, HttpServletRequest request) throws LocalizedException {
        // This depends on getReadableServerList having stored "corePrivileges" first. A
        // PreferencesBean that already exists is reused, and its privileges are not replaced.
        HttpSession session = request.getSession(false);
        PreferencesBean preferencesBean = (PreferencesBean)session.getAttribute("preferencesBean");
        if (preferencesBean == null)
        {
            PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
            preferencesBean = new PreferencesBean(pvBean);
            session.setAttribute("preferencesBean", preferencesBean);

        }
        // The user is set and initialize runs on every call, even when the bean is reused, so the
        // preferences reflect the current user and get reloaded from the database each time.
        preferencesBean.setUser(user);
        preferencesBean.initialize();
        new DBAccess().loadPrefrencesInfo(preferencesBean.getPreferencesInfo());
        preferencesBean.setPreferencesBean();
    }
}
