/*
 * Handles archive bookkeeping for tables, sequences, triggers, views and per-tech-pack details by
 * logging each request at debug level and passing it to one ArchiveServiceDAO built over the
 * caller's connection. No method catches anything, so each DAO exception reaches the caller
 * unchanged. No method opens or closes the connection, so its lifecycle and any transaction
 * handling stay with whoever passed it in.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.service.spi.archive.ArchiveService;
import com.valvalia.pm.vmm.service.spi.archive.dao.ArchiveServiceDAO;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveDetailsException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveSequenceException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveTableException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveTriggerException;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveViewException;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveSequenceData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveTableData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveTriggerData;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveViewData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.object.DBObjectType;

import java.sql.Connection;
import java.util.Collection;

public class ArchiveServiceImpl implements ArchiveService {

	private static final CTLogger logger = LoggingManager.getLogger(ArchiveServiceImpl.class);
	
	/**
	 * Created once in the constructor and shared by every method, so all calls on one instance run
	 * through the same connection.
	 */
	private ArchiveServiceDAO dao = null;
	
	/**
	 * The connection goes straight to the DAO and is not kept in a field here.
	 */
	public ArchiveServiceImpl(Connection conn)
	{
		dao = new ArchiveServiceDAO(conn);
	}
	
	public void insertArchiveTable(ArchiveTableData data) throws ArchiveTableException 
	{
		logger.debug1("Inserting Archive Table");
		dao.insertArchiveTable(data);
		// The sequence number is read after the DAO call returns, so the log shows whatever value
		// data holds after insertion.
		logger.debug1("Done inserting - seq no " + data.getSequenceNumber());
	}

	public void updateArchiveTable(ArchiveTableData data) throws ArchiveTableException {
		logger.debug1("Inserting Archive Table");
		dao.updateArchiveTable(data);
	}
	
	public void insertArchiveSequence(ArchiveSequenceData data) throws ArchiveSequenceException
	{
		logger.debug1("Inserting Archive Sequence");
		dao.insertArchiveSequence(data);		
	}
	
	public void updateArchiveSequence(ArchiveSequenceData data) throws ArchiveSequenceException
	{
		logger.debug1("Deleting Archive Sequence");
		dao.updateArchiveSequence(data);
	}
	
	public void insertArchiveTrigger(ArchiveTriggerData data)  throws ArchiveTriggerException
	{
		logger.debug1("Inserting Archive Trigger");
		dao.insertArchiveTrigger(data);		
	}
	
	public void updateArchiveTrigger(ArchiveTriggerData data) throws ArchiveTriggerException
	{
		logger.debug1("Updating Archive Trigger");
		dao.updateArchiveTrigger(data);			
	}
	
	public void insertArchiveView(ArchiveViewData data) throws ArchiveViewException
	{
		logger.debug1("Inserting Archive View");
		dao.insertArchiveView(data);
	}
	
	public void updateArchiveView(ArchiveViewData data) throws ArchiveViewException
	{
		logger.debug1("Updating Archive View");
		dao.updateArchiveView(data);
	}
	
	/**
	 * tpModuleInfo is joined into the log through string concatenation, so a null argument still
	 * logs before it reaches the DAO.
	 */
	public void deleteArchiveDetails(TPModuleInfo tpModuleInfo) throws ArchiveDetailsException
	{
		logger.debug1("deleteArchiveDetails() for " + tpModuleInfo);
		dao.deleteArchiveDetails(tpModuleInfo);
	}
	
	/**
	 * getArchiveDetails returns the archive details of the given type for a tech pack
	 * 
	 * @param tpModuleInfo
	 * @param typeOfDetailsRequested
	 * @return
	 * @throws ArchiveDetailsException
	 */
	public Collection getArchiveDetails(TPModuleInfo tpModuleInfo, DBObjectType typeOfDetailsRequested) throws ArchiveDetailsException
	{
		// A null tpModuleInfo throws NullPointerException here, before any logging or DAO access,
		// whereas the delete and update detail methods pass it through.
		int techPackID = tpModuleInfo.getID();
		logger.debug1("getArchiveDetails() for tech pack " + techPackID + " type " + typeOfDetailsRequested);
		return dao.getArchiveDetails(tpModuleInfo, typeOfDetailsRequested);
	}
	
	/**
	 * Passes the whole tech pack in one call with no per-type filter, in contrast to
	 * getArchiveDetails.
	 */
	public void updateArchiveDetails(TPModuleInfo tpModuleInfo) throws ArchiveDetailsException
	{
		logger.debug1("updateArchiveDetails() for " + tpModuleInfo);
		dao.updateArchiveDetails(tpModuleInfo);
	}

}
