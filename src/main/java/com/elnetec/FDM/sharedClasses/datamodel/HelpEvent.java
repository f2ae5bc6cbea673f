package com.elnetec.FDM.sharedClasses.datamodel;

import java.util.EventObject;

/**
 * Event carrying a help source and whether help should be shown. showHelp defaults to false.
 */
public abstract class HelpEvent extends EventObject
{
	private static final long serialVersionUID = 1754650689438737080L;
	boolean showHelp;
	
	/**
	 * HelpEvent constructor.
	 * @param source java.lang.Object
	 */
	public HelpEvent(Object source)
	{
		super(source);
		showHelp = false;
	}
	/**
	 * HelpEvent constructor.
	 * @param source java.lang.Object
	 */
	public HelpEvent(
		Object source, boolean showHelp)
	{
		super(source);
		this.showHelp = showHelp;
	}
	/**
	 * Return the source of the help event
	 * @return Object
	 */
	public Object getSource()
	{
		// EventObject keeps source transient, so after deserialization this returns null.
		return source;
	}
	
	/**
	 * Return whether help should be shown
	 */
	public boolean getShowHelp()
	{
		return showHelp;
	}
}
