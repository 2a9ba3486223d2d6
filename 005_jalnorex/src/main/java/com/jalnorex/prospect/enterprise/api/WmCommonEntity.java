package com.jalnorex.prospect.enterprise.api;

/**
 * This value object represents a common entity.
 */

public class WmCommonEntity extends WmApiEntity
{
    private static final long serialVersionUID = 2517308508832449725L;

    /** the displayed image key */
    private String _imageKey;

    /** the name of the parent entity if it exists */
    private String _parentEntityName;

    /**
     * Whether to generate reports for this entity.
     */
    private boolean _reportable = true;

    /**
     * the discriminator of this entity, may be null
     */
    private EntityDiscriminator ed;

    /**
     * default ctor
     */
    public WmCommonEntity()
    {
    }

    /**
     * 
     * @param entityName
     */
    public WmCommonEntity(String entityName)
    {
        super(entityName);
    }

    /**
     * Get the imageKey
     * @return the imageKey
     */
    public String getImageKey()
    {
        return _imageKey;
    }

    /**
     * Set the imageKey
     * @param newImageKey the imageKey to set
     */
    public void setImageKey(String newImageKey)
    {
        _imageKey = newImageKey;
    }

    /**
     * Get the parentEntityName
     * @return the parentEntityName
     */
    public String getParentEntityName()
    {
        return _parentEntityName;
    }

    /**
     * Set the parentEntityName
     * @param newParentEntityName the parentEntityName to set
     */
    public void setParentEntityName(String newParentEntityName)
    {
        _parentEntityName = newParentEntityName;
    }


    /**
     * Is reportable
     * @return the isReportable
     */
    public boolean isReportable() {
        return _reportable;
    }

    /**
     * Set whether this entity is reportable
     * @param newReportable whether to generate the reports for this entity 
     */
    public void setReportable(boolean newReportable) {
        this._reportable = newReportable;
    }

    @Override
    public String toString()
    {
        StringBuffer msg = new StringBuffer();
        msg.append("{");
        msg.append(super.toString());
        msg.append(", _parentEntityName=");
        msg.append((_parentEntityName == null) ? "null" : _parentEntityName);
        msg.append(", _imageKey=");
        msg.append((_imageKey == null) ? "null" : _imageKey);
        msg.append(", _reportable=");
        msg.append(_reportable);
        // The discriminator appears only when one is set.
        if(ed != null){
            msg.append(", discriminator=[");msg.append(ed.toString());msg.append("]");
        }
        msg.append("}");
        return msg.toString();
    }

    public EntityDiscriminator getEntityDiscriminator(){
        return ed;
    }

    public void setEntityDiscriminator(EntityDiscriminator discrim){
        this.ed = discrim;
    }

    @Override
    public boolean equals(Object obj){
        // Base equality comes first: the name, ignoring case. Then the discriminators must match,
        // where two null discriminators count as matching.
        boolean superreturn = super.equals(obj);
        if(!superreturn){
            return false;
        }
        // This rejects a plain WmApiEntity that the base class would accept by name. Without it,
        // the cast below would fail.
        if(!(obj instanceof WmCommonEntity)){
            return false;
        }
        WmCommonEntity other = (WmCommonEntity) obj;
        if(ed == other.ed ||
                (ed != null && ed.equals(other.ed))){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int code = super.hashCode();
        if(ed != null)
        {
            // A null discriminator leaves the base hash unchanged. Equal objects, which must have
            // equal discriminators, therefore still hash alike.
            code += 31 * ed.hashCode();
        }
        return code;
    }

}
