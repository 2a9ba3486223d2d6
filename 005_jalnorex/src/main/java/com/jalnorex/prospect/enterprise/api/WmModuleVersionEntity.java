package com.jalnorex.prospect.enterprise.api;

/**
 * Entity for a certain module version.
 */
public class WmModuleVersionEntity 
	extends WmCommonEntity
{
	/**
	 * Adds no members of its own. It types the entities of a module version.
	 */
	private static final long serialVersionUID = 3324474125480818417L;

}
