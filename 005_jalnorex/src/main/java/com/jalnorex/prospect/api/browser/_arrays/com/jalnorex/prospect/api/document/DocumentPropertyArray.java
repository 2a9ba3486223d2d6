/*
 * Wraps a DocumentProperty array as one object: fromArray and setValue assign the same single
 * field, and toArray and getValue return it. The array reference is kept as passed, not copied,
 * and the no-argument constructor leaves it null.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document;

public class DocumentPropertyArray {
	private com.jalnorex.prospect.api.document.DocumentProperty[] value;

	public DocumentPropertyArray() {
	}

	public DocumentPropertyArray(
			com.jalnorex.prospect.api.document.DocumentProperty[] value) {
		this.value = value;
	}

	public void fromArray(
			com.jalnorex.prospect.api.document.DocumentProperty[] array) {
		this.value = array;
	}

	public com.jalnorex.prospect.api.document.DocumentProperty[] toArray() {
		return this.value;
	}

	public com.jalnorex.prospect.api.document.DocumentProperty[] getValue() {
		return value;
	}

	public void setValue(
			com.jalnorex.prospect.api.document.DocumentProperty[] _value) {
		this.value = _value;
	}

}
