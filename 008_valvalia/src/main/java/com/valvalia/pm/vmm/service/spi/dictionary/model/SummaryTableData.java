package com.valvalia.pm.vmm.service.spi.dictionary.model;

import com.valvalia.pm.vmm.service.dictionary.Rate;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This class contains information about a summary table definition
 */
public class SummaryTableData
{
  
  private String trafficTable = null;
  private String name;
  private Rate summaryType = null;
  private String classifier = null;
  /** Contains the tablespace on which this table will BY DEFAULT be installed.
   * May be null */
  private String tablespace = null;
  /** List of secondary table key data */
  private List secondaryTableKeyData = new ArrayList();

  public String getTrafficTable() {
    return trafficTable;
  }

  public void setTrafficTable(String trafficTable) {
    this.trafficTable = trafficTable;
  }

  public void setTableName(String name){
    this.name = name;
  }

  /**
   * With no explicit name, the name is derived on each call, which throws IllegalArgumentException
   * if the traffic table or summary type is unset.
   */
  public String getTableName(){
    if (name == null){
      return getDefaultSummaryName(trafficTable, getSummaryType());
    }
    return name;
  }

  public Rate getSummaryType()
  {
    return summaryType;
  }

  /**
   * Unknown rate strings are rejected; summaryType is already overwritten with null when the
   * exception is thrown.
   */
  public void setSummaryType(String rate)
  {
    summaryType = Rate.getRate(rate);
    if (summaryType == null)
    {
      throw new IllegalArgumentException("Invalid summaryType specified:" + rate);
    }
  }

  public String getClassifier()
  {
    return classifier;
  }

  public void setClassifier(String classifier)
  {
    this.classifier = classifier;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("[ ");
    buffer.append("(traffic_table, " + trafficTable + ") ");
    buffer.append("(table_name, " + getTableName() + ") ");
    buffer.append("(summary_type, " + summaryType + ") ");
    buffer.append("(classifier, " + classifier + ") ");
    buffer.append(" ] ");
    return buffer.toString();
  }

  /**
   * Derive the default name for a summary table, given the base traffic table name and rate.
   * The suffix of the traffic table name is replaced by "_" and the summary group of the rate.
   * @param tabName the name of the traffic table
   * @param rate the rate for the summary
   * @return the summary table for the given parameters
   */
  public static String getDefaultSummaryName(String tabName, Rate rate)
  {
    if (tabName == null)
    {
      throw new IllegalArgumentException("tabName is null");
    }
    if (rate == null)
    {
      throw new IllegalArgumentException("rate is null");
    }
    String suffix = "_" + SummaryPegData.getSummaryGroup(rate);
    return TrafficTableData.replaceSuffix(tabName, suffix);
  }

  public String getTablespace()
  {
    return tablespace;
  }

  public void setTablespace(String tablespace)
  {
    this.tablespace = tablespace;
  }

  /**
   * Returns the live list; callers' changes alter this object. The list is untyped.
   */
  public List getSecondaryTableKeyData() {
    return secondaryTableKeyData;
  }

  public void setSecondaryTableKeyData(List secondaryTableKeyData) {
    this.secondaryTableKeyData = secondaryTableKeyData;
  }
} // end of SummaryTableData
