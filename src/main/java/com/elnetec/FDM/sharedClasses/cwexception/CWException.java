package com.elnetec.FDM.sharedClasses.cwexception;

import com.elnetec.FDM.sharedClasses.messageresources.Message;
import com.elnetec.FDM.sharedClasses.serialization.IXMLSerializable;
import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLOutput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;
import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for CW exception classes. The CWException class can serialize
 * itself to and from XML.
 * 
 */
public class CWException extends java.lang.Exception implements ICWException, IXMLSerializable {
	private static final long serialVersionUID = 635998819346951568L;
	/**
	 * Shared by the static factory methods below.
	 */
	private static Logger _javaLogger =LogHelper.getRootLogger();
	
	protected static final String bundleName="com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";
	/**
	 * Every message lookup and chain walk in this class goes through this helper.
	 */
	private CWExceptionHelper  exceptionHelper = CWExceptionHelper.getInstance();
	public static final String ERROR_MSG_NOT_FOUND = "Could not find message!";

	/**
	 * The dictionary associated with this exception.
	 */
	private com.elnetec.FDM.sharedClasses.messageresources.Dictionary _dict = null;

	/**
	 * The error code most associated with this exception.
	 */
	private int _errorCode = 0;

	/**
	 * The parms used to format the main message
	 */
	private SerializableVector _parms = null;

	/**
	 * The object IDs involved in the error
	 */
	private SerializableVector _objIDs = null;

	/**
	 * The extra messages that may be chained to the main message
	 */
	private SerializableVector _extraMessages = new SerializableVector();

	/**
	 * The bundleName for your dictionary class
	 */
	private String _bundleName = null;

	/**
	 * The depth of this exception in the cause chain
	 */
	private int _level = 0;

	/**
	 * The type of this exception
	 */
	private String _originalType = null;

	/**
	 * The time that this exception was created
	 */
	private String _timeStamp = null;

	/**
	 * The message.
	 */
	private String _msg = null;

	/**
	 * The detailed message for this exception. This is used when the root cause
	 * of the exception is not a CWException, but a standard Java (or other)
	 * exception
	 */
	private String _detailedMsg = null;

	
	/**
	 * Constructor.
	 */
	public CWException() {
		super();
	}

	/**
	 * Constructor.
	 */
	public CWException(int errorCode, String bundleName) {
		init(errorCode,null,bundleName,null);
	}

	/**
	 * Constructor.
	 */
	public CWException(int errorCode, Object[] parms, String bundleName) {
		init(errorCode,parms,bundleName,null);
	}


	/**
	 * Constructor.
	 */
	public CWException(int errorCode, Object[] parms, String bundleName, Object[] objIDs) {
		init(errorCode,parms,bundleName,objIDs);
	}


	/**
	 * Constructor.
	 */
	public CWException(int errorCode, Object[] parms, Throwable cause, String bundleName, Object[] objIDs) {
		// The cause is given to Throwable here, so a later setCause or initCause call on this
		// object throws IllegalStateException.
		super(cause);
		// Depth is one more than a CWException cause, for example 2 becomes 3. Any other kind of
		// cause leaves the depth at 0.
		if(cause instanceof CWException) {
			_level = ((CWException) cause).getLevel() + 1;
		}
		init(errorCode,parms,bundleName,objIDs);
	}


	/**
	 * Constructor.
	 */
	public CWException(String msg) {
		// This skips init, so the error code stays 0 and no time stamp is set.
		_msg = msg;
	}


	/**
	 * Constructor.
	 */
	public CWException(String technicalMsg, Throwable cause) {
		super(cause);
		_msg = technicalMsg;
	}

	/**
	 * This method overrides the method in the base java.lang.Exception class. It
	 * should return the human readable version of the error message. This is the
	 * one that will usually be output to users.
	 */
	public String getMessage() {
		// Looks up the message in the bundle stored on this object, which may be null.
		return getMessage(_bundleName);
	}

	public String getMessage(String bundleName) {
		return exceptionHelper.getMessage(this, bundleName);
	}
	
	/**
	 * Collects the chain of exceptions into a list. 
	 * @return list of the chained exceptions, as built by the exception helper 
	 * 
	 */
	public List getChainedExceptions() {
		return exceptionHelper.getChainedExceptions(this);
	}

	/**
	 * This method transforms a chain of exceptions into an collection and returns the messages (WITHOUT error codes). 
	 * @return list of the chained messages
	 * 
	 */
	public List<String> getChainedMessages() {
		return exceptionHelper.getChainedMessages(this);
	}

	/**
	 * This method transforms a chain of exceptions into an collection 
	 * and returns the messages (WITH error codes). 
	 * @return list of the chained messages
	 * 
	 */
	public List<String> getChainedMessagesWithCodes() {
		return exceptionHelper.getChainedMessagesWithCodes(this);
	}

	/**
	 * This method transforms a chain of exceptions into an collection and 
	 * returns the messages (WITH error codes).
	 * @return list of the chained messages
	 * 
	 */
	public List<String> getChainedMessagesWithCodes(String bundle) {		
		return exceptionHelper.getChainedMessagesWithCodes(this, bundle);
	}
	/**
	 * {@inheritDoc}}
	 */
	public void printStackTrace() {
		// A detailed message is set when this object stands in for a cause that was not a
		// CWException. That stored trace text is printed in place of this object's own trace.
		if (_detailedMsg != null) {
			System.err.println("Caused by:");
			System.err.println(_detailedMsg);
		} else {
			super.printStackTrace();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void printStackTrace(PrintStream ps) {
		if (_detailedMsg != null) {
			ps.println("Caused by:");
			ps.println(_detailedMsg);
		} else {
			super.printStackTrace(ps);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void printStackTrace(PrintWriter pw) {
		if (_detailedMsg != null) {
			pw.println("Caused by:");
			pw.println(_detailedMsg);
		} else {
			super.printStackTrace(pw);
		}
	}


	/**
	 * Utility to convert a stack trace into a string
	 * @param e
	 *          exception
	 * @return stack trace
	 */
	public static String stackTraceToString(Exception e) {
		StackTraceElement[] stack = e.getStackTrace();
		// The result has the message first, then the cause's message if there is one, then one
		// stack frame per entry. Each part ends with a newline and two tabs.
		String exception = e.getMessage()+"\n\t\t";
		// Write cause at the top
		Throwable cause = e.getCause();
		if (cause != null) {
			exception += " Cause: "+cause.getMessage()+"\n\t\t";
		}
		for (StackTraceElement s : stack) {
			exception += s.toString()+"\n\t\t";
		}	
		return exception;
	}

	/**
	 * Utility to instantiate an exception from its class name
	 * 
	 * @param classPath
	 *          fully qualified class name of the exception
	 * @return the newly created exception, or null if unable to create one
	 */
	public static Exception createException(String classPath)	{
		// The class needs an accessible no-arg constructor. Any of the caught failures is logged and
		// yields null. A class that is not an Exception throws ClassCastException from the cast.
		Exception cause = null;
		try {
			cause = (Exception) Class.forName(classPath).newInstance();
		} catch (NoClassDefFoundError e)				{
			_javaLogger.log(Level.INFO,e.toString());
	    }	catch (ClassNotFoundException e)				{
	    	_javaLogger.log(Level.INFO,e.toString());
	    } catch (IllegalAccessException e)				{
	    	_javaLogger.log(Level.INFO,e.toString());
	    }	catch (InstantiationException e)  { 
	    	_javaLogger.log(Level.INFO,e.toString());
	    }

		return cause;
		
	}

	/**
	 * Instantiates a CWException (or subclass) from its class name. The class
	 * is only initialized and constructed if it is a CWException type.
	 * 
	 * @param classPath
	 *          fully qualified class name of the exception
	 * @return the newly created exception, or null if unable to create one
	 */
	private static CWException createCWException(String classPath) {
		try {
			// The class is loaded without initializing it. Static initializers only run once the
			// type is known to be a CWException.
			Class<?> type = Class.forName(classPath, false, CWException.class.getClassLoader());
			if (!CWException.class.isAssignableFrom(type)) {
				_javaLogger.log(Level.INFO, "Not a CWException type: " + classPath);
				return null;
			}
		} catch (NoClassDefFoundError e) {
			_javaLogger.log(Level.INFO,e.toString());
			return null;
		} catch (ClassNotFoundException e) {
			_javaLogger.log(Level.INFO,e.toString());
			return null;
		}
		// The type check has passed here, so the cast only meets a CWException or null.
		return (CWException) createException(classPath);
	}

	/**
	 * {@inheritDoc}
	 */
	public ICWException createWrapperException() {
		// This is always a plain CWException, even when called on a subclass.
		return new CWException();
	}

	/**
	 * Returns CWEXCEPTION.
	 */
	public String getObjectType() {
		return "CWEXCEPTION";
	}

	/**
	 * Do nothing.
	 */
	public void registerPackages() {
	}

	/**
	 * Serializes this CWException object into an XML string.
	 * 
	 * @exception com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException
	 */
	public String toXMLString() throws com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException {
		XMLOutput ostrm = new XMLOutput();
		// The root key is the simple class name. fromXMLString reads under the same name.
		ostrm.put(CWException.class.getSimpleName(),this);
		return ostrm.getXMLString();
	}

	/**
	 * Serialize the guts (data) of this CWException.
	 */
	public void saveGuts(String name, XMLOutput out) throws com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException {
		// The runtime class is stored so that reading rebuilds the same subclass.
		out.put(name+".originalType",this.getClass().getName());
		out.put(name+".level",_level);
		out.put(name+".errorCode",_errorCode);
		out.put(name+".parms",(Object) _parms);
		out.put(name+".objIDs",(Object) _objIDs);
		out.put(name+".dictionary",_bundleName);
		String code = System.getProperty("user.language");
		out.put(name+".locale", code);
		out.put(name+".timeStamp",_timeStamp);
		out.put(name+".message",_msg);
		out.put(name+".detailedMessage",_detailedMsg);
		out.put(name+".extraMessages",(Object) _extraMessages);
		// A CWException cause is written recursively. Any other throwable is first turned into a
		// CWException, because restoreGuts can only rebuild CWException types.
		Throwable cause = super.getCause();
		if (cause != null) {
			out.put(name+".hasCause",true);
			if (cause instanceof CWException) {
				out.put(name+".cause",cause);
			} else {
				// If this is a standard root exception, convert the name and
				// stack trace into a string and put it into the
				// _detailedMsg of a new CWException.
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				cause.printStackTrace(pw);
				CWException newExcep = new CWException();
				newExcep._msg = cause.toString();
				newExcep._detailedMsg = sw.toString();
				newExcep._originalType = (newExcep.getClass()).getName();
				newExcep._level = _level + 1;
				out.put(name+".cause",newExcep);
			}
		} else {
			out.put(name+".hasCause",false);
		}
	}

	/**
	 * Does nothing.
	 */
	public void updateGuts(String name, XMLOutput out) throws com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException {
	}

	/**
	 * Deserialize an XML string into a CWException.
	 * 
	 * @exception com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException
	 */
	public static CWException fromXMLString(String p_xml) throws com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException {            
		CWException excep = null;
		XMLInput in = new XMLInput(p_xml);
		String originalType = null;
		originalType = (String) in.get("CWException.originalType");
		// The stored type must name a loadable CWException subclass with a no-arg constructor.
		excep = createCWException(originalType);
		if (excep == null)
			throw new XMLSerializationException(XMLSerializationException.MISC_ERROR, new String[] {originalType});
		excep.restoreGuts(CWException.class.getSimpleName(),in);
		return excep;
	}

                   	/**
	 * Restore the guts of a CWException. A cause, if present, is created
	 * from its stored type and restored recursively first. Values that are
	 * missing from the input (FIND_NODE_ERROR) are skipped.
	 */
	public void restoreGuts(String name, XMLInput in) throws com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException {            
		boolean hasCause = false;
		
		// First, we have to determine if there is a cause associated with
		// this exception.
		hasCause = in.get(name+".hasCause",hasCause);
		
		// If there is, then we have to recursively restore the cause
		// information.
		if (hasCause) {
			String originalCauseType = null;
			originalCauseType = (String) in.get(name+".cause.originalType");
			
			// The cause is rebuilt and attached before this object's own fields are read. It is
			// created through its no-arg constructor, so Throwable.initCause accepts it once on
			// the new object.
			CWException cause = createCWException(originalCauseType);
			if (cause == null)
				throw new XMLSerializationException(XMLSerializationException.MISC_ERROR, new String[] {originalCauseType});
			cause.restoreGuts(name+".cause",in);
			initCause(cause);
		}
		
		try {
			_originalType = (String)in.get(name+".originalType");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			// FIND_NODE_ERROR means the value is absent, so the field keeps its current value.
			// Any other serialization error is rethrown.
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_level = in.get(name+".level",_level);
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_errorCode = in.get(name+".errorCode",_errorCode);
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_parms = (SerializableVector) in.get(name+".parms");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		} catch (Exception ex) {
			_javaLogger.info(ex.toString());		
		}
		try {
			_objIDs = (SerializableVector) in.get(name+".objIDs");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_bundleName = (String) in.get(name+".dictionary");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_timeStamp = (String) in.get(name+".timeStamp");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_msg = (String) in.get(name+".message");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_detailedMsg = (String) in.get(name+".detailedMessage");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
		try {
			_extraMessages = (SerializableVector) in.get(name+".extraMessages");
		} catch (com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException ex) {
			if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR) {
				throw ex;
			}
		}
	}

	/**
	 * Initializes the CWException.
	 * @param errorCode
	 * @param parms
	 * @param bundleName
	 * @param objIDs
	 */
	protected void init(int errorCode, Object[] parms, String bundleName, Object[] objIDs) {
		_errorCode = errorCode;
		// Each parameter is stored as its string form, and a null parameter as the text "null".
		if (parms != null) {
			_parms = new SerializableVector();
			for (int idx=0; idx<parms.length; idx++) {
				if(parms[idx] == null) {
					_parms.add("null");
				} else {
					_parms.add(parms[idx].toString());
				}
			}
		}
		// A null bundle name leaves the existing value in place.
		if(bundleName != null) {
			_bundleName = bundleName;
		}
		// Each object ID is stored as its string form, and a null ID as the text "null".
		if (objIDs != null) {
			_objIDs = new SerializableVector();
			for (int idx=0; idx<objIDs.length; idx++) {
				_objIDs.add(String.valueOf(objIDs[idx]));
			}
		}
		// Records local creation time in Date.toString format. Constructors that bypass init leave
		// this null.
		Calendar cal = Calendar.getInstance();
		_timeStamp = cal.getTime().toString();
	}

	public void addMessage(Message theMessage) {
		_extraMessages.add(theMessage);
	}

	public void addMessage(int key) {
		// The new message uses the bundle name as it is at call time.
		addMessage(new Message(key,null,_bundleName));
	}

	public void addMessage(int key, Object parm) {
		Message m = new Message(key,parm,_bundleName);
		addMessage(m);
	}

	public void addMessage(int key, Object parm1, Object parm2) {
		Object[] parms = new Object[2];
		parms[0] = parm1;
		parms[1] = parm2;
		Message m = new Message(key,parms,_bundleName);
		addMessage(m);
	}

	public void addMessage(int key, Object[] parms) {
		Message m = new Message(key,parms,_bundleName);
		addMessage(m);
	}

	public Iterator getMessages() {
		return _extraMessages.iterator();
	}

    /** 
     * {@inheritDoc} 
     */
	public int getMessageCount() {
		return _extraMessages.size();
	}

    /** 
     * {@inheritDoc} 
     */
	public String getBundleName() {
		return _bundleName;
	}

	/** 
     * {@inheritDoc} 
     */
	public void setBundleName(String bundleName) {
		this._bundleName = bundleName;
	}

    /** 
     * {@inheritDoc} 
     */
	public int getErrorCode() {
		return _errorCode;
	}

    /** 
     * {@inheritDoc} 
     */
	public void setErrorCode(int errorCode) {
		this._errorCode = errorCode;
	}

    /** 
     * @return the type of this exception
     */
	public String getOriginalType() {
		return _originalType;
	}

	/** 
     * {@inheritDoc} 
     */
	public String getDetailedMessage() {
		return _detailedMsg;
	}

	/** 
     * {@inheritDoc} 
     */
	public void setDetailedMessage(String detailedMsg) {
		this._detailedMsg = detailedMsg;
	}

	/** 
     * @return the Iterator to the parms vector
     */
	public Iterator parmsIterator() {
		// _parms stays null until init receives parameters, or until addParm, addParms or setParms
		// is called; until then the iterator is empty.
		return (_parms == null ? new SerializableVector() : _parms).iterator();
	}

    /**
     * Adds a parameter to the parms vector. The Vector is initialized if this is the first parm added.
     * @param parm the parameter to add to the parms vector
     */
	public void addParm(Object parm) {
		// Unlike init, this stores the object itself rather than its string form.
		if (_parms==null) {
			_parms = new SerializableVector();
		}
		_parms.add(parm);
	}

    /**     * 
     * @param parms the array of parameters to add
     */
	public void addParms(Object[] parms) {
		// The array must not be null. Its elements are stored as given.
		if (_parms==null) {
			_parms = new SerializableVector();
		}
		for (int idx=0; idx<parms.length; idx++) {
			_parms.add(parms[idx]);
		}
	}

    /**     * 
     * @return the Iterator to the objIDs vector
     */
	public Iterator objIDIterator() {
		// _objIDs stays null until init receives IDs, or until addObjID, addObjIDs or setObjIDs is
		// called; until then the iterator is empty.
		return (_objIDs == null ? new SerializableVector() : _objIDs).iterator();
	}

	/**      * 
     * @param objID
     */
	public void addObjID(Object objID) {
		if (_objIDs==null) {
			_objIDs = new SerializableVector();
		}
		_objIDs.add(objID);
	}

	/** 
     * 
     * @param objIDs
     */
	public void addObjIDs(Object[] objIDs) {
		// Elements are stored as given, with no string conversion and no null check.
		if (_objIDs==null) {
			_objIDs = new SerializableVector();
		}
		for (int idx=0; idx<objIDs.length; idx++) {
			_objIDs.add(objIDs[idx]);
		}
	}

        /**      * 
         * @param msg
         */
	public void setMsg(String msg) {
		this._msg = msg;
	}

    
        /**      * 
         * 
         * @return the string message for this exception
         */
	public String getMsg() {
		return _msg;
	}

    

        /**      * 
         * @param parms
         */
	public void setParms(SerializableVector parms) {
		_parms = parms;
	}

       /**      * 
        * 
        * @return the vector containing the parameters for this exception
        */
	public SerializableVector getParms() {
		return _parms;
	}


    /**
     * Returns an object array containing the elements of a serializable vector.
     * @param sv - the serializable vector
     * @return an object array containing the elements of <i>sv</i>
     */
    public Object[] getObjectArray(SerializableVector sv) {
		// The vector must not be null.
		return sv.toArray();
	}

       /**      * 
        * @param timeStamp
        */
	public void setTimeStamp(String timeStamp) {
		this._timeStamp = timeStamp;
	}

       /**      * 
        * @return the time stamp of this exception
        */
	public String getTimeStamp() {
		return _timeStamp;
	}

        /**      * 
         * @param dict
         */
	public void setDictionary(com.elnetec.FDM.sharedClasses.messageresources.Dictionary dict) {
		this._dict = dict;
	}

	/**      * 
     * 
     * @return the dictionary associated with this exception
     */
	public com.elnetec.FDM.sharedClasses.messageresources.Dictionary getDictionary() {
		return _dict;
	}
        
        /**      * 
         * @param objIDs
         */
	public void setObjIDs(SerializableVector objIDs) {
		_objIDs = objIDs;
	}

	/**      * 
     * 
     * @return the vector containting all the objectIDs for this exception
     */
	public SerializableVector getObjIDs() {
		return _objIDs;
	}

        /**      * 
         * 
         * @param extraMessages
         */
	public void setExtraMessages(SerializableVector extraMessages) {
		// Passing null here makes later addMessage and getMessageCount calls fail.
		_extraMessages = extraMessages;
	}

        /**      * 
         * @return the vector containting all th extra messages for this exception
         */
	public SerializableVector getExtraMessages() {
		return _extraMessages;
	}
  
        /**      * 
         * 
         * @param original
         */
	public void setOriginalType(String original) {
		this._originalType = original;
	}

        /**      * 
         * @param level
         */
	public void setLevel (int level) {
		_level = level;
	}

        /**      * 
         * 
         * @return the level of this exception
         */
	public int getLevel() {
		return _level;
	}
  
        /**      * 
         * @param cause
         */
	public void setCause(Throwable cause) {
		// This goes to Throwable.initCause, which throws IllegalStateException if a cause is
		// already set, including one passed to a constructor.
		initCause(cause);
	}

/**      * 
     * @return the cause of this exception
     */
	public Throwable getCause() {
		return super.getCause();
	}
  
}
