package com.jalnorex.prospect.enterpriseRP.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.common.dataseries.Dataset;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Object interface for the splash instance report session bean: the data series of one field
 * for one instance of an entity, over a date scope.
 */
public interface SplashInstanceReportSession extends EJBObject {

	/**
	 * Sets the entity the reports are about.
	 * @param dataSource the system to report on, null for the enterprise
	 * @param entity the entity
	 */
	public void initialize(WmDataSourcePk dataSource, WmApiEntity entity)
		throws RemoteException, LocalizedException;

	/**
	 * Sets the instance of the entity the reports are about.
	 */
	public void setInstanceId(int instanceId)
		throws RemoteException, LocalizedException;

	/**
	 * Sets the date scope: the given hours, days and weeks up to date.
	 */
	public void setDtScope(Date date, int hours, int days, int weeks)
		throws RemoteException, LocalizedException;

	/**
	 * Runs the report of the field over the date scope.
	 */
	public Dataset run(WmApiField field)
		throws RemoteException, LocalizedException;
}
