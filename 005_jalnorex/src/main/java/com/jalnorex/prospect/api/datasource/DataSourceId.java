/*
 * Wraps a data source name as a serializable, comparable key in which case does not matter. equals
 * and compareTo both ignore case, and hashCode folds case to match. validate reports a null or
 * empty name, and valid throws it.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * Represents an id (name) for a data source available to the prospect.
 * 
 */

public class DataSourceId implements Serializable, Comparable {
   
   private static final long serialVersionUID = 8894349027610935329L;

   private String _name;

   public DataSourceId() {
   }

   public DataSourceId(String name) {
      this._name = name;
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      this._name = name;
   }

   /**
    * Orders by name ignoring case. The argument must be a DataSourceId or the cast throws
    * ClassCastException, and a null name on either side makes the comparison throw a
    * NullPointerException.
    */
   public int compareTo(Object other) {
      if (this == other) {
         return 0;
      } else {
         DataSourceId otherDs = (DataSourceId) other;
         return _name.compareToIgnoreCase(otherDs._name);
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof DataSourceId) {
         DataSourceId otherDs = (DataSourceId) other;
         // A null name is equal only to the same object, not even to another id with a null name;
         // a non-null name compared against a null one also fails, since equalsIgnoreCase(null)
         // returns false.
         if (_name == null) {
            return false;
         } else if (_name.equalsIgnoreCase(otherDs._name)) {
            return true;
         }
      }
      return false;
   }

   public int hashCode() {
      int hash = 0;
      if (_name != null) {
         // Case-folding before hashing keeps the hash consistent with case-insensitive equals. For
         // example, "abc" and "ABC" hash the same.
         hash = WmHashUtil.makeCaseInsensitiveHashCode(_name);
      }
      return hash;
   }

   /**
    * Returns the raw name, so the result can be null.
    */
   public String toString() {
      return _name;
   }
      
   // Validation
   // ===================================================================
   
   public void valid() throws LocalizedException {
      LocalizedMessage m = validate();
      if (m != null) throw new LocalizedException(m);
   }
   
   public LocalizedMessage validate() {
      LocalizedMessage result = null;
      if ((_name==null) || (_name.length()==0)) {
         result = new LocalizedMessage("ndk.datasource.null_name");
      }
      return result;
   }
}
