package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * <p> Used to process the ResultSet of a query to a set of beans. The beans
 * to be populated from the load operation must be supplied and have beans set
 * methods defined for the <code>WmSqlQuery</code>s result attributes.
 * </p>
 */
public class BeanResultSetProcessor implements WmSqlResultProcessor {
  private static final Logger _logger =
    LogHelper.getLogger(BeanResultSetProcessor.class);

  protected Class _beanClass;
  protected AttributeDescriptor[] _descriptors;
  protected ResultSetTypeExtractor _typeExtractor;
  protected int[] _columns;

  /**
   * Uses the shared default type extractor.
   */
  public BeanResultSetProcessor(
      AttributeDescriptor[] descriptors,
      Class beanClass) {
    this(descriptors, beanClass, ResultSetTypeProcessor.defaultProcessor);
  }

  public BeanResultSetProcessor(
      AttributeDescriptor[] descriptors,
      Class beanClass,
      ResultSetTypeExtractor extractor) {
    _beanClass = beanClass;
    _descriptors = descriptors;
    _typeExtractor = extractor;
    // Filled for each result set by buildColumnIndexes, one index for each descriptor.
    _columns = new int[descriptors.length];
  }

  /**
   * Returns a List of beans. If a bean cannot be created or a property cannot be set, processing
   * stops with an IllegalStateException.
   */
  public Object processResult(ResultSet rs) throws SQLException {
    java.util.List results = new ArrayList();
    long dtx = System.currentTimeMillis();
    buildColumnIndexes(rs);
    while (rs.next()) {

      AttributeDescriptor[] descriptors = currentRowDescriptors(rs);

      Object bean = createBean(rs);
      if (bean == null)
        throw new IllegalStateException("No bean created for the row.");

      for (int x = 0; x < descriptors.length; x++) {
        AttributeDescriptor descriptor = descriptors[x];
        String key = descriptor.attribute;
        Object value = _typeExtractor.extractType(rs, _columns[x], descriptor.expectedClass);
        // wasNull must be checked right after the read, because it refers to the last column that
        // was read.
        if (rs.wasNull()) {
          // we got a null value. if the attribute was required, fail
          if (descriptor.required) {
            String msg = "Attribute ("
              + key
              + ") defined as required, and nothing was returned.";
            _logger.error(msg);
            throw new IllegalStateException(msg);
          }
        } else {
          // we got a valid value. set it into the bean
          if (!setProperty(bean, key, value, descriptor.required))
            throw new IllegalStateException("Attribute (" + key + ") could not be set.");
        }
      } // foreach desc
      results.add(bean);
    } // end while result set
    if (_logger.isDebugEnabled()) {
      dtx = System.currentTimeMillis() - dtx;
      _logger.debug("Result set processed in " + dtx + " ms");
    }
    return results;
  }

  /**
   * Needs a public no-argument constructor; otherwise returns null after logging.
   */
  protected Object createBean(ResultSet rs) {
    if (_beanClass == null)
      return null;

    Object bean = null;
    try {
      bean = _beanClass.newInstance();
    } catch (InstantiationException e) {
      _logger.error(
        "Failed to instanciate the specified bean class: "
          + _beanClass.getName(),
        e);
      return null;
    } catch (IllegalAccessException e) {
      _logger.error(
        "Failed to instanciate the specified bean class: "
          + _beanClass.getName(),
        e);
      return null;
    }
    return bean;
  }

  /**
   * Used to identify the current desciptors on a ResultSet-by-ResultSet bases.
   * Certain result sets are ambiguous, and will return column names that could
   * be mapped to a particular attribute.
   *  
   */
  protected AttributeDescriptor[] currentRowDescriptors(ResultSet rs)
      throws SQLException {
    return _descriptors;
  }

  /**
   * Order of choice: explicit index, then column name, then the descriptor's 1-based position, so
   * descriptor 0 maps to column 1.
   */
  protected void buildColumnIndexes(ResultSet rs) throws SQLException {
    for (int i = 0; i < _descriptors.length; i++) {
      AttributeDescriptor desc = _descriptors[i];
      if (desc.columnIndex > 0)
        _columns[i] = desc.columnIndex;
      else {
        if (desc.columnName != null && desc.columnName.length() > 0) {
          try {
            _columns[i] = rs.findColumn(desc.columnName);
          } catch (SQLException e) {
            _logger.error(
              "Failed to look up column name in result set: "
                + desc.columnName);
            // Rethrown so a name missing from the query fails the whole call.
            throw e;
          }
        } else {
          _columns[i] = i + 1;
        }
      }
    } // foreach desc
  }

  /**
   * The required argument is not used here; any setter failure returns false.
   */
  private boolean setProperty(
      Object bean,
      String key,
      Object value,
      boolean required) {
    boolean result = true;
    try {
      BeanUtils.setProperty(bean, key, value);
    } catch (IllegalAccessException e) {
      _logger.error(
        "Failed to populate specified bean class: " + _beanClass.getName(),
        e);
      result = false;
    } catch (InvocationTargetException e) {
      _logger.error(
        "Failed to  populate the specified bean class: "
          + _beanClass.getName(),
        e);
      result = false;
    }
    return result;
  }
}
