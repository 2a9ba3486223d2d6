/*
 * Decodes configuration values. A value prefixed by @ENC@: is hex-decoded and passed through a
 * decoding cipher that is built on first use. Any other value is returned unchanged, and a value
 * that fails to decode becomes null.
 */
package com.caldazo.config.url;

import javax.crypto.Cipher;

final class DefaultPropertyDecoder implements PropertyDecoder, DefaultEncoderConstants{



    /**
     * Constructor for DefaultPropertyDecoder.
     */
    public DefaultPropertyDecoder() {
        super();
    }
    
    /* Cipher */
    private Cipher cipher = null;

    /**
     * @return Returns the cipher.
     */
    private synchronized Cipher getCipher() {
        // Built on the first call and reused afterwards; the synchronized method makes concurrent
        // first calls create only one cipher.
        if(cipher == null) {
            cipher = CipherFactory.getDecodingCipher();
        }
        return cipher;
    }

    public String decode(String name,String encoded) {
        if(encoded ==null) return null;
        if(encoded.startsWith("@ENC@:")) {
            String value ;
            try {
                // Any exception from building the cipher or from decrypting is swallowed here.
                value = new String(getCipher().doFinal(toBytes(encoded.substring("@ENC@:".length()))));         
            }catch (Exception e) {
                value = null;         
            }
            return value;
        }
        return encoded;
        
    }

    /**
     * Converts a hexadecimal string into bytes.
     */
    public static byte[] toBytes(String hexStr) {
        byte[] bytes = null;   
        if (hexStr != null){
            hexStr=hexStr.toUpperCase();
            int len = hexStr.length();
            bytes = new byte[len/2];
            int sPos=0;
            int bPos=0;
            while(sPos < len){
                char high=hexStr.charAt(sPos);
                char low=hexStr.charAt(sPos+1);
                int highVal=Character.digit(high, 16);
                int lowVal=Character.digit(low,16);
                // Each pair of digits makes one byte: "1F" gives 1*16+15 = 31.
                int value = ((highVal * 16) + lowVal);
                bytes[bPos]=(byte)value;
                sPos += 2;
                bPos ++;
            }
        }else {
            // A null string gives an empty array rather than null.
            bytes = new byte[0];
        }

        return bytes;
    }
}
