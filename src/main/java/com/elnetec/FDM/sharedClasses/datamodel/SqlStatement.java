/*
 * Holds a named SQL statement text and a comment, versioned through IVersionableEntry and
 * marshalled as a SQL_STATEMENT element. Unlike the other entries shown, its setters accept null
 * without touching the valid flag.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.DMVersionAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.EntryPropertyType_ENUM;
import com.elnetec.FDM.sharedClasses.entryholder.IVersionableEntry;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

public abstract class SqlStatement extends DataModelBaseWithXML implements IVersionableEntry
{
	public SqlStatement ()
	{
		super ();
	}

	/**
	 * Returned by getCurrentDMVersion. A freshly built statement has no stored version, so it
	 * reads as 0 against this value of 1.
	 */
	private static final Integer	CURRENT_VERSION	= new Integer(1);

	private Integer					_DMVersion;
	private String					_Name;
	private String					_Statement;
	/**
	 * Own comment field, shadowing DataModelBase's private one through the overriding accessors
	 * below.
	 */
	private String					_Comment;

	/**
	 * @return Returns the _DMVersion, or 0 if none is set.
	 */
	public Integer getDMVersion ()
	{
		// Example: before setDMVersion is called, or after setDMVersion(null), this returns 0
		// rather than null.
		return _DMVersion == null ? new Integer(0) : _DMVersion;
	}

	/**
	 * @param dmVersion
	 */
	public void setDMVersion (Integer dmVersion)
	{
		_DMVersion = dmVersion;
	}

	/**
	 * @return Returns the CURRENT_VERSION.
	 */
	public Integer getCurrentDMVersion ()
	{
		return SqlStatement.CURRENT_VERSION;
	}

	public String getName ()
	{
		return _Name;
	}

	public void setName (String _Name)
	{
		this._Name = _Name;
	}

	public String getStatement ()
	{
		return _Statement;
	}

	public void setStatement (String _Statement)
	{
		this._Statement = _Statement;
	}

	public String getComment ()
	{
		return _Comment;
	}

	public void setComment (String _Comment)
	{
		this._Comment = _Comment;
	}

	/**
	 * The DMVersion entry is a DMVersionAttribute marked NON_DISPLAYABLE, unlike the plain
	 * EntryAttribute entries after it. This class declares no children and no obsolete values.
	 */
	final static EntryAttribute[] entryAttributes = new EntryAttribute[]
	{
			new DMVersionAttribute("DMVersion", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("OID",true),
			new EntryAttribute("Name"),
			new EntryAttribute("Statement",true),
			new EntryAttribute("Comment")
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

	@Override
	public String getElementTag ()
	{
		return "SQL_STATEMENT";
	}
}
