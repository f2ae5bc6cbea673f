/*
 * Declares the shared surface of the application's exceptions as paired getters and setters, so an
 * exception can be filled in piece by piece after it is built. List-valued parts (parms, extra
 * messages, object IDs) are typed as SerializableVector. getCause, getMessage() and the three
 * printStackTrace declarations have the same signatures as those on Throwable, so a Throwable
 * subclass that implements this interface already has them.
 */
package com.elnetec.FDM.sharedClasses.cwexception;

import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

/*
 * Defines expected behavior for the application's exceptions:
 * messages, parms, error codes, levels and chained exceptions.
 */

public interface ICWException {
	
	public void 				setDetailedMessage(String msgDtl);
	public String 				getDetailedMessage();		
	
	/**
	 * The dictionary type is written out in full because it is the one in the messageresources
	 * package, not the Dictionary class of this package.
	 */
	public void                 setDictionary(com.elnetec.FDM.sharedClasses.messageresources.Dictionary dictionary);	
	public com.elnetec.FDM.sharedClasses.messageresources.Dictionary getDictionary();
	public void 				setBundleName(String bundleName);
	public String 				getBundleName();
	
	public void 				setParms(SerializableVector parms);
	public SerializableVector	getParms();
	public void 				setErrorCode(int errorCode);
	public int 					getErrorCode();
	public void                 setLevel(int level);
	public int 	 				getLevel();
	public void 				setMsg(String msg);
	public String 				getMsg();
	public void 				setExtraMessages(SerializableVector extraMsgs);
	public SerializableVector 	getExtraMessages();
	public void 				setObjIDs(SerializableVector objIDs);
	public SerializableVector 	getObjIDs();
	public void 				setTimeStamp(String ts);
	public String 				getTimeStamp();
	public Throwable 			getCause();
	public void 				setCause(Throwable cause);
	public String 				getMessage();
	public String 				getMessage(String message);
	public ICWException 		createWrapperException();	
	/**
	 * Messages come back as a count plus a raw Iterator, and chained exceptions as a raw List, so
	 * the signatures do not fix their element types.
	 */
	public int                  getMessageCount();
	public Iterator 			getMessages();
	public List 				getChainedExceptions();

	public void  				printStackTrace();
	public void  				printStackTrace(PrintStream s);
	public void  				printStackTrace(PrintWriter w);
}
