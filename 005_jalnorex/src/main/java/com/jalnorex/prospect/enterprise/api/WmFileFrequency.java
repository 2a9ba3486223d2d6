package com.jalnorex.prospect.enterprise.api;

/**
 * Class that holds the file fetch frequency for a file type.
 */
public class WmFileFrequency extends WmFrequency {

	/**
	 * This class adds no state; it only gives file frequencies their own type.
	 */
	private static final long serialVersionUID = -7553884817769972522L;

}
