package com.jalnorex.prospect.api.document;

import java.io.Serializable;

/**
 * A named string property of a document or folder.
 */
public class DocumentProperty implements Serializable {
    /**
     * Fixed so that serialized properties stay readable across recompiles. Change it only when the
     * serialized form is meant to break.
     */
    private static final long serialVersionUID = 3141006523713584671L;

    private String _name;
    private String _value;

    /**
     * Public constructor, for use by reflection and other forms of bean
     * instantiation.
     */
    public DocumentProperty() {
    }

    public DocumentProperty(String name, String value) {
        _name = name;
        _value = value;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String value) {
        _value = value;
    }

    public String toString() {
        // A null name or value prints as the text null.
        return _name + "=" + _value;
    }
}
