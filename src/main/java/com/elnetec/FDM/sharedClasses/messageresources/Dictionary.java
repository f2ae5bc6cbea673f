/*
 * Looks up message text by key in a named ResourceBundle and can format it with MessageFormat. A
 * Dictionary holds only the bundle name, and each getMessage call loads the bundle through
 * ResourceBundle.getBundle. It returns null instead of throwing when the name is null or the
 * bundle or key is missing.
 */
package com.elnetec.FDM.sharedClasses.messageresources;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Dictionary {

	private String _bundleName = null;
	
	public Dictionary (String bundleName){
		_bundleName = bundleName;
	}
	
	public String getBundleName(){
		return _bundleName;
	}
	
	/*
	* Returns transliteration of key
	*/
	public String getMessage (String key) {
		return resolveKey(key, _bundleName);
	}

	/*
	* Returns formatted transliteration of key after parameter substitution
	*/
	public String getMessage (String key, Object[] parms) {
		return resolveKey(key, parms, _bundleName);
	}
	
	/**
	 * Replaces each {n} in place with parms[n].toString() and leaves the placeholder when n is out
	 * of range. For example, with "x{0}y" and parms {"AB"}, start=1 and end=4, so "0" parses to 0
	 * and the result is "xABy".
	 */
	private static StringBuffer resolveParms (Object[] parms, StringBuffer s) {
		boolean fndParm = false;
		int start = 0;
		int end = 0;
		int idx = 0;
		boolean done = false;

		// the loop ends when charAt runs past the end of the buffer
		while (!done) {
			char ch;
			try {
				ch = s.charAt(idx);
			}
			catch (IndexOutOfBoundsException e) {
				return s;
			}
			if (ch == '{') {
				fndParm = true;
				start=idx;
			}
			else if (ch == '}' && fndParm) {
				fndParm = false;
				end=idx+1;
				// The text between the braces must be a decimal integer, or Integer.parseInt
				// throws NumberFormatException.
				int i = Integer.parseInt (s.substring(start+1,end-1));
				if (parms != null && parms.length > i) {
					s.replace (start, end, parms[i].toString());
				}
			}
			idx++;
		}
		return s;
	}

	private static String resolveKey (String key, Object[] parms, String bundleName) {
		if (null != bundleName) {
			try {
				ResourceBundle rb = ResourceBundle.getBundle(bundleName);
				// Unlike the plain overload below, MessageFormat also treats single quotes in the
				// pattern as escape characters.
				return MessageFormat.format(rb.getString(key), parms);
			}
			catch (MissingResourceException e) {
                return null;
			}
		}
		else {
            return null;
		}
	}

	private static String resolveKey (String key, String bundleName) {
		if (null != bundleName) {
			try {
				ResourceBundle rb = ResourceBundle.getBundle(bundleName);
				return rb.getString(key);
			}
			catch (MissingResourceException e) {
                return null;
			}
		}
		else {
            return null;
		}
	}

}
