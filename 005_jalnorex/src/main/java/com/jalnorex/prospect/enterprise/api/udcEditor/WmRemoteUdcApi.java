package com.jalnorex.prospect.enterprise.api.udcEditor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.PreparedStatementWrapper;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Runs the workbench UDC dictionary operations (create, update, delete, rename, lookups) through
 * JDBC on a caller-supplied connection. No method commits, rolls back or closes the connection;
 * only the statements and result sets it opens are closed here.
 */
public class WmRemoteUdcApi
{
	private final Logger _logger = LogHelper.getLogger(WmRemoteUdcApi.class);

	private WmFieldMetadataHelperApi _helper = new WmFieldMetadataHelperApi();
	private WmRemoteUserApi _user = new WmRemoteUserApi();
	
	/**
	 * Vendor error codes compared against SQLException.getErrorCode() to turn constraint failures
	 * into user-facing messages instead of a generic database error.
	 */
	private static final int INTEGRITY_CONSTRAINT = 2292;
	private static final int UNIQUE_CONSTRAINT = 1;


	/**
	 * 
	 * @param conn
	 * @param username
	 * @return
	 */
	public int getIdForUsername( Connection conn, String username ) throws LocalizedException
	{
		return _user.getIdForUsername( conn, username );
	}


	/**
	 * this method is responsible for using <code>wm_dictionary.new_udc_f</code>
	 * to create a new UDC field in the workbench.
	 * 
	 * It takes in a WmModuleVersionUdcField instance and creates the underlying 
	 * field using <code>wm_dictionary.new_udc_f</code>.
	 * 
	 * The new field is returned as a WmRemoteUdcPk.
	 * 
	 * CREATE
	 * OR replace FUNCTION wm_dictionary.new_udc_f
	 * (
	 * name_in         IN wmd_dict_name.name%TYPE,
	 * entity_name_in  IN wmn_entity.entity_name%TYPE,
	 * datasource_id_in IN wmd_datasource.datasource_id%TYPE,
	 * owner_id_in		   pm_user.id%TYPE,
	 * datatype_in   IN wmd_field_def.data_type%TYPE,
	 * calc_in       IN wmd_UDC_def.udc_source%TYPE,
	 * heading1_in   IN wmd_field_def.heading_1%TYPE,
	 * heading2_in   IN wmd_field_def.heading_2%TYPE,
	 * desc_in	   IN wmd_field_def.display_desc%TYPE,
	 * techMask_in   IN NUMBER, -- matches wmd_field_tech.tech_bit
	 * aggType_in    IN char,   -- a,c,r, etc... 
	 * active_in IN  char
	 * 
	 * @param conn
	 * @param field
	 * @return
	 */
	public WmRemoteUdcPk createUDC( Connection conn, WmModuleVersionUdcField field, int userId ) throws LocalizedException
	{
		// Prefix for log lines so the timing and error output can be traced to this method.
		final String PROC = "newUDC : ";
		String sql = "{ ? = call wm_dictionary.new_udc_f( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ) }";
		// Validation runs before any database work, so an invalid field never reaches the lookups
		// or the function call.
		field.valid();
		long start = System.currentTimeMillis();
		PreparedStatementWrapper w = null;
		WmRemoteUdcPk result = null;
		// now get dependent fields
		String dataType = _helper.makeDataType( conn, field.getDataType() );
		String aggrType = _helper.makeAggrType( conn, field.getAggregationType() );
		WmUDCTechnology[] available = getTechTypes( conn );
		// Folds the field's technology types into one integer mask using the available
		// technologies. The function receives it as techMask_in, which matches
		// wmd_field_tech.tech_bit.
		int techMask  = WmFieldMetadataHelperApi.makeTechMask( field.getTechnologyTypes(), available );
		
		
		try
		{
			int dsId = _helper.getDatasourceId( conn );

			// Index 1 is the function's return value, so every IN argument is shifted by one
			// against the order in the function signature above.
			w = new PreparedStatementWrapper( conn.prepareCall(sql ) );
			w.asCallableStatement().registerOutParameter( 1, java.sql.Types.INTEGER );
			// string  
			w.setString( 2, field.getFieldName() );
			w.setString( 3, field.getEntityName() );
			w.setInt( 4, dsId );
			w.setInt( 5, userId );
			// string
			w.setString( 6, dataType );
			w.setString( 7,  field.getUdcSource() );
			// heading, desc
			w.setString( 8, field.getHeading1() );
			w.setString( 9, field.getHeading2() );
			w.setString( 10, field.getDescription() );
			// tech types
			w.setInt( 11, techMask );
			w.setString( 12,  aggrType );
			// active 
			w.setString( 13, "N" );
			w.execute();

			// The id returned by the function becomes the key; the owner is known by id only.
			result = 
				new WmRemoteUdcPk( w.asCallableStatement().getInt( 1 ), null, field.getEntityName(), field.getFieldName() );
			// Timing is measured only from the start of the method to the end of the call. When
			// debug is off, nothing is computed.
			if ( _logger.isDebugEnabled() == true)
			{
				long end = System.currentTimeMillis();
				int delta = (int ) ( end - start);
				_logger.debug( PROC + "dbCall (ms): " + delta );
			}
		}
		catch( SQLException e )
		{
			// The log entry includes the SQL and the wrapper's description of the bound values.
			// The exception thrown carries only the entity and field names, and the SQLException
			// is not attached.
			String message = PROC + e.getMessage() + "\n" + sql + "\n" + (w == null ? "" : w.toString() );
			_logger.error( message );
			throw new LocalizedException( "udc.remote.error_on_save", 
					field.getEntityName(), 
					field.getFieldName() );
		}
		finally
		{
			// Runs whether the call succeeds or fails; w can still be null here if prepareCall
			// failed.
			WmSqlUtil.closeStatement( w );
		}
		return result;
	}


	/**
	 * 
	 * @param conn
	 * @param key
	 * @param field
	 * @param username
	 * @throws LocalizedException
	 */
	public void updateUDC( Connection conn, WmRemoteUdcPk key, WmModuleVersionUdcField field, String username ) throws LocalizedException
	{
		final String PROC = "updateUDC : ";
		// There is no return value, so parameter 1 is the UDC id and the rest follow in the same
		// order as in createUDC, without name, entity, datasource and owner.
		String sql = "{ call wm_dictionary.update_udc( ?, ?, ?, ?, ?, ?, ?, ?, ? ) }";
		field.valid();
		long start = System.currentTimeMillis();
		PreparedStatementWrapper w = new PreparedStatementWrapper();
		// now get dependent fields
		String dataType = _helper.makeDataType( conn, field.getDataType() );
		String aggrType = _helper.makeAggrType( conn, field.getAggregationType() );
		WmUDCTechnology[] available = getTechTypes( conn );
		int techMask  = WmFieldMetadataHelperApi.makeTechMask( field.getTechnologyTypes(), available );
		
		
		try
		{
			w.setPreparedStatement( conn.prepareCall( sql ) );
			// key
			w.setInt( 1, key.getId() );
			// string
			w.setString( 2, dataType );
			w.setString( 3,  field.getUdcSource() );
			// heading, desc
			w.setString( 4, field.getHeading1() );
			w.setString( 5, field.getHeading2() );
			w.setString( 6, field.getDescription() );
			// tech types
			w.setInt( 7, techMask );
			w.setString( 8,  aggrType );
			// active 
			w.setString( 9, "N" );
			w.execute();

			if ( _logger.isDebugEnabled() == true)
			{
				long end = System.currentTimeMillis();
				int delta = (int ) ( end - start);
				_logger.debug( PROC + "dbCall (ms): " + delta );
			}
		}
		catch( SQLException e )
		{
			String message = PROC + e.getMessage() + "\n" + sql + "\n" + (w == null ? "" : w.toString() );
			_logger.error( message );
			throw new LocalizedException( "udc.remote.error_on_update", 
					key.getEntityName(), 
					key.getFieldName() );
		}
		finally
		{
			WmSqlUtil.closeStatement( w );
		}
	}


	/**
	 * 
	 * @param conn
	 * @param key
	 * @throws LocalizedException
	 */
	public void deleteUDC( Connection conn, WmRemoteUdcPk key ) throws LocalizedException
	{
		// The update label is reused here, so log lines from deletion read as "updateUDC".
		final String PROC = "updateUDC : ";
		String sql = "{ call wm_dictionary.delete_udc( ? ) }";
		
		CallableStatement s = null;

		try
		{
			long start = System.currentTimeMillis();
			s =  conn.prepareCall( sql );
			s.setInt( 1, key.getId() );
			s.execute();
			
			if ( _logger.isDebugEnabled() == true)
			{
				long end = System.currentTimeMillis();
				int delta = (int ) ( end - start);
				_logger.debug( PROC + "dbCall (ms): " + delta );
			}
		}
		catch( SQLException e )
		{
			// Constraint violations are mapped to a dependency message and rethrown without being
			// logged. All other errors are logged and reported as a delete failure.
			if ( e.getErrorCode() == UNIQUE_CONSTRAINT || e.getErrorCode() == INTEGRITY_CONSTRAINT )
			{
				throw new LocalizedException( "udc.remote.dependency_exists", 
						key.getEntityName(), 
						key.getFieldName() );
			}
			
			String message = PROC + e.getMessage() + "\n" + sql;
			_logger.error( message );
			throw new LocalizedException( "udc.remote.error_on_delete", 
					key.getEntityName(), 
					key.getFieldName() );
		}
		finally
		{
			WmSqlUtil.closeStatement( s );
		}
	}


	/**
	 * This method will find and return the WmRemoteUdcPk associated with the 
	 * <code>field</code>.
	 * @param field
	 * @return
	 * @throws LocalizedException
	 */
	public WmRemoteUdcPk getUdcPk( Connection conn, WmApiField field ) throws LocalizedException
	{
		final String PROC = "getUdcPk: ";
		// The match on entity and field name is case-insensitive and limited to user-defined
		// fields (field_type 'U'). The owner name comes from pm_user through field_owner.
		String dml = "SELECT name.field_id, pm_user.name, ent.entity_name, name.name  FROM wmd_dict_name name, wmn_entity ent, wmd_field_def def, pm_user  WHERE name.entity_id = ent.entity_id  AND def.entity_id = ent.entity_id  AND def.field_id = name.field_id  AND def.field_type = 'U'  AND def.field_owner = pm_user.id  AND UPPER( ent.entity_name ) = UPPER( ? )  AND UPPER( name.name ) = UPPER( ? ) ";
		PreparedStatement s = null;
		ResultSet rs = null;

		try
		{
			long start = System.currentTimeMillis();
			s = conn.prepareStatement( dml );
			s.setString( 1, field.getEntityName() );
			s.setString( 2,  field.getFieldName() );
			rs = s.executeQuery();
			// Returns null when there is no match. If more than one row matches regardless of
			// case, only the first one returned is used.
			if ( rs.next() == false )
			{
				return null;
			}


			return new WmRemoteUdcPk( rs.getInt( 1 ), rs.getString( 2 ), rs.getString( 3 ), rs.getString( 4 ) );

		}
		catch( SQLException e )
		{
			String message = PROC + e.getMessage() + "\n" + dml;
			_logger.error( message );
			throw new LocalizedException( "udc.remote.pk_notfound", 
					field.getEntityName(), 
					field.getFieldName() );
		}
		finally
		{
			// Closed even on the early null return, because finally always runs.
			WmSqlUtil.close( s,rs );
		}
	}


	/**
	 * 
	 * tech_id, tech_name, \n tech_char,
	 * tech_bit, \n tech_desc 
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	private final WmUDCTechnology makeTechnology( ResultSet rs ) throws SQLException
	{
		WmUDCTechnology t = new WmUDCTechnology();
		t.setId( rs.getInt( 1 ) );
		t.setTechnologyName( rs.getString( 2 ) );
		t.setChar( rs.getString( 3 ) );
		t.setBit( rs.getInt( 4 ) );
		t.setDescription( rs.getString( 5 ) );
		return t;
	}


	/**
	 * Fetches all technology types.
	 * @param conn
	 * @return
	 */
	public WmUDCTechnology[] getTechTypes( Connection conn ) throws LocalizedException
	{
		final String PROC = "getTechTypes: ";
		// The column order must match makeTechnology.
		String dml = "SELECT tech_id, tech_name, \n       tech_char, tech_bit, \n       tech_desc \nFROM wmd_technology";
		PreparedStatement s  = null;
		ResultSet rs = null;

		List list = new LinkedList();
		try
		{

			long start = System.currentTimeMillis();
			s = conn.prepareStatement( dml );
			rs = s.executeQuery();

			while( rs.next() == true )
			{
				list.add( this.makeTechnology( rs ) );
			}
		}
		catch( SQLException e )
		{
			String message = PROC + e.getMessage() + "\n" + dml;
			_logger.error( message );
			// When a SQL error is handled without throwing, the method returns whatever rows were
			// collected, which may be an empty array.
			WmApiUtil.handleUnexpectedSQLException( PROC, e, _logger );
		}
		finally
		{
			WmSqlUtil.close( s, rs );
		}

		// With no rows, the result is an empty array, never null.
		WmUDCTechnology[] result = new WmUDCTechnology[list.size()];
		list.toArray( result );
		return result;
	}


	/**
	 * Fetches and returns an array of the <code>WmUDCTechnologies</code> assigned
	 * to the field.
	 * 
	 * @param conn
	 * @param pk to help find the right field
	 * @return
	 */
	public WmUDCTechnology[] getTechTypes( Connection conn, WmRemoteUdcPk pk ) throws LocalizedException
	{
		final String PROC = "getTechTypes: ";
		// Returns only the technologies linked to this field through wmd_field_tech. A field with
		// no links gives an empty array.
		final String dml = "SELECT t.tech_id, t.tech_name, \n       t.tech_char, t.tech_bit,        t.tech_desc \nFROM wmd_technology t, \n     wmd_field_tech f \nWHERE t.tech_id = f.tech_id \n  AND f.field_id = ?";
		PreparedStatement s = null;
		ResultSet rs = null;
		long start = System.currentTimeMillis();
		List list = new LinkedList();
		try
		{
			s = conn.prepareStatement( dml );
			s.setInt( 1, pk.getId() );
			rs = s.executeQuery();

			while( rs.next() == true )
			{
				list.add( this.makeTechnology( rs ) );
			}
		}
		catch( SQLException e )
		{
			String message = PROC + e.getMessage() + "\n" + dml;
			_logger.error( message );
			WmApiUtil.handleUnexpectedSQLException( PROC, e, _logger );
		}
		finally
		{
			WmSqlUtil.close( s, rs );
		}

		WmUDCTechnology[] result = new WmUDCTechnology[list.size()];
		list.toArray( result );
		return result;
	}


	/**
	 * 
	 * @param conn
	 * @return
	 * @throws LocalizedException
	 */
	public WmUDCFunction [] getFunctionList( Connection conn ) throws LocalizedException
	{
		final String PROC = "getFunctionList";
		final String dml = "SELECT f.function_name, t.function_type_name, \n  f.function_signature, f.function_desc \nFROM wme_function f, wme_function_type t \nWHERE f.function_type_id = t.function_type_id";
		PreparedStatement s = null;
		ResultSet rs = null;
		
		LinkedList list = new LinkedList();

		try
		{
			s = conn.prepareStatement( dml );
			rs = s.executeQuery();

			while( rs.next() == true )
			{
				// The counter walks the columns in select order: name and type go to the
				// constructor, then signature and description.
				int idx = 1;
				WmUDCFunction func = 
					new WmUDCFunction( rs.getString( idx++ ), rs.getString( idx++ ) );
				func.setSignature( rs.getString( idx++ ) );
				func.setDescription( rs.getString( idx++ ) );
				list.add( func );

			}
		}
		catch( SQLException e )
		{
			String message = PROC + e.getMessage() + "\n" + dml;
			_logger.error( message );
			WmApiUtil.handleUnexpectedSQLException( PROC, e, _logger );
		}
		finally
		{
			WmSqlUtil.closeObjects( s, rs );
		}

		WmUDCFunction[] result = new WmUDCFunction[list.size()];
		list.toArray( result );
		return result;
	}


	/**
	 * Given a field, this method will query the database to find any UDCs in the
	 * database that use that field name in their definition.  All matches are
	 * returned as WmApiField objects because we want to pick them up with BOTH
	 * field and entity names
	 * @param conn
	 * @param oldField
	 * @return
	 * @throws LocalizedException
	 */
	public Collection findPossibleFieldDependencies( Connection conn, WmApiField oldField ) throws LocalizedException
	{
		Collection result = new ArrayList();
		final String QUERY = "findPossibleFieldDependencies";
		// This is a substring match on the source text, case-insensitive, so a name that appears
		// inside a longer identifier also matches. Only UDCs with no error message and only names
		// in namespace 0 are considered.
		final String SQL = "SELECT e.entity_name, n.name \nFROM wmd_udc_def u, wmd_dict_name n, wmn_entity e \nWHERE u.field_ID = n.field_ID \n  AND n.namespace_ID = 0 \n  AND u.entity_id = e.entity_id \n  AND INSTR(UPPER(u.udc_source), UPPER(?)) != 0 \n  AND u.error_msg IS NULL";
		PreparedStatement ps = null;
		try
		{
			ps = conn.prepareStatement( SQL );
			// Only the field name is searched; the entity name of oldField is not part of the
			// match.
			ps.setString( 1, oldField.getFieldName() );
			// init resultset from query
			ResultSet rs = ps.executeQuery();
			while( rs.next() == true )
			{
				// for each entry found in the database, create a WmApiField
				result.add( new WmApiField( rs.getString( 1 ), rs.getString( 2 ) ) );
			}
		}
		catch( SQLException e )
		{
			String message = QUERY + e.getMessage() + "\n" + SQL;
			_logger.error( message );
			throw new LocalizedException( e, "udc.remote.find_dependencies", oldField.getEntityName(), oldField.getFieldName() );
		}
		finally
		{
			WmSqlUtil.close( ps );
		}
		return result;
	}


	/**
	 * This method changes the UDC name in the workbench (wmd_dictionary)
	 * @param newFieldName	
	 * @param oldField WmRemoteUdcPk instance representing the current field to be changed
	 * @throws LocalizedException
	 */
	public void changeUDCName( Connection conn, String newFieldName, WmRemoteUdcPk oldField ) throws LocalizedException
	{
		final String _PROC = "changeUdcName: ";
		// Only the namespace 0 name row is renamed. The field id stays the same, so references by
		// id are not affected.
		final String SQL = "UPDATE wmd_dict_name \n   SET name = ? \n WHERE field_id  = ? \n   AND namespace_id = 0";
		PreparedStatement ps = null;
		try
		{
			ps = conn.prepareStatement( SQL );
			ps.setString( 1, newFieldName );
			ps.setInt( 2, oldField.getId() );
			ps.executeUpdate();
		}
		catch( SQLException e )
		{
			// test for dupe of newName and all the rest
			LocalizedMessage msg = null;
			// A unique constraint violation means the new name is already in use. It gets its own
			// message, and any other error gets a general rename message.
			if ( e.getErrorCode() == UNIQUE_CONSTRAINT )
				msg = new LocalizedMessage( "udc.editor.rename.name_exists", newFieldName );
			else
				msg = new LocalizedMessage( "udc.remote.rename.dictionary", newFieldName, oldField.getEntityName(), oldField.getFieldName() );
			_logger.error( _PROC + msg.getMessage() );
			throw new LocalizedException( e, msg );
		}
		finally
		{
			WmSqlUtil.close( ps );
		}
	}


	/**
	 * 
	 * @param conn
	 * @param changes
	 * @throws LocalizedException
	 */
	public void updateUDCSourceInFields( Connection conn, Collection changes ) throws LocalizedException
	{
		final String QUERY = "updateUDCDefSource";
		// Each row is located by name through wm_dictionary.find_field, so these names must still
		// match the dictionary when the batch runs.
		final String SQL = "UPDATE wmd_UDC_def \nSET udc_source = ? \nWHERE field_id = wm_dictionary.find_field(?, ?) \n";
		PreparedStatement ps = null;
		try
		{
			// An empty collection sends nothing and does not prepare a statement.
			if ( changes.isEmpty() == false )
			{
				ps = conn.prepareStatement( SQL );
				Iterator iter = changes.iterator();
				while( iter.hasNext() )
				{
					WmModuleVersionUdcField field = (WmModuleVersionUdcField ) iter.next();
					ps.setString( 1, field.getCalcSource() );
					ps.setString( 2, field.getEntityName() );
					ps.setString( 3, field.getFieldName() );
					ps.addBatch();
				}
				int[] results = ps.executeBatch();
				if ( _logger.isDebugEnabled() == true )
					_logger.debug( QUERY + ": updated " + results.length + " batches" );
				// Each count is only logged: one row counts as the expected case, while failed,
				// no-info or other counts are written to debug and do not stop the method.
				for( int i = 0; i < results.length; i++ )
				{
					switch( results[i] )
					{
					case PreparedStatement.EXECUTE_FAILED: if ( _logger.isDebugEnabled() == true )
						_logger.debug( QUERY + "["+i+"]: EXECUTE_FAILED" );
					break;
					case PreparedStatement.SUCCESS_NO_INFO: if ( _logger.isDebugEnabled() == true )
						_logger.debug( QUERY + "["+i+"]: SUCCESS_NO_INFO" );
					break;
					case 1: break;
					default: if ( _logger.isDebugEnabled() == true )
						_logger.debug( QUERY + "["+i+"]: updated " + results[i] + " rows" );
					break;
					} // end switch
				} // end for each result
			} // end process batch
		}
		catch( SQLException e )
		{
			String message = QUERY + e.getMessage() + "\n" + SQL;
			_logger.error( message );
			throw new LocalizedException( e, "udc.remote.rename.def_sources" );
		}
		finally
		{
			WmSqlUtil.close( ps );
		}
	}


	/**
	 * Looks up the entity id of the field and records the name change in the
	 * UDC rename history.
	 * @param newFieldName
	 * @param oldField
	 * @throws LocalizedException
	 */
	public void addNameChangeToQueue( Connection conn, String newFieldName, WmRemoteUdcPk oldField ) throws LocalizedException
	{
	
		final String QUERY = "insertNameChangeHist";
		// The lookup compares the entity name exactly, unlike the case-insensitive match in
		// getUdcPk.
		final String GET_ENT_ID = "SELECT entity_ID FROM wmn_entity WHERE entity_name = ?";
		final String SQL = "INSERT INTO wmd_UDC_RenameHist \n( Field_ID, entity_ID, OldName, NewName, TStamp ) \nVALUES \n( ?, ?, ?, ?, SYSDATE )";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			ps = conn.prepareStatement( GET_ENT_ID );
			ps.setString( 1, oldField.getEntityName() );
			rs = ps.executeQuery();
			// Only the first matching entity is used.
			rs.next();
			int entID = rs.getInt( 1 );
			// The lookup statement is closed before ps is reused for the insert. The finally block
			// then closes the insert statement along with the already-closed result set.
			WmSqlUtil.close( ps, rs );
			
			ps = conn.prepareStatement( SQL );
			ps.setInt( 1, oldField.getId() );
			ps.setInt( 2, entID );
			// The history stores the old name from the key and the new name as given, with a
			// database timestamp.
			ps.setString( 3, oldField.getFieldName() );
			ps.setString( 4, newFieldName );
			ps.executeUpdate();
		}
		catch( SQLException e )
		{
			String message = QUERY + e.getMessage() + "\n" + SQL;
			_logger.error( message );
			throw new LocalizedException( e, "udc.remote.rename.history", 
					newFieldName, oldField.getEntityName(), oldField.getFieldName() );
		}
		finally
		{
			WmSqlUtil.close( ps, rs );
		}
	}


}
