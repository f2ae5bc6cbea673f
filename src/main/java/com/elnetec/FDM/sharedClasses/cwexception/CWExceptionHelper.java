/*
 * Resolves and flattens messages for chains of ICWException objects. getMessage gives one
 * exception's text, from its stored message or else a dictionary lookup by error code. The chain
 * methods walk getCause links, and SQLException next-exception links, to build lists of wrapper
 * exceptions or of message strings. One shared instance, returned by getInstance, keeps no state
 * beyond itself, so each call works only on the exceptions passed in.
 */
package com.elnetec.FDM.sharedClasses.cwexception;

import com.elnetec.FDM.sharedClasses.messageresources.Message;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CWExceptionHelper {

	public static final String ERROR_MSG_NOT_FOUND = "Could not find message!";
    private static CWExceptionHelper instance = null;
    
	private CWExceptionHelper() {
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static CWExceptionHelper getInstance() {
		if (instance == null) {
			instance = new CWExceptionHelper();
		}
		return instance;
	}
	
	/**
	 * Make a "deep" copy of source into target, including the cause.
	 * 
	 * @param target  Exception receiving the copied values
	 * @param source  Exception to copy from
	 */
	public void copy(ICWException target, ICWException source) {
		// shallowCopy never touches the cause, so the cause is set separately afterwards. When the
		// target is a CWRuntimeException, setCause goes through initCause, which refuses a second
		// cause.
		shallowCopy(target, source);
		target.setCause(source.getCause());
	}

	/**
	 * Make a "shallow" copy of source into target.  The cause field is left unaffected.
	 * 
	 * @param target  Exception receiving the copied values
	 * @param source  Exception to copy from
	 */
	public void shallowCopy(ICWException target, ICWException source) {
		// For CWRuntimeException, whose getters and setters pass the field itself, the parms,
		// objIDs and extraMessages vectors end up shared by source and target rather than
		// duplicated.
		target.setDictionary(source.getDictionary());
		target.setBundleName(source.getBundleName());
		target.setParms(source.getParms());
		target.setErrorCode(source.getErrorCode());
		target.setLevel(source.getLevel());
		target.setMsg(source.getMsg());
		target.setExtraMessages(source.getExtraMessages());
		target.setObjIDs(source.getObjIDs());
		target.setTimeStamp(source.getTimeStamp());
		target.setDetailedMessage(source.getDetailedMessage());
	}
	
	/**
	 * A stored msg always wins. Otherwise a dictionary for bundleName is created once and cached
	 * on the exception, so later calls with another bundleName still use that first dictionary.
	 * The error code is the key, so code 42 looks up "42", with parms passed as an array when
	 * present.
	 */
	public String getMessage(ICWException excep, String bundleName) {
		if (excep.getMsg() != null) {
			return excep.getMsg();
		}
		if (excep.getDictionary() == null) {
			excep.setDictionary(new com.elnetec.FDM.sharedClasses.messageresources.Dictionary(bundleName));
		}
		if (excep.getParms() != null) {
			return excep.getDictionary().getMessage(Integer.toString(excep.getErrorCode()),
							excep.getParms().toArray());
		} else {
			return excep.getDictionary().getMessage(Integer.toString(excep.getErrorCode()));
		}
	}

	public List<ICWException> getChainedExceptions(ICWException excep) {
		// A cause that is not an ICWException borrows the stamp of the exception before it.
		String prevTimeStamp = excep.getTimeStamp();
		ICWException newExcep = null;
		ArrayList<ICWException> objLst = new ArrayList<ICWException>();
		try {
			// Every entry is built by excep's own createWrapperException, and the first is a copy
			// of excep itself. Because the copies are shallow, no entry carries a cause.
			newExcep = excep.createWrapperException();
			shallowCopy(newExcep, excep);
			objLst.add(newExcep);
			Throwable cause = excep.getCause();
			while (cause != null) {
				if (cause instanceof ICWException) {
					newExcep = excep.createWrapperException();
					shallowCopy(newExcep, (ICWException)cause);
					objLst.add(newExcep);
					prevTimeStamp = ((ICWException)cause).getTimeStamp();
					cause = ((ICWException)cause).getCause();
				} else {
					// A foreign throwable has no dictionary data, so its resolved text and its
					// full printed stack trace are stored on the wrapper instead.
					String msg = getMessageFromCause(cause);
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					cause.printStackTrace(pw);
					newExcep = excep.createWrapperException();
					newExcep.setMsg(msg);
					newExcep.setDetailedMessage(sw.toString());
					newExcep.setTimeStamp(prevTimeStamp);
					objLst.add(newExcep);
					// Only SQLException continues the walk, through its next exception; any other
					// foreign throwable ends it without following its own getCause. Example:
					// excep, then an ICWException cause, then an SQLException with one next
					// exception gives four entries.
					if (cause instanceof SQLException) {
						cause = ((SQLException)cause).getNextException();
					} else {
						cause = null;
					}
				}
			}
		} catch (SecurityException e2) {
		} 

		// If a SecurityException interrupts the walk, the entries built so far are returned.
		return objLst;
	}

	/**
	 * Unlike the other chain methods, this follows getCause for every throwable and uses each
	 * one's plain getMessage.
	 */
	public List<String> getChainedMessages(ICWException excep) {
		ArrayList<String> msgLst = new ArrayList<String>();
		msgLst.add(excep.getMessage());
		if (excep.getMessageCount() > 0) {
			Iterator iter = excep.getMessages();
			while (iter.hasNext()) {
				Message msg = (Message)iter.next();
				msgLst.add(msg.getMessage());
			}
		}
		Throwable cause = excep.getCause();
		while (cause != null) {
			String msg = cause.getMessage();
			if (msg == null) {
				msg = cause.toString();
				if (msg == null) {
					msg = ERROR_MSG_NOT_FOUND;
				}
			}
			msgLst.add(msg);
			cause = cause.getCause();
		}
		return msgLst;
	}

	/**
	 * Entries read "code:message", so error code 42 with text "Disk full" gives "42:Disk full".
	 * Extra messages use their key instead of a code.
	 */
	public List<String> getChainedMessagesWithCodes(ICWException excep) {
		StringBuffer msgBuf = new StringBuffer();
		ArrayList<String> msgLst = new ArrayList<String>();
		try {
			msgBuf.append(excep.getErrorCode()+":");
			msgBuf.append(excep.getMessage());
			msgLst.add(msgBuf.toString());
			if (excep.getMessageCount() > 0) {
				Iterator iter = excep.getMessages();
				while (iter.hasNext()) {
					msgBuf.delete(0, msgBuf.length());
					Message msg = (Message)iter.next();
					msgBuf.append(msg.getKey()+":");
					msgBuf.append(msg.getMessage());
					msgLst.add(msgBuf.toString());
				}
			}
			Throwable cause = excep.getCause();
			while (cause != null) {
				// This can be null for an ICWException cause with neither a bundle nor a stored
				// msg. StringBuffer then appends it as "null", for example "7:null".
				String msg = getMessageFromCause(cause);
				msgBuf.delete(0, msgBuf.length());
				if (cause instanceof ICWException) {
					msgBuf.append(((ICWException)cause).getErrorCode()+":");
					msgBuf.append(msg);
					msgLst.add(msgBuf.toString());
					cause = ((ICWException)cause).getCause();
				} else if (cause instanceof SQLException) {
					msgBuf.append(((SQLException)cause).getErrorCode()+":");
					msgBuf.append(msg);
					msgLst.add(msgBuf.toString());
					cause = ((SQLException)cause).getNextException();
				} else {
					msgLst.add(msg);
					cause = null;
				}
			}
		} catch (SecurityException e) {
		}
		return msgLst;
	}

	/**
	 * The given bundleName is used for this exception and for every cause lookup, in place of each
	 * cause's own bundle.
	 */
	public List<String> getChainedMessagesWithCodes(ICWException excep, String bundleName) {
		StringBuffer msgBuf = new StringBuffer();
		ArrayList<String> msgLst = new ArrayList<String>();
		try {
			msgBuf.append(excep.getErrorCode()+":");
			msgBuf.append(excep.getMessage(bundleName));
			msgLst.add(msgBuf.toString());
			if (excep.getMessageCount() > 0) {
				Iterator iter = excep.getMessages();
				while (iter.hasNext()) {
					msgBuf.delete(0, msgBuf.length());
					Message msg = (Message)iter.next();
					msgBuf.append(msg.getKey()+":");
					msgBuf.append(msg.getMessage());
					msgLst.add(msgBuf.toString());
				}
			}
			Throwable cause = excep.getCause();
			while (cause != null) {
				String msg = getMessageFromCause(cause, bundleName);
				msgBuf.delete(0, msgBuf.length());
				if (cause instanceof ICWException) {
					msgBuf.append(((ICWException)cause).getErrorCode()+":");
					msgBuf.append(msg);
					msgLst.add(msgBuf.toString());
					cause = ((ICWException)cause).getCause();
				} else if (cause instanceof SQLException) {
					msgBuf.append(((SQLException)cause).getErrorCode()+":");
					msgBuf.append(msg);
					msgLst.add(msgBuf.toString());
					cause = ((SQLException)cause).getNextException();
				} else {
					msgLst.add(msg);
					cause = null;
				}
			}
		} catch (SecurityException e) {
		}
		return msgLst;
	}
	
	/**
	 * Uses the cause's own bundle. Null is returned early when an ICWException has no bundle and
	 * no stored msg, so no dictionary is built for a null name.
	 */
	private String getMessageFromCause(Throwable cause) {
		String outBundleName = null;
		if (cause instanceof ICWException) {
			outBundleName = ((ICWException)cause).getBundleName();
		}
		if (outBundleName == null && cause instanceof ICWException && ((ICWException)cause).getMsg() == null) {
			return null;
		}
		return getMessageFromCause(cause, outBundleName);
	}
	
	/**
	 * An SQLException message is returned as is, even when null. The toString and constant
	 * fallbacks apply only to other throwables.
	 */
	private String getMessageFromCause(Throwable cause, String bundleName) {
		String msg = null;
		
		if (cause instanceof ICWException) {
			msg = ((ICWException)cause).getMessage(bundleName);
		} else if (cause instanceof SQLException) {
			msg = ((SQLException)cause).getMessage();
		} else {
			msg = cause.getMessage();
			if (msg == null) {
				msg = cause.toString();
				if (msg == null) {
					msg = ERROR_MSG_NOT_FOUND;
				}
			}
		}
		return msg;
	}
}
