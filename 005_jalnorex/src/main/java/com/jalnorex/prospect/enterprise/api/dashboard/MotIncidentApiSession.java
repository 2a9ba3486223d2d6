/*
 * Remote EJB interface for the incident dashboard; clients get an instance from
 * MotIncidentApiSessionHome.create(). It declares operations for wizard launch attributes, e-mail,
 * tracking, parking and closing incidents, notes, incident lists filtered by NEFilter, device
 * status requests, counts and instrumentation logging. Every method declares RemoteException, as
 * EJB remote interfaces require. All but the keyless getLaunchAttributes also declare
 * LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.mail.AddressException;
import com.jalnorex.common.mail.MessagingException;
import com.jalnorex.prospect.common.instrumentation.ForeignKeyType;
import com.jalnorex.prospect.common.instrumentation.InstrumentationAction;
import com.jalnorex.prospect.common.instrumentation.InstrumentationCategory;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface MotIncidentApiSession extends EJBObject {

    public List getLaunchAttributes(MotBaseAlarmKey key, String wizardName) throws LocalizedException, RemoteException;
    /**
     * Unlike the keyed overload above, this one declares only RemoteException, so callers have no
     * LocalizedException to catch.
     */
    public List getLaunchAttributes(String wizardName) throws RemoteException;

    public List hasWizard(MotBaseAlarmKey key, List wizardFileNames) throws LocalizedException, RemoteException;

    /**
     * The two overloads take the recipients either as a single String or as a List. Both can also
     * throw the project's mail AddressException and MessagingException.
     */
    public void sendToRecipientList(String recipientList, String subject, String body)
            throws AddressException, MessagingException, LocalizedException, RemoteException;
    
    public void sendToRecipientList(List recipientList, String subject, String body)
            throws AddressException, MessagingException, LocalizedException, RemoteException;

    /**
     * Tracking, untracking, parking and unparking take the narrower MotIncidentKey, while close
     * accepts any MotBaseAlarmKey.
     */
    public void addTracking(MotIncidentKey key) throws LocalizedException, RemoteException;
    public void removeTracking(MotIncidentKey key) throws LocalizedException, RemoteException;
    public void park(MotIncidentKey key, int minutes) throws LocalizedException, RemoteException;
    public void unpark(MotIncidentKey key) throws LocalizedException, RemoteException;
    public void close(MotBaseAlarmKey key) throws LocalizedException, RemoteException;
    public MotConsolidatedInfoReport getConsolidatedInfoReport(MotBaseAlarmKey key)
            throws LocalizedException, RemoteException;
    public MotConsolidatedInfoReport getDeviceConsolidatedInfoReport(int deviceId)
            throws LocalizedException, RemoteException;
    public MotBaseAlarm[] getActionableAlarms(MotBaseAlarmKey key) throws LocalizedException, RemoteException;

    /**
     * Note operations exchange MotNote objects. getAllNotes and getNotesByType take a MotNote
     * whose fields, such as the type, sort column and sort order, can carry the query criteria.
     */
    public void createNote(MotNote motNote) throws LocalizedException, RemoteException;
    public MotNoteType[] getNoteTypes() throws LocalizedException, RemoteException;
    public void deleteNotes(MotNote[] motNotes) throws LocalizedException, RemoteException;
    public String[] getNoteDocumentNames() throws LocalizedException, RemoteException;
    public MotNote[] getAllNotes(MotNote motNote) throws LocalizedException, RemoteException;
    public MotNote[] getNotesByType(MotNote motNote) throws LocalizedException, RemoteException;
    
    /**
     * These list queries return MotBaseAlarm arrays, so callers that need incident-only fields
     * such as the parked or tracked data must downcast to MotIncident.
     */
    public MotBaseAlarm[] getIncidentsWithQualifier(MotIncidentFetchQualifier qualifier)
            throws LocalizedException, RemoteException;
    public MotBaseAlarm[] getRecentIncidents(NEFilter filter) throws LocalizedException, RemoteException;
    public MotBaseAlarm[] getTrackedIncidents(NEFilter filter) throws LocalizedException, RemoteException;
    public MotBaseAlarm[] getRecentBTSIncidents(NEFilter filter) throws LocalizedException, RemoteException;
    public MotBaseAlarm[] getTrackedBTSIncidents(NEFilter filter) throws LocalizedException, RemoteException;
    public MotBaseAlarm[] getTrackedPersistIncidents() throws LocalizedException, RemoteException;

    public int getStatusDevice(String deviceFdn, int deviceType) throws LocalizedException, RemoteException;
    public void createAndEnqueueXML(int deviceId, int incidentId) throws LocalizedException, RemoteException;

    public String getDeviceStatusFromTable(int deviceId) throws LocalizedException, RemoteException;
    public void removeStatusRequest(int deviceId) throws LocalizedException, RemoteException;

    public int getStateFetchTimeout() throws LocalizedException, RemoteException; 
    public MotBaseAlarm[] getReminderIncidents() throws LocalizedException, RemoteException;
    public void addIncidentToRecent(MotIncidentKey incidentKey) throws LocalizedException, RemoteException;
    public MotIncident getIncident(MotIncidentKey incidentKey) throws LocalizedException, RemoteException;
    public MotAlarm getAlarm(MotAlarmKey alarmKey) throws LocalizedException, RemoteException;
    public MotBaseAlarm getDevice(int deviceId) throws LocalizedException, RemoteException;
    public AttributeValue getDefaultFieldName(MotBaseAlarmKey key, String field) throws LocalizedException, RemoteException;
    /**
     * Both count methods return the count as a String, not an int.
     */
    public String getAlarmCount(int deviceId, int alarmTypeId) throws LocalizedException, RemoteException;
    public String getIncidentCount(int deviceId, int incidentTypeId) throws LocalizedException, RemoteException; 
    /**
     * The foreign ids are boxed Integers, so null can be passed for either one, each paired with
     * its ForeignKeyType.
     */
    public void log(InstrumentationCategory category, InstrumentationAction action, String details, Integer primaryForeignID,
            ForeignKeyType primaryForeignIDType, Integer secondaryForeignID, ForeignKeyType secondaryForeignIDType)
            throws LocalizedException, RemoteException;
    public void removePersistTracking() throws LocalizedException, RemoteException;
	public MotBaseAlarm getNextBaseAlarm(int currentInc) throws LocalizedException, RemoteException;
}
