package com.elnetec.FDM.sharedClasses.datamodel;

import java.util.EventListener;

/**
 * Listener that is notified of help events.
 */

public interface IHelpListener extends EventListener
{

	/**
	 * Takes the HelpEvent of the concrete subpackage, not the abstract HelpEvent in this package.
	 */
	void dispatchHelp (com.elnetec.FDM.sharedClasses.datamodel.concrete.HelpEvent evt);

}
