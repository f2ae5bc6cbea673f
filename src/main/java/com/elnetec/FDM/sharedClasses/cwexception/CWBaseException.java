/*
 * Defines an application exception that carries an integer error code, optional parameters and
 * object IDs, a bundle name for looking up text, extra Message entries, a nesting level and a
 * creation timestamp. Message text is resolved lazily through a cached Dictionary, unless a
 * literal message was set, which always wins. The chain-walking methods flatten the cause chain
 * into lists: they follow CWBaseException causes and SQLException next-exception links, and stop
 * at any other type. XML serialization writes each field under a name prefix and turns a foreign
 * cause into a CWBaseException that holds the printed trace. fromXMLString rebuilds the saved
 * concrete subclass by reflection and restores its causes recursively.
 */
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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Base class for application exceptions. Supports message dictionaries
 * and exception nesting.
 * </p>
 */
public class CWBaseException extends CWChainedException implements IXMLSerializable {
    /**
     * Used to log reflective creation failures and parameter parsing errors that are ignored
     * during restore.
     */
    private static Logger _javaLogger = LogHelper.getRootLogger();
    // maybe this should be done via reflection...
    static final String bundleName = "com.elnetec.returnstatus.Dictionary";

    /**
     * Last fallback text in getMessageFromCause, for a cause whose getMessage and toString both
     * give null.
     */
    public static final String ERROR_MSG_NOT_FOUND = "Could not find message!";

    /**
     * Built on the first getMessage(String) call from the bundle name passed then, and reused
     * afterwards; copy and shallowCopy share it by reference.
     */
    private com.elnetec.FDM.sharedClasses.messageresources.Dictionary _dict = null;
    private int _errorCode = 0;
    /**
     * Stays null until parameters are supplied; init fills it with strings, while addParm and
     * addParms store objects as given.
     */
    private SerializableVector _parms = null;
    private SerializableVector _objIDs = null;
    /**
     * Starts as an empty vector so getMessages and getMessageCount work without a null check on a
     * newly built exception.
     */
    private SerializableVector _extraMessages = new SerializableVector();

    /**
     * Used by getMessage() and passed to every Message that addMessage creates; it stays null
     * unless a constructor or setter supplies one.
     */
    private String _bundleName = null;
    /**
     * Nesting depth: 0 for an outermost exception, and the cause's level plus one in the
     * five-argument constructor; saveGuts gives a wrapped foreign cause the parent level plus one.
     */
    private int _level = 0;
    /**
     * Set only by restoreGuts and by the wrapper that saveGuts builds; live exceptions otherwise
     * leave it null.
     */
    private String _originalType = null;
    /**
     * Set only by init, so exceptions built by the no-argument, chaining or String constructors
     * have no timestamp until one is copied, restored or set.
     */
    private String _timeStamp = null;
    /**
     * When non-null, getMessage returns it directly and skips the dictionary lookup.
     */
    private String _msg = null;

    // serialize the detailed message rather than the mis-leading call stack.
    // This message will be printed instead of the call stack when requested
    // to print the stack trace.
    private String _detailedMsg = null;

    // Member field for the cid of an object
    protected String _objectType = "CWBASEEXCEPTION";

    /**
    * Default constructor.
    */
    public CWBaseException() {
    }

    /**
    * This is the constructor used for chaining.  The cause may be a CWBaseException or
    * some other exception, it doesn't matter.
    */
    public CWBaseException(Throwable cause, String bundleName) {
        // Does not call init, so the error code stays 0, the timestamp stays null and the level
        // stays 0 even when the cause is a CWBaseException.
        super(cause);
        setBundleName(bundleName);
    }

    /**
     * A null bundle name here leaves _bundleName null, so later lookups depend on the name passed
     * to getMessage(String).
     */
    public CWBaseException(int errorCode, String bundleName) {
        // localize the constructor code
        init(errorCode, null, bundleName, null);
    }

    /**
     * Parameters are stored as their toString text, with a null parameter stored as the text
     * "null".
     */
    public CWBaseException(int errorCode, Object[] parms, String bundleName) {
        init(errorCode, parms, bundleName, null);
    }

    /**
     * Object IDs are stored as strings; parameters follow the same rules as in the three-argument
     * constructor.
     */
    public CWBaseException(int errorCode, Object[] parms, String bundleName,
    Object[] objIDs) {
        // localize the constructor code
        init(errorCode, parms, bundleName, objIDs);
    }

    public CWBaseException(int errorCode, Object[] parms, Throwable cause,
            String bundleName, Object[] objIDs) {
        // The level is worked out before init runs, and init never touches _level, so the value
        // survives; for example, a cause at level 2 gives this exception level 3.
        super(cause);

        // If this is a CWBaseException, keep track of the level of nesting.
        if (cause instanceof CWBaseException)
            _level = ((CWBaseException)cause).getLevel() + 1;

        // localize the constructor code
        init(errorCode, parms, bundleName, objIDs);
    }


    /**
     * The literal message overrides dictionary lookup; the error code stays 0 and no timestamp is
     * set.
     */
    public CWBaseException(String msg){
        _msg = msg;
    }

    /**
    * This method is used to copy another exception into this one.
    */
    public void copy(CWBaseException excep) {
        // Every field is assigned by reference, so both exceptions share the same vectors and
        // dictionary, and a later addParm or addMessage on either one is seen by both.
        _dict = excep._dict;
        _bundleName = excep._bundleName;
        _parms = excep._parms;
        _errorCode = excep._errorCode;
        _level = excep._level;
        _msg = excep._msg;
        _extraMessages = excep._extraMessages;
        _objIDs = excep._objIDs;
        // Unlike shallowCopy, this also takes over the other exception's cause.
        this.initCause(excep.getCause());
        _timeStamp = excep._timeStamp;
        _detailedMsg = excep._detailedMsg;
    }

    /**
    * This method is used to shallow copy another exception into this one.
    */
    public void shallowCopy(CWBaseException excep) {
        // Used by getChainedExceptions to snapshot one link of a chain without copying its cause,
        // so each list entry stands alone.
        _dict = excep._dict;
        _bundleName = excep._bundleName;
        _parms = excep._parms;
        _errorCode = excep._errorCode;
        _level = excep._level;
        _msg = excep._msg;
        _extraMessages = excep._extraMessages;
        _objIDs = excep._objIDs;
        // for a shallow copy we don't set the cause
        _timeStamp = excep._timeStamp;
        _detailedMsg = excep._detailedMsg;
    }

    public String getMessage(){
        // Resolves the text with this exception's own bundle name.
        return getMessage(_bundleName);
    }

    /**
    * Get the message from the dictionary.
    *
    * @return String the message
    */
    public String getMessage(String bundleName){
        if (_msg!=null)
            return _msg;

        // The bundle name is used only when the dictionary is first built; later calls with a
        // different bundle name reuse the cached dictionary.
        if (_dict == null) {
            _dict = new com.elnetec.FDM.sharedClasses.messageresources.Dictionary(bundleName);
        }
        if (_parms != null) {
            // The key is the decimal error code; for example, error code 1204 with parameters
            // ["a"] looks up key "1204" and passes ["a"] as arguments.
            return _dict.getMessage(Integer.toString(_errorCode), _parms.toArray());
        } else {
            return _dict.getMessage(Integer.toString(_errorCode));
        }
    }

    /**
    * Recursive method to chain together nested messages
    * from both CWBaseExceptions and other exceptions.
    */
    private void getChainedMessageRecursive(Throwable cause, ArrayList msgLst) {
        // Appends each message in turn; a CWBaseException cause recurses on its own cause, and any
        // other throwable has its message added and a getCause method looked up reflectively, with
        // lookup and invocation errors swallowed.
        if (cause != null){
            if (cause instanceof CWBaseException) {
                msgLst.add(((CWBaseException)cause).getMessage());
                getChainedMessageRecursive(((CWBaseException)cause).getCause(), msgLst);
            }
            else{
                msgLst.add(cause.getMessage());

                // Try to obtain any nested exception.
                try{
                    // getDeclaredMethod sees only methods declared on that exact class, not
                    // inherited ones, so throwables that only inherit getCause end in
                    // NoSuchMethodException.
                    java.lang.reflect.Method getCause =  ((Exception)cause).getClass().getDeclaredMethod("getCause",null);
                    try{
                        cause = (Throwable)getCause.invoke(cause, null);
                    }
                    catch(InvocationTargetException e){
                    }
                    catch(java.lang.IllegalAccessException e){
                    }
                }
                // Unable to obtain nested exception
                catch(java.lang.NoSuchMethodException e){
                }
                catch(java.lang.SecurityException e){
                }
            }
        }
    }

    /**
     * Returns one detached CWBaseException per link, starting with a shallow copy of this one. For
     * example, this (stamp T1) caused by a CWBaseException (stamp T2) caused by an IOException
     * gives three entries, and the IOException entry borrows T2.
     */
    public List getChainedExceptions() {
        Method getCause;
        String prevTimeStamp = _timeStamp;
        String msg;
        CWBaseException newExcep = null;

        ArrayList objLst = new ArrayList();
        try{
             // Add the current exception to the list of exceptions in this chain.
            newExcep = new CWBaseException();
            newExcep.shallowCopy(this);
            objLst.add(newExcep);

            // Walks the chain from the direct cause; each CWBaseException link adds its shallow
            // copy and moves on to its cause.
            Throwable cause = this.getCause();
            while (cause != null) {
                if (cause instanceof CWBaseException) {
                    newExcep = new CWBaseException();
                    newExcep.shallowCopy((CWBaseException)cause);
                    objLst.add(newExcep);
                    // Remembered so a following non-CWBaseException cause can borrow it. A direct
                    // cause that is not a CWBaseException borrows this exception's own stamp.
                    prevTimeStamp = ((CWBaseException) cause)._timeStamp;
                    // If this reflective lookup throws, the catch below returns the entries
                    // gathered so far.
                    getCause = cause.getClass().getMethod("getCause",null);
                    cause = ((CWBaseException)cause).getCause();
                } else {
                    // The text comes from the cause's own bundle name, or from this exception's
                    // bundle name when the cause has none.
                    msg = getMessageFromCause(cause);

                    // Create a back trace string to be loaded onto the detailed message
                    //  field of the new CWBaseException
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    cause.printStackTrace(pw);

                    // The String constructor makes the text a literal message, so the snapshot
                    // reports it without any dictionary lookup and with error code 0.
                    newExcep = new CWBaseException(msg);
                    newExcep._detailedMsg = sw.toString();

                    // Set the timestamp to that of the previous exception as the
                    //  non-CW exceptions do not have a time stamp and are caused
                    //  by some preceding exception.  Thus, the time they occurred
                    //  is very close to that of the previous exception.
                    newExcep._timeStamp = prevTimeStamp;
                    objLst.add(newExcep);

                    // Assume it is a SQL exception
                    if (cause instanceof java.sql.SQLException) {
                        cause = ((SQLException) cause).getNextException();
                    } else {
                        cause = null;
                    }
                }
            }
            return objLst;
        } catch (java.lang.NoSuchMethodException e) {
        } catch (java.lang.SecurityException e ) {
        }

        return objLst;
    }


    /**
     * Order of the result: this exception's message, then its extra messages in insertion order,
     * then one message per link of the cause chain, which is walked as in getChainedExceptions.
     */
    public List getChainedMessages() {
        Method getCause;
        String msg;

        ArrayList msgLst = new ArrayList();
        try{
            msgLst.add(getMessage());
            // Only this exception's extra messages are listed; those of the causes are not
            // included.
            if (this.getMessageCount() > 0) {
                java.util.Iterator iter = this.getMessages();
                while (iter.hasNext()) {
                    Message msg1 = (Message)iter.next();
                    msgLst.add(msg1.getMessage());
                }
            }

            Throwable cause = this.getCause();
            while (cause != null) {
                // Each link is resolved with its own bundle name, falling back to this exception's
                // bundle name.
                msg = getMessageFromCause(cause);
                msgLst.add(msg);
                if (cause instanceof com.elnetec.FDM.sharedClasses.cwexception.CWBaseException) {
                    getCause = cause.getClass().getMethod("getCause",null);
                    cause = ((CWBaseException)cause).getCause();
                } else {
                    // Assume it is a SQL exception
                    if (cause instanceof java.sql.SQLException) {
                        cause = ((SQLException) cause).getNextException();
                    } else {
                        cause = null;
                    }
                }
            }
            return msgLst;
        }catch(java.lang.NoSuchMethodException e){

        }catch(java.lang.SecurityException e){
        }

        return msgLst;

    }

    /**
     * Same as getChainedMessages, but the given bundle name is applied to this exception and to
     * every CWBaseException link, in place of their own names.
     */
    public List getChainedMessages(String bundleName) {
        Method getCause;
        String msg;

        ArrayList msgLst = new ArrayList();
        try{
            msgLst.add(getMessage(bundleName));
            if (this.getMessageCount() > 0) {
                java.util.Iterator iter = this.getMessages();
                while (iter.hasNext()) {
                    Message msg1 = (Message)iter.next();
                    msgLst.add(msg1.getMessage());
                }
            }

            Throwable cause = this.getCause();
            while (cause != null) {
                msg = getMessageFromCause(cause, bundleName);
                msgLst.add(msg);
                if (cause instanceof com.elnetec.FDM.sharedClasses.cwexception.CWBaseException) {
                    getCause = cause.getClass().getMethod("getCause",null);
                    cause = ((CWBaseException)cause).getCause();
                } else {
                    // Assume it is a SQL exception
                    if (cause instanceof java.sql.SQLException) {
                        cause = ((SQLException) cause).getNextException();
                    } else {
                        cause = null;
                    }
                }
            }
            return msgLst;
        }catch(java.lang.NoSuchMethodException e){

        }catch(java.lang.SecurityException e){
        }

        return msgLst;

    }

    /**
     * Each entry is "code:text"; for example, error code 42 with text "Disk full" gives "42:Disk
     * full". Extra messages use their Message key, SQL links use SQLException.getErrorCode, and
     * other foreign causes are added without a prefix.
     */
    public List getChainedMessagesWithCodes() {
        Method getCause;
        String msg;
        StringBuffer msgBuf = new StringBuffer();

        ArrayList msgLst = new ArrayList();
        try{
            msgBuf.append(Integer.toString(this.getErrorCode()) + ":");
            msgBuf.append(getMessage());
            msgLst.add(msgBuf.toString());

            if (this.getMessageCount() > 0) {
                java.util.Iterator iter = this.getMessages();
                while (iter.hasNext()) {
                    // One buffer is reused for every entry, so it is cleared before each one is
                    // built.
                    msgBuf.delete(0, msgBuf.length());
                    Message msg1 = (Message)iter.next();
                    msgBuf.append(String.valueOf(msg1.getKey()) + ":");
                    msgBuf.append(msg1.getMessage());
                    msgLst.add(msgBuf.toString());
                }
            }

            Throwable cause = this.getCause();
            while (cause != null) {
                msg = getMessageFromCause(cause);
                msgBuf.delete(0, msgBuf.length());
                if (cause instanceof com.elnetec.FDM.sharedClasses.cwexception.CWBaseException) {
                    msgBuf.append(Integer.toString(((CWBaseException)cause).getErrorCode()) + ":");
                    msgBuf.append(msg);
                    msgLst.add(msgBuf.toString());

                    getCause = cause.getClass().getMethod("getCause",null);
                    cause = ((CWBaseException)cause).getCause();
                } else {
                    // Assume it is a SQL exception
                    if (cause instanceof java.sql.SQLException) {
                        // The code comes from SQLException.getErrorCode, not from any code of this
                        // class.
                        msgBuf.append(Integer.toString(((SQLException) cause).getErrorCode()) + ":");
                        msgBuf.append(msg);
                        msgLst.add(msgBuf.toString());
                        cause = ((SQLException) cause).getNextException();
                    } else {
                        // A foreign cause that is not an SQLException has no code to show, so its
                        // bare text is added and the walk stops.
                        msgLst.add(msg);
                        cause = null;
                    }
                }
            }
            return msgLst;
        }catch(java.lang.NoSuchMethodException e){

        }catch(java.lang.SecurityException e){
        }

        return msgLst;

    }

    /**
     * Same as getChainedMessagesWithCodes, but every dictionary lookup uses the given bundle name.
     */
    public List getChainedMessagesWithCodes(String bundleName) {
        Method getCause;
        String msg;
        StringBuffer msgBuf = new StringBuffer();

        ArrayList msgLst = new ArrayList();
        try{
            msgBuf.append(Integer.toString(getErrorCode()) + ":");
            msgBuf.append(getMessage(bundleName));
            msgLst.add(msgBuf.toString());
            if (getMessageCount() > 0) {
                java.util.Iterator iter = getMessages();
                while (iter.hasNext()) {
                    msgBuf.delete(0, msgBuf.length());
                    Message msg1 = (Message)iter.next();
                    msgBuf.append(String.valueOf(msg1.getKey()) + ":");
                    msgBuf.append(msg1.getMessage());
                    msgLst.add(msgBuf.toString());
                }
            }

            Throwable cause = getCause();
            while (cause != null) {
                // The explicit bundle name overrides each link's own, as in
                // getChainedMessages(String).
                msg = getMessageFromCause(cause, bundleName);
                msgBuf.delete(0, msgBuf.length());
                if (cause instanceof com.elnetec.FDM.sharedClasses.cwexception.CWBaseException) {
                    msgBuf.append(Integer.toString(((CWBaseException)cause).getErrorCode()) + ":");
                    msgBuf.append(msg);
                    msgLst.add(msgBuf.toString());

                    getCause = cause.getClass().getMethod("getCause",null);
                    cause = ((CWBaseException)cause).getCause();
                } else {
                    // Assume it is a SQL exception
                    if (cause instanceof java.sql.SQLException) {
                        msgBuf.append(Integer.toString(((SQLException) cause).getErrorCode()) + ":");
                        msgBuf.append(msg);
                        msgLst.add(msgBuf.toString());
                        cause = ((SQLException) cause).getNextException();
                    } else {
                        msgLst.add(msg);
                        cause = null;
                    }
                }
            }
            return msgLst;
        }catch(java.lang.NoSuchMethodException e){

        }catch(java.lang.SecurityException e){
        }

        return msgLst;

    }

    public int getErrorCode() {
        return _errorCode;
    }

    public void setErrorCode(int errorCode) {
        _errorCode = errorCode;
    }

    public int getLevel() {
        return _level;
    }

    public String getOriginalType() {
        return _originalType;
    }

    public void printStackTrace() {
        if (_detailedMsg != null) {
            System.err.println("Caused by:");
            System.err.println(_detailedMsg);
        } else {
            super.printStackTrace();
        }
    }

    /**
     * Same substitution as printStackTrace(), written to the given stream.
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
     * Same substitution, written to the given writer; getChainedExceptions fills _detailedMsg
     * through a writer of this kind.
     */
    public void printStackTrace(java.io.PrintWriter pw) {
        if (_detailedMsg != null) {
            pw.println("Caused by:");
            pw.println(_detailedMsg);
        } else {
            super.printStackTrace(pw);
        }
    }

    /**
     * Empty until parameters have been set; _parms starts null.
     */
    public Iterator parmsIterator() {
        // A fresh empty vector stands in for a null list, so callers can iterate without a null
        // check.
        return (_parms == null ? new SerializableVector() : _parms).iterator();
    }

    /**
     * Creates the vector on the first call; the object is stored as is, not converted to a string
     * as init does.
     */
    public void addParm(Object parm) {
        if (_parms == null) {
            _parms = new SerializableVector();
        }

        _parms.add(parm);
    }

    /**
     * A null array throws NullPointerException at parms.length, after the vector has been created.
     */
    public void addParms(Object[] parms) {
         if (_parms == null) {
            _parms = new SerializableVector();
        }
        for (int idx = 0; idx < parms.length; idx++) {
            _parms.add(parms[idx]);
        }
    }

    /**
     * Empty until object IDs have been set; _objIDs starts null.
     */
    public Iterator objIDIterator() {
        // As with parmsIterator, a null list gives an empty iterator.
        return (_objIDs == null ? new SerializableVector() : _objIDs).iterator();
    }

    public void addObjID(Object objID) {
        if (_objIDs == null) {
            _objIDs = new SerializableVector();
        }
        // The ID is stored as given, whereas init stores the string form.
        _objIDs.add(objID);
    }

    public void addObjIDs(Object[] objIDs) {
        if (_objIDs == null) {
            _objIDs = new SerializableVector();
        }
        // A null array throws NullPointerException here, after the vector has been created.
        for (int idx = 0; idx < objIDs.length; idx++)
            _objIDs.add(objIDs[idx]);
    }

    /**
     * Builds an instance through the no-argument constructor and returns null, logging at INFO,
     * when the class is missing, cannot be accessed or cannot be instantiated. A class that is not
     * an Exception fails the cast with a ClassCastException that is not caught here.
     */
    public static Exception createException(String classPath) {
        Exception cause = null;
        try{
            cause = (Exception)Class.forName(classPath).newInstance();
        }catch( ClassNotFoundException e){
            _javaLogger.log(Level.INFO,e.toString());
        }catch( java.lang.IllegalAccessException e){
            _javaLogger.log(Level.INFO,e.toString());
        }catch( java.lang.InstantiationException e){
            _javaLogger.log(Level.INFO,e.toString());
        }
        return cause;
    }

    /**
     * Creates an exception of the given class, which must be a
     * CWBaseException or one of its subclasses.
     */
    private static CWBaseException createCWBaseException(String classPath) {
        try {
            // Passing false loads the class without initializing it, so the type check runs before
            // any static initializer of the named class.
            Class cls = Class.forName(classPath, false, CWBaseException.class.getClassLoader());
            if (!CWBaseException.class.isAssignableFrom(cls)) {
                _javaLogger.log(Level.INFO, "Not a CWBaseException type: " + classPath);
                return null;
            }
        } catch (ClassNotFoundException e) {
            _javaLogger.log(Level.INFO, e.toString());
            return null;
        }
        // Runs only after the check, so the cast cannot fail; createException may still return
        // null when instantiation fails.
        return (CWBaseException)createException(classPath);
    }

    /**
     * Returns the class identifier for this object.
     * @return A static string with information about the object.
     */
    public String getObjectType() {
        // Subclasses can set _objectType to report their own identifier.
        return _objectType;
    }

    /**
     * Register class factories needed to build object graph.
     */
    public void registerPackages() {
    }

    /**
     * Returns the string representation of the XML object.
     */
    public String toXMLString() throws XMLSerializationException {
        XMLOutput ostrm = new XMLOutput();
        // The root key is always "CWBaseException", whatever the runtime subclass, and
        // fromXMLString reads with the same key.
        ostrm.put(getClassName(), this);
        return ostrm.getXMLString();
    }
	
	/**
	 * Gets the class name
	 * @return Class Name
	 */
    protected static String getClassName() {
        // Being static, calls from toXMLString and fromXMLString always bind to this method, not
        // to a static method of the same name in a subclass.
        return "CWBaseException";
    }

	/**
	 * Gets the fully qualified class name
	 * @return Fully Qualified Class Name
	 */
    protected String getFullyQualifiedClassName() {
        // Uses the runtime class, so saveGuts records the concrete subclass and restore can
        // recreate that type.
        return this.getClass().getName();
    }


    /**
     * Writes each field under "name.field"; restoreGuts reads the same keys, apart from locale,
     * which it does not read back.
     */
    public void saveGuts(String name, XMLOutput out) throws XMLSerializationException {
        out.put(name+".originalType", getFullyQualifiedClassName());
        out.put(name+".level",_level);
        out.put(name+".errorCode",_errorCode);
        out.put(name+".parms", (Object)_parms);
        out.put(name+".objIDs", (Object)_objIDs);
        out.put(name+".dictionary", _bundleName);
        // The locale is taken from the JVM's user.language property, not from the dictionary.
        String code = System.getProperty("user.language");
        out.put(name+".locale",code);
        out.put(name+".timeStamp", _timeStamp);
        out.put(name+".message", _msg);
        out.put(name+".detailedMessage", _detailedMsg);
        out.put(name+".extraMessages", (Object)_extraMessages);

        // Save the nested exception.  Note if it is not a CWBaseException
        // we will create a CWBaseException with the entire message and
        // back trace.  This should yield the same or better exception
        // information than if the actual exception was used.
        Throwable cause = super.getCause();
        // The hasCause flag tells restoreGuts whether a "name.cause" section follows.
        if (cause !=  null) {
            out.put(name+".hasCause", true); // true if cause is not null
            // A foreign cause is replaced by a CWBaseException whose literal message is the
            // cause's toString and whose detailed message is its printed trace; the wrapper has no
            // cause of its own, so deeper links survive only as text in that trace.
            if( !(cause instanceof CWBaseException) ){
                // Save the detailed message so it can be restored
                // and printed when the stack trace is printed.
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                cause.printStackTrace(pw);
                CWBaseException newExcep = new CWBaseException();
                newExcep._msg = cause.toString();
                newExcep._detailedMsg = sw.toString();
                // Records the CWBaseException class name, so restore recreates a plain
                // CWBaseException for the wrapper.
                newExcep._originalType = newExcep.getClass().getName();
                newExcep._level = _level + 1;

                out.put(name+".cause", newExcep);
            }else
                out.put(name+".cause", cause);

        } else {
             out.put(name+".hasCause", false); // false if cause is null
        }
    }

     /**
      * Empty: this class performs no incremental update.
      */
     public void updateGuts(String name, XMLOutput out) throws XMLSerializationException {
    }

     /**
      * Reads the saved concrete class name, creates an instance of it, and then restores the
      * fields and causes under the same root key.
      */
     public static CWBaseException fromXMLString(String p_xml) throws XMLSerializationException {
        CWBaseException excep = null;
        XMLInput in = new XMLInput(p_xml);

        String   originalType  = null;
        StringBuffer keyName   = new StringBuffer();
        keyName.append(getClassName());
        keyName.append(".originalType");
        // The root key must match the one toXMLString writes, which is always getClassName(), so
        // subclasses serialize and deserialize under "CWBaseException". The stored class must be a
        // loadable CWBaseException subclass with a public no-argument constructor; otherwise
        // createCWBaseException returns null and a serialization error is thrown.
        originalType = (String)in.get(keyName.toString());  // class name
        excep = createCWBaseException(originalType);
        if (excep == null)
            throw new XMLSerializationException(XMLSerializationException.MISC_ERROR, new String[] {originalType});
        // The created instance restores its own fields and, recursively, each saved cause.
        excep.restoreGuts(getClassName(),in);
        return excep;
    }


    /**
     * The cause is restored first, so the depth of the recursion equals the length of the saved
     * chain. Fields missing from the XML keep the values set by the no-argument constructor.
     */
    public void restoreGuts(String name, XMLInput in) throws XMLSerializationException {

        boolean hasCause = false;
        // hasCause starts false and is passed as the default for this lookup.
        hasCause = in.get(name+".hasCause", hasCause);

        // Check first for a cause field in case it is a CWBaseException
        if (hasCause == true) {
            String originalCauseType  = null;
            originalCauseType = (String)in.get(name+".cause.originalType");
            // The cause's concrete type comes from its own originalType key, and a type that
            // cannot be created aborts the whole restore.
            CWBaseException cause = createCWBaseException(originalCauseType);
            if (cause == null)
                throw new XMLSerializationException(XMLSerializationException.MISC_ERROR, new String[] {originalCauseType});
            cause.restoreGuts(name+".cause",in);
            // The cause is attached to the object built by reflection, whose cause has not been
            // set yet.
            this.initCause(cause);
        }

        // The remaining fields are optional: a missing value (FIND_NODE_ERROR)
        // is skipped, any other serialization error is rethrown.
        try {
            // Each optional field tolerates only FIND_NODE_ERROR; any other serialization error
            // aborts the restore.
            _originalType = (String)in.get(name+".originalType");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }
        try {
            _level =    in.get(name+".level",_level);
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

        try {
            _errorCode = in.get(name+".errorCode",_errorCode);
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

        // Parameters alone also catch any other Exception, such as a failed cast, and log it
        // instead of aborting the restore.
        try {
            _parms = (SerializableVector)in.get(name+".parms");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }
        catch (java.lang.Exception ex) {
            // We will ignore exceptions during parsing because this is just
            // user and not internal status information.
            _javaLogger.info(ex.toString());
        }

        try {
            _objIDs = (SerializableVector)in.get(name+".objIDs");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }
        try {
            _bundleName = (String)in.get(name+".dictionary");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

        try {
            _timeStamp = (String)in.get(name + ".timeStamp");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

        try {
            _msg = (String)in.get(name + ".message");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

        try {
            _detailedMsg = (String)in.get(name + ".detailedMessage");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

        // If the key is missing, the empty vector from construction is kept.
        try {
            _extraMessages = (SerializableVector)in.get(name+".extraMessages");
        }
        catch (XMLSerializationException ex){
            if( ex.getErrorCode() != XMLSerializationException.FIND_NODE_ERROR ){
                throw ex;
            }
        }

    }

    /**
    * Method called by the exception's constructors to
    * localize the construction code.
    */
    private void init(int errorCode, Object[] parms, String bundleName,
            Object[] objIDs) {
        // Shared by the error-code constructors; it never changes _level or the cause.
        _errorCode = errorCode;
        if (parms != null){
            _parms = new SerializableVector();
            for (int idx = 0; idx < parms.length; idx++)
            {
                // Parameters become strings: null becomes the text "null" and anything else its
                // toString; for example, [5, null] becomes ["5", "null"].
                if (parms[idx] == null)
                {
                    _parms.add("null");
                }
                else
                {
                    _parms.add(parms[idx].toString());
                }
            }
        }
        // A null bundle name leaves _bundleName as it was instead of clearing it.
        if (bundleName != null) {
            _bundleName = bundleName;
        }
        if (objIDs != null){
            _objIDs = new SerializableVector();
            // Object IDs are stored as their string form, and a null ID as the text "null".
            for (int idx = 0; idx < objIDs.length; idx++)
                _objIDs.add(String.valueOf(objIDs[idx]));
        }

        // The timestamp is the Date.toString text of the moment of construction in the default
        // time zone, not a sortable number.
        Calendar cal = Calendar.getInstance();
        _timeStamp = cal.getTime().toString();
    }

    public void addMessage(Message theMessage) {
        // The message is appended after earlier ones, and the chain methods list it in that order.
        _extraMessages.add(theMessage);
    }

    /**
     * Uses this exception's bundle name at the time of the call, with no parameters.
     */
    public void addMessage(int key) {
        addMessage(new Message(key, null, _bundleName));
    }

    public void addMessage(int key, Object parm) {
        Message m = new Message(key, parm, _bundleName);
        addMessage(m);
    }

    public void addMessage(int key, Object parm1, Object parm2) {

        // The two parameters are packed into an array so the Message gets the same form as in
        // addMessage(int, Object[]).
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
        // Iterates in insertion order; a null set through setExtraMessages makes this throw
        // NullPointerException.
        return _extraMessages.iterator();
    }

    /**
     * Counts only this exception's extra messages, not those of its causes.
     */
    public int getMessageCount() {
        return _extraMessages.size();
    }

    /**
     * Picks the bundle for a link: a CWBaseException cause's own name, otherwise this one's. For
     * example, a cause with no bundle name inside an exception whose bundle is B resolves with B.
     */
    private String getMessageFromCause(Throwable cause) {
        String outBundleName = null;
        if (cause instanceof com.elnetec.FDM.sharedClasses.cwexception.CWBaseException) {
            outBundleName = ((CWBaseException)cause).getBundleName();
        }
        if (outBundleName == null) {
            outBundleName = _bundleName;
        }
        return getMessageFromCause(cause, outBundleName);
    }

    /**
     * CWBaseException causes use the dictionary unless they hold a literal message; any other type
     * falls back from getMessage to toString and then to ERROR_MSG_NOT_FOUND.
     */
    private String getMessageFromCause(Throwable cause, String bundleName) {
        String msg = null;
        if (cause instanceof com.elnetec.FDM.sharedClasses.cwexception.CWBaseException) {
            msg = ((CWBaseException)cause).getMessage(bundleName);
        } else {
            if (cause instanceof java.sql.SQLException) {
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
        }

        return msg;
    }

    /**
     * Null until getMessage has built a dictionary or one has been set.
     */
    public com.elnetec.FDM.sharedClasses.messageresources.Dictionary getDictionary() {
        return _dict;
    }

    /**
     * A dictionary set here is used by every later lookup, whatever bundle name is passed.
     */
    public void setDictionary(com.elnetec.FDM.sharedClasses.messageresources.Dictionary dict) {
        _dict = dict;
    }

    public SerializableVector getParms() {
        return _parms;
    }

    /**
     * The vector is used by reference; getMessage passes its elements as the lookup arguments.
     */
    public void setParms(SerializableVector parms) {
        _parms = parms;
    }

    /*
    Perhaps we should make the next 3 method package friendly in
    order to prevent their use.
     */


    public void setLevel(int level) {
        // Changes only this exception; the causes keep their own levels.
        _level = level;
    }

    /**
     * A non-null value overrides the dictionary text from then on; null restores the lookup.
     */
    public void setMsg(String msg) {
        _msg = msg;
    }

    public String getMsg() {
        return _msg;
    }

    public SerializableVector getExtraMessages() {
        return _extraMessages;
    }

    public void setExtraMessages(SerializableVector extraMessages) {
        // The caller's vector is used directly, and a null makes getMessages and getMessageCount
        // throw.
        _extraMessages = extraMessages;
    }

    public SerializableVector getObjIDs() {
        return _objIDs;
    }

    public void setObjIDs(SerializableVector objIDs) {
        // Used by reference, with no conversion of its elements to strings.
        _objIDs = objIDs;
    }

    public String getTimeStamp() {
        return _timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        // Used as the borrowed stamp for foreign causes in getChainedExceptions.
        _timeStamp = timeStamp;
    }

    public String getDetailedMessage() {
        return _detailedMsg;
    }

    public void setDetailedMessage(String detailedMsg) {
        // A non-null value replaces the stack trace in all three printStackTrace methods.
        _detailedMsg = detailedMsg;
    }


    public void setInitCause(Throwable cause) {
        // Delegates to initCause.
        this.initCause(cause);
    }


    public Throwable getInitCause() {
        // Returns the same cause that the chain-walking methods follow.
        return this.getCause();
    }


    public String getBundleName() {
        return _bundleName;
    }

    public void setBundleName(String bundleName) {
        // Affects lookups only until the dictionary has been built and cached, and also sets the
        // bundle for messages added afterwards.
        this._bundleName = bundleName;
    }
}
