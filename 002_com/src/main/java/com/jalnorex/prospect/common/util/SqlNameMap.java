/*
 * Builds SQL alias strings from an entity's dictionary alias, a prefix and an optional id, and
 * passes each through the inherited getName. String-id overloads append the id directly; int-id
 * overloads append "_" and the id only when it is positive. The dictionary is fixed at
 * construction.
 */
package com.jalnorex.prospect.common.util;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.util.WmSqlNameMap;

@SuppressWarnings("serial")
public class SqlNameMap extends WmSqlNameMap {
	
	private final WmExpDictionary dictionary;
	
	public SqlNameMap(WmExpDictionary dictionary) {
		this.dictionary = dictionary;
	}
	
	/**
	 * For alias "cell", id "2" and field "kpi", the string given to getName is "cell2_kpi"; a null
	 * or empty id gives "cell_kpi".
	 */
	public String generateFieldAlias(WmEntity e, String fieldName, String id)
	{
		String result = dictionary.getEntityAlias(e);
		if (id != null  &&  id.length() > 0) {
			result += id;
		}
		
		result += '_' + fieldName;
		
		return getName(result);
	}
	
	/**
	 * The int id does not appear in the result, unlike the other int overloads: alias "cell" and
	 * field "kpi" give "cell_kpi" whatever the id.
	 */
	public String generateFieldAlias(WmEntity e, String fieldName, int id)
	{
		String result = dictionary.getEntityAlias(e);
		result += '_' + fieldName;
		return getName(result);
	}

	public String generateEntityAlias(WmEntity e, String id)
	{
		String result = "ent_" + dictionary.getEntityAlias(e);
		if (id != null  &&  id.length() > 0) {
			result += id; 
		}
		
		return getName(result);
	}
	
	/**
	 * For alias "cell", id 3 gives "ent_cell_3", while id 0 or a negative id gives "ent_cell".
	 */
	public String generateEntityAlias(WmEntity e, int id)
	{
		String result = "ent_" + dictionary.getEntityAlias(e);
		if (id > 0) {
			result += "_" + id;
		}
		
		return getName(result);
	}	
	
	public String generateICAlias(WmEntity e, String id)
	{
		String result = "ic_" + dictionary.getEntityAlias(e);
		if (id != null  &&  id.length() > 0) {
			result += id;
		}
		
		return getName(result);
	}
	
	public String generateICAlias(WmEntity e, int id)
	{
		String result = "ic_" + dictionary.getEntityAlias(e);
		if (id > 0) {
			result += "_" + id;
		}
		
		return getName(result);
	}
	
	/**
	 * The name is used as given; a null or empty id leaves it unchanged before getName.
	 */
	public String generateAlias(String name, String id)
	{
		String result = name;
		if (id != null  &&  id.length() > 0) {
			result += id; 
		}
		
		return getName(result);
	}
	
	public String generateAlias(String name, int id)
	{
		String result = name;
		if (id > 0) {
			result += "_" + id;
		}
		
		return getName(result);
	}
	
	public WmExpDictionary getDictionary()
	{
		return dictionary;
	}

}
