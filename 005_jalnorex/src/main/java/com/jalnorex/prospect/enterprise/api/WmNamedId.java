package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * This POJO holds the numeric id and the name of a row of a lookup table (vendors, technologies,
 * discriminators ...).
 */
public class WmNamedId implements Serializable {

	private static final long serialVersionUID = 4920131507347224470L;

	protected int id;

	protected String name;

	/**
	 * Two named ids are equal when they are of the same class and hold the same id and name.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Comparing exact classes rather than using instanceof keeps equals symmetric between this
		// class and any subclass.
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		WmNamedId that = (WmNamedId) other;
		return id == that.id && (name == null ? that.name == null : name.equals(that.name));
	}

	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike; for example, id 2 with a
		// null name gives 62.
		return 31 * id + (name == null ? 0 : name.hashCode());
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
