/*
 * Tracks which report fields are selected on the current report definition and turns
 * "entity.field" names into field objects. Entity and per-entity field lists come from the report
 * type selection's utility manager and stay cached in this bean until reset or
 * handleSelectionChanged discards them. selectFields compares an incoming list with the current
 * selection by position, entity name and field name, and rebuilds the selection only when they
 * differ. getFieldsByName checks each name's entity against the entity cache, scans that entity's
 * fields and throws BadFieldsException listing every bad name at once.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Monitors and edits the selected report fields of the current report definition.
 */
public class FieldSelectionBean extends BaseReportingBean
    implements SelectionChangeListener {

  /**
   * Source of the report type selection, which in turn supplies both the utility manager and the
   * report definition.
   */
  FocalEntityBean _focalEntityBean;

  /**
   * Loaded lazily from the report definition; null means not loaded yet, and reset and
   * handleSelectionChanged set it back to null.
   */
  WmReportFieldList _selectedFields;

  /**
   * Maps an entity to the field array first fetched for it by getFields(WmApiEntity).
   */
  Map fieldArrayCache = new HashMap();
  /**
   * Maps an entity name to its entity; filled only while empty, by getEntitiesNonCached.
   */
  Map _entityCache = new HashMap();

  private Log _log = LogFactory.getLog(getClass());

  public FieldSelectionBean(GlobalReportingCache glo, FocalEntityBean focalEntityBean) {
    super(glo);
    _focalEntityBean = focalEntityBean;
  }


  public WmCommonField[] getFields(String entityName) {
    // The name is upper-cased before the entity is built, so "order" and "ORDER" both build an
    // entity from "ORDER".
    return getFields(new WmApiEntity(entityName.toUpperCase()));
  }
  
  /**
   * Synchronized so the cache check and put happen under one lock. Only the first call for an
   * entity reaches the utility manager; later calls return the same array. A failed fetch throws
   * and caches nothing.
   */
  public synchronized WmCommonField[] getFields(WmApiEntity entity) {
    WmCommonField[] cachedArray = (WmCommonField[])fieldArrayCache.get(entity);
    if (cachedArray == null) {
      WmCommonField[] fields = getFieldsNonCached(entity);
      fieldArrayCache.put(entity, fields);
      return fields;
    } else {
      return cachedArray;
    }
  }
  
  //not cached.
  private WmCommonField[] getFieldsNonCached(WmApiEntity entity) {
    ReportTypeSelectionBean repType = _focalEntityBean.getReportTypeSelection();
    try {
      return repType.getUtilityManager().getFields(entity);
    } catch (LocalizedException e) {
      String logMessage = new StringBuffer().
          append("Could not retrieve fields from the utility manager for the ReportTypeSelectionBean. Using " +
              "entity =<").append(entity).append(">.").toString();
      _log.error(logMessage, e);
      throw new ForwardLocalizedException(logMessage, e);
    }
  }

  /**
   * Does nothing once the cache holds entries. On LocalizedException it only logs, so the cache
   * can stay empty and every later entity check reports the entity as unknown.
   */
  private void getEntitiesNonCached() {
    try {
      if (_entityCache.size() == 0) {
        ReportTypeSelectionBean repType = _focalEntityBean.getReportTypeSelection();
        WmCommonEntity[] wmcea = repType.getUtilityManager().getEntities();
        for (int i = 0; i < wmcea.length; i++) {
          _entityCache.put(wmcea[i].getEntityName(), wmcea[i]);
        }
      }
    } catch (LocalizedException e) {
      String logMessage = "Could not retrieve entities from the utility manager for the " +
          "ReportTypeSelectionBean. ";
      _log.error(logMessage, e);
    }
  }
  
  /**
   * @param fields List of <code>WmCommonField</code>s
   * @return true if there was an actual change, false if there was no change and a no-op
   */
  public boolean selectFields(ArrayList fields) {

    if (_selectedFields == null) {
      _selectedFields = getSelectedFields();
    }
    // Stays true only if both lists are null, or both have the same length and match pair by pair
    // in order.
    boolean sameFieldList = true;
    
    if (fields == null && _selectedFields == null ) {
      sameFieldList = true; //Nothing has changed, doesn't matter
    } else if (fields != null && _selectedFields != null) {
      // Example: current [A.x, B.y] against incoming [A.x, B.z] has equal sizes, but the second
      // pair differs in field name, so the list counts as changed.
      if (fields.size() == _selectedFields.length())  {
        int index = 0;
        for (Iterator i = fields.iterator(); i.hasNext();) {
          WmCommonField newField = (WmCommonField)i.next();
          WmReportField prevField = _selectedFields.retrieveField(index++);
          if (!newField.getFieldName().equals(prevField.getFieldName()) ||
              !newField.getEntityName().equals(prevField.getEntityName())) {
            sameFieldList = false;
            break;
          }
        }
      } else {
        sameFieldList = false;
      }
    } else {
      sameFieldList = false;
    }

    if (sameFieldList == true) {
      // The selection is left untouched when nothing changed.
      return false; //nothing to do here
    } else {
      // The current list object is emptied in place and refilled, not replaced with a new list.
      clearSelectedFields();
      if (fields != null) {
        int size = fields.size();
        WmReportField newField = null;
        for (int i = 0; i < size; i++) {
          // Each element goes through makeKPIField; an unsupported element throws partway through,
          // leaving the earlier fields added.
          newField = makeKPIField(fields.get(i));
          _selectedFields.add(newField);
        }
      }
    }

    return true;
  }


  /**
   * @return List of <code>WmReportField</code>s.
   */
  public WmReportFieldList getSelectedFields() {
    if (_selectedFields != null) {
      return _selectedFields;
    } else {
      
      WmReportDefValue repDef = _focalEntityBean.getReportTypeSelection().getRepDefValue();
      if (repDef == null) {
        // With no report definition, a fresh empty list is returned and nothing is cached, so the
        // next call asks again.
        return new WmReportFieldList();
      }
      
      _selectedFields = repDef.getReportFields();
      
      // When the definition has no report fields, null is returned and the field stays null.
      if (_selectedFields == null) {
        return null;
      }
      return _selectedFields;

    }
  }
  
  public void clearSelectedFields() {
    if (_selectedFields != null) {
      int size = _selectedFields.length();
      // Removes from the last index down, so the indexes still to be removed stay valid.
      for (int i = size-1; i >= 0; i--) {
        _selectedFields.remove(i);
      }
    }
  }

  /**
   * Returns null for null input, and also when no field was resolved (for example an empty array),
   * rather than an empty list.
   */
  public ArrayList getFieldsByName(String[] fullyQualifiedFieldNames) {
    if (fullyQualifiedFieldNames == null) {
      return null;
    }

    // Sorts a copy so the caller's order survives for the result, while names of one entity end up
    // next to each other and the entity is looked up once per run.
    String[] fieldNames = new String[fullyQualifiedFieldNames.length];
    System.arraycopy(fullyQualifiedFieldNames, 0, fieldNames, 0, fullyQualifiedFieldNames.length);
    Arrays.sort(fieldNames, String.CASE_INSENSITIVE_ORDER);
    
    String curEntityName = null;
    String newEntityName = null;
    int dot = -1;
    ArrayList errors = new ArrayList();
    TreeMap fields = new TreeMap();
    WmCommonField[] availableFields = null;
    String fieldName = null;
    WmCommonField curField = null;
    int curIndex = 0;

    for (int i = 0; i < fieldNames.length; i++) {
      // Splits at the first dot, so "A.b.c" gives entity "A" and field "b.c".
      dot = fieldNames[i].indexOf('.');
      if (dot == -1) {
        errors.add(new StringBuffer().append(fieldNames[i]).
            append(" not in format: entity.field").toString());
        continue;
      }
      newEntityName = fieldNames[i].substring(0, dot);
      // Entity names compare case-insensitively here, and the entity check below also ignores
      // case against the names the utility manager returns.
      if (curEntityName == null || !newEntityName.toUpperCase().equals(curEntityName.toUpperCase())) {
        curIndex = 0;
        curEntityName = newEntityName;
        // Loads the entity cache the first time an entity is checked.
        getEntitiesNonCached();
        if (containsEntityName(curEntityName)) {
          availableFields = getFields(curEntityName);
          if (availableFields == null) {
            errors.add(new StringBuffer().append(fieldNames[i]).
                append(" is associated with an entity that has no fields").toString());
            // Moves on to the next name without looking for a field.
            continue;
          }
        } else {
          errors.add(new StringBuffer().append(curEntityName).
              append(" is not associated with the selected Datasource").toString());
        }
      }
      fieldName = fieldNames[i].substring(dot+1, fieldNames[i].length());

      if (_log.isDebugEnabled()) {
        _log.debug(new StringBuffer().append("Looking for field in entity:").append(curEntityName).toString());
      }

      // Case-insensitive scan of the current entity's fields, starting at curIndex.
      curField = findField(curIndex, fieldName, availableFields);
      if (curField == null) {
        errors.add(new StringBuffer().append(fieldNames[i]).
            append(" not found").toString());
      } else {
        // Keyed by the exact input string so the result loop below can look it up with the
        // caller's names.
        fields.put(fieldNames[i], curField);
      }
    }

    if (!errors.isEmpty()) {
      // Any error aborts the whole call, and every message is collected first.
      throw new BadFieldsException(errors);
    }

    ArrayList ret = null;
    if (!fields.isEmpty()) {
      int size = fields.size();
      ret = new ArrayList(size);
      // Walks the original array, so results follow the caller's order, and a name given twice is
      // added twice.
      for (int i = 0; i < fullyQualifiedFieldNames.length; i++) {
        curField = (WmCommonField)fields.get(fullyQualifiedFieldNames[i]);
        if (curField != null) {
          ret.add(curField);
        }
      }
    }

    return ret;
  }

  /**
   * Case-insensitive linear scan over the cached entity names.
   */
  private boolean containsEntityName(String entityName) {
    for (Iterator it = _entityCache.keySet().iterator(); it.hasNext();) {
      if (entityName.equalsIgnoreCase((String)it.next())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Compares upper-cased names and returns the first match at or after curIndex; a null array
   * yields null.
   */
  private WmCommonField findField(int curIndex, String fieldName, WmCommonField[] fields) {
    if (fields != null) {
      for (; curIndex < fields.length; curIndex++) {
        if (fields[curIndex].getFieldName().toUpperCase().equals(fieldName.toUpperCase())) {
          return fields[curIndex];
        }
      }
    }

    return null;
  }

  /**
   * Clears the utility manager's field cache as well as this bean's caches, so the next access
   * reloads everything.
   */
  public void reset() {
    ReportTypeSelectionBean repType = _focalEntityBean.getReportTypeSelection();
    if (repType != null) {
      WmReportDefUtilityManager utilMan = repType.getUtilityManager();
      if (utilMan != null) {
        utilMan.clearFieldCache();
      }
    }

    _selectedFields = null;
    fieldArrayCache = new HashMap(); 
    _entityCache = new HashMap();
  }


  /**
   * Drops all cached state and empties the report definition's report fields by setting a
   * zero-length array.
   */
  public void handleSelectionChanged(Object src) 
  {
    _selectedFields = null;
    fieldArrayCache = new HashMap(); 
    _entityCache = new HashMap();

    WmReportDefValue repDef = _focalEntityBean.getReportTypeSelection().getRepDefValue();
    repDef.getReportFields().setFields(new WmReportField[0]);
    
  }
  
  /**
   * Make a new KPI field out of the given field, which needs to be
   * either a <code>WmReportField</code>, 
   * <code>WmModuleVersionField</code>, or a <code>WmModuleVersionUdcField</code>.
   * 
   * @param o The field to use to create the report field
   * @return The new report field
   */
  private WmReportField makeKPIField(Object o) {

    WmReportField repField;

    if (o instanceof WmReportField) {

      // A field that is already a report field is used unchanged.
      repField = (WmReportField)o;

    } else if (o instanceof WmModuleVersionField) {

      WmModuleVersionField field = (WmModuleVersionField)o;

      // column type code: vendor-neutral or actual
      int type;
      // The column type code depends only on whether the field is vendor-neutral.
      if (field.isVendorNeutral()) {
        type = 78;
      } else {
        type = 83;
      }
      repField = new WmReportField(field, type);

      // Propogate whether this is complex or not.
      if (o instanceof WmModuleVersionUdcField) {
        WmModuleVersionUdcField udcField = (WmModuleVersionUdcField)o;
        repField.setComplex(udcField.isComplex());
      }

    } else {

      // A null argument produces the message "Invalid field type: null".
      String err = 
          new StringBuffer().
          append("Invalid field type: ").
          append(o == null ? null : o.getClass().getName()).
          toString();
      
      _log.error(err);
      throw new IllegalArgumentException(err);

    }

    return repField;
  }

  /**
   * Reaches the same utility manager as the other lookups, through the focal entity bean's report
   * type selection.
   */
  private WmReportDefUtilityManager getUtilityManager() {

    return _focalEntityBean.getReportTypeSelection().getUtilityManager();

  }

}
