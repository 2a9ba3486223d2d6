/*
 * Applies Oracle session settings that switch work area sizing to manual and set the sort and hash
 * area sizes in bytes. Each size below MINIMUMSIZE is raised to it. The ALTER SESSION commands run
 * in turn on one Statement. A failing command is logged and the remaining ones still run, and
 * nothing is thrown to the caller.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Set the sort and hash area sizes. Minimum size is 10MB.
 */
public class SetSimpleSortAreaSizeDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = -7454775458495027478L;
	/**
	 * 10 * 1024 * 1024 = 10,485,760 bytes; the product fits in int before it widens to long.
	 */
	public static final long MINIMUMSIZE = 10 * 1024 * 1024;
	private static final Logger _logger = LogHelper.getLogger(SetSortAreaSizeDAO.class);

	protected long _sortAreaSize;
	protected long _hashAreaSize;

	public SetSimpleSortAreaSizeDAO(final long sortAreaSize, final long hashAreaSize) {
		_sortAreaSize = sortAreaSize;
		_hashAreaSize = hashAreaSize;
	}

	public long getSortAreaSize() {
		return _sortAreaSize;
	}

	protected void setSortAreaSize(final long size) {
		_sortAreaSize = size;
	}

	public long getHashAreaSize() {
		return _hashAreaSize;
	}

	protected void setHashAreaSize(final long size) {
		_hashAreaSize = size;
	}

	public void query(final Connection connection) {
		execute(connection, _sortAreaSize, _hashAreaSize);
	}

	public void query(final Connection connection, final WmCancelable cancelable) {
		execute(connection, _sortAreaSize, _hashAreaSize, cancelable);
	}

	public static void execute(final Connection connection, long sortAreaSize, long hashAreaSize) {
		execute(connection, sortAreaSize, hashAreaSize, WmNullCancelable.singleton());
	}

	public static void execute(final Connection connection, long sortAreaSize, long hashAreaSize, final WmCancelable cancelable) {
		// Example: sort 4,000,000 and hash 50,000,000 become sort 10,485,760 and hash 50,000,000.
		if (sortAreaSize < MINIMUMSIZE) {
			sortAreaSize = MINIMUMSIZE;
		}
		if (hashAreaSize < MINIMUMSIZE) {
			hashAreaSize = MINIMUMSIZE;
		}

		// The policy is set to manual first because, under Oracle's automatic policy,
		// SORT_AREA_SIZE and HASH_AREA_SIZE do not govern work areas.
		String commands[] = {
					"ALTER SESSION SET WORKAREA_SIZE_POLICY = manual",
					"ALTER SESSION SET DB_FILE_MULTIBLOCK_READ_COUNT = 64",
					"ALTER SESSION SET SORT_MULTIBLOCK_READ_COUNT = 8",
					"ALTER SESSION SET HASH_MULTIBLOCK_IO_COUNT = 8",
					"ALTER SESSION SET SORT_AREA_SIZE = " + sortAreaSize,
					"ALTER SESSION SET HASH_AREA_SIZE = " + hashAreaSize };
		internal(connection, commands);
	}

	/**
	 * The inner catch lets later commands run after one fails; the outer catch covers a failed
	 * createStatement, in which case no command runs. s keeps the current command so the warning
	 * can name it.
	 */
	private static void internal(final Connection connection, final String[] commands) {
		Statement st = null;
		String s = null;
		_logger.info("-- setting work area sizes.");
		try {
			st = connection.createStatement();

			for (int i = 0; i < commands.length; i++) {
				try {
					s = commands[i];
					_logger.info(s);
					st.executeUpdate(s);
				} catch (SQLException ex) {
					_logger.warn("Set failed: " + s);
				}
			}
		} catch (SQLException e) {
			_logger.warn("Connection failed.");
		} finally {
			WmSqlUtil.close(st);
		}
	}
}
