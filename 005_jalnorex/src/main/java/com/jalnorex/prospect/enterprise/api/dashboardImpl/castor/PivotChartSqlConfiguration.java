/*
 * Extends the base chart query settings with pivot-specific data: an entity name, a limit kept as
 * text, a pivot column alias, one LatestTableDate and four lists. The lists hold column metadata,
 * bind pairs, generated fields and key columns. The metadata, bind pair and generated field lists
 * only grow through add methods and are read back as live references. The key column list, like
 * the base y-series list, can be replaced as a whole. Construction only logs the caller when debug
 * logging is on; nothing is filled in or checked, so every value depends on the setters and adders
 * a loader calls.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import com.jalnorex.common.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All four lists start as empty ArrayLists through field initializers, which run before the
 * constructor body, so the getters return a non-null list unless setKeyColumnList is given null.
 */
public class PivotChartSqlConfiguration extends ChartSqlConfigurationBase 
{

   /**
    * Must stay constant so that serialized pivot configurations can still be deserialized.
    */
   private static final long serialVersionUID = 4430756577380311019l;
   
   //-----------------------------------------------------------------------
   private static final Log _LOG = LogFactory
         .getLog(RankedChartSqlConfiguration.class);

   //-----------------------------------------------------------------------
   private String _entityName;

   //-----------------------------------------------------------------------
   private String _limit;

   //-----------------------------------------------------------------------
   private String _pivotColumnAlias;

   //-----------------------------------------------------------------------
   private LatestTableDate _latestTableDate;

   //-----------------------------------------------------------------------
   private List _columnMetadataList = new ArrayList(); 

   //-----------------------------------------------------------------------
   private List _bindPairList = new ArrayList();

   //-----------------------------------------------------------------------
   private List _generatedFieldList = new ArrayList();

   //-----------------------------------------------------------------------
   private List _keyColumnList = new ArrayList();
   
   //-----------------------------------------------------------------------
   public PivotChartSqlConfiguration() {
      // The level check keeps the string concatenation and the caller lookup from running when
      // debug output is off.
      if (_LOG.isDebugEnabled()) {
         _LOG.debug("Instantiating instance " 
            + "(invoked by: " + Utilities.parentStackTraceElement() + ")");
      }
   }
   
   //-----------------------------------------------------------------------
   public String getLimit()
   {
      // The limit is stored as text; nothing here parses it, checks its range or rejects null.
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
      // Appends in call order; duplicates and null are accepted, since ArrayList allows both.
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
      // Despite the name, this adds a single element to the generated field list; for example, two
      // calls leave a list of size two in call order.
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
      // Adds one element per call; the same object added twice is stored twice.
      _bindPairList.add(bindPair);
   } //-- void addBindPairList(BindPair) 

   //-----------------------------------------------------------------------
   public List getBindPairList()
   {
      // Returns the live list, so changes a caller makes alter this configuration directly.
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
      // Null until setLatestTableDate is called.
      return _latestTableDate;
   } //-- com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate getLatestTableDate()

   //-----------------------------------------------------------------------
   public void setLatestTableDate(LatestTableDate latestTableDate)
   {
      this._latestTableDate = latestTableDate;
   } //-- void setLatestTableDate(com.jalnorex.prospect.enterprise.api.dashboardImpl.castor.LatestTableDate)
   
   //-----------------------------------------------------------------------
   public String getPivotColumnAlias()
   {
      return _pivotColumnAlias;
   } 

   //-----------------------------------------------------------------------
   public void setPivotColumnAlias(String pivotColumnAlias)
   {
      this._pivotColumnAlias = pivotColumnAlias;
   }

   //-----------------------------------------------------------------------
   public List getKeyColumnList()
   {
      // Returns the initial empty list or whatever setKeyColumnList last stored, null included.
      return this._keyColumnList;
   } //-- java.util.List getKeyColumnList() 

   //-----------------------------------------------------------------------
   public void setKeyColumnList(List keyColumnList)
   {
      // Keeps the caller's list itself, so later changes the caller makes to it are visible here.
      this._keyColumnList = keyColumnList;
   } //-- void setKeyColumnList(java.util.List) 
   
   //-----------------------------------------------------------------------
   /** 
    * Returns a description of the current object.
    * 
    * @return java.lang.String 
    */
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();
      // The base class text already ends in a newline, so this extra newline leaves a blank line
      // between the base fields and the ones below.
      buffer.append(super.toString()).append("\n");
      buffer.append("    _entityName=<").append(_entityName).append(">\n");
      buffer.append("    _limit=<").append(_limit).append(">\n");
      // A null date prints as null; otherwise its own multi-line toString appears between the
      // angle brackets.
      buffer.append("    _latestTableDate=<").append(_latestTableDate).append(">\n");
      buffer.append("    _columnMetadataList=<").append(_columnMetadataList).append(">\n");
      buffer.append("    _bindPairList=<").append(_bindPairList).append(">\n");
      buffer.append("    _generatedFieldList=<").append(_generatedFieldList).append(">\n");
      // The pivot column alias and the key column list do not appear in this text.
      return buffer.toString();
   } //-- java.lang.String toString() 
   
   //-----------------------------------------------------------------------
}
