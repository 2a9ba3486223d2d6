/*
 * Carries a name and a description for one column, with unchecked getters and setters and a
 * multi-line toString; the ranked and pivot configuration classes collect these in their column
 * metadata lists.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * These data are stored in the SQL configuration: the column meta
 * data list.
 */
public class ColumnMetadata implements Serializable
{

   /**
    * Must stay constant so that serialized column metadata can still be read back.
    */
   private static final long serialVersionUID = 6525947919939358151l;

   //-----------------------------------------------------------------------
   private static final Log _LOG = LogFactory
         .getLog(ColumnMetadata.class);

   //-----------------------------------------------------------------------   
   private String _name; 
   private String _description; 

   //-----------------------------------------------------------------------
   public String getName()
   {
      return _name;
   } //-- java.lang.String getName() 

   //-----------------------------------------------------------------------
   public void setName(String name)
   {
      this._name = name;
   } //-- void setName(java.lang.String) 

   //-----------------------------------------------------------------------
   public String getDescription()
   {
      return _description;
   } //-- java.lang.String getDescription() 

   //-----------------------------------------------------------------------
   public void setDescription(String description)
   {
      this._description = description;
   } //-- void setDescription(java.lang.String) 

   //-----------------------------------------------------------------------
   /** 
    * Returns a description of the current object.
    * 
    * @return java.lang.String 
    */
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();
      // Begins with Object.toString, so inside a list's printed text each entry spans three lines:
      // class and hash, name, then description.
      buffer.append(super.toString()).append("\n");
      buffer.append("    _name=<").append(_name).append(">\n");
      // A null description prints as the word null, because StringBuffer.append turns a null
      // String into that text.
      buffer.append("    _description=<").append(_description).append(">\n");
      return buffer.toString();
   } //-- java.lang.String toString() 

   //-----------------------------------------------------------------------
}
