package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Utility class to perform common tasks required from database metadata
 */
public class MetaDataUtilities implements TypesMapper
	{
    /**
     * Single instance of the logger for use in throughout the class
     */
	private static final Logger _logger = LogHelper.getLogger(MetaDataUtilities.class);

    /**
     * Set once by the constructor and used by every method that reads database metadata.
     */
    private Connection _connection = null;

    /**
    * Construct this helper object around a given SQL connection
    *
    * @param connection The SQL connection with which this class will interact in order to obtain metadata
    */
	public MetaDataUtilities(Connection connection)
		{
        _connection = connection;
		}

    /**
    * Maps the standard SQL types to the best Java class type to use to represent the column data.
    * 
    * @param 	sqlType	A SQL type to map to the corresponding Java class.
    * @return	A Java class guaranteed to be suitible for the representation of this type and
    * 			reversible back to the SQL type given.
    * 			<code>null</code> if the SQL type is unknown.
    */
    public static Class lookupClassForType(int sqlType)
        {   
        Class result = null;
        switch(sqlType)
            {
            case Types.BOOLEAN:
            case Types.BIT:
                result = Boolean.class;
                break;

            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.DECIMAL:
                result = Integer.class;
                break;

            case Types.NUMERIC:
                result = Float.class;
                break;

            case Types.FLOAT:
                result = Float.class;
                break;

            case Types.DOUBLE:
                result = Double.class;
                break;

            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
                result = String.class;
                break;

            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                result = java.util.Date.class;
                break;

			// Any type not listed, such as binary or LOB types, gives null. classForType turns
			// that null into an exception.
			default:
				break;

            }
        
        return(result);
        }
    
    /**
     * Implements TypesMapper through the static table. It throws instead of returning null, so
     * callers never get a null class.
     */
    public Class classForType(int sqlType)
        throws SQLException
        {
        Class result = null;
        result = lookupClassForType(sqlType);
        if(result == null)
            throw(new SQLException("Unable to determine class for SQL type: " + sqlType));
        
        return(result);
        }
    
    /**
     * Utility that can be used to convert a column name into a reasonable
     * Java Bean property name
     * 
     * @param column - Name of the database column
     * @return String that adheres to Java Bean property conventions
     */
    public static String propertyNameFromColumnName(String column)
    	{
    	String lowercase = column.toLowerCase();
    	String components[] = lowercase.split("_");
    	String result = "";
    	boolean isFirst = false;
    	  		
    	int start = 0;
    	// The "is" prefix is skipped only when it is the first part. If it is the only part, it is
    	// kept as the whole result.
    	if(components[0].equals("is"))
    		{
    		start = 1;
    		if(components.length == 1)
        		result = components[0];
    		}
    	
    	for(int x = start; x < components.length; x ++)
    		{
    		String curString = components[x];
    		
    		// The first kept part goes in unchanged, so the name starts lowercase as bean
    		// properties require.
    		if(!isFirst)
    			{
    			result = curString;
    			isFirst = true;
    			continue;
    			}
    		
    		// Uppercases just the first character of each later part. The rest is already
    		// lowercase.
    		String subString = curString.substring(0, 1);
    		result += subString.toUpperCase();
    		result += curString.substring(1);
    		}
    			
    	
    	return(result);
    	}
   
    /**
     * Returns combonents of a DTO useful for executing dynamic queries and inserts/updates
     *  
     * @param tableName - Name of the table to use
     * @return Array of attribute descriptors
     * @throws SQLException - If a database error is thrown
     */
    public AttributeDescriptor[] generateDescriptorsForTable(String tableName)
    	throws SQLException
    	{
    	return(generateDescriptorsForTable(tableName, this, null));
    	}
   
    /**
     * Returns combonents of a DTO useful for executing dynamic queries and inserts/updates
     *  
     * @param tableName - Name of the table to use
     * @return Array of attribute descriptors
     * @throws SQLException - If a database error is thrown
     */
    public AttributeDescriptor[] generateDescriptorsForTable(String tableName, Map attributeNames)
    	throws SQLException
    	{
    	return(generateDescriptorsForTable(tableName, this, attributeNames));
    	}
   
    /**
     * Returns combonents of a DTO useful for executing dynamic queries and inserts/updates
     * 
     * Attribute names are derived from the column names
     *  
     * @param tableName - Name of the table to use
     * @return Array of attribute descriptors
     * @throws SQLException - If a database error is thrown
     */
    public AttributeDescriptor[] generateDescriptorsForTable(String tableName, TypesMapper mapper)
    	throws SQLException
    	{
    	return(generateDescriptorsForTable(tableName, mapper, null));
    	}
   
    /**
     * Returns combonents of a DTO useful for executing dynamic queries and inserts/updates.
     * 
     * This method will first examine the given attribute name map to see if there is a preferred attribute name.  If none is
     * found then an attempt will be made to present an attribute name devived from the column name using 
     * Java bean standards and the convention of separating each component word within the name with the underscore
     * character.
     * 
     * While an attribute name will always be generated the optionality is more difficult to determine and this algoritm
     * may not be very efficient.
     * 
     * Be sure to check the optionality of required fields if you use this class for "write" operations!
     *  
     * @param 	tableName 	Name of the table to use
     * @param 	mapper		TypesMapper instance capable of mapping SQL types to Java classes
     * @param   attributeNames  Map object containing required attibute names keyed by the column names
     * @return 	Array of AttributeDescriptor instances reperesenting the found columns for the given table
     * @throws 	SQLException - If a database error is thrown
     */
    public AttributeDescriptor[] generateDescriptorsForTable(String tableName, TypesMapper mapper, Map attributeNames)
    	throws SQLException
    	{
        DatabaseMetaData metadata = _connection.getMetaData();
        String catalog = null;
        String schemaPattern = null;
        // The table name is uppercased before lookup, so this matches databases that store
        // unquoted identifiers in upper case. Catalog and schema are null, so they do not filter
        // the lookup.
        String tableNamePattern = tableName.toUpperCase();
        String columnNamePattern = "%";
        ResultSet rs = metadata.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
        List descriptors = new ArrayList();
        AttributeDescriptor descriptor;
        Class thatClass;
        
        // An empty map lets the loop below look names up without null checks.
        if(attributeNames == null)
        	attributeNames = new HashMap();
        
        while(rs.next())
        	{
        	String columnName = rs.getString("COLUMN_NAME");
        	// The lookup key is the column name exactly as the driver returns it, usually
        	// uppercase.
        	String attributeName = (String)attributeNames.get(columnName);
        	int columnType = rs.getInt("DATA_TYPE");
        	String nullable;
        	
        	if(attributeName == null)
        		attributeName = propertyNameFromColumnName(columnName);
        	
        	// Get the optionality
        	boolean optionality = false;
        	nullable = rs.getString("IS_NULLABLE");
        	if(nullable != null)
        		{
        		if(nullable.compareToIgnoreCase("NO") == 0)
        			optionality = true;
        		}
        	
        	// Get the datatype
        	try
        		{
        		// A column whose type cannot be mapped ends the whole call with the exception. No
        		// partial array is returned.
        		thatClass = mapper.classForType(columnType);
        		}
        		
        	catch(SQLException e)
        		{
        		_logger.error("Unable to map SQL type " + columnType + " to a Java class", e);
        		
        		if(mapper != this)
        			{
        			try{ thatClass = this.classForType(columnType); } catch (SQLException e2) {}
        			}
        		throw(e);
        		}
        	
        	descriptor = new AttributeDescriptor(attributeName, columnName, thatClass, optionality);
        	descriptors.add(descriptor);
        	}
    
        // Transfer to real array and return
        AttributeDescriptor[] result = new AttributeDescriptor[descriptors.size()];
        descriptors.toArray(result);
        return(result);
    	}
   
    
    /**
     * Returns the content of a column as individual entries inside of a List
     * 
     * @param query - ResultSet performed via a query
     * @param columnName - Name of the column to "flatten"
     * @return List instance containing all of the objects for the given column
     * @throws SQLException on database interogation errors
     */
    public List extractRowsForColumn(ResultSet query, String columnName)
    	throws SQLException
    	{
    	List result = new ArrayList();
    	
    	while(query.next())
    		{
    		result.add(query.getObject(columnName));
    		}
    	
    	return(result);
    	}

   
    /**
     * Returns a list of the column names for the type (ie: "RELATED_ADVERTISER_ID") that must be queried for
     * 
     * @param table - Name of the table to interrogate
     * @return List of column names
     * @throws SQLException on Database interrogation error
     */
    public List extractColumnNamesForTable(String table)
    	throws SQLException
    	{
    	DatabaseMetaData dbMetaData = _connection.getMetaData();
        String catalog = null;
        String schemaPattern = null;
        String tableNamePattern = table.toUpperCase();
        String columnNamePattern = "%";
        
        ResultSet results = dbMetaData.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
        
        return(extractRowsForColumn(results, "COLUMN_NAME")); 
        }
    
    
    /**
     * Returns a list of column names that are shared between the given table and descriptors,
     * ie: The property and table column must be named exactly the same way
     * 
     * Descriptor column names are compared in upper case against the column names reported
     * by the database
     * 
     * @param tableName - Name of the table to interrogate
     * @param descriptors - Array of descriptors used to construct the DTO.
     * @return List of Strings containing the names of common columns
     * @throws SQLException - If a database error is thrown
     */
    public List extractCommonColumnNamesForTable(String tableName, AttributeDescriptor[] descriptors)
    	throws SQLException
    	{
    	return(extractCommonColumnNamesForTable(tableName, descriptors, null, null));
    	}

    /**
     * Returns a list of column names that are shared between the given table and descriptors,
     * ie: The property and table column must be named exactly the same way
     * 
     * Descriptor column names and aliases are compared in upper case against the column names
     * reported by the database
     * 
     * @param tableName - Name of the table to interrogate
     * @param descriptors - Array of descriptors used to construct the DTO.
     * @param aliases - Map object containing key/values of mapping to use as aliases
     * @param destinationAliasMap - Map object to place alase assignment in
     * @return List of Strings containing the names of common columns
     * @throws SQLException - If a database error is thrown
     */
    public List extractCommonColumnNamesForTable(String tableName, AttributeDescriptor[] descriptors, Map aliases, Map destinationAliasMap)
    	throws SQLException
    	{
    	List result = new ArrayList();
    	List columns = extractColumnNamesForTable(tableName);
    	
    	if(destinationAliasMap == null)
    		destinationAliasMap = new HashMap();
    	
    	buildColumnLookupMap(destinationAliasMap, descriptors, aliases);
    	
    	for(Iterator i = columns.iterator(); i.hasNext(); )
    		{
    		String column = (String)i.next();
    		// Lookup keys are uppercase, so a match depends on the driver reporting column names
    		// in upper case.
    		String alias = (String)destinationAliasMap.get(column);
    		
    		if(alias != null)
    			result.add(column);
    		else if(descriptors == null)
    			{
    			result.add(column);
    			}
    		}
    	
    	return(result);
    	}
 
    
    /**
     * Converts every row of the result set into a Map of column name to value
     */
    public List extractResults(ResultSet resultSet)
        throws SQLException
        {
        ResultSetMetaData metaData = null;
        List results = null;
    
        if(resultSet == null)
            return(null);

        // Obtain the meta data for mapping
        metaData = resultSet.getMetaData();
       
        // Allocate the linear results
        results = new ArrayList();
        int numColumns = metaData.getColumnCount();

        // Setup the fast access columns
        String[] keys = new String[numColumns];
        // Column indexes in JDBC start at 1. The array slot is chosen before x is incremented and
        // getColumnName sees the incremented value, so keys[0] holds column 1, keys[1] holds
        // column 2, and so on.
        for(int x = 0; x < numColumns; keys[x++] = metaData.getColumnName(x));
        
        while(resultSet.next())
            {
            Map row = new HashMap();
            
            for(int x = 0; x < numColumns; x ++)
                {
                String key = keys[x];
                // The value index is shifted by one for the same reason the keys were.
                Object value = resultSet.getObject(x+1);
                row.put(key, value);
                }
            results.add(row);
            }

        return(results);
        }
    
    
    /**
     * Used by extractCommonColumnNamesForTable to create a map of columns to aliases
     * 
     * @param results - Map to place results into (key == column name, value == column name or alias)
     * @param descriptors - Attribute descriptors used to construct the DTO (key == column name)
     * @param columnAliases - Aliases to use (key == sql column name, value == DTO property name)
     */
    private void buildColumnLookupMap(Map results, AttributeDescriptor[] descriptors, Map columnAliases)
    	{
    	AttributeDescriptor descriptor;
    	
    	if(descriptors == null)
    		{
    		if(columnAliases != null)
    			{
    			Set keys = columnAliases.keySet();
    			for(Iterator i = keys.iterator(); i.hasNext(); )
    				{
    				String columnName = (String)i.next();
    				String property = (String)columnAliases.get(columnName);
    				columnName = columnName.toUpperCase();
    				property = property.toUpperCase();
    				results.put(columnName, property);
    				}
    			}
    		return;
    		}

    	if(columnAliases == null)
    		columnAliases = new HashMap();

    	for(int x = 0; x < descriptors.length; x ++)
    		{
    		descriptor = descriptors[x];
    		String columnName = descriptor.columnName;
    		// Descriptors with a null or empty column name contribute nothing.
    		if((columnName != null) && (columnName.length() > 0))
    			{
    			String alias = (String)columnAliases.get(columnName);
    			columnName = columnName.toUpperCase();
    			results.put(columnName, columnName);
    				
                if(alias != null)
    				{
	    			alias = alias.toUpperCase();
    				results.put(columnName, alias);
    				}
    			}
    		}
    	}

	}
