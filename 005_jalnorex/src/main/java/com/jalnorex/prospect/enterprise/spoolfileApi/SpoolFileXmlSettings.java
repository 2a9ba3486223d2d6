package com.jalnorex.prospect.enterprise.spoolfileApi;

import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.WmHashUtil;
import com.jalnorex.common.util.WmStringUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class is used to define the metadata that the XML parser uses to store
 * XML data into document fields.
 */
public class SpoolFileXmlSettings {

    /**
     * This class represents the top-level tag attribute name and value
     * information that identifies a specific page as associated with
     * some document type.
     */
    public static final class Attribute
        implements Comparable
    {
        /** Name of the attribute. */
        private String _name;
        /** The possible values of the attribute. */
        private Collection _values = new LinkedList();
        /** Get the name of the attribute. */
        public String getName() {
            return _name;
        }
        /** Set the name of the attribute. */
        public void setName(String name) {
            _name = name;
        }
        /** Get the possible values of the attribute. */
        public Collection getValues() {
            // Returns the live list, so callers that change it also change this attribute's
            // equality and hash.
            return _values;
        }
        /** Add a possible value for the attribute. */
        public void addValue(String value) {
            _values.add(value);
        }
        /** Check for equality. */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o instanceof Attribute) {
                Attribute other = (Attribute)o;
                // Both the name and the full list of values, in order, must match.
                return WmCollections.areEqual(
                    new Object[] { _name, _values },
                    new Object[] { other._name, other._values } );
            } else {
                return false;
            }
        }
        /** Get a hash code for this attribute. */
        public int hashCode() {
            return WmHashUtil.makeHashCode(_name, _values);
        }
        /** Compare to some other object. */
        public int compareTo(Object o) {
            Attribute other = (Attribute)o;
            // Orders by name only, so attributes with equal names compare as 0 whatever their
            // values.
            return this._name.compareTo(other._name);
        }
        /** Get a string representation of this attribute for debugging. */
        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf
                .append("Attribute { name=")
                .append(WmStringUtil.nvl(_name))
                .append(", values=(")
                .append(WmCollections.collectionToString(_values, ", "))
                .append(") }");
            return buf.toString();
        }
    }
    
    /**
     * This class encapsulates some VI field information.
     */
    public static final class Field
        implements Comparable
    {
        /** The relative position in the VI group (used for sorting). */
        private int _ordinal = 0;
        /** Name of the field. */
        private String _name;
        /**
         * The XML path containing the comment for which this
         * field is used, if appropriate.
         */
        private String _commentName;
        /** 
         * The comment for which this field is used, if
         * appropriate.
         */
        private String _comment;
        /** Get the comment. */
        public String getComment() {
            return _comment;
        }
        /** Set the comment. */
        public void setComment(String comment) {
            _comment = comment;
        }
        /** Get the comment name. */
        public String getCommentName() {
            return _commentName;
        }
        /** Set the comment name. */
        public void setCommentName(String name) {
            _commentName = name;
        }
        /**
         * The ordinal sets the sort position; it defaults to 0.
         */
        public int getOrdinal() {
            return _ordinal;
        }
        public void setOrdinal(int ordinal) {
            _ordinal = ordinal;
        }
        /** Get the name of this field. */
        public String getName() {
            return _name;
        }
        /** Set the name of this field. */
        public void setName(String name) {
            _name = name;
        }
        /** Check for equality. */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o instanceof Field) {
                Field other = (Field)o;
                // All four properties take part. The ordinal is boxed so it can be compared
                // alongside the strings.
                return WmCollections.areEqual(
                    new Object[] { new Integer(_ordinal), _name, _commentName, _comment },
                    new Object[] { new Integer(other._ordinal), other._name, other._commentName, other._comment } );
            } else {
                return false;
            }
        }
        /** Get a hash code for this field. */
        public int hashCode() {
            int h = _ordinal;
            h = 31 * h + (_name == null ? 0 : _name.hashCode());
            h = 31 * h + (_commentName == null ? 0 : _commentName.hashCode());
            h = 31 * h + (_comment == null ? 0 : _comment.hashCode());
            return h;
        }
        /** Compare to some other object. */
        public int compareTo(Object o) {
            Field other = (Field)o;
            // Orders by ordinal alone; fields sharing an ordinal compare as 0 even when their
            // names differ.
            return this._ordinal == other._ordinal ? 0 : (this._ordinal < other._ordinal ? -1 : 1);
        }
        /** Get a string representation of this field for debugging. */
        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf
                .append("Field { ordinal=")
                .append(_ordinal)
                .append(", name=\"")
                .append(WmStringUtil.nvl(_name))
                .append("\", commentName=\"")
                .append(WmStringUtil.nvl(_commentName))
                .append("\", comment=\"")
                .append(WmStringUtil.nvl(_comment))
                .append("\" }");
            return buf.toString();
        }
    }

    /**
     * Identifying attributes that can be used to identify page that belong 
     * to the document type which has these settings.
     */
    private Collection _attributes;

    /**
     * Get the read-only identifying attributes that can be used for this
     * document type.
     */
    public Collection getAttributes() {
        // With no attributes set, this returns an empty list rather than null.
        if (_attributes == null) return Collections.EMPTY_LIST;
        // The view is read-only but live: later adds show through it.
        return Collections.unmodifiableCollection(_attributes);
    }

    /**
     * Set the identifying attributes that can be used for this
     * document type.
     */
    public void setAttributes(Collection attributes) {
        // Stores the caller's collection as given, so a later addAttribute writes into that same
        // collection.
        _attributes = attributes;
    }

    /**
     * Add an identifying attribute that can be used for this
     * document type.
     */
    public void addAttribute(Attribute attr) {
        // The list is created lazily on the first add.
        if (_attributes == null) {
            _attributes = new LinkedList();
        }
        _attributes.add(attr);
    }

    /**
     * Gets the attribute with the given name from _attributes
     * by a linear search.
     *
     * @param attributeName
     *      the attribute to retrieve from _attributes
     *
     */
    public Attribute getAttribute(String attributeName) {
        // A null name, or no attributes at all, yields null.
        if (attributeName == null || _attributes == null) {
            return null;
        }
        
        Iterator it = _attributes.iterator();
        Attribute attr;
        while ( it.hasNext() ) {
            attr = (Attribute)it.next();
            // Returns the first attribute with a matching name; any later duplicate with the same
            // name is never found.
            if ( attributeName.equals( attr.getName() ) ) {
                return attr;
            }
        }
        
        return null;
    }
    
    /**
     * The fields that are used for the data within this
     * document type.
     */
    private Collection _fields;
    
    public Collection getFields() {
        // The same rules as getAttributes apply: empty when unset, read-only but live otherwise.
        if (_fields == null) return Collections.EMPTY_LIST;
        return Collections.unmodifiableCollection(_fields);
    }

    /**
     * Stores the caller's collection as given; addField appends to it.
     */
    public void setFields(Collection fields) {
        _fields = fields;
    }

    public void addField(Field field) {
        if (_fields == null) {
            _fields = new LinkedList();
        }
        _fields.add(field);
    }
}
