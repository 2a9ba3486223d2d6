/*
 * Holds the settings shared by chart queries: the SQL text, the identifier column, a list of
 * y-series and two integer sizes. Every member is a plain accessor with no checks. The ranked and
 * pivot configuration classes extend it, and their toString output begins with the text built
 * here. Values are stored as given and not copied, so whatever a caller stores is exactly what
 * later readers get back.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field must stay serializable, and so must each element placed in the y-series list, or
 * writing the object out fails with NotSerializableException.
 */
public class ChartSqlConfigurationBase implements Serializable {

   /**
    * Kept fixed so that serialized instances stay readable after the class changes; changing it
    * makes data written earlier fail to deserialize.
    */
   private static final long serialVersionUID = 9073890181938587092l;

   //-----------------------------------------------------------------------
   private String _sql; 

   /**
    * Indicates which column will be used as the identifier 
    * for this report.
    */
   private String _columnIdName; 

   /**
    * List of {@link YSeries}
    */
   private List _ySeriesList = new ArrayList();

   //-----------------------------------------------------------------------     
   private int _sortAreaSize = -1;
   
   //-----------------------------------------------------------------------     
   private int _hashAreaSize = -1;
   
   //-----------------------------------------------------------------------
   public String getSql()
   {
      return _sql;
   } //-- java.lang.String getSql() 

   //-----------------------------------------------------------------------
   public void setSql(String sql)
   {
      this._sql = sql;
   } //-- void setSql(java.lang.String) 

   //-----------------------------------------------------------------------
   /**
    * Sets the column name that will be used as the identifier.
    */
   public void setColumnIdName(String setColumnIdName)
   {
      // Stores the value as given; null and empty strings are both accepted.
      this._columnIdName = setColumnIdName;
   } //-- void setColumnIdName(java.lang.String) 

   //-----------------------------------------------------------------------
   public String getColumnIdName()
   {
      return _columnIdName;
   } //-- java.lang.String getColumnIdName() 

   //-----------------------------------------------------------------------
   public List getYSeriesList()
   {
      // Returns the object's own list rather than a copy, so elements a caller adds show up in
      // this configuration and in toString.
      return this._ySeriesList;
   } //-- java.util.List getYSeriesList() 

   //-----------------------------------------------------------------------
   public void setYSeriesList(List ySeriesList)
   {
      // Keeps the caller's reference; passing null makes getYSeriesList return null from then on,
      // while a fresh object starts with an empty ArrayList.
      this._ySeriesList = ySeriesList;
   } //-- void setYSeriesList(java.util.List) 

   //-----------------------------------------------------------------------
   public int getSortAreaSize()
   {
      // Returns -1 until setSortAreaSize is called.
      return _sortAreaSize;
   }
   
   //-----------------------------------------------------------------------
   public void setSortAreaSize(int sortAreaSize)
   {
      this._sortAreaSize = sortAreaSize;
   }

   //-----------------------------------------------------------------------
   public int getHashAreaSize()
   {
      // Returns -1 until setHashAreaSize is called.
      return _hashAreaSize;
   }
   
   //-----------------------------------------------------------------------
   public void setHashAreaSize(int hashAreaSize)
   {
      this._hashAreaSize = hashAreaSize;
   }

   //-----------------------------------------------------------------------
   /** 
    * Returns a description of the current object.
    * 
    * @return java.lang.String 
    */
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();
      // Object.toString supplies the class name and hash code, so a subclass calling this method
      // sees its own class name first; a fresh object then prints _sql=<null>,
      // _columnIdName=<null> and _ySeriesList=<[]>.
      buffer.append(super.toString()).append("\n");
      buffer.append("    _sql=<").append(_sql).append(">\n");
      buffer.append("    _columnIdName=<").append(_columnIdName).append(">\n");
      // Appending the list calls its toString, which renders each element through that element's
      // own toString; the two size fields are not part of this text.
      buffer.append("    _ySeriesList=<").append(_ySeriesList).append(">\n");
      return buffer.toString();
   } //-- java.lang.String toString() 
   
   //-----------------------------------------------------------------------
}
