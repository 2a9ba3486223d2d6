package com.jalnorex.prospect.common.dataseries;

import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Provides default implementation for WmSqlResultProcessor, will use a provided Builder to extract data from the first result set
 * of a given statement
 */

public class BuilderResultSetProcessor implements WmSqlResultProcessor
{
	Builder _builder;
	public BuilderResultSetProcessor( Builder builder ) {
		_builder = builder;
	}

	protected Builder getBuilder(){
		return _builder;
	}

	/**
	 * Hook for subclasses to inspect metadata before the builder reads rows; does nothing here.
	 */
	public void configure( ResultSetMetaData md ) throws SQLException 
	{
	}
	
	/* (non-Javadoc)
	 * @see com.jalnorex.common.util.sql.WmSqlResultProcessor#processResult(java.sql.ResultSet)
	 */
	public Object processResult( ResultSet rs ) throws SQLException {
		configure( rs.getMetaData() );
		_builder.populate( rs );
		return _builder.getDataset();
	}
}
