/*
 * Describes one stored document: its foreign key, name, path, a dependent document's name and
 * path, a user name and optional permissions. Identity comes from the key when one is set;
 * otherwise it comes from name and path compared ignoring case. equals and hashCode follow the
 * same split so documents can serve as hash keys. makeFullName and makeParentName derive path
 * strings, and valid turns a message from validate into an exception.
 */
package com.jalnorex.prospect.enterprise.api.document;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

public class Document
    implements Serializable
{

	private static final long serialVersionUID = -6988880292463556883L;

	/**
	 * When non-null, this key alone decides equals and hashCode; clearing it switches identity to
	 * name and path.
	 */
	protected WmDocumentForeignKey _key;

    protected String _name;

    protected String _path;

    protected String _docDependName;

    protected String _docDependPath;

    protected String _userName;

    protected Permissions _permissions;

    public Document()
    {
    }

	/**
	 * Returns the same reference as getKey.
	 */
	public WmDocumentForeignKey fetchDocFk()
    {
        return _key;
    }

    public void clearKey() {
        _key = null;
    }

    public WmDocumentForeignKey getKey()
    {
        return _key;
    }

    public void setKey(WmDocumentForeignKey key)
    {
        _key = key;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getUserName()
    {
        return _userName;
    }

    public void setUserName(String userName)
    {
        _userName = userName;
    }

    public Permissions getPermissions()
    {
        return _permissions;
    }

    public void setPermissions(Permissions perm)
    {
        _permissions = perm;
    }

    /**
     * Creates an empty Permissions on the first call and stores it, so later calls and
     * getPermissions return that same object; getPermissions alone may return null.
     */
    public Permissions acquirePermissions()
    {
        if(_permissions == null)
            _permissions = new Permissions();
        return _permissions;
    }

    public void setPath(String path)
    {
        _path = path;
    }

    public String getPath()
    {
        return _path;
    }

    public void setDocDependName(String name)
    {
        _docDependName = name;
    }

    public String getDocDependName()
    {
        return _docDependName;
    }

    public void setDocDependPath(String path)
    {
        _docDependPath = path;
    }

    public String getDocDependPath()
    {
        return _docDependPath;
    }

    /**
     * If this key is null but the other's is set, the result is false. With both keys null, the
     * documents match only when this name and path are non-null and equal the other's ignoring
     * case, so two distinct documents missing either field are never equal.
     */
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(other instanceof Document)
        {
        	Document otherKey = (Document)other;
            if(_key != null)
                return _key.equals(otherKey._key);
            if(otherKey._key != null)
                return false;
            if(_name != null && _path != null && _name.equalsIgnoreCase(otherKey._name) && _path.equalsIgnoreCase(otherKey._path))
                return true;
        }
        return false;
    }

    public int hashCode()
    {
        if(_key != null)
            return _key.hashCode();
        if(_name != null && _path != null)
        {
            // Case-folding both parts keeps case-insensitive equal documents on the same hash,
            // e.g. "/A" and "/a".
            int result = WmHashUtil.makeCaseInsensitiveHashCode(_path);
            result = 31 * result + WmHashUtil.makeCaseInsensitiveHashCode(_name);
            return result;
        } else
        {
            // Every keyless document with a null name or path hashes to 0, which is consistent
            // with equals treating such documents as unequal.
            return 0;
        }
    }

    /**
     * Throws the message returned by validate when it is non-null; validate here always returns
     * null, so valid passes unless a subclass overrides validate.
     */
    public void valid()
        throws LocalizedException
    {
        LocalizedMessage lmsg = validate();
        if(lmsg != null)
            throw new LocalizedException(lmsg);
        else
            return;
    }

    public LocalizedMessage validate()
    {
        return null;
    }

    /**
     * Inserts a slash only when the path lacks a trailing one: path "/docs" or "/docs/" with name
     * "a.txt" both give "/docs/a.txt".
     */
    public String makeFullName()
    throws LocalizedException
    {
        if(_name == null)
            throw new LocalizedException("document.null_name");
        if(_path == null)
            throw new LocalizedException("document.null_path");
        if(_path.endsWith("/"))
            return (new StringBuffer()).append(getPath()).append(getName()).toString();
        else
            return (new StringBuffer()).append(getPath()).append("/").append(getName()).toString();
    }

    /**
     * Strips at most one trailing slash: "/docs/" gives "/docs", "/docs//" gives "/docs/", and "/"
     * gives an empty string.
     */
    public String makeParentName()
    throws LocalizedException
    {
        if(_path == null)
            throw new LocalizedException("document.null_path");
        if(_path.endsWith("/"))
            return _path.substring(0, _path.length() - 1);
        else
            return _path;
    }
}
