package com.elnetec.FDM.sharedClasses.cwexception;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Create an instance of Dictionary which can be used to translate unique keys into
 * country specific messages. To expand message text with parms, pass an array of parms
 * and add the parms to the message text as {X} where X = an element in the parm array.
 * Parameters are numbered starting with zero.
 * The bundle is declared at instantiation and kept at the class level. All translations 
 * requested thru one instance of Dictionary will be translated using the same bundle file.
 * A null bundle name avoids any bundle file access; lookups then return null.
 */
public class Dictionary {
	
	private String _bundleName = null;
	
	public Dictionary(String bundleName) {
		_bundleName = bundleName;
	}	
	
	public String getBundleName() {
		return _bundleName;
	}
	
	/**
	 * Plain lookup. The bundle text is returned as is, so "{0}" placeholders and doubled
	 * apostrophes stay in the result literally.
	 */
	public String getMessage(String key) {
		return resolveKey(key, _bundleName);
	}
	
	public String getMessage(String key, Object parms[]) {
		return resolveKey(key, parms, _bundleName) ;
	}
	
	private static StringBuffer resolveParms(Object parms[], StringBuffer s) {
		/** message text parms are given in the text as {x} where '{'
		* introduces a positional parameter that must be resolved and the x designates one of the
		* members in the parms array; zero is the first member. The parameter is substituted with
		* the provided value prior to returning the text */
		boolean fndParm = false;
		int start = 0;
		int end = 0;
		int idx = 0;
		boolean done = false;
		while (!done) {
			char ch;
			try {
				ch = s.charAt(idx);
			} catch (IndexOutOfBoundsException e) {
				return s;
			}
			if (ch == '{') {
				fndParm = true;
				start = idx;
			} else if ((ch == '}') && (fndParm)) {
				fndParm = false;
				end = idx + 1;
				int i = Integer.parseInt((s.substring(start + 1, end - 1)));
				if (parms != null && parms.length > i) {
					s.replace(start, end, parms[i].toString());
				}
			} 
			idx++;					
		}
		return s;
	}		
	
	private static String resolveKey(String key, Object parms[], String bundleName)  {
		String msg = null;
		// A null bundle name skips bundle access entirely, and the lookup returns null.
		if (bundleName != null) {
			ResourceBundle rb;
			try {
				// A missing bundle and a missing key both raise MissingResourceException, and both
				// end in a null result.
				rb = ResourceBundle.getBundle(bundleName);
				msg = rb.getString(key);
				// MessageFormat treats a single apostrophe in the bundle text as a quote, so a
				// literal apostrophe must be written as two. A null parms array leaves the
				// placeholders unreplaced.
				return MessageFormat.format(msg, parms);
			} catch (MissingResourceException e) {
				// do nothing with errors
			}
		}
		return null;
	}
	
	private static String resolveKey(String key, String bundleName)  {
		String msg = null;
		if (bundleName != null) {
			ResourceBundle rb;
			try {
				rb = ResourceBundle.getBundle(bundleName);
				msg = rb.getString(key);
				return msg;
			} catch (MissingResourceException e) {
				// do nothing with errors
			}
		}
		return null;
	}
}
