/*
 * Persists page sections and their attached section files through stored procedure calls and plain
 * queries on a caller-supplied JDBC connection, which it never commits or closes. Inserting a
 * section first obtains its new key, then writes its files under that key. Reading a page's
 * sections also loads each section's files. Saving a page reconciles the database with the page's
 * in-memory sections: it deletes stored sections the page no longer holds, checks that ordinals
 * are distinct, then inserts sections without a key and updates those with one, followed by each
 * section's files. A bulk loader instead attaches rows from an export view to already-built pages
 * held in a map.
 */
package com.jalnorex.prospect.enterprise.api.myProspectImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Page;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.api.myProspectClient.SectionFile;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class WmSectionDao {
	private static final Logger _logger = LogHelper.getLogger(WmSectionDao.class);

	/**
	 * The leading out parameter receives the new section's key; the six inputs are page id, result
	 * id, name, keep-updated flag, override flag and ordinal, in that order.
	 */
	private static final String ADD_SECTION_PROC_CALL =
		"{ ? = call my_prospect.add_section(?, ?, ?, ?, ?, ?) } ";

	/**
	 * The out parameter is read as an affected-row count; inputs add the section id first and the
	 * changed timestamp last to the insert's list.
	 */
	private static final String UPDATE_SECTION_PROC_CALL =
		"{ ? = call my_prospect.update_section(?, ?, ?, ?, ?, ?, ?, ?) } ";
	
	private static final String DELETE_SECTION_PROC_CALL = 
		"{ ? = call my_prospect.delete_section(?) } ";

	/**
	 * Column order here fixes the indexes used in buildMyProspectSections: 1 id, 2 result id, 3
	 * ordinal, 4 name, 5 keep-updated, 6 changed, 7 override.
	 */
	private static final String SELECT_SECTION_SQL = 
		"SELECT  section_id, result_document_id, ordinal, \n" +
		"name, keep_updated, changed, override_results \n" +
		"FROM pe_section \n" +
		"WHERE page_id = ?";

	//------------------------- insert section

	public WmSectionPk createSection(Connection connection, Section section)
	throws LocalizedException {
		// The key must be set on the section before its files are written, because each file is
		// stamped with it.
		WmSectionPk sectionPk = insertSectionRow(connection, section);
		section.setSectionPk(sectionPk);
		insertSectionFileRowsForGivenMyProspectSection(connection, section);
		return sectionPk;
	}

	private WmSectionPk insertSectionRow(Connection connection, Section section)
	throws LocalizedException {
		WmSectionPk sectionPk = null;
		CallableStatement callableStatement = null;
		try {

			long start = System.currentTimeMillis();

			callableStatement =
				connection.prepareCall(ADD_SECTION_PROC_CALL);

			//if we have a resultfolder use it to fetch the resultId otherwise go with whatever the client set.
			if (section.getResultFolderPath() != null) {
				int resultId = fetchResultId(connection,section.getResultName(),
						section.getResultFolderPath(), section.getUserName());
				section.setResultId(resultId);
			}

			// The counter keeps binds in procedure order; inserting a parameter shifts every later
			// index.
			int i = 1;
			callableStatement.registerOutParameter(i++, Types.INTEGER);
			callableStatement.setInt(i++, section.getPagePk().getId());	
			callableStatement.setInt(i++, section.getResultId());
			callableStatement.setString(i++, section.getName());
			// Booleans are stored as the single characters "Y" and "N", matching how the readers
			// decode them.
			callableStatement.setString(i++, section.getKeepUpdated() == true ? "Y" : "N");
			callableStatement.setString(i++, section.getOverrideViewSettings() == true ? "Y" : "N");
			callableStatement.setInt(i++, section.getOrdinal());
			
			callableStatement.execute();

			if(_logger.isDebugEnabled()){
				long end = System.currentTimeMillis();
				int delta = (int)(end - start);
				_logger.debug(new StringBuffer().
					append(ADD_SECTION_PROC_CALL).
					append("dbCall (ms): ").
					append(delta).
					toString());
			}

			// If the handler in the catch block returns instead of throwing, this read is skipped
			// and the method returns null.
			int pk = callableStatement.getInt(1);
			sectionPk = new WmSectionPk(pk);
		}
		catch (SQLException e){
			_logger.error(section);
			_logger.error(new StringBuffer().
				append(ADD_SECTION_PROC_CALL).
				append(" bind vars = ").
				append(" 1: primaryKey").
				append("\n").
				append(" 2: ").
				append(section.getPagePk().getId()).
				append("\n").
				append(" 3: ").
				append(section.getResultId()).
				append("\n").
				append(" 4: ").
				append(section.getName()).
				append("\n").
				append(" 5: ").
				append(section.getKeepUpdated()).
				append("\n").
				append(" 6: ").
				append(section.getOrdinal()).
				append("\n").
				toString());
			handleSQLException(ADD_SECTION_PROC_CALL, e, section);
		}
		finally {
			WmSqlUtil.closeStatement(callableStatement);
		}
		return sectionPk;
	}

	private void insertSectionFileRowsForGivenMyProspectSection(Connection connection,
			Section section) throws LocalizedException {
		// Each file takes its key from the section, so createSection must assign the section key
		// before this runs.
		WmSectionFileDao sectionFileDao = new WmSectionFileDao();
		SectionFile[] sectionFiles = section.getSectionFiles();

		// An empty file array writes nothing; a null array would throw here.
		for (int i = 0; i < sectionFiles.length; i++) {
			sectionFiles[i].setSectionPk(section.getSectionPk());
			sectionFileDao.createSectionFile(connection, sectionFiles[i]);
		}
	}

	//------------------- public section methods

	public void buildSections(Connection  conn,
							  HashMap     pageMap) throws LocalizedException
	{
		String proc = "getAllSections: ";
		String sql =
			"SELECT page_id, section_name, keep_updated, ordinal, " +
			" override_results, changed, result_name, result_folder_path FROM pe_section_export_vw";

		PreparedStatement statement = null;
		ResultSet         rs        = null;

		try {
			long start = System.currentTimeMillis();
			statement = conn.prepareStatement(sql);
			rs = statement.executeQuery();

			// Holds the page matched by the previous row, so consecutive rows for the same page
			// skip the map lookup.
			Page page = null;
			while (rs.next()){

				Section section = new Section();

				WmPagePk pagePk = new WmPagePk(rs.getInt(1));
				section.setPagePk(pagePk);

				section.setName(rs.getString(2));
				// Any value other than "Y", including null, decodes as false.
				section.setKeepUpdated("Y".equals(rs.getString(3)) == true);
				section.setOrdinal(rs.getInt(4));
				section.setOverrideViewSettings("Y".equals(rs.getString(5)) == true);
				section.setChanged(rs.getTimestamp(6));
				section.setResultName(rs.getString(7));
				section.setResultFolderPath(rs.getString(8));

				// Rows are matched against the cached page first; on a mismatch the map is
				// consulted and its result, possibly null, becomes the new cache.
				if(page != null && page.getPagePk().equals(pagePk)){
					section.setUserName(page.getUserName());
					page.addSection(section);
				}
				else{
					// The lookup relies on the map's keys matching new WmPagePk objects by equals
					// and hashCode; rows whose page is not in the map are dropped.
					page = (Page)pageMap.get(pagePk);

					if(page != null){
						section.setUserName(page.getUserName());
						page.addSection(section);
					}
				}
			}

			if(_logger.isDebugEnabled()){
				long end = System.currentTimeMillis();
				int delta = (int)(end - start);
				_logger.debug(new StringBuffer().
					append(sql).
					append(", dbRead (ms): ").
					append(delta).
					toString());
			}
		}
		catch (SQLException e){
			_logger.error(new StringBuffer().
				append(sql).
				append(e.getMessage()).
				toString());
			WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
		}
		finally {
			WmSqlUtil.closeObjects(statement, rs);
		}
	}

	/**
	 * Returns an empty array when the page has no rows; each section comes back with its files
	 * already loaded.
	 */
	public Section[] getSections(Connection connection,
								  WmPagePk       pagePk)
	throws LocalizedException {
		Collection sections = null;

		PreparedStatement preparedStatement = null;
		ResultSet         rs             = null;

		try {
			long start = System.currentTimeMillis();
			preparedStatement = connection.prepareStatement(SELECT_SECTION_SQL);
			preparedStatement.setInt(1, pagePk.getId());
			rs = preparedStatement.executeQuery();

			// Section files are fetched per row while this result set is still open, costing one
			// extra query per section.
			sections = buildMyProspectSections(pagePk, rs, connection);

			if(_logger.isDebugEnabled()){
				long end = System.currentTimeMillis();
				int delta = (int)(end - start);
				_logger.debug(new StringBuffer().
					append(SELECT_SECTION_SQL).
					append(", dbRead (ms): ").
					append(delta).
					toString());
			}
		}
		catch (SQLException e){
			_logger.error(new StringBuffer().
				append(SELECT_SECTION_SQL).
				append(" bind vars = ").
				append("1:pagePk = ").
				append(pagePk).
				append("\n").
				toString());
			WmApiUtil.handleUnexpectedSQLException(SELECT_SECTION_SQL, e, _logger);
		}
		finally {
			WmSqlUtil.closeObjects(preparedStatement, rs);
		}

		Section[] results = new Section[sections.size()];
		sections.toArray(results);
		return results;
	}

	public void updateSections(Connection connection, Page page)
	throws LocalizedException {

        // Deletion runs before the incoming sections are checked or written, using keys compared
        // against what is currently stored.
        Collection sectionsToDeleteFromDatabase = determineSectionsToBeDeletedFromDatabase(connection, page);
        deleteExistingSectionsForPage(connection, sectionsToDeleteFromDatabase.iterator());
		WmSectionFileDao sectionFileDao = new WmSectionFileDao();
		/* Ensure that all of the ordinals of the incoming sections are unique.
		 */
		Section[] tmpSections = page.getSections();
		// The array is copied into a list only to obtain an Iterator for the uniqueness check.
		Collection tmpColSection = new ArrayList();
		for (int i = 0; i < tmpSections.length; i++) {
			tmpColSection.add(tmpSections[i]);
		}
		ensureOrdinalsAreUniqueAmongstSections(tmpColSection.iterator());

		Section[] sections = page.getSections();
		for(int i=0; i<sections.length; i++){

			// A null key marks a section not yet stored; it takes the page's key before being
			// inserted.
			if(sections[i].getSectionPk() == null){
				sections[i].setPagePk(page.getPagePk());
				createSection(connection, sections[i]);
			}
			else{
				updateSection(connection, sections[i]);
			}
			// Runs for both new and existing sections, after the section row itself is written.
			sectionFileDao.updateSectionFiles(connection, sections[i]);
		}

	}

	/**
	 * Throws on the first repeated ordinal: for ordinals 3, 1, 3 the third add returns false and
	 * the exception is raised; an empty iterator passes.
	 */
	private void ensureOrdinalsAreUniqueAmongstSections(Iterator incomingSections) throws LocalizedException {

		Collection uniqueNumbers = new HashSet();

		while(incomingSections.hasNext()) {

			Section section = (Section) incomingSections.next();

			int ordinal = section.getOrdinal();

			Integer uniqueCandidate = new Integer(ordinal);

			if (!uniqueNumbers.add(uniqueCandidate)) {
				throw new LocalizedException("myprospect.section_ordinal_not_unique");
			}
		}
	}

	/**
	 * @return sections that need no longer exist
	 */
	private Collection determineSectionsToBeDeletedFromDatabase(Connection connection, Page page)
			throws LocalizedException {

		// The stored sections are keyed by their section key; removing every incoming key leaves
		// only sections absent from the page.
		Section[] sections = getSections(connection,page.getPagePk());
		
		Map existingSectionsMap = new HashMap();

		for (int i = 0; i < sections.length; i++) {

			existingSectionsMap.put(sections[i].getSectionPk(), sections[i]);
		}

		Section[] incomingSections = page.getSections();

		for (int i = 0; i < incomingSections.length; i++) {

			WmSectionPk sectionPk = incomingSections[i].getSectionPk();

			// New sections have a null key, so removing it matches no stored entry.
			existingSectionsMap.remove(sectionPk);
		}

		// The returned collection is a live view of the map's values, not a copy.
		Collection sectionsToDeleteFromDatabase = existingSectionsMap.values();

		return sectionsToDeleteFromDatabase;
	}

	private void addIncomingSectionsInPage(Connection connection, Page page)
            throws LocalizedException {

        // Sets the page key on every section and inserts each one without deleting or updating
        // anything.
        Section[] sections = page.getSections();

        for (int i = 0; i < sections.length; i++) {

            sections[i].setPagePk(page.getPagePk());

            createSection(connection, sections[i]);
        }
    }

	private void deleteExistingSectionsForPage(Connection connection, Iterator existingSections) 
	throws LocalizedException {
		
		while(existingSections.hasNext()) {

			Section oldSection = (Section) existingSections.next();

			// Each stored section is removed by its key alone through deleteSection.
			deleteSection(connection, oldSection.getSectionPk());
		}
	}

	/**
	 * Requires non-null section key, page key and changed date; a null changed date throws before
	 * the call executes.
	 */
	public boolean updateSection(Connection connection, Section section)
	throws LocalizedException {
		CallableStatement callableStatement = null;
		try{
			long start = System.currentTimeMillis();

			callableStatement =
				connection.prepareCall(UPDATE_SECTION_PROC_CALL);

			int i = 1;
			callableStatement.registerOutParameter(i++, Types.INTEGER);
			callableStatement.setInt(i++, section.getSectionPk().getId());
			callableStatement.setInt(i++, section.getPagePk().getId());
			callableStatement.setInt(i++, section.getResultId());
			callableStatement.setString(i++, section.getName());
			callableStatement.setString(i++, section.getKeepUpdated() == true ? "Y" : "N");
			callableStatement.setString(i++, section.getOverrideViewSettings() == true ? "Y" : "N");
			callableStatement.setInt(i++, section.getOrdinal());
			// The changed date is converted to a Timestamp from its millisecond value, keeping the
			// full instant.
			callableStatement.setTimestamp(i++, new Timestamp(section.getChanged().getTime()));

			callableStatement.execute();

			if(_logger.isDebugEnabled()){

				long end = System.currentTimeMillis();
				int delta = (int)(end - start);

				_logger.debug(new StringBuffer().
					append(UPDATE_SECTION_PROC_CALL).
					append("dbCall (ms): ").
					append(delta).
					toString());
			}

			int rowCount = callableStatement.getInt(1);

			// True when at least one row was affected; a count of 0 gives false.
			return rowCount > 0;
		}
		catch (SQLException e){
			_logger.error(new StringBuffer().
				append(UPDATE_SECTION_PROC_CALL).
				append(" bind vars = ").
				append(" 2: ").
				append(section.getSectionPk()).
				append("\n").
				append(" 3: ").
				append(section.getPagePk()).
				append("\n").
				append(" 4: ").
				append(section.getResultId()).
				append("\n").
				append(" 5: ").
				append(section.getOrdinal()).
				append("\n").
				toString());
			handleSQLException(UPDATE_SECTION_PROC_CALL, e, section);
			return false;
		}
		finally{
			WmSqlUtil.closeStatement(callableStatement);
		}
	}

	/**
	 * Returns true when the procedure reports at least one deleted row, and false when it reports
	 * none or when the exception handler returns normally.
	 */
	public boolean deleteSection(Connection connection, WmSectionPk primaryKey)
	throws LocalizedException {
		CallableStatement callableStatement = null;
		try {

			long start = System.currentTimeMillis();

			callableStatement =
				connection.prepareCall(DELETE_SECTION_PROC_CALL);

			callableStatement.registerOutParameter(1, Types.INTEGER);
			callableStatement.setInt(2, primaryKey.getId());

			callableStatement.execute();

			if(_logger.isDebugEnabled()){

				long end = System.currentTimeMillis();
				int delta = (int)(end - start);

				_logger.debug(new StringBuffer().
					append(DELETE_SECTION_PROC_CALL).
					append("dbCall (ms): ").
					append(delta).
					toString());
			}

			int rowCount = callableStatement.getInt(1);

			return rowCount > 0;
		}
		catch (SQLException e){
			_logger.error(new StringBuffer().
				append(DELETE_SECTION_PROC_CALL).
				append(" bind vars = ").
				append(" 1: rowCount deleted").
				append("\n").
				append(" 2: ").
				append(primaryKey.getId()).
				append("\n").
				toString());
			WmApiUtil.handleUnexpectedSQLException(DELETE_SECTION_PROC_CALL, e, _logger);
			return false;
		}
		finally{
			WmSqlUtil.closeStatement(callableStatement);
		}
	}
	
	//------------------------- private methods
	
	/**
	 * Gets the id of the result in the database given the resultname, result folder and userid/
	 * @param conn - Connection to db
	 * @param resultName
	 * @param resultFolderPath
	 * @param userName
	 * @return the result id associated with this result or if the result id is not found or 
	 * some other error a zero.
	 * @throws LocalizedException
	 */
	private int fetchResultId(Connection conn, String resultName, String resultFolderPath, String userName)
				throws LocalizedException{
		String proc = "fetchResultId: ";
		// The out parameter carries the result id; inputs are folder path, result name and user
		// name in that order, so 2 and 3 must not be swapped.
		String sql = "{ ? = call pe_result_manager.fetch_result_id(?, ?, ?) }";

		int resultId= 0;
		CallableStatement statement = null;

		try{
			long start = System.currentTimeMillis();
			statement = conn.prepareCall(sql);
			statement.registerOutParameter(1, Types.INTEGER);
			statement.setString(2,resultFolderPath);
			statement.setString(3,resultName);
			statement.setString(4,userName);
			statement.execute();

			if(_logger.isDebugEnabled()){
				long end = System.currentTimeMillis();
				int delta = (int)(end - start);
				_logger.debug(new StringBuffer().
					append(sql).
					append("dbCall (ms): ").
					append(delta).
					toString());
			}

			// Starts at 0 and stays 0 if the handler in the catch block returns normally.
			resultId = statement.getInt(1);
		}
		catch (SQLException e){
			_logger.error(new StringBuffer().
				append(sql).
				append(" bind vars = ").
				append(" 1: ").
				append(resultId).
				append("\n").
				append(" 2: ").
				append(resultFolderPath).
				append("\n").
				append(" 3: ").
				append(userName).
				append("\n").
				toString());
			WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
		}
		finally{
			WmSqlUtil.closeStatement(statement);
		}

		return resultId;
	}

	/**
	 * Builds a collection of section given the result set.
	 * @param primaryKey- page pk
	 * @param resultSet - result set
	 * @param connection - db connection
	 * @return collection of sections.
	 * @throws SQLException
	 * @throws LocalizedException
	 */
	private Collection buildMyProspectSections(WmPagePk primaryKey,
			ResultSet resultSet, Connection connection) throws SQLException,
			LocalizedException {
		// Builds sections in result-set order, attaching the given page key to each since the
		// query does not return it.
		Collection sections = new ArrayList();

		WmSectionFileDao sectionFileDao = new WmSectionFileDao();

		while (resultSet.next()) {

			Section section = new Section();
			section.setPagePk(primaryKey);

			section.setSectionPk(new WmSectionPk(resultSet.getInt(1)));
			section.setResultId(resultSet.getInt(2));
			section.setOrdinal(resultSet.getInt(3));
			section.setName(resultSet.getString(4));
			section.setKeepUpdated("Y".equals(resultSet.getString(5)));
			section.setChanged(resultSet.getTimestamp(6));
			section.setOverrideViewSettings("Y".equals(resultSet.getString(7)));

			sections.add(section);

			Collection tmp = sectionFileDao.getSectionFiles(connection, section
					.getSectionPk());

			// Copies the returned file collection into a typed array sized to it, so an empty
			// collection yields an empty array.
			SectionFile[] result = new SectionFile[tmp.size()];

			tmp.toArray(result);

			section.setSectionFiles(result);
		}

		return sections;
	}

	//------------------------------helper-methods------------------------------


	private void handleSQLException(String proc, SQLException e, Section section)
	throws LocalizedException {
			// Every section write routes its SQL failures here, and this delegates to the shared
			// handler with the statement text and this class's logger.
			WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
	}
}
