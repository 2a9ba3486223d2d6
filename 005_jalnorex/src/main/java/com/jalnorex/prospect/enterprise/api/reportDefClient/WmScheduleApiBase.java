/*
 * Declares the remote contract for creating, reading, updating, deleting and running report
 * schedules. Every method declares both LocalizedException and RemoteException, so each call can
 * fail either in the implementation or in transport.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.rmi.RemoteException;

public interface WmScheduleApiBase
{
    WmSchedulePk createSchedule(WmScheduleValue aValue) throws LocalizedException, RemoteException;

    WmSchedulePk createSchedulePk(int aScheduleId) throws LocalizedException, RemoteException;

    void createAllSchedules(WmScheduleValue[] someValues) throws LocalizedException, RemoteException;

    void deleteSchedule(WmSchedulePk apiPK) throws LocalizedException, RemoteException;

    WmSchedulePk updateSchedule(WmScheduleValue aValue) throws LocalizedException, RemoteException;

    WmScheduleValue getSchedule(WmSchedulePk apiPK) throws LocalizedException, RemoteException;

    /**
     * Looks up a schedule by name and aMaxType, the same arguments that isScheduleNameExists
     * takes.
     */
    WmSchedulePk getSchedulePK(String aScheduleName, int aMaxType) throws LocalizedException, RemoteException;

    WmScheduleValue[] getAllSchedules() throws LocalizedException, RemoteException;

    WmScheduleValue[] getAllSchedules(String aNameFilter, String anOwnerFilter, boolean aPublicReportFlag) throws LocalizedException, RemoteException;

    /**
     * Takes a report definition value, a target folder key, a name and a description, and returns
     * a WmSchedulePk, the type that getReportStatus and getTaskId accept.
     */
    WmSchedulePk runImmediate(WmReportDefValue apiValue, WmFolderKey pk, String reportName,
                              String reportDescription) throws LocalizedException, RemoteException;

    WmReportStatus getReportStatus(WmSchedulePk schedulepk) throws LocalizedException, RemoteException;

    int getTaskId(WmSchedulePk schedulepk) throws LocalizedException, RemoteException;

    boolean isScheduleNameExists(String aScheduleName, int aMaxType) throws LocalizedException, RemoteException;
}
