package com.elnetec.FDM.sharedClasses.cwexception;

/**
 * Exception that keeps its own cause. Throwable's printing reaches that cause through getCause, so
 * it is printed once after this exception's own stack trace, after a "Caused by:" line.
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
}
