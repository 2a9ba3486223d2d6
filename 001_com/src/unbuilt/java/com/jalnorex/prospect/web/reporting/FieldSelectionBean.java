/*
 * Resolves report fields for the data source currently chosen in the focal entity bean and tracks
 * which fields the report definition has selected. The entity and field lookups go through the
 * report type's utility manager and are memoised in two per-bean maps. getFieldsByName turns
 * "Entity.Field" strings into field objects, and selectFields writes a new selection into the
 * report definition's field list. reset and handleSelectionChanged drop both caches and the
 * selection, so the next lookup reloads from the utility manager.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.DataAvailability;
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
 *
 * Managed bean for getting and setting report fields for the
 * selected datasource's utility manager
 *
 */
public class FieldSelectionBean extends BaseReportingBean implements SelectionChangeListener {

	FocalEntityBean _focalEntityBean;
	WmReportFieldList _selectedFields;

	/**
	 * Field arrays keyed by WmApiEntity, filled lazily by getFields; a new map replaces it
	 * whenever the selection changes.
	 */
	Map fieldArrayCache = new HashMap();
	/**
	 * Entity objects keyed by the name returned by getEntityName; it is loaded all at once and
	 * only while empty.
	 */
	Map _entityCache = new HashMap();

	private Log _log = LogFactory.getLog(getClass());

	public FieldSelectionBean(GlobalReportingCache glo, FocalEntityBean focalEntityBean)
	{
		super(glo);
		_focalEntityBean = focalEntityBean;
	}

	public WmCommonField[] getFields(String entityName)
	{
		// The name is upper-cased before lookup, so "order" and "ORDER" share one cache entry.
		WmCommonField[] fields = getFields(new WmApiEntity(entityName.toUpperCase()));
		return fields;
	}

	public synchronized WmCommonField[] getFields(WmApiEntity entity)
	{
		WmCommonField[] cachedArray = (WmCommonField[]) fieldArrayCache.get(entity);

		// A null result is stored as null, and get cannot tell it from a missing key, so such an
		// entity is fetched again on every call.
		if(cachedArray == null)
		{
			WmCommonField[] fields = getFieldsNonCached(entity);
			fieldArrayCache.put(entity,fields);
			return fields;
		}
		else return cachedArray;
	}

	private WmCommonField[] getFieldsNonCached(WmApiEntity entity)
    {
		ReportTypeSelectionBean repType = _focalEntityBean.getReportTypeSelection();

		try
		{
			return repType.getUtilityManager().getFields(entity);
		}
		catch(LocalizedException e)
		{
			String logMessage = new StringBuffer().append("Could not retrieve fields from the utility manager ")
			.append("for the ReportTypeSelectionBean. Using entity =<").append(entity).append(">.").toString();
			_log.error(logMessage,e);

			// Failures are logged and rethrown unchecked, so callers of getFields never see the
			// checked LocalizedException.
			throw new ForwardLocalizedException(logMessage,e);
		}
     }

	private void getEntitiesNonCached()
    {
		try
		{
			// An empty map is the signal to load, so a failed or empty load is simply retried on
			// the next call.
			if(_entityCache.size() == 0) // Enable caching
			{
				ReportTypeSelectionBean repType = _focalEntityBean.getReportTypeSelection();
				WmCommonEntity[] wmcea = repType.getUtilityManager().getEntities();
				for(int i = 0; i < wmcea.length; i++)
				{
					_entityCache.put(wmcea[i].getEntityName(), wmcea[i]);
				}
			}
		}
		catch(LocalizedException e)
		{
			// The error is logged and swallowed; the map stays empty and later containsKey checks
			// report every entity as unknown.
			String logMessage = "Could not retrieve entities from the utility manager " + "for the ReportTypeSelectionBean. ";
			_log.error(logMessage,e);

		}
     }

	public boolean selectFields(ArrayList fields)
	{
		// The selection is read lazily from the report definition the first time it is needed.
		if(_selectedFields == null)
		{
			_selectedFields = _focalEntityBean.getReportTypeSelection().getRepDefValue().getReportFields();
		}

		boolean sameFieldList = true;

		if(fields == null && _selectedFields == null)
		{
			sameFieldList = true;
		}
		else if(fields == null || _selectedFields == null)
		{
			sameFieldList = false;
		}
		else
		{
			// The lists count as the same only if they match in length and position by position,
			// so a reordered list counts as a change.
			if(fields.size() == _selectedFields.length())
			{
				int index = 0;
				Iterator i = fields.iterator();
				WmCommonField newField;
				WmReportField prevField;
				while(i.hasNext())
				{
					newField = (WmCommonField) i.next();

					prevField = _selectedFields.retrieveField(index++);

					if(newField.isDifferentFrom(prevField))
					{
						sameFieldList = false;
						break;
					}
				}
			}
			else sameFieldList = false;
		}

		if(sameFieldList )
		{
			// False tells the caller that nothing changed and the stored list was left untouched.
			return false;
		}
		else
		{
			clearSelectedFields();
		}

		if(fields != null)
		{
			int size = fields.size();
			WmReportField newField = null;
			for(int i =0; i < size;  i++)
			{
				newField = makeKPIField (fields.get(i));
				// The caller's data availability is copied onto the report field and also pushed
				// into the cached field object below.
				DataAvailability dataAvailability = ((WmCommonField) fields.get(i)).getDataAvailability();
				newField.setDataAvailability(dataAvailability);

				// keep the cached field's data availability in step with the selection
				WmCommonField field = findField(0, newField.getFieldName(), getFields(newField.getEntityName()));
				// A selected field absent from its entity's field array has no cached copy to
				// update.
				if (field != null) field.setDataAvailability(newField.getDataAvailability());

				_selectedFields.add(newField);
			}
		}

		return true;
	}

	public WmReportFieldList getSelectedFields()
	{
		if(_selectedFields != null) return _selectedFields;

		WmReportDefValue repDef = _focalEntityBean.getReportTypeSelection().getRepDefValue();

		if(repDef == null) return new WmReportFieldList();

		_selectedFields = repDef.getReportFields();

		if (_selectedFields == null) return null;
		else return _selectedFields;
	}

	public void clearSelectedFields()
	{
		if(_selectedFields != null)
		{
			int size = _selectedFields.length();

			// Working downward means each remove(i) targets the current last entry, so no entry is
			// skipped even if removal shifts later entries.
			for(int i = size -1; i >= 0; i--)
			{
				_selectedFields.remove(i);
			}
		}
	}

	/**
	 * Retrieves field objects for fields with logical names.
	 * Logical names must contain the entity name.
	 *
	 * @param fullyQualifiedFieldNames must have the format Entity.Field
	 * @throws BadFieldsException if one or more fields is bad
	 * @return an ArrayList of WmCommonField
	 *         Warning: this method expects that fieldNames does not have duplicate entries
	 */
	public ArrayList getFieldsByName(String [] fullyQualifiedFieldNames)
	{
		return getFieldsByName(fullyQualifiedFieldNames, false);
	}


	public ArrayList getFieldsByName(String [] fullyQualifiedFieldNames, boolean suppressRuntimeExceptionFlag)
	{
		if (fullyQualifiedFieldNames == null)
		{
			return null;
		}

		// The copy is sorted so the caller's array keeps its order, which is needed later to
		// rebuild the result.
		String [] fieldNames = new String[fullyQualifiedFieldNames.length];
		System.arraycopy(fullyQualifiedFieldNames,0,fieldNames,0,fullyQualifiedFieldNames.length);

		//sort in case-insensitive order to group same entities together
		Arrays.sort(fieldNames,String.CASE_INSENSITIVE_ORDER);
		String curEntityName = null;
		String newEntityName = null;

		int dot = -1;

		ArrayList errors = new ArrayList();

		TreeMap fields = new TreeMap();

		WmCommonField[] availableFields = null;

		String fieldName = null;
		WmCommonField curField = null;
		int curIndex = 0;
		for (int i=0;i<fieldNames.length;i++)
		{
			// Only the first dot splits the name: in "A.b.c" the entity is "A" and the field is
			// "b.c".
			dot = fieldNames[i].indexOf('.');
			if (dot == -1)
			{
				errors.add(new StringBuffer().append(fieldNames[i])
						.append(" not in format: entity.field").toString());
			}
			else
			{
				newEntityName = fieldNames[i].substring(0,dot);

				// Entities are compared case-insensitively; for input {"b.x","A.y","a.z"} the
				// sorted order is "A.y","a.z","b.x", so entity fields load once for A and once for
				// b.
				if (curEntityName == null ||
					!newEntityName.toUpperCase().equals(curEntityName.toUpperCase()))
				{
					curIndex = 0;
					curEntityName = newEntityName;

					getEntitiesNonCached();

					// This check uses the name exactly as written, while getFields upper-cases it.
					if (_entityCache.containsKey(curEntityName))
					{
						availableFields = getFields(curEntityName);
						if (availableFields == null)
						{
							errors.add(new StringBuffer().append(fieldNames[i])
									.append(" is associated with an entity that has no fields").toString());
							// curEntityName is already set, so later names of the same entity skip
							// this block and are reported as "not found".
							continue;
						}
					}
					else
					{
						availableFields = null;
						errors.add(new StringBuffer().append(curEntityName)
								.append(" is not associated with the selected ")
								.append("Datasource").toString());
					}
				}
				fieldName = fieldNames[i].substring(dot+1,fieldNames[i].length());

				if (_log.isDebugEnabled())
				{
					_log.debug(new StringBuffer().append("Looking for field in entity:").append(curEntityName).toString());
				}
				// curIndex is reset to 0 for each entity, so each search scans the field array
				// from its start.
				curField = findField(curIndex,fieldName,availableFields);

				if (curField == null)
				{
					//the field was not found
					errors.add(new StringBuffer().append(fieldNames[i]).append(" not found").toString());
				}
				else
				{
					// Keyed by the full name as written, so the lookup below with the caller's
					// original strings finds it.
					fields.put(fieldNames[i],curField);
				}
			}
		}
		if ((!errors.isEmpty()) && !suppressRuntimeExceptionFlag)
		{
			// All collected errors are reported together; with the suppress flag set, bad names
			// are just left out.
			throw new BadFieldsException(errors);
		}
		else
		{
			ArrayList ret = null;

			if (!fields.isEmpty())
			{
				//have to make sure they're in order and have no duplicates
				int size = fields.size();
				ret = new ArrayList(size);

				// Iterating the caller's array restores the input order; a name given twice would
				// add its field twice.
				for (int i = 0;i<fullyQualifiedFieldNames.length;i++)
				{
					curField = (WmCommonField) fields.get(fullyQualifiedFieldNames[i]);
					if(curField != null) ret.add(curField);
				}
			}	

			// Null when no name resolved, even if errors were suppressed, rather than an empty
			// list.
			return ret;
		}
	}

	private WmCommonField findField(int curIndex, String fieldName, WmCommonField[] fields)
	{
		if(fields != null)
		{
			for (; curIndex < fields.length; curIndex++)
			{
				// Matching is case-insensitive and returns the first match at or after curIndex.
				if (fields[curIndex].getFieldName().toUpperCase().equals(fieldName.toUpperCase()))
				{
					return fields[curIndex];
				}
			}
		}
		return null;
	}

	public void reset()
	{
		ReportTypeSelectionBean repType = _focalEntityBean.getReportTypeSelection();
		if(repType != null)
		{
			WmReportDefUtilityManager utilMan = repType.getUtilityManager();
			// The utility manager's own field cache is cleared as well, so the next getFields call
			// refetches instead of reusing stale data.
			if(utilMan != null) utilMan.clearFieldCache();
		}
		_selectedFields = null;
		fieldArrayCache = new HashMap(); //Clear the cache
		_entityCache = new HashMap();
	}

	public void handleSelectionChanged(Object src)
	{
		_selectedFields = null;
		fieldArrayCache = new HashMap(); //Clear the cache
		_entityCache = new HashMap();

		WmReportDefValue repDef= _focalEntityBean.getReportTypeSelection().getRepDefValue();
		// Unlike reset, this also empties the report definition's field list, so a fresh
		// getSelectedFields returns an empty list.
		repDef.getReportFields().setFields(new WmReportField[0]);
	}

	private WmReportField makeKPIField (Object o)
	{
		if (o instanceof WmReportField)
		{
			return (WmReportField)o;
		}
		else if (o instanceof WmModuleVersionField)
		{
			WmModuleVersionField field = (WmModuleVersionField)o;
			// The type letter depends only on isVendorNeutral; vendor and aggregation type are
			// copied across as well.
			char type = field.isVendorNeutral()? 'N': 'S';
			WmReportField repField = new WmReportField(field, type);
			repField.setVendor(((WmModuleVersionField) o).getVendor());
			repField.setAggregationType(((WmModuleVersionField) o).getAggregationType());

			if (o instanceof WmModuleVersionUdcField)
			{
				WmModuleVersionUdcField udcField = (WmModuleVersionUdcField)o;
				repField.setComplex(udcField.isComplex());
			}

			return repField;
		}
		else
		{
			// A null argument is reported as "null" instead of a class name.
			String err = new StringBuffer().append("Invalid field type: ").append(o == null ? null : o.getClass().getName()).toString();
			_log.error(err);
			throw new IllegalArgumentException(err);
		}
	}

	private WmReportDefUtilityManager getUtilityManager()
	{
		// Reads the utility manager of the report type currently selected on the focal entity
		// bean.
		return _focalEntityBean.getReportTypeSelection().getUtilityManager();
	}

}
