/*
 * Pairs a required name with an optional value and checks that the name is not empty.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

/**
 * Represents a named attribute value.
 *  
 */
public class DataSourceAttribute {
   
   private String _name;
   private String _value;
   
   public DataSourceAttribute() {
   }

   public DataSourceAttribute(String name, String value) {
      // The constructor rejects only a null name; an empty name, or a null one set through the
      // no-arg constructor or setName, is caught by validate instead.
      if (name == null) {
         throw new IllegalArgumentException();
      }
      _name = name;
      _value = value;
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   public String getValue() {
      return _value;
   }

   public void setValue(String value) {
      _value = value;
   }
   
   // Validation
   // ===================================================================
   
   public void valid() throws LocalizedException {
      LocalizedMessage message = validate();
      if (message != null) throw new LocalizedException(message);
   }
   
   public LocalizedMessage validate() {
      LocalizedMessage result = null;
      // Null and empty names both fail; the value is never checked.
      if ((_name==null) || (_name.length()==0)) result = new LocalizedMessage("ndk.attribute.null_name");
      return result;
   }
}
