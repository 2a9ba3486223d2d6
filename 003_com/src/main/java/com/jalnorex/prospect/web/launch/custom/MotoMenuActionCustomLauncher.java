/*
 * Turns the parameter map into a text body with one key="value" line per parameter, and reports a
 * fixed custom-launcher MIME type as its content type. The lines follow the map's iteration order.
 */
package com.jalnorex.prospect.web.launch.custom;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MotoMenuActionCustomLauncher implements ICustomLauncher {

	private static final String CUSTOM_MIME_TYPE = "application/x-custom-launcher";
	private Map parameterMap = null;
	private String contentType = null;
	public String getContentType() {
		return contentType;
		}
	
	public MotoMenuActionCustomLauncher(Map parameterMap) {
		this.parameterMap = parameterMap;
		contentType = CUSTOM_MIME_TYPE;
	}
	
	/**
	 * Each key must be a String and each value a String array, or the casts throw
	 * ClassCastException; an empty map gives an empty string.
	 */
	public String launchCustomApp() throws IOException {
		
		Set parameterMapValues = parameterMap.entrySet();
		StringBuffer outputLines = new StringBuffer();
		 
		for(Iterator parameterIterator = parameterMapValues.iterator(); parameterIterator.hasNext();) {
			
	        Map.Entry parameterMapValue = (Map.Entry) parameterIterator.next();
	        		
	        String key   = (String)   parameterMapValue.getKey();
	        String value[] = (String[]) parameterMapValue.getValue();
	 
	        // Only the first array element is written, and an empty array throws
	        // ArrayIndexOutOfBoundsException. Key user with value {"bob"} gives user="bob"
	        // followed by the platform line separator.
	        outputLines.append(key).append("=\"").append(value[0]).append("\"").append(System.getProperty("line.separator"));
	        }
		
	    return outputLines.toString();
	}
	
}
