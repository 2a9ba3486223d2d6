/*
 * Replaces a user's dashboard tab list in the database. execute reads the current tabs, finds
 * those whose document ID is absent from the new list, and deletes the XML settings documents
 * those tabs point to. It then deletes every tab row for the user and inserts the new list in
 * order. The orphan step has to come first because the settings are found through the old tab
 * rows. getUserId, which is also public, resolves a user name to its ID for the inserts.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.enterprise.api.dashboard.tab.DashboardTab;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

// Prior to doing any update deletes rows from xml doc table 
// based on current settings (psuedo cascading delete)
public class SetDashboardTabsQuery 
{
	private final static Logger _logger = LogHelper.getLogger(SetDashboardTabsQuery.class);

	/**
	 * Performs the execution of the query.
	 * 
	 * @param connection a SQL Connection instance
	 * @param userName name of user
	 * @param newDashboardTabs list of DashboardTab objects, one for each dashboard tab
	 * @throws LocalizedException
	 */
	public static void execute(Connection connection, String userName, List/*<DashboardTab>*/ newDashboardTabs) 
		throws LocalizedException
	{
		// test to see if there are orphans - must know what settings to delete BEFORE
		// deleting the index to them

		List/*<DashboardTab>*/ oldDashboardTabs = GetDashboardTabsQuery.execute(connection, userName);

		// An old tab is orphaned only when no new tab carries its document ID; for example, old
		// IDs 5 and 7 with new IDs 7 and 9 yield just the tab with ID 5.
		List/*<DashboardTab>*/ orphanedTabs = detectOrphanTabs(oldDashboardTabs, newDashboardTabs);
		deleteSettingsDocumentForOrphanedTabs( connection, orphanedTabs);

		// now cleanup and insert the mappings 
		deleteExistingTabs(connection, userName);

		// Rows go back in with the user's ID from pm_user and the list index as the ordinal, so
		// the new list's order becomes the stored order.
		insertTabs(connection, userName, newDashboardTabs);
	}

	/**
	 * Compares each old tab against every new tab, so the cost is old count times new count
	 * comparisons, and returns the unmatched old tabs in their original order; an empty old list
	 * gives an empty result, and an empty new list makes every old tab an orphan.
	 */
	private static List/*<DashboardTab>*/ detectOrphanTabs(List/*<DashboardTab>*/ oldDashboardTabs, List/*<DashboardTab>*/ newDashboardTabs) 
	{
		List/*<DashboardTab>*/   orphanedTabs = new ArrayList();
		int oldDashboardTabsCount = oldDashboardTabs.size();
		int newDashboardTabsCount = newDashboardTabs.size();
		for (int i = 0; i < oldDashboardTabsCount; i++) 
		{
			DashboardTab oldDashboardTab = (DashboardTab)oldDashboardTabs.get(i);
			int oldDocumentID = oldDashboardTab.getDocumentID();
			boolean isOrphaned = true;
			for(int j = 0; j < newDashboardTabsCount; j++ ) 
			{
				DashboardTab newDashboardTab = (DashboardTab)newDashboardTabs.get(j);
				int newDocumentID = newDashboardTab.getDocumentID();
				// Only the document ID is compared, so a tab that is kept but given a new display
				// name or position is not treated as orphaned.
				if (newDocumentID == oldDocumentID) 								
				{
					isOrphaned = false;
					break;
				}
			}
			if(isOrphaned) 
			{
				_logger.debug("** ORPHAN dashboard tab detected " + 
								"(userID='" + oldDashboardTab.getUserID() + "'," +
								"documentID='" + oldDashboardTab.getDocumentID() + "'," +
								"dashboardType='" + oldDashboardTab.getDashboardType() + "'," +
								"displayName='" + oldDashboardTab.getDisplayName() + "'), " +
								"scheduling its settings for deletion");
				orphanedTabs.add(oldDashboardTab);
			}
		}		
		return orphanedTabs;	
	}

	private static void deleteSettingsDocumentForOrphanedTabs(Connection connection, List/*<DashboardTab>*/ orphanedTabs) 
			throws LocalizedException
	{
		final String PROC = "SetDashboardTabsQuery (deleteSettingsForOrphanedTabs): ";

		// The tab's document ID names a pm_document row, and that row's document_fk is the key of
		// the XML settings row removed from pm_xml_document_v.
		final String sql = "delete from pm_xml_document_v " +
							"where " +
							"document_id = ( select document_fk from pm_document where document_id = ? )";


		PreparedStatement preparedStatement = null;
		long start = System.currentTimeMillis();
		// With no orphans the loop does nothing and only the timing is logged.
		int count = orphanedTabs.size();
		try 
		{
			for(int i = 0; i < count; i++) 
			{
				DashboardTab orphanedTab = (DashboardTab)orphanedTabs.get(i);
				_logger.debug("** DELETING orphaned tab " + 
								"(userID='" + orphanedTab.getUserID() + "'," +
								"documentID='" + orphanedTab.getDocumentID() + "'," +
								"dashboardType='" + orphanedTab.getDashboardType() + "'," +
								"displayName='" + orphanedTab.getDisplayName() + "'), " +
								"scheduling its settings for deletion");
				// A statement is prepared per tab; the previous one is closed first, and the last
				// one in the finally block.
				WmSqlUtil.close(preparedStatement);
				preparedStatement = connection.prepareStatement(sql);
				preparedStatement.setInt(1, orphanedTab.getDocumentID());
				preparedStatement.executeUpdate();
			}
		} catch (SQLException e) 
		{
			_logger.error(PROC + sql + e.getMessage());
			WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
		} 
		finally 
		{
			WmSqlUtil.close(preparedStatement);
		}
		long end = System.currentTimeMillis();
		// Elapsed wall-clock time is truncated to int for the debug log, which labels it dbRead
		// even though the work here is deletes.
		int delta = (int)(end - start);
		_logger.debug(PROC + "dbRead (ms): " + delta);
	}

	private static void deleteExistingTabs(Connection connection, String userName) throws LocalizedException
	{
		final String PROC = "SetDashboardTabsQuery (deleteExistingTabs): ";
		// Deletes every tab row of the user looked up by name in PM_USER; a name with no user
		// makes the subselect yield no value, so no rows match and none are deleted.
		final String sql =  "delete from PE_DASHBOARD_TABS dt " +
							"where dt.USER_ID = ( select u.ID from PM_USER u where u.NAME = ? )";
	
		PreparedStatement pstmt = null;
	
		try
		{
			long start = System.currentTimeMillis();

			try
			{
				// clean up current selections
				_logger.debug("** DELETING all tabs for user: " + userName);
				pstmt = connection.prepareStatement(sql);
				pstmt.setString(1, userName);
				pstmt.executeUpdate();
			}
			finally
			{
				// The inner finally closes the statement before the outer catch runs, and the
				// timing is logged only when the delete succeeds.
				WmSqlUtil.close(pstmt);
			}

			long end = System.currentTimeMillis();
			int delta = (int)(end - start);
			_logger.debug(PROC + "dbRead (ms): " + delta);
		}
		catch (SQLException e)
		{
			_logger.error(PROC + sql + e.getMessage());
			WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
		}
	}

	private static void insertTabs(Connection connection, String userName, List /*<DashboardTab>*/ newDashboardTabs) throws LocalizedException
	{
		final String PROC = "SetDashboardTabsQuery (insertTabs): ";
		final String sql =  "insert into PE_DASHBOARD_TABS \n" +
							"    (USER_ID, ORDINAL, DOCUMENT_ID, DISPLAY_NAME) \n" +
							"values \n" +
							"    ( ? , ? , ? , ?) \n";

		
		// The user ID is looked up once by name and reused for every row; it is held as a string
		// and must parse as a decimal int for the USER_ID column.
		UserId userId = getUserId(connection, userName);				
		PreparedStatement pstmt = null;
		try
		{
			long start = System.currentTimeMillis();

			int count = newDashboardTabs.size();
			for (int i = 0; i < count; i++)
			{
				// A fresh statement is prepared for each tab; the previous one is closed first, and
				// the last one in the finally block.
				WmSqlUtil.close(pstmt);
				pstmt = connection.prepareStatement(sql);
				DashboardTab dashboardTab = (DashboardTab)newDashboardTabs.get(i);
				// Ordinals start at 0 and follow the list index, so a list [A, B, C] is stored
				// with ordinals 0, 1 and 2.
				int ordinal = i;
				pstmt.setInt(1, Integer.parseInt(userId.getUserId()));
				pstmt.setInt(2, ordinal);
				pstmt.setInt(3, dashboardTab.getDocumentID());
				pstmt.setString(4, dashboardTab.getDisplayName());
				_logger.debug("** INSERTING tab " + 
								"(userID='" + Integer.parseInt(userId.getUserId()) + "'," +
								"ordinal='" + ordinal + "'," +
								"documentID='" + dashboardTab.getDocumentID() + "'," +								
								"displayName='" + dashboardTab.getDisplayName() + "')");
				pstmt.execute();
			}

			long end = System.currentTimeMillis();
			int delta = (int)(end - start);
			_logger.debug(PROC + "dbRead (ms): " + delta);
		}
		catch (SQLException e)
		{
			_logger.error(PROC + sql + e.getMessage());
			WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
		}
		finally
		{
			WmSqlUtil.close(pstmt);
		}
	}


	/**
	 * Selects from pm_user by name and returns the id column wrapped in a UserId, or null when no
	 * row matches; the id is read as a string whatever the column's type.
	 */
	public static UserId getUserId(Connection connection, String userName) throws LocalizedException
	{
		final String PROC = "SetDashboardTabsQuery (getUserId): ";
		final String sql = "select id from pm_user where name = ? ";

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String userIdStr = null;
		try
		{
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setString(1, userName);
			resultSet = preparedStatement.executeQuery();

			// the last matching record wins; no record means no user
			int counter = 0;
			while (resultSet.next())
			{
				userIdStr = resultSet.getString(1);
				counter++;
			}
			_logger.debug(PROC + "num records " + counter);

			if (counter == 0)
			{
				return null;
			}
		}
		catch (SQLException e)
		{
			_logger.error(PROC + sql + e.getMessage());
			WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
		}
		finally
		{
			WmSqlUtil.closeObjects(preparedStatement, resultSet);
		}

		return new UserId(userIdStr);
	}
	
}
