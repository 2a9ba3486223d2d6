/*
 * Wraps a user name as a serializable key whose equality ignores letter case, with a hash code
 * built to agree with that comparison.
 */
package com.jalnorex.prospect.enterprise.folder.wrapper;

import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

public class WmUserKey
implements Serializable
{
    
    private static final long serialVersionUID = 3095131929973485175L;
    
    private String _userName;
    
    public WmUserKey(String userName) {
        _userName = userName;        
    }

    public String getName() {
        return _userName;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        if (null != other && other instanceof WmUserKey) {
            WmUserKey otherKey = (WmUserKey)other;
            // A key with a null name equals no other key, only itself through the identity check
            // above, even when the other name is also null.
            result = _userName != null ?
                _userName.equalsIgnoreCase(otherKey._userName) :
                false;
        }
        return result;
    }
    
    public int hashCode() {
        // A null name hashes to 0, which is harmless because such a key never equals a different
        // instance.
        int hash = 0;
        if (_userName != null) {
            // Case-folding before hashing keeps hashCode in step with the case-insensitive equals,
            // so "abc" and "ABC" hash alike.
            hash = WmHashUtil.makeCaseInsensitiveHashCode(_userName);
        }
        return hash;
    }
    
}
