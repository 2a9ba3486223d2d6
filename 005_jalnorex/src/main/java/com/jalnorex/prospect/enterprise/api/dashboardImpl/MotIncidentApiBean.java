/*
 * Serves the dashboard's incident and alarm operations. Most methods wrap one DAO call in
 * WmDataSourceUtil.call and, for per-user work such as tracking, parking, recent lists and
 * instrumentation, add getUserName(). Lambdas for void DAOs return null because call needs a
 * value. The live state fetch spans four methods: getStatusDevice adds a request and returns its
 * correlation id, and createAndEnqueueXML, getDeviceStatusFromTable and removeStatusRequest take
 * that id. Mail sending reads the SMTP settings inside call and sends only after call has
 * returned.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.mail.AddressException;
import com.jalnorex.common.mail.Mailer;
import com.jalnorex.common.mail.MessagingException;
import com.jalnorex.prospect.common.instrumentation.ForeignKeyType;
import com.jalnorex.prospect.common.instrumentation.InstrumentationAction;
import com.jalnorex.prospect.common.instrumentation.InstrumentationCategory;
import com.jalnorex.prospect.common.instrumentation.dao.CallInstrumentationDao;
import com.jalnorex.prospect.enterprise.api.dashboard.AttributeValue;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReport;
import com.jalnorex.prospect.enterprise.api.dashboard.MotCreateStateFetchXML;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentFetchQualifier;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNoteType;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.common.ProspectProperties;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Stateless session bean behind MotIncidentApiSessionHome: each business method of
 * MotIncidentApiSession takes a connection from the default data source, hands the call to the
 * dashboard DAO that carries it, with the caller's user name where the DAO asks for a user, and
 * closes the connection again.
 * <p>
 * Settings, read through ProspectProperties (system properties, then the system values table):
 * LiveStateFetchTimeout (ms, default 120000); mail.smtp.host (default localhost), mail.smtp.port
 * (default 25) and mail.from for the mail sent by sendToRecipientList.
 */
public class MotIncidentApiBean extends AbstractStatelessSessionBean
{
    /**
     * Used when LiveStateFetchTimeout is unset: 120000 ms is two minutes.
     */
    private static final int DEFAULT_STATE_FETCH_TIMEOUT = 120000;

    public void ejbCreate()
    {
    }

    public List getLaunchAttributes(MotBaseAlarmKey key, String wizardName) throws LocalizedException
    {
        // The key is passed as given. A null key makes the DAO bind a null master id.
        return call(c -> GetLaunchAttributesDao.execute(c, key, wizardName));
    }

    /**
     * The interface declares no LocalizedException here, so a failure reaches the caller as an
     * EJBException.
     */
    public List getLaunchAttributes(String wizardName)
    {
        try {
            // With no key the DAO binds a null master id and the incident flag N.
            return call(c -> GetLaunchAttributesDao.execute(c, null, wizardName));
        } catch (LocalizedException e) {
            // The LocalizedException is kept as the cause.
            throw new EJBException(e);
        }
    }

    public List hasWizard(MotBaseAlarmKey key, List wizardFileNames) throws LocalizedException
    {
        // The file names are passed unchanged, and the DAO's list is returned as is.
        return call(c -> GetIncidentHasWizardDao.execute(c, key, wizardFileNames));
    }

    /**
     * The recipients come comma-delimited.
     */
    public void sendToRecipientList(String recipientList, String subject, String body)
        throws AddressException, MessagingException, LocalizedException
    {
        // Each address is trimmed and blanks are skipped. For example, "a@x, ,b@y," splits into
        // "a@x", " " and "b@y" (split drops the trailing empty string) and yields [a@x, b@y]. An
        // empty string leaves an empty list, and null fails at split.
        List recipients = new ArrayList();
        String[] addresses = recipientList.split(",");
        for (int i = 0; i < addresses.length; i++) {
            if (addresses[i].trim().length() > 0) {
                recipients.add(addresses[i].trim());
            }
        }
        sendToRecipientList(recipients, subject, body);
    }

    public void sendToRecipientList(List recipientList, String subject, String body)
        throws AddressException, MessagingException, LocalizedException
    {
        // The three settings are read inside one call and returned together as strings, because
        // the lambda returns a single value. If no port is set, 25 becomes "25" here and is parsed
        // back to 25 below. An unset mail.from becomes the empty string.
        String[] settings = call(c -> {
            ProspectProperties p = new ProspectProperties(c);
            return new String[] { p.getProperty("mail.smtp.host", "localhost"),
                Integer.toString(p.getIntProperty("mail.smtp.port", 25)), p.getProperty("mail.from", "") };
        });
        // Runs after call has returned. AddressException and MessagingException from the Mailer
        // reach the caller as declared.
        new Mailer(settings[0], Integer.parseInt(settings[1])).sendToRecipients(settings[2], recipientList, subject, body);
    }

    public void addTracking(MotIncidentKey key) throws LocalizedException
    {
        // The user name is read inside the lambda, from the session context.
        call(c -> { CallIncidentAddTrackDao.execute(c, key, getUserName()); return null; });
    }

    public void removeTracking(MotIncidentKey key) throws LocalizedException
    {
        call(c -> { CallIncidentRemoveTrackDao.execute(c, key, getUserName()); return null; });
    }

    public void park(MotIncidentKey key, int minutes) throws LocalizedException
    {
        // The minutes are passed unchanged.
        call(c -> { CallIncidentParkDao.execute(c, key, getUserName(), minutes); return null; });
    }

    public void unpark(MotIncidentKey key) throws LocalizedException
    {
        call(c -> { CallIncidentUnparkDao.execute(c, key, getUserName()); return null; });
    }

    /**
     * An incident key closes the incident; an alarm key clears the alarm.
     */
    public void close(MotBaseAlarmKey key) throws LocalizedException
    {
        call(c -> {
            // The key's runtime type picks the DAO. Any key that is not a MotIncidentKey is cast
            // to MotAlarmKey, and only closing an incident records the user.
            if (key instanceof MotIncidentKey) {
                CallIncidentCloseDao.execute(c, (MotIncidentKey)key, getUserName());
            } else {
                CallAlarmClearDao.execute(c, (MotAlarmKey)key);
            }
            return null;
        });
    }

    public MotConsolidatedInfoReport getConsolidatedInfoReport(MotBaseAlarmKey key) throws LocalizedException
    {
        // This overload looks up the report by alarm or incident key; the one below looks it up by
        // device id.
        return call(c -> ConsolidatedInfoReportDao.execute(c, key));
    }

    public MotConsolidatedInfoReport getDeviceConsolidatedInfoReport(int deviceId) throws LocalizedException
    {
        return call(c -> ConsolidatedInfoReportDao.execute(c, deviceId));
    }

    public MotBaseAlarm[] getActionableAlarms(MotBaseAlarmKey key) throws LocalizedException
    {
        return call(c -> ActionableAlarmsDao.execute(c, key));
    }

    public void createNote(MotNote motNote) throws LocalizedException
    {
        call(c -> { CreateMotNoteDao.execute(c, motNote); return null; });
    }

    public MotNoteType[] getNoteTypes() throws LocalizedException
    {
        return call(c -> MotNoteTypeDao.execute(c));
    }

    public void deleteNotes(MotNote[] motNotes) throws LocalizedException
    {
        call(c -> { MotDeleteNotesDao.execute(c, motNotes); return null; });
    }

    public String[] getNoteDocumentNames() throws LocalizedException
    {
        return call(c -> MotNoteDocumentNamesDao.execute(c));
    }

    public MotNote[] getAllNotes(MotNote motNote) throws LocalizedException
    {
        // Only the note's sort column and order are used here, whereas getNotesByType passes the
        // whole note.
        return call(c -> MotNoteDao.execute(c, motNote.getSortColumn(), motNote.isAscendingOrder()));
    }

    public MotNote[] getNotesByType(MotNote motNote) throws LocalizedException
    {
        return call(c -> MotNoteDao.execute(c, motNote));
    }

    /**
     * The qualifier carries no criteria: all current incidents.
     */
    public MotBaseAlarm[] getIncidentsWithQualifier(MotIncidentFetchQualifier qualifier) throws LocalizedException
    {
        // The qualifier is not read; the DAO gets null for both of its arguments.
        return call(c -> GetIncidentLocatorCurrentIncidentsDao.execute(c, null, null));
    }

    public MotBaseAlarm[] getRecentIncidents(NEFilter filter) throws LocalizedException
    {
        // The recent and tracked fetches are scoped to the caller's user name and the filter, and
        // the BTS variants use the DAOs' executeBTSFetch entry points.
        return call(c -> GetRecentIncidentsDao.execute(c, getUserName(), filter));
    }

    public MotBaseAlarm[] getTrackedIncidents(NEFilter filter) throws LocalizedException
    {
        return call(c -> GetTrackedIncidentsDao.execute(c, getUserName(), filter));
    }

    public MotBaseAlarm[] getRecentBTSIncidents(NEFilter filter) throws LocalizedException
    {
        return call(c -> GetRecentIncidentsDao.executeBTSFetch(c, getUserName(), filter));
    }

    public MotBaseAlarm[] getTrackedBTSIncidents(NEFilter filter) throws LocalizedException
    {
        return call(c -> GetTrackedIncidentsDao.executeBTSFetch(c, getUserName(), filter));
    }

    public MotBaseAlarm[] getTrackedPersistIncidents() throws LocalizedException
    {
        // The persist fetch takes no filter.
        return call(c -> GetTrackedIncidentsDao.executePersistFetch(c, getUserName()));
    }

    /**
     * Adds a live state fetch request for the session and the managed object of the device
     * instance; returns the request's correlation id. (StatusManager passes the session id and the
     * instance id.)
     */
    public int getStatusDevice(String deviceFdn, int deviceType) throws LocalizedException
    {
        // On the same connection, GetDeviceFDNDao first turns deviceType into the managed object
        // name, and then the request is added with deviceFdn and that name.
        return call(c -> CallStateRequestDao.execute(c, deviceFdn, GetDeviceFDNDao.execute(c, deviceType)));
    }

    /**
     * Puts the state fetch request for correlation id deviceId on the command queue, naming the
     * managed object of device instance incidentId.
     */
    public void createAndEnqueueXML(int deviceId, int incidentId) throws LocalizedException
    {
        // The managed object is looked up inside call; the XML is built and enqueued after call
        // has returned.
        String managedObject = call(c -> GetDeviceFDNDao.execute(c, incidentId));
        new MotCreateStateFetchXML().createXMLString(deviceId, managedObject);
    }

    public String getDeviceStatusFromTable(int deviceId) throws LocalizedException
    {
        return call(c -> GetDeviceStatusDao.execute(c, deviceId));
    }

    public void removeStatusRequest(int deviceId) throws LocalizedException
    {
        call(c -> { RemoveStateRequestDao.execute(c, deviceId); return null; });
    }

    public int getStateFetchTimeout() throws LocalizedException
    {
        // Read on every call, not cached, and 120000 is returned when the property is unset.
        return call(c -> new ProspectProperties(c).getIntProperty("LiveStateFetchTimeout", DEFAULT_STATE_FETCH_TIMEOUT));
    }

    public MotBaseAlarm[] getReminderIncidents() throws LocalizedException
    {
        // Scoped to the caller's user name.
        return call(c -> GetReminderIncidentsDao.execute(c, getUserName()));
    }

    public void addIncidentToRecent(MotIncidentKey incidentKey) throws LocalizedException
    {
        call(c -> { CallIncidentAddToRecentDao.execute(c, incidentKey, getUserName()); return null; });
    }

    public MotIncident getIncident(MotIncidentKey incidentKey) throws LocalizedException
    {
        return call(c -> GetIncidentMasterDao.execute(c, incidentKey));
    }

    public MotAlarm getAlarm(MotAlarmKey alarmKey) throws LocalizedException
    {
        return call(c -> GetAlarmDetailDao.execute(c, alarmKey));
    }

    /**
     * Takes the device instance id.
     */
    public MotBaseAlarm getDevice(int deviceId) throws LocalizedException
    {
        return call(c -> GetDeviceDetailDao.execute(c, deviceId));
    }

    /**
     * field is the device FDN the default entity and field name are looked up for.
     */
    public AttributeValue getDefaultFieldName(MotBaseAlarmKey key, String field) throws LocalizedException
    {
        return call(c -> GetDefaultFieldNameDao.execute(c, key, field));
    }

    public String getAlarmCount(int deviceId, int alarmTypeId) throws LocalizedException
    {
        // The same DAO serves both counts; the last argument, "alarm" here and "incident" below,
        // picks the kind, and the count comes back as a String.
        return call(c -> GetAlarmOrIncidentCountDAO.executePersistedCount(c, deviceId, alarmTypeId, "alarm"));
    }

    public String getIncidentCount(int deviceId, int incidentTypeId) throws LocalizedException
    {
        return call(c -> GetAlarmOrIncidentCountDAO.executePersistedCount(c, deviceId, incidentTypeId, "incident"));
    }

    public void log(InstrumentationCategory category, InstrumentationAction action, String details,
        Integer primaryForeignID, ForeignKeyType primaryForeignIDType, Integer secondaryForeignID,
        ForeignKeyType secondaryForeignIDType) throws LocalizedException
    {
        call(c -> {
            // Every instrumentation argument is passed through unchanged, with the caller's user
            // name added.
            CallInstrumentationDao.execute(c, getUserName(), category, action, details, primaryForeignID,
                primaryForeignIDType, secondaryForeignID, secondaryForeignIDType);
            return null;
        });
    }

    public void removePersistTracking() throws LocalizedException
    {
        // Works on the caller's user name only and takes no key.
        call(c -> { CallIncidentRemoveTrackDao.executeClosedPersist(c, getUserName()); return null; });
    }

    public MotBaseAlarm getNextBaseAlarm(int currentInc) throws LocalizedException
    {
        // The current incident number is passed unchanged.
        return call(c -> GetNextBaseAlarmDAO.execute(c, currentInc));
    }
}
