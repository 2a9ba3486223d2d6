package com.valvalia.pm.vmm.service.spi.dictionary.model;

/**
 * Defines the internal representation of a peg
 */
public class PegData extends ColumnData
{
  public String getPegName(){
    return super.getFullName();
  }

  /**
   * Pegs are referred to with an "&" prefix, e.g. "&V.C.n".
   */
  public String getFullName(){
    return "&" + getPegName();
  }

  /**
   * Always reports "Traffic", whatever dataSource was set.
   */
  public String getDataSource(){
    return "Traffic";
  }
}
