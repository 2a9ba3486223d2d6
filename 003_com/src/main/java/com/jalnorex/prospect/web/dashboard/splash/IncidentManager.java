/*
 * Gives the dashboard web tier one place to read and change incidents, alarms, devices, notes and
 * their tracking, parking and closed state, most public methods asking EjbLocator for a
 * MotIncidentApiSession and forwarding to one of its methods. Checked failures from the session
 * are logged and rethrown unchecked, so only the two reporting methods declare checked exceptions.
 * Reporting support builds an entity subtree and a filtered field list from a report definition
 * session, reusing a data source key cached in the instance. Field filtering reads exclusion lists
 * from a classpath XML resource that is parsed lazily and then kept for the life of the instance.
 */
package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.mail.AddressException;
import com.jalnorex.common.mail.MessagingException;
import com.jalnorex.prospect.api.impl.util.ResourceHelper;
import com.jalnorex.prospect.api.impl.util.XmlDomHelper;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.client.EjbLocator;
import com.jalnorex.prospect.enterprise.api.dashboard.AttributeValue;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReport;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentApiSession;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentFetchQualifier;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNoteType;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.splashreport.EmailReportParameters;
import com.jalnorex.prospect.web.struts.reporting.EntityTree;

import flashgateway.Gateway;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class serves as a utility class for retrieving incidents.
 */
public class IncidentManager {
    /**
     * Session attribute name that getEmailReportParameters clears from the current HTTP session
     * each time it returns the email report parameters; it is public, so code outside this class
     * can use the same name.
     */
    public static final String BASE_ALARM_KEY_NAME = "baseAlarmKey";
    private static final Log LOG = LogFactory.getLog(IncidentManager.class);
    /**
     * Data source key chosen by getRemoteDataSourceKey and reused by later reporting calls on this
     * instance; null until the first successful lookup, and a lookup that throws leaves whatever
     * was cached before in place.
     */
    private WmDataSourcePk _remoteDSKey = null;
    /**
     * Classpath resource read by getExcludedFieldNamesXmlDom; the parsed content is queried for
     * the 'equals', 'starts-with', 'ends-with' and 'contains' lists of field names to drop from
     * incident reporting.
     */
    private static final String EXCLUDE_INCIDENT_REPORT_FIELD_NAME_FILE = "pweb-excluded-incident-report-fields.xml";
    /**
     * Parsed form of the exclusion resource, created on first use and then shared by every field
     * check on this instance; stays null while the resource is missing or empty.
     */
    private XmlDomHelper _xmlDomHelper;

    /**
     * Return a list of all entities in the subtree under the given focal entity
     */
    public List getFocalEntityList(String entityName) throws RemoteException, LocalizedException {
        // Resolves a data source the user may run web reports against, builds an EntityTree from
        // all of its entities and returns the branch rooted at entityName, root included. When no
        // permitted source exists, getRemoteDataSourceKey throws LocalizedException before any
        // entity is read.
        WmReportDefinitionSession s = SessionHelper.createReportDefinitionSession();
        // The first call scans all reportable sources; later calls on the same instance fetch only
        // the cached source again and re-check its permission.
        WmDataSourcePk serverKey = getRemoteDataSourceKey(s);
        WmReportDefUtilityManager manager = s.getReportDefUtilityManager(serverKey);
        WmCommonEntity[] entities = manager.getEntities();
        EntityTree tree = EntityTree.createTree(entities);
        // Taking the child after building the whole tree limits the list to entityName and its
        // descendants rather than every entity of the source.
        EntityTree focalTree = tree.getChildIncludingRoot(entityName);
        return focalTree.getEntityList();
    }

    /**
     * Return a list of all fields usable in reporting on incidents
     */
    public WmCommonField[] getFieldList(String entityName) throws RemoteException, LocalizedException {
        // Asks the chosen data source for every field of the named entity and keeps only those
        // passing all four exclusion checks, in the order the manager returned them. An entity
        // whose fields are all excluded yields an empty array rather than null.
        WmReportDefinitionSession s = SessionHelper.createReportDefinitionSession();
        WmDataSourcePk serverKey = getRemoteDataSourceKey(s);
        WmReportDefUtilityManager manager = s.getReportDefUtilityManager(serverKey);
        WmApiEntity entity = new WmApiEntity(entityName);
        WmCommonField[] fields = manager.getFields(entity);
        // Sized to the full field count, so the list never has to grow, even when nothing is
        // excluded.
        List validFieldsForIncidentReporting = new ArrayList(fields.length);
        for (int i = 0; i < fields.length; i++) {
            if (validForIncidentReporting(fields[i].getFieldName())) {
                validFieldsForIncidentReporting.add(fields[i]);
            }
        }
        // Copying into an array of exactly the kept size gives callers a typed WmCommonField[]
        // with no trailing null slots.
        WmCommonField[] validFields = new WmCommonField[validFieldsForIncidentReporting.size()];
        validFieldsForIncidentReporting.toArray(validFields);
        return validFields;
    }

    /**
     * A field is kept only when no exclusion rule matches it. The && chain stops at the first
     * failing check, so a name rejected by the 'equals' list never reaches the prefix, suffix or
     * substring tests.
     */
    private boolean validForIncidentReporting(String fieldName) {
        return validFieldNameForEqualityConstraints(fieldName)
            && validFieldNameForStartsWithConstraints(fieldName) && validFieldNameForEndsWithConstraints(fieldName)
            && validFieldNameForContainsConstraints(fieldName);
    }

    /**
     * Only this check ignores case: with 'ID' in the 'equals' list, both 'id' and 'Id' are
     * rejected, while the three other checks compare exactly.
     */
    private boolean validFieldNameForEqualityConstraints(String fieldName) {
        XmlDomHelper excludedFieldNamesXml = getExcludedFieldNamesXmlDom();
        // A missing or empty exclusion resource means nothing is excluded, so the field is
        // accepted with a warning. Because all four checks then return true, each field runs
        // through all of them and logs four such warnings.
        if (excludedFieldNamesXml == null) {
            LOG.warn("excludedFieldNamesXml=:" + excludedFieldNamesXml + ":");
            return true;
        }
        List fieldNamesExcludeByEquals = excludedFieldNamesXml.getStringList(
            "equals");
        for (Iterator excludeEqualsIterator = fieldNamesExcludeByEquals
            .iterator(); excludeEqualsIterator.hasNext();) {
            String excludeFieldName = (String) excludeEqualsIterator.next();
            // One match in the list rejects the field; an empty list accepts it.
            if (fieldName.equalsIgnoreCase(excludeFieldName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-sensitive prefix test: with 'tmp' listed, 'tmpValue' is rejected but 'TmpValue' is
     * kept.
     */
    private boolean validFieldNameForStartsWithConstraints(String fieldName) {
        XmlDomHelper excludedFieldNamesXml = getExcludedFieldNamesXmlDom();
        if (excludedFieldNamesXml == null) {
            LOG.warn("excludedFieldNamesXml=:" + excludedFieldNamesXml + ":");
            return true;
        }
        List fieldNamesExcludeByStartsWith = excludedFieldNamesXml
            .getStringList("starts-with");
        for (Iterator excudeByStartsWithIterator = fieldNamesExcludeByStartsWith
            .iterator(); excudeByStartsWithIterator.hasNext();) {
            String excludeFieldName = (String) excudeByStartsWithIterator.next();
            if (fieldName.startsWith(excludeFieldName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-sensitive suffix test: with '_id' listed, 'site_id' is rejected while 'site_ID' passes.
     */
    private boolean validFieldNameForEndsWithConstraints(String fieldName) {
        XmlDomHelper excludedFieldNamesXml = getExcludedFieldNamesXmlDom();
        if (excludedFieldNamesXml == null) {
            LOG.warn("excludedFieldNamesXml=:" + excludedFieldNamesXml + ":");
            return true;
        }
        List fieldNamesExcludeByEndsWith = excludedFieldNamesXml
            .getStringList("ends-with");
        for (Iterator excudeByEndsWithIterator = fieldNamesExcludeByEndsWith
            .iterator(); excudeByEndsWithIterator.hasNext();) {
            String excludeFieldName = (String) excudeByEndsWithIterator.next();
            if (fieldName.endsWith(excludeFieldName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-sensitive substring test anywhere in the name: with 'Temp' listed, 'avgTempHigh' is
     * rejected because indexOf returns 3 rather than -1.
     */
    private boolean validFieldNameForContainsConstraints(String fieldName) {
        XmlDomHelper excludedFieldNamesXml = getExcludedFieldNamesXmlDom();
        if (excludedFieldNamesXml == null) {
            LOG.warn("excludedFieldNamesXml=:" + excludedFieldNamesXml + ":");
            return true;
        }
        List fieldNamesExcludeByContains = excludedFieldNamesXml
            .getStringList("contains");
        for (Iterator excudeByContainsIterator = fieldNamesExcludeByContains
            .iterator(); excudeByContainsIterator.hasNext();) {
            String excludeFieldName = (String) excudeByContainsIterator.next();
            if (fieldName.indexOf(excludeFieldName) != -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lookup and return the incidents matching the given qualifier
     */
    public MotBaseAlarm[] getIncidentsWithQualifier(MotIncidentFetchQualifier qualifier) {
        // The qualifier is passed through unchanged, and the remote session does the matching. On
        // a RemoteException the stack is logged and wrapped in a RuntimeException labelled with
        // _PROC. A LocalizedException is logged by message only and rethrown as
        // LocalizedRuntimeException with the same key and arguments, so callers still get the
        // localized text. The fetchers below use the same pattern.
        String _PROC = "getIncidentsWithQualifier: ";
        logDebuggingSignature(_PROC);
        // The class keeps no session between calls; one is requested from EjbLocator each time.
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getIncidentsWithQualifier(qualifier);
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * return list of recent incidents
     */
    public MotBaseAlarm[] getRecentIncidents() {
        String _PROC = "getRecentIncidents: ";
        logDebuggingSignature(_PROC);
        // Recent incidents are limited by the NEFilter that MotNEFilterManager returns for the
        // current session. The tracked and BTS variants apply the same filter, but the
        // persist-tracked and reminder fetches pass none.
        NEFilter neFilter = MotNEFilterManager.getSessionNEFilter();
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getRecentIncidents(neFilter);
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * return list of recent BTS incidents
     */
    public MotBaseAlarm[] getRecentBTSIncidents() {
        String _PROC = "getRecentBTSIncidents: ";
        logDebuggingSignature(_PROC);
        // Same flow as getRecentIncidents, with the filtered request going to the BTS variant of
        // the session call.
        NEFilter neFilter = MotNEFilterManager.getSessionNEFilter();
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getRecentBTSIncidents(neFilter);
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * add an incident to the recent list
     */
    public void setRecentIncident(MotIncidentKey key) {
        // A write rather than a read: the key goes to addIncidentToRecent, and no NEFilter is
        // involved on this path.
        String _PROC = "setRecentIncident: ";
        logDebuggingSignature(_PROC);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            motIncidentEjb.addIncidentToRecent(key);
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * return list of Tracked incidents
     */
    public MotBaseAlarm[] getTrackedIncidents() {
        String _PROC = "getTrackedIncidents: ";
        logDebuggingSignature(_PROC);
        NEFilter neFilter = MotNEFilterManager.getSessionNEFilter();
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getTrackedIncidents(neFilter);
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * return list of Tracked BTS incidents
     */
    public MotBaseAlarm[] getTrackedBTSIncidents() {
        String _PROC = "getTrackedBTSIncidents: ";
        logDebuggingSignature(_PROC);
        NEFilter neFilter = MotNEFilterManager.getSessionNEFilter();
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getTrackedBTSIncidents(neFilter);
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * return list of persist track incidents
     */
    public MotBaseAlarm[] getTrackedPersistIncidents() {
        // Takes no NEFilter, unlike the recent and tracked fetches, so the session call receives
        // no arguments.
        String _PROC = "getTrackedPersistIncidents: ";
        logDebuggingSignature(_PROC);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getTrackedPersistIncidents();
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * removes all closed persist track incidents
     */
    public void removeClosedPersist() {
        // removePersistTracking is called with no argument, so which incidents count as closed is
        // decided by the session, not here.
        String _PROC = "removeClosedPersist: ";
        logDebuggingSignature(_PROC);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            motIncidentEjb.removePersistTracking();
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * return list of incidents that had timed reminders
     */
    public MotBaseAlarm[] getTimedReminderIncidents() {
        // Takes no filter or argument; errors follow the same two-way pattern as the fetchers
        // above.
        String _PROC = "getTimedReminderIncidents: ";
        logDebuggingSignature(_PROC);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getReminderIncidents();
        } catch (RemoteException e) {
            LOG.error(_PROC, e);
            throw new RuntimeException(_PROC, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * Recipients travel to the session as a single comma-delimited string and are not split here.
     * The debug signature embeds subject and full body, so debug logs carry the message contents.
     */
    public void sendToRecipientsCommaDelimited(String recipients, String subject, String messageBody) {
        String _PROC = "sendToRecipientsCommaDelimited: ";
        String errorMessage = "Mail message was not sent --  " + _PROC + "  ";
        String methodCallRuntimeSignature = "recipients=<" + recipients + "> " + "subject=<" + subject + "> "
            + "messageBody=<" + messageBody + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            motIncidentEjb.sendToRecipientList(recipients, subject, messageBody);
        } catch (RemoteException e) {
            // Each failure is logged twice, once bare and once with the context message and stack.
            LOG.error(e);
            LOG.error(errorMessage + methodCallRuntimeSignature, e);
            throw new RuntimeException(methodCallRuntimeSignature, e);
        } catch (AddressException e) {
            LOG.error(e);
            LOG.error(errorMessage + methodCallRuntimeSignature, e);
            // Address and messaging failures surface as a RuntimeException whose message is the
            // root cause's toString and which has no cause attached. A RemoteException, by
            // contrast, keeps its cause and uses the call signature as message.
            throw new RuntimeException(getRootCause(e).toString());
        } catch (MessagingException e) {
            LOG.error(e);
            LOG.error(errorMessage + methodCallRuntimeSignature, e);
            throw new RuntimeException(getRootCause(e).toString());
        } catch (LocalizedException e) {
            // handleLocalizedException always throws, so this path also ends the method with a
            // RuntimeException.
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    public EmailReportParameters getEmailReportParameters() {
        // The request comes from the gateway's current call, and getSession() creates a session
        // when none exists yet.
        HttpServletRequest request = Gateway.getHttpRequest();
        // Returns null when nothing is stored under 'emailReportKey'.
        EmailReportParameters emailReportParameters = (EmailReportParameters) request.getSession().getAttribute(
            "emailReportKey");
        LOG.debug("==================================================");
        LOG.debug("emailReportParameters=<" + emailReportParameters + ">");
        LOG.debug("==================================================");
        // Clears the attribute named by BASE_ALARM_KEY_NAME; the email parameters themselves stay
        // in the session for later reads.
        request.getSession().removeAttribute(BASE_ALARM_KEY_NAME);
        return emailReportParameters;
    }

    /**
     * The key must not be null: getMasterId runs while building the signature, before the try, so
     * a null key raises NullPointerException rather than a wrapped error.
     */
    public MotIncident getIncident(MotIncidentKey baseAlarmKey) {
        String _PROC = "getIncident: ";
        String errorMessage = "Could not retrieve specified incident --  ";
        String methodCallRuntimeSignature = "getIncident: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // Failures go through the shared handlers, which log and throw a plain
            // RuntimeException. Callers of this and the other single-item methods therefore get no
            // LocalizedRuntimeException, unlike callers of the list fetchers.
            return motIncidentEjb.getIncident(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
        // The handlers always throw, so this return is never reached. It is needed because Java's
        // definite-return check does not look inside the called handlers.
        return null;
    }

    public MotBaseAlarm getDevice(int deviceKey) {
        String _PROC = "getDevice: ";
        String errorMessage = "Could not retrieve specified device --  ";
        String methodCallRuntimeSignature = "getDevice: deviceKey=<" + deviceKey + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // A device comes back as the same MotBaseAlarm type the incident lists use and is
            // logged through its toString at debug level.
            MotBaseAlarm device = motIncidentEjb.getDevice(deviceKey);
            LOG.debug("device=<" + device + ">");
            return device;
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
        return null;
    }

    public MotAlarm getAlarm(MotAlarmKey baseAlarmKey) {
        String _PROC = "getAlarm: ";
        String errorMessage = "Could not retrieve specified alarm --  ";
        // Same shape as getIncident, but keyed by MotAlarmKey and typed to MotAlarm; a null key
        // again fails before the remote call.
        String methodCallRuntimeSignature = "getAlarm: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            MotAlarm alarm = motIncidentEjb.getAlarm(baseAlarmKey);
            LOG.debug("alarm=<" + alarm + ">");
            return alarm;
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
        return null;
    }

    public AttributeValue getIncidentReportDefaults(MotIncidentKey baseAlarmKey, String deviceFDN) {
        String _PROC = "getIncidentReportDefaults: ";
        String methodCallRuntimeSignature = "getIncidentReportDefaults: " + "baseAlarmKey=<" + baseAlarmKey + ">"
            + "deviceFDN=<" + deviceFDN + ">";
        // Without a device FDN there is nothing to look up, so an AttributeValue with both parts
        // null is returned before any session is requested. The key is only concatenated into the
        // signature, so a null key does not fail locally.
        if (deviceFDN == null) {
            return new AttributeValue(null, null);
        }
        LOG.debug("=========================================");
        LOG.debug(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            final AttributeValue entityFieldName = motIncidentEjb.getDefaultFieldName(baseAlarmKey, deviceFDN);
            // The StringBuffer message is built only when debug logging is on; the value itself is
            // returned as received.
            if (LOG.isDebugEnabled()) {
                StringBuffer entityFieldNameLogMessage = new StringBuffer();
                entityFieldNameLogMessage.append("entityFieldName as AttributeValue = <").append(entityFieldName)
                    .append(">");
                LOG.debug(entityFieldNameLogMessage);
                LOG.debug("=========================================");
            }
            return entityFieldName;
        } catch (RemoteException e) {
            // This method uses the list-fetcher pattern instead of the shared handlers, so a
            // LocalizedException reaches the caller as LocalizedRuntimeException with its key and
            // arguments intact.
            LOG.error(methodCallRuntimeSignature, e);
            throw new RuntimeException(methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            LOG.error(_PROC + e.getMessage());
            throw new LocalizedRuntimeException(e.getKey(), e.getArguments());
        }
    }

    /**
     * Marks this incident as Tracked
     */
    public void markAsTracked(MotIncidentKey baseAlarmKey) {
        String _PROC = "markAsTracked: ";
        String errorMessage = "Could not mark as Tracked --  ";
        String methodCallRuntimeSignature = "markAsTracked: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // Tracking is kept by the session; markAsUntracked calls removeTracking for the same
            // key.
            motIncidentEjb.addTracking(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    /**
     * Marks this incident as Untracked
     */
    public void markAsUntracked(MotIncidentKey baseAlarmKey) {
        String _PROC = "markAsUntracked: ";
        String errorMessage = "Could not mark as Untracked --  ";
        String methodCallRuntimeSignature = "markAsUntracked: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            motIncidentEjb.removeTracking(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    /**
     * Marks this incident as Parked
     */
    public void markAsParked(MotIncidentKey baseAlarmKey, int reminderDelayInSeconds) {
        String _PROC = "markAsParked: ";
        String errorMessage = "Could not mark as Parked --  ";
        String methodCallRuntimeSignature = "markAsParked: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> "
            + "reminderDelayInSeconds=<" + reminderDelayInSeconds + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // The delay goes to park without any local check, so zero or negative values are left
            // to the session. Going by the parameter name, 3600 would mean one hour.
            motIncidentEjb.park(baseAlarmKey, reminderDelayInSeconds);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    /**
     * Marks this incident as Unparked
     */
    public void markAsUnparked(MotIncidentKey baseAlarmKey) {
        String _PROC = "markAsUnparked: ";
        String errorMessage = "Could not mark as Unparked --  ";
        String methodCallRuntimeSignature = "markAsUnparked: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            motIncidentEjb.unpark(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    /**
     * Marks this incident as Closed
     */
    public void markAsClosed(MotBaseAlarmKey baseAlarmKey) {
        String _PROC = "markAsClosed: ";
        String errorMessage = "Could not mark as Closed --  ";
        String methodCallRuntimeSignature = "markAsClosed: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // Takes the wider MotBaseAlarmKey rather than MotIncidentKey, so any base alarm key
            // the session's close accepts can be passed.
            motIncidentEjb.close(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    /**
     * Lookup and return the consolidated info report for the specified incident
     */
    public MotConsolidatedInfoReport consolidatedInfoReport(MotBaseAlarmKey baseAlarmKey) {
        String _PROC = "consolidatedInfoReport: ";
        String errorMessage = "Could not retrieve consolidated info report --  ";
        String methodCallRuntimeSignature = "consolidatedInfoReport: baseAlarmKey=<" + baseAlarmKey.getMasterId()
            + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // deviceConsolidatedInfoReport below returns the same report type, but looked up by
            // integer device id instead of a key.
            return motIncidentEjb.getConsolidatedInfoReport(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Lookup and return the consolidated info report for the specified device
     */
    public MotConsolidatedInfoReport deviceConsolidatedInfoReport(int deviceId) {
        String _PROC = "deviceConsolidatedInfoReport: ";
        String errorMessage = "Could not retrieve consolidated info report --  ";
        String methodCallRuntimeSignature = "deviceConsolidatedInfoReport: deviceId=<" + deviceId + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            return motIncidentEjb.getDeviceConsolidatedInfoReport(deviceId);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Lookup and return the actionable alarms for the specified incident
     */
    public MotBaseAlarm[] actionableAlarms(MotBaseAlarmKey baseAlarmKey) {
        String _PROC = "actionableAlarms: ";
        String errorMessage = "Could not retrieve actionable alarms --  ";
        String methodCallRuntimeSignature = "actionableAlarms: baseAlarmKey=<" + baseAlarmKey.getMasterId() + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // The key's master id only labels the log and error text; the whole key goes to the
            // session.
            return motIncidentEjb.getActionableAlarms(baseAlarmKey);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Creates a note
     */
    public void createNote(MotNote note) {
        String _PROC = "createNote: ";
        String errorMessage = "Could not create note --  ";
        String methodCallRuntimeSignature = "createNote: note=<" + note + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // The note is sent as is, with no local validation; its toString appears in the debug
            // signature.
            motIncidentEjb.createNote(note);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    /**
     * Gets all note types
     */
    public MotNoteType[] noteTypes() {
        String _PROC = "noteTypes: ";
        String errorMessage = "Could not get note types";
        String methodCallRuntimeSignature = "noteTypes: ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            MotNoteType[] motNoteTypes = motIncidentEjb.getNoteTypes();
            // At debug level the count and each note type are logged before the array is returned
            // unchanged.
            if (LOG.isDebugEnabled()) {
                LOG.debug(
                    "noteTypes() motNoteTypes.length=:" + motNoteTypes.length + ":");
                for (int i = 0; i < motNoteTypes.length; i++) {
                    LOG.debug(motNoteTypes[i]);
                }
            }
            return motNoteTypes;
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Gets a list of all existing note document names
     */
    public String[] noteDocumentNames() {
        String _PROC = "noteDocumentNames: ";
        String errorMessage = "Could not get note document names";
        String methodCallRuntimeSignature = "noteDocumentNames: ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // The names are returned exactly as the session supplies them.
            return motIncidentEjb.getNoteDocumentNames();
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Gets all notes given a query
     */
    public MotNote[] allNotes(MotNote query) {
        String _PROC = "allNotes: ";
        String errorMessage = "Could not get all notes";
        String methodCallRuntimeSignature = "allNotes: query=<" + query + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // The query note is the filter for getAllNotes; each returned note is logged at debug
            // level.
            MotNote[] motNotes = motIncidentEjb.getAllNotes(query);
            if (LOG.isDebugEnabled()) {
                for (int i = 0; i < motNotes.length; i++) {
                    LOG.debug(motNotes[i]);
                }
            }
            return motNotes;
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Gets all notes given a query by their type
     */
    public MotNote[] notesByType(MotNote query) {
        String _PROC = "notesByType: ";
        String errorMessage = "Could not get notes by type --  ";
        String methodCallRuntimeSignature = "notesByType: query=<" + query + "> ";
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // Takes the same kind of query note as allNotes, sent to getNotesByType instead.
            return motIncidentEjb.getNotesByType(query);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

    /**
     * Deletes the given notes; does nothing when there are none
     */
    public void deleteNotes(MotNote[] notes) {
        String _PROC = "deleteNotes: ";
        String errorMessage = "Could not delete notes --  ";
        // The label says 'query', and the array prints only its default toString, not the
        // individual notes.
        String methodCallRuntimeSignature = "deleteNotes: query=<" + notes + "> ";
        // A null or empty array returns before a session is requested or anything is logged, so
        // callers may pass an empty selection freely.
        if (notes == null || notes.length == 0) {
            return;
        }
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            motIncidentEjb.deleteNotes(notes);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }
    }

    public String getAlarmOrIncidentCount(String type, int instanceId, int externalalarmId) {
        String _PROC = "getAlarmOrIncidentCount: ";
        logDebuggingSignature(_PROC);
        String errorMessage = "Could not get alarm or incident Count --  ";

        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // Only 'Incident', compared ignoring case, asks for the incident count; every other
            // value, such as 'Alarm' or 'foo', asks for the alarm count. A null type throws
            // NullPointerException, which the catches below do not handle. The count comes back as
            // a String.
            if (type.equalsIgnoreCase("Incident")) {
                return motIncidentEjb.getIncidentCount(instanceId, externalalarmId);
            } else {
                return motIncidentEjb.getAlarmCount(instanceId, externalalarmId);
            }

        } catch (RemoteException e) {
            handleRemoteException(errorMessage, _PROC, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, _PROC, e);
        }

        return null;
    }

    private void logDebuggingSignature(String methodCallRuntimeSignature) {
        // Frames the text between separator lines only at debug level. Most callers pass a full
        // signature with argument values; a few pass only the method label.
        if (LOG.isDebugEnabled()) {
            LOG.debug("==========================================================");
            LOG.debug(methodCallRuntimeSignature);
            LOG.debug("==========================================================");
        }
    }

    /**
     * Logs the exception twice, bare and then with context and stack, and always throws. The
     * RuntimeException takes the original message and keeps e as its cause.
     */
    private void handleRemoteException(String errorMessage, String methodCallRuntimeSignature,
        RemoteException e) {
        LOG.error(e);
        LOG.error(errorMessage + methodCallRuntimeSignature, e);
        throw new RuntimeException(e.getMessage(), e);
    }

    /**
     * Same flow as handleRemoteException. The localized key and arguments are not copied into the
     * new exception, so callers see only e.getMessage() and must read the cause to recover them.
     */
    private void handleLocalizedException(String errorMessage, String methodCallRuntimeSignature,
        LocalizedException e) {
        LOG.error(e);
        LOG.error(errorMessage + methodCallRuntimeSignature, e);
        throw new RuntimeException(e.getMessage(), e);
    }

    /**
     * Follows getCause until it is null or a throwable names itself as its cause. Example: a
     * MessagingException caused by an IOException caused by a SocketException yields the
     * SocketException; a throwable with no cause yields itself.
     */
    private Throwable getRootCause(Throwable inputThrowable) {
        Throwable rootCause = inputThrowable;
        while ((rootCause.getCause() != null) && (rootCause.getCause() != rootCause)) {
            rootCause = rootCause.getCause();
        }
        return rootCause;
    }

    /**
     * Chooses the data source for reporting and caches its key in _remoteDSKey. With no cached
     * key, the first source in the returned order whose isUserAbleToRunWebReports is true wins.
     * For sources [A no, B yes, C yes] the result is B, and C is never examined.
     */
    private WmDataSourcePk getRemoteDataSourceKey(WmReportDefinitionSession s) throws LocalizedException,
        RemoteException {
        WmReportableDataSource ds = null;
        if (_remoteDSKey != null) {
            ds = s.getReportableDataSource(_remoteDSKey);
        } else {
            WmReportableDataSource[] datasources = s.getReportableDataSources();
            // The ds == null test in the loop condition ends the scan as soon as a permitted
            // source is found.
            for (int i = 0; ds == null && i < datasources.length; i++) {
                if (datasources[i].isUserAbleToRunWebReports()) {
                    ds = datasources[i];
                }
            }
        }

        // Permission is checked again so that a cached source is re-checked on every call. A
        // cached source that no longer allows web reports, an empty source list, or a list with no
        // permitted source all end in the exception below.
        if (ds != null && ds.isUserAbleToRunWebReports()) {
            _remoteDSKey = ds.getDataSourcePk();
        } else {
            // no data source the user is allowed to run web reports against
            throw new LocalizedException("report.definition.authority.no_run", "incident");
        }
        return _remoteDSKey;
    }

    private XmlDomHelper getExcludedFieldNamesXmlDom() {
        // The resource is loaded and parsed on the first call that finds it non-empty, and the
        // helper is then cached. When it is missing or empty nothing is cached, so each later call
        // reads the classpath again and returns null, which the field checks treat as 'exclude
        // nothing'.
        if (_xmlDomHelper == null) {
            final String excludedFieldNamesXml = ResourceHelper
                .getClasspathResourceAsString(EXCLUDE_INCIDENT_REPORT_FIELD_NAME_FILE);
            LOG.debug("excludedFieldNamesXml=:" + excludedFieldNamesXml + ":");
            if (excludedFieldNamesXml != null && !excludedFieldNamesXml.equals("")) {
                _xmlDomHelper = new XmlDomHelper(excludedFieldNamesXml);
            }
        }
        return _xmlDomHelper;
    }

    public MotBaseAlarm getNextAlarmOrIncident(int instanceId) {
        String _PROC = "GetNextAlarmOrIncident";
        String errorMessage = "Could Not find next Alarm Or Incident";
        String methodCallRuntimeSignature = _PROC;
        logDebuggingSignature(methodCallRuntimeSignature);
        MotIncidentApiSession motIncidentEjb = EjbLocator.createMotIncidentApiSession();
        try {
            // The session returns the base alarm for the given instanceId. The debug signature and
            // error text carry only the method label, not the id.
            return motIncidentEjb.getNextBaseAlarm(instanceId);
        } catch (RemoteException e) {
            handleRemoteException(errorMessage, methodCallRuntimeSignature, e);
        } catch (LocalizedException e) {
            handleLocalizedException(errorMessage, methodCallRuntimeSignature, e);
        }

        return null;
    }

}
