/*
 * Stores and reads pages, and the sections that belong to them, through the my_prospect stored
 * procedures and the pe_page tables, using a Connection the caller supplies. createPage first
 * rejects a name already used in the target folder. It then calls add_page, which creates the row
 * with an EMPTY_CLOB. Next it locks that row, writes the description into the CLOB, and creates
 * each section through WmSectionDao. updatePage rewrites the locked CLOB in place, passes it to
 * update_page, and then updates the sections. Reads go through pe_page_vw; bulk import sends pages
 * and then sections in JDBC batches. Each SQLException is logged with its code and message and
 * then passed to WmApiUtil.handleUnexpectedSQLException.
 */
package com.jalnorex.prospect.enterprise.api.myProspectImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dao.DoesDocumentFullNameExistDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetDocumentIdNameUsingForeignKeyDAO;
import com.jalnorex.prospect.enterprise.api.documentImpl.DocumentApi;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Page;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;

import oracle.sql.CLOB;

import org.apache.log4j.Logger;

public class WmPageDao {
    /**
     * Document type passed with the folder id when the folder's document id and name are looked up
     * for the duplicate-name check.
     */
    private static final int FOLDER_PM_DOCUMENT_TYPE_ID = 1;

    private static final Logger _logger =
        LogHelper.getLogger(WmPageDao.class);

    /**
     * Placeholders in order are the returned page id, user name, folder id, name and refresh
     * interval. The description is not sent here: the text column starts as an empty CLOB so that
     * a locator exists for updatePageTextClobAfterInsert to fill.
     */
    private static final String ADD_PAGE_PROC_CALL =
        "{ ? = call my_prospect.add_page(?, ?, ?, EMPTY_CLOB(), ?) } ";
    /**
     * Returns the page text locator and locks the row until the caller's transaction ends; both
     * the after-insert write and updatePage get their locator from here.
     */
    private static final String SELECT_PAGE_TEXT_CLOB_LOCKING_ROW =
        "SELECT p.page_text\n" +
        "FROM pe_page p\n" +
        "WHERE page_id = ?\n" +
        "FOR UPDATE\n";
    /**
     * Placeholders in order are the returned row count, page id, user name, folder id, name, page
     * text CLOB and refresh interval.
     */
    private static final String UPDATE_PAGE_PROC_CALL =
        "{ ? = call my_prospect.update_page(?, ?, ?, ?, ?, ?) } ";
    /**
     * Writes the filled locator back to the row it was read from.
     */
    private static final String UPDATE_PAGE_TEXT_CLOB =
        "UPDATE pe_page\n" +
        "SET page_text = ?\n" +
        "WHERE page_id = ?\n";
    /**
     * Placeholders are the returned row count and the page id.
     */
    private static final String DELETE_PAGE_PROC_CALL =
        "{ ? = call my_prospect.delete_page(?) } ";

    /**
     * Has no WHERE clause, so getAllPages uses it as is and getPage appends a page_id filter.
     * getAllPages and buildMyProspectPage read the columns by position 1 to 8, so the column order
     * must stay the same.
     */
    private static final String SELECT_PAGE_SQL =
        "SELECT user_name, folder_id, page_folder_path, name,\n" +
        "page_text, refresh_interval, changed, page_id \n" +
        "FROM pe_page_vw\n";

    public WmPageDao() {
    }

    public WmPagePk createPage(Connection conn, Page myProspect) throws LocalizedException {

        /*
         * Reject a duplicate page name in the folder before inserting the
         * page row.
         */
        checkForDuplicatePageName(conn, myProspect);

        // insertPageRow also writes the page text and creates the sections, so the returned key
        // belongs to a fully written page.
        WmPagePk pk = insertPageRow(conn, myProspect);

        return pk;
    }

    /**
     * Runs a procedure that takes no arguments; importSections calls it only after staging every
     * section row in pe_section_tmp on this same connection.
     */
    private void addImportedSections(Connection conn)
        throws LocalizedException {
        String proc = "addImportedSections: ";
        String sql =
            "{ call my_prospect.import_my_prospect_sections() }";
        CallableStatement statement = null;
        try
        {
            // The elapsed time is computed and logged only when debug logging is on; the same
            // pattern repeats in every database method below.
            long start = System.currentTimeMillis();
            
            statement = conn.prepareCall(sql);

            statement.execute();

            if( _logger.isDebugEnabled() )
            {
                long end     = System.currentTimeMillis();
                int  delta   = (int)(end - start);
    
                _logger.debug(proc + "dbCall (ms): " + delta);
            }
        }
        catch(SQLException e)
        {
            _logger.error(proc + sql + "\n" +
                          "ERROR CODE: " + e.getErrorCode() + "\n" +
                          "ERROR MESSAGE: " + e.getMessage());
            
            WmApiUtil.handleUnexpectedSQLException( proc, e, _logger );
        }
        finally
        {
            WmSqlUtil.closeStatement( statement );
        }
    }
    
    /**
     * Adds one batch row to pe_section_tmp for each section of each page, with the page's user
     * name, path and name copied onto every row. The two booleans are stored as "Y" or "N". A page
     * with no sections adds no rows.
     */
    private void importSections(Connection conn, Page[] myProspects)
        throws LocalizedException {
        String proc = "importSections: ";
        String sql =
            "insert into pe_section_tmp (user_name, folder_path, page_name, section_name, result_folder_path, result_name, keep_updated, override_results,  ordinal, changed) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";
        PreparedStatement statement = null;
        try {
            long start = System.currentTimeMillis();
            // prepareCall returns a CallableStatement, which is also a PreparedStatement, so the
            // plain insert runs through it.
            statement = conn.prepareCall(sql);
            int counter = 0;
            for (int i = 0; i < myProspects.length; i++) {
                Section[] mySections = myProspects[i].getSections();
                for (int j = 0; j < mySections.length; j++) {
                    statement.setString(1, myProspects[i].getUserName());
                    statement.setString(2, myProspects[i].getPath());
                    statement.setString(3, myProspects[i].getName());
                    statement.setString(4, mySections[j].getName());
                    statement.setString(5, mySections[j].getResultFolderPath());
                    statement.setString(6, mySections[j].getResultName());
                    statement.setString(7,
                                        (mySections[j].getKeepUpdated() ? "Y" :
                                         "N"));
                    statement.setString(8,
                                        (mySections[j].getOverrideViewSettings() ?
                                         "Y" : "N"));
                    statement.setInt(9, mySections[j].getOrdinal());
                    // The section's changed date must not be null, because getTime is called on
                    // it.
                    statement.setTimestamp(10,
                                           new Timestamp(mySections[j].getChanged().getTime()));
                    statement.addBatch();
                }
                // The counter counts pages, not section rows, so the batch can hold more than 500
                // rows. Trace: the counter is 0 when i is 0, reaches 500 when i is 500, and the
                // first flush covers pages 0 to 500. After the reset and increment it again
                // reaches 500 at i = 1000, so later flushes cover 500 pages each. The last page
                // always flushes the remainder. With an empty array no batch is run, but
                // addImportedSections still runs.
                if (counter >= 500 || i == myProspects.length - 1) {
                    statement.executeBatch();
                    counter = 0;
                }
                counter++;
            }
            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);

                _logger.debug(proc + "dbCall (ms): " + delta);
            }
            
            // Runs only after every batch, including the last partial one, has executed.
            addImportedSections(conn);
        } catch (SQLException e) {
            _logger.error(proc + sql + "\n" + "ERROR CODE: " +
                          e.getErrorCode() + "\n" + "ERROR MESSAGE: " +
                          e.getMessage());
            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
        } finally {
            WmSqlUtil.closeStatement(statement);
        }
    }


    /**
     * Calls import_my_prospect_pages once per page in a batch, with the description sent as a
     * plain string. It then stages and imports the sections. Each page's key is cleared before the
     * page is bound.
     */
    public void importPages(Connection conn, Page[] myProspects)
    throws LocalizedException {
        String proc = "importPages: ";
        String sql = "{ call my_prospect.import_my_prospect_pages( ?, ?, ?, ?, ? ) }";
        CallableStatement statement = null;
        try {
            long start = System.currentTimeMillis();
            int counter = 0;
            statement = conn.prepareCall(sql);
            
            for (int i = 0; i < myProspects.length; i++) {
                myProspects[i].clearKey();
                statement.setString(1, myProspects[i].getUserName());
                statement.setString(2, myProspects[i].getPath());
                statement.setString(3, myProspects[i].getName());
                statement.setString(4, myProspects[i].getDescription());
                statement.setInt(5, myProspects[i].getRefreshInterval());
                statement.addBatch();
                // Same counting as in importSections: the first flush happens at i = 1000 and
                // covers 1001 pages, and each later flush covers 1000 pages. The last page always
                // flushes. An empty array executes nothing here and goes straight to
                // importSections.
                if (counter >= 1000 || (i == myProspects.length - 1)) {
                    statement.executeBatch();
                    counter = 0;
                }

                counter++;
            }
            
            if( _logger.isDebugEnabled() )
            {
                long end     = System.currentTimeMillis();
                int  delta   = (int)(end - start);

                _logger.debug( proc + "dbCall (ms): " + delta );
            }
            
            // Sections are staged only after all page calls have executed.
            importSections(conn, myProspects);
        }
        catch(SQLException e)
        {
            _logger.error(proc + sql + "\n" +
                          "ERROR CODE: " + e.getErrorCode() + "\n" +
                          "ERROR MESSAGE: " + e.getMessage());
            
            WmApiUtil.handleUnexpectedSQLException( proc, e, _logger );
        }
        finally
        {
            WmSqlUtil.closeStatement( statement );
        }
    }

    /**
     * Calls add_page, builds the key from the returned id, and then on the same connection writes
     * the page text and creates the sections. A LocalizedException from either of those steps
     * leaves this method with the page row already inserted; undoing it is left to the caller's
     * transaction.
     */
    private WmPagePk insertPageRow(Connection conn, Page myProspect)
        throws LocalizedException
    {
        WmPagePk primaryKey = null;
        CallableStatement statement = null;
        try
        {
            long start = System.currentTimeMillis();
            statement = conn.prepareCall( ADD_PAGE_PROC_CALL );
            
                    /*
                     * The first parameter is the returned primary key.
                     */
            int     pageIndex  = 1;
            // Index 1 is the function result, so the inputs bind at 2 to 5 in the order of
            // ADD_PAGE_PROC_CALL.
            statement.registerOutParameter(pageIndex++, Types.INTEGER);
            statement
                .setString(pageIndex++, myProspect.getUserName());
            statement
                .setInt (pageIndex++, myProspect.getFolderId());
            statement
                .setString(pageIndex++, myProspect.getName());
            
            statement.setInt(pageIndex++, myProspect.getRefreshInterval());
            statement.execute();

            if( _logger.isDebugEnabled() )
            {
                long end     = System.currentTimeMillis();
                int  delta   = (int)(end - start);

                _logger.debug( ADD_PAGE_PROC_CALL + "dbCall (ms): " + delta );
            }

            int pageRowId = statement.getInt( 1 );
            primaryKey = new WmPagePk(pageRowId);
            // The key must be set on the page before the next two calls, because both read it
            // through getPagePk.
            myProspect.setPagePk(primaryKey);
            updatePageTextClobAfterInsert(conn, myProspect);
            insertSectionRowsForGivenMyProspectPage(conn, myProspect);

        }
        catch (SQLException e)
        {
            _logger.error (
                ADD_PAGE_PROC_CALL + " bind vars =  1: primaryKey\n" +
                                                                   " 2: " + myProspect.getUserName() + "\n" +
                                                                   " 3: " + myProspect.getFolderId() + "\n" +
                                                                   " 4: " + myProspect.getName() + "\n" +
                                                                   " 5: " + myProspect.getDescription() + "\n");

            handleSQLException(ADD_PAGE_PROC_CALL,e, myProspect);
        }
        finally
        {
            WmSqlUtil.closeStatement( statement );
        }

        // Returns null only when an SQLException was caught and the handler returned without
        // throwing.
        return primaryKey;
    }
    

    /**
     * Gives each section the page's key and then creates it through WmSectionDao. Sections are
     * created in array order, and a failure on one stops the rest.
     */
    private void insertSectionRowsForGivenMyProspectPage(Connection conn,
                                                         Page myProspect) throws
        LocalizedException 
    {
        WmSectionDao myProspectSectionDao = new WmSectionDao();
        Section[] myProspectSections = myProspect.getSections();
        for (int index = 0; index < myProspectSections.length; index++) 
        {
            (myProspectSections[index]).setPagePk(myProspect.getPagePk());
            myProspectSectionDao.createSection(conn, myProspectSections[index]);
        }
        
    }

    /**
     * Read all pages together with their sections and document permissions.
     *
     * @param conn
     * @return all pages, an empty array if there are none
     */
    public Page[] getAllPages(Connection conn) throws LocalizedException {

        String proc = "getAllPages: ";
        PreparedStatement statement = null;
        ResultSet rs = null;
        Page page = null;
        // Pages are keyed by WmPagePk so that WmSectionDao.buildSections and
        // DocumentApi.getDocumentPermissions can attach their data to the same Page objects.
        // Because a HashMap is used, the returned array does not keep the query's row order.
        HashMap pageMap = new HashMap();

        try {
            long start = System.currentTimeMillis();
            statement = conn.prepareStatement(SELECT_PAGE_SQL);
            rs = statement.executeQuery();
            while (rs.next()) {
                page = new Page();
                page.setUserName(rs.getString(1));
                page.setFolderId(rs.getInt(2));
                page.setPath(rs.getString(3));
                page.setName(rs.getString(4));
                
                // Reads the whole CLOB into a String from position 1. The page_text value must be
                // non-null, and its length is cast to int.
                Clob pageTextClob = rs.getClob(5);
                long clobLength = pageTextClob.length();
                page.setDescription(pageTextClob.getSubString(1,(int)clobLength));
                
                page.setRefreshInterval(rs.getInt(6));
                // getTimestamp keeps the time of day of the changed value, as in WmSectionDao.
                page.setChanged(rs.getTimestamp(7));
                
                WmPagePk pk = new WmPagePk(rs.getInt(8));
                page.setPagePk(pk);
                pageMap.put(pk, page);
            }
            // Sections are built for the collected pages after the page result set has been fully
            // read.
            WmSectionDao sectionDao = new WmSectionDao();
            sectionDao.buildSections(conn, pageMap);
            // Permissions are looked up only when at least one page was read.
            if (!pageMap.isEmpty()) {
                DocumentApi perm = new DocumentApi();
                perm.getDocumentPermissions(conn, pageMap, "My Favorites");
            }

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(proc + ", " + "dbRead (ms): " +
                              delta);
            }
        } catch (SQLException e) {
            _logger.error(SELECT_PAGE_SQL + "\n" + e.getErrorCode() + " " +
                          e.getMessage());
            WmApiUtil.handleUnexpectedSQLException(SELECT_PAGE_SQL, e, _logger);
        } finally {
            WmSqlUtil.closeObjects(statement, rs);
        }

        // The array has one slot per map entry, so it is empty when the view returns no rows.
        Page[] myProspectArray = new Page[pageMap.size()];
        pageMap.values().toArray(myProspectArray);
        return myProspectArray;
    }


    /**
     * Read the page matching the given primary key, including its sections.
     *
     * @param conn
     * @param primaryKey the page identifier
     * @return the page, or NULL if not found
     */
    public Page getPage(Connection conn,WmPagePk primaryKey) 
    throws LocalizedException
    {

        // A null key returns null without touching the database.
        if ( primaryKey == null)
        {
        return null;
        }

        Page pageText = null;
        PreparedStatement statement = null;
        ResultSet         rs        = null;
        String sql =  SELECT_PAGE_SQL + " WHERE page_id = ? \n";
        
        try
        {
            long start = System.currentTimeMillis();
            statement = conn.prepareStatement( sql );
            statement.setInt( 1, primaryKey.getId() );

            rs = statement.executeQuery();

            // When no row matches, null is returned; the finally block still closes the statement
            // and result set.
            if ( ! rs.next() )
            {
                return null;
            }

            // The page takes the caller's key rather than reading column 8.
            pageText = buildMyProspectPage(primaryKey, rs);

            if( _logger.isDebugEnabled() )
            {
                long end     = System.currentTimeMillis();
                int  delta   = (int)(end - start);

                _logger.debug( sql + ", " + "dbRead (ms): " + delta );
            }
        }
        catch (SQLException e)
        {
            _logger.error
                ( sql +
                  " bind vars = " + "1: " + primaryKey + "\n" );
            WmApiUtil.handleUnexpectedSQLException( sql, e, _logger );
        }
        finally
        {
            WmSqlUtil.closeObjects( statement, rs );
        }

        // Sections are read in a separate query after the page statement and result set have been
        // closed.
        WmSectionDao sectionDao = new WmSectionDao();
        pageText.setSections(sectionDao.getSections(conn, primaryKey));

        return pageText;
    }
    
    /**
     * Read the page text CLOB of the given page, locking the row for update.
     * @param conn
     * @param primaryKey the page identifier
     * @return the page text CLOB, or NULL if the page was not found
     * @throws LocalizedException
     */
    private Clob getPageTextClob(Connection conn,
                                 WmPagePk primaryKey) throws LocalizedException {

        // Both callers cast the result to oracle.sql.CLOB and use it directly, so the page row
        // must exist when this is called.
        Clob pageTextClob = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            long start = System.currentTimeMillis();
            statement = conn.prepareStatement(SELECT_PAGE_TEXT_CLOB_LOCKING_ROW);
            statement.setInt(1, primaryKey.getId());

            rs = statement.executeQuery();

            // No row returns null; the row lock is taken only when a row matches.
            if (!rs.next()) {
                return null;
            }

            // The locator stays usable after the result set is closed; both callers write through
            // it afterwards.
            pageTextClob = rs.getClob(1);

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);
                _logger.debug(SELECT_PAGE_TEXT_CLOB_LOCKING_ROW + ", " +
                              "dbRead (ms): " + delta);
            }
        } catch (SQLException e) {
            _logger.error(SELECT_PAGE_TEXT_CLOB_LOCKING_ROW +
                          " bind vars = " + "1: " +
                          primaryKey +
                          "\n");
            WmApiUtil.handleUnexpectedSQLException(SELECT_PAGE_TEXT_CLOB_LOCKING_ROW,
                                                   e, _logger);
        } finally {
            WmSqlUtil.closeObjects(statement, rs);
        }

        return pageTextClob;
    }
    
    /**
         * Check if a document with the page's name already exists in the
         * page's folder.
         *
         * @param conn Database connection
         * @param myProspect Page information, including folder info needed to
         *      check for duplication
         * @throws LocalizedException if the name already exists
         */
        private void checkForDuplicatePageName(Connection conn,
                                               Page myProspect)
        throws LocalizedException
        {
            // Resolves the folder's document id and display name from the page's folder id and the
            // folder document type.
            GetDocumentIdNameUsingForeignKeyDAO.DocumentIdentification folderId =
                GetDocumentIdNameUsingForeignKeyDAO.execute( conn,
                                                             myProspect.getFolderId(),
                                                             WmPageDao
                                                                 .FOLDER_PM_DOCUMENT_TYPE_ID);
            // Checks whether the page name is already used inside that folder.
            boolean documentFullNameExists =
                DoesDocumentFullNameExistDAO.execute(conn,
                                                     myProspect.getName(),
                                                     folderId.getId());
    
            if (documentFullNameExists)
            {
               // The message takes the page name and the folder's name as its two arguments.
               throw new LocalizedException("folder.database.document.duplicate_full_name2",
                                                myProspect.getName(),
                                                folderId.getName());
           }
        }

    /**
     * Update the given page's information and its sections.
     *
     * @param conn
     * @param myProspect the page information to be updated in the database
     * @return true if the page row was updated
     */
    public boolean updatePage(Connection conn, Page myProspect)
        throws LocalizedException {
        boolean alreadyExists = false;
        CallableStatement statement = null;

        try {
            long start = System.currentTimeMillis();
            statement = conn.prepareCall(UPDATE_PAGE_PROC_CALL);
            int index = 1;
            // Index 1 receives the row count; the inputs bind at 2 to 7 in the order of
            // UPDATE_PAGE_PROC_CALL.
            statement.registerOutParameter(index++, Types.INTEGER);
            statement.setInt(index++, myProspect.getPagePk().getId());
            statement.setString(index++, myProspect.getUserName());
            statement.setInt (index++, myProspect.getFolderId());
            statement.setString(index++, myProspect.getName());
            
            // Locks the page row and overwrites its existing CLOB in place. putString writes from
            // position 1, and truncate then drops any old text past the new length. Example: old
            // text "abcdefgh" with new description "xyz" becomes "xyzdefgh" after putString and
            // "xyz" after truncate. The description must be non-null.
            CLOB pageTextClob =(CLOB)getPageTextClob(conn,myProspect.getPagePk());
            pageTextClob.putString(1,myProspect.getDescription());
            pageTextClob.truncate(myProspect.getDescription().length());
            // The edited locator is passed to update_page as the page text argument.
            statement.setClob(index++,pageTextClob);
            statement.setInt(index++, myProspect.getRefreshInterval());
            statement.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);

                _logger.debug(UPDATE_PAGE_PROC_CALL + "dbCall (ms): " + delta);
            }

            int rowCount = statement.getInt(1);
            // A positive count from update_page means the row was updated, and that is what this
            // method returns.
            alreadyExists = rowCount > 0;
        } catch (SQLException e) {
            _logger.error (
                UPDATE_PAGE_PROC_CALL + " bind vars =  2: " + myProspect.getPagePk().getId() + "\n" +
                                                                          " 3: " + myProspect.getUserName() + "\n" +
                                                                          " 4: " + myProspect.getFolderId() +
                                                                          "\n" +
                                                                          " 5: " + myProspect.getName() + "\n" +
                                                                          " 6: " +
                                                                          myProspect.getDescription() + "\n");
            
            // On a failed update, the duplicate-name check runs first. A name clash in the folder
            // is then raised as the localized duplicate error before the generic SQL handling.
            validateAlreadyExists(conn,myProspect);
            handleSQLException(UPDATE_PAGE_PROC_CALL,e, myProspect);
        } finally {
            WmSqlUtil.closeStatement(statement);
        }

        // Sections are updated after the page statement is closed. This is reached only when no
        // exception left the try block.
        WmSectionDao myProspectDao = new WmSectionDao();
        myProspectDao.updateSections(conn, myProspect);

        return alreadyExists;

    }
    
    /**
     * Makes the same folder and name lookup as checkForDuplicatePageName, and throws the same
     * error; it is used on the updatePage failure path.
     */
    private void validateAlreadyExists(Connection conn,Page myProspect) throws
        LocalizedException 
    {
        
        GetDocumentIdNameUsingForeignKeyDAO.DocumentIdentification folderId =
            GetDocumentIdNameUsingForeignKeyDAO.execute( conn,
                                                         myProspect.getFolderId(),
                                                         WmPageDao
                                                             .FOLDER_PM_DOCUMENT_TYPE_ID);
        boolean documentFullNameExists =
            DoesDocumentFullNameExistDAO.execute(conn,
                                                 myProspect.getName(),
                                                 folderId.getId());
        
        if ( documentFullNameExists )
        {
            throw new LocalizedException("folder.database.document.duplicate_full_name2",
                                            myProspect.getName(),
                                            folderId.getName());
        }            

        
    }
    
    
    /**
     * Write the page's description into its page text CLOB.
     * @param conn
     * @param myProspect the page whose text is written
     * @throws LocalizedException
     */
    public void updatePageTextClobAfterInsert(Connection conn,
                                              Page myProspect) throws
        LocalizedException {

        // The locator comes from getPageTextClob, which locks the row. After add_page it is the
        // empty CLOB the procedure created.
        CLOB pageTextClob = (CLOB)getPageTextClob(conn, myProspect.getPagePk());

        PreparedStatement statement = null;

        try {
            long start = System.currentTimeMillis();

            statement = conn.prepareStatement(UPDATE_PAGE_TEXT_CLOB);
            int index = 1;
            // Writes the description from position 1. Unlike updatePage, no truncate follows, so
            // this relies on the CLOB starting empty.
            pageTextClob.putString(1, myProspect.getDescription());
            // The filled locator is written back with UPDATE_PAGE_TEXT_CLOB for the same page id.
            statement.setClob(index++, pageTextClob);
            statement.setInt(index++, myProspect.getPagePk().getId());
            statement.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);

                _logger.debug(UPDATE_PAGE_TEXT_CLOB + "dbCall (ms): " +
                              delta);
            }
        } catch (SQLException e) {
            _logger.error(UPDATE_PAGE_TEXT_CLOB +
                          " bind vars =  " + "1: " +
                          myProspect.getDescription() + "\n" +
                          " 2: " +
                          myProspect.getPagePk() + "\n");
            handleSQLException(UPDATE_PAGE_TEXT_CLOB, e, myProspect);
        } finally {
            WmSqlUtil.closeStatement(statement);
        }

    }

    /**
     * Delete the page matching the given primary key if available.
     *
     * @param conn
     * @param primaryKey the entity identifier of the record to delete
     * @return true if deleted, false if nothing was deleted
     */
    public boolean deletePage(Connection conn, WmPagePk primaryKey)
        throws LocalizedException {

        CallableStatement statement = null;
        boolean alreadyExists = false;

        try {
            long start = System.currentTimeMillis();

            // The key must be non-null here; unlike getPage, there is no null check.
            statement = conn.prepareCall(DELETE_PAGE_PROC_CALL);

            statement.registerOutParameter(1, java.sql.Types.INTEGER);
            statement.setInt(2, primaryKey.getId());
            statement.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int)(end - start);

                _logger.debug(DELETE_PAGE_PROC_CALL + "dbCall (ms): " +
                              delta);
            }

            int rowCount = statement.getInt(1);
            // A positive count from delete_page gives true; a missing page gives false.
            alreadyExists = rowCount > 0;
        } catch (SQLException e) {
            _logger.error(DELETE_PAGE_PROC_CALL +
                          " bind vars =  1: " + "rowCount\n" +
                          " 2: " +
                          primaryKey.getId() + "\n");
            WmApiUtil.handleUnexpectedSQLException(DELETE_PAGE_PROC_CALL, e,
                                                   _logger);
        } finally {
            WmSqlUtil.closeStatement(statement);
        }

        return alreadyExists;
    }

    ///////////////////////////////////////////////////////////////////////////
    // PRIVATE METHODS
    ///////////////////////////////////////////////////////////////////////////


    /**
     * Construct a page from the current row in the
     * <code>ResultSet</code>.
     *
     * @param primaryKey the entity identifier
     * @param rs         the <code>ResultSet</code> positioned on the page row
     *
     * @return the page
     *
     * @throws SQLException
     */
    private Page buildMyProspectPage( WmPagePk primaryKey, ResultSet rs )
        throws SQLException
    {
        // Reads the same column positions as getAllPages, except that the key comes from the
        // caller instead of column 8.
        Page page = new Page();
        page.setPagePk(primaryKey);
        page.setUserName(rs.getString(1));
        page.setFolderId(rs.getInt(2));
        page.setPath(rs.getString(3));
        page.setName(rs.getString(4));
        Clob pageTextClob = rs.getClob(5);
        long clobLength = pageTextClob.length();
        page.setDescription(pageTextClob.getSubString(1,(int)clobLength));
        
        page.setRefreshInterval(rs.getInt(6));
        page.setChanged(rs.getTimestamp(7));

        return page;
    }

    /**
     * Pass the SQL exception on to the common unexpected SQL exception
     * handling.
     *
     * @param proc   the API signature triggering the call
     * @param problem the exception that is the cause of the API failure
     */
    private void handleSQLException( String        proc,
                                     SQLException  problem,
        Page pageText )
        throws LocalizedException
    {
        // Passes the failing call's SQL text as the procedure name to the shared handler, with
        // this class's logger.
        WmApiUtil.handleUnexpectedSQLException(proc,problem,_logger);
    }
}
