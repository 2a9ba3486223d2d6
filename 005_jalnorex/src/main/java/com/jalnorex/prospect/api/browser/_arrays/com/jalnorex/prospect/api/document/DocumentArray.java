/*
 * Wraps a Document array so it can be handled as one object. fromArray and setValue both replace
 * the same field, and toArray and getValue both return it. The array reference is stored and
 * returned as given, without copying.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document;

public class DocumentArray {
	private com.jalnorex.prospect.api.document.Document[] value;

	public DocumentArray() {
	}

	public DocumentArray(com.jalnorex.prospect.api.document.Document[] value) {
		this.value = value;
	}

	public void fromArray(com.jalnorex.prospect.api.document.Document[] array) {
		this.value = array;
	}

	public com.jalnorex.prospect.api.document.Document[] toArray() {
		return this.value;
	}

	public com.jalnorex.prospect.api.document.Document[] getValue() {
		return value;
	}

	public void setValue(com.jalnorex.prospect.api.document.Document[] _value) {
		this.value = _value;
	}

}
