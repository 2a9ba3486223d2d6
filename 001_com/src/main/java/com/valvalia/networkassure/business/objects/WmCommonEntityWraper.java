/*
 * Wraps a WmCommonEntity and caches a hash built from its entity name, its parent entity name and
 * its discriminator id. The hash is recomputed only in the constructors and in setWmCommonEntity.
 * Changes made inside the entity after that are not reflected in hashCode.
 */
package com.valvalia.networkassure.business.objects;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;

public class WmCommonEntityWraper {
	private WmCommonEntity wmCommonEntity;
	private Integer hashCodeInt;
	
	public WmCommonEntityWraper(WmCommonEntity wmCommonEntity){
		this.wmCommonEntity = wmCommonEntity;
		generateHashCode();
	}
	
	/**
	 * The entity stays null, so the cached hash is 29791 until an entity is set.
	 */
	public WmCommonEntityWraper(){
		generateHashCode();
	}
	
	
	/**
	 * Throws a RuntimeException when no entity is set. Returns true for a null, empty or
	 * whitespace-only parent name.
	 */
	public boolean isParrentNull(){
		boolean outPut=false;
		if(this.wmCommonEntity == null){
			throw new RuntimeException("The WmCommonEntity object is null");
		}
		if(this.wmCommonEntity.getParentEntityName() == null || this.wmCommonEntity.getParentEntityName().trim().equals("")){
			outPut = true;
		}
		return outPut;
	}
	
	public Integer hashCodeObject(){
		return this.hashCodeInt;
	}
	
	public int hashCode() {
		return this.hashCodeInt.intValue();
	}

	/**
	 * @return Returns the wmCommonEntity.
	 */
	public WmCommonEntity getWmCommonEntity() {
		return this.wmCommonEntity;
	}
	/**
	 * @param wmCommonEntity The wmCommonEntity to set.
	 */
	public void setWmCommonEntity(WmCommonEntity wmCommonEntity) {
		this.wmCommonEntity = wmCommonEntity;
		generateHashCode();
	}
	
	private void generateHashCode(){
		final int PRIME = 31;
        int result = 1;
    	// Each null part contributes 0, so an all-null or absent entity gives 31*(31*(31*1+0)+0)+0
    	// = 29791.
    	result = PRIME * result + ((this.wmCommonEntity == null) ? 0 : (this.wmCommonEntity.getEntityName() == null ? 0 : this.wmCommonEntity.getEntityName().hashCode()));
    	result = PRIME * result + ((this.wmCommonEntity == null) ? 0 : (this.wmCommonEntity.getParentEntityName() == null ? 0 : this.wmCommonEntity.getParentEntityName().hashCode()));
        result = PRIME * result + ((this.wmCommonEntity == null) ? 0 : (this.wmCommonEntity.getEntityDiscriminator() == null ? 0 : this.wmCommonEntity.getEntityDiscriminator().getId()));
    	this.hashCodeInt = new Integer(result);
	}
}
