/*
 * Serializable tree node built from an entity: the label and data both take the entity name, and
 * the parent label takes the parent entity name. The constructor taking a members list marks the
 * node as a branch; the entity-only constructor makes a leaf.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class FlexTreeVO implements Serializable{

	private static final long serialVersionUID = -7851376625747291062L;
	
	private String _parentLabel;
	
	private ArrayList members;
	
	private boolean branch;

	private String _label;
	
	private String _data;
	
	public FlexTreeVO() {
		
	}

	public FlexTreeVO(WmCommonEntity entity) {
		_parentLabel = entity.getParentEntityName();
		_label = entity.getEntityName();
		_data = entity.getEntityName();
		branch = false;
	}

	public FlexTreeVO(WmCommonEntity entity,ArrayList members) {
		_parentLabel = entity.getParentEntityName();
		_label = entity.getEntityName();
		_data = entity.getEntityName();
		// The list reference is stored as given, so later changes by the caller show through this
		// node.
		this.members = members;
		branch = true;
	}
	
	public boolean isBranch() {
		return branch;
	}

	public String getLabel() {
		return _label;
	}
	
	public String getParentLabel() {
		return _parentLabel;
	}

	public String getEntity() {
		return _parentLabel;
	}
	
	public ArrayList getMembers() {
		return members;
	}
	
	public void setBranch(boolean b) {
		branch = b;
	}

	public void setMembers(ArrayList list) {
		members = list;
	}
	
}
