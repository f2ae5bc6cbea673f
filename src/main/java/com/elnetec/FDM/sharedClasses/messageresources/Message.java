package com.elnetec.FDM.sharedClasses.messageresources;

import com.elnetec.FDM.sharedClasses.serialization.IXMLSerializable;
import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLOutput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;
import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Message implements IXMLSerializable {
	private static final Logger logger = LogHelper.getRootLogger();

	private Dictionary _dict = null;
	int _key = 0;
	SerializableVector _parms = new SerializableVector();

	/**
	 * The bundle of the static lookups below, and the default of each Message's own bundle.
	 */
	private static final String _bundleName = "com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";
	/**
	 * The bundle this Message is looked up in; init and restoreGuts set it for this Message only.
	 */
	private String _dictionaryName = _bundleName;
	/**
	 * Cached on the first successful load of the static _bundleName, which does not change.
	 */
	private static ResourceBundle resourceBundle = null;

    /**
     * Creates a Message object form an XML-formatted String
     */
    public static Message fromXMLString (String p_xml)
        throws XMLSerializationException
    {
		Message msg = null;
        XMLInput in = new XMLInput(p_xml);
		msg = new Message();
        if (msg != null) msg.restoreGuts("Message", in);
        return msg;
    }

	public Message () {  }

	public Message (int key, Object parm, String bundleName) {
		Object[] parms = new Object[1];
		parms[0] = parm;
		init(key, parms, bundleName);
	}
	
	public Message (int key, Object parm1, Object parm2, String bundleName) {
		Object[] parms = new Object[2];
		parms[0] = parm1;
		parms[1] = parm2;
		init(key, parms, bundleName);
	}

	public static String getString(String key) {
		// Passes null args, so placeholders come back as literal {n} text while quotes are still
		// processed by MessageFormat.
		return getFormattedMessage(key, null);
	}

	public Message (int key, Object[] parms, String bundleName) {
		init(key, parms, bundleName);
	}

    /**
     * Creates an XML-formatted String representation of this Message
     */
    public String toXMLString ()
        throws XMLSerializationException
    {
        XMLOutput ostrm = new XMLOutput();
        ostrm.put("Message", this);
        return ostrm.getXMLString();
    }
	
	/**
	 * Returns formatted transliteration of _key after parameter substitution
	 */
	public String getMessage () {
		// The Dictionary uses this Message's bundle name in effect on the first getMessage call and
		// keeps it afterwards. A Message without parms returns its text without formatting.
		if (null == _dict) {
			_dict = new Dictionary(_dictionaryName);
		}
		if (!_parms.isEmpty()) {
			return _dict.getMessage(Integer.toString (_key), _parms.toArray());
		}
		else {
			return _dict.getMessage(Integer.toString (_key));
		}
	}
	
	/**
	 * Returns the key ID for this Message
	 */
	public int getKey () {
		return _key;
	}
	
	/**
	 * Sets the key ID for this Message
	 */
	public void setKey (int key) {
		_key = key;
	}
	
	/**
	 * Gets an iterator for the parms
	 */
	public Iterator parmsIterator () {
		return _parms.iterator();
	}
	
	/**
	 * Adds a parm to this Message
	 */
	public void addParm (Object parm) {
		_parms.add(parm);
	}
	
	/**
	 * Adds a set of parms to this Message
	 */
	public void addParms (Object[] parms) {
		for (int idx = 0; idx < parms.length; idx++) {
			_parms.add(parms[idx]);
		}
	}

	public String getObjectType() { return "MESSAGE"; }
	public void registerPackages() {}

	public void saveGuts (String name, XMLOutput out)
		throws XMLSerializationException
	{
		out.put(name + ".key", _key);
		out.put(name + ".parms", _parms);
		String code = System.getProperty("user.language");
		out.put(name + ".locale", code);
		out.put(name + ".dictionary", _dictionaryName);
	}

	public void updateGuts (String name, XMLOutput out)
		throws XMLSerializationException
	{
		return;
	}

	public void restoreGuts (String name, XMLInput in)
	   throws XMLSerializationException
	{
		// Uses the current key as the default when none is stored. The locale written by saveGuts
		// is not read back.
		_key = in.get(name + ".key", _key );
		try {
			_parms = (SerializableVector) in.get(name + ".parms");
		} catch (XMLSerializationException ex) {
			// FIND_NODE_ERROR means a message saved without parms, so the field keeps its current
			// value.
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		_dictionaryName = (String) in.get(name + ".dictionary");
	}

	private void init (int key, Object[] parms, String bundleName) {
		_key = key;
		if (null != parms) {
			_parms=new SerializableVector();
			for (int idx = 0; idx < parms.length; idx++) {
				// Each parm is stored as its toString() text, so formatting sees only strings, and
				// a null element is stored as the text "null".
				_parms.add(String.valueOf(parms[idx]));
			}
		}
		if (null != bundleName) {
			_dictionaryName = bundleName;
		}
	}

	/**
	 * Retrieves the resource bundle being used to retrieve messages
	 */
	public static ResourceBundle getResourceBundle()
	{
		if (resourceBundle == null)
		{
			try {
				// On failure resourceBundle stays null, so the lookup is tried again on the next
				// call.
				resourceBundle = ResourceBundle.getBundle(_bundleName);
			} catch (MissingResourceException ex) 	{
				StringBuffer sbuf = new StringBuffer ("Missing");
				sbuf.append(" resource bundle(").append(_bundleName).append(")");
				logger.log(Level.SEVERE, sbuf.toString());
			}
		}
		return resourceBundle;
	}

	/**
	 * Returns formatted message with substituted parameters for the given message id
	 * 
	 * @param key int resource key
	 * @param args Object[] arguments to be substituted into the message
	 */
	public static String getFormattedMessage(int key, Object[] args) {
		return getFormattedMessage("" + key, args);
	}

	/**
	 * Returns formatted message with substituted parameters for a string key. Useful if the message id is not a single integer value.
	 * 
	 * @param key String resource key
	 * @param args Object[] arguments to be substituted into the message
	 */
	public static String getFormattedMessage(String key, Object[] args) {
		// Returns null when the bundle or key is missing or formatting fails, so callers must
		// check for null.
		if (getResourceBundle() != null)
		{
			try {
				MessageFormat	fmt = new MessageFormat(getResourceBundle().getString(key));
				return fmt.format(args);
			} catch (MissingResourceException ex) {
				StringBuffer sbuf = new StringBuffer ("Missing");
				sbuf.append(" message key(").append(key).append(")");
				sbuf.append(" in bundle(").append(_bundleName).append(")");
				logger.log(Level.SEVERE, sbuf.toString(), ex);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Error retrieving message", ex);
			}
		}
		// return null instead of throwing an exception on an error
		return null;
	}
}
