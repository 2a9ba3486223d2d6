/*
 * Remote EJB interface for fetching a dashboard document by id or by type, vendor and technology.
 * It also writes one with vendor, technology and priority, and the write returns an int.
 */
package com.jalnorex.prospect.api.view.dashboard;

import com.jalnorex.common.exception.LocalizedException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface DashboardManagerRemote extends EJBObject
{	
	public DashboardDocument getDashboardDocument(int id) throws LocalizedException, RemoteException;
	
	public DashboardDocument getDashboardDocument(String documentType, String vendor, String technology) throws LocalizedException, RemoteException;

	public int writeDashboardDocument(int id, DashboardDocument document,  String vendor, String technology, int priority) throws LocalizedException, RemoteException;
}
