/*
 * Runs a named-parameter SQL statement and returns its rows as a List. All execute overloads
 * funnel into the one taking a WmSqlResultProcessor. Overloads without a cancelable pass
 * WmNullCancelable.singleton(). Overloads with descriptors build a MapResultSetProcessor, or a
 * BeanResultSetProcessor when a bean class is given. The final overload creates a WmSqlQuery,
 * binds the map entries by name, then executes it on the connection.
 */
package com.jalnorex.common.util.sql;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BindableSQLDAO {

  public static final List execute(
      Connection con,
      String sql,
      Map inputs,
      AttributeDescriptor[] outputDescriptors)
      throws LocalizedException {
    return execute(
      con,
      sql,
      inputs,
      outputDescriptors,
      WmNullCancelable.singleton());
  }

  public final static List execute(
      Connection con,
      String sql,
      Map inputs,
      AttributeDescriptor[] outputDescriptors,
      Class bean)
      throws LocalizedException {
    return execute(
      con,
      sql,
      inputs,
      outputDescriptors,
      bean,
      WmNullCancelable.singleton());
  }

  public static final List execute(
      Connection con,
      String sql,
      Map inputs,
      AttributeDescriptor[] outputDescriptors,
      WmCancelable cancelable)
      throws LocalizedException {

    WmSqlResultProcessor rp;
    rp = new MapResultSetProcessor(outputDescriptors);

    return execute(con, sql, inputs, rp, cancelable);
  }

  public static final List execute(
      Connection con,
      String sql,
      Map inputs,
      AttributeDescriptor[] outputDescriptors,
      Class bean,
      WmCancelable cancelable)
      throws LocalizedException {
    WmSqlResultProcessor rp;

    // A null bean class falls back to maps keyed by each descriptor's attribute.
    if (bean == null) {
      rp = new MapResultSetProcessor(outputDescriptors);
    } else {
      rp = new BeanResultSetProcessor(outputDescriptors, bean);
    }
    return execute(con, sql, inputs, rp, cancelable);
  }

  public static final List execute(
      Connection con,
      String sql,
      Map inputs,
      WmSqlResultProcessor rp,
      WmCancelable cancelable)
      throws LocalizedException {

    WmSqlQuery query = new WmSqlQuery(sql, cancelable);

    bindInputsToSqlQuery(inputs, query);
    // The cast relies on the processor returning a List, which both processors here do.
    return (List) query.execute(con, rp);
  }

  /**
   * For each entry, binding looks for a public bind(String, X) on the query's runtime class, where
   * X is exactly the value's class. getMethod does not widen types, so a value whose class has no
   * exact overload uses the generic bind call instead.
   */
  public final static void bindInputsToSqlQuery(Map inputs, WmSqlQuery qry) {
    if (inputs == null)
      return;

    Set entry_set = inputs.keySet();
    Iterator it = entry_set.iterator();

    Class qryClass = qry.getClass();

    while (it.hasNext()) {
      // Keys are cast to String, so a key of any other type throws ClassCastException.
      String key = (String) it.next();
      Object param = inputs.get(key);
      // A null map value is bound as SQL NULL.
      if (param == null) {
        qry.bindNull(key, Types.VARCHAR);
        continue;
      }
      Class param_cl = param.getClass();
      Method mth = null;
      boolean flag = false;
      try {
        mth =
          qryClass.getMethod(
            "bind",
            new Class[] {
              String.class,
              param_cl });
      } catch (SecurityException e1) {
        flag = true;
      } catch (NoSuchMethodException e1) {
        flag = true;
      }
      if (flag) {
        // generic binding mechinism
        qry.bind(key, param);
      } else {
        // invoke specfic binding method
        try {
          // Any failure of the reflective call falls back to the generic bind. This includes an
          // exception thrown inside the specific bind method.
          mth.invoke(qry, new Object[] { key, param });
        } catch (IllegalArgumentException e) {
          qry.bind(key, param);
        } catch (IllegalAccessException e) {
          qry.bind(key, param);
        } catch (InvocationTargetException e) {
          qry.bind(key, param);
        }
      }
    }
  }
}
