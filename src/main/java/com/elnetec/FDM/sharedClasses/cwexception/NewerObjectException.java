package com.elnetec.FDM.sharedClasses.cwexception;

/*
 * An extension of CWRuntimeException that carries the affected objects in the Parms
 * portion of the exception object. Uses error code 80414 unless another code is given.
 */
public class NewerObjectException extends CWRuntimeException {
	
	/**
	 * Keep this value fixed so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 2092006758465222136L;
	
	public NewerObjectException(Object parms[]) {
		// Error code 80414 applies whenever only the affected objects are given.
		super(80414, parms);
	}
	
	public NewerObjectException(int errorCode, Object parms[], String bundleName) {
		super(errorCode, parms, bundleName);
	}
}
