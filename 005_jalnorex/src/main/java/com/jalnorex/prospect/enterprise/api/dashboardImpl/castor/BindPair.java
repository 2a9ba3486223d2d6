/*
 * A serializable name and value pair with an empty constructor and setters, so a mapping framework
 * can create it bare and fill it field by field, while code can also build it whole through the
 * two-argument constructor.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.castor;

import java.io.Serializable;

/**
 * A bind marker name and the text that replaces it in a chart's SQL, read from the chart's
 * configuration through the Castor mapping.
 */
public class BindPair implements Serializable
{

   /**
    * Fixed so that serialized instances stay readable after this class is recompiled; changing it
    * makes previously serialized pairs unreadable.
    */
   private static final long serialVersionUID = 3906091156092056114L;

   //-----------------------------------------------------------------------   
   private String _name;

   private String _value;

   //-----------------------------------------------------------------------
   public BindPair()
   {
   } //-- BindPair() 

   //-----------------------------------------------------------------------
   public BindPair(String name, String value)
   {
      // Neither argument is checked, so null names or values are stored as given.
      this._name = name;
      this._value = value;
   } //-- BindPair(java.lang.String, java.lang.String) 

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
   public String getValue()
   {
      return _value;
   } //-- java.lang.String getValue() 

   //-----------------------------------------------------------------------
   public void setValue(String value)
   {
      this._value = value;
   } //-- void setValue(java.lang.String)

   //-----------------------------------------------------------------------
   public String toString()
   {
      // Each field goes on its own line between angle brackets, so empty strings and edge spaces
      // stay visible: name "x" with value "" prints "    _name=<x>" and "    _value=<>", after the
      // class name and hash from Object.toString; a null field prints as "<null>".
      final StringBuffer buffer = new StringBuffer();
      buffer.append(super.toString()).append("\n");
      buffer.append("    _name=<").append(_name).append(">\n");
      buffer.append("    _value=<").append(_value).append(">\n");
      return buffer.toString();
   } //-- java.lang.String toString() 

   //-----------------------------------------------------------------------   
}
