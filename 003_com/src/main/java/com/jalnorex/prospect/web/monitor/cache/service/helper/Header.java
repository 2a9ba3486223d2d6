package com.jalnorex.prospect.web.monitor.cache.service.helper;

/**
 * One column header of a monitor list: its width (e.g. "6%"), its label and the property the
 * column sorts by.
 */
public final class Header {
	/**
	 * All three are fixed at construction and unchecked, so nulls pass through to the page.
	 */
	private final String percent;
	private final String name;
	private final String property;

	public Header(String percent, String name, String property) {
		this.percent = percent;
		this.name = name;
		this.property = property;
	} //end constructor

	public String getPercent() {
		return percent;
	}

	public String getName() {
		return name;
	}

	public String getProperty() {
		return property;
	}
} //end Header
