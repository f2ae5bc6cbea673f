/*
 * A named collection of Message objects, marshalled as an MSGSET element. A missing name reads as
 * the default LogMessages, while defaultedName still reports that no name was set. Setting a null
 * name or deleting the list clears the valid flag.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

import java.util.ArrayList;
import java.util.List;

public abstract class MessagesSet extends DataModelBaseWithXML
{

	public MessagesSet ()
	{
		super ();
	}

	private String				_Name;
	private static final String	DEFAULT_NAME	= "LogMessages";

	/**
	 * Initialised at declaration, so addMSG works on a new set without first calling emptyMSG.
	 */
	private List<Message>				_MSG = new ArrayList<Message>();

	public boolean defaultedName ()
	{
		// Returns true whenever the name is null, whether it was never set or was set to null,
		// even though getName then returns LogMessages.
		if (_Name == null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns the Abstract _Name.
	 * 
	 * @return The default value if NO attribute is found!
	 */
	public String getName ()
	{
		if (_Name == null)
		{
			return DEFAULT_NAME;
		}
		else
		{
			return _Name;
		}
	}

	/**
	 * Sets the Abstract _Name.
	 * @param _Name The _Name to set
	 */
	public void setName (String _Name)
	{
		this._Name = _Name;
		if (_Name == null)
		{
			// This only clears the flag. DataModelBase.setValid notifies the validation handler
			// when the status changes to valid, never when it changes to invalid.
			setValid (false);
		}
	}

	public List<Message> getMSG ()
	{
		return _MSG;
	}

	public void deleteMSG ()
	{
		_MSG = null;
		setValid (false);
	}

	public void emptyMSG ()
	{
		// Unlike deleteMSG, this leaves the valid flag unchanged.
		_MSG = new ArrayList<Message>();
	}

	final static EntryAttribute[] entryAttributes = new EntryAttribute[]
	{
			new EntryAttribute("OID",true),
			new EntryAttribute("Name",true)
	};

	final static EntryChild[] entryChildren = new EntryChild[]
	{ new EntryChild (Message.class, "getMSG", "setMSG", "addMSG") };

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
		return "MSGSET";
	}
	
	public void setMSG (List<Message> list)
	{
		_MSG = list;
	}
	
	public void addMSG (Message msg)
	{
		getMSG().add (msg);
	}	
}
