/*
 * Holds a DocumentProperty array; the constructor and setter store the reference given, without
 * copying it.
 */
package com.jalnorex.soap.prospect.api.document;

public class DocumentPropertyArray {
	
	protected DocumentProperty[] value;
	
	public DocumentPropertyArray() {
	
	}
	
	public DocumentPropertyArray(DocumentProperty[] value) {		
		this.value = value;
	}
	
    public DocumentProperty[] getValue() {
	 	return value;
	}
	
	public void setValue(DocumentProperty[] value) {
		this.value = value;
	}
}
