package com.elnetec.FDM.sharedClasses.messageresources;

/**
 * Constants for messages located in EngineDictionary.
 *
 */
public interface FDMExceptionConstants
{
	/**
	 * Resource file key constant: <code>EngineDictionary</code>
	 */
	public static final String 	DICTIONARY =						"com.elnetec.FDM.sharedClasses.messageresources.EngineDictionary";
	
	/**
	 * Resource file key constant: <code>40300</code>
	 */
	public static final int		ERROR_UNSUPPORTED_MASKING_FIELD_TYPE   		            = 40300;

	/**
	 * Resource file key constant: <code>40303</code>
	 */
	public static final int		OBJECT_VERSION_NEWER_THAN_ENGINE		            	 = 40303;

	/**
	 * Resource file key constant: <code>40304</code>
	 */
	public static final int		OBJECT_VERSION_OLDER_THAN_ENGINE		            	 = 40304;

}
