package com.jalnorex.prospect.enterprise.api.prefClient;

import java.io.Serializable;

/**
 * One value (vendor, technology, subsystem or qualifier) of a user's perspective: its name and
 * the id of the lookup row it matches, -1 when it matches none.
 */
public class PerspectiveData implements Serializable {

	private static final long serialVersionUID = 6153452470349236620L;

	/**
	 * Holds -1 when the name matches no lookup row; a new instance holds 0 until setId is called.
	 */
	private int id;
	private String name;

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
