/*
 * Stores and loads the files attached to a section through JDBC. It calls the my_prospect stored
 * functions to add, update and delete entries, and reads them with a join of pe_section_file and
 * pm_file. updateSectionFiles runs a sync: it reads the stored entries for the section, deletes
 * those whose key is no longer in the section's array, then creates the entries that have no key
 * and updates the rest. The public methods use a Connection supplied by the caller and close only
 * their own statements and result sets, so transaction and connection lifetime stay with the
 * caller. SQL failures go to WmApiUtil.handleUnexpectedSQLException, and the null or false
 * returned after that call is reached only if it returns normally.
 */
package com.jalnorex.prospect.enterprise.api.myProspectImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.api.myProspectClient.SectionFile;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionFilePk;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class WmSectionFileDao {
    private final static Logger _logger = LogHelper.getLogger(WmSectionFileDao.class);
    /**
     * The first placeholder is the function result, bound as an OUT parameter; the inputs follow
     * as section id and then filename.
     */
    private final static String ADD_SECTION_FILE_PROC_CALL =
        "{ ? = call my_prospect.add_section_file(?, ?) } ";
    private final static String UPDATE_SECTION_FILE_PROC_CALL =
        "{ ? = call my_prospect.update_section_file(?, ?, ?) } ";
    private final static String DELETE_SECTION_FILE_PROC_CALL =
        "{ ? = call my_prospect.delete_section_file(?) } ";
    /**
     * buildMyProspectSectionFiles reads these columns by position (1 section_file_id, 2 filename,
     * 3 changed), so reordering the select list changes what it reads.
     */
    private final static String SELECT_SECTION_FILE_SQL =
                                "SELECT  sf.section_file_id, f.filename, sf.changed \n" +
                                "FROM pe_section_file sf, pm_file f \n" +
                                "WHERE section_id = ?" +
                                "AND sf.file_id = f.file_id";

    /**
     * Requires sectionFile to already carry a section key; a null key throws NullPointerException
     * before any statement runs, since only SQLException is caught.
     */
    public WmSectionFilePk createSectionFile(
        Connection connection, SectionFile sectionFile)
        throws LocalizedException {
        CallableStatement callableStatement = null;
        try {
            long start = System.currentTimeMillis();

            callableStatement =
                    connection.prepareCall(ADD_SECTION_FILE_PROC_CALL);
            // JDBC bind positions start at 1 and position 1 is the OUT result, so the inputs take
            // positions 2 and 3; index++ keeps them in that order.
            int index = 1;
            callableStatement.registerOutParameter(index++, Types.INTEGER);
            callableStatement.setInt(index++, sectionFile.getSectionPk().getId()); // section_id 
            callableStatement.setString(index++, sectionFile.getFileName()); // filename
            callableStatement.execute();

            // start is always taken, but the elapsed time is only computed and formatted when
            // debug logging is on.
            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(new StringBuffer().
                              append(ADD_SECTION_FILE_PROC_CALL).append("dbCall (ms): ").
                              append(delta).toString());
            }

            // The OUT value can only be read after execute and comes from position 1, as
            // registered above.
            int pk = callableStatement.getInt(1);
            return new WmSectionFilePk(pk);
        } catch (SQLException e) {
            _logger.error (new StringBuffer().
                           append(ADD_SECTION_FILE_PROC_CALL).
                           append(" bind vars =  1: primaryKey\n 2: ").
                           append(sectionFile.getSectionPk().getId()).append("\n").
                           append(" 3: ").append(sectionFile.getFileName()).append("\n").toString());
            handleSQLException(ADD_SECTION_FILE_PROC_CALL, e, sectionFile);
            // Reached only if the handler returns instead of throwing; the caller then receives
            // null rather than a key.
            return null;
        } finally {
           WmSqlUtil.closeStatement(callableStatement);
        }
    }

    /**
     * Each SectionFile returned is tagged with the given sectionPk; no matching rows gives an
     * empty ArrayList, as does a SQLException when the handler returns normally.
     */
    public Collection getSectionFiles(Connection connection, 
                                           WmSectionPk sectionPk)
        throws LocalizedException {

        Collection sectionFiles = new ArrayList();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try {
            long start = System.currentTimeMillis();
            preparedStatement =
                    connection.prepareStatement(SELECT_SECTION_FILE_SQL);
            preparedStatement.setInt(1, sectionPk.getId()); // section_id

            rs = preparedStatement.executeQuery();

            // The empty list created above is replaced only when the build succeeds.
            sectionFiles = buildMyProspectSectionFiles(sectionPk, rs);
            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(new StringBuffer().
                              append(SELECT_SECTION_FILE_SQL).
                              append(", dbRead (ms): ").append(delta).toString());
            }
        } catch (SQLException e) {
            _logger.error (new StringBuffer().
                          append(SELECT_SECTION_FILE_SQL).
                          append(" bind vars = 1:sectionPk = ").
                          append(sectionPk).append("\n").toString());
            WmApiUtil.handleUnexpectedSQLException(SELECT_SECTION_FILE_SQL, e, _logger);
        } finally {
            // The result set and the statement are both closed here on every path; the connection
            // is left open.
            WmSqlUtil.closeObjects(preparedStatement, rs);
        }
        return sectionFiles;
    }
    
    /**
     * Deletions are worked out and applied before any insert or update. Example: stored keys 5, 6
     * and 7, and a section array holding key 6 plus one entry with no key: 5 and 7 are deleted, 6
     * is updated and the keyless entry is created. The keys and booleans returned by create and
     * update are discarded, so new keys are not set on the objects.
     */
    public void updateSectionFiles(Connection connection, Section section) throws LocalizedException {
        
        Collection sectionFilesToDeleteFromDatabase = determineSectionFilesToBeDeletedFromDatabase(connection, section);
        deleteExistingSectionFilesForSection(connection, sectionFilesToDeleteFromDatabase.iterator());
        
        SectionFile[] sectionFiles = section.getSectionFiles();
        for (int i = 0; i < sectionFiles.length; i++) {
            if (sectionFiles[i].getSectionFilePk() == null) {
                // createSectionFile takes the section id from the file itself, so new entries are
                // linked to this section before the insert.
                sectionFiles[i].setSectionPk(section.getSectionPk());
                createSectionFile(connection, sectionFiles[i]);
            }
            else {
                // Existing entries keep their own section key, and that key is what gets sent as
                // section_id.
                updateSectionFile(connection, sectionFiles[i]);
            }
        }
    }

    /**
     * Issues one delete call per entry; the boolean results are ignored.
     */
    private void deleteExistingSectionFilesForSection(Connection connection, Iterator existingSectionFiles) throws LocalizedException {
        
        while ( existingSectionFiles.hasNext() ) {
            SectionFile oldSectionFile = (SectionFile) existingSectionFiles.next();
            deleteSectionFile(connection, oldSectionFile.getSectionFilePk());
        }

    }

    /**
     * Returns true when the function reports a positive count, for example 1 gives true and 0
     * gives false. Both the section file key and the section key must be non-null.
     */
    public boolean updateSectionFile(Connection connection, SectionFile sectionFile) throws LocalizedException {
        CallableStatement callableStatement = null;
        try {
            long start = System.currentTimeMillis();

            callableStatement =
                    connection.prepareCall(UPDATE_SECTION_FILE_PROC_CALL);
            int index = 1;
            callableStatement.registerOutParameter(index++, Types.INTEGER);
            callableStatement.setInt(index++, sectionFile.getSectionFilePk().getId()); // section_file_id
            callableStatement.setInt(index++, sectionFile.getSectionPk().getId()); // section_id
            callableStatement.setString(index++, sectionFile.getFileName()); // filename
            callableStatement.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(new StringBuffer().
                              append(UPDATE_SECTION_FILE_PROC_CALL).
                              append("dbCall (ms): ").
                              append(delta).toString());
            }

            int rowCount = callableStatement.getInt(1);
            return (rowCount > 0);
        } catch (SQLException e) {
            // Bind values are logged only at debug level here, while create and delete log them as
            // errors.
            if (_logger.isDebugEnabled()) {
                _logger.debug (new StringBuffer().
                               append(UPDATE_SECTION_FILE_PROC_CALL).
                               append(" bind vars =  1: rowCount updated\n 2: " ).
                               append(sectionFile.getSectionFilePk()).append("\n").
                               append(" 3: ").append(sectionFile.getSectionPk()).append("\n").
                               append(" 4: ").append(sectionFile.getFileName()).append("\n").toString());
            }
            handleSQLException(UPDATE_SECTION_FILE_PROC_CALL, e, sectionFile);
            return false;
        } finally {
            WmSqlUtil.closeStatement(callableStatement);
        }
    }

    public boolean deleteSectionFile(Connection connection, WmSectionFilePk sectionFilePk) throws LocalizedException {
        CallableStatement callableStatement = null;

        try {
            long start = System.currentTimeMillis();
            callableStatement =
                    connection.prepareCall(DELETE_SECTION_FILE_PROC_CALL);
            // Positions are fixed: the OUT count is at 1 and the key is at 2.
            callableStatement.registerOutParameter(1, Types.INTEGER);
            callableStatement.setInt(2, sectionFilePk.getId());
            callableStatement.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(new StringBuffer().
                              append(DELETE_SECTION_FILE_PROC_CALL).
                              append("dbCall (ms): ").append(delta).toString());
            }

            // Same rule as the update: a positive returned count gives true.
            int rowCount = callableStatement.getInt(1);
            return (rowCount > 0);
        } catch (SQLException e) {
            _logger.error (new StringBuffer().
                           append(DELETE_SECTION_FILE_PROC_CALL).
                           append(" bind vars =  1: rowCount deleted\n 2: ").
                           append(sectionFilePk.getId()).append("\n").toString());
            WmApiUtil.handleUnexpectedSQLException(DELETE_SECTION_FILE_PROC_CALL, e, _logger);
            return false;
        } finally {
            WmSqlUtil.closeStatement(callableStatement);
        }
    }
    
    /**
     * Advances the cursor to the end but does not close it; getSectionFiles closes it in its
     * finally block.
     */
    private Collection buildMyProspectSectionFiles(
        WmSectionPk primaryKey, ResultSet resultSet)
        throws SQLException {
        Collection sectionFiles = new ArrayList();
        while (resultSet.next()) {
            SectionFile sectionFile = new SectionFile();
            sectionFile.setSectionPk(primaryKey);
            sectionFile.setSectionFilePk(new WmSectionFilePk(resultSet.getInt(1)));
            sectionFile.setFileName(resultSet.getString(2));
            sectionFile.setChanged(resultSet.getTimestamp(3));
            sectionFiles.add(sectionFile);
        }
        return sectionFiles;
    }

    /**
     * Matching uses a HashMap keyed by WmSectionFilePk, so it depends on that class's equals and
     * hashCode. Duplicate stored keys collapse into one map entry, and removing a null key from
     * the section's new entries leaves the map unchanged.
     */
    private Collection determineSectionFilesToBeDeletedFromDatabase(Connection connection, Section section) throws LocalizedException {
        Collection existingSectionFiles = getSectionFiles(connection, section.getSectionPk());
        Map existingSectionFilesMap = new HashMap();
        Iterator iter = existingSectionFiles.iterator();
        while (iter.hasNext()) {
            SectionFile sectionFile = (SectionFile)iter.next();
            existingSectionFilesMap.put(sectionFile.getSectionFilePk(), sectionFile);
        }
        // Whatever is left in the map is stored but no longer part of the section
        SectionFile[] sectionFiles = section.getSectionFiles();
        for (int i = 0; i < sectionFiles.length; i++) {
            WmSectionFilePk sectionFilePk = sectionFiles[i].getSectionFilePk();
            existingSectionFilesMap.remove(sectionFilePk);            
        }
        // values() is a live view of the map; the only caller iterates it once, straight away.
        return existingSectionFilesMap.values();
    }
    
    /**
     * Forwards to the shared handler together with this class's logger.
     */
    private void handleSQLException(String proc, 
                                    SQLException e, 
                                    SectionFile sectionFile) throws LocalizedException {
        WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
    }

}
