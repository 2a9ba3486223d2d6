package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.reflect.ReflectionHelper;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Builds an array of sql attribute descriptiors based on a ResultSet, and a
 * target class. The target class must have public setter methods that bean
 * conventions using primitive java objects.
 */
public class AttributeDescriptorBuilder {

  /**
   * Looks up the exact setter name first, then ignores case; with several overloads, the
   * parameter's boxed type must match the column's SQL type. Returns null when nothing fits.
   */
  public static Method findMethod(
      ResultSetMetaData md,
      int column,
      Method[] methods)
      throws SQLException {
    String columnName = md.getColumnName(column);
    String beanName =
      "set" + ReflectionHelper.makeBeanMethodName(columnName);

    Method[] candidates = ReflectionHelper.findMethods(methods, beanName);
    if (candidates.length == 0) {
      candidates = ReflectionHelper.findMethodsIgnoreCase(methods, beanName);
      if (candidates.length == 0)
        return null; // nothing matched - discard
    }
    if (candidates.length == 1) {
      return candidates[0];
    } else {
      // multiple candidates... narrow based on the param expected type

      int sqlType = md.getColumnType(column);
      // The result of this call is not used.
      md.getColumnTypeName(column);

      Class clazz = MetaDataUtilities.lookupClassForType(sqlType);
      
      for (int i = 0; i < candidates.length; i++) {
        if (ReflectionHelper
            .boxingType(candidates[i].getParameterTypes()[0])
            .equals(clazz)) {
          return candidates[i];
        }
      }
    }
    return null;
  }

  /**
   * Builds descriptors for the setters only, each carrying its column's index, so unmatched
   * columns are skipped without shifting the later ones.
   */
  public static AttributeDescriptor[] buildDescriptors(ResultSet rs, Class clazz)
      throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    Method[] methods =
      ReflectionHelper.findBeanSetMethods(clazz.getMethods());
    ArrayList result = new ArrayList();
    // JDBC columns are numbered from 1.
    for (int i = 1; i <= md.getColumnCount(); i++) {
      Method m = findMethod(md, i, methods);
      if (m != null) {
        result.add(
          new AttributeDescriptor(
            ReflectionHelper.propertyNameFromMethodName(m.getName()),
            i,
            m.getParameterTypes()[0],
            false));
      }
    }
    return (AttributeDescriptor[]) result.toArray(
      new AttributeDescriptor[result.size()]);
  }
}
