/*
 * Looks up a user's numeric id in the pm_user table through a JDBC connection the caller supplies,
 * either by name alone or by name plus password. The password path first passes the plain text
 * through encode and queries with the result, so the table must hold passwords in exactly the form
 * encode produces. Both lookups report a missing row or an SQL failure as a LocalizedException
 * with key udc.remote.user.notfound. The connection is not closed here; only the statement and
 * result set go to WmSqlUtil.close.
 */
package com.jalnorex.prospect.enterprise.api.udcEditor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>
 * Remote user interface for JalnoRex datasources defined within the UDC.
 * <br>
 */
public class WmRemoteUserApi {

	public WmRemoteUserApi() {
	}

	/**
	 * Returns the id of the first row whose name and encoded password both match. A null, empty or
	 * out-of-range password makes encode throw IllegalArgumentException, and the catch turns that
	 * into the same not-found error as a missing row.
	 */
	public int getIdForUsernamePassword(Connection conn, String username, String password) throws LocalizedException {
		final String SQL_WHERE_SINGLE = "SELECT pm_user.id FROM pm_user \n WHERE name = ? AND password = ? ";

		PreparedStatement s = null;
		ResultSet rs = null;
		try {
			long startTime = System.currentTimeMillis();
			s = conn.prepareStatement(SQL_WHERE_SINGLE);
			s.setString(1, username);
			// The stored value is compared in encoded form, so the plain password never reaches
			// the query.
			s.setString(2, encode(password));
			rs = s.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			} else {
				throw new LocalizedException("udc.remote.user.notfound", username);
			}
		} catch (SQLException | IllegalArgumentException sqx) {
			throw new LocalizedException("udc.remote.user.notfound", username);
		} finally {
			// Runs after the return and after every throw, so the statement and result set are
			// released on each path.
			WmSqlUtil.close(s, rs);
		}
	}

	/**
	 * Matches on name only and takes the first row returned; with no ORDER BY, which row wins
	 * among duplicates is left to the database.
	 */
	public int getIdForUsername(Connection conn, String username) throws LocalizedException {
		final String SQL_WHERE_SINGLE = "SELECT pm_user.id FROM pm_user WHERE name = ?";

		PreparedStatement s = null;
		ResultSet rs = null;
		try {
			long startTime = System.currentTimeMillis();
			s = conn.prepareStatement(SQL_WHERE_SINGLE);
			s.setString(1, username);
			rs = s.executeQuery();
			if (rs.next()) {
				return rs.getInt(1);
			} else {
				throw new LocalizedException("udc.remote.user.notfound", username);
			}
		} catch (SQLException sqx) {
			throw new LocalizedException("udc.remote.user.notfound", username);
		} finally {
			WmSqlUtil.close(s, rs);
		}
	}

	/**
	 * Both key values become the first two characters of every encoded string, and they also shift
	 * the swap positions chosen below.
	 */
	private static byte myKey1=0x7e;
	private static byte myKey2=0x57;

	/**
	 * Each swap reads two entries, so SHUFFLE_COUNT of 24 reads exactly these 48 entries.
	 */
	private static int[] myRandShuffle = {
		8592, 2724, 8541, 6839, 5788, 6803, 2341, 3236, 802, 5594, 4591, 6507, 4141, 8196, 5630, 1262,
		1324, 8680, 3071, 290, 3035, 5618, 8209, 5329, 7782, 4117, 4925, 360, 7047, 345, 1096, 7376,
		2953, 8569, 2499, 4671, 8408, 682, 9219, 7621, 9772, 8234, 4551, 1960, 2005, 6965, 6411, 9566
	};

	/**
	 * Entry i gives the offset added to the character at input position i, so input can be no
	 * longer than this table.
	 */
	static int[] myRandStr = {
		1715,7091,7818,3897,5327,2109,4243,1728,4565,2753,6293,5184,9427,9021,3967,4265,9914,915,7267,
		8971,6027,8434,6192,9302,7764,1577,742,5258,5126,346,917,6840,8114,4739,6717,4046,6726,4758,
		8142,6877,963,402,5192,5333,826,1670,7866,9414,6313,8564,6166,9120,7426,1083,91,4451,4163,9226,
		9641,5407,6525,2995,4816,1988,4513,2388,5616,4195,8125,7407,2041,2026,7362,8051,4090,5482,2225,
		4319,1765,4563,2712,6213,5065,9269,8824,3731,3990,9600,562,6875,8540,5556,7924,5644,8715,7137,
		912,37,4515,4344,9524,56,5940,7175,3761,5700,2989,5631,3624,6968,5664,9712,9111,3862,3964,9418,
		223,6380,7889,4749,6961,4524,7439,5705,9323,8293,2614,2286,7311,7686,3414,4492,923,2705,9838,
		2324,160,3348,1888,5780,5023,9617,9563,4861,5510,1511,2863,9567,1622,9029,1788,9898,3360,2173,
		6338,5854,722,942,6513,7435,3709,5335,2312,4641,2322,5354,3737,7472,6559,997,787,5929,6422,
		2266,3462,10,1909,9160,1762,9716,3021,1678,5687,5047,9759,9822,5237,6003,2121,3590,412,2584,
		108,2984,1211,4790,3721,8003,7636,2621,2958,8646,9686,6078,7820,4915,7361,5159,8308,6809,661,
		9865,4420,4327,9586,196,6158,7471,4136,6152,3520,6239,4310,7733,6507,633,110,4939,5120,652,1535,
		7770,9357,6295,8585,6226,9219,7564,1260,308,4707,4458,9560,14,5819,6976,3485,5345,2556,5120,
		3035,6301,4919,8888,8209,2882,2906,8282,9009,5088,6519,3301,5434,2919,5756,3944,7484
	};

	/**
	 * Accepted characters run from START_ASCII to START_ASCII+NUM_ASCII-1, that is 0x20 to 0x7e.
	 * Offsets wrap modulo NUM_ASCII, so every result stays in that range.
	 */
	private int START_ASCII=0x20;
	private int NUM_ASCII=0x5f;

	private int SHUFFLE_COUNT=24;

	/**
	 * Deterministic: the same input always yields the same output of length+2 characters. That is
	 * what lets getIdForUsernamePassword compare against stored values.
	 */
	String encode( String value ) {
		if( value==null || value.length()<1 )
			throw new IllegalArgumentException();
		int length = value.length();
		int[] buffer = new int[length + 2];
		int key1 = myKey1;
		int key2 = myKey2;
		buffer[0] = key1;
		buffer[1] = key2;
		// copy string into buffer
		for( int i=0; i<length; i++ ) {
			int c = value.charAt( i );
			// Any character outside 0x20..0x7e, such as a tab or a non-ASCII letter, rejects the
			// whole value.
			if( c<START_ASCII || c>=(START_ASCII+NUM_ASCII) )
				throw new IllegalArgumentException();
			buffer[i+2] = c;
		}
		// shift each character by a fixed pseudo-random offset within the printable range
		for( int i=2; i<buffer.length; i++ )
			buffer[i] = ((buffer[i] + myRandStr[i-2] - START_ASCII) % NUM_ASCII) + START_ASCII;
		// swap character positions SHUFFLE_COUNT times
		int j = 0;
		for( int i=0; i<SHUFFLE_COUNT; i++ ) {
			// The modulo and the +2 keep both positions within 2..length+1, so the key prefix
			// never moves. For a one-character value both positions are 2 and every swap leaves
			// the buffer unchanged.
			int src_pos = ((myRandShuffle[j++] + key1 + 2) % length) + 2;
			int dst_pos = ((myRandShuffle[j++] + key2 + 2) % length) + 2;
			int temp = buffer[dst_pos];
			buffer[dst_pos] = buffer[src_pos];
			buffer[src_pos] = temp;
		}
		// Each int in the buffer becomes one char of the result.
		StringBuffer sb = new StringBuffer( buffer.length + 1 );
		for( int i=0; i<buffer.length; i++ )
			sb.append( (char) buffer[i] );
		return sb.toString();
	}

}
