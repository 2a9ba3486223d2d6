/*
 * Extends the named Entity with a parent entity name, an image key and a reportable flag, which
 * defaults to true. It overrides neither equals, hashCode nor validate, so two instances with the
 * same name but different extra fields still compare equal and validate only on the name.
 */
package com.jalnorex.prospect.api.dictionary;

public class CommonEntity extends Entity {

    private static final long serialVersionUID = -1912783288504993244L;
    private String _parentEntityName;
    private String _imageKey;
    /**
     * Starts true, so a new entity is reportable until set otherwise.
     */
    private boolean _reportable = true;

    public CommonEntity() {
    }

    public String getImageKey() {
        return _imageKey;
    }

    public void setImageKey(String newImageKey) {
        _imageKey = newImageKey;
    }

    public String getParentEntityName() {
        return _parentEntityName;
    }

    public void setParentEntityName(String newParentEntityName) {
        _parentEntityName = newParentEntityName;
    }

    public boolean isReportable() {
        return _reportable;
    }

    public void setReportable(boolean newReportable) {
        _reportable = newReportable;
    }

    /**
     * Nests the inherited text in braces and prints null fields as the word null, giving for
     * example {{...entityName=CPU}, _parentEntityName=null, _imageKey=null, _reportable=true}.
     */
    public String toString() {
        String msg =
            new StringBuffer().append("{").append(super.toString()).append(", _parentEntityName=").append(_parentEntityName == null ? "null" :
                                                                                                          _parentEntityName).append(", _imageKey=").append(_imageKey ==
                                                                                                                                                           null ?
                                                                                                                                                           "null" :
                                                                                                                                                           _imageKey).append(", _reportable=").append(_reportable).append("}").toString();
        return msg;
    }
}
