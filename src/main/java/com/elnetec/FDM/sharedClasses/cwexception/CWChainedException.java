package com.elnetec.FDM.sharedClasses.cwexception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Exception that keeps its own cause and prints it after its own stack trace.
 */
public class CWChainedException extends Exception {
	private static final long serialVersionUID = 6953025210310168158L;

	/**
	 * Held here rather than passed to Exception's constructors, which is why getCause and
	 * initCause below are overridden to use this field.
	 */
	private Throwable _cause = null;

	/**
	 * Default constructor
	 */
	public CWChainedException() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 *          Exception message
	 */
	public CWChainedException(String message) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param cause
	 *          Root cause
	 */
	public CWChainedException(Throwable cause) {
		super();
		_cause = cause;
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 *          Exception message
	 * @param cause
	 *          Root cause
	 */
	public CWChainedException(String message, Throwable cause) {
		super(message);
		_cause = cause;
	}

	public Throwable getCause() {
		return _cause;
	}

	/**
	 * Replaces any earlier cause on every call, without Throwable's one-time check, and returns
	 * this exception as Throwable.initCause does.
	 */
	public Throwable initCause(Throwable cause) {
		_cause = cause;
		return this;
	}

	/**
	 * Prints this trace first, then the cause's trace once, after a "Caused by:" line. Throwable's
	 * printing reaches the cause through getCause.
	 */
	public void printStackTrace() {
		super.printStackTrace();
	}

	public void printStackTrace(PrintStream ps) {
		super.printStackTrace(ps);
	}

	public void printStackTrace(PrintWriter pw) {
		super.printStackTrace(pw);
	}
}
