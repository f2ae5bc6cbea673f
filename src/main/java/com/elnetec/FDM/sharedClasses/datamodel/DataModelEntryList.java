/*
 * Holds a named, commented, ordered list of data model entries that marshals as a
 * DATA_MODEL_ENTRY_LIST element. Its attribute and child descriptors tell the shared entry-holder
 * code which properties and which list to process. The list can be replaced, emptied or removed.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.EntryPropertyType_ENUM;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

import java.util.ArrayList;
import java.util.List;

public abstract class DataModelEntryList extends DataModelBaseWithXML
{
	public DataModelEntryList ()
	{
		super ();
		// This runs after the base constructor has already assigned a fresh OID, so every new list
		// starts out empty rather than null.
		_ENTRY = new ArrayList<IDataModelEntry>();
	}

	private String		_Name;
	/**
	 * Shadows the base class's private comment field; the overriding accessors below read and
	 * write this one instead.
	 */
	private String		_Comment;
	private List<IDataModelEntry>	_ENTRY;

	public String getName ()
	{
		return _Name;
	}


	public void setName (String _Name)
	{
		this._Name = _Name;
	}
	
	
	/**
	 * Gets the _Comment.
	 * 
	 * @return The _Comment
	 */
	public String getComment ()
	{
		return _Comment;
	}

	/**
	 * Sets the _Comment.
	 * 
	 * @param comment
	 *            The _Comment to set
	 */
	public void setComment (String comment)
	{
		_Comment = comment;
	}

	public List<IDataModelEntry> getDATAMODELENTRY ()
	{
		return _ENTRY;
	}

	public void deleteDATAMODELENTRY ()
	{
		// After this call, addDataModelEntry throws NullPointerException until emptyDATAMODELENTRY
		// or setDATAMODELENTRY supplies a list again.
		_ENTRY = null;
	}

	public void emptyDATAMODELENTRY()
	{
		_ENTRY = new ArrayList<IDataModelEntry> ();
	}

	final static EntryAttribute[] entryAttributes = new EntryAttribute[]
	{
			new EntryAttribute("OID",true),
			new EntryAttribute("Name",true),
			new EntryAttribute("Comment")
	};
	
	/**
	 * The method names given as strings match the accessors declared in this class, so renaming
	 * one of those methods means editing its string too.
	 */
	final static EntryChild[] entryChildren = new EntryChild[]
	{ new EntryChild (IDataModelEntry.class, "getDATAMODELENTRY", "setDATAMODELENTRY", "addDataModelEntry", true, EntryPropertyType_ENUM.NON_DISPLAYABLE)};

	// Required interface methods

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
		return "DATA_MODEL_ENTRY_LIST";
	}
	
	public void setDATAMODELENTRY (List<IDataModelEntry> list)
	{
		_ENTRY = list;
	}
	
	public void addDataModelEntry (IDataModelEntry entry)
	{
		getDATAMODELENTRY().add (entry);
	}
}
