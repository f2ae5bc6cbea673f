package com.elnetec.FDM.sharedClasses.cwexception;

import com.elnetec.FDM.sharedClasses.serialization.XMLInput;
import com.elnetec.FDM.sharedClasses.serialization.XMLSerializationException;

/**
 * Registers this package with the XMLInputFactory.
 */
public class PackageRegisterer {
	/**
	 * Registers this package (by registering the classes whose objects can be deserialized) with the XMLInputFactory.
	 * 
	 * @throws XMLSerializationException
	 */
	public static void register() throws XMLSerializationException {
		// The class is named by a string, so moving or renaming CWException breaks registration
		// only at run time.
		XMLInput.registerWithFactory("com.elnetec.FDM.sharedClasses.cwexception.CWException");
	}
}
