package com.elnetec.FDM.sharedClasses.cwexception;

import com.elnetec.FDM.sharedClasses.messageresources.FDMClassesConstants;

/*
 * An extension of CWRuntimeException that carries the affected objects in the Parms
 * portion of the exception object. Uses FUTURE_EXCEPTION_TERMINATED unless another code is given.
 */
public class NewerObjectException extends CWRuntimeException {
	
	/**
	 * Keep this value fixed so that previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 2092006758465222136L;
	
	public NewerObjectException(Object parms[]) {
		// FUTURE_EXCEPTION_TERMINATED applies whenever only the affected objects are given.
		super(FDMClassesConstants.FUTURE_EXCEPTION_TERMINATED, parms);
	}
	
	public NewerObjectException(int errorCode, Object parms[], String bundleName) {
		super(errorCode, parms, bundleName);
	}
}
