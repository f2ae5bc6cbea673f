package com.elnetec.FDM.sharedClasses.messageresources;

/**
 * Constants for messages located in SharedClassesDictionary.
 */
public interface GenericClassesConstants
{
    /**
	 * Resource file key constant: <code>SharedClassesDictionary</code>
	 */
    public static final String DICTIONARY = "com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";

	/**
	 * Resource file key constant: <code>80409</code>
	 */
    public static final int FUTURE_VERSION_UNSUPPORTED = 80409;

	/**
	 * Resource file key constant: <code>80410</code>
	 */
    public static final int AUTOMIGRATE_WARNING = 80410;

	/**
	 * Resource file key constant: <code>80411</code>
	 */
    public static final int OVERLAY_BACKLEVEL_WARNING = 80411;

	/**
	 * Resource file key constant: <code>80412</code>
	 */
    public static final int FUTURE_LISTEDOBJECTS_UNSUPPORTED = 80412;

	/**
	 * Resource file key constant: <code>80413</code>
	 */
    public static final int BACKLEVEL_VERSION_WARNING = 80413;

	/**
	 * Resource file key constant: <code>80414</code>
	 */
    public static final int FUTURE_EXCEPTION_TERMINATED = 80414;

}
