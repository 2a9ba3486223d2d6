/*
 * A plain bean holding four raw HashMaps, one per discriminator kind: vendor, qualifier,
 * technology and subsystem. These are the same four kinds as EntityDialogTO's maps, but with no
 * selected values. Each getter returns the stored reference and each setter replaces it, with no
 * copying or validation.
 */
package com.valvalia.networkassure.business.objects;

import java.util.HashMap;

public class PerspectiveTO {
	/**
	 * All four maps start null. Their key and value types are set only by the callers that fill
	 * them.
	 */
	private HashMap discriminatorVendorList;
	private HashMap discriminatorQualiferList;
	private HashMap discriminatorTecnologyList;
	private HashMap discriminatorSubSystemList;
	public HashMap getDiscriminatorQualiferList() {
		return discriminatorQualiferList;
	}
	public void setDiscriminatorQualiferList(HashMap discriminatorQualiferList) {
		this.discriminatorQualiferList = discriminatorQualiferList;
	}
	public HashMap getDiscriminatorSubSystemList() {
		return discriminatorSubSystemList;
	}
	public void setDiscriminatorSubSystemList(HashMap discriminatorSubSystemList) {
		this.discriminatorSubSystemList = discriminatorSubSystemList;
	}
	public HashMap getDiscriminatorTecnologyList() {
		return discriminatorTecnologyList;
	}
	public void setDiscriminatorTecnologyList(HashMap discriminatorTecnologyList) {
		this.discriminatorTecnologyList = discriminatorTecnologyList;
	}
	public HashMap getDiscriminatorVendorList() {
		return discriminatorVendorList;
	}
	public void setDiscriminatorVendorList(HashMap discriminatorVendorList) {
		this.discriminatorVendorList = discriminatorVendorList;
	}
	

}
