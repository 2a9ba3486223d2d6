/*
 * Sets Oracle session sort parameters and chooses between manual and automatic work area sizing.
 * Sizes below MINIMUMSIZE are raised to it. If the sort size then equals MINIMUMSIZE, only the
 * automatic policy is set and the retained size is dropped. Otherwise manual policy is set with
 * explicit sort, retained and hash sizes, the hash size taking the sort value. Commands run one by
 * one; failures are logged and not thrown.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Set the sort and hash area sizes. Minimum size is 10MB.
 */
public class SetSortAreaSizeDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = 3978987652487721273L;
	public static final long MINIMUMSIZE = 10 * 1024 * 1024;
	private static final Logger _logger = LogHelper.getLogger(SetSortAreaSizeDAO.class);

	protected long _sortAreaSize;
	protected long _sortAreaRetainedSize;

	/**
	 * With one argument, the retained size equals the sort size.
	 */
	public SetSortAreaSizeDAO(long sortAreaSize) {
		_sortAreaSize = sortAreaSize;
		_sortAreaRetainedSize = sortAreaSize;
	}

	public SetSortAreaSizeDAO(long sortAreaSize, long sortAreaRetainedSize) {
		_sortAreaSize = sortAreaSize;
		_sortAreaRetainedSize = sortAreaRetainedSize;
	}

	public long getSortAreaSize() {
		return _sortAreaSize;
	}

	protected void setSortAreaSize(long size) {
		_sortAreaSize = size;
	}

	public long getSortAreaRetainedSize() {
		return _sortAreaRetainedSize;
	}

	protected void setSortAreaRetainedSize(long size) {
		_sortAreaRetainedSize = size;
	}

	public void query(Connection connection) {
		execute(connection, _sortAreaSize, _sortAreaRetainedSize);
	}

	public void query(Connection connection, WmCancelable cancelable) {
		execute(connection, _sortAreaSize, _sortAreaRetainedSize, cancelable);
	}

	public static void execute(Connection connection, long sortAreaSize, long sortAreaRetainedSize) {
		execute(connection, sortAreaSize, sortAreaRetainedSize, null);
	}

	public static void execute(final Connection connection, long sortAreaSize, long sortAreaRetainedSize, final WmCancelable cancelable) {
		// Example: a sort size of 5,000,000, or exactly 10,485,760, ends up equal to MINIMUMSIZE
		// and takes the auto branch below. A sort size of 20,000,000 with retained 0 takes the
		// manual branch with retained 10,485,760.
		if (sortAreaSize < MINIMUMSIZE) sortAreaSize = MINIMUMSIZE;
		if (sortAreaRetainedSize < MINIMUMSIZE) sortAreaRetainedSize = MINIMUMSIZE;

		String[] commands = null;
		// A sort size at or below the minimum is treated as a request to let Oracle size work
		// areas itself rather than to pin 10 MB.
		if (sortAreaSize != MINIMUMSIZE) {
			commands = new String[] { 
						"ALTER SESSION SET WORKAREA_SIZE_POLICY = manual",
						"ALTER SESSION SET DB_FILE_MULTIBLOCK_READ_COUNT = 64",
						"ALTER SESSION SET SORT_MULTIBLOCK_READ_COUNT = 8",
						"ALTER SESSION SET HASH_MULTIBLOCK_IO_COUNT = 8", 
						"ALTER SESSION SET SORT_AREA_SIZE = " + sortAreaSize,
						"ALTER SESSION SET SORT_AREA_RETAINED_SIZE = " + sortAreaRetainedSize,
						"ALTER SESSION SET HASH_AREA_SIZE = " + sortAreaSize 
			};
		} else {
			_logger.info("-- setting workarea policy to auto");
			commands = new String[] { "ALTER SESSION SET WORKAREA_SIZE_POLICY = auto" };
		}
		internal(connection, commands);
	}

	/**
	 * Each command has its own catch so one failure does not stop the rest; a failed
	 * createStatement skips all commands and is only logged.
	 */
	private static void internal(final Connection connection, final String[] commands) {
		Statement st = null;
		String s = null;
		_logger.info("-- setting sort area sizes.");
		try {
			st = connection.createStatement();
			for (int i = 0; i < commands.length; i++) {
				s = commands[i];
				_logger.info(s);
				try {
					st.executeUpdate(s);
				} catch (SQLException ex) {
					_logger.warn("-- failed: " + s);
				}
			}
		} catch (SQLException e) {
			_logger.warn("Create statement failed. ", e);
		} finally {
			WmSqlUtil.close(st);
		}
	}
}
