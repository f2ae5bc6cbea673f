package com.elnetec.FDM.sharedClasses.entryholder;

import com.elnetec.FDM.sharedClasses.cwexception.CWRuntimeException;

import java.lang.reflect.Method;

/**
 *
 * Holder for entry attribute/child obsolescence.
 * 
 */
public class ObsoleteValue {
	
	/**
	 * 
	 * The XML structure element (either an attribute or a child element) that has been
	 * made obsolete.
	**/
	private String xmlName = null;
	
	/**
	 * 
	 * The final version of Data Model at which this update would have
	 *   been used.
	**/
	private Integer lastVersion = null;
	
	/**
	 * 
	 * Method on the implementor to call to transform the old value to a new value.
	**/
	private String conversionMethod = null;
	
	/**
	 * 
	 * Constructor
	 * @param name
	 * @param version
	 * @param method
	**/
	public ObsoleteValue (
		String name,
		Integer version,
		String method) {
		
		init (name, version, method);
	}
	
	/**
	 * 
	 * Initalizes this object
	 * @param name
	 * @param version
	 * @param method
	**/
	private void init (
		String name,
		Integer version,
		String method) {
		
		setXMLName (name);
		setLastVersion (version);
		setConversionMethod (method);
	}

	public String getConversionMethod() {
		return conversionMethod;
	}

	private void setConversionMethod(String string) {
		conversionMethod = string;
	}

	public Integer getLastVersion() {
		return lastVersion;
	}

	private void setLastVersion(Integer i) {
		lastVersion = i;
	}

	public String getXMLName() {
		return xmlName;
	}

	private void setXMLName(String string) {
		xmlName = string;
	}
	
	/**
	 * 
	 * @param oldValue
	 * @param owner
	 * @return the updated value
	**/
	public Object convertObsoleteValue (
		Object oldValue,
		IEntryHolder owner) {
		
		Object ret = null;
		// With no conversion method or no owner, null is returned and the old value is dropped.
		if (getConversionMethod() != null && owner != null) {
		
			try {
				// The method is matched on the exact runtime class of oldValue, with no superclass
				// widening. A null oldValue throws inside the try and is reported like any other
				// failure.
				Class[] parmTypes = new Class[] { oldValue.getClass() };
				Method m = owner.getClass().getMethod(
					getConversionMethod(),
					parmTypes);
				
				ret = m.invoke (
					owner, 
					oldValue);
			}
			catch (Exception ex) {
				// Lookup, access and invocation failures are all rethrown as CWRuntimeException
				// code 80000, with the method name as the only argument.
				Object[] args = {getConversionMethod()};
			    throw (new CWRuntimeException(80000, args, ex));
			}
		}
		return ret;
	}
}
