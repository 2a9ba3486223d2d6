/*
 * Allows an object to flip its own sense in place.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface PropertyNegateable {

	public void negate();
}
