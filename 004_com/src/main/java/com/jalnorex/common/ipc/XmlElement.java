/*
 * Models an XML element as a name, an attribute table, child elements and CDATA text, and renders
 * it to markup through toString. Queries build their wire form by adding attributes and children
 * and then calling toString, which recurses into each child. Collections are created lazily on
 * first add. Attribute values are written as given, so callers escape them with encodeXml first.
 */
package com.jalnorex.common.ipc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class XmlElement implements Serializable {
    private static final long serialVersionUID = -4291352088686269326L;
    
    protected String mName;
    protected Hashtable mAttributes;
    /**
     * mSubElements and mCdata stay null until something is added, and toString uses the two nulls
     * to choose a self-closing tag.
     */
    protected ArrayList mSubElements;
    protected ArrayList mCdata;
        
    public XmlElement() {
    	;;
    } // end of XmlElement()

    
    public XmlElement(String name) {
        mName = name;
    } // end of XmlElement()
    
    
    public void setType(String name) {
        mName = name;
    } // end of setType()
    
    
    /**
     * Both arguments must be non-null or IllegalArgumentException is raised, and adding the same
     * name twice replaces its earlier value.
     */
    public void addAttribute(String name, String value) {
        if (name == null) {
            throw new IllegalArgumentException(
                "Name is null for value " + value + 
                " when trying to addAttribute() for XmlElement " + this
            );
        }
        if (value == null) {
            throw new IllegalArgumentException(
                "Value is null for name " + name + 
                " when trying to addAttribute() for XmlElement " + this
            );
        }
        if (mAttributes == null) {
            mAttributes = new Hashtable();
        }
        
        mAttributes.put(name, value);
    } // end of addAttribute()
    

    public void addElement(XmlElement e) {
        if (mSubElements == null) 
            mSubElements = new ArrayList();
        mSubElements.add(e);
    } // end of addElement()
  
    /**
     * Replaces the five XML special characters with entities, so "a<b&c" becomes "a&lt;b&amp;c"; a
     * null argument throws NullPointerException.
     */
    public static String encodeXml(String str)
{
	StringBuffer sb=new StringBuffer();
	int len=str.length();

	for(int i=0;i<len;i++)		
		switch(str.charAt(i))
		{
		case '<' : sb.append("&lt;");break;
		case '>' : sb.append("&gt;");break;
		case '\''  : sb.append("&apos;");break;
		case '"' : sb.append("&quot;");break;
		case '&' : sb.append("&amp;");break;
		default: sb.append(str.charAt(i));break;
		}
	return sb.toString();
} // end of encodeXml() 
    public void addCdata(String cData) {
    	if (mCdata == null) {
    		mCdata = new ArrayList();
    	}
    	mCdata.add(cData);
    } // end of addCdata()

    
    /**
     * Searches only direct children, ignoring case, and returns the first match, or null when
     * there are no children or none match.
     */
    public XmlElement getElement(String name) {
        if (mSubElements == null) {
            return null;
        }
        int size = mSubElements.size();
        XmlElement elem = null;
        
        for (int i = 0; i < size; i++) {
            elem = (XmlElement)mSubElements.get(i);
            if (elem.mName.equalsIgnoreCase(name)) {
                return elem;
            }
        }
        return null;
    } // end of getElement()
    
    
    public String toString() {
        StringBuffer buff = new StringBuffer();
        
        StringBuffer temp = new StringBuffer();
        
        buff.append("<");
        buff.append(mName);
        
        if (mAttributes != null) {
            String prop = null;
            Enumeration keys = mAttributes.keys();
            
    		// Attribute order follows Hashtable enumeration, not insertion order.
    		while (keys.hasMoreElements()) {
    		    prop = (String)keys.nextElement();
    			buff.append(" ");
    			buff.append(prop);
    			buff.append("=\"");
    			buff.append(mAttributes.get(prop));
    			buff.append("\"");
    		}
        }
        
        if (mSubElements != null) {
            int size = mSubElements.size();
            for (int i = 0; i < size; i++) {
                temp.append("\n");
                temp.append(((XmlElement)mSubElements.get(i)).toString());
            }
        }

        // CDATA sections always come after all child elements, whatever order they were added in.
        if (mCdata != null) {
            int size = mCdata.size();
            for (int i = 0; i < size; i++) {
                temp.append("\n<![CDATA[");
                temp.append(mCdata.get(i));
                temp.append("]]>");
            }
        }
   
        // add end tag
    
        if (mSubElements == null && mCdata == null) {
            // With no children and no CDATA the element closes itself, as in <REQUEST
            // FeatureCode="X"/>; otherwise each child sits on its own line before the end tag.
            buff.append("/>");
        }
        else {
            buff.append(">");
            buff.append(temp.toString());
            buff.append("\n</");
            buff.append(mName);
            buff.append(">");
        }
        
        return buff.toString();
        
    } // end of toString()
    
} // end of XmlElement
