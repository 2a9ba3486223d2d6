/*
 * Adds the settings of a ranked chart query to the base chart settings: an entity name, a limit
 * kept as text, one LatestTableDate, and three lists of column metadata, bind pairs and generated
 * fields. The lists are created empty with the object, filled only through add methods in call
 * order, and handed out as live references. Apart from a debug log of the caller at construction,
 * every member is a plain accessor without checks.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import com.jalnorex.common.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stores an SQL query that returns data which will eventually be 
 * plotted, along with some extra data: a limit, the entity name,
 * the column metadata, the latest table date, bind pairs and
 * generated fields.
 */
public class RankedChartSqlConfiguration extends ChartSqlConfigurationBase 
{

   /**
    * A negative value is valid here; what matters is that it stays the same so that stored
    * instances still deserialize.
    */
   private static final long serialVersionUID = -4405769922935821895l;
   
   //-----------------------------------------------------------------------
   private static final Log _LOG = LogFactory
         .getLog(RankedChartSqlConfiguration.class);

   //-----------------------------------------------------------------------
   private String _entityName;

   //-----------------------------------------------------------------------
   private String _limit;

   //-----------------------------------------------------------------------
   private LatestTableDate _latestTableDate;

   //-----------------------------------------------------------------------
   private List _columnMetadataList = new ArrayList(); 

   //-----------------------------------------------------------------------
   private List _bindPairList = new ArrayList();

   //-----------------------------------------------------------------------
   private List _generatedFieldList = new ArrayList();

   //-----------------------------------------------------------------------
   public RankedChartSqlConfiguration() {
      // Checking the level first avoids building the message and looking up the caller when debug
      // output is off.
      if (_LOG.isDebugEnabled()) {
         _LOG.debug("Instantiating instance " 
            + "(invoked by: " + Utilities.parentStackTraceElement() + ")");
      }
   }
   
   //-----------------------------------------------------------------------
   public String getLimit()
   {
      // The limit stays a string; nothing here parses it, checks its range or rejects null.
      return _limit;
   } //-- java.lang.String getLimit() 

   //-----------------------------------------------------------------------
   public void setLimit(String limit)
   {
      this._limit = limit;
   } //-- void setLimit(java.lang.String) 

   //-----------------------------------------------------------------------
   public void addColumnMetadata(ColumnMetadata columnMetadata)
   {
      // This list has no setter, so entries can only be added here; removing or reordering them
      // has to go through the list the getter returns.
      _columnMetadataList.add(columnMetadata);
   } //-- void addColumnMetadata(ColumnMetadata) 

   //-----------------------------------------------------------------------
   public List getColumnMetadataList()
   {
      return _columnMetadataList;
   } //-- java.util.List getColumnMetadataList()

   //-----------------------------------------------------------------------
   public void addGeneratedFieldList(BindPair generatedField)
   {
      // Adds one element per call despite the plural name; two calls leave a list of size two in
      // call order.
      _generatedFieldList.add(generatedField);
   } //-- void addGeneratedFieldList(BindPair) 

   //-----------------------------------------------------------------------
   public List getGeneratedFieldList()
   {
      return _generatedFieldList;
   } //-- java.util.List getGeneratedFieldList() 

   //-----------------------------------------------------------------------
   public void addBindPairList(BindPair bindPair)
   {
      // Each call appends one element; duplicates and null are kept as given.
      _bindPairList.add(bindPair);
   } //-- void addBindPairList(BindPair) 

   //-----------------------------------------------------------------------
   public List getBindPairList()
   {
      // The returned list is the object's own, not a copy.
      return _bindPairList;
   } //-- java.util.List getBindPairList() 

   //-----------------------------------------------------------------------
   public String getEntityName() {
      return _entityName;
   } 

   //-----------------------------------------------------------------------
   public void setEntityName(String entityName) {
      _entityName = entityName;
   } 

   //-----------------------------------------------------------------------
   public LatestTableDate getLatestTableDate()
   {
      // Null until setLatestTableDate is called, and toString then prints null for it.
      return _latestTableDate;
   } //-- com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate getLatestTableDate()

   //-----------------------------------------------------------------------
   public void setLatestTableDate(LatestTableDate latestTableDate)
   {
      this._latestTableDate = latestTableDate;
   } //-- void setLatestTableDate(com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate)
   
   /** 
    * Returns a description of the current object.
    * 
    * @return java.lang.String 
    */
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();
      // The base text ends in a newline, so this leaves a blank line; a fresh instance prints the
      // class line, three base field lines, a blank line, then _entityName=<null> and
      // _limit=<null>.
      buffer.append(super.toString()).append("\n");
      buffer.append("    _entityName=<").append(_entityName).append(">\n");
      buffer.append("    _limit=<").append(_limit).append(">\n");
      buffer.append("    _latestTableDate=<").append(_latestTableDate).append(">\n");
      // Empty lists print as [] and filled ones as their elements' toString output, separated by
      // commas.
      buffer.append("    _columnMetadataList=<").append(_columnMetadataList).append(">\n");
      buffer.append("    _bindPairList=<").append(_bindPairList).append(">\n");
      buffer.append("    _generatedFieldList=<").append(_generatedFieldList).append(">\n");
      return buffer.toString();
   } //-- java.lang.String toString() 
   
   //-----------------------------------------------------------------------

}
