package com.elnetec.FDM.sharedClasses.entryholder.validation;

/**
 *
 * A ValidationEventHandler allows callers to be notified when a Validator (on the specimen)
 * finds an error with the specimen provided for validation.  
 *
 * This design allows JAR files operating in headless mode to not have a dependency on 
 * a GUI layer. Additionally it provides the capabilities of "GUI'ing" up validation errors
 * caught by the specimen's validator without the overhead of having to create an event handler
 * manager and unique validation event types. It also allows a more literal validation event
 * handling with a one to one relationship to handler and specimen; that is a handler
 * only handles a specimen and a specimen only fires a specimen-level event to a single
 * handler.  
 */
public interface IValidationEventHandler {
    /**
     * DataValidator ignores the returned boolean, so returning false does not stop validation.
     */
    public boolean handleEvent(ValidationEvent event);
    public void objectValidated(Object object);
}
