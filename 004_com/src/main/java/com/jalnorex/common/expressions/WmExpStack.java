/*
 * Tracks the chain of entities an analysis has moved through, starting at the entity given to the
 * constructor. Field, KPI and relation names are resolved against whichever entity is on top. A
 * separate set of fields under analysis catches a calculation that refers back to itself, so
 * startAnalysis and endAnalysis must bracket each field's analysis.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.exception.WmRecursiveCalcException;

import java.util.HashSet;
import java.util.Stack;

public class WmExpStack {
	protected Stack _stack = new Stack();
	protected HashSet _fields = new HashSet();
	protected WmExpDictionary _dictionary;

	/**
	 * Pushing start lets peek work right after construction. Popping it empties the stack, after
	 * which peek and pop throw EmptyStackException.
	 */
	public WmExpStack(WmExpDictionary d, WmEntity start) {
		_dictionary = d;
		push(start);
	}

	public WmExpDictionary getDictionary() {
		return _dictionary;
	}

	public void push(WmEntity e) {
		_stack.push(e);
	}

	public WmEntity pop() {
		return (WmEntity) _stack.pop();
	}

	public WmEntity peek() {
		return (WmEntity) _stack.peek();
	}

	public boolean isPartialAnalysis() {
		return false;
	}

	public WmEntity follow(String relationName) throws WmDictionaryException {
		return _dictionary.findRelatedEntity(peek(), relationName);
	}

	/**
	 * A field already in the set is still being analysed further up, so meeting it again means a
	 * cycle. If endAnalysis is skipped after a failure, the field stays in the set and any later
	 * start on it also throws.
	 */
	public void startAnalysis(WmField field) throws WmDictionaryException {
		if (_fields.contains(field)) {
			throw new WmRecursiveCalcException(field.entityName(), field.fieldName());
		}
		_fields.add(field);
	}

	public void endAnalysis(WmField field) {
		_fields.remove(field);
	}

	public WmField findAttribute(String fieldName) throws WmDictionaryException {
		return _dictionary.findFieldUnchecked(peek().entityName(), fieldName);
	}

	public WmField findKPI(String fieldName) throws WmDictionaryException {
		return _dictionary.findKPIField(peek(), fieldName);
	}

	public WmField findKPIGroup(String fieldName) throws WmDictionaryException {
		return _dictionary.findKPIGroupField(peek(), fieldName);
	}

	public WmField findCounter(String fieldName) throws WmDictionaryException {
		return _dictionary.findFieldUnchecked(peek().entityName(), fieldName);
	}

	/**
	 * Always throws; this stack resolves no composed attributes.
	 */
	public WmField findComposedAttribute(String fieldName) throws WmDictionaryException {
		throw new WmDictionaryException("dictionary.name.invalid", peek().entityName(), fieldName);
	}
}
