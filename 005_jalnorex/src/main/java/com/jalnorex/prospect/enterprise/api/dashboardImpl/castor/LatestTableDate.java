/*
 * Holds a table name, a frequency tag and an optional KPI name as plain strings with unchecked
 * accessors. The ranked and pivot configurations each keep one instance and nest its text inside
 * their own toString output.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Must remain serializable because the configuration objects that reference it are serializable.
 */
public class LatestTableDate implements Serializable
{

   private static final long serialVersionUID = 3257288024042779697l;

   //-----------------------------------------------------------------------
   private static final Log _LOG = LogFactory
         .getLog(LatestTableDate.class);

   //-----------------------------------------------------------------------   
   private String _tableName; 
   private String _frequencyTag; 
   
   // Optional
   private String _kpiName = null;

   //-----------------------------------------------------------------------
   public String getTableName()
   {
      return _tableName;
   } //-- java.lang.String getTableName() 

   //-----------------------------------------------------------------------
   public void setTableName(String tableName)
   {
      this._tableName = tableName;
   } //-- void setTableName(java.lang.String)

   //-----------------------------------------------------------------------
   public String getFrequencyTag()
   {
      return _frequencyTag;
   } //-- java.lang.String getFrequencyTag() 

   //-----------------------------------------------------------------------
   public void setFrequencyTag(String frequencyTag)
   {
      this._frequencyTag = frequencyTag;
   } //-- void setFrequencyTag(java.lang.String)

   //-----------------------------------------------------------------------
   public String getKpiName()
   {
      // Returns null when setKpiName was never called or was given null.
      return _kpiName;
   } //-- java.lang.String getKpiName() 

   //-----------------------------------------------------------------------
   public void setKpiName(String kpiName)
   {
      this._kpiName = kpiName;
   } //-- void setKpiName(java.lang.String) 

   //-----------------------------------------------------------------------
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();
      buffer.append(super.toString()).append("\n");
      buffer.append("    _tableName=<").append(_tableName).append(">\n");
      buffer.append("    _frequencyTag=<").append(_frequencyTag).append(">\n");
      // Both branches print a null KPI name as the word null, which is what StringBuffer.append
      // also does for the two fields above, so the output has one line per field either way.
      buffer.append("    _kpiName=<").append(_kpiName == null ? "null" : _kpiName).append(">\n");
      return buffer.toString();
   } //-- java.lang.String toString() 

   //-----------------------------------------------------------------------   
}
