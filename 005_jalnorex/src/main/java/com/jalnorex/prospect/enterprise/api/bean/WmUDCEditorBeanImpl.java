package com.jalnorex.prospect.enterprise.api.bean;

import com.valvalia.kpi.mapping.mbean.KPICacheServiceMBean;
import com.valvalia.kpi.mapping.service.UDCImpExpData;
import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmUDCField;
import com.jalnorex.common.expressions.exception.WmInvalidFieldException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.WmStringUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.FieldTechnologyId;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.client.WmUDCEditorApiBase;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceAttributeApi;
import com.jalnorex.prospect.enterprise.api.impl.WmModuleVersionApi;
import com.jalnorex.prospect.enterprise.api.impl.WmModuleVersionUdcFieldApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUdcApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUdcPk;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUserApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCEditorCredentials;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCFunction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.SessionContext;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.jboss.mx.util.MBeanProxy;
import org.jboss.mx.util.MBeanServerLocator;

public class WmUDCEditorBeanImpl extends AbstractStatelessSessionBean implements WmUDCEditorApiBase {
	private static Logger _logger = LogHelper.getLogger (WmUDCEditorBeanImpl.class);
	
	/**
	 * The following constants define the datasource role-ids that control read/write
	 * access to UDC.
	 */
	private static final String _UDC_READ_PRIV = "RemoteUDCRead";
	private static final String _UDC_EDIT_PRIV = "RemoteUDCEdit";
	private static final String _UDC_ADMIN_PRIV = "RemoteUDCAdmin";
	private static final String _UDC_RENAME_PRIV = "RemoteUDCRename";
	
	public static final String _UDC_RENAME_FEATURE = "Feature.UDC_Rename";

	/**
	 * Remote UDC API Struct.
	 */
	private final WmRemoteUdcApi _remoteApi = new WmRemoteUdcApi ();

	/**
	 * Data Source API Struct.
	 */
	private final WmDataSourceApi _dsApi = new WmDataSourceApi ();
	
	/**
	 * Module Version API Struct.
	 */
	private final WmModuleVersionApi _mvApi = new WmModuleVersionApi ();
	
	/**
	 * Module Version UDC API Struct.
	 */
	private final WmModuleVersionUdcFieldApi _udcApi = new WmModuleVersionUdcFieldApi ();
	
	/**
	 * Remote User API Struct.
	 */
	private final WmRemoteUserApi _ruserApi = new WmRemoteUserApi ();
	
	
	private final WmDataSourceAttributeApi _dsAttrApi = new WmDataSourceAttributeApi();
	
	
	/**
	 * Session Context of the EJB container.
	 */
	private SessionContext _context;

	/**
	 * KPI cache Mbean.
	 */
	private KPICacheServiceMBean kpiCacheService;	

	public void setSessionContext(SessionContext context) {
		_context = context;
	}

	protected SessionContext getSessionContext() {
		return _context;
	}

	public void ejbCreate() {
	}

	/**
	 * Get a connection to a remote, non enterprise, Prospect server.
	 * 
	 * @param local
	 *            Local enterprise server connection.
	 * @param ds
	 *            DataSource Primary Key
	 * 
	 * @return
	 * @throws LocalizedException
	 */
	private final Connection getRemoteConnection(Connection local, WmDataSourcePk ds) throws LocalizedException {
		if (_logger.isDebugEnabled()) {
			_logger.debug("getRemoteConnection: " + ds.getName());
		}
		return _dsApi.getRemoteDataSourceConnection(local,ds);
	}
	
	
	/**
	 * Builds the caller's UDC rights for one data source from container roles, the data source's
	 * active/deleted state and the rename feature attribute.
	 */
	private WmUDCEditorCredentials buildUDCCapability(WmDataSourceValue ds, Connection local) {
		SessionContext context = getSessionContext();
		WmUDCEditorCredentials creds = new WmUDCEditorCredentials(ds.getDataSourcePk());
		
		// UDC_Rename feature
		// This feature is enabled only if the data source's
		// Feature.UDC_Rename attribute is set.
		boolean udcRenameFeatureAvail = false;		
		
		boolean udcRead ;
		boolean udcEdit ;
		boolean udcRename ;
		boolean udcAdmin ;

		// Enterprise data sources always get an all-false credential set, and the rename attribute
		// is never looked up for them.
		if ( ds.isEnterpriseServer() ) {
			// UDC editor does not apply to the Enterprise Server
			udcRead = false;
			udcEdit = false;
			udcRename = false;
			udcAdmin = false;
		} else {
			
			boolean active = ds.isActive() && !ds.isDeleted();
			if (!active) {
				_logger.warn("UDC Access Denied: Datasource is inactive or deleted.");
			}
			
			// This is called before roles are checked, so an inactive data source still pays for
			// the attribute lookup; any lookup failure yields false rather than an exception.
			udcRenameFeatureAvail = udcRenameFeatureAvailable(local, ds.getDataSourcePk() );
			
			// Limit access, based on role and DS enabled status
			udcRead   = active && context.isCallerInRole( _UDC_READ_PRIV )   && context.isCallerInRole( ds.getName() + ":" + _UDC_READ_PRIV );
			// Both the global role and the data-source-scoped role "<dsName>:RemoteUDCEdit" must
			// be held; either alone grants nothing, and an inactive or deleted data source denies
			// all four rights regardless of roles.
			udcEdit   = active && context.isCallerInRole( _UDC_EDIT_PRIV )   && context.isCallerInRole( ds.getName() + ":" + _UDC_EDIT_PRIV );
			udcRename = active && context.isCallerInRole( _UDC_RENAME_PRIV ) && context.isCallerInRole( ds.getName() + ":" + _UDC_RENAME_PRIV );
			udcAdmin  = active && context.isCallerInRole( _UDC_ADMIN_PRIV )  && context.isCallerInRole( ds.getName() + ":" + _UDC_ADMIN_PRIV );
		}

		// Edit and admin rights imply read, so a caller holding only an edit role can still list
		// UDCs.
		creds.setUserAbleToRead(udcRead || udcEdit || udcAdmin );
		creds.setUserAbleToEdit( udcAdmin || udcEdit  );
		
		// Rename needs both a role (admin or rename) and the data source's rename feature
		// attribute; admin alone is not enough when the attribute is absent or false.
		creds.setUserAbleToRename( ( (udcAdmin||udcRename) && udcRenameFeatureAvail ) );
		
		creds.setUserUDCAdmin( udcAdmin );

		if (_logger.isDebugEnabled()) {
			_logger.debug(creds.toString());
		}

		return creds;

	}

	/**
	 * Returns the UDC editor capabilities of the user on the datasource
	 * represented by the primary key
	 * 
	 * @param conn
	 *            Connection
	 * 
	 * @param dsKey
	 *            DataSource primary key
	 * 
	 * @return
	 * @throws LocalizedException
	 */
	private WmUDCEditorCredentials getUDCCapability(Connection conn, WmDataSourcePk dsKey)
			throws LocalizedException {
		
		// A null key means the enterprise data source, whose credentials always come back with
		// every right false.
		WmDataSourceValue ds = null;
		if ( dsKey==null ) {
			ds = _dsApi.getEnterpriseDataSource(conn);
		} else {
			ds = _dsApi.getDataSourceLocal(conn,dsKey);
		}
		
		return buildUDCCapability( ds, conn );
	}

	/**
	 * Given a UDC editor credentials object and UDC primary key, this method
	 * verifies that credentials are sufficient to edit the UDC.
	 * 
	 * @param creds
	 *            WmUDCEditorCredentials
	 * @param pk
	 *            WmRemoteUdcPk
	 * @param prospectUser
	 *            String
	 * @return Owner name, null to leave current owner as is
	 * @throws LocalizedException
	 */
	private final String ensureEditCredentials(WmUDCEditorCredentials creds,
			WmRemoteUdcPk pk, String prospectUser) throws LocalizedException {
		
		// Returns the remote owner to act as, or null when the caller may act only by proving the
		// owner's remote login; callers then fall back to ensureRemoteLogin with the supplied
		// Prospect user and password.
		String userName = getSessionContext().getCallerPrincipal().getName();
		if ( ! creds.isUserAbleToEdit() ) {
			throw new LocalizedException("udc.editor.authority.no_edit",userName);
		}
		// Admins keep the existing owner, whoever it is, without naming a Prospect user.
		if ( creds.isUserUDCAdmin() ) {
			return pk.getUsername();
		}
		// Owner matching is case-insensitive in both branches, so "Bob" and "bob" are the same
		// owner.
		if ( pk.getUsername().equalsIgnoreCase( userName ) ) {
			return pk.getUsername();
		}
		
		// the caller is not the owner, so the owner must be given as the Prospect User
		if ( prospectUser==null || prospectUser.length()<1 ) {
			throw new LocalizedException("udc.editor.user_not_owner",userName);
		}
		if ( ! pk.getUsername().equalsIgnoreCase( prospectUser )) {
			throw new LocalizedException("udc.editor.user_not_owner",prospectUser);
		}
		// named prospect-owner, leave it as is.
		return null;
	}

	/**
	 * Check the login name of the user associated with this transaction.
	 * 
	 * @param remote
	 *            Remote Prospect Server connection
	 * 
	 * @return Prospect Login name if the userid exists, null otherwise
	 * @throws LocalizedException
	 */
	private final String ensureLogin(Connection remote, String userName) throws LocalizedException {
		
		// Any LocalizedException from the lookup is taken to mean the user does not exist on the
		// remote server, so lookup failures of other kinds also yield null.
		try { 
			if ( userName == null ) return null;
			@SuppressWarnings("unused")
			int id = _ruserApi.getIdForUsername(remote, userName);
			return userName;
		} catch ( LocalizedException ex ) {
		}
		return null;
	}
	
	/**
	 * Find the login id if the credential is allowed, return null otherwise
	 * ProspectUser name may be null - disallowed
	 * 
	 * @param remote
	 *            Remote Prospect Server connection
	 * 
	 * @param prospectUser
	 *            user name
	 * @param prospectPassword
	 *            pass word
	 * @return Prospect Login name if the userid exists, null otherwise
	 */
	private final String ensureRemoteLogin(Connection remote, String prospectUser, String prospectPassword) {
		
		// Either credential being null yields null without touching the remote server; a wrong
		// password and a lookup failure are not told apart.
		try { 
			if ( prospectUser == null || prospectPassword == null ) return null;

			@SuppressWarnings("unused")
			int id = _ruserApi.getIdForUsernamePassword(remote, prospectUser, prospectPassword);
			return prospectUser;
		} catch ( LocalizedException e) {
		}
		return null;
	}

	/*
	 * Connect to the KPI Cache service.
	 */
	private void connectToKPICache() throws LocalizedException {					
		
		
		// The proxy is cached in the bean instance after the first successful lookup, so later
		// calls reuse it without asking the MBean server again.
		if (kpiCacheService != null)
			return;

		try {
			ObjectName objectName = new ObjectName ("valvalia.com:name=KPICacheService,service=KPICacheService");
			MBeanServer server = MBeanServerLocator.locateJBoss ();
			kpiCacheService = (KPICacheServiceMBean)MBeanProxy.get (KPICacheServiceMBean.class, objectName, server);
			// Any failure, including this one, is logged and reported through the same message key
			// by the catch below.
			if ( kpiCacheService == null ) {
				throw new LocalizedException("udc.editor.no_kpi_service");
			}
		} catch (Exception ex) {
			_logger.error(ex);
			throw new LocalizedException("udc.editor.no_kpi_service");
		}
		
		
	}
		
	/**
	 * Pushes one field to every module version that uses its entity; the modification time is
	 * stamped once, before the loop, so all modules get the same value.
	 */
	private void localUpdate(Connection local, WmDataSourcePk ds, WmModuleVersionUdcField field) throws LocalizedException  {
		
		WmApiEntity entity = new WmApiEntity();
		entity.setEntityName(field.getEntityName() );
		
		field.setModificationTime(new Date( System.currentTimeMillis() ) );
		
		WmModuleVersion[] modules = _mvApi.getModuleVersionsForDataSourceEntity(local, ds, entity);
		_logger.warn("Updating UDC for " + modules.length + " modules.");
		// A failure on one module is only logged, so the remaining modules are still updated and
		// the caller is not told of partial failure.
		for (int i=0; i<modules.length; i++) {
			try { 
				_udcApi.updateModuleVersionUdcFields(local, modules[i], ds, new WmModuleVersionUdcField[] {field}, new WmNullCancelable() );
			} catch ( LocalizedException e ) {
				_logger.warn("Unable to update UDC: " + field.getEntityName() + "." + field.getFieldName() +  " : " + e.getMessage());
			}
		}
	}
	
	private void checkUdcDependencies(Connection local, WmDataSourcePk ds, WmApiField field) throws LocalizedException  {
		
		WmApiEntity entity = new WmApiEntity();
		entity.setEntityName(field.getEntityName() );
		
		WmModuleVersion[] modules = _mvApi.getModuleVersionsForDataSourceEntity(local, ds, entity);
		_logger.warn("Checking UDC dependencies for " + modules.length + " modules.");
		// Unlike localUpdate, the first module reporting a dependency aborts the whole check by
		// rethrowing.
		for (int i=0; i<modules.length; i++) {
			try { 
				_udcApi.checkUDCFieldDependencies(local, modules[i], ds, field);
			} catch ( LocalizedException e ) {
				_logger.warn("UDC: " + field.getEntityName() + "." + field.getFieldName() +  " : " + e.getMessage() + "has dependencies.");
				throw e;
			}
		}		
	}
	
	private void localDelete(Connection local, WmDataSourcePk ds, WmApiField field) throws LocalizedException  {
		
		WmApiEntity entity = new WmApiEntity();
		entity.setEntityName(field.getEntityName() );
		
		WmModuleVersion[] modules = _mvApi.getModuleVersionsForDataSourceEntity(local, ds, entity);
		_logger.warn("Deleting UDC for " + modules.length + " modules.");
		// The first failing module aborts the loop; modules already handled stay deleted unless
		// the transaction is rolled back by the caller.
		for (int i=0; i<modules.length; i++) {
			try { 
				_udcApi.removeUdcField(local, modules[i], ds, field );
			} catch ( LocalizedException e ) {
				_logger.warn("Unable to delete UDC: " + field.getEntityName() + "." + field.getFieldName() +  " : " + e.getMessage());
				throw e;
			}
		}
	}

	/**
	 * Return an array of all UDC credentials for all data sources on this
	 * machine
	 * 
	 * @return
	 * @throws LocalizedException
	 */
	public WmUDCEditorCredentials[] getAllCredentials()	throws LocalizedException {

		Connection conn = null;
		WmUDCEditorCredentials[] result = null;
		
		try {
			// Get the connection to Prospect Datasource Local
			conn = WmDataSourceUtil.getConnection();
			
			WmDataSourceValue[] dataSources = _dsApi.getAllDataSourcesLocal(conn);

			ArrayList rsList = new ArrayList();

			// Credentials are built for every data source, including inactive and enterprise ones,
			// whose entries simply carry no rights.
			for (int i = 0; i < dataSources.length; i++) {
				WmDataSourceValue ds = dataSources[i];
				WmUDCEditorCredentials system = buildUDCCapability(ds, conn);
				rsList.add(system);
			}
			
			result = new WmUDCEditorCredentials[rsList.size()];
			rsList.toArray(result);
		} catch ( LocalizedException e ) {
			_logger.warn("getAllCredentials failed: " + e.getMessage());
			// Every public operation marks the transaction rollback-only before rethrowing, so the
			// local database changes made so far are undone.
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
		return result;
	}

	/**
	 * Return the UDC editor capabilities of the user on the datasource
	 * 
	 * @param dsKey
	 *            DataSource primary key
	 * 
	 * @return
	 * @throws LocalizedException
	 */
	public WmUDCEditorCredentials getCredentials(WmDataSourcePk dsKey)	throws LocalizedException {
		Connection conn = null;
		WmUDCEditorCredentials result = null;
		
		try {
			// Get the connection to Prospect Datasource Local
			conn = WmDataSourceUtil.getConnection();
			result = getUDCCapability(conn, dsKey);
		} catch ( LocalizedException e ) {
			_logger.warn("getCredentials failed: " + e.getMessage());
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(conn);
		}		
		
		return result;
	}

	/**
	 * Get the list of all UDC functions
	 * 
	 * @return
	 * @throws LocalizedException
	 */
	public WmUDCFunction[] getFunctionList() throws LocalizedException {
		

		if (_logger.isDebugEnabled()) {
			_logger.debug("getFunctionList");
		}

		// The result is discarded; the call only requires a caller principal to be present.
		getSessionContext().getCallerPrincipal().getName();
		Connection local = null;
		
		try {
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			return _remoteApi.getFunctionList(local);
		} catch ( LocalizedException e ) {
			_logger.warn("getFunctionList failed:",e);
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(local);
		}		
	}

	/**
	 * Return all the UDCs for a given data source and entity.
	 * 
	 * @param ds
	 *            The data source for which the UDCs should be returned.
	 * @param entity
	 *            Name of the entity for which the UDC should be returned
	 * 
	 * @exception LocalizedException
	 *                if the UDCs could not be returned.
	 */
	public WmModuleVersionUdcField[] getUDCList( WmDataSourcePk ds, WmApiEntity entity) throws LocalizedException {

		if (_logger.isDebugEnabled()) {
			_logger.debug("getUDCList");
		}

		String userName = getSessionContext().getCallerPrincipal().getName();
		Connection local = null;
		WmModuleVersionUdcField[] result = null;
		
		try {
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			WmUDCEditorCredentials creds = getUDCCapability(local, ds);

			if (!creds.isUserAbleToRead()) {
				throw new LocalizedException("udc.editor.authority.no_read", userName);
			}
			result = _udcApi.getModuleVersionUdcReportFields(local, ds, entity);
		} catch (LocalizedException e) {
			_logger.warn("getUDCList failed:",e);
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(local);
		}		
		return result;
	}
	
	/**
	 * Opens its own local and remote connections each time, so callers that already hold
	 * connections open a second pair for the check.
	 */
	public boolean doesUdcExist(WmDataSourcePk ds, WmModuleVersionUdcField field) throws LocalizedException {
		
		Connection local = null;
		Connection remote = null;		
		try {
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			remote = getRemoteConnection(local, ds);
			WmRemoteUdcPk pk = _remoteApi.getUdcPk(remote, field);
			if (pk != null) 
				return true;
			else 
				return false;						
		} finally {
			WmSqlUtil.closeConnection(remote);
			WmSqlUtil.closeConnection(local);
		}
	}

	/**
	 * One name per technology type, in the same order; a type with no name is sent as "Generic".
	 * An empty type array gives an empty name array.
	 */
	private String[] getTechnologies( WmModuleVersionUdcField field) {
		FieldTechnologyId[] techIds = field.getTechnologyTypes();
		String[] technologies = new String[techIds.length];
		for (int i=0; i<technologies.length; i++) {
			technologies[i] = techIds[i].getTechnologyName();
			if ( technologies[i] == null ) {
				technologies[i] = "Generic"; 
			}
		}
		return technologies;
	}
	
	
	public void createUDC(WmDataSourcePk ds, WmModuleVersionUdcField field, String prospectUser,String password) throws LocalizedException {

		if (_logger.isDebugEnabled()) {
			_logger.debug("createUDC");
		}
		
		String userName = getSessionContext().getCallerPrincipal().getName(); 
		Connection local = null;
		Connection remote = null;
		
		try {
			
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			WmUDCEditorCredentials creds = getUDCCapability(local, ds);
			
			if ( ! creds.isUserAbleToEdit() ) {
				throw new LocalizedException("udc.editor.authority.no_edit",userName);
			}
			
			remote = getRemoteConnection(local, ds);
	
			// First check if we are trying to create a UDC that is already there!
			if ( doesUdcExist(ds,field) ) {
				throw new LocalizedException("udc.editor.field_exists", field.getEntityName(), field.getFieldName());
			}
			
			// Now copy information from the bean into field
			String owner = ensureLogin(remote,userName);
			if ( owner==null ) {
				owner = ensureRemoteLogin(remote,prospectUser,password);
				if ( owner==null ) {
					throw new LocalizedException("udc.editor.authority.no_remote_login");
				}
			}
			
			field.setOwner( owner );
			// Marked invalid until the KPI cache service has accepted the definition below.
			field.setValid( false ); // we need to notify the server and give it a chance to verify the UDC
			field.setGroupName( "UDC" );
			int userId = _ruserApi.getIdForUsername(remote, owner);
			
			// Server part
			UDCImpExpData udcDef = new UDCImpExpData();
			udcDef.setEntityName( field.getEntityName() );
			udcDef.setFieldName(  field.getFieldName() );
			udcDef.setExpression( field.getUdcSource() );
			udcDef.setAggregator( field.getAggregationType() );
			udcDef.setVendorName( field.getVendor() );
			udcDef.setFieldDesc(  field.getDescription() );
			udcDef.setHeader1( field.getHeading1() );
			udcDef.setHeader2( field.getHeading2() );
			udcDef.setDataType( field.getDataType() );
			udcDef.setComplex( field.isComplex() );

			// Technologies
			String[] technologies = getTechnologies( field );

			connectToKPICache(); // makes sure the kpi cache is accessible			
			// An id of 0 creates a new UDC; updateUDC passes the existing remote id instead.
			String translated = kpiCacheService.createUDC(remote, udcDef, userId, 0, technologies);
			
			// The translated expression returned by the service becomes the calculation source
			// stored locally, while the user's expression stays as the UDC source.
			field.setCalcSource( translated );
			field.setValid( true ); // server sets validity state assuming that it is valid

			// Store UDC in the Local DB
			localUpdate(local, ds, field);
		} catch (LocalizedException e) {
			_logger.warn("UDC " + field.getEntityName() + "." + field.getFieldName() + " create failed: ", e);
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(remote);
			WmSqlUtil.closeConnection(local);
		}
	}
	
	public void updateUDC(WmDataSourcePk ds, WmModuleVersionUdcField field, String prospectUser, String password) throws LocalizedException {

		if (_logger.isDebugEnabled()) {
			_logger.debug("updateUDC");
		}

		String userName = getSessionContext().getCallerPrincipal().getName(); 
		Connection local = null;
		Connection remote = null;
		
		try {
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			WmUDCEditorCredentials creds = getUDCCapability(local, ds);
			
			if ( ! creds.isUserAbleToEdit() ) {
				throw new LocalizedException("udc.editor.authority.no_edit",userName);
			}
			
			remote = getRemoteConnection(local, ds);

			// First try to retrieve the old value
			WmRemoteUdcPk pk = _remoteApi.getUdcPk( remote, field );
			if ( pk == null ) {
				throw new LocalizedException("udc.editor.field_does_not_exist", field.getEntityName(), field.getFieldName());
			}
			
			// Check if we can become the owner
			String owner = ensureEditCredentials( creds, pk, prospectUser );
			if ( owner != null ) {
				owner = ensureLogin(remote, owner);
			}
			if ( owner==null ) {
				owner = ensureRemoteLogin( remote,prospectUser,password );
				if ( owner==null ) {
					throw new LocalizedException("udc.editor.authority.no_remote_login");
				}
			}
			
			// Now copy information from the bean into field
			field.setOwner( owner );
			field.setValid( false ); // we need to notify the server and give it a chance to verify the UDC
			field.setGroupName( "UDC" );
			int userId = _ruserApi.getIdForUsername(remote, owner);
			
			// Server part
			UDCImpExpData udcDef = new UDCImpExpData();
			udcDef.setEntityName( field.getEntityName() );
			udcDef.setFieldName(  field.getFieldName() );
			udcDef.setExpression( field.getUdcSource() );
			udcDef.setAggregator( field.getAggregationType() );
			udcDef.setVendorName( field.getVendor() );
			udcDef.setFieldDesc(  field.getDescription() );
			udcDef.setHeader1( field.getHeading1() );
			udcDef.setHeader2( field.getHeading2() );
			udcDef.setDataType( field.getDataType() );
			udcDef.setComplex( field.isComplex() );

			// Technologies
			String[] technologies = getTechnologies( field );

			connectToKPICache(); // makes sure the kpi cache is accessible			
			// Reuses createUDC with the existing remote id, which makes this call an update;
			// as in createUDC, the complex flag is copied into the definition.
			String translated = kpiCacheService.createUDC(remote, udcDef, userId, pk.getId(), technologies);
			
			field.setCalcSource( translated );
			field.setValid( true );// server sets validity state assuming that it is valid

			// Update the UDC in the Local DB
			localUpdate(local, ds, field);
		} catch (LocalizedException e) {
			_logger.warn("UDC " + field.getEntityName() + "." + field.getFieldName() + " update failed:",e);
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(remote);
			WmSqlUtil.closeConnection(local);			
		}
	}

	public void deleteUDC(WmDataSourcePk ds, WmApiField field, String prospectUser, String password) throws LocalizedException {

		if (_logger.isDebugEnabled()) {
			_logger.debug("deleteUDC");
		}

		String userName = getSessionContext().getCallerPrincipal().getName(); 
		Connection local = null;
		Connection remote = null;
		
		try {
			
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			WmUDCEditorCredentials creds = getUDCCapability(local, ds);
			
			if ( ! creds.isUserAbleToEdit() ) {
				throw new LocalizedException("udc.editor.authority.no_edit",userName);
			}
			remote = getRemoteConnection(local, ds);

			// First try to retrieve the old value
			WmRemoteUdcPk pk = _remoteApi.getUdcPk( remote, field );
			if ( pk == null ) {
				throw new LocalizedException("udc.editor.field_does_not_exist", field.getEntityName(), field.getFieldName());
			}
			
			// Check if we can become the owner
			String owner = ensureEditCredentials( creds, pk, prospectUser );
			if ( owner != null ) {
				owner = ensureLogin(remote,owner);
			}
			if ( owner==null ) {
				owner = ensureRemoteLogin( remote,prospectUser,password );
				if ( owner==null ) {
					throw new LocalizedException("udc.editor.authority.no_remote_login");
				}
			}

			// check there are no UDC dependencies - UDC should be removed from the dependent UDCs first
			checkUdcDependencies(local,ds,field);

			// Server part

			connectToKPICache(); // makes sure the kpi cache is accessible			
			connectToKPICache(); // makes sure the kpi cache is accessible			
			// The remote delete happens before the local one; if localDelete then fails, rollback
			// covers only the local transaction.
			kpiCacheService.deleteUDC(remote, pk.getId(), field.getEntityName(), field.getFieldName());
			
			// Store UDC in the Local DB
			localDelete(local, ds, field);
		} catch (LocalizedException e) {
			_logger.warn("UDC " + field.getEntityName() + "." + field.getFieldName() + " delete failed:",e);
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(remote);
			WmSqlUtil.closeConnection(local);			
		}
	}

	public String validateUDC(WmDataSourcePk ds, String focalEntity, String udcSource) throws LocalizedException {
		
		if (_logger.isDebugEnabled()) {
			_logger.debug("validateUDC");
		}

		String userName = getSessionContext().getCallerPrincipal().getName();
		Connection local = null;
		Connection remote = null;		
		
		try {
		
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			
			WmUDCEditorCredentials creds = getUDCCapability(local, ds);

			if (!creds.isUserAbleToEdit()) {
				throw new LocalizedException("udc.editor.authority.no_edit", userName);
			}
			
			remote = getRemoteConnection(local, ds);
			connectToKPICache(); // makes sure the kpi cache is accessible
			return kpiCacheService.validateUDC(remote, focalEntity, udcSource);
		} catch (LocalizedException e) {
			_logger.warn("Validate failed: " + e.getMessage());
			getSessionContext().setRollbackOnly(); // makes thr container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(remote);
			WmSqlUtil.closeConnection(local);
		}
	}
	
	public void renameUDC(WmDataSourcePk ds, WmModuleVersionUdcField field, String newName, String prospectUser, String password) throws LocalizedException {

		if (_logger.isDebugEnabled()) {
			_logger.debug("renameUDC");
		}

		String userName = getSessionContext().getCallerPrincipal().getName();
		
		String result = null;
		Connection local = null;
		Connection remote = null;
		
		try {
		
			// Get the connection to Prospect Datasource Local
			local = WmDataSourceUtil.getConnection();
			
			WmUDCEditorCredentials creds = getUDCCapability(local, ds);

			// Check if user has renaem priviledge?
			if (!creds.isUserAbleToRename()) {
				throw new LocalizedException("udc.editor.authority.no_rename", userName);
			}
			
			remote = getRemoteConnection(local, ds);
			
			// First try to retrieve the old value
			WmRemoteUdcPk pk = _remoteApi.getUdcPk( remote, field );
			if ( pk == null ) {
				throw new LocalizedException("udc.editor.field_does_not_exist", field.getEntityName(), field.getFieldName());
			}
			
			// Check if we can become the owner
			String owner = ensureEditCredentials( creds, pk, prospectUser );
			if ( owner != null ) {
				owner = ensureLogin(remote,owner);
			}
			if ( owner==null ) {
				owner = ensureRemoteLogin( remote,prospectUser,password );
				if ( owner==null ) {
					throw new LocalizedException("udc.editor.authority.no_remote_login");
				}
			}

			// Here local and remote rename logic diverges.
			// On the remote we rename just the UDC field 
			// On the local side we have to rename and adjust all UDC
			// fields that use old name in their definition
			
			WmModuleVersionUdcField newField = new WmModuleVersionUdcField( field );
			newField.setFieldName( newName );

			// check if renamed UDC conflicts with existing UDC
			if( doesUdcExist(ds, newField) ){
				throw new LocalizedException(
						"udc.editor.field_exists", field.getEntityName(), newName);
			}						
			renameUDC(local,remote,ds,field,newName);
		} catch ( WmDictionaryException e ) {
			_logger.warn("Rename failed: " + e.getMessage());
			getSessionContext().setRollbackOnly(); // make the container mark the transaction for rollback
			throw new LocalizedException ( e,
					"udc.editor.rename.dictionary", newName, field.getEntityName(), field.getFieldName());
		} catch ( LocalizedException e ) {
			_logger.warn("Rename failed: " + e.getMessage());
			getSessionContext().setRollbackOnly(); // make the container mark the transaction for rollback
			throw e;
		} finally {
			WmSqlUtil.closeConnection(local);
			WmSqlUtil.closeConnection(remote);
		}
	}

	/**
	 * Variant for callers holding only a local connection; it opens and closes its own remote
	 * connection.
	 */
	protected void renameUDC(Connection local, WmDataSourcePk ds, WmModuleVersionUdcField field, String newName) throws LocalizedException, WmDictionaryException {
		
		Connection remote = null;
		
		try {
			remote = getRemoteConnection(local, ds);
			renameUDC(local,remote,ds,field,newName);
		} finally {
			WmSqlUtil.closeConnection(remote);						
		}
	}

	
	protected void renameUDC(Connection local, Connection remote, WmDataSourcePk ds, WmModuleVersionUdcField field, String newName) throws LocalizedException, WmDictionaryException {
	
		connectToKPICache();
		
		// The remote rename returns every UDC whose definition had to change because of the new
		// name, with its rewritten source.
		WmUDCField[] fields = kpiCacheService.renameUDC( 
				remote, field.getEntityName(), field.getFieldName(), newName );
		
		for ( int i=0; i < fields.length; i++ ) {
			WmApiField depField = new WmApiField();
			depField.setEntityName(fields[i].entityName());
			depField.setFieldName(fields[i].fieldName());
				
			// Each dependent field's calculation and UDC source are both replaced with the
			// rewritten source, then pushed to all module versions using its entity.
			WmModuleVersionUdcField mvudc = _udcApi.getModuleVersionUdcField(local, ds, depField);
			mvudc.setCalcSource( fields[i].getSource() );
			mvudc.setUdcSource( fields[i].getSource() );
			localUpdate(local, ds, mvudc); 
		}
		// The renamed field itself is renamed locally only after all dependants were updated.
		_udcApi.renameUdcField(local, field, newName, ds);	
	}
		
	private boolean udcRenameFeatureAvailable(Connection local, WmDataSourcePk ds) {
			
		boolean result = false; 
		Connection remote = null;
		
		try {
			WmApiAttribute attr = _dsAttrApi.getDataSourceAttribute(local, ds, _UDC_RENAME_FEATURE);
			// A missing attribute means the feature is off; only a value that
			// WmStringUtil.booleanValue reads as true turns it on.
			result = (attr!=null) ? WmStringUtil.booleanValue( attr.getValue() ) : false;
		} catch ( LocalizedException e) {
			_logger.warn("UDC Rename feature not available: ", e);
		} finally {
			WmSqlUtil.closeConnection(remote);			
		}
		return result;
	}	
	
	/**
	 * Modifies dependent UDCs creating list of modified UDCs.
	 * 
	 * @param local Local Connection
	 * @param ds Data source primary key
	 * @param dictionary WmExpDictionary
	 * @param newFieldName String
	 * @param oldField WmApiField
	 * @param candidates List of candidates to be modified.
	 * @return Collection[WmModuleVersionUdcField]
	 * @throws LocalizedException
	 */
	protected Collection modifyDependentSource(Connection local, WmDataSourcePk ds, WmExpDictionary dictionary, String newFieldName, WmApiField oldField, Collection candidates) throws LocalizedException {		
		Collection result = new ArrayList();
		for (Iterator i = candidates.iterator(); i.hasNext();) {
			try {
				WmApiField fieldID = (WmApiField) i.next();
				WmModuleVersionUdcField mvudc = _udcApi.getModuleVersionUdcField(local, ds, fieldID);
				WmExpFactory factory = new WmExpFactory( dictionary );
				
				// fieldID entityName needs to match actual MV UDC entityName or this will fail
				WmEntity entity = dictionary.findEntity( fieldID.getEntityName() );
				// The third argument is passed as true; a source that no longer parses throws
				// WmInvalidFieldException and that candidate is skipped with a warning.
				WmExpNode node = factory.process(entity, mvudc.getUdcSource(), true );
				String modExpr = _udcApi.changeNameInExpression(newFieldName, oldField, node);
				// A null from changeNameInExpression means the candidate's expression did not need
				// changing.
				if (modExpr != null) {
					mvudc.setCalcSource(modExpr);
					mvudc.setUdcSource( modExpr );
					result.add(mvudc);
				}
			} catch ( WmInvalidFieldException e ) {
				// invalid sources are skipped
				_logger.warn("can't resolve dependencies for invalid source", e);
			}
		}
		return result;
	}
	
}
