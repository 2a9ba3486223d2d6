package com.jalnorex.common.model;

import java.util.StringTokenizer;

/**
 * WmTokenizer
 * Returns blank for empty tokens (i.e. '||' will return a "" vs. bypass the token)
 */
public class WmTokenizer {
	/**
	 * Delimiters come back as tokens, which is how empty fields between two delimiters are found.
	 */
	StringTokenizer _tokenizer = null;
	String _delimiters;

	public WmTokenizer(String s, String delims) {
		_delimiters = delims;
		_tokenizer = new StringTokenizer(s, delims, true);
	}


	/**
	 * With delims "|", the string "a||b" yields "a", "", "b". Once the tokens run out it returns
	 * "" rather than throwing.
	 */
	public String nextToken() {
		String result = "";
		if (_tokenizer.hasMoreTokens()) {
			result = _tokenizer.nextToken();
			// A lone delimiter here means the field was empty. A one-character field that is
			// itself a delimiter cannot be told apart from that.
			if ((result.length() == 1) && (_delimiters.indexOf(result) >= 0)) {
				result = "";
			} else {
				if (_tokenizer.hasMoreTokens()) {
					//Eat the delimiter token that follows a real token
					_tokenizer.nextToken();
				}
			}
			
		}
		return result;
	}

	public boolean hasMoreTokens() {
		return _tokenizer.hasMoreTokens();
	}

}
