/*
 * Lookup contract used while building expressions: it resolves entities, plain fields, KPI and
 * KPI-group fields, related entities and vendor ids, builds function nodes by name, and reports
 * field-cache statistics. WmExpFactory hands it to the parser and to each WmExpStack, so every
 * name in an expression is resolved through one implementation. Most lookups come in checked and
 * unchecked pairs, and a database connection can be attached and cleared.
 */
package com.jalnorex.common.expressions;

import java.sql.Connection;
import java.util.Vector;

public interface WmExpDictionary
{
	public static final String SuperEntityName = "SuperEntity";
	public static final String VENDOR_NEUTRAL_VENDOR = "Neutral";
	public static final String VENDOR_NEUTRAL_SHORT_NAME = "VNL";
	public static final int VENDOR_NEUTRAL_VENDOR_ID = 0;

	/**
	 * One-character codes for kinds of items; TYPE_UNKNOWN is the char with value zero, not the
	 * digit '0'.
	 */
	public static final char TYPE_VN_KPI  = 'N';
	public static final char TYPE_VS_KPI = 'S';
	public static final char TYPE_NC_FIELD = 'P';
	public static final char TYPE_EXPR = 'E';
	public static final char TYPE_VENDOR = 'V';
	public static final char TYPE_UNKNOWN = 0;
	
	public static final String TECH_FIELD_STR = "Technology";
	public static final String TECH_FIELD_INT = "tech_id";
	
	public abstract WmEntity findEntity(String name)
		throws WmDictionaryException;

	public abstract WmEntity findEntityUnchecked(String name);

	public abstract WmField findField(String entityName, String attr)
		throws WmDictionaryException;

	public abstract WmField findField(WmEntity e, String attrName)
		throws WmDictionaryException;

	public abstract WmCalcField findKPIField(WmEntity e, String attr)
		throws WmDictionaryException;

	public abstract WmCalcField findKPIGroupField(WmEntity e, String attr)
		throws WmDictionaryException;

	public abstract WmField findFieldUnchecked(String entityName, String attr)
		throws WmDictionaryException;
		
	public abstract WmField findFieldUnchecked(WmEntity e, String attrName)
		throws WmDictionaryException;

	public abstract WmCalcField findKPIFieldUnchecked(WmEntity e, String attr)
		throws WmDictionaryException;
	
	public abstract WmCalcField findKPIGroupFieldUnchecked(WmEntity e, String attr)
		throws WmDictionaryException;

	public abstract WmExpNode makeFunction(String name, Vector args, boolean namedProperty);

	public abstract WmEntity findRelatedEntity(WmEntity e, String relationName)
		throws WmDictionaryException;
	public abstract WmEntity entityFromId(int id)
		throws WmDictionaryException;
	public abstract String dictionaryName();
	public abstract boolean userCalcsAreFresh()
		throws WmDictionaryException;
	public abstract double averageFieldAccessTime();
	public abstract double averageFieldDBAccessTime();
	public abstract double fieldCacheHitRatio();
	public abstract long fieldCacheSize();
	public void setConnection(Connection conn);
	public void clearConnection();
	public int findVendorId(String vendorName) throws WmDictionaryException;
	
	/**
	 * Returns the vendor ids that apply to an entity as a plain int array.
	 */
	public int[] getVendorFilter(WmEntity e);
	public String getEntityAlias(WmEntity e);
	public WmVendorIdField getVendorIdField(WmEntity e);
	public boolean getHierarchyMode();
	
	public EntityConnection isEntityAbove(WmEntity e1, WmEntity e2) throws WmDictionaryException;
	/**
	 * Returns an array of connections for the given pair of entities, unlike isEntityAbove, which
	 * yields a single connection.
	 */
	public EntityConnection[] buildBridge(WmEntity fromEntity, WmEntity toEntity)
			throws WmDictionaryException;
}
