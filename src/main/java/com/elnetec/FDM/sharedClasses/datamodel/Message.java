package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

/**
 * A named message text, written as a MSG element with OID, Name and MsgText attributes.
 */
public abstract class Message extends DataModelBaseWithXML
{

	public Message ()
	{
		super ();
	}

	private String	_Name;
	private String	_MsgText;

	/**
	 * Returns the Abstract _Name.
	 * 
	 * @return String
	 */
	public String getName ()
	{
		return _Name;
	}

	/**
	 * Returns the _MsgText.
	 * 
	 * @return String
	 */
	public String getMsgText ()
	{
		return _MsgText;
	}

	/**
	 * Sets the Abstract _Name.
	 * @param _Name The _Name to set
	 */
	public void setName (String _Name)
	{
		this._Name = _Name;
		// A null value clears the valid flag. A non-null one does not set it again; only
		// validate() or setValid() restore it. setMsgText below works the same way.
		if (_Name == null)
		{
			setValid (false);
		}
	}

	/**
	 * Sets the _MsgText.
	 * @param _MsgText The _MsgText to set
	 */
	public void setMsgText (String _MsgText)
	{
		this._MsgText = _MsgText;
		if (_MsgText == null)
		{
			setValid (false);
		}
	}

	final static EntryAttribute[] entryAttributes = new EntryAttribute[]
	{
			new EntryAttribute("OID",true),
			new EntryAttribute("Name",true),
			new EntryAttribute("MsgText")
	};

	final static EntryChild[] entryChildren = new EntryChild[]
	{};

	final static ObsoleteValue[] obsoleteValues = new ObsoleteValue[]
	{};

	public EntryAttribute[] getEntryAttributes ()
	{
		return entryAttributes;
	}

	public EntryChild[] getEntryChildren ()
	{
		return entryChildren;
	}

	public ObsoleteValue[] getObsoleteValues ()
	{
		return obsoleteValues;
	}

	public String getElementTag ()
	{
		return "MSG";
	}
}
