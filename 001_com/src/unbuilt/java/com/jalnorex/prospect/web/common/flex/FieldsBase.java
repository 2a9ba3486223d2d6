/*
 * Abstract serializable base whose public methods return report metadata for a data server:
 * entities, fields, attribute names, field groups, data and technology types, vendors and DA
 * options. Entity-tree and field lookups each open a report definition session and ask its utility
 * manager, while attribute, data type, group and technology lookups create a metadata session
 * bean. Vendor and DA lists come from DAOs run on an enterprise connection that is closed
 * afterwards. Large field lists are paged in chunks of 1000 from an index the caller advances, and
 * getFieldListSize gives the filtered total up front. No instance state is kept; the session-bound
 * helpers read the HTTP session of the current Flash gateway request.
 */
package com.jalnorex.prospect.web.common.flex;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDAOptionInformation;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;
import com.jalnorex.prospect.enterprise.api.WmVendorInformation;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseDAOptionsDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseVendorsDAO;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.util.FieldType;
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

public abstract class FieldsBase implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	private static final Log log = LogFactory.getLog( FieldsBase.class );
	
	public String[] getAdditionalFieldNames(WmDataSourcePk dataserver) 
		throws RemoteException, LocalizedException, CreateException {
		// A new metadata session bean is created from its home on every call, and RemoteException
		// or CreateException from that passes straight to the caller.
		String[] names = ConfigurationHelper.getMetaDataSessionHome().create().
			getFieldAttributeNames(dataserver);
		
		return names;
	}
	
	public String[] getDataTypes() throws RemoteException, LocalizedException, CreateException {
		return ConfigurationHelper.getMetaDataSessionHome().create().getDataTypeMetaData();
	}
	
	public List getEntityList(WmDataSourcePk dataserver) throws RemoteException,LocalizedException
	{
		if( log.isDebugEnabled() ) {
			log.debug( "Getting entities" );
		}				
		List el = new ArrayList();
		
		EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
		
		ArrayList entityList;
		try {
			// The "*" text asks for every entity name of the data server; a LocalizedException
			// here is wrapped in an unchecked RuntimeException, so the declared LocalizedException
			// never comes from this search.
			entityList = (ArrayList)entityDialogBlogicIface.searchAllEntitysNameForContaingText(dataserver.getName(), "*");
		} catch (LocalizedException e) {
			throw new RuntimeException(e);
		}
		
		// Only the label of each LabelValueTO is kept: each becomes a WmModuleVersionEntity with
		// just its entity name set, in the order the search returned.
		for(int i=0, size=entityList.size(); i<size; i++) {
			LabelValueTO labelValueTO = (LabelValueTO)entityList.get(i);
			WmModuleVersionEntity wmModuleVersionEntity = new WmModuleVersionEntity();
			wmModuleVersionEntity.setEntityName(labelValueTO.getLabel());
			el.add(wmModuleVersionEntity);
		}
		
		return el;
	}
	
	public EntityTree getEntityTree(WmDataSourcePk dataserver) throws RemoteException,LocalizedException
	{		
		// Unlike getEntityList, the entities come from the report definition utility manager and
		// are arranged into an EntityTree.
		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmCommonEntity[] entities = manager.getEntities();
		return EntityTree.createTree(entities);
	}
	
	public List getSelectedEntityList(WmDataSourcePk dataserver, String selectedEntity) 
		throws RemoteException,LocalizedException
	{
		if( log.isDebugEnabled() ) {
			log.debug( "Getting entities" );
		}				
		// Builds the tree around selectedEntity through the two-argument getEntityTree, then takes
		// the tree's flat entity list.
		EntityTree tree = getEntityTree(dataserver, selectedEntity);
		List el = tree.getEntityList();
		
		return el;
	}
	
	public EntityTree getEntityTree(WmDataSourcePk dataserver,String selectedEntity) throws RemoteException,LocalizedException
	{		
		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmCommonEntity[] entities = manager.getEntities();
		return EntityTree.createTree(entities,selectedEntity);
	}

	
	public String[] getFieldGroups(WmDataSourcePk dataserver) 
		throws RemoteException, LocalizedException, CreateException {
		String[] values = ConfigurationHelper.getMetaDataSessionHome().create().
			getFieldGroups(dataserver);
		
		return values;
	}

	public WmCommonField[] getFieldList(WmDataSourcePk dataserver,String entityName) throws RemoteException,LocalizedException 
	{
		if( log.isDebugEnabled() ) {
			log.debug( "Getting fields for " + entityName );
		}
		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmApiEntity entity = new WmApiEntity(entityName);
		
		// Returns the manager's full array for the entity with no filtering; the paged overloads
		// work on this same array.
		WmCommonField[] fields = manager.getFields(entity);
			
		return fields;
	}
	
	public WmCommonField[] getPartialFieldList(WmDataSourcePk dataserver,String entityName, int index) throws RemoteException, LocalizedException
	{
		// Page length for the paged overloads; it is local, so each overload keeps its own copy of
		// the value.
		int CHUNK_SIZE = 1000;

		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmApiEntity entity = new WmApiEntity(entityName);
		
		// The whole field array is fetched again on every call and only the slice starting at
		// index is returned, so the caller pages by advancing index by each returned length.
		WmCommonField[] fields = manager.getFields(entity);
		int start = index;
		int end = fields.length-1;
		WmCommonField[] subList;
		
		int subListIndex = 0;

		// With 2500 fields: index 0 gives 2499-0 > 1000, so entries 0 to 999; index 1000 gives
		// 1000 to 1999; index 2000 gives 499 <= 1000, so the last 500 entries. Because end is
		// length-1, 1001 fields at index 0 come back in one slice of 1001.
		if ((end-start) <= CHUNK_SIZE){
			//retrieve the rest of the list
			start = index;
			end = fields.length;
			// The slice length is length-index, so an index beyond the array length gives a
			// negative size and NegativeArraySizeException.
			subList = new WmCommonField[end - start];
			
			for(int i = start; i < end; i++){
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}else{
			//get the next chunk of the list
			subList = new WmCommonField[CHUNK_SIZE];
			// Here at least CHUNK_SIZE+1 entries remain past start, so start+CHUNK_SIZE stays
			// inside the array.
			end = start + CHUNK_SIZE;
			
			for(int i = start; i < end; i++){
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}
		
		return subList;
	}
	
	public String getModificationTimePattern() 
	{
		// The date helper is taken from the HTTP session of the current gateway request, so this
		// only works during a Flash gateway call.
		DateHelper dateHelper = DateHelper.getDateHelper(Gateway.getHttpRequest().getSession() );		
		String javaPattern = dateHelper.getDateTimePattern(12);
		// Converts the Java date-time pattern into the pattern syntax the Flex client uses.
		return DatePatternTranslator.toFlexPattern(javaPattern); 
	}	
	
	public FieldTechnology[] getTechnologyTypes(WmDataSourcePk dataserver) 
		throws RemoteException, LocalizedException, CreateException {
		return ConfigurationHelper.getMetaDataSessionHome().create().
		getFieldTechnology(dataserver);		
	}
	
	public WmDAOptionInformation[] getDAList() {
		if( log.isDebugEnabled() ) {
			log.debug( "Creating datasource helper..." );
		}
		DataSourceHelper helper = new DataSourceHelper();
		if( log.isDebugEnabled() ) {
			log.debug( "Datasource helper created" );
		}
		
		try {
			// A null connection and a null DAO result both fall through to return null, and a
			// LocalizedException is logged and also ends in null.
			Connection conn = helper.getEnterpriseConnection();
			if (null != conn ){
				try {
					Collection col = GetEnterpriseDAOptionsDAO.execute(conn);
					if( col != null ) {
						if( log.isDebugEnabled() ) {
							log.debug( "Retrieved:" + col.size() + " vendors.");
						}
						// Copies the collection into an array in iterator order; each element must
						// be a WmDAOptionInformation or the cast throws ClassCastException.
						WmDAOptionInformation[] result = new WmDAOptionInformation[col.size()];
						Iterator it = col.iterator();
						int i=0;
						while (it.hasNext()) 
						{
							WmDAOptionInformation vinfo = (WmDAOptionInformation)it.next(); 
							result[i] = vinfo;
							i++;
						}
						
						return result;
					}
					else if( log.isDebugEnabled() ) {
						log.debug( "GetEnterpriseVendorsDAO: returns null");
					}
				} finally {
					// Runs on every exit from the inner try, including the return above; a close
					// failure is only logged, so the array already computed is still returned.
					try {
						conn.close();
					} catch( SQLException e ) {
						log.error( e );
					}
				}
			} else if( log.isDebugEnabled() ) {
				log.debug( "Failed to retreive enterprise connection" );
			}
		} catch (LocalizedException e) {
			log.error("Failed to retrieve vendor list:",e);
		}
		return null;		
	}
			
	public String[] getVendorList() {
		if( log.isDebugEnabled() ) {
			log.debug( "Creating datasource helper..." );
		}
		DataSourceHelper helper = new DataSourceHelper();
		if( log.isDebugEnabled() ) {
			log.debug( "Datasource helper created" );
		}
		
		try {
			Connection conn = helper.getEnterpriseConnection();
			if (null != conn ){
				try {
					Collection col = GetEnterpriseVendorsDAO.execute(conn);
					if( col != null ) {
						if( log.isDebugEnabled() ) {
							log.debug( "Retrieved:" + col.size() + " vendors.");
						}
						String[] strings = new String[col.size()];
						Iterator it = col.iterator();
						int i=0;
						while (it.hasNext()) 
						{
							WmVendorInformation vinfo = (WmVendorInformation)it.next(); 
							// Only the vendor name of each record is returned.
							strings[i] = vinfo.getVendorName();
							i++;
						}
						
						return strings;
					}
					else if( log.isDebugEnabled() ) {
						log.debug( "GetEnterpriseVendorsDAO: returns null");
					}
				} finally {
					try {
						conn.close();
					} catch( SQLException e ) {
						log.error( e );
					}
				}
			} else if( log.isDebugEnabled() ) {
				log.debug( "Failed to retreive enterprise connection" );
			}
		} catch (LocalizedException e) {
			log.error("Failed to retrieve vendor list:",e);
		}
		// Unlike getDAList, every failure path ends in an empty array, so this method never
		// returns null.
		String[] empty = new String[0];
		return empty;		
	}
	
	private WmReportDefUtilityManager getReportDefUtilityManager(WmDataSourcePk dataserver) 
	throws RemoteException{
		
		// Each call creates a new report definition session and asks it for this data server's
		// utility manager; the entity tree and field lookups all obtain their manager here.
		WmReportDefinitionSession session = SessionHelper.createReportDefinitionSession();
		return session.getReportDefUtilityManager(dataserver);		
	}
	
	protected static final ReportingForm getReportingForm() {
        // Returns null when the session holds no "ReportingForm" attribute; like
        // getModificationTimePattern it needs a current gateway request.
        return (ReportingForm) Gateway.getHttpRequest().getSession().getAttribute("ReportingForm");
	}

	public WmCommonField[] getFieldList(WmDataSourcePk dataserver,String entityName, String fieldType, 
			String vendorType, String techType, String filterText, boolean extendedSearch) throws RemoteException,LocalizedException 
	{
		if( log.isDebugEnabled() ) {
			log.debug( "Getting fields for " + entityName );
		}
		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmApiEntity entity = new WmApiEntity(entityName);
		
		// The field type arrives as a string and is mapped to a FieldType before the manager
		// applies the vendor, technology, text and extended-search filters.
		FieldType type = FieldType.getFieldType(fieldType);
		WmCommonField[] fields = manager.getFields(entity, type, vendorType, techType, filterText, extendedSearch);
			
		return fields;
	}
	
	public WmCommonField[] getPartialFieldList(WmDataSourcePk dataserver,String entityName, String fieldType, 
			String vendorType, String techType, String filterText, boolean extendedSearch, int index) throws RemoteException, LocalizedException
	{
		int CHUNK_SIZE = 1000;

		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmApiEntity entity = new WmApiEntity(entityName);
		
		FieldType type = FieldType.getFieldType(fieldType);
		// Same paging as the unfiltered getPartialFieldList but over the filtered array; the
		// filters must match those given to getFieldListSize for the total and the chunks to
		// agree.
		WmCommonField[] fields = manager.getFields(entity, type, vendorType, techType, filterText, extendedSearch);
		
		int start = index;
		int end = fields.length-1;
		WmCommonField[] subList;
		
		int subListIndex = 0;

		if ((end-start) <= CHUNK_SIZE){
			//retrieve the rest of the list
			start = index;
			end = fields.length;
			subList = new WmCommonField[end - start];
			
			for(int i = start; i < end; i++){
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}else{
			//get the next chunk of the list
			subList = new WmCommonField[CHUNK_SIZE];
			end = start + CHUNK_SIZE;
			
			for(int i = start; i < end; i++){
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}
		
		return subList;
	}

	public int getFieldListSize(WmDataSourcePk dataserver, String entityName,
			String fieldType, String vendorType, String techType,
			String filterText, boolean extendedSearch)
			throws RemoteException, LocalizedException {
		if( log.isDebugEnabled() ) {
			log.debug( "Getting fields for " + entityName );
		}
		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmApiEntity entity = new WmApiEntity(entityName);
		
		FieldType type = FieldType.getFieldType(fieldType);
		// Asks the manager only for the count, so the client can plan its paging before requesting
		// chunks.
		int size = manager.getFieldsListSize(entity, type, vendorType, techType, filterText, extendedSearch);
		
		return size;
	}

	/**
	 * Same result as the previous overload, with index moved to the third parameter; both compute
	 * identical slices for the same arguments.
	 */
	public WmCommonField[] getPartialFieldList(WmDataSourcePk dataserver,
			String entityName, int index, String fieldType, String vendorType,
			String techType, String filterText, boolean extendedSearch)
			throws RemoteException, LocalizedException {
		int CHUNK_SIZE = 1000;

		WmReportDefUtilityManager manager = getReportDefUtilityManager(dataserver);
		WmApiEntity entity = new WmApiEntity(entityName);
		
		FieldType type = FieldType.getFieldType(fieldType);
		WmCommonField[] fields = manager.getFields(entity, type, vendorType, techType, filterText, extendedSearch);
		
		int start = index;
		int end = fields.length-1;
		WmCommonField[] subList;
		
		int subListIndex = 0;

		if ((end-start) <= CHUNK_SIZE){
			//retrieve the rest of the list
			start = index;
			end = fields.length;
			subList = new WmCommonField[end - start];
			
			for(int i = start; i < end; i++){
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}else{
			//get the next chunk of the list
			subList = new WmCommonField[CHUNK_SIZE];
			end = start + CHUNK_SIZE;
			
			for(int i = start; i < end; i++){
				subList[subListIndex] = fields[i];
				subListIndex++;
			}
		}
		
		return subList;
	}
	
}
