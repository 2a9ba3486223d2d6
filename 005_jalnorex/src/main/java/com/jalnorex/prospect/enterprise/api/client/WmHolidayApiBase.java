/*
 * Declares adding, listing and removing holidays, each passed as a String array; these signatures
 * do not set the format of each string.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;

import java.rmi.RemoteException;

public interface WmHolidayApiBase
{
        void addHolidays (String [] days) throws LocalizedException, RemoteException;
        String [] getHolidays () throws LocalizedException, RemoteException;
        void removeHolidays (String [] holidays) throws LocalizedException, RemoteException;
}
