package com.jalnorex.prospect.web.tools;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.FieldTechnologyId;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.client.WmUDCEditorSession;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCEditorCredentials;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCFunction;
import com.jalnorex.prospect.web.common.ejb.ConfigurationHelper;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.flex.FieldsBase;
import com.jalnorex.prospect.web.reporting.FieldSelectionBean;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.reporting.ReportingForm;
import com.jalnorex.prospect.web.struts.reporting.RunReportForm;

import flashgateway.Gateway;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Business Delegate used to proxy the calls from the Flex UDC editor to the UDC editor session
 * that is running in the EJB container.
 */
public class UDCDelegate extends FieldsBase {

	private static final long serialVersionUID = 3256444690051313712L;
	private static final Log log = LogFactory.getLog(UDCDelegate.class);
	
    /**
     * Holds the per-data-source logins (data source name to WmInetUser), and is normally the same
     * map stored in the session as "udcRemoteUserAccess".
     */
    private HashMap _map = new HashMap();

    public UDCDelegate() {
    	log.debug("initializing UDCDelegate");
    }

    /* 
     * Call to get all of the data sources in the system.
     * 
     *  @return an array of data sources that the currently logged on user has access to
     *  @exception RemoteException rethrow, may be network failures in reaching service.
     */
    public WmUDCEditorCredentials[] loadDatasources() throws RemoteException, LocalizedException {
    	if (log.isDebugEnabled()) {
    		log.debug("loadDatasources called");
    	}    	
        WmUDCEditorSession s = SessionHelper.createUDCEditorSession();        
        WmUDCEditorCredentials[] cpb = s.getAllCredentials();
        
        ArrayList list = new ArrayList();
        for (int i=0; i<cpb.length; ++i)
        {
        	// Only credentials the user can read are returned; the array's length matches the
        	// filtered count.
        	if(cpb[i].isUserAbleToRead())
        		list.add(cpb[i]);
        }
        
        WmUDCEditorCredentials[] result = new WmUDCEditorCredentials[list.size()];
        list.toArray(result);
        return result;
    }
    
    
    /*
     * Load all of the UDC's associated with an EntityType.
     * 
     * @param serverKey The data source to search for UDC's
     * @param entityName They entity type to search for UDC's
     * @return an array of UDC's found on the data source, with specific entity
     * @exception RemoteExxception rethrow, may be network failures in reaching service.
     */
    public WmModuleVersionUdcField [] loadUDCs(WmDataSourcePk serverKey, String entityName) throws RemoteException, LocalizedException {
    	if (log.isDebugEnabled()) {
    		log.debug("Load UDCs");
    	}
    	WmApiEntity entityKey = new WmApiEntity();
    	entityKey.setEntityName(entityName);
    	
    	WmUDCEditorSession s = SessionHelper.createUDCEditorSession();
    	
    	WmModuleVersionUdcField[] tmp = s.getUDCList(serverKey, entityKey);
    	if (log.isDebugEnabled()) {
    		log.debug("Number of UDCs to load = "  + tmp.length);
    		for(int i=0; i<tmp.length; i++)
    		{
    			log.debug("field_name = " + tmp[i].getFieldName());
    		}
    	}
    	
    	return s.getUDCList(serverKey,  entityKey);
    }
    
    
    /*
     * Delete a UDC that is already existing in the system.
     * @param serverKey The data source that specifies location of UDC
     * @param field The specifies the UDC that we want to delete
     * @user user The user to log into the specified data source
     * @password The password to log in to the specified data source
     */
    public void deleteUDC(WmDataSourcePk serverKey, 
    					  WmApiField field, String user, String password) 
    throws RemoteException, LocalizedException 
    {
    	if (log.isDebugEnabled()) {
    		log.debug("Delete UDC");
    	}
    	WmUDCEditorSession s = SessionHelper.createUDCEditorSession();
    	try
        {
    		// The credential map is read from the HTTP session on each call, so logins cached by
    		// earlier requests in the same session are reused here.
    		_map = (HashMap) Gateway.getHttpRequest().getSession().getAttribute("udcRemoteUserAccess");
            // Stores the given credentials only when none are cached for this data source; once
            // cached, the user and password passed in are ignored.
            setLogin(serverKey, user, password);                                            
        	WmInetUser usr = (WmInetUser)_map.get(serverKey.getName());
        	if (log.isDebugEnabled()) {
        		log.debug("username = " + usr.getUserId());
        	}
        	s.deleteUDC(serverKey, field, usr.getUserId(), usr.getPassword() );
        	clearEntityFieldCache();
        }
        catch(LocalizedException e)
        {
        	RuntimeException re = null;
    		// Known error keys become short message keys for the Flex client; any other key passes
    		// on the localized message text.
    		if(e.getKey().equals("udc.editor.authority.no_remote_login"))
    			re = new RuntimeException("remoteUserNotFoundDeleteUDC");
    		else if(e.getKey().equals("udc.editor.user_not_owner"))
    			re = new RuntimeException("notOwnerDeleteUDC");
    		else 
    			re = new RuntimeException(e.getMessage());    		
    		
    		// The cached login is dropped on any failure, so the next attempt stores whatever
    		// credentials the client sends then.
    		removeLogin(serverKey);
    		throw re;
        }
    }
    
    
    /*
     * Validate a UDC before using it in the system.
     * @param serverKey The data source to validate the UDC on
     * @param focalEntity The entity type that the UDC is attached to
     * @param udcSource The UDC string
     */
    public void validateUDC( WmDataSourcePk serverKey,
            				 	   String focalEntity,
            				 	   String udcSource  ) 
    throws RemoteException, LocalizedException 
    
    {
    	if (log.isDebugEnabled()) {
    		log.debug("Validate UDC");
    	}
    	WmUDCEditorSession s = SessionHelper.createUDCEditorSession();
    	
    	// A null result means the parse failed. It is only logged here; this method throws only
    	// what the session call throws.
    	String result = s.validateUDC( serverKey, focalEntity, udcSource );
    	
    	if( result != null )
    	{    
    		if (log.isDebugEnabled()) {
    			log.debug( "Validate UDC: " + result ); 
    		}
    	}
    	else
    	{
    		if (log.isDebugEnabled()) {
    			log.debug( "parse failed" ); 
    		}
    	}
    }
    
    
    /*
     * Get the different field groups available for a given data source.
     * @return an array of the different field group types
     */
    public String[] getFieldTypes( WmDataSourcePk serverKey ) throws RemoteException, LocalizedException, CreateException {
        return getFieldGroups(serverKey);
    }
    
    /*
     * Get all of the available functions for creating a UDC
     * @param serverKey The data source to get these functions from
     * @return an XML representation of the function list for all of the available UDC functions
     */
    public Document getFunctions( WmDataSourcePk serverKey ) throws RemoteException, LocalizedException {
    	if (log.isDebugEnabled()) {
    		log.debug( "Getting functions..." );
    	}
    	WmUDCFunction [] result = null;
    
   		WmUDCEditorSession s = SessionHelper.createUDCEditorSession();
   		result = s.getFunctionList();
   		return getDocumentFromResult(result);
        
    }
    
    /* Save a UDC record
     * @param serverKey The data source to put the UDC on
     * @param fieldName The field name used to identify the UDC
     * @param entityName The entity that the UDC will be attached to
     * @param source The UDC string
     * @param desc The description of the UDC
     * @param heading1 The first heading for the descirption
     * @param heading2 The second heading for the description
     * @param techList The list of all of the technologies that the created UDC will be available on
     * @param complex If these are complex fields or not, true or false
     * @param aggType The report field aggregation type
     * @param dataType The type of data that is returned by the UDC
     * @param isNew true if it is a new field, false if it is an update
     * @param user user name used to connect to specified serverName.
     * @param password used to connect to specified serverName.
     * @exception RemoteException rethrown.
     */
    public void createOrUpdateUdc(  WmDataSourcePk serverKey,
    								String fieldName, 
    								String entityName, 
    								String source, 
    								String desc, 
    								String heading1, 
    								String heading2, 
    								ArrayList techList,
    								boolean complex,
    								String  aggType,
    								String dataType,
    								boolean isNew, 
    								String user, 
    								String password
    							  
    	) 
    	throws RemoteException, LocalizedException 
    {
    	if (log.isDebugEnabled()) {
    		log.debug("save udc...");
    	}
    	
    	// Validation runs before the field is built. A null parse result is only logged, so a save
    	// goes ahead unless the session call throws.
    	validateUDC(serverKey, entityName, source);
    	
    	WmModuleVersionUdcField field = createUdcField( fieldName, entityName, source, 
    										desc, heading1, heading2, complex, aggType, dataType );
    	
    	FieldTechnologyId[] tech = createTechArray(techList);
    	field.setTechnologyTypes(tech);
    	
    	logUDCField(field);
    	
    	try
    	{
            // Reloaded from the session because this delegate may not hold the map that earlier
            // requests filled.
            _map = (HashMap) Gateway.getHttpRequest().getSession().getAttribute("udcRemoteUserAccess");

            setLogin(serverKey, user, password);                                            
            WmInetUser usr = (WmInetUser)_map.get(serverKey.getName());
        	if (log.isDebugEnabled()) {
        		log.debug("username = " + usr.getUserId());
        	}
        	// creating the  UDC's
    		if( isNew )
    			createUdc(serverKey, field, usr.getUserId(), usr.getPassword() );
    		else
    			updateUdc(serverKey, field, usr.getUserId(), usr.getPassword() );
    	}
    	catch(LocalizedException e)
    	{
    		RuntimeException re = null;
    		// The messages here end in CreateUpdateUDC, so the client can tell save failures apart
    		// from delete and rename failures.
    		if(e.getKey().equals("udc.editor.authority.no_remote_login"))
    			re = new RuntimeException("remoteUserNotFoundCreateUpdateUDC");
    		else if(e.getKey().equals("udc.editor.user_not_owner"))
    			re = new RuntimeException("notOwnerCreateUpdateUDC");
    		else
    			re = new RuntimeException(e.getMessage());    		
    		
    		removeLogin(serverKey);
    		
    		throw re;
    	}
    }
    
    

    
    
    /*
     * Method that is used to save a UDC to a data source
     * @param serverKey The server key for the data source
     * @param field The UDC field to save
     * @param user The user name used to log into the specified data source
     * @password The password used to log into the specified data source
     */
    public void createUdc( WmDataSourcePk serverKey,
     	   				   WmModuleVersionUdcField field, 
    					   String user, 
    					   String password )
    throws RemoteException, LocalizedException
   {
    	if (log.isDebugEnabled()) {
    		log.debug("creating udc...");
    	}
    	//if the heading1 field is required(not null) in case it is not validated in validate udc
    	//do a check here to see if it is empty or not, thn only value it with the Fieldname
    	if(field.getHeading1() == null || field.getHeading1().trim().length() == 0)
    		field.setHeading1(field.getFieldName());
    	
      	WmUDCEditorSession s = SessionHelper.createUDCEditorSession();
    	s.createUDC( serverKey, field, user, password );
    	// The cached field selection is reset so that report screens list the new field the next
    	// time they load.
    	clearEntityFieldCache();
   }
    
    /*
     * A utility method to expose the UPDATE functionality to the FLEX client
     * @param serverKey The data source to update the UDC field on
     * @param field the WmModuleVersionUdcField representation of the UDC we are creating
     * @user user name used to connect to specified serverName.
     * @password password used to connect to specified serverName.
     * @exception RemoteException rethrown.
     */
    public void updateUdc( WmDataSourcePk serverKey,
     					   WmModuleVersionUdcField field, 
    					   String user, 
    					   String password )
    throws RemoteException, LocalizedException
   {
    	if (log.isDebugEnabled()) {
    		log.debug("updating udc...");
    	}
    	WmUDCEditorSession s = SessionHelper.createUDCEditorSession();   
    	s.updateUDC( serverKey, field, user, password );
    	clearEntityFieldCache();
    }
    
    
    
    
    /*
     * Utility method used to rename a UDC field
     * @param serverKey The data source to run this on
     * @param field The field to rename
     * @param newName The new name for the field
     * @param user The user name to connect to the data source
     * @password The password to connect to the data source
     * @return the new name again
     */
    public String renameUdc( WmDataSourcePk serverKey,
									 WmModuleVersionUdcField field, 
									 String   newName,
									 String   user, 
									 String   password
								) 
	throws RemoteException, LocalizedException 

	{
    	if (log.isDebugEnabled()) {
    		log.debug("renaming " + field.getFieldName() + " to " + newName);
    	}
    	try
    	{
    		_map = (HashMap) Gateway.getHttpRequest().getSession().getAttribute("udcRemoteUserAccess");
            setLogin(serverKey, user, password);                                            
        	// The login comes from the cache, not straight from the arguments, once an entry
        	// exists for this data source.
        	WmInetUser usr = (WmInetUser)_map.get(serverKey.getName());
        	if (log.isDebugEnabled()) {
        		log.debug("username = " + usr.getUserId());
        	}
        	
        	WmUDCEditorSession s = SessionHelper.createUDCEditorSession();
			// The rename happens on the data source first. The in-session report forms are patched
			// only if it succeeds, so a failed rename leaves them pointing at the old name.
			s.renameUDC( serverKey, field, newName, usr.getUserId(), usr.getPassword() );
			
			// Update any report fields and user default reports that point to this udc
			updateFieldDependencies(field, newName);
			clearEntityFieldCache();
			// Returns newName unchanged, so the client can apply the same name it sent.
			return newName;
    	}
    	catch(LocalizedException e)
    	{
    		
    		RuntimeException re = null;
    		// The messages end in RenameUDC to keep rename failures distinct on the client.
    		if(e.getKey().equals("udc.editor.authority.no_remote_login"))
    			re = new RuntimeException("remoteUserNotFoundRenameUDC");
    		else if(e.getKey().equals("udc.editor.user_not_owner"))
    			re = new RuntimeException("notOwnerRenameUDC");
    		else
    			re = new RuntimeException(e.getMessage());    		
    		
    		removeLogin(serverKey);
    		throw re;
    	}
	}
	
    /*
     * Utility method used for creating the field to be passed into the EJB
     * @param fieldName The name of the field we are creating
     * @param entityName The entity type that the field lies in
     * @param source The UDC string
     * @param desc The UDC description
     * @param heading1 The first heading
     * @param heading2 The second heading
     */
	private WmModuleVersionUdcField createUdcField( String fieldName, 
												    String entityName, 
												    String source, 
												    String desc, 
												    String heading1, 
												    String heading2, 
												    boolean complex, 
												    String aggType,
												    String dataType )
   {
    	WmModuleVersionUdcField field = new WmModuleVersionUdcField();
    	  field.setFieldName( fieldName );
        field.setEntityName( entityName );
        field.setUdcSource( source );
        field.setDescription( desc );
        field.setHeading1( heading1 );
        field.setHeading2( heading2 );
        field.setAggregationType( aggType );
        field.setDataType( dataType );
        field.setComplex( complex );
        
        return field;
   }
   
   
   /*
    * Utility to log to the console the fields and the values from the field passed into
    * this method.
    * @param field This represents the field that we are trying to log
    */
   private void logUDCField(WmModuleVersionUdcField field)
   {
	   // Returns early so that no getter runs when debug logging is off.
	   if (!log.isDebugEnabled()) {
		   return;
	   }
	   log.debug(field.getFieldName());
	   log.debug(field.getEntityName());
	   log.debug(field.getUdcSource());
	   log.debug(field.getDescription());
	   log.debug(field.getHeading1());
	   log.debug(field.getHeading2());
	   log.debug(field.getAggregationType());
	   log.debug(field.getDataType());
	   log.debug("Complex: " + field.isComplex());
   }
   
   /*
    * Utility method used to create the array of FieldTechnologyId's out of 
    * an ArrayList of Technology values in String format 
    */
   private com.jalnorex.prospect.enterprise.api.FieldTechnologyId[] createTechArray (ArrayList techList) {
   		// Every list element must be a String technology name. An empty list gives an empty array.
   		com.jalnorex.prospect.enterprise.api.FieldTechnologyId tech[] = new com.jalnorex.prospect.enterprise.api.FieldTechnologyId[techList.size()];
    	for( int i = 0; i < techList.size(); i++ ) {		
    		String techName = (String) techList.get(i);
    		tech[i] = new com.jalnorex.prospect.enterprise.api.FieldTechnologyId();
    		tech[i].setTechnologyName(techName);
    	}
    	return tech;
   }
    
    
    /*
     * Get the different aggregation types for the different fields that will be calculated for
     * for reports.
     * @param serverKey The data source to access these fields from
     * @return a String array of the diferent aggregation types 
     */
    public String[] getAggregationTypes( WmDataSourcePk serverKey ) throws RemoteException, LocalizedException, CreateException {
        return ConfigurationHelper.getMetaDataSessionHome().create().getAggregationTypes(serverKey);
    }
    
    /*
     * Get all of the available entities for a particular focal entity
     * @param serverKey The data source to get this infromation from
     * @param entityName The entity name to get all of the entities from
     * @return a ArrayList of WmCommonEntities in that ArrayList
     */
    public List getEntityListForFocalEntity( WmDataSourcePk serverKey,
    										 String entityName
 										   ) 
    throws RemoteException, LocalizedException 
    {
    	if (log.isDebugEnabled()) {
    		log.debug("Getting entities");
    	}
    	
	    List outPut = new ArrayList(); 

 		EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();

 		List entityList;
 		try {
			// The name pattern "*" with the focal entity asks for all entities found down that
			// entity's tree. Each element is expected to be a LabelValueTO.
			entityList = (ArrayList) entityDialogBlogicIface.searchAllEntitysNameForContaingTextExistsDownEntityTree (serverKey.getName(), "*", entityName);
		} catch (LocalizedException e) {
			// A LocalizedException is wrapped unchecked here, unlike the other methods, which
			// declare it.
			throw new RuntimeException(e);
		}
 		
 		
 		//loop through the entityList create WmCommonEntity objects and add it the the outPut list.
 		int size = entityList.size();
 		LabelValueTO labelValueTO = null;
 		WmCommonEntity wmCommonEntity = null;
 		for (int i = 0; i < size; i++) {
 			labelValueTO = (LabelValueTO)entityList.get(i);
 			// Only the label is carried into each WmCommonEntity; the value is dropped.
 			wmCommonEntity = new WmCommonEntity(labelValueTO.getLabel());
 			outPut.add(wmCommonEntity);
 			
 		}
		
    		
    	
    	return outPut;
    }
    
    /*
     * Reset the login on the class variable
     */    
    public void resetLogin()
    {
        // When _map was loaded from the session, this clears the session's shared map as well, so
        // every cached data source login is dropped.
        _map.clear();
    }
        
    
    /*
     * Utility method to create an XML document out of a WmUDCFunction's[]
     * from an EJB call in Metadata
     * @param result The array that we will iterate over
     * @return an XML represantion of the WmUDCFunction array
     */
    private Document getDocumentFromResult(WmUDCFunction[] result) {
    	Document doc = createDomDocument();
    	Element rootNode = doc.createElement("node");
    	rootNode.setAttribute("label","Functions");
    	doc.appendChild(rootNode);
    	
    	ArrayList typeList = new ArrayList();
    	// Functions are grouped under one node per type, in the order each type is first seen. For
    	// example, types A, B, A give two type nodes, and A holds two functions.
    	for( int i = 0; i < result.length; i++ ) {
    		Element typeNode = findType(result[i].getType(), typeList);
    		if(typeNode == null) {
    			typeNode = doc.createElement("node");
    			typeNode.setAttribute("label",result[i].getType());
    			rootNode.appendChild(typeNode);
    			typeList.add(typeNode);
    		}
    		
    		Element functionNode = doc.createElement("node");
    		// A "<" in a name or signature is replaced with "&lt;" before it is stored as the
    		// attribute value.
    		functionNode.setAttribute("label",result[i].getName().replaceAll("<","&lt;"));
    		functionNode.setAttribute("signature",result[i].getSignature().replaceAll("<","&lt;"));
    		typeNode.appendChild(functionNode);
    	}
    	
    	return doc;
    }
    
    private Document createDomDocument() {
    	Document doc;
    	try {
    		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    		doc = builder.newDocument();
    	} catch (ParserConfigurationException e) {
    		// Returns null when no DOM builder can be configured.
    		return null;
    	}
    	return doc;
    }
    
    /**
     * A linear search by label over the type nodes created so far; it returns null when no node
     * has that label yet.
     */
    private Element findType(String name, ArrayList elList) {
    	Iterator i = elList.iterator();
    	while(i.hasNext()) {
    		Element item = (Element) i.next();
    		String label = item.getAttribute("label");
    		if(label.equals(name)) {
    			return item;
    		}
    	} 
    	return null;
    }
    
    
    /*
     * Remove the stored user name and password for a data source
     * @param dataSourcePk The data source to remove
     */
    private void removeLogin( WmDataSourcePk dataSourcePk ) {
    	// Entries are keyed by data source name, the same key that setLogin and the callers'
    	// lookups use.
    	_map.remove(dataSourcePk.getName());
    }
    
    
    /*
     * Set the user name and password in the class so that we can make 
     * requests in a paticular user's behalf
     * @param dataSourcePk The data source that we are logging into
     * @param userName The user name used to log into the remote data source
     * @param password The password used to log into the remote data source
     */
    private void setLogin( WmDataSourcePk dataSourcePk, String userName, String password  ) {
        // The first login builds a new map and puts it in the session. Later logins add to the
        // same map object, which is already the session attribute, so no second setAttribute is
        // needed.
        if(_map == null || _map.isEmpty()) {
            _map = new HashMap();
            WmInetUser usr = new WmInetUser();
            usr.setUserId( userName );
            usr.setPassword( password );
            _map.put( dataSourcePk.getName(), usr );
            Gateway.getHttpRequest().getSession().setAttribute("udcRemoteUserAccess", _map);
        } else if(!_map.containsKey(dataSourcePk.getName())) {
        	WmInetUser usr = new WmInetUser();
            usr.setUserId( userName );
            usr.setPassword( password );
            _map.put( dataSourcePk.getName(), usr );         
        }
    }

    
    /**
     * Each link in the form, definition and selection chain may be missing. The method returns
     * quietly at the first null one, since then there is no cache to reset.
     */
    private void clearEntityFieldCache()
    {
		ReportingForm reportingForm = getReportingForm();
		
		if ( reportingForm == null )
		{
			return;
		}
		
		ReportDefinitionBean repDefBean = reportingForm.getReportDefinition();
		if ( repDefBean == null )
		{
			return; 
		}
		
		FieldSelectionBean fieldSelBean = repDefBean.getFieldSelectionBean();
		if ( fieldSelBean == null )
		{
			return;
		}
		fieldSelBean.reset();
    }
    
    private void updateFieldDependencies( WmModuleVersionUdcField field, String newName )
    {
    	HttpSession session = Gateway.getHttpRequest().getSession();
    	// The run-report form and the reporting form are updated on their own, because either one
    	// may be missing from the session.
    	RunReportForm runReportForm = (RunReportForm)session.getAttribute( "runReportForm" );
    	if ( runReportForm != null )
    	{
    		updateFormDependencies( runReportForm, field, newName );
    	}
    	ReportingForm reportingForm = getReportingForm();
    	if ( reportingForm != null )
    	{
    		updateFormDependencies( reportingForm, field, newName );
    	}    	
    	
    }
    
    private void updateFormDependencies( RunReportForm form, WmModuleVersionUdcField field, String newName )
    {
    	WmReportDefValue def = form.getReportDefValue();
    	if ( def == null )
    	{
    		return;
    	}
    	WmReportFieldList fieldList = def.getReportFields();
    	WmReportField fields[] = fieldList.getFields();
    	for (int i=0; i<fields.length; ++i )
    	{
    		WmReportField candidate = fields[i];
    		// A report field matches only when both its field name and its entity name equal the
    		// renamed UDC's, so same-named fields on other entities keep their names.
    		if ( candidate.getFieldName().equals( field.getFieldName() ) && candidate.getEntityName().equals(field.getEntityName() ) )
    		{
    			candidate.setFieldName(newName);
    		}
    	}
    	// The array is written back so the definition holds the renamed entries, even when they
    	// were changed in place.
    	fieldList.setFields(fields);
    	def.setReportFields(fieldList);    	
    }
    
    private void updateFormDependencies( ReportingForm form, WmModuleVersionUdcField field, String newName )
    {
    	ReportDefinitionBean repDefBean = form.getReportDefinition();
    	
    	if ( repDefBean == null )
		{
			return; 
		}
    	
		FieldSelectionBean fieldSelBean = repDefBean.getFieldSelectionBean();
		
		WmReportField[] fields = null ;
		// The selected fields may be null or empty; in that case nothing is updated.
		WmReportFieldList fieldList = fieldSelBean.getSelectedFields();
		if(fieldList!=null)
			fields= fieldList.getFields();
                  
    	if(fields!=null && fields.length!=0)
    	{
			for (int i=0; i<fields.length; ++i )
	    	{
	    		WmReportField candidate = fields[i];
	    		if ( candidate.getFieldName().equals( field.getFieldName() ) && candidate.getEntityName().equals(field.getEntityName() ) )
	    		{
	    			candidate.setFieldName(newName);
	    		}	    		
	    	}
			// Both the one-line display entry and the stored report definition get the renamed
			// array, which keeps them in agreement.
			form.setOneLineEntryForFields(fields);
	    	form.getReportDefinition().getReportDefValue().getReportFields().setFields(fields);
		
    	}//end if
    }
    
    public int getRFFieldListSize(WmDataSourcePk serverKey, String entityName) throws RemoteException, LocalizedException {
    	int listSize = 0;
    	if (serverKey != null) {
    		// A null serverKey gives size zero and skips the lookup.
    		WmCommonField [] tmp = getFieldList(serverKey, entityName);
    		listSize = tmp.length;
    	} else {
			if (log.isWarnEnabled()) {
				log.warn("Failed to invoke getFieldList:server key is null. Returned list size will be zero.");
			}
		}
    	if (log.isDebugEnabled()) {
    		log.debug("RFFieldListSize=" + listSize);

    	}
    	return listSize;
    }
    

    public WmCommonField[] getRFFieldListChunk(WmDataSourcePk serverKey, int index, String entityName) throws RemoteException, LocalizedException {
    	WmCommonField[] outPut = null;
    	
    	if (serverKey != null) {
    		if (log.isDebugEnabled()) {
    			log.debug("Fetching List Chunk for " + entityName + "," + index);
    		} 
    		outPut = getPartialFieldList(serverKey, entityName, index);
    		return outPut;
    	} else {
			if (log.isWarnEnabled()) {
				log.warn("Failed to invoke getFieldList:server key is null. Returned list size will be zero.");
			}       		
		}
    	// Just return an empty array.
    	outPut = new WmReportField[0];
    	return outPut;
    }

}
