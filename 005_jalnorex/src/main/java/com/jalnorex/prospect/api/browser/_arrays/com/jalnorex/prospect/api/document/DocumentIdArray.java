/*
 * Wraps a DocumentId array as one object: fromArray and setValue both replace the single field,
 * and toArray and getValue both return it. The reference is kept as given, without copying.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document;

public class DocumentIdArray {
	private com.jalnorex.prospect.api.document.DocumentId[] value;

	public DocumentIdArray() {
	}

	public DocumentIdArray(
			com.jalnorex.prospect.api.document.DocumentId[] value) {
		this.value = value;
	}

	public void fromArray(
			com.jalnorex.prospect.api.document.DocumentId[] array) {
		this.value = array;
	}

	public com.jalnorex.prospect.api.document.DocumentId[] toArray() {
		return this.value;
	}

	public com.jalnorex.prospect.api.document.DocumentId[] getValue() {
		return value;
	}

	public void setValue(
			com.jalnorex.prospect.api.document.DocumentId[] _value) {
		this.value = _value;
	}

}
