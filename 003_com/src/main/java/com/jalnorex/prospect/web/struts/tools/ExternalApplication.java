package com.jalnorex.prospect.web.struts.tools;

/**
 * An external application of the tools page: its name and the location (URL) it is launched from.
 */
public class ExternalApplication {

	private String name;
	/**
	 * The URL is stored as given; neither setter checks or parses its value.
	 */
	private String location;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
