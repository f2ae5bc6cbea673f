/*
 * Two communication protocol choices, TCP and FILESYSTEM, kept as constants behind a private
 * constructor; toString returns the exact text parse accepts.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public final class CommProtocol_ENUM
{
	private String _CommProtocol_ENUM;

	private CommProtocol_ENUM(String text)
	{
		_CommProtocol_ENUM = text;
	}

	public final static CommProtocol_ENUM TCP = new CommProtocol_ENUM("TCP");
	public final static CommProtocol_ENUM FILESYSTEM = new CommProtocol_ENUM("FILESYSTEM");

	/**
	 * Case-sensitive exact match, so "tcp" throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static CommProtocol_ENUM parse(String text)
	{
		if (text.equals("FILESYSTEM"))
		{
			return FILESYSTEM;
		}
		else if (text.equals("TCP"))
		{
			return TCP;
		}
		else
		{
			throw new IllegalArgumentException("  Value: \"" + text + "\" is not an accepted CommProtocol_ENUM value.");
		}
	}

	public String toString()
	{
		return _CommProtocol_ENUM;
	}
}
