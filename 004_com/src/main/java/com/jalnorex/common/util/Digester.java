/*
 * Folds ints and string hash codes into one 32-bit value: each input is rotated left by its own
 * low five bits and XORed into a value seeded from a fixed string's hash. Because XOR is
 * order-independent, the same inputs in any order give the same digest. The result can be read
 * whole, folded to 16 bits, or as four hex digits.
 */
package com.jalnorex.common.util;

public class                Digester {

    int _digest;

    public
    Digester() {
        String salt = "\nro\nbi\nn\t\n";
        _digest = salt.hashCode();
    }


    public void
    accumulate( int val ) {

        int significantBits = 5;
        int shiftMask = (1 << significantBits) - 1;
        // E.g. val 3 rotates by 3 to 24. When the low bits are 0, Java wraps the 32-bit right
        // shift to 0, but rotateMask is 0, so val passes unchanged.
        int leftShift = (val & shiftMask);
        int rightShift = 32 - leftShift;
        int rotateMask = (1 << leftShift) - 1;

        int better =
                ( val << leftShift) | ((val >> rightShift) & rotateMask);

         _digest ^= better;
    }

    public void
    accumulate( String newData ) {

        if ( newData == null ) { return; }

        this.accumulate( newData.hashCode() );
    }

    public int
    getDigest( ) {

        return _digest;
    }

    public int
    get16BitDigest( ) {

        return (_digest >>> 16) ^ (_digest & 0xFFFF);
    }

    public String
    get16BitDigestHex( ) {

        // Adding 0x10000 forces five hex digits, and dropping the first keeps four with leading
        // zeros, e.g. 0x2a gives 002a.
        return Integer.toString(get16BitDigest() + 0x010000, 16).substring(1);
    }
}
