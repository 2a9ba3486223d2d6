/*
 * Describes a callable function by name and category, with an optional signature, description, and
 * counts of required and optional arguments that are set after construction.
 */
package com.jalnorex.prospect.enterprise.api.udcEditor;

/**
 * <p>
 * Function description object containing signature and argument information
 * <p>
 * <br>
 *
 */
public class WmUDCFunction {

	/**
	 * Only name and category are set here; the signature and description stay null and both
	 * argument counts stay 0 until their setters run.
	 */
	public WmUDCFunction(String name, String category) {
		_name=name;
		_category=category;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Returns the category passed to the constructor.
	 */
	public String getType() {
		return _category;
	}

	String _name;

	String _category;

	String _signature;

	String _description;

	int _minargs;

	int _optargs;

	public String getDescription() {
		return _description;
	}

	public void setDescription(String desc) {
		_description = desc;
	}

	public String getSignature() {
		return _signature;
	}

	public void setSignature(String sig) {
		_signature = sig;
	}

	public int getMinArguments() {
		return _minargs;
	}

	public void setMinArguments(int args) {
		_minargs = args;
	}

	public int getOptionalArguments() {
		return _optargs;
	}

	public void setOptionalArguments(int args) {
		_optargs = args;
	}

}
