/*
 * A plain bean that holds the state of an entity dialog: a user ID, a server key, search text, a
 * tree sort flag and a predefined discriminator. It also holds four arrays of selected
 * discriminator values (vendor, qualifier, technology, subsystem) with four matching maps, a tree
 * node, and the current entity dropdown selection. Every accessor stores or returns the reference
 * it is given, with no copying, validation or derived state. The object and array fields start
 * null and the sort flag starts false.
 */
package com.valvalia.networkassure.business.objects;

import com.valvalia.ui.web.tag.to.TreeNode;

import java.util.HashMap;

public class EntityDialogTO {
	private String userID;
	private String serverKey;
	/**
	 * The default is false until it is set.
	 */
	private boolean treeSortOrder;
	private String entitySearchName;
	private String predefinedDiscriminator; 
	/**
	 * These four arrays each hold the selected values for one discriminator kind. They pair by
	 * kind with the four maps below.
	 */
	private String[] selectedDiscriminatorVendor;
	private String[] selectedDiscriminatorQualifer;
	private String[] selectedDiscriminatorTecnology;
	private String[] selectedDiscriminatorSubSystem;
	
	/**
	 * These are raw maps, so the key and value types are fixed only by the callers that fill them.
	 * The getters return the same map instance, so a caller's edits show through here.
	 */
	private HashMap discriminatorVendorList;
	private HashMap discriminatorQualiferList;
	private HashMap discriminatorTecnologyList;
	private HashMap discriminatorSubSystemList;
	/**
	 * Held as given. This bean never reads or walks the tree.
	 */
	private TreeNode treeNode;
	//this holds the current selected data from entity dropdown 
	private String selectedEntityDownUpFrom;
	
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

	public String[] getSelectedDiscriminatorQualifer() {
		return selectedDiscriminatorQualifer;
	}
	/**
	 * Keeps the caller's array itself, so later writes to that array are visible through the
	 * getter.
	 */
	public void setSelectedDiscriminatorQualifer(
			String[] selectedDiscriminatorQualifer) {
		this.selectedDiscriminatorQualifer = selectedDiscriminatorQualifer;
	}
	public String[] getSelectedDiscriminatorSubSystem() {
		return selectedDiscriminatorSubSystem;
	}
	public void setSelectedDiscriminatorSubSystem(
			String[] selectedDiscriminatorSubSystem) {
		this.selectedDiscriminatorSubSystem = selectedDiscriminatorSubSystem;
	}
	public String[] getSelectedDiscriminatorTecnology() {
		return selectedDiscriminatorTecnology;
	}
	public void setSelectedDiscriminatorTecnology(
			String[] selectedDiscriminatorTecnology) {
		this.selectedDiscriminatorTecnology = selectedDiscriminatorTecnology;
	}
	public String[] getSelectedDiscriminatorVendor() {
		return selectedDiscriminatorVendor;
	}
	public void setSelectedDiscriminatorVendor(String[] selectedDiscriminatorVendor) {
		this.selectedDiscriminatorVendor = selectedDiscriminatorVendor;
	}
	public HashMap getDiscriminatorVendorList() {
		return discriminatorVendorList;
	}
	public void setDiscriminatorVendorList(HashMap discriminatorVendorList) {
		this.discriminatorVendorList = discriminatorVendorList;
	}
	public String getEntitySearchName() {
		return entitySearchName;
	}
	public void setEntitySearchName(String entitySearchName) {
		this.entitySearchName = entitySearchName;
	}
	public String getPredefinedDiscriminator() {
		return predefinedDiscriminator;
	}
	public void setPredefinedDiscriminator(String predefinedDiscriminator) {
		this.predefinedDiscriminator = predefinedDiscriminator;
	}
	public boolean isTreeSortOrder() {
		return treeSortOrder;
	}
	public void setTreeSortOrder(boolean treeSortOrder) {
		this.treeSortOrder = treeSortOrder;
	}
	public TreeNode getTreeNode() {
		return treeNode;
	}
	public void setTreeNode(TreeNode treeNode) {
		this.treeNode = treeNode;
	}
	public String getServerKey() {
		return serverKey;
	}
	public void setServerKey(String serverKey) {
		this.serverKey = serverKey;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getSelectedEntityDownUpFrom() {
		return selectedEntityDownUpFrom;
	}
	public void setSelectedEntityDownUpFrom(String selectedEntityDownUpFrom) {
		this.selectedEntityDownUpFrom = selectedEntityDownUpFrom;
	}

}
