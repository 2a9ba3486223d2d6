package com.valvalia.networkassure.common;

/**
 * Constants specific to NetworkAssure Module.
 */

public interface ConstantsNetworkAssure {
	/**
	 * Shared string values for NetworkAssure code.
	 */
	String success = "success";
	String all = "All";
	String iconExction = ".gif";
}
