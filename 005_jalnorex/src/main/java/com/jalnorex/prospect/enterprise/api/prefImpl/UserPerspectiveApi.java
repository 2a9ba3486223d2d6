/*
 * Reads, creates and deletes a user's saved perspectives: named sets of vendor, technology,
 * subsystem and qualifier entries, stored as a wb_perspective row plus typed wb_persp_data rows.
 * Each public method uses the connection it is given or, when that is null, takes one from
 * WmDataSourceUtil and closes it before returning. update gets the database id from
 * createPerspective and then batch-inserts the data rows under that id. getPerspectives rebuilds
 * the objects from one joined query.
 */
package com.jalnorex.prospect.enterprise.api.prefImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.prefClient.Perspective;
import com.jalnorex.prospect.enterprise.api.prefClient.PerspectiveData;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public final class UserPerspectiveApi {

	private static final Logger trace = LogHelper.getLogger(UserPerspectiveApi.class);
	
	/**
	 * Message key thrown by createPerspective, with the perspective name as argument, when the
	 * database reports SQLState 23000 (integrity constraint violation).
	 */
	public static final String DUPNAME = "prefs.perspective.already_exists";
	
	public Perspective[] getPerspectives(Connection c, int userId) throws LocalizedException {
		// The inline view v maps every vendor, technology, subsystem and qualifier name to its id,
		// plus one placeholder row with id 0 per type letter. The (+) outer joins keep a data row
		// even when its stored value matches no name, leaving v.id null. Ordering by p.id keeps
		// each perspective's rows adjacent, which the loop below relies on.
		final String getSql = 
"SELECT p.id, p.name, d.type, d.value, v.id \n" + 
"FROM wb_perspective p, wb_persp_data d, \n" +
"(SELECT 0 as id, 'Neutral' as value, 'V' as type FROM dual \n" +
"UNION ALL \n" +
"SELECT vendor_id as id, vendor_name as value, 'V' as type FROM pe_vendor \n" +
"UNION ALL \n" +
"SELECT 0 as id, 'n\\a' as value, 'T' as type from dual \n" +
"UNION ALL \n" +
"SELECT tech_id as id, tech_name as value, 'T' as type FROM pe_field_technology \n" +
"UNION ALL \n" +
"SELECT 0 as id, 'n\\a' as value, 'S' as type from dual \n" +
"UNION ALL \n" +
"SELECT subsys_id as id, subsys_name as value, 'S' as type FROM pe_subsystem \n" +
"UNION ALL \n" +
"SELECT 0 as id, 'n\\a' as value, 'Q' as type from dual \n" +
"UNION ALL \n" +
"SELECT qual_id as id, qual_name as value, 'Q' as type FROM pe_qualifier) v \n" +
"WHERE p.user_Id = ? AND p.id = d.id AND d.type = v.type (+) AND d.value = v.value (+) \n" +
"ORDER BY p.id, d.type";
		boolean release = false;
		if(c == null) {
			c = WmDataSourceUtil.getConnection();
			release = true;
		}

		PreparedStatement ps = null;
		ResultSet rs = null;
		Perspective current = new Perspective();
		ArrayList res = new ArrayList();
		try {
			ps = c.prepareStatement(getSql);
			ps.setInt(1, userId);
			rs = ps.executeQuery();
			while(rs.next()) {
				int id = rs.getInt(1);
				// Rows arrive sorted by perspective id, so a new id means the previous perspective
				// is complete and a new one is started and added to the result.
				if(id != current.getId()) {
					current = new Perspective();
					current.setId(id);
					res.add(current);
					current.setName(rs.getString(2));
					current.setUserId(userId);
				}
				char type = rs.getString(3).charAt(0);
				ArrayList data = null;
				PerspectiveData pd = new PerspectiveData();
				pd.setName(rs.getString(4));
				pd.setId(rs.getInt(5));
				switch(type) {
				case 'V':
					data = current.getVendors();
					break;
				case 'T':
					data = current.getTech();
					break;
				case 'S':
					data = current.getSubsys();
					break;
				case 'Q': 
					data = current.getQual();
					break;
				}
				// wasNull reports on the last column read, getInt(5). A null v.id means the outer
				// join found no matching name, so the entry gets id -1 instead of the 0 that
				// getInt returns for null.
				if(rs.wasNull()) 
					pd.setId(-1);
				data.add(pd);
			}
			Perspective[] resa = new Perspective[res.size()];
			res.toArray(resa);
			return resa;
		}
		catch(SQLException ex) {
			trace.error("Getting user perspectives for " + userId, ex);
			throw new LocalizedSQLException(ex, "dictionary.sqlerror");
		}
		finally {
			WmSqlUtil.close(ps, rs);
			if(release)
				WmSqlUtil.closeConnection(c);
		}
	}
	
	
	
	/**
	 * Calls wb_prefs.createUserPerspective with the current id, user id and name, and writes the
	 * returned integer back into p as its id.
	 */
	private void createPerspective(Connection c, Perspective p) throws LocalizedException {
		String createSQL = "{ ? = call wb_prefs.createUserPerspective(?, ?, ?) }";
		CallableStatement s = null;
		try {
			s = c.prepareCall(createSQL);
			s.registerOutParameter(1, Types.INTEGER);
			s.setInt(2, p.getId());
			s.setInt(3, p.getUserId());
			s.setString(4, p.getName());
			s.execute();
			p.setId(s.getInt(1));
		}
		catch(SQLException ex) {
			if("23000".equals(ex.getSQLState())) {
				trace.error("Duplicate perspective name: " + p.getName());
				throw new LocalizedException(DUPNAME, p.getName());
			}
			trace.error("Cant create perspective " + p.getUserId() + ":" + p.getName(), ex);
			throw new LocalizedSQLException(ex, "dictionary.sqlerror");
		}
		finally {
			WmSqlUtil.close(s);
		}
	}
	
	/**
	 * Adds one batched insert per entry in data. The entry's name, not its id, is stored as the
	 * value, and getPerspectives later joins on that name against the lookup tables.
	 */
	private void append(PreparedStatement ps, int id, String type, ArrayList data) throws SQLException {
		for(int i = 0; i < data.size(); i ++) {
			ps.setInt(1 , id);
			ps.setString(2, type);
			ps.setString(3, ((PerspectiveData)data.get(i)).getName());
			ps.addBatch();
		}
	}
	
	public Perspective update(Connection c, Perspective perspective) throws LocalizedException {
		boolean release = false;
		if(c == null) {
			c = WmDataSourceUtil.getConnection();
			release = true;
		}
		
		try {
			// This must succeed first because the data rows below are keyed by the id it writes
			// into perspective.
			createPerspective(c, perspective);
		}
		catch(LocalizedException ex) {
			if(release)
				WmSqlUtil.closeConnection(c);
			throw ex;
		}

		final String createDataSQL = 
			"INSERT INTO wb_persp_data (id, type, value) VALUES (?, ?, ?)";
		
		PreparedStatement ps = null;
		try {
			ps = c.prepareStatement(createDataSQL);
			
			append(ps, perspective.getId(), "V", perspective.getVendors());
			append(ps, perspective.getId(), "T", perspective.getTech());
			append(ps, perspective.getId(), "S", perspective.getSubsys());
			append(ps, perspective.getId(), "Q", perspective.getQual());
			// All four lists go to the database in one batch. Empty lists add nothing, so a
			// perspective with no entries gets only its wb_perspective row.
			ps.executeBatch();
		}
		catch(SQLException ex) {
			trace.error("Cant create perspective " + perspective.getUserId() + ":" + perspective.getName(), ex);
			throw new LocalizedSQLException(ex, "dictionary.sqlerror");
		}
		finally {
			WmSqlUtil.close(ps);
			if(release)
				WmSqlUtil.closeConnection(c);
		}
		return perspective;
	}
	
	public void delete(Connection c, Perspective perspective) throws LocalizedException {
		final String DELETE_SQL = "DELETE FROM wb_perspective WHERE id = ?";
		boolean release = false;
		if(c == null) {
			c = WmDataSourceUtil.getConnection();
			release = true;
		}
		PreparedStatement ps = null;
		try {
			ps = c.prepareStatement(DELETE_SQL);
			ps.setInt(1, perspective.getId());
			ps.executeUpdate();
		}
		catch(SQLException ex) {
			trace.error("Cant delete perspective " + perspective.getUserId() + ":" + perspective.getName(), ex);
			throw new LocalizedSQLException(ex, "dictionary.sqlerror");
		}
		finally {
			WmSqlUtil.close(ps);
			if(release)
				WmSqlUtil.closeConnection(c);
		}
		
	}

}
