/*
 * Caches the reporting metamodel for several types, using the type string as the first key of each
 * map. addEntityArrays records a type's root entity and, for each entity, the entity and its
 * entity tree, so it must run before getEntityTree or getEntityArray for that type. addFields
 * fills a two-level entity-then-field map that getFieldsByName, getFieldByName and getFieldArray
 * read. Lookups that go through getSubMap throw IllegalArgumentException for an unknown type,
 * while getEntity, getRoot and the two loaded checks return null or false.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseField;
import com.jalnorex.prospect.web.struts.reporting.EntityTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Controls and Caches reporting UI metamodel information.
 * gets and sets are keyed by type.
 */
public class GlobalReportingCache {

    Log log = LogFactory.getLog(getClass());
	/**
	 * type -> (entity name -> EntityTree for that entity).
	 */
	private Map entityTrees = null;
	/**
	 * type -> (entity name -> entity).
	 */
	private Map entityMaps;
	/**
	 * type -> (entity name -> (field name -> field)).
	 */
	private Map fieldMaps;
	/**
	 * type -> root entity of the tree built for that type.
	 */
	private Map rootMap;
	
	public GlobalReportingCache() {
		entityTrees = new HashMap();
		entityMaps = new HashMap();
		fieldMaps = new HashMap();
		rootMap = new HashMap();
	}
	

	/**
	 * Throws for an unknown type; returns null for an unknown entity name.
	 */
	public synchronized EntityTree getEntityTree(String type, String entityName)
	{
		Map entityTreeMap = getSubMap(type, entityTrees);		
		return (EntityTree)entityTreeMap.get(entityName);
	}


	/**
	 * Creates and registers an empty submap on first use, so adding never fails on a new type.
	 */
	private Map getOrCreateSubMap(String type, Map topMap) {
		Map subMap = (Map)topMap.get(type);
		if (subMap == null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("Will create submap for type = ")
						.append(type).toString());
			}
			subMap = new HashMap();
			topMap.put(type, subMap);
		}
		return subMap;
	}
	
	
	/**
	 * Strict counterpart used by lookups: a missing type throws rather than returning an empty
	 * map.
	 */
	private Map getSubMap(String type, Map topMap) {
		Map subMap = (Map)topMap.get(type);
		if (subMap == null) {
			throw new IllegalArgumentException(new StringBuffer()
			.append("Type ")
			.append(type)
			.append(" is unknown").toString());
		}
		return subMap;
	}
	
	
	
	private Object getSubObject(String type, Map topMap) {
		return topMap.get(type);
	}
	
	
	/**
	 * Cache added entity -> EntityTree maps in a pre-walked tree.
	 * The tree is available for lookup.
	 */
	public synchronized void addEntityArrays(String type, WmEnterpriseEntity[] entities)
	{
		// The tree is built once from the whole array; each entity is then registered and mapped
		// to its own position in that tree.
		Map entityMap = getOrCreateSubMap(type, entityTrees);		
		EntityTree superTree = EntityTree.createTree(entities);
		rootMap.put(type, superTree.getEntity());
		for (int i = 0; i < entities.length; i++)
		{
			WmEnterpriseEntity entity = entities[i];
			addEntity(type, entity);
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("Added Entity entry for type ")
						.append(type).append(" and entity ").append(entity.getEntityName()).toString());
			}			
			// The root entity maps to the whole tree, every other entity to the child subtree with
			// its name.
			if (superTree.getEntity().getEntityName().equals(entity.getEntityName())) {
				entityMap.put(entity.getEntityName(), superTree);
			} else {
				EntityTree subTree = superTree.getChild(entity.getEntityName());
				entityMap.put(entity.getEntityName(), subTree);
			}
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("Added EntityTree entry for type ")
						.append(type).append(" and entity ").append(entity.getEntityName()).toString());
			}			
		}
	}
	
	/**
	 * Unlike getEntityTree, an unknown type gives null here instead of throwing.
	 */
	public synchronized WmEnterpriseEntity getEntity(String type, String entityName)
	{
		Map entityMap = (Map)entityMaps.get(type);
		if (entityMap != null) {
			return (WmEnterpriseEntity)entityMap.get(entityName);
		} else {
			return null;
		}
	}
	
	
	public synchronized void addEntity(String type, WmEnterpriseEntity entity) 
	{
		Map entityMap = getOrCreateSubMap(type, entityMaps);
		String entityName = entity.getEntityName();
		// A second entity with the same name replaces the first.
		entityMap.put(entityName, entity);
	}
	
	public synchronized void addFields(String type,			
			WmCommonEntity entity, WmEnterpriseField[] fields) {
		Map entitySubMap = getOrCreateSubMap(type, fieldMaps);
		// The inner map is keyed by entity name; a field with an existing name replaces the
		// earlier one.
		Map fieldMap = getOrCreateSubMap(entity.getEntityName(), entitySubMap);
		for (int i = 0; i < fields.length; i++) {
			WmEnterpriseField field = fields[i];
			fieldMap.put(field.getFieldName(), field);			
		}
	}
	
	
	/**
	 * @return The root entity for the entity model.
	 * Returns null if the root is not known.
	 */
	public WmCommonEntity getRoot(String type) {
		return (WmCommonEntity)rootMap.get(type);
	}
	
	/**
	 * @return list of cached fields
	 */
	public List getFieldsByName(String type, String[] fullyQualifiedFieldNames) {
		// Throws for an unknown type. The result follows the input order, and names that do not
		// resolve are left out.
		Map entitySubMap = getSubMap(type, fieldMaps);
		if (entitySubMap == null) {
			return new ArrayList();
		}
		
		List fieldList = new LinkedList();
		for (int i = 0; i < fullyQualifiedFieldNames.length; i++) {
			String name = fullyQualifiedFieldNames[i];
			WmEnterpriseField wmeField= getFieldByName(name, entitySubMap);						
			if (wmeField != null) {
				fieldList.add(wmeField);
			}				
		}
		return fieldList;
	}
	
	
	private WmEnterpriseField getFieldByName(String name, Map entitySubMap) {
		// Splits at the first dot; a name without a dot throws IllegalArgumentException.
		int dot = name.indexOf('.');
		if (dot == -1) {
			throw new IllegalArgumentException(new StringBuffer()
			.append("Not a proper fully qualified field name passed ")
			.append(name).toString());			
		}
		WmEnterpriseField wmeField = null;
		String entity = name.substring(0, dot);
		String field = name.substring(dot+1, name.length());
		if (log.isDebugEnabled()) {
			log.debug(new StringBuffer().append("Trying to look up field object using entity ")
					.append(entity).append(" field ").append(field).toString());
		}
		Map fieldMap = (Map)entitySubMap.get(entity);
		// An unknown entity is logged and gives null; a known entity with an unknown field gives
		// null without logging.
		if (fieldMap != null) {
			wmeField = (WmEnterpriseField)fieldMap.get(field);			
		} else {
			log.warn(new StringBuffer()
				.append("Field name ")
				.append(name)					
				.append(" contained an unknown entity ")
				.append(entity)
				.append(" and is therefore ignored").toString()
			);
		}
		return wmeField;
	}
	
	
	
	/**
	 * Throws for an unknown type, and for a name without a dot.
	 */
	public WmCommonField getFieldByName(String type, String fullyQualifiedName) {
		return getFieldByName(fullyQualifiedName, getSubMap(type, fieldMaps));
	}
	
	public boolean areEntitiesLoaded(String type) {
		// True once any entity has been added for the type.
		if (entityMaps.get(type) != null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("Detected that there are entities (")
						.append(((Map)entityMaps.get(type)).size()).append(" entities) for type ")
						.append(type).append(" are loaded").toString());
			}			
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * @return All entities by reflecting on its entity tree
	 */
	public WmEnterpriseEntity[] getEntityArray(String type) {
		// Needs addEntityArrays for the type first, since both the root and its tree are read
		// here; the order comes from the tree's entity list.
		List l  = getEntityTree(type, getRoot(type).getEntityName()).getEntityList();
		WmEnterpriseEntity[] entities = new WmEnterpriseEntity[l.size()];
		for (int i = 0; i < entities.length; i++) {
			entities[i] = (WmEnterpriseEntity)l.get(i);
		}
		return entities;
	}
	
	public boolean areFieldsLoaded(String type, String entityName) {
		if (fieldMaps.get(type) != null && ((Map)fieldMaps.get(type)).get(entityName) != null) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("Detected that there are fields (")
						.append(((Map)((Map)fieldMaps.get(type)).get(entityName)).size()).append(" fields) for type ")
						.append(type).append(" and entity ")
						.append(entityName)
						.append(" are loaded").toString());
			}						
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Needs fields already added for the type and entity. Fields come back sorted by name in
	 * natural String order, so "b" and "A" give "A" then "b".
	 */
	public WmEnterpriseField[] getFieldArray(String type, String entityName) {
		Map fMap = (Map)((Map)fieldMaps.get(type)).get(entityName);
		SortedSet sortedNames = new TreeSet(fMap.keySet());
		WmEnterpriseField[] fields = new WmEnterpriseField[sortedNames.size()];
		int pos = 0;
		for (Iterator i = sortedNames.iterator(); i.hasNext(); ) {
			WmEnterpriseField field = (WmEnterpriseField)fMap.get(i.next());
			fields[pos++] = field;
		}
		return fields;
	}
}
