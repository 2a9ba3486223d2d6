package com.jalnorex.prospect.web.struts.common;

/** 
 * A component whose editable state can be queried and set.
 */
public interface ComponentIF {
   
   /**
    * True when the component may be changed.
    */
   public boolean isEditable();
   
   public void setEditable(boolean  b);
}
