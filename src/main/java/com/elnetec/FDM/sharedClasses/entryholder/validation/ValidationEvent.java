package com.elnetec.FDM.sharedClasses.entryholder.validation;

/**
 *
 * A ValidationEvent is the encapsulating object fired from the DataValidator
 * when it is asked to validate a specimen.
 */
public class ValidationEvent {
    
    /**
     * These defaults are always overwritten because every constructor goes through init; a null
     * msg replaces the empty string.
     */
    private String msg = "";
    /**
     * The object being validated. DataValidator leaves it null for its null-specimen message.
     */
    private Object object = null;
    /**
     * DataValidator sets this only when a reflective getter call throws; missing-value events
     * carry null.
     */
    private Throwable linkedException = null;
    
    /**
     * Builds a ValidationEvent with the specified message.
     *
     * @param msg The message
     */
    public ValidationEvent(String msg) {
        init(msg, null, null);
    }
    
    /**
     * Builds a ValidationEvent with the specified message and
     * linked to the specified object.
     *
     * @param msg The message
     * @param object to which the event is being fired
     */
    public ValidationEvent(String msg, Object object) {
        init(msg, object, null);
    }
    
    /**
     * Builds a ValidationEvent with the specified message
     * linked to the specified object. The linked Exception is
     * what caused the message to be set.
     *
     * @param msg The message
     * @param object to which the event is being fired
     */
    public ValidationEvent(String msg, Object object, Throwable linkedException) {
        init(msg, object, linkedException);
    }
    
    /**
     * Does the constructor work.
     */
    private void init(String msg, Object object, Throwable linkedException) {
        // The setters are public, so a handler can change an event after it has been fired.
        setMessage(msg);
        setObject(object);
        setLinkedException(linkedException);
    }
    
    /**
     * Gets the message of this ValidationEvent
     *
     * @return msg
     */
    public String getMessage() { return msg; }
    
    /**
     * Sets the message of this ValidationEvent
     *
     * @param msg The message
     */
    public void setMessage(String msg) { this.msg = msg; }
    
    /**
     * Gets the object to which this ValidationEvent is being fired
     *
     * @return object
     */
    public Object getObject() { return object; }
    
    /**
     * Sets the object to which this ValidationEvent is being fired
     *
     * @param object to which the event is being fired
     */
    public void setObject(Object object) { this.object = object; }
    
    /**
     * Gets the Exception that caused this ValidationEvent, if present
     *
     * @return linkedException
     */
    public Throwable getLinkedException() { return linkedException; }
    
    /**
     * Sets the Exception that caused this ValidationEvent, if present
     *
     * @param linkedException The Exception linked to this event
     */
    public void setLinkedException(Throwable linkedException) { this.linkedException = linkedException; }
}
