/*
 * Helpers for the UDC editor that turn field type and aggregator inputs into stored codes, read
 * the aggregator table and the UDC data source, and convert between technology arrays and an int
 * bitmask. makeAggrType hands names longer than one character to findAggrType and falls back to S.
 * A technology's bit is getBit()-1 in the mask, and makeTechArray filters a technology list back
 * out of a mask. The JDBC methods use a connection the caller owns and close only their own
 * statements and result sets.
 */
package com.jalnorex.prospect.enterprise.api.udcEditor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.FieldTechnologyId;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class WmFieldMetadataHelperApi
{
  private final Logger _logger = LogHelper.getLogger(WmFieldMetadataHelperApi.class);

  public String makeDataType(Connection conn, String type)
  {
    String result = "S";
    if (("Integer".equalsIgnoreCase(type)) || ("I".equals(type)))
      result = "I";
    else if (("Float".equalsIgnoreCase(type)) || ("F".equals(type)))
      result = "F";
    return result;
  }

  public String makeAggrType(Connection conn, String type)
    throws LocalizedException
  {
    String result = type;
    // A one-character type is taken as an id already, a longer one as a name, so "sum" is looked
    // up and "S" is kept.
    if (type.length() > 1)
      result = findAggrType(conn, type);

    // An empty type, or a name with no matching row, ends as S.
    if ((result == null) || (result.length() < 1))
    {
      result = "S";
    }

    return result;
  }

  private static final String AGGR_NAMES_SQL = "SELECT aggr_name FROM wmd_aggregator_base ORDER BY aggr_name";

  /**
   * The aggregator names of the data source, the names makeAggrType maps to their ids.
   */
  public String[] getAggrTypes(Connection conn) throws LocalizedException
  {
    List names = new ArrayList();
    PreparedStatement s = null; ResultSet rs = null;
    try {
      s = conn.prepareStatement(AGGR_NAMES_SQL);
      rs = s.executeQuery();
      while (rs.next()) names.add(rs.getString(1));
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(AGGR_NAMES_SQL, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    // Names come back in the alphabetical order set by the query.
    return (String[]) names.toArray(new String[names.size()]);
  }

  public String findAggrType(Connection conn, String type)
    throws LocalizedException
  {
    String PROC = "findAggrType:";
    String SQL = "SELECT aggr_id FROM wmd_aggregator_base WHERE UPPER( aggr_name ) = ?";
    PreparedStatement s = null; ResultSet rs = null;
    try
    {
      System.currentTimeMillis();
      // Both sides are upper-cased, so the name match ignores case.
      s = conn.prepareStatement("SELECT aggr_id FROM wmd_aggregator_base WHERE UPPER( aggr_name ) = ?");
      s.setString(1, type.toUpperCase());
      rs = s.executeQuery();
      // Returns null when no aggregator has that name, which makeAggrType turns into S.
      if (!rs.next()) return null;
      return rs.getString(1);
    } catch (SQLException e) {
      String message = new StringBuffer().append("findAggrType:").append(e.getMessage()).append("\n").append("SELECT aggr_id FROM wmd_aggregator_base WHERE UPPER( aggr_name ) = ?").toString();

      _logger.error(message);
      // The SQL error is logged with the query and rethrown as a localized error naming the type.
      throw new LocalizedException("udc.remote.illegal_aggr", type);
    }
    finally {
      WmSqlUtil.close(s, rs);
    }
  }

  public int getDatasourceId(Connection conn)
    throws SQLException, LocalizedException
  {
    String sql = "SELECT datasource_id FROM wmd_data_source WHERE datasource_use_udc = 1";
    PreparedStatement s = null; ResultSet rs = null;
    try {
      System.currentTimeMillis();
      // With no ORDER BY, if several data sources have the UDC flag, the one returned is not
      // fixed.
      s = conn.prepareStatement("SELECT datasource_id FROM wmd_data_source WHERE datasource_use_udc = 1");
      rs = s.executeQuery();
      if (!rs.next()) {
        throw new LocalizedException("udc.remote.datasourceid.notfound");
      }

      return rs.getInt(1);
    }
    finally {
      WmSqlUtil.close(s, rs);
    }
  }

  /**
   * Each given technology sets the bit of the first available entry it equals; given entries with
   * no match add nothing.
   */
  public static int makeTechMask(FieldTechnologyId[] given, WmUDCTechnology[] available)
  {
    int result = 0;
    for (int i = 0; i < given.length; i++)
      for (int j = 0; j < available.length; j++) {
        if (!given[i].equals(available[j]))
          continue;
        // Subtraction binds before the shift, so a technology with bit 3 sets 1 << 2, which is 4.
        result |= 1 << available[j].getBit() - 1;
        break;
      }
    return result;
  }

  public static int makeTechMask(WmUDCTechnology[] techTypes)
  {
    int result = 0;
    for (int i = 0; i < techTypes.length; i++) {
      result |= 1 << techTypes[i].getBit() - 1;
    }

    return result;
  }

  public static WmUDCTechnology[] makeTechArray(WmUDCTechnology[] techTypes, int mask)
  {
    int count = 0;
    // Counts the set bits to size the result, so a mask of 5 (binary 101) gives a two-element
    // array.
    for (int tmp = mask; tmp != 0; tmp >>= 1) {
      count += (0x1 & tmp);
    }
    int pos = 0;
    WmUDCTechnology[] result = new WmUDCTechnology[count];
    for (int i = 0; i < techTypes.length; i++) {
      // bit positions are 1-based, as in makeTechMask
      if ((mask & 1 << techTypes[i].getBit() - 1) == 0)
        continue;
      // Entries keep the order of techTypes, not of the mask bits.
      result[(pos++)] = techTypes[i];
    }

    return result;
  }
}
