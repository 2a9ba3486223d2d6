/*
 * Serves an entity-picker dialog. It loads every entity from the report-definition utility manager
 * for a server key and sorts them by name. It can keep only those whose vendor, qualifier,
 * technology and subsystem ids match the dialog's selections, then returns either a sorted
 * TreeNode hierarchy or a de-duplicated list of names matching a wildcard search. Up, down and
 * branch variants first narrow the list to the ancestors, descendants or both of a named entity,
 * using indexes built from each entity's parent name. Each public method opens one manager and
 * hands it to the helpers, which open their own from the TO's server key only when given null;
 * failures are wrapped in a LocalizedException with a message key, logged and rethrown, so nested
 * calls yield chains whose outermost key belongs to the public method.
 */
package com.valvalia.networkassure.business.logic.dialog.iface.impl;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.logic.dialog.iface.impl.to.TreeWraperTO;
import com.valvalia.networkassure.business.logic.discriminator.iface.UserDiscriminatorBlogicIface;
import com.valvalia.networkassure.business.logic.discriminator.iface.impl.to.UserPerspectiveTO;
import com.valvalia.networkassure.business.objects.EntityDialogTO;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.business.objects.PerspectiveTO;
import com.valvalia.networkassure.business.objects.WmCommonEntityWraper;
import com.valvalia.networkassure.common.CommonUtils;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.valvalia.ui.web.html.Html;
import com.valvalia.ui.web.tag.to.TreeNode;
import com.valvalia.ui.web.util.TreeUtil;
import com.valvalia.util.sorting.BeanPropertyComparator;
import com.valvalia.util.sorting.CompositeComparator;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no instance state, only constants; each entity lookup fetches the entities again and
 * rebuilds its indexes and tree, so nothing is cached between calls.
 */
public class EntityDialogBlogicImpl implements EntityDialogBlogicIface{
	private static Log log = LogFactory.getLog(EntityDialogBlogicImpl.class);
	/**
	 * Click handler given to the synthetic root node in place of a selectEntity call.
	 */
	private static final String stSortTreeJs = "javascript:toggleTreeSortOrder();";
	/**
	 * Icon key for the root node; getIcon turns it into "root.gif".
	 */
	private static final String rootIconTree = "root";
	/**
	 * A search pattern equal to this, after lower-casing and trimming, returns every entity.
	 */
	private static final String searchAllString = "*";
	/**
	 * Bean property handed to BeanPropertyComparator by sortEntitList, so every fetched entity
	 * object must expose it.
	 */
	private static final String memberVariableName = "entityName";//member used to sort entity list
	/**
	 * Fills the TO's four selected-discriminator arrays with id strings and returns the same TO it
	 * was given. "All", in any case, selects every id of each kind and leaves the perspective id
	 * at 0. Any other value must parse as an int, and so must the user id; a NumberFormatException
	 * is wrapped like any other failure.
	 */
	public EntityDialogTO getSelectPerspectiveIDs(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
		      
			boolean selectAll = false;
			int perspectiveIDInt = 0;
			if ( entityDialogTO.getPredefinedDiscriminator().equalsIgnoreCase("All"))
			{
				selectAll = true;
			}else{
				perspectiveIDInt = Integer.valueOf(entityDialogTO.getPredefinedDiscriminator());
			}
			UserDiscriminatorBlogicIface userDiscriminatorBlogicIface = ServiceManagerBlogic.INSTANCE.getUserDiscriminatorBlogicIface();
			// A null result is handled below by passing null names, which gives empty arrays
			// unless selectAll is set.
			UserPerspectiveTO userDiscriminatorTO = userDiscriminatorBlogicIface.getPerspectiveDetails(perspectiveIDInt, Integer.parseInt(entityDialogTO.getUserID()) );
			
			// Holds the full id-to-name map for each discriminator kind; the saved names are
			// matched against these.
			PerspectiveTO allDetailPerspectiveTO = userDiscriminatorBlogicIface.getPerspectives();
			String[] vendors = matchNameValue(userDiscriminatorTO == null ? null : userDiscriminatorTO.getSelectedDiscriminatorVendor(), allDetailPerspectiveTO.getDiscriminatorVendorList(),selectAll);
			entityDialogTO.setSelectedDiscriminatorVendor(vendors);
			String[] teck = matchNameValue(userDiscriminatorTO == null ? null : userDiscriminatorTO.getSelectedDiscriminatorTecnology(), allDetailPerspectiveTO.getDiscriminatorTecnologyList(),selectAll);
			entityDialogTO.setSelectedDiscriminatorTecnology(teck);
			String[] subsys = matchNameValue(userDiscriminatorTO == null ? null :  userDiscriminatorTO.getSelectedDiscriminatorSubSystem(), allDetailPerspectiveTO.getDiscriminatorSubSystemList(),selectAll);
			entityDialogTO.setSelectedDiscriminatorSubSystem(subsys);
			String[] qual = matchNameValue(userDiscriminatorTO == null ? null :  userDiscriminatorTO.getSelectedDiscriminatorQualifer(), allDetailPerspectiveTO.getDiscriminatorQualiferList(),selectAll);
			entityDialogTO.setSelectedDiscriminatorQualifer(qual);
			  
		     return entityDialogTO;
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.work.out.id");
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * Converts names into the matching keys of an id-to-name map, as strings, in the order of the
	 * names; a null map gives null. With selectAll the names are ignored, and the array gets one
	 * slot per map entry, filled with keys in the map's iteration order. Otherwise slot i gets the
	 * first unused key whose value equals names[i] ignoring case, and an unmatched name leaves its
	 * slot null. Example: map {1:"Cisco", 2:"Nokia"} with names ["nokia","x"] gives ["2", null].
	 */
	private String[] matchNameValue(String[] selectedNames, HashMap perspectives, boolean selectAll){
		int size = 0;
		String[] outPut = null;
		if (perspectives != null)
		{
			if ( selectAll )
			{
				size = perspectives.size();
			}else{		
				size = selectedNames == null? 0 :selectedNames.length;
			}
			outPut = new String[size];
			// Records keys already placed so no id is emitted twice; with two equal names the
			// second takes the next key carrying that name, if there is one.
			HashMap usedKeys = new HashMap();
			for (int i = 0; i < size; i++) {
				for (Iterator it = perspectives.keySet().iterator(); it
						.hasNext();) {
					Object key = it.next();
					if (usedKeys.get(key) != null) {continue;}
					String temp = (String) perspectives.get(key);
					if (selectAll) {
						// Entries with null names are skipped; in selectAll mode this leaves
						// trailing slots null, since the array was sized to the whole map.
						if (temp == null) {
							continue;
						}
						// Keys must be Integer; any other key type fails this cast and the caller
						// wraps the exception.
						outPut[i] = ((Integer) key).toString();
						usedKeys.put(key, key);
						break;
					}
					else {
						if (temp == null) {
							continue;
						}
						if (selectedNames[i].equalsIgnoreCase(temp)) {
							outPut[i] = ((Integer) key).toString();
							usedKeys.put(key, key);
							break;
						}
					}
				}
			}
		}
		return outPut;
	}
	
	  /**
	   * True when an entity named entityName, trimmed and in any case, is the selected entity or
	   * one of its ancestors. The throwaway TO carries only the server key and is never read,
	   * because a manager is already supplied to the helpers.
	   */
	  public  boolean checkDoesEntityNameExistsUpEntityTree(String serverKey, String entityName, String selectedEntityDownFrom) throws LocalizedException{
		  boolean outPut = false;
		  try {
				WmReportDefUtilityManager manager = getWmReportDefUtilityManager(serverKey);
				EntityDialogTO entityDialogTO = new EntityDialogTO();
				entityDialogTO.setServerKey(serverKey);
				List entitiesList = getListOfEntitiesUpFromEntity(entityDialogTO, manager, selectedEntityDownFrom);
				outPut = matchAnEntityNameAgainstEntityListExists(entitiesList, entityName);				
		    	return outPut;
		  }catch(Exception e) {
				LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.check.up.tree", entityName);
				log.error(localizedException);
				throw localizedException;
		  }
	  }
	  /**
	   * Same check against the selected entity and everything below it, as collected by
	   * getListOfEntitiesDownFromEntity.
	   */
	  public  boolean checkDoesEntityNameExistsDownEntityTree(String serverKey, String entityName, String selectedEntityDownFrom) throws LocalizedException{
		  boolean outPut = false;
		  try {
				WmReportDefUtilityManager manager = getWmReportDefUtilityManager(serverKey);
				EntityDialogTO entityDialogTO = new EntityDialogTO();
				entityDialogTO.setServerKey(serverKey);
				List entitiesList = getListOfEntitiesDownFromEntity(entityDialogTO, manager, selectedEntityDownFrom);
				outPut = matchAnEntityNameAgainstEntityListExists(entitiesList, entityName);				
		    	return outPut;
		  }catch(Exception e) {
				LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.check.down.tree", entityName);
				log.error(localizedException);
				throw localizedException;
		  }
	  }
	/**
	 * Checks the name against every entity on the server.
	 */
	public  boolean checkDoesEntityNameExists(String serverKey, String entityName) throws LocalizedException{
	  boolean outPut = false;
	  try{
		  WmReportDefUtilityManager manager = getWmReportDefUtilityManager(serverKey);
		  // Null is allowed for the TO only because getListOfEntitiesAll reads it just when no
		  // manager is given.
		  List entitiesList = getListOfEntitiesAll(null,manager);
		  outPut = matchAnEntityNameAgainstEntityListExists(entitiesList, entityName);
	  }catch(Exception e){
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.check", entityName);
			log.error(localizedException);
			throw localizedException;
	  }
	  return outPut;
	}
	
	/**
	 * Exact match ignoring case; only the searched name is trimmed, not the entity names. Null
	 * entries and null names are skipped, and a null entityName throws and is wrapped.
	 */
	private boolean matchAnEntityNameAgainstEntityListExists(List entitiesList, String entityName) throws LocalizedException{
		boolean outPut = false;
		try {
			String entityNameSearchFor = entityName.trim();
			int size = entitiesList.size();
			for (int i = 0; i < size; i++) {
				WmCommonEntity wmCommonEntity = (WmCommonEntity) entitiesList
						.get(i);
				if (wmCommonEntity != null
						&& wmCommonEntity.getEntityName() != null
						&& wmCommonEntity.getEntityName().equalsIgnoreCase(
								entityNameSearchFor)) {
					outPut = true;
					break;
				}
			}
		}catch(Exception e){
			LocalizedException localizedException = new LocalizedException( e,
			"valvalia.entity.dialog.match", entityName);
			log.error(localizedException);
			throw localizedException;
		}
		return outPut;
	}
	
	/**
	 * Wildcard name search, as in getSearchEntityListFreeStringQuery, over the selected entity and
	 * its descendants. Unlike the searchListOf methods, it applies no discriminator filtering.
	 */
	public  List searchAllEntitysNameForContaingTextExistsDownEntityTree(String serverKey, String entityName,String selectedEntityDownFrom) throws LocalizedException{
		try {
			String entityNameSearchFor = entityName.trim();
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(serverKey);
			EntityDialogTO entityDialogTO = new EntityDialogTO();
			entityDialogTO.setServerKey(serverKey);			
			List entitiesList = getListOfEntitiesDownFromEntity(entityDialogTO, manager, selectedEntityDownFrom);
			return getSearchEntityListFreeStringQuery(entitiesList, entityNameSearchFor);
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.match.down", entityName);
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * Same wildcard search over the selected entity and its ancestors, with no discriminator
	 * filtering.
	 */
	public  List searchAllEntitysNameForContaingTextExistsUpEntityTree(String serverKey, String entityName,String selectedEntityDownFrom) throws LocalizedException{
		try {
			String entityNameSearchFor = entityName.trim();
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(serverKey);
			EntityDialogTO entityDialogTO = new EntityDialogTO();
			entityDialogTO.setServerKey(serverKey);
			List entitiesList = getListOfEntitiesUpFromEntity(entityDialogTO, manager, selectedEntityDownFrom);
			return getSearchEntityListFreeStringQuery(entitiesList, entityNameSearchFor);
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.match.up", entityName);
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * Same wildcard search over every entity on the server, with no discriminator filtering.
	 */
	public  List searchAllEntitysNameForContaingText(String serverKey, String entityName) throws LocalizedException{
		try {
			String entityNameSearchFor = entityName.trim();
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(serverKey);
			List entitiesList = getListOfEntitiesAll(null,manager);
			return getSearchEntityListFreeStringQuery(entitiesList, entityNameSearchFor);
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.match.string", entityName);
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * Takes the scope entity, search pattern and discriminator selections from the TO. It narrows
	 * to the descendant set, then by discriminator ids, then by the pattern.
	 */
	public  List searchListOfEntitysNameForContaingTextDownEntityTree(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			List entitiesList = getListOfEntitiesDownFromEntity(entityDialogTO, manager,entityDialogTO.getSelectedEntityDownUpFrom());
			entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
			return getSearchEntityListFreeStringQuery(entitiesList, entityDialogTO.getEntitySearchName());
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.match.string.down", entityDialogTO.getEntitySearchName());
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * As the descendant variant, but over the selected entity and its ancestors.
	 */
	public  List searchListOfEntitysNameForContaingTextUpEntityTree(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			List entitiesList = getListOfEntitiesUpFromEntity(entityDialogTO, manager,entityDialogTO.getSelectedEntityDownUpFrom());
			entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
			return getSearchEntityListFreeStringQuery(entitiesList, entityDialogTO.getEntitySearchName());
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.match.string.up", entityDialogTO.getEntitySearchName());
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * As the descendant variant, but over the whole branch: ancestors, the selected entity and its
	 * descendants.
	 */
	public  List searchListOfEntitysNameForContaingTextForABranch(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			List entitiesList = getListOfEntitiesForABranch(entityDialogTO, manager,entityDialogTO.getSelectedEntityDownUpFrom());
			entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
			return getSearchEntityListFreeStringQuery(entitiesList, entityDialogTO.getEntitySearchName());
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.match.string.up", entityDialogTO.getEntitySearchName());
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * As the descendant variant, but over every entity on the server.
	 */
	public  List searchListOfEntitysNameForContaingText(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			List entitiesList = getListOfEntitiesAll(entityDialogTO,manager);
			entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
			return getSearchEntityListFreeStringQuery(entitiesList, entityDialogTO.getEntitySearchName());
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
						"valvalia.entity.dialog.filter");
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * Returns LabelValueTO items, with label and value both the entity name, for entities whose
	 * lower-cased, trimmed name matches the pattern. Input order is kept and repeated names are
	 * dropped. The pattern is also lower-cased and trimmed, and only a leading or trailing "*"
	 * acts as a wildcard.
	 */
	private List getSearchEntityListFreeStringQuery(List entitiesListFilitered, String strFreeString) throws LocalizedException{
		List outPutList = new ArrayList();
		try {
			String searchString = strFreeString.toLowerCase().trim();
			// Traced: "*" gives mode 1 (all); "*abc" gives 2 (name ends with "abc"); "*abc*" gives
			// 3 (contains "abc"); "abc*" and "abc" give 0 (starts with "abc"). An empty pattern is
			// mode 0 and matches every name, since every string starts with "". "**" is too short
			// for mode 3, so it becomes "*" in mode 0 and matches only names starting with a
			// literal "*"; an inner "*", as in "a*b", is literal.
			int searchMode = 0;// default: starts with
			if ( searchString.equals(searchAllString) )searchMode = 1;//dumpAll
			else if (searchString.length() > 1 && searchString.startsWith("*") && !searchString.endsWith("*")){
				searchString = searchString.substring(1, searchString.length());
				searchMode = 2;//strip head
			}else if (searchString.length() > 2 && searchString.startsWith("*") && searchString.endsWith("*")){
				searchString = searchString.substring(0,searchString.length() - 1 );
				searchString = searchString.substring(1, searchString.length());
				searchMode = 3;//contains anywhere
			}else if (searchString.length() > 1 && searchString.endsWith("*"))
				searchString = searchString.substring(0,searchString.length() - 1 );
			//ok if we get here mode is defalt
			Map referenceEntityMap = new Hashtable();
			// Every entity must have a non-null name; lower-casing a null name throws, and the
			// whole search fails wrapped.
			int size = entitiesListFilitered.size();
			if ( searchMode == 1){
				for (int i = 0; i < size; i++) {
					WmCommonEntity wmCommonEntity = (WmCommonEntity)entitiesListFilitered.get(i);
					buildOutPut(referenceEntityMap, outPutList,wmCommonEntity);;				
				}
			}else if ( searchMode == 2){
				for (int i = 0; i < size; i++) {
					WmCommonEntity wmCommonEntity = (WmCommonEntity)entitiesListFilitered.get(i);
					if (wmCommonEntity.getEntityName().toLowerCase().trim().endsWith(searchString))
						buildOutPut(referenceEntityMap, outPutList,wmCommonEntity);;				
				}
			}else if ( searchMode == 3){
				for (int i = 0; i < size; i++) {
					WmCommonEntity wmCommonEntity = (WmCommonEntity)entitiesListFilitered.get(i);
					if (wmCommonEntity.getEntityName().toLowerCase().trim().indexOf(searchString) != -1)
						buildOutPut(referenceEntityMap, outPutList,wmCommonEntity);;				
				}
			}
			else{
				for (int i = 0; i < size; i++) {
					WmCommonEntity wmCommonEntity = (WmCommonEntity)entitiesListFilitered.get(i);
					if (wmCommonEntity.getEntityName().toLowerCase().trim().startsWith(searchString))
					  buildOutPut(referenceEntityMap, outPutList,wmCommonEntity);;				
				}
			}
		}catch(Exception e){
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.match.free.string", strFreeString);
			log.error(localizedException);
			throw localizedException;			
		}
		return outPutList;
	}
	/**
	 * Appends an item only the first time a name is seen; the map is shared across the caller's
	 * loop, so later entities with the same name are ignored.
	 */
	private void buildOutPut(Map referenceEntityMap, List outPutList,WmCommonEntity wmCommonEntity){
		if (referenceEntityMap.get(wmCommonEntity.getEntityName()) == null){
			LabelValueTO listLabeValueTO = new LabelValueTO();
			listLabeValueTO.setLabel(wmCommonEntity.getEntityName());
			listLabeValueTO.setValue(wmCommonEntity.getEntityName());
			referenceEntityMap.put(wmCommonEntity.getEntityName(), wmCommonEntity.getEntityName());
			outPutList.add(listLabeValueTO);
		}		
	}
	
    /**
     * Builds the display tree from the branch around the selected entity, filtered by
     * discriminator ids and sorted, and stores it on the passed TO, which is returned. The tree is
     * rebuilt only from the kept entities, so an entity whose parent was filtered out sits
     * directly under the root.
     */
    public  EntityDialogTO getSortedFilteredEntityTreeForABranch(EntityDialogTO entityDialogTO) throws LocalizedException{
    	try {
    		WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
    		List entitiesList = getListOfEntitiesForABranch(entityDialogTO, manager, entityDialogTO.getSelectedEntityDownUpFrom());
    		entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
    		TreeNode treeNode = getTreeSorted(entitiesList, manager, entityDialogTO);
    		entityDialogTO.setTreeNode(treeNode);
        	return entityDialogTO;
    	}catch(Exception e) {
    		LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree.branch");
			log.error(localizedException);
			throw localizedException;
    	}
    }
    /**
     * Same tree, built from the selected entity and its ancestors only.
     */
    public  EntityDialogTO getSortedFilteredEntityTreeUpEntityTree(EntityDialogTO entityDialogTO) throws LocalizedException{
    	try {
    		WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
    		List entitiesList = getListOfEntitiesUpFromEntity(entityDialogTO, manager, entityDialogTO.getSelectedEntityDownUpFrom());
    		entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
    		TreeNode treeNode = getTreeSorted(entitiesList, manager, entityDialogTO);
    		entityDialogTO.setTreeNode(treeNode);
        	return entityDialogTO;
    	}catch(Exception e) {
    		LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree.up");
			log.error(localizedException);
			throw localizedException;
    	}
    }
    /**
     * Same tree, built from the selected entity and its descendants only.
     */
    public  EntityDialogTO getSortedFilteredEntityTreeDownEntityTree(EntityDialogTO entityDialogTO) throws LocalizedException{
    	try {
    		WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
    		List entitiesList = getListOfEntitiesDownFromEntity(entityDialogTO, manager, entityDialogTO.getSelectedEntityDownUpFrom());
    		entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
    		TreeNode treeNode = getTreeSorted(entitiesList, manager, entityDialogTO);
    		entityDialogTO.setTreeNode(treeNode);
        	return entityDialogTO;
    	}catch(Exception e) {
    		LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree.down");
			log.error(localizedException);
			throw localizedException;
    	}
    }
	/**
	 * Same tree, built from every entity on the server.
	 */
	public  EntityDialogTO getSortedFilteredEntityTree(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
			WmReportDefUtilityManager manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			List entitiesList = getListOfEntitiesAll(entityDialogTO,manager);
			entitiesList = getFilteredEntityList(entitiesList, entityDialogTO, manager);
			TreeNode treeNode = getTreeSorted(entitiesList, manager, entityDialogTO);
			entityDialogTO.setTreeNode(treeNode);
	    	return entityDialogTO;
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree");
			log.error(localizedException);
			throw localizedException;
		}
	}
	/**
	 * Keeps an entity only when CommonUtils.getAmatch accepts all four of its discriminator ids
	 * against the TO's selected arrays. The output is a new ArrayList in input order, so the
	 * input's sorting carries over. An entity without a discriminator throws, and the call fails
	 * wrapped.
	 */
	private  List getFilteredEntityList(List entitiesList, EntityDialogTO entityDialogTO, WmReportDefUtilityManager manager) throws LocalizedException{
		List outPutList = new ArrayList();
		try {
			if ( manager == null){
				manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			}
			int size = entitiesList.size();
			for (int i = 0; i < size; i++) {
				WmCommonEntity wmCommonEntity = (WmCommonEntity)entitiesList.get(i);
				EntityDiscriminator ed = wmCommonEntity.getEntityDiscriminator();
				if ( CommonUtils.getAmatch(ed.getVendorId(),entityDialogTO.getSelectedDiscriminatorVendor()) &&
				     CommonUtils.getAmatch(ed.getQualId() ,entityDialogTO.getSelectedDiscriminatorQualifer()) &&
					 CommonUtils.getAmatch(ed.getTechId() ,entityDialogTO.getSelectedDiscriminatorTecnology()) &&
					 CommonUtils.getAmatch(ed.getSubsysId() ,entityDialogTO.getSelectedDiscriminatorSubSystem())
				){
					outPutList.add(wmCommonEntity);
				}
			}	
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.filter");
			log.error(localizedException);
			throw localizedException;
		}
		return outPutList;
	}
	/**
	 * Fetches every entity, wraps the array with Arrays.asList and sorts it in place. The result
	 * is fixed-size and backed by the fetched array: it may be reordered, but adding or removing
	 * throws UnsupportedOperationException. The up and down helpers collect into new ArrayLists
	 * instead.
	 */
	private  List getListOfEntitiesAll(EntityDialogTO entityDialogTO, WmReportDefUtilityManager manager) throws LocalizedException{
		List outPut = null;
		try {
			if ( manager == null){
				manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			}
			WmCommonEntity[] entitiesListOrg = manager.getEntities();
			outPut = Arrays.asList(entitiesListOrg);
			sortEntitList(outPut);
		}catch (Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.list.entity");
			log.error(localizedException);
			throw localizedException;
		} 
		return outPut;
	}
	/**
	 * Sorts in place and returns the same list; null or empty lists come back untouched.
	 * Collections.sort is stable, so entities with equal names keep their fetched order.
	 */
	private List sortEntitList(List entityList){
		if (entityList == null || entityList.size() <= 0){
			return entityList;
		}
		  Comparator comparator;
		  comparator = new CompositeComparator(new BeanPropertyComparator(EntityDialogBlogicImpl.memberVariableName, true),
				  							   new BeanPropertyComparator(EntityDialogBlogicImpl.memberVariableName, true));
		  Collections.sort(entityList,comparator);
		return entityList; 
	}
	/**
	 * Loads the four discriminator id-to-name maps for the TO's server key into the TO and returns
	 * it; passing a null manager makes the helper open its own.
	 */
	public  EntityDialogTO getPerspectives(EntityDialogTO entityDialogTO) throws LocalizedException{
		try {
		    entityDialogTO = getPerspectives(entityDialogTO, null);		
		    return entityDialogTO;
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.perspectives");
			log.error(localizedException);
			throw localizedException;
		}
	}
	private  EntityDialogTO getPerspectives(EntityDialogTO entityDialogTO, WmReportDefUtilityManager manager) throws LocalizedException{
		try {
			if ( manager == null){
				manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
			}
			HashMap discriminatorVendorsList = manager.getDiscriminatorVendors();
			entityDialogTO.setDiscriminatorVendorList(discriminatorVendorsList);
			HashMap discriminatorQualifiersList = manager.getDiscriminatorQualifiers();
			entityDialogTO.setDiscriminatorQualiferList(discriminatorQualifiersList);
			HashMap discriminatorSubsystemsList = manager.getDiscriminatorSubsystems();
			entityDialogTO.setDiscriminatorSubSystemList(discriminatorSubsystemsList);
			HashMap discriminatorTechnologiesList = manager.getDiscriminatorTechnologies();
			entityDialogTO.setDiscriminatorTecnologyList(discriminatorTechnologiesList);
		}catch ( Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.perspectives");
			log.error(localizedException);
			throw localizedException;	
	    } 
	  return entityDialogTO;
	}
	/**
	 * Sorts only when the built root has children. TreeUtil.sortTree takes its direction flag from
	 * the TO's isTreeSortOrder, and the tree it returns replaces the built one.
	 */
	private  TreeNode getTreeSorted(List entitiesList, WmReportDefUtilityManager manager,  EntityDialogTO entityDialogTO) throws LocalizedException
	{		
		TreeNode root = null;  
        try {	
           root = getTree(entitiesList, manager, entityDialogTO);
           if ( root.getChildINode() != null && root.getChildINode().size() > 0){
               root =  new TreeUtil().sortTree(root, entityDialogTO.isTreeSortOrder());
           }
           return root;
        }catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree.sort");
			log.error(localizedException);
			throw localizedException;
		}
		
	} 
	/**
	 * Returns the entity named selectedEntity (trimmed) and all its descendants, sorted by name;
	 * an unknown name gives an empty list. The tree is built over the given entities before any
	 * discriminator filter, which callers apply afterwards.
	 */
	private  List getListOfEntitiesDownFromEntity(EntityDialogTO entityDialogTO, WmReportDefUtilityManager manager, String selectedEntity) throws LocalizedException
	{		
		Map entitiesListOrginaleReferenceMap;
		Map entitiesListParrentReferenceMap;
		Map entitiesListTreeReferenceMap;
		Map entitiesListChildReferenceMap;
		List outPutList = new ArrayList();
		try {
		   selectedEntity = selectedEntity.trim();
		   if ( manager == null){
		      manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
		   }
		   List entityList =  getListOfEntitiesAll(entityDialogTO, manager);
	       TreeWraperTO treeWraperTO = buildTree(entityList, manager, entityDialogTO);
	       entitiesListOrginaleReferenceMap = treeWraperTO.getEntitiesListOrginaleReferenceMap();
	       entitiesListParrentReferenceMap = treeWraperTO.getEntitiesListParrentReferenceMap();
	       entitiesListTreeReferenceMap = treeWraperTO.getEntitiesListTreeReferenceMap();
	       entitiesListChildReferenceMap = treeWraperTO.getEntitiesListChildReferenceMap();
	       //get selected Node first
	       List childList = (List)entitiesListParrentReferenceMap.get(selectedEntity);
	       if ( childList != null && childList.size() > 0){
	    	   //ok select a child and then get the parent and work down all its childern to get list
	    	   LabelValueTO childLabelValueTO = (LabelValueTO)childList.get(0);
	    	   if ( childLabelValueTO != null && childLabelValueTO.getValue() != null ){
	    		   Integer childID = new Integer(childLabelValueTO.getValue());
	    		   List parrentList  = ((TreeNode)entitiesListTreeReferenceMap.get(childID)).getParrentNode();
	    		   TreeNode treeNodeCurrent;
	    		   if ( parrentList != null && parrentList.size() > 0){
	    			   treeNodeCurrent = (TreeNode)parrentList.get(0);
	    		   }else {
	    			   treeNodeCurrent = null;
	    		   }
	    		   if ( treeNodeCurrent != null ){
	    			   outPutList = workDownATree(treeNodeCurrent, outPutList, entitiesListOrginaleReferenceMap);
	    		   }
	    	   } 
	       }else{
	    		List parentList = (List)entitiesListChildReferenceMap.get(selectedEntity);
	    		int size = parentList == null ? 0 : parentList.size();
	    		for (int i = 0; i < size ; i++) {
					LabelValueTO parentLabelValueTO = (LabelValueTO)parentList.get(i);
		    	    if ( parentLabelValueTO != null && parentLabelValueTO.getValue() != null ){
		    		    TreeNode treeNode  = (TreeNode)entitiesListTreeReferenceMap.get(new Integer(parentLabelValueTO.getValue()));
		    		    if (treeNode.getNodeName().equals(selectedEntity) ){
				            WmCommonEntityWraper wmCommonEntityWraper = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(new Integer(treeNode.getId()));
							outPutList.add(wmCommonEntityWraper.getWmCommonEntity());
				            break;
		    		    }
		    	    } 
				}  
	       }
	       // Sorting replaces the walk's tree order; the list is a new ArrayList the caller may
	       // change.
	       sortEntitList(outPutList);
	       return outPutList;
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.list.entity.down", selectedEntity);
			log.error(localizedException);
			throw localizedException;
		}
	}
    /**
     * Pre-order walk: adds the given node's entity, then recurses into each child that has
     * children or adds a leaf child directly, giving the node followed by all its descendants.
     * Node ids are parsed back to the Integer keys of the original-entity map, so they must stay
     * the key strings set in buildTree.
     */
    private List workDownATree(TreeNode item, List outPutList, Map entitiesListOrginaleReferenceMap ) throws IOException{
    	WmCommonEntityWraper wmCommonEntityWraper = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(new Integer(item.getId()));
        outPutList.add(wmCommonEntityWraper.getWmCommonEntity());
        List theChilderen = item.getChildINode();
        if ( theChilderen != null){
           int size = theChilderen.size();
           for (int i = 0; i < size; i++) {
        	   TreeNode itemTemp = (TreeNode)theChilderen.get(i);
        	   if (itemTemp.getChildINode() != null && itemTemp.getChildINode().size() > 0){
    		   workDownATree(itemTemp, outPutList, entitiesListOrginaleReferenceMap);
        	   }else{
               wmCommonEntityWraper = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(new Integer(itemTemp.getId()));
               outPutList.add(wmCommonEntityWraper.getWmCommonEntity());
        	   }
           }
        }
    	return outPutList;
    } 
    /**
     * Joins the up list (the selected entity and its ancestors) with the down list (the selected
     * entity and its descendants). Elements are cast to WmModuleVersionEntity, so a fetched entity
     * of another type makes the call fail wrapped. Each half is sorted by name, but the joined
     * list is not re-sorted.
     */
    private  List getListOfEntitiesForABranch(EntityDialogTO entityDialogTO, WmReportDefUtilityManager manager, String selectedEntity) throws LocalizedException{
    	List outPutList = null;
    	try {
        	selectedEntity = selectedEntity.trim();
        	if ( manager == null){
        	      manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
        	}
            outPutList = getListOfEntitiesUpFromEntity(entityDialogTO, manager, selectedEntity);
            List entityDownFromSelected = getListOfEntitiesDownFromEntity(entityDialogTO, manager, selectedEntity);
            if ( outPutList == null) outPutList = new ArrayList();
            int size = outPutList.size();
            // Drops only the first up-list entry named like the selected entity, so that entity is
            // not listed twice once the down list, which includes it, is appended.
            for (int i = 0; i < size; i++) {
				WmModuleVersionEntity wmModuleVersionEntity = (WmModuleVersionEntity)outPutList.get(i);
				if ( wmModuleVersionEntity.getEntityName() != null && wmModuleVersionEntity.getEntityName().equalsIgnoreCase(selectedEntity.trim())){
				   // The loop stops right after the removal, so the cached size is never used
				   // against the shortened list.
				   outPutList.remove(i);
				   break;
				}
			}
            outPutList.addAll(entityDownFromSelected);
    	}catch( Exception e){
    		LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.list.for.branch", selectedEntity);
			log.error(localizedException);
			throw localizedException;
    	}
        return outPutList;
    }
	/**
	 * Returns every entity with the selected name plus their ancestors, sorted by name; an unknown
	 * name gives an empty list. The name index holds one entry per entity carrying the name, so
	 * each same-named entity starts its own upward walk into the shared output list.
	 */
	private  List getListOfEntitiesUpFromEntity(EntityDialogTO entityDialogTO, WmReportDefUtilityManager manager, String selectedEntity) throws LocalizedException
	{
		Map entitiesListOrginaleReferenceMap;
		Map entitiesListChildReferenceMap;
		Map entitiesListTreeReferenceMap;
		List outPutList = new ArrayList();
		try {
		   selectedEntity = selectedEntity.trim();
		   if ( manager == null){
		      manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
		   }
		   List entityList =  getListOfEntitiesAll(entityDialogTO, manager);
	       TreeWraperTO treeWraperTO = buildTree(entityList, manager, entityDialogTO);
	       entitiesListOrginaleReferenceMap = treeWraperTO.getEntitiesListOrginaleReferenceMap();
	       entitiesListChildReferenceMap = treeWraperTO.getEntitiesListChildReferenceMap();
	       entitiesListTreeReferenceMap = treeWraperTO.getEntitiesListTreeReferenceMap();
	       List parentList = (List)entitiesListChildReferenceMap.get(selectedEntity);
	       if ( parentList != null){
	    	   int size = parentList.size();
	    	   for (int i = 0; i < size; i++) {
				   LabelValueTO parentLabelValueTO = (LabelValueTO)parentList.get(i);
		    	   if ( parentLabelValueTO != null && parentLabelValueTO.getValue() != null ){
		    		   Integer curentNodeID = new Integer(parentLabelValueTO.getValue());
		    		   TreeNode treeNodeCurrent = (TreeNode)entitiesListTreeReferenceMap.get(curentNodeID);
		    		   if ( treeNodeCurrent != null ){
		    		      outPutList = workUpATree(treeNodeCurrent, outPutList, entitiesListOrginaleReferenceMap);
		    		   }
		    	   } 
	    	   }
	       }
	       sortEntitList(outPutList);
	       return outPutList;
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.list.entity.up", selectedEntity);
			log.error(localizedException);
			throw localizedException;
		}
	}
    /**
     * Adds the node's entity without a duplicate check, then each direct parent not yet present,
     * as judged by the entities' equals. For each parent, only that parent's first parent is
     * recursed into. An ancestor reachable only through a later parent of a parent is therefore
     * not listed.
     */
    private List workUpATree(TreeNode item, List outPutList, Map entitiesListOrginaleReferenceMap ) throws IOException{
    	WmCommonEntityWraper wmCommonEntityWraper = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(new Integer(item.getId()));
        outPutList.add(wmCommonEntityWraper.getWmCommonEntity());
        if ( item.getParrentNode() !=null){
           int size = item.getParrentNode().size();
           for (int i = 0; i < size; i++) {
        	   TreeNode treeNodeTemp = (TreeNode)item.getParrentNode().get(i);
               wmCommonEntityWraper = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(new Integer(treeNodeTemp.getId()));
               if (!outPutList.contains(wmCommonEntityWraper.getWmCommonEntity()))
                  outPutList.add(wmCommonEntityWraper.getWmCommonEntity());
               if (treeNodeTemp.getParrentNode() != null && treeNodeTemp.getParrentNode().size() > 0){
            	     workUpATree((TreeNode)treeNodeTemp.getParrentNode().get(0), outPutList, entitiesListOrginaleReferenceMap);
               }
           }
        }
    	return outPutList;
    } 
	/**
	 * Builds the indexes and the tree, keeping only the root and discarding the index maps.
	 */
	private  TreeNode getTree(List entitiesListOrginale, WmReportDefUtilityManager manager, EntityDialogTO entityDialogTO) throws Exception
	{
		TreeNode outPut = null;
		TreeWraperTO treeWraperTO;
		try {
	        treeWraperTO  = buildTree(entitiesListOrginale, manager, entityDialogTO);
	        outPut = treeWraperTO.getTreeNode();
		}catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.list.entity");
			log.error(localizedException);
			throw localizedException;
		}
		return outPut;
	}
	/**
	 * Turns the indexed entities into TreeNodes, one per entity key, linked parent to child under
	 * a synthetic root. Hashtable iteration has no defined order, so sibling order stays arbitrary
	 * until getTreeSorted or sortEntitList reorders. A node can hang under several parents,
	 * because every entity sharing a parent's name receives that name's full child list.
	 */
	private TreeWraperTO buildTree(List entitiesListOrginale, WmReportDefUtilityManager manager, EntityDialogTO entityDialogTO) throws Exception
	{
	    TreeWraperTO outPutTreeWraperTO, treeWraperTO = getEntityIndexParentChild(entitiesListOrginale);
	    Map entitiesListOrginaleReferenceMap = treeWraperTO.getEntitiesListOrginaleReferenceMap();
	    Map entitiesListParrentReferenceMap = treeWraperTO.getEntitiesListParrentReferenceMap();
	    Map entitiesListTreeReferenceMap;
	    Map topLeveLTreeNodes = treeWraperTO.getTopLeveLTreeNodes();
		TreeNode root;
	    try {
	    	// Tooltip cache local to this build, keyed by discriminator hashCode.
	    	Map usedEntityToolTips = new Hashtable();
	    	entitiesListTreeReferenceMap = new Hashtable();
	    	if ( manager == null){
	      	    manager = getWmReportDefUtilityManager(entityDialogTO.getServerKey());
	    	}
	    	for (Iterator it = entitiesListOrginaleReferenceMap.values().iterator(); it.hasNext();) {
		       	WmCommonEntityWraper wmCommonEntityWraper = (WmCommonEntityWraper)it.next();
		       	// The node may already exist if this entity was reached earlier as a child; then
		       	// only its own children are added now.
		       	TreeNode parentTreeNode = (TreeNode)entitiesListTreeReferenceMap.get(wmCommonEntityWraper.hashCodeObject());
		       	if ( parentTreeNode == null){
		       		parentTreeNode = new TreeNode(wmCommonEntityWraper.hashCodeObject().toString(), "", wmCommonEntityWraper.getWmCommonEntity().getEntityName(), null, null);
		       		EntityDiscriminator entityDiscriminator = wmCommonEntityWraper.getWmCommonEntity().getEntityDiscriminator();
		       		parentTreeNode = setEntityToolTip(entityDiscriminator,usedEntityToolTips,parentTreeNode);
					entitiesListTreeReferenceMap.put(wmCommonEntityWraper.hashCodeObject(), parentTreeNode);
					parentTreeNode.setAnchorOnclick(getNodeClickJs(parentTreeNode.getNodeName(),parentTreeNode.getId()));//anchor-on-click-js
					parentTreeNode.setNodeImage(getIcon(wmCommonEntityWraper.getWmCommonEntity().getImageKey()));
					parentTreeNode.setNodeImageOpen(getIcon(wmCommonEntityWraper.getWmCommonEntity().getImageKey()));
					parentTreeNode.setNodeImageClose(getIcon(wmCommonEntityWraper.getWmCommonEntity().getImageKey()));
		       	}
		       	// The parent index is keyed by name, so every entity with this name receives the
		       	// same children.
		       	List listOfChildrenForCurrentEntity = (List)entitiesListParrentReferenceMap.get(wmCommonEntityWraper.getWmCommonEntity().getEntityName());
		       	Map entityRepeateChildReferenceMap;
		       	if ( listOfChildrenForCurrentEntity != null){
		       		// Per-parent record of child names already attached, mapping each name to the
		       		// key of the node used for it.
		       		entityRepeateChildReferenceMap = new Hashtable();
			       	int size = listOfChildrenForCurrentEntity.size();
			       	for (int u = 0; u < size; u++) {
				       LabelValueTO labelValueTO = (LabelValueTO)listOfChildrenForCurrentEntity.get(u);
		               Integer intHashKeyOfEntity = new Integer(labelValueTO.getValue());
		               TreeNode childNode = (TreeNode)entitiesListTreeReferenceMap.get(intHashKeyOfEntity);
			           Integer usedBefore = (Integer)entityRepeateChildReferenceMap.get(labelValueTO.getLabel());
			           if (usedBefore == null){
			               entityRepeateChildReferenceMap.put(labelValueTO.getLabel(), intHashKeyOfEntity);
						   // Creates the child's node here when its entity has not been visited
						   // yet; the outer loop reuses it when it reaches that entity.
						   if ( childNode == null) {
			   			      //ENTITIES CAN EXIST MORE THAN ONE TIME, CHECK IF ITEM ON LIST SO CAN ADD MORE THAN 1 PARRENT
							  WmCommonEntityWraper tempChild = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(intHashKeyOfEntity);
							  childNode = new TreeNode(tempChild.hashCodeObject().toString(), "", tempChild.getWmCommonEntity().getEntityName(), null, null);
							  childNode.setNodeImage( getIcon(tempChild.getWmCommonEntity().getImageKey()));
							  childNode.setNodeImageOpen(getIcon(tempChild.getWmCommonEntity().getImageKey()));
							  childNode.setNodeImageClose(getIcon(tempChild.getWmCommonEntity().getImageKey()));
							  EntityDiscriminator entityDiscriminator = tempChild.getWmCommonEntity().getEntityDiscriminator();
							  childNode = setEntityToolTip(entityDiscriminator,usedEntityToolTips,childNode);
							  entitiesListTreeReferenceMap.put(intHashKeyOfEntity, childNode);
						   }
	   					   childNode.setAnchorOnclick(getNodeClickJs(childNode.getNodeName(),childNode.getId()));//anchor-on-click-js
	                       // Links child and parent both ways; the up and down walks later follow
	                       // these links through getParrentNode and getChildINode.
	                       childNode.setParrentNode(parentTreeNode);
		                   //remove nodes that are childen
		                   if ( parentTreeNode != null) topLeveLTreeNodes.remove(intHashKeyOfEntity);
						   parentTreeNode.setChildINode(childNode);	
					   }else{
						   // A repeated child name under this parent gets no link of its own. Its
						   // discriminator is merged into the tooltip of the first node with that
						   // name, and its key is removed from the top-level set.
						   TreeNode childNodeOrginal = (TreeNode)entitiesListTreeReferenceMap.get(usedBefore);
						   WmCommonEntityWraper tempChild = (WmCommonEntityWraper)entitiesListOrginaleReferenceMap.get(intHashKeyOfEntity);
						   EntityDiscriminator entityDiscriminator = tempChild.getWmCommonEntity().getEntityDiscriminator();
						   childNodeOrginal = setEntityToolTip(entityDiscriminator,usedEntityToolTips,childNodeOrginal);
		                   if ( parentTreeNode != null) topLeveLTreeNodes.remove(tempChild.hashCodeObject());						      
					 }
				   }	
				}
			}
	       	//Root
	       	root = new TreeNode("1", "", "Root", null, null);
	       	root.setAnchorOnclick(EntityDialogBlogicImpl.stSortTreeJs);//anchor-on-click-js
	        root.setNodeImage(getIcon(EntityDialogBlogicImpl.rootIconTree ));
	        root.setNodeImageOpen(getIcon(EntityDialogBlogicImpl.rootIconTree ));
	        root.setNodeImageClose(getIcon(EntityDialogBlogicImpl.rootIconTree ));
	        root.setToolTip("");
	        // The keys left here belong to entities that no listed entity claims as a child: true
	        // top-level entities, and those whose parent is absent from the list.
	        for (Iterator itTopLeveLTreeNodes = topLeveLTreeNodes.values().iterator(); itTopLeveLTreeNodes.hasNext();) {
	        	Integer itG = (Integer)itTopLeveLTreeNodes.next();
	        	TreeNode tempTopLevelTreeNode = (TreeNode)entitiesListTreeReferenceMap.get(itG);
	        	tempTopLevelTreeNode.getId();
	        	root.setChildINode(tempTopLevelTreeNode);
			}
			
			// Stores the key-to-node map, so the up and down helpers can reach a node from an
			// index entry's value.
			treeWraperTO.setEntitiesListTreeReferenceMap(entitiesListTreeReferenceMap);
			
	    }catch(Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree.build");
			log.error(localizedException);
			throw localizedException;
		}
		treeWraperTO.setTreeNode(root);; 
		outPutTreeWraperTO = treeWraperTO;
		return outPutTreeWraperTO;
	}  
	/**
	 * Builds four lookups for one entity list, using the wrapper's hashCodeObject as the key: key
	 * to wrapper; a top-level set holding every key, which buildTree later prunes; entity name to
	 * (parent name, key) entries, one per entity with that name; and parent name to (entity name,
	 * key) entries for entities with a non-empty parent name. Example: A (no parent, key 10) and B
	 * (parent "A", key 11) give {10:A, 11:B}, top set {10, 11}, name index {A:[(null,"10")],
	 * B:[("A","11")]} and parent index {A:[("B","11")]}. buildTree then hangs B under A, and the
	 * root receives only A.
	 */
	private TreeWraperTO getEntityIndexParentChild(List entitiesListOrginale) throws Exception{
		Map entitiesListOrginaleReferenceMap = new Hashtable();
		Map entitiesListParrentReferenceMap = new Hashtable();
		Map entitiesListChildReferenceMap = new Hashtable();
		Map topLeveLTreeNodes = new Hashtable();
		try {	
	       int size = entitiesListOrginale.size();
	       for (int i = 0; i < size; i++) {
	          WmCommonEntity wmCommonEntity = (WmCommonEntity)entitiesListOrginale.get(i);
	          WmCommonEntityWraper wmCommonEntityWraper = new WmCommonEntityWraper(wmCommonEntity);
	          entitiesListOrginaleReferenceMap.put(wmCommonEntityWraper.hashCodeObject(), wmCommonEntityWraper);
	          // onTop affects only the parent index; every entity still starts in the top-level
	          // set.
	          boolean onTop = wmCommonEntityWraper.getWmCommonEntity().getParentEntityName() == null || wmCommonEntityWraper.getWmCommonEntity().getParentEntityName().length() <= 0;
	          //build childern index
	          topLeveLTreeNodes.put(wmCommonEntityWraper.hashCodeObject(), wmCommonEntityWraper.hashCodeObject());
	          String hashCodeStr =  wmCommonEntityWraper.hashCodeObject().toString();
	          LabelValueTO childLabelValueTO = new LabelValueTO(wmCommonEntityWraper.getWmCommonEntity().getParentEntityName(), hashCodeStr);  
	          // Hashtable rejects null keys, so an entity with a null name makes the build fail,
	          // wrapped under the index-building key.
	          List childList = (List)entitiesListChildReferenceMap.get(wmCommonEntityWraper.getWmCommonEntity().getEntityName());
	          if (childList == null){
	        	  childList = new ArrayList();
	        	  entitiesListChildReferenceMap.put(wmCommonEntityWraper.getWmCommonEntity().getEntityName(), childList);
	          }
	          childList.add(childLabelValueTO);
	          //build parent index
	          LabelValueTO parentLabelValueTO = new LabelValueTO(wmCommonEntityWraper.getWmCommonEntity().getEntityName(), hashCodeStr);
	          if ( !onTop)//has a parent entity
	    	  { 
	    		  if ( entitiesListParrentReferenceMap.get(wmCommonEntityWraper.getWmCommonEntity().getParentEntityName()) == null ){
	    			  List parrentList = new ArrayList();
	                  parrentList.add(parentLabelValueTO);
	    			  entitiesListParrentReferenceMap.put(wmCommonEntityWraper.getWmCommonEntity().getParentEntityName(), parrentList);
	    		  }else{
	    			  List parrentList = (List)entitiesListParrentReferenceMap.get(wmCommonEntityWraper.getWmCommonEntity().getParentEntityName());
	    			  parrentList.add(parentLabelValueTO);
	    		  }
	    	  }
		  }
		} catch (Exception e) {
			LocalizedException localizedException = new LocalizedException( e,
					"valvalia.entity.dialog.tree.build.idexes");
			log.error(localizedException);
			throw localizedException;
		}
		return new TreeWraperTO(null, entitiesListOrginaleReferenceMap, entitiesListParrentReferenceMap, entitiesListChildReferenceMap, null, topLeveLTreeNodes);
	}
	/**
	 * Adds the discriminator's tooltip as a list item, wrapped in Html's list open and close
	 * markup, unless that text already appears on the node; a blank tooltip is replaced by a
	 * single item. This lets a node merged from several same-named entities list each distinct
	 * discriminator once. Returns the same node.
	 */
	private TreeNode setEntityToolTip(EntityDiscriminator entityDiscriminator, Map usedEntityToolTips, TreeNode childNode){
		String entityToolTip = (String)usedEntityToolTips.get(new Integer(entityDiscriminator.hashCode()));
		if ( entityToolTip == null){
			entityToolTip =  getEntityToolTip(entityDiscriminator);
			usedEntityToolTips.put(new Integer(entityDiscriminator.hashCode()), entityToolTip);	
		}
		if ( childNode.getToolTip() != null && childNode.getToolTip().trim().length() > 0  ){
		   if ( childNode.getToolTip().indexOf(entityToolTip)==-1){	
		     StringBuffer sb = new StringBuffer(childNode.getToolTip());
		     sb.append(Html.INSTANCE.getListOpen());
		     sb.append(entityToolTip);
		     sb.append(Html.INSTANCE.getListClose());
		     childNode.setToolTip(sb.toString());
		   }
		}else{
			StringBuffer sb = new StringBuffer(Html.INSTANCE.getListOpen());
   		    sb.append(entityToolTip);
   		    sb.append(Html.INSTANCE.getListClose());
   		    childNode.setToolTip(sb.toString());
		}
		return childNode;
	}
	/**
	 * Builds the tooltip text with fallbacks: a null vendor shows "Neutral", a null technology
	 * shows "Generic", and a null subsystem or qualifier shows "n/a". The class attribute quotes
	 * are emitted as a backslash followed by a quote, so the text can sit inside a double-quoted
	 * string.
	 */
	private String  getEntityToolTip(EntityDiscriminator entityDiscriminator){
		StringBuffer sb = new StringBuffer();
    	sb.append("<span class=\\\"toolTipVendor\\\">Vendor : ");
    	sb.append(entityDiscriminator.getVendor()==null?"Neutral":entityDiscriminator.getVendor());
    	sb.append("</span> &nbsp;&nbsp;&nbsp;<span class=\\\"toolTipTech\\\">Tech : ");
    	sb.append(entityDiscriminator.getTechnology()==null?"Generic":entityDiscriminator.getTechnology());
    	sb.append("</span> &nbsp;&nbsp;&nbsp;<span class=\\\"toolTipSubSystem\\\">Subsystem : ");
    	sb.append(entityDiscriminator.getSubsystem()==null?"n/a":entityDiscriminator.getSubsystem());
    	sb.append("</span> &nbsp;&nbsp;&nbsp;<span class=\\\"toolTipQualifer\\\">Qualifier : ");
    	sb.append(entityDiscriminator.getQualifier()==null?"n/a":entityDiscriminator.getQualifier());
    	sb.append("</span>");
    	return sb.toString();
	}

	/**
	 * A blank or null name yields an empty handler, so the node cannot be clicked. The name is
	 * escaped for a quoted script string; the ID is inserted as written.
	 */
	private  String getNodeClickJs(String name, String ID )
	{
		String outPut = "";
		if (name != null && name.trim().length() > 0  ){
			outPut = new StringBuffer().append("javascript:selectEntity('").append(escapeJsString(name)).append("', '").append(ID ).append("');").toString();
		}
		return outPut;
	}
	/**
	 * Escapes characters that could end a quoted script string or its enclosing markup as
	 * unicode escapes.
	 */
	private static String escapeJsString(String s){
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Replaces control characters, DEL, quotes, backslash, markup characters, % and U+2028
			// and U+2029, which also end a script string literal.
			if (c < 0x20 || c == 0x7f || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
					|| c == '&' || c == '%' || c == 0x2028 || c == 0x2029) {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int p = hex.length(); p < 4; p++) sb.append('0');
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Maps an image key to a file name: "router" gives "router.gif", and a null or empty key gives
	 * "unknown.gif".
	 */
	private String getIcon(String input){
		StringBuffer sb = new StringBuffer();
		if ( input != null && input.length() > 0){
			sb.append(input); sb.append(".gif");
		}else{
			sb.append("unknown"); sb.append(".gif");
		}
		return sb.toString();
	}
	
    /**
     * Opens a new report-definition session on every call and asks it for the utility manager of
     * the data source named by serverKey. Only runtime exceptions are logged here; a
     * RemoteException goes to the caller, whose catch wraps it.
     */
    private  WmReportDefUtilityManager getWmReportDefUtilityManager(String serverKey) throws RemoteException {
    	WmReportDefUtilityManager manager = null;
    	try {
            WmReportDefinitionSession session = SessionHelper.createReportDefinitionSession();
            WmDataSourcePk serverKeyObj = new WmDataSourcePk();
            serverKeyObj.setName(serverKey);
 		    manager = session.getReportDefUtilityManager(serverKeyObj);
    	}catch (RuntimeException e) {
            log.error(e);
            throw e;
    	}
		return manager;
    }}
