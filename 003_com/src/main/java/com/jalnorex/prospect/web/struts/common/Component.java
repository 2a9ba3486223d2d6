/*
 * Stores the single editable flag behind the ComponentIF getter and setter.
 */
package com.jalnorex.prospect.web.struts.common;

public class Component implements ComponentIF {
	
    protected boolean _editable;

  	public boolean isEditable() {
    	return _editable;
  	}
   
  	public void setEditable(boolean b) {
  		_editable = b;
   	}
}
