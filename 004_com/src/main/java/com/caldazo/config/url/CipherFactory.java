package com.caldazo.config.url;

import javax.crypto.Cipher;

/**
 * Source of the cipher that decodes "@ENC@:" property values. No decoding key exists in this
 * installation, so no cipher can be made: DefaultPropertyDecoder then yields null for such values
 * and passes plain values unchanged.
 */
final class CipherFactory {

    private CipherFactory() {
    }

    /**
     * Always throws IllegalStateException; a caller that does not catch it fails on any encoded
     * value.
     */
    static Cipher getDecodingCipher() {
        throw new IllegalStateException("No decoding key is available for encoded property values");
    }
}
