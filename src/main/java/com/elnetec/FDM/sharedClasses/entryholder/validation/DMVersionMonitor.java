package com.elnetec.FDM.sharedClasses.entryholder.validation;

import com.elnetec.FDM.sharedClasses.entryholder.IVersionableEntry;
import com.elnetec.FDM.sharedClasses.messageresources.FDMClassesConstants;
import com.elnetec.FDM.sharedClasses.messageresources.Message;
import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.awt.Component;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* Singleton controls all checks for version differences
* between runtime engine objects and predefined object
* levels in backing xml definition files.
* 
*/
public class DMVersionMonitor {

	/**
	 * Treat as singleton 
	 */
	protected DMVersionMonitor (){
	}
	
	/**
	 * _instance is created lazily by baseinstance; the static methods below treat a null instance
	 * as "monitor not in use".
	 */
	private static DMVersionMonitor _instance = null;
	
	
	/**
	 * Shared static state. Every compareLevels and setBackLevelIndicator call overwrites it, and
	 * isBackLevel, isCurrent and isFuture read the last stored value.
	 */
	private static int _backLevelIndicator = DMVersionMonitor.CURRENT;
	
	/** current running version */
	public final static  int CURRENT = 0;

	/** back level version than what we are currently running when compared to xml internal levels */
	public final static  int BACKLEVEL = 1;
	
	/** a newer version than what is in xml internal (to objects) levels. */
	public final static  int FUTURE = -1;
	
	/** an error situation where we could not process the objects correctly. */
	public final static  int UNSUPPORTABLE_ERROR = -2; 
	
	/** returns the singleton of this class 
	 * @return singleton 
	 */
	public static DMVersionMonitor baseinstance (){
		if (_instance == null){
			_instance = new DMVersionMonitor ();	
		}
		return _instance;
	}
	
	/**
	 * base method for comparing the version numbers between the input object (running) and 
	 * what was in the external xml file for that object. 
	 * 
	 * @param owner IVersionableEntry object that will be used for a current dm version number
	 * @return var int indicating if this object is back level, is current or is newer than the engine we're running on.
	 */
	public int compareLevels (IVersionableEntry owner){
		
		// Compares the entry's own stored version with its current engine version. For example,
		// stored 3 and current 5 gives BACKLEVEL.
		return compareLevels (owner , owner.getDMVersion());
	}
	
	/**
	 * base method for comparing the version numbers between the input object (running) and 
	 * what was in the external xml file for that object. 
	 * 
	 * @param owner IVersionableEntry object that will be used for a current dm version number.
	 * @param xmlVersion int - version number of xml object that was restored.
	 * @return var int indicating if this object is back level, is current or is newer than the engine we're running on.
	 */
	public int compareLevels (IVersionableEntry owner , Integer xmlVersion){

		// A null owner is recorded as UNSUPPORTABLE_ERROR, which none of isBackLevel, isCurrent or
		// isFuture reports as true.
		if(owner == null ) {
			_backLevelIndicator = UNSUPPORTABLE_ERROR;
			return _backLevelIndicator ;
		}
			
		// Equal versions leave the indicator unchanged, so a BACKLEVEL or FUTURE from an earlier
		// call persists; call resetBackLevelIndicator before a fresh comparison. A null xmlVersion
		// throws NullPointerException on unboxing.
		if (xmlVersion < owner.getCurrentDMVersion()){
			// the xml's version level is older than the engine's.
			_backLevelIndicator = BACKLEVEL;
			
		} else if 	(xmlVersion > owner.getCurrentDMVersion()){
			_backLevelIndicator = FUTURE;
		}
		
		return _backLevelIndicator;
	}
	
	/**
	 * base method for determining if the last saved set of version levels 
	 * are considered to be back level compared to this engine. 
	 * 
	 * @return boolean definition... true if object / zip file that was read is back level compared to this engine. 
	 */
	public boolean isBackLevel (){
		
		if (getBackLevelIndicator() == DMVersionMonitor.BACKLEVEL){
			return true;
		}
		
		return false;
	}
	
	/**
	 * base method for determining if the last saved set of version levels 
	 * are considered to be Current compared to this engine. 
	 * @return boolean definition, true if its current.
	 */
	public boolean isCurrent (){
		
		if (getBackLevelIndicator() == DMVersionMonitor.CURRENT){
			return true;
		}
		
		return false;
	}
	
	/**
	 * base method for determining if the last saved set of version levels 
	 * are considered to be Future compared to this engine. 
	 * @return boolean definition, true if the object/zip file is a future object based on this engine. 
	 */
	public boolean isFuture (){
		
		if (getBackLevelIndicator() == DMVersionMonitor.FUTURE){
			return true;
		}
		
		return false;
	}
	
	
	
	/**
	 * returns the back level indicator back to 0;
	 */
	public static void resetBackLevelIndicator(){
		// Does nothing until the singleton exists.
		if(_instance == null) return;
		_backLevelIndicator = DMVersionMonitor.CURRENT;
	}
	
	
	/**
	 * returns the back level indicator as it currently stands.
	 * 
	 * @return int back level indicator denoting if xml is back level, future or current (default). 
	 */
	public static int getBackLevelIndicator(){
		// Before baseinstance has run, this reports the CURRENT default.
		if(_instance == null) return CURRENT;
		return _backLevelIndicator;
	}
	
	/**
	 * sets the back level indicator for current state of the loaded xml
	 *  
	 * @param owner  - object that will be compared to the object loaded from the xml.
	 */
	public void setBackLevelIndicator(IVersionableEntry owner){
		if(_instance == null) return;
		// compareLevels already stores the result in the shared field; this assignment stores the
		// same value again.
		_backLevelIndicator = DMVersionMonitor.baseinstance().compareLevels(owner);
	}
	
	/**
	 * basemethod for up graded an object to the new level of back end standards.
	 * 
	 * @param upgradedObj  object that will be up graded.
	 * 	and IVersionableEntry on out ; if it is not, then it does not do anything.
	 */
	 public void upgradeDMVersion(Object upgradedObj){
			
		if (!(upgradedObj instanceof IVersionableEntry))
			return;
		
		IVersionableEntry ivmObject = (IVersionableEntry) upgradedObj;
		// Brings the stored version up to the current engine version, e.g. 3 becomes 5. Objects
		// that are not an IVersionableEntry are ignored.
		if (ivmObject.getCurrentDMVersion().intValue() != ivmObject.getDMVersion().intValue())
				 ivmObject.setDMVersion( ivmObject.getCurrentDMVersion() );
	 }
	 
		/**
		 * base method for determining if the object is back levle
		 * 
		 * @return boolean definition... true if object / zip file that was read is back level compared to this engine. 
		 */
		public boolean isObjectBackLevel(IVersionableEntry ivmObject){
						
			// Any difference counts, so an entry newer than the engine is also reported as back
			// level here, unlike with compareLevels.
			if (ivmObject.getCurrentDMVersion().intValue() != ivmObject.getDMVersion().intValue())
				return true;
			
			return false;
		}
		
		/**
		 * back level warning that can be call through DMVersionMonitor.baseinstance.issueBackLevelWarning.
		 * @param comp some form of dialog component so that we can put a dialog up or wrap a text printer.
		 * @param msgNumber int value of message number
		 * @param rb resource bundle having entry for msgNumber
		 * @return true if we issued warning
		 */
		public boolean issueBackLevelWarning (Component comp, int msgNumber, ResourceBundle rb) {
			boolean showWarning = false;
			
			// TODO: add listener for this message for GUI to put out keen dialog.

			Logger logger = LogHelper.getRootLogger();
			// The result depends only on the root logger accepting FINE records; comp, msgNumber
			// and rb are not read.
			if (logger.isLoggable(Level.FINE)) {
				showWarning = true;

			}
			
			// absorb comp so we can call this from anywhere. 
			
			return showWarning ;
		}
		
		public  void issueBackLevelWarning (Component comp){
			// Uses AUTOMIGRATE_WARNING with the shared message bundle and discards the result.
			issueBackLevelWarning(comp , FDMClassesConstants.AUTOMIGRATE_WARNING, Message.getResourceBundle());
		}
}
