/*
 * Acts as the Castor unmarshalling target that collects DatasourceAccessDbCommand objects in file
 * order; getCommands hands out the backing list itself, so callers iterate and modify the same
 * objects.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl.tool;

import java.util.ArrayList;
import java.util.List;

public class DatasourceAccessDbCommandList {
	private List _datasourceAccessDbCommands;
	
	
    public DatasourceAccessDbCommandList() {
    	_datasourceAccessDbCommands = new ArrayList();
    }
  
    public void addCommand(DatasourceAccessDbCommand cmd) {
    	_datasourceAccessDbCommands.add(cmd);
    }
    
    public List getCommands() {
    	return _datasourceAccessDbCommands;
    }
    
    public String toString() {
    	StringBuffer sb = new StringBuffer();
		sb.append(super.toString()).append("\n");
		sb.append("    _datasourceAccessDbCommands=<").append(_datasourceAccessDbCommands).append(">\n");
		return sb.toString();	
    }

}
