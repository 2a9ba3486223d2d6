/*
 * Turns a JDBC result set into a Dataset. Callers register BuilderColumn entries by name, by name
 * and type, or from result set metadata. populate then creates a new dataset of the configured
 * class and resolves each registered column against the result set. The columns that resolve
 * become dataset columns, and each row is copied through the ResultSetTypeExtractor. The dataset
 * built by the one-argument populate is kept for getDataset.
 */
package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.ResultSetTypeExtractor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class Builder
{
	static protected Logger _logger = LogHelper.getLogger(Builder.class);
	
	/**
	 * Registered columns in insertion order; the ones that resolve appear in the dataset in this
	 * same order.
	 */
	protected ArrayList _columns = new ArrayList();
	
	protected ResultSetTypeExtractor _extractor;
	protected Class _datasetClass;
	protected Dataset _dataset;
	
	public Builder(Class datasetClass, ResultSetTypeExtractor ex) {
		setDatasetType(datasetClass);
		setExtractor(ex);
	}
	
	public Dataset getDataset(){
		return _dataset;
	}
	
	public ResultSetTypeExtractor getExtractor() {
		return _extractor;
	}
	
	public void setDatasetType( Class clazz ) {
		_datasetClass = clazz;
	}
	
	public void setExtractor( ResultSetTypeExtractor ex ) {
		_extractor = ex;
	}
	
	/**
	 * Matching ignores case, so "PRICE" finds a column registered as "price". Returns null when
	 * nothing matches, and a null argument fails on toLowerCase.
	 */
	public BuilderColumn findColumn( String column ) {
		column = column.toLowerCase();
		for( int i = 0, length = _columns.size(); i < length; i++ ) {
			BuilderColumn o = (BuilderColumn)_columns.get(i);
			if( o._name.equalsIgnoreCase( column ) ) {
				return o;
			}
		}
		return null;
	}
	
	public BuilderColumn addColumn( String name, Class type ) {
		BuilderColumn bc = addColumn(name);
		bc.setType( type );
		return bc;
	}
	
	public BuilderColumn addColumn( String name ) {
		return addColumn( new BuilderColumn( name ) );
	}
	
	public BuilderColumn addColumn( BuilderColumn column ) {
		_columns.add( column );
		return column;
	}
	/**
	 * Result set column names are lowercased before registering. A name already registered under
	 * any casing is skipped, because BuilderColumn equality ignores case.
	 */
	public void addColumns( ResultSetMetaData md ) throws SQLException {
		for( int i = 1; i <= md.getColumnCount(); i++ ) {
			BuilderColumn bc = new BuilderColumn( md.getColumnName(i).toLowerCase() );
			if( ! _columns.contains(bc) ) {
				addColumn( bc );
			}
		}
	}
	
	/**
	 * A column is dropped if its configure throws SQLException or if it ends with an index of 0 or
	 * less. The returned array therefore holds only resolved columns, in registration order.
	 */
	protected BuilderColumn[] makeColumns(ResultSet rs) throws SQLException
	{
		ArrayList found = new ArrayList();
		for( Iterator it = _columns.iterator(); it.hasNext(); ) 
		{
			try {
				BuilderColumn c = (BuilderColumn)it.next();
				c.configure( rs );
				if( c.getIndex() > 0 ) {
					found.add(c);
				}
			} catch( SQLException e ) {
				// no such column in metadata
			}
		}
		return (BuilderColumn[])found.toArray(new BuilderColumn[found.size()]);
	}
	
	public void populate(ResultSet rs) throws SQLException {
		_dataset = populate(rs,_extractor);
	}
	
	public Dataset populate(ResultSet rs, ResultSetTypeExtractor ex) throws SQLException 
	{
		long start = System.currentTimeMillis();
		Dataset ds = null;
		try {
			// The dataset class needs an accessible no-argument constructor. If instantiation
			// fails, the stack trace is printed and null is returned, and the finally block still
			// logs the timing.
			ds = (Dataset)_datasetClass.newInstance();
			
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		try {
			if( ds == null ) {
				return null;
			}
			BuilderColumn[] columns = makeColumns(rs);
			return populate(ds,rs,ex,columns);
		} finally {
			_logger.info("populate() : " + (System.currentTimeMillis() - start) + "ms");
		}
	}
	protected Dataset populate( Dataset ds, ResultSet rs, ResultSetTypeExtractor ex, BuilderColumn[] columns ) throws SQLException
	{
		_logger.info("populate(generic)");
		for( int i = 0; i < columns.length; i++ ) {
			// In ColumnDataset, adding a name the dataset already has throws
			// IllegalArgumentException.
			ColumnHeader c = ds.addColumn( columns[i].getName(), null );
			c.setExtra( columns[i].getExtra() );
		}
		
		// One array is reused for every row, so appendRow must copy the values out, as
		// ColumnDataset does element by element. Value i is appended to dataset column i.
		Object row[] = new Object[ ds.getColumnCount() ];
		
		int startrows = ds.getRowCount();
		int objectcount = 0;
		while( rs.next() ) {
			for( int i = 0; i < columns.length; i++ ) {
				row[i] = ex.extractType(rs,columns[i].getIndex(),columns[i].getType());
				// Only non-null values are counted. With 2 columns and 3 rows holding one null,
				// the log reads 5 objects, 3 rows read.
				objectcount += (row[i] == null) ? 0 : 1;
			}
			ds.appendRow( row );
		}
		_logger.info( objectcount + " objects, " + (ds.getRowCount() - startrows) + " rows read. " );
		return ds;
	}
}
