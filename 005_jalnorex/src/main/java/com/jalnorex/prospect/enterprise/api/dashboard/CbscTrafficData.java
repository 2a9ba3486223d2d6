/*
 * Holds one keyed record of three integer counts, fixed at construction because the class offers
 * only getters, and renders that record as text for logging.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

public class CbscTrafficData {
	private String cbscKey;
	private int carrierF21227;
	private int carrierF20946;
	private int carrierF20928;
	
	public CbscTrafficData(String cbscKey, int carrierF21227, int carrierF20946, int carrierF20928) {
		this.cbscKey=cbscKey;
		this.carrierF21227=carrierF21227;
		this.carrierF20946=carrierF20946;
		this.carrierF20928=carrierF20928;
	}

	public int getCarrierF20928() {
		return carrierF20928;
	}

	public int getCarrierF20946() {
		return carrierF20946;
	}

	public int getCarrierF21227() {
		return carrierF21227;
	}

	public String getCbscKey() {
		return cbscKey;
	}
	
	/**
	 * The output starts with Object's class-and-hash text, then gives one four-space-indented line
	 * per field as name=<value>; for example, cbscKey "K1" gives "    cbscKey=<K1>".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString()).append("\n");
		sb.append("    cbscKey=<").append(cbscKey).append(">\n");
		sb.append("    carrierF21227=<").append(carrierF21227).append(">\n");
		sb.append("    carrierF20946=<").append(carrierF20946).append(">\n");
		sb.append("    carrierF20928=<").append(carrierF20928).append(">\n");
		return sb.toString();
	}
	
}
