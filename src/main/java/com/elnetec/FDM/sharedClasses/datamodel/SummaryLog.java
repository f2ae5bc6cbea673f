/*
 * A versioned summary log holding a name, a user name and one MessagesSet, marshalled as a
 * SUMMARY_LOG element. Setting any of these three to null clears the valid flag. Unlike the other
 * classes shown here, it is concrete and can be constructed directly.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.DMVersionAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.EntryPropertyType_ENUM;
import com.elnetec.FDM.sharedClasses.entryholder.IVersionableEntry;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

public class SummaryLog extends DataModelBaseWithXML implements IVersionableEntry
{
	public SummaryLog ()
	{
		super ();
	}

	private static final Integer	CURRENT_VERSION	= new Integer(1);
	
	/**
	 * Null until set. While it is null, getDMVersion answers 0 and getCurrentDMVersion answers 1.
	 */
	private Integer					_DMVersion;
	private String					_Name;
	private String					_UserName;
	/**
	 * MessagesSet is abstract, so this field holds an instance of some subclass. Because that
	 * instance is a DataModelBase, DataModelBase.clone sets its parent to the copy.
	 */
	private MessagesSet				_MSGSET;

	/**
	 * @return Returns the _DMVersion, or 0 if none is set.
	 */
	public Integer getDMVersion ()
	{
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
		return SummaryLog.CURRENT_VERSION;
	}

	public String getName ()
	{
		return _Name;
	}

	public void setName (String _Name)
	{
		this._Name = _Name;
		if (_Name == null)
		{
			setValid (false);
		}
	}

	public String getUserName ()
	{
		return _UserName;
	}

	public void setUserName (String _UserName)
	{
		this._UserName = _UserName;
		if (_UserName == null)
		{
			setValid (false);
		}
	}

	public MessagesSet getMSGSET ()
	{
		return _MSGSET;
	}

	public void setMSGSET (MessagesSet _MSGSET)
	{
		this._MSGSET = _MSGSET;
		if (_MSGSET == null)
		{
			// This only clears the flag. Assigning a non-null set later does not make the log
			// valid again; that needs setValid or validate.
			setValid (false);
		}
	}

	final static EntryAttribute[] entryAttributes = new EntryAttribute[]
	{
			new DMVersionAttribute("DMVersion", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("OID"),
			new EntryAttribute("Name"), new EntryAttribute("UserName") };

	/**
	 * A single-valued child: only a getter and a setter are named, with no add method, matching
	 * the single _MSGSET field.
	 */
	final static EntryChild[] entryChildren = new EntryChild[]
	{ new EntryChild (MessagesSet.class, "getMSGSET", "setMSGSET") };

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
		return "SUMMARY_LOG";
	}
}
