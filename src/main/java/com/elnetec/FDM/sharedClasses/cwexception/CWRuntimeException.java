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
 * This class derives from RuntimeException and provides some enhanced
 * features for dictionary based messages and for being able to 
 * represent the exception in a raw form, such as XML.
 * <br>
 * <br>It carries an exception code and supports multiple messages.
 * <br>
 */
public class CWRuntimeException extends RuntimeException implements ICWException, IXMLSerializable {
  private static Logger _javaLogger = LogHelper.getRootLogger();
  /**
   * The name of the Dictionary class for this type of exception.
   */
  final static String bundleName = "com.elnetec.FDM.sharedClasses.messageresources.SharedClassesDictionary";
  
  private CWExceptionHelper exceptionHelper = CWExceptionHelper.getInstance();
  
  public static final String ERROR_MSG_NOT_FOUND = "Could not find message!";
  
  /**
   * Contains error message resources for this class.
   */
  private com.elnetec.FDM.sharedClasses.messageresources.Dictionary _dict = null;

  /**
   * Code that identifies the type of error commited and 
   * maps to a Message in the Dictionary.
   */
  private int _errorCode = 0;
  
  /**
   * An ordered list of parameters with which an 
   * unlocalized message may be annotated.  For example, this could serve 
   * as the value list for a printf()-like function to be used by a
   * derived class.  The use of which is optional.
   *  <b>These parameters may only be 
   * Objects which implement XMLSerializable.</b>
   */
  private SerializableVector _parms = null;
  
  /**
   * An ordered list of ids which identify Objects that contribute to 
   * the error or may be exceptable.  The use if which is optional.
   *  <b>These parameters may only be 
   * Objects which implement XMLSerializable.</b>
   */
  private SerializableVector _objIDs = null;
  
  /**
   * The location of the Dictionary in which to look up message strings.
   */
  private String _bundleName = null;
  
  /**
   * The level of this exception.  An exception with level zero is one
   * that was originally thrown.
   * An exception with level 1 is one that wrapped a level 0 exception, and
   * the level continues to increment up the chain of encapsulation..
   */
  private int _level = 0;
  
  private String _originalType = null;
  
  
  /**
   * A time stamp for when the exception came about.
   */
  private String _timeStamp = null;
  
  private String _msg = null;
  private String _detailedMsg = null;

  /**
   * All extra messages for this exception.  The Messages here will be in
   * addition to the primary message for this exception.
   */
  private SerializableVector _extraMessages = new SerializableVector();
  
  public CWRuntimeException() {
    super();
  }
  
  public CWRuntimeException(int errorCode, String bundleName) {
    init(errorCode, null, bundleName, null);
  }

  public CWRuntimeException(int errorCode, Object[] parms, Throwable cause) {
    super(cause);
    if (cause instanceof CWRuntimeException) {
      _level = ((CWRuntimeException)cause).getLevel()+1;
    }
    init(errorCode, parms, bundleName, null);
  }

  /**
   * Constructor which allows for the bundleName to be unspecified.  This 
   * is appropriate for a message which is part of this set of MessageResources.
   * 
   * @param errorCode  The key to the Message.
   * @param parms  The message parameters, if any.
   */
  public CWRuntimeException(int errorCode, Object[] parms) {
    init(errorCode, parms, bundleName, null);
  }

  public CWRuntimeException(int errorCode, Object[] parms, String bundleName) {
    init(errorCode, parms, bundleName, null);
  }
  
  public CWRuntimeException(int errorCode, Object[] parms, String bundleName, Object[] objIDs) {
    init(errorCode, parms, bundleName, objIDs);
  }

  public CWRuntimeException(int errorCode, Object[] parms, Throwable cause, String bundleName, Object[] objIDs) {
    super(cause);
    if (cause instanceof CWRuntimeException) {
      _level = ((CWRuntimeException)cause).getLevel()+1;
    }
    init(errorCode, parms, bundleName, objIDs);
  }

  public CWRuntimeException(String msg) 
  {
    _msg = msg;
  }
  
  public CWRuntimeException(int errorCode, Object[] parms, Throwable cause, Object[] objIDs) {
    super(cause);
    if (cause instanceof CWRuntimeException) {
      _level = ((CWRuntimeException)cause).getLevel()+1;
    }
    init(errorCode, parms, bundleName, objIDs);
  }

    /**
   * Constructor which allows for the bundleName to be unspecified.  This 
   * is appropriate for a message which is part of this set of MessageResources.
   * 
   * @param errorCode  The key to the Message.
   * @param parms  The message parameters, if any.
   * @param objIDs  The ids of objects involved with this error, if any.
   */
  public CWRuntimeException(int errorCode, Object[] parms, Object[] objIDs) {
    init(errorCode, parms, bundleName, objIDs);
  }

  public String getMessage() {
    return getMessage(_bundleName);
  }
  
  public String getMessage(String bundleName) {
	 return exceptionHelper.getMessage(this, bundleName); 
  }
  
  public List getChainedExceptions()
  {
    return exceptionHelper.getChainedExceptions(this);
  }
  
  public List getChainedMessages() {
      return exceptionHelper.getChainedMessages(this);
  }
  
  public List getChainedMessagesWithCodes() {
      return exceptionHelper.getChainedMessagesWithCodes(this);
  }
  
  public List getChainedMessagesWithCodes(String bundleName) {
      return exceptionHelper.getChainedMessagesWithCodes(this, bundleName);
  }
  
  public void printStackTrace()
  {
    if (_detailedMsg != null)
    {
      System.err.println("Caused by:");
      System.err.println(_detailedMsg);
    }
    else
    {
      super.printStackTrace();
    }
  }
  public void printStackTrace(PrintStream ps)
  {
    if (_detailedMsg != null)
    {
      ps.println("Caused by:");
      ps.println(_detailedMsg);
    }
    else
    {
      super.printStackTrace(ps);
    }
  }
  public void printStackTrace(PrintWriter pw)
  {
    if (_detailedMsg != null)
    {
      pw.println("Caused by:");
      pw.println(_detailedMsg);
    }
    else
    {
      super.printStackTrace(pw);
    }
  }
  
  public static Exception createException(String classPath) {
    Exception cause = null;
    
    try {
      // Only a CWRuntimeException type is initialized and built; it is checked before either.
      Class<?> type = Class.forName(classPath, false, CWRuntimeException.class.getClassLoader());
      if (CWRuntimeException.class.isAssignableFrom(type))
        cause = (Exception)(type.newInstance());
      else
        _javaLogger.log(Level.INFO, "Not a CWRuntimeException type: " + classPath);
    } catch (ClassNotFoundException e) {
        _javaLogger.log(Level.INFO, e.toString());
    } catch (IllegalAccessException e) {
        _javaLogger.log(Level.INFO, e.toString());
	} catch (InstantiationException e) {
	  _javaLogger.log(Level.INFO, e.toString());
	}
    return cause;
  }
  
  public ICWException createWrapperException() {
    return new CWRuntimeException();
  }
  
  public String getObjectType() {
    return "CWRUNTIMEEXCEPTION";
  }
  
  public void registerPackages() {
  }
  
  public String toXMLString() throws XMLSerializationException {
    XMLOutput ostrm = new XMLOutput();
    ostrm.put("CWRuntimeException", this);
    return ostrm.getXMLString();
  }
  
  public void saveGuts(String name, com.elnetec.FDM.sharedClasses.serialization.XMLOutput out) throws XMLSerializationException {
    out.put(name+".originalType", getClass().getName());
    out.put(name+".level", _level);
    out.put(name+".errorCode", _errorCode);
    out.put(name+".parms", (Object)_parms);
    out.put(name+".objIDs", (Object)_objIDs);
    out.put(name+".dictionary", _bundleName);
    String code = System.getProperty("user.language");
    out.put(name+".locale", code);
    out.put(name+".timeStamp", _timeStamp);
    out.put(name+".message", _msg);
    out.put(name+".detailedMessage", _detailedMsg);
    out.put(name+".extraMessages", (Object)_extraMessages);
    Throwable cause = super.getCause();
    if (cause != null) {
      out.put(name+".hasCause", true);
      if (!(cause instanceof CWRuntimeException)) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        cause.printStackTrace(pw);
        CWRuntimeException newExcep = new CWRuntimeException();
        newExcep._msg = cause.toString();
        newExcep._detailedMsg = sw.toString();
        newExcep._originalType = newExcep.getClass().getName();
        newExcep._level = _level+1;
        out.put(name+".cause", newExcep);
      } else {
        out.put(name+".cause", cause);
      }
    } else {
      out.put(name+".hasCause", false);
    }
  }

  public void updateGuts(String name, XMLOutput out) throws XMLSerializationException
  {
  }
  
  static public CWRuntimeException fromXMLString(String p_xml) throws XMLSerializationException
  {
    CWRuntimeException excep = null;
    XMLInput in = new XMLInput(p_xml);
    String originalType = null;
    originalType = (String)in.get("CWRuntimeException.originalType");
    excep = (CWRuntimeException)createException(originalType);
    if (excep == null)
      throw new XMLSerializationException(XMLSerializationException.MISC_ERROR, new String[] {originalType});
    excep.restoreGuts("CWRuntimeException", in);
    return excep;
  }

  public void restoreGuts(String name, XMLInput in) throws XMLSerializationException
  {
    boolean hasCause = false;
    hasCause = in.get(name+".hasCause", hasCause);
    if (hasCause) {
      String originalCauseType = null;
      originalCauseType = (String)in.get(name+".cause.originalType");
      CWRuntimeException cause = (CWRuntimeException)createException(originalCauseType);
      if (cause == null)
        throw new XMLSerializationException(XMLSerializationException.MISC_ERROR, new String[] {originalCauseType});
      cause.restoreGuts(name+".cause", in);
      initCause(cause);
    }
    // Each field below is read separately; an XMLSerializationException with FIND_NODE_ERROR is ignored.
    try
    {
      _originalType = (String)in.get(name+".originalType");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _level = in.get(name+".level", _level);
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _errorCode = in.get(name+".errorCode", _errorCode);
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _parms = (SerializableVector)in.get(name+".parms");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    catch (Exception ex) {
        _javaLogger.info(ex.toString());
      }
    try
    {
      _objIDs = (SerializableVector)in.get(name+".objIDs");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _bundleName =  (String)in.get(name+".dictionary");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _timeStamp =  (String)in.get(name+".timeStamp");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _msg =  (String)in.get(name+".message");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _detailedMsg =  (String)in.get(name+".detailedMessage");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
    try
    {
      _extraMessages = (SerializableVector)in.get(name+".extraMessages");
    }
    catch (XMLSerializationException ex)
    {
      if (ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR)
        throw ex;
    }
  }

  /**
   * Initialize this object to something sensible.
   * 
   * This is called by the constructors that take an error code.
   * 
   * @param errorCode  The key to the Message.
   * @param parms  The message parameters, if any.
   * @param bundleName  The name of the location of the Dictionary to use.
   * @param objIDs  The ids of objects involved with this error, if any.
   */
  protected void init(int errorCode, Object[] parms, String bundleName, Object[] objIDs) {
    _errorCode = errorCode;

    if (parms != null) {
    	_parms = new SerializableVector();
    	for (int idx = 0; idx < parms.length; idx++) {
    		if (parms[idx] == null) {
    			_parms.add("null");
    		} else {
    			_parms.add(parms[idx].toString());
    		}
    	}
    }

    if (bundleName != null) {
      _bundleName = bundleName;
    }
    
    if (objIDs != null) {
    	_objIDs = new SerializableVector();
    	for (int idx = 0; idx < objIDs.length; idx++) {
    		_objIDs.add(String.valueOf(objIDs[idx]));
    	}
    }
    Calendar cal = Calendar.getInstance();
    _timeStamp = cal.getTime().toString();
  }
  
  /**
   * Indicate that this exception represents an supplemental Message to the 
   * primary Message.
   * 
   * @param theMessage  The Message to add.
   */
  public void addMessage(Message theMessage) {
    _extraMessages.add(theMessage);
  }
  
  /**
   * Indicate that this exception represents an supplemental Message to the 
   * primary Message.
   * 
   * @param key  The key of the message in a Dictionary of the same type
   * as the primary message.
   */
  public void addMessage(int key) {
    addMessage(new Message(key, null, _bundleName));
  }
  
  public void addMessage(int key, Object parm) {
    Message m = new Message(key, parm, _bundleName);
    addMessage(m);
  }
  
  public void addMessage(int key, Object parm1, Object parm2) {
    Object[] parms = new Object[2];
    parms[0] = parm1;
    parms[1] = parm2;
    Message m = new Message(key, parms, _bundleName);
    addMessage(m);
  }

  public void addMessage(int key, Object[] parms) {
    Message m = new Message(key, parms, _bundleName);
    addMessage(m);
  }

  public Iterator getMessages() {
    return _extraMessages.iterator();
  }
  
  public int getMessageCount() {
    return _extraMessages.size();
  }

  public String getBundleName() {
    return _bundleName;
  }
  
  public void setBundleName(String bundleName) {
    _bundleName = bundleName;
  }
  
  public int getErrorCode() {
    return _errorCode;
  }

  public void setErrorCode(int errorCode) {
    _errorCode = errorCode;
  }
 
  public String getOriginalType() {
    return _originalType;
  }
  
  public void setOriginalType(String original) {
    _originalType = original; 
  }

  public String getDetailedMessage() {
    return _detailedMsg;
  }
  
  public void setDetailedMessage(String detailedMsg) {
    _detailedMsg = detailedMsg;
  }
 
  public Iterator parmsIterator() {
    return (_parms == null ? new SerializableVector() : _parms).iterator();
  }
  
  /**
   * Add a parm to the end of the list.
   * 
   * @param parm The parameter to add to the list.  <b>This parameter must</b>
   * be an instance of a class which implements XMLSerializable.
   */
  public void addParm(Object parm) {
	  if (_parms == null) {
		  _parms = new SerializableVector();
	  }
	  _parms.add(parm);
  }
  
  /**
   * Add a list of parms to the end of the current parm list.
   * 
   * @param parms The parameters to add to the list.  <b>This parameter must</b>
   * be an array of instances of classes which implement XMLSerializable.
   */
  public void addParms(Object[] parms) {
	  if (_parms == null) {
		  _parms = new SerializableVector();
	  }
	  for (int idx = 0; idx < parms.length; idx++) {
		  _parms.add(parms[idx]);
	  }
  }
  
  public Iterator objIDIterator() {
    return (_objIDs == null ? new SerializableVector() : _objIDs).iterator();
  }
  
  /**
   * Add a objID to the end of the list.
   * 
   * @param objID The ObjId to add to the list.
   */
  public void addObjID(Object objID) {
    if (_objIDs == null) {
      _objIDs = new SerializableVector();
    }
    _objIDs.add(objID);
  }
  
  /**
   * Add a list of objIDs to the end of the current objID list.
   * 
   * @param objIDs The ObjIDs to add to the list.
   */
  public void addObjIDs(Object[] objIDs) {
	  if (_objIDs == null) {
		  _objIDs = new SerializableVector();
	  }
	  for (int idx = 0; idx < objIDs.length; idx++) {
		  _objIDs.add(objIDs[idx]);
	  }
  }

  /**
   * Set the overall message of this exception.
   * 
   * If present, it is returned by getMessage() in preference to the
   * message looked up in the Dictionary.
   * 
   * @param msg The message to store
   */
  public void setMsg(String msg)
  {
    _msg = msg;
  }

  /**
   * Get the overall message of this exception.
   * 
   * If present, it is returned by getMessage() in preference to the
   * message looked up in the Dictionary.
   * 
   * @return The stored message
   */
  public String getMsg()
  {
    return _msg;
  }
  
  /**
   * Set the parameters record for this exception
   * 
   * @param parms The ordered list of message parameters to store
   */
  public void setParms(SerializableVector parms)
  {
    _parms = parms;
  }
  
  /**
   * Get the parameters record for this exception
   * 
   * @return The ordered list of message parameters
   */
  public SerializableVector getParms()
  {
    return _parms;
  }
  
  /**
   * Set the time that the root cause of this exception occurred
   * 
   * @param timeStamp The time of the exception
   */
  public void setTimeStamp(String timeStamp)
  {
    _timeStamp = timeStamp;
  }
  
  /**
   * Get the time that the root cause of this exception occurred
   * 
   * @return The time of the exception
   */
  public String getTimeStamp()
  {
    return _timeStamp;
  }

  /**
   * Set the locale dependant messages dictionary used to look up
   * the message of this exception.
   * 
   * @param dict The dictionary for this exception's language.
   */
  public void setDictionary(com.elnetec.FDM.sharedClasses.messageresources.Dictionary dict)
  {
    _dict = dict;
  }
  
  /**
   * Get the locale dependant messages dictionary used to look up
   * the message of this exception.
   * 
   * @return The dictionary for this exception's language.
   */
  public com.elnetec.FDM.sharedClasses.messageresources.Dictionary getDictionary()
  {
    return _dict;
  } 

  /**
   * Set the Object ids involved with this exception.
   * 
   * @param objIDs The ordered list of object ids.
   */
  public void setObjIDs(SerializableVector objIDs)
  {
    _objIDs = objIDs;
  }

  /**
   * Get the Object ids involved with this exception.
   * 
   * @return The ordered list of object ids.
   */
  public SerializableVector getObjIDs()
  {
    return _objIDs;
  }
  
  /**
   * Set the extra messages present at this stack level.
   */
  public void setExtraMessages(SerializableVector extraMessages)
  {
    _extraMessages = extraMessages;
  }
  
  /**
   * Get the extra messages present at this stack level.
   */
  public SerializableVector getExtraMessages()
  {
    return _extraMessages;
  }
  
  /**
   * Set the level of the exception, typically just one more that the level 
   * it is wrapping. Basically 0 if no wrap.
   *
   */
  public void setLevel(int level)
  {
    _level = level;
  }
  
  /**
   * Get the level of the exception, typically just one more that the level 
   * it is wrapping. Basically 0 if no wrap.
   *
   */
  public int getLevel()
  {
    return _level ;
  }
  
  /**
   * Set the Throwable that this Exception is wrapping.
   */
  public void setCause(Throwable cause) {
	  initCause(cause);
  }
  
  public Throwable getCause() {
	  return super.getCause();
  }
}
