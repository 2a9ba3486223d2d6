package com.caldazo.util;

import java.util.ArrayList;

/**
 * Splits text into the tokens between delimiter characters. Runs of delimiters count as one, so
 * no token is empty: with delimiters " ", "foo  2.1 " gives "foo" and "2.1".
 */
public class FastTokenizer {

    private final String delimiters;

    public FastTokenizer(String delimiters) {
        this.delimiters = delimiters;
    }

    public ArrayList parse(String text) {
        ArrayList tokens = new ArrayList();
        int len = text.length();
        // Holds -1 between tokens. Otherwise it holds the index where the current token began.
        int start = -1;
        for (int i = 0; i < len; i++) {
            if (delimiters.indexOf(text.charAt(i)) >= 0) {
                if (start >= 0) {
                    tokens.add(text.substring(start, i));
                    start = -1;
                }
            } else if (start < 0) {
                start = i;
            }
        }
        // A final token with no delimiter after it is added here. Empty text yields an empty list.
        if (start >= 0) {
            tokens.add(text.substring(start));
        }
        return tokens;
    }
}
