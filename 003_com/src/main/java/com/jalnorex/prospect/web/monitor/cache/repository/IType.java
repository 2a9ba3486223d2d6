/*
 * A type with a numeric id, a name and a public clone.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

public interface IType extends Cloneable {

  public int getId();
  public void setId(final int id);

  public String getName();
  
  public Object clone();
}
