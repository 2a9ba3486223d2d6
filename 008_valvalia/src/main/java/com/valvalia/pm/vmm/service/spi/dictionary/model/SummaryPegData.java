/*
 * Builds a summary peg from an existing peg by copying its column attributes, then fixing
 * precision, scale and data type from its aggregator code. It refers back to a source KPI by
 * classifier and name, qualified with this peg's vendor. It also names a rate's summary group.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import com.valvalia.pm.vmm.service.dictionary.Rate;
import com.valvalia.vmm.dbservice.object.DataType;

/**
 * Defines the internal representation of a summary peg
 */
public class SummaryPegData extends PegData
{

  private String sourceTable = null;
  private String sourceKPIClassifier = null;
  private String sourceKPIName = null;
  private static final Integer AVG_PRECISION = new Integer(15);
  private static final Integer SUM_PRECISION = new Integer(20);
  private static final Integer SCALE = new Integer(5);

  public SummaryPegData(PegData pegData)
  {
    super.copyColumnAttributes(pegData);

    // For "S" (any case), precision is 20. A missing data type defaults to INT, and only a FLOAT
    // type also gets scale 5, so an INT sum keeps whatever scale was copied.
    if (getAggregator() != null && getAggregator().equalsIgnoreCase("S"))
    {
      setPrecision(SUM_PRECISION);

      if (getDataType() == null)
      {
        setDataType(DataType.INT);
      }

      if (getDataType().equals(DataType.FLOAT))
      {
        setScale(SCALE);
      }
    }

    // For "A" (any case), the data type is forced to FLOAT with precision 15 and scale 5, whatever
    // type the source peg had. Other aggregator codes keep the copied values.
    if (getAggregator() != null && getAggregator().equalsIgnoreCase("A"))
    {
      setDataType(DataType.FLOAT);
      setPrecision(AVG_PRECISION);
      setScale(SCALE);
    }

    this.classifier = pegData.classifier;
  }

  public String getSourceTable()
  {
    return sourceTable;
  }

  public void setSourceTable(String sourceTable)
  {
    this.sourceTable = sourceTable;
  }

  public void setSourceKPIClassifier(String classifier)
  {
    sourceKPIClassifier = classifier;
  }

  public void setSourceKPIName(String peg)
  {
    sourceKPIName = peg;
  }

  public String getSourceKPI()
  {
    // Uses this peg's vendor with the source classifier and name. Vendor "V", classifier null and
    // name "x" give "V.x", and getSourcePeg then gives "&V.x".
    return FieldData.getFullName(vendor, sourceKPIClassifier, sourceKPIName);
  }

  public String getSourcePeg()
  {
    return "&" + getSourceKPI();
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append(super.toString());
    buffer.append("[ ");
    buffer.append("(sourceKPI, "+ getSourceKPI() +") ");
    buffer.append("(sourceTable, " + sourceTable + ") ");
    buffer.append("(aggregationType, " + getAggregator() + ") ");
    buffer.append(" ]");

    return buffer.toString();
  }

  /**
   * Get the summary group for the given rate.
   * @param rate the rate of the summary
   * @return the rate followed by "SM"
   */
  public static String getSummaryGroup(Rate rate) {
    // Gives the rate's string form followed by "SM".
    return rate + "SM";
  }
}
