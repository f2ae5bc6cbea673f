package com.elnetec.FDM.sharedClasses.serialization;

import com.elnetec.FDM.sharedClasses.cwexception.CWException;

/**
 * The type XMLSerializationException provides exceptions for the XML Serializable classes.
 * 
 */
public class XMLSerializationException extends CWException {

	/**
	 * Each code travels to CWException together with RESOURCE, which names the message resource.
	 */
	public static final short REGISTRATION_ERROR = 1;
	public static final short FIND_NODE_ERROR = 2;
	public static final short DOM_CONSTRUCT_ERROR = 3;
	public static final short XML_FILE_OPEN_ERROR = 4;
	public static final short MISC_ERROR = 5;
	public static final short ASSOC_CLASS_ERROR = 6;	
	public static final short MISSING_ATTR_ERROR = 7;

	private static final String RESOURCE =
		"com.elnetec.FDM.sharedClasses.serialization.XMLSerializationResource"; //$NON-NLS-1$

	/**
	 * The constructor for the exceptions within the serialization package.
	 * 
	 * @param errorCode The error code specific to this subsystem.
	 * @param parms The parameters to substitute into error message.
	 * @param cause An exception that may have triggered this exception.
	 */
	public XMLSerializationException(short errorCode, Object[] parms, CWException cause) {
		// The cause must be a CWException, so callers pass other failures, such as an IOException,
		// as message parameters instead.
		super(errorCode, parms, cause, RESOURCE, null);
	}

	/**
	 * The constructor for the exceptions within the serialization package.
	 * 
	 * @param errorCode The error code specific to this subsystem.
	 * @param parms The parameters to substitute into error message.
	 */
	public XMLSerializationException(short errorCode, Object[] parms) {
		// Used when there is no cause to chain.
		super(errorCode, parms, null, RESOURCE, null);
	}
}
