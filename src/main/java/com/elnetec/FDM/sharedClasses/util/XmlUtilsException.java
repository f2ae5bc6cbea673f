/*
 * Checked exception that carries only a message and no cause.
 */
package com.elnetec.FDM.sharedClasses.util;

/**
 * Specificially thrown by XmlUtils methods.
 * 
 */
public class XmlUtilsException extends Exception {
    private static final long serialVersionUID = 3728112274413473311L;

	public XmlUtilsException(String msg) {
		super(msg);
	}
}
