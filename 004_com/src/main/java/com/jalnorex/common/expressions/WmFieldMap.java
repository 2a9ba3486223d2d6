/*
 * Maps fields to values under one key form, "ENTITY.FIELD" in upper case, kept in the inherited
 * keyMap. get and put build the same key whether given a WmField or separate names. lookup reads
 * the inherited valueMap to go from a value back to its key.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.util.InvertibleMultiMap;

public class WmFieldMap
    extends InvertibleMultiMap {

  /**
   * This private put upper-cases the whole key, so every public put stores under the upper-case
   * form.
   */
  private Object put(String key, Object value) {
    return keyMap().put(key.toUpperCase(), value);
  }

  public String lookup(Object value) {
    return (String) valueMap().get(value);
  }

  public Object get(String key) {
    return keyMap().get(key.toUpperCase());
  }

  public Object get(WmField field) {
    return get(new StringBuffer().append(field.entityName().toUpperCase()).append(".").append(field.fieldName().toUpperCase()).toString());
  }

  public Object get(String entityName, String fieldName) {
    return get(new StringBuffer().append(entityName.toUpperCase()).append(".").append(fieldName.toUpperCase())
        .toString());
  }

  public Object put(WmField field, Object value) {
    return put(new StringBuffer().append(field.entityName().toUpperCase()).append(".").append(field.fieldName().toUpperCase())
        .toString(), value);
  }

  /**
   * The names are not upper-cased here, but the private put upper-cases the joined key. So
   * put("Cell","Id",v) stores under "CELL.ID", and get("cell","id") finds it.
   */
  public Object put(String entityName, String fieldName, Object value) {
    return put(new StringBuffer().append(entityName).append(".").append(fieldName).toString(), value);
  }
}
