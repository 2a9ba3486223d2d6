package com.jalnorex.prospect.web.common.flex;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;
import com.jalnorex.prospect.enterprise.api.WmVendorInformation;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseVendorsDAO;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefinitionSession;
import com.jalnorex.prospect.web.common.ejb.ConfigurationHelper;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.monitor.DataSourceHelper;
import com.jalnorex.prospect.web.struts.reporting.EntityTree;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;

import flashgateway.Gateway;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for the Flex services exposing field and entity metadata.
 */
public abstract class FieldsBase implements Serializable
{
	private static final Log log = LogFactory.getLog(FieldsBase.class);


	private static final long serialVersionUID = 1L;


	/**
	 * Return an array of String objects representing the additional field
	 * names of the data source
	 *
	 * @return the String objects representing the additional fields
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public String[] getAdditionalFieldNames(WmDataSourcePk serverKey)
		throws RemoteException, LocalizedException, CreateException
	{
		 return ConfigurationHelper.getMetaDataSessionHome().create().getFieldAttributeNames(serverKey);
	}

	/**
	 * Returns a list of data type names.
	 *
	 * @return a list of data type names.
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public String[] getDataTypes()
			throws RemoteException, LocalizedException, CreateException
	{
		 return ConfigurationHelper.getMetaDataSessionHome().create().getDataTypeMetaData();
	}

	/**
	 * Lists the entities of the data source, each wrapped in a WmModuleVersionEntity.
	 */
	public List getEntityList(WmDataSourcePk serverKey)  throws RemoteException, LocalizedException
	{
		if(log.isDebugEnabled())
		{
			log.debug("Getting entities");
		}


		List el = new ArrayList();

		EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
		ArrayList entityList;
		try {
			// Searches with "*" for all entity names; the result is cast to ArrayList, so another
			// List type would fail with ClassCastException.
			entityList = (ArrayList) entityDialogBlogicIface.searchAllEntitysNameForContaingText(serverKey.getName() , "*");
		}
		catch (LocalizedException e) {
			// The checked exception is wrapped unchecked even though this method declares
			// LocalizedException.
			throw new RuntimeException(e);
		}
		int size= entityList.size();
		for (int i =0 ; i<size ; i++)
		{
			LabelValueTO labelValueTO = (LabelValueTO)entityList.get(i);
			WmModuleVersionEntity wmModuleVersionEntity = new WmModuleVersionEntity();
			// Only the label is copied; the value of each LabelValueTO is dropped.
			wmModuleVersionEntity.setEntityName(labelValueTO.getLabel());
			el.add(wmModuleVersionEntity);
		}

		return el;
	}
	/**
	 * Get the EntityTree.
	 *
	 * @return the EntityTree.
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public EntityTree getEntityTree(WmDataSourcePk serverKey)
			throws RemoteException, LocalizedException
	{
		// Each call opens a new report definition session through getReportDefUtilityManager.
		WmReportDefUtilityManager manager = getReportDefUtilityManager(serverKey);
		WmCommonEntity[] entities = manager.getEntities();
		return EntityTree.createTree(entities);
	}

	public List getSelectedEntityList(WmDataSourcePk serverKey, String selectedEntity)  throws RemoteException, LocalizedException
	{
		if(log.isDebugEnabled())
		{
			log.debug("Getting entities");
		}

		EntityTree tree = getEntityTree(serverKey, selectedEntity);
		return tree.getEntityList();
	}

	/**
	 * Get the EntityTree with the selected entity .
	 *
	 * @return the EntityTree.
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public EntityTree getEntityTree(WmDataSourcePk serverKey, String selectedEntity)
			throws RemoteException, LocalizedException
	{
		WmReportDefUtilityManager manager = getReportDefUtilityManager(serverKey);
		WmCommonEntity[] entities = manager.getEntities();
		return EntityTree.createTree(entities, selectedEntity);
	}

	/**
	 * Returns an array of all the field groups
	 *
	 * @return Returns an array of all the field groups
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public String[] getFieldGroups(WmDataSourcePk serverKey)
		throws RemoteException, LocalizedException, CreateException
	{
		return ConfigurationHelper.getMetaDataSessionHome().create().getFieldGroups(serverKey);
	}

	/**
	 * Get a list of the fields for a given entity.
	 *
	 * @param entityName
	 *            The specific entity to look for
	 * @return a list of fields.
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public WmCommonField[] getFieldList(WmDataSourcePk serverKey, String entityName)
		throws RemoteException, LocalizedException
	{

		if( log.isDebugEnabled())
		{
			log.debug("Getting fields for " + entityName);
		}

		WmReportDefUtilityManager manager = getReportDefUtilityManager(serverKey);
		WmApiEntity entity = new WmApiEntity(entityName);
		return manager.getFields(entity);
	}


	/**
	 * Get one chunk of the fields for a given entity, starting at index.
	 *
	 * @param entityName
	 *            The specific entity to look for
	 * @return a chunk of the fields.
	 * @throws RemoteException
	 * @throws LocalizedException
	 */
	public WmCommonField[] getPartialFieldList(WmDataSourcePk serverKey, String entityName, int index)
		throws RemoteException, LocalizedException
	{
		// Returns at most 1000 fields starting at index, so the client pages through with index 0,
		// 1000, 2000 and so on.
		final int CHUNK_SIZE = 1000;

		WmReportDefUtilityManager manager = getReportDefUtilityManager(serverKey);
		WmApiEntity entity = new WmApiEntity(entityName);
		WmCommonField[] fields = manager.getFields(entity);
		int start = index;
		int end = fields.length - 1;
		WmCommonField[] subList;
		int subListIndex = 0;
		// end is the last index here, so with 1500 fields and index 500, end - start is 999 and
		// the remaining 1000 fields go out in one chunk.
		if((end - start) <= CHUNK_SIZE){
			start = index;
			// Switches end to the exclusive bound for the copy; an index equal to fields.length
			// yields an empty array.
			end = fields.length;
			subList = new WmCommonField[end-start];
			for (int i = start; i < end; i++) {
				subList[subListIndex] = fields[i];
				subListIndex++;
			}

		}
		else {
			subList = new WmCommonField[CHUNK_SIZE];
			// Full chunk: with 2500 fields and index 0, copies fields 0 to 999. A negative index
			// throws ArrayIndexOutOfBoundsException.
			end = start + CHUNK_SIZE;

			for (int i = start; i < end; i++) {
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}
		return subList;
	}

	/**
	 * Gets the flex date formatting string for modification date/times
	 *
	 * @return the flex date formatting string for modification date/times
	 */
	public String getModificationTimePattern()
	{
		// Needs a current Flex gateway HTTP request with a session; the date format follows that
		// session's DateHelper.
		DateHelper dateHelper = DateHelper.getDateHelper(Gateway.getHttpRequest().getSession());
		// The argument 12 is passed through to DateHelper as shown.
		String javaPattern = dateHelper.getDateTimePattern(12);
		// The translation is cached by DatePatternTranslator, so repeated calls with the same
		// pattern stay cheap.
		return DatePatternTranslator.toFlexPattern(javaPattern);
	}


	public FieldTechnology[] getTechnologyTypes(WmDataSourcePk serverKey) throws RemoteException, LocalizedException, CreateException
	{

		return ConfigurationHelper.getMetaDataSessionHome().create().getFieldTechnology(serverKey);
	}

	/**
	 * Returns the vendor names from the enterprise database, or an empty array if they can't be read.
	 */
	public String[] getVendorList() {
		if(log.isDebugEnabled())
		{
			log.debug("Creating datasource helper...");
		}

		DataSourceHelper dataSourceHelper = new DataSourceHelper();

		if(log.isDebugEnabled())
		{
			log.debug("Datasource helper created");
		}

		try
		{

			// Failures here and in the DAO that arrive as LocalizedException are logged below and
			// turn into an empty array, so callers cannot tell no vendors from an error.
			Connection connection =  dataSourceHelper.getEnterpriseConnection();
			if(connection != null)
			{
				try
				{

					Collection col = GetEnterpriseVendorsDAO.execute(connection);
					if(col != null)
					{
						if(log.isDebugEnabled())
						{
							log.debug("Retrieved:" + col.size() + " vendors.");
						}
						// Sized from the collection up front; every element must be a
						// WmVendorInformation or the cast below fails.
						String[] arr = new String[col.size()];
						Iterator it = col.iterator();

						int i=0;
						while(it.hasNext())
						{
							WmVendorInformation vendorInformation = (WmVendorInformation)it.next();
							arr[i] = vendorInformation.getVendorName();
							i++;
						}

						// Returning inside the try still runs the finally, so the connection is
						// closed on every path once obtained.
						return arr;
					}
					else
					{
						if(log.isDebugEnabled())
						{
							log.debug("GetEnterpriseVendorsDAO: returns null");
						}
					}
				}
				finally
				{
					try
					{
						// A failed close is only logged so it does not hide the result or the
						// original exception.
						connection.close();
					}
					catch (SQLException e)
					{
						log.error(e);
					}
				}
			}
			else
			{
				if(log.isDebugEnabled())
				{
					log.debug("Failed to retreive enterprise connection");
				}
			}
		}
		catch (LocalizedException e)
		{
			log.error("Failed to retrieve vendor list:", e);
		}

		// Reached when the connection or the DAO result is null, or a LocalizedException was
		// caught.
		return new String[0];
	}

	private WmReportDefUtilityManager getReportDefUtilityManager(WmDataSourcePk serverKey)
		throws RemoteException
	{
		WmReportDefinitionSession session = SessionHelper
				.createReportDefinitionSession();
		return session.getReportDefUtilityManager(serverKey);
	}

	/**
	 * Retrieves the ReportingForm from the HTTP session
	 *
	 * @return the ReportingForm.
	 */

	protected static final ReportingForm getReportingForm()
	{
		// Returns null when no ReportingForm is stored in the session; throws ClassCastException
		// if the attribute holds another type.
		return (ReportingForm) Gateway.getHttpRequest().getSession()
				.getAttribute("ReportingForm");
	}
}
