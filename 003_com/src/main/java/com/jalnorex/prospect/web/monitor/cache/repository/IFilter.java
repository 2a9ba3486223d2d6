/*
 * Common read-only fields of a filterable row: owner, status, type, name and scheduled time.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.Date;

public interface IFilter {

  public User getOwner();

  public Status getStatus();

  public IType getType();

  public String getName();

  public Date getSchedule();
}
