package com.jalnorex.common.ipc;

import java.io.UnsupportedEncodingException;

/**
 * Class providing the password form sent to the dataserver on login.
 * No real encryption is performed: a non-empty password is replaced
 * by a fixed placeholder.
 */
public class FxDataServerPasswordEncryptor {
    /**
     * Null stays null and an empty password stays empty; any other value becomes "-".
     */
    public static final String encrypt(final String pwd) {
    	if(pwd==null)
            return null;
    	else if(pwd.length()==0)
            return pwd;
        return "-";
    }
    
    /**
     * Ignores its argument and always returns "-".
     */
    public static final String doEncrypt(byte[] password) throws UnsupportedEncodingException {
    	return "-";
    }
}
