package com.jalnorex.prospect.enterprise.api.dashboard.nefilter;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.AttributeDescriptor;
import com.jalnorex.common.util.sql.BeanResultSetProcessor;
import com.jalnorex.common.util.sql.ResultSetTypeExtractor;
import com.jalnorex.common.util.sql.ResultSetTypeProcessor;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;

/**
 * 
 * Dao class for NEFilter Views
 */
public class MotNEFilterDao {

  /** hardcoded string key to define bind variable in filter subquery */
  public static String FILTER_BIND_VAR = "filterID";

  /** Stored proc call to retrieve filter list */
  private static final String _GET_FILTERS_SP =
    "{ call mot_nefilter_api.getFilters(?)}";

  /** Func call to retrieve a filter id by filter name */
  private static final String _GET_FILTER_SP =
    "{ ? = call mot_nefilter_api.getFilter(?)}";

  /** Stored proc call to retrieve filter elements */
  private static final String _GET_FILTER_ELEMENTS_SP =
    "{ call mot_nefilter_api.getFilterElements(?, ?)}";
  
  /** Func call to determine if a particular filter exists */
  private static final String _DOES_FILTER_EXIST_FUNC =
    "{? =  call mot_nefilter_api.doesFilterExist(?)}";
  
  /** Logging category */
  private static final Logger _logger =
    LogHelper.getLogger(MotNEFilterDao.class);
  
  /** True value for db call */
  private static final String _TRUE_VALUE = "Y";

  /**
   * Maps result set columns to bean properties in order; the property names must match NEFilter
   * setters (setId, setName).
   */
  private static final AttributeDescriptor[] _FILTER_ATTRIBUTES = {
    /* 1*/ new AttributeDescriptor(
             "id"
           , "filter_id"
           , Integer.class
           , true
           )

    /* 2*/ ,new AttributeDescriptor(
             "name"
           , "filter_name"
           , String.class
           , true
           )
  };

  /**
   * Property names must match NEFilterElement setters; instanceID maps to the Integer setter type
   * declared here.
   */
  private static final AttributeDescriptor[] _FILTER_ELEMENT_ATTRIBUTES = {
    /* 1*/ new AttributeDescriptor(
             "entityName"
           , "entity_name"
           , String.class
           , true
           )

    /* 2*/ ,new AttributeDescriptor(
             "instanceID"
           , "instance_id"
           , Integer.class
           , true
           )
  };



  /**
   * Gets available NEFilter names and ids
   * @return List<NEFilter>
   * @throws LocalizedException
   */
  public static List getFilterList(Connection connection)
    throws LocalizedException
  {
    CallableStatement statement = null;
    ResultSet rs = null;
    List neFilterList = null;

    try {
      statement = connection.prepareCall(_GET_FILTERS_SP);

      // -10 is the Oracle driver's cursor type, so the procedure's first parameter comes back as a
      // ResultSet.
      statement.registerOutParameter(1, OracleTypes.CURSOR);
      statement.execute();

      // The cursor is only readable after execute() and is closed along with the statement in the
      // finally block.
      rs = (ResultSet)statement.getObject(1);

      // "Y" is what the processor treats as true for boolean columns.
      ResultSetTypeExtractor extractor = new ResultSetTypeProcessor(_TRUE_VALUE);
    
      BeanResultSetProcessor rsProcessor =
        new BeanResultSetProcessor(_FILTER_ATTRIBUTES, NEFilter.class, extractor);

      // Any SQLException here is logged and rethrown as LocalizedSQLException, so callers never
      // see a raw SQLException.
      neFilterList = (List)rsProcessor.processResult(rs);
    } catch (SQLException ex) {
      _logger.error(ex.getMessage(), ex);
      throw new LocalizedSQLException(ex);
    }
    finally {
      // Runs on success and failure alike; the connection itself stays open and belongs to the
      // caller.
      WmSqlUtil.close(rs, statement);
    }

    // Returns whatever list the processor built.
    return neFilterList;
  }

  /**
   * Looks up the filter id for a filter name
   * @return NEFilter
   * @throws LocalizedException
   */
  public static NEFilter getFilter(Connection connection, String filterName)
    throws LocalizedException
  {
    CallableStatement statement = null;
    ResultSet rs = null;
    NEFilter neFilter = null;

    try {
      // Index 1 is the function's return value, so the filter name binds to index 2.
      statement = connection.prepareCall(_GET_FILTER_SP);

      //set in parameter
      statement.setString(2, filterName);

      //register out variable
      statement.registerOutParameter(1, Types.INTEGER);

      // getInt(1) returns 0 if the function returns SQL NULL, so an unknown name yields a filter
      // with id 0, not NO_FILTER_ID.
      statement.execute();

      //retrieve the filter id
      int filterId = statement.getInt(1);
      neFilter = new NEFilter(filterId, filterName);
    } catch (SQLException ex) {
      _logger.error(ex.getMessage(), ex);
      throw new LocalizedSQLException(ex);
    }
    finally {
      // rs is never assigned here; passing null keeps the close call uniform with the other
      // methods.
      WmSqlUtil.close(rs, statement);
    }

    return neFilter;
  }
  /**
   * Gets particular filter elements by filter id
   * @param int filterId
   * @return List<NEFilterElement>
   * @throws LocalizedException
   */
  public static List getFilterElements(Connection connection, int filterId)
    throws LocalizedException
  {
    CallableStatement statement = null;
    ResultSet rs = null;
    List elementList = null;

    _logger.debug("Retrieving filter elements for filter: " + filterId);

    try {
      statement = connection.prepareCall(_GET_FILTER_ELEMENTS_SP);
      // The filter id is the IN parameter and the cursor is the OUT parameter at index 2, the
      // reverse of getFilterList.
      statement.setObject(1, new Integer(filterId));
      statement.registerOutParameter(2, OracleTypes.CURSOR);
      statement.execute();

      rs = (ResultSet)statement.getObject(2);

      ResultSetTypeExtractor extractor = new ResultSetTypeProcessor(_TRUE_VALUE);
      BeanResultSetProcessor rsProcessor =
        new BeanResultSetProcessor(_FILTER_ELEMENT_ATTRIBUTES, NEFilterElement.class, extractor);

      elementList = (List)rsProcessor.processResult(rs);
    }
    catch (SQLException ex) {
      _logger.error(ex.getMessage(), ex);
      throw new LocalizedSQLException(ex);
    }
    finally {
      WmSqlUtil.close(rs, statement);
    }

    return elementList;
  }

  /** 
   * Determines whether a particular filter exists. 
   * @return true if exists, or else false
   */
  public static boolean doesFilterExist(Connection connection
    , int filterId) throws LocalizedException 
  {
    CallableStatement statement = null;
    ResultSet rs = null;
    boolean filterExists = false;

    _logger.debug("Checking filter exists: " + filterId);
    try {
      statement = connection.prepareCall(_DOES_FILTER_EXIST_FUNC);
      statement.setObject(2, new Integer(filterId));
      statement.registerOutParameter(1, Types.INTEGER);
      statement.execute();

      int result = statement.getInt(1);
      _logger.debug( "doesFilterExist() filterName: " + filterId + " result: " + result);
      // Any non-zero return counts as existing; a SQL NULL reads as 0 and so as not existing.
      filterExists = !(result == 0);
    }
    catch (SQLException ex) {
      _logger.error(ex.getMessage(), ex);
      throw new LocalizedSQLException(ex);
    }
    finally {
      WmSqlUtil.close(rs, statement);
    }

    return filterExists;

  }
  
  /**
   * Filter sub query to add to view query being called.  
   * Each view that requires a filter will be slightly different
   * so the bind variable is hardcoded here, but the param
   * table/view alias param will come from the view call itself
   * @param tableName
   * @return string
   */
  public static String getFilterSubQuery(String tableName) {
  
    // Builds a fragment that starts with a comma, so it must follow the last FROM item of the view
    // query and supplies that query's WHERE clause. Example: tableName "v" gives "WHERE
    // ne_filter_action.filter_instance_id = v.instance_id". The "@filterID" placeholder must be
    // bound by the caller under FILTER_BIND_VAR; tableName is inserted verbatim.
    StringBuffer result = new StringBuffer();
    
    //subquery that grabs elements
    result.append(",\n\t")
          .append("(SELECT instance_id filter_instance_id \n")
          .append("\tFROM mot_filter_elements mfe\n")
          .append("\tWHERE mfe.filter_id = @")
          .append(FILTER_BIND_VAR)
          .append(") ne_filter_action\n")

    //join clause
          .append("WHERE ne_filter_action.filter_instance_id = ")
          .append(tableName)
          .append(".instance_id\n");
    
    return result.toString();
  
  }





}
