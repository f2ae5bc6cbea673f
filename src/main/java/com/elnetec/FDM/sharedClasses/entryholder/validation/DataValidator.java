/*
 * Checks an IEntryHolder for required attributes and required children, and reports each problem
 * as a ValidationEvent to one registered handler. isValid first runs validateAttributes, then
 * reads each EntryChild value by reflection. A list value is walked element by element, and each
 * element or single value that implements IValidate is asked to validate itself through
 * validateObject. A failure does not stop the scan: it sets the result to false, fires an event
 * and moves on, so one call can report several problems. The handler lives in the one lazily
 * created instance, so whatever handler was set last receives every event.
 */
package com.elnetec.FDM.sharedClasses.entryholder.validation;

import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Generic Validator for concrete classes who's data has been persisted to an
 * object graph representation of an XML file.
 *
 * It THE Validator. There should be only one of these.
 */
public class DataValidator {
    
    /**
     * This is the only receiver of events; while it is null, every fireValidationEvent call is
     * dropped without building an event.
     */
    private IValidationEventHandler eventListener;
    
    /**
     * Validate the incoming object. The object MUST implement IEntryHolder.
     *
     * @param specimen The object to be validated.
     * @return true if specimen correctly holds the entry children that it
     *  is suppose to, false otherwise.
     */
    public boolean isValid(IEntryHolder specimen){
        // A null specimen is reported with no attached object and returns false before any
        // reflective access.
        if (specimen == null)
        {
            String msg = "Null objects cannot be validated." ;
            fireValidationEvent(msg);
            return false;
        }
        
        boolean result = true;
        // The initial true is replaced by the attribute check, so attribute failures carry into
        // the child scan; after this point the result can only drop to false, never go back to
        // true.
        result = validateAttributes(specimen);
        EntryChild[] children = specimen.getEntryChildren();
        // A holder with no children array is judged on its attributes alone.
        if (children == null)
        {
            return result;
        }
        for (int x = 0; x < children.length; x++)
        {
            try
            {
                Object ret = children[x].getChildValue(specimen);
                // Only required children are tested for null; an optional child that returns null
                // falls through to validateObject, which leaves the result unchanged because null
                // is not an IValidate.
                if (children[x].isRequired())
                {
                    if (ret == null)
                    {
                        result = false;
                        String msg = "Child: ";
                        msg += children[x].getJavaClass() ;
                        msg += " is required, but";
                        msg += " is not present within: ";
                        msg += specimen.getClass().toString() ;
                        fireValidationEvent(msg, specimen);
                        // Skips the self-validation step, since there is no value to check.
                        continue;
                    }
                }
                // Each list element is validated on its own; elements that are not IValidate,
                // nulls included, leave the result as it is, and an empty list passes.
                if (ret instanceof java.util.List)
                {
                    List list = (List) ret;
                    Iterator itr = list.iterator();
                    while (itr.hasNext())
                    {
                        result = validateObject(itr.next(), result);
                    }
                } else {
                    result = validateObject(ret, result);
                }
            } catch (InvocationTargetException ex)
            {
                // The reflective read of the child failed; the child counts as failed, the
                // exception travels with the event as its linked cause, and the loop continues
                // with the next child.
                result = false;
                String msg = "Child: ";
                msg += children[x].getJavaClass();
                msg += " does not have an";
                msg += " accessor method by the name: ";
                msg += children[x].getGetterMethodName() ;
                msg += ".";
                msg += " Resulted in an InvocationTargetException being triggered.";
                fireValidationEvent(msg, specimen, ex);
            } catch (IllegalAccessException ex) 
            {
                result = false;
                String msg = "Child: ";
                msg += children[x].getJavaClass() ;
                msg += " has an improper";
                msg += " access clearance for the method: ";
                msg += children[x].getGetterMethodName() ;
                msg += ".";
                msg += " Resulted in an IllegalAccessException being triggered.";
                fireValidationEvent(msg, specimen, ex);
             }
        }
        return result;
    }
    
    /**
     * Folds one value into the running result. An IValidate value runs validate() and is ANDed
     * with resultSoFar; for example, validate() true with resultSoFar false gives false. Any other
     * value returns resultSoFar unchanged. Because validate() runs before the &, every object's
     * own check runs even after an earlier failure.
     */
    private boolean validateObject(Object obj, boolean resultSoFar){
        
        if (obj instanceof IValidate)
        {
            IValidate child = (IValidate) obj;
            boolean result = child.validate();
            return result & resultSoFar;
        }
        
        return resultSoFar;
    }
    
    /**
     * Only attributes marked required are read. Each one fails when its getter yields null or when
     * the reflective read throws one of the three caught exceptions, and every failure names the
     * field, the getter and the specimen class. The scan continues past failures, and an empty
     * array returns true.
     */
    private boolean validateAttributes(IEntryHolder specimen){
        
        boolean result = true;
        EntryAttribute[] attributes = specimen.getEntryAttributes();
        for (int x = 0; x < attributes.length; x++)
        {
            if(attributes[x].isRequired())
            {
                try
                {
                    Object value = attributes[x].getAttributeValue(specimen);
                    if (value == null)
                    {
                        result = false;
                        String msg = "Field: ";
                        msg += attributes[x].getJavaFieldName() ;
                        msg += " is required in ";
                        msg += specimen.getClass().toString() ;
                        msg += ", but is missing (null).";
                        fireValidationEvent(msg, specimen);
                    }
                } catch (NoSuchMethodException ex)
                {
                    result = false;
                    String msg = "Field: ";
                    msg += attributes[x].getJavaFieldName() ;
                    msg += " does not have an";
                    msg += " accessor method by the name: ";
                    msg += attributes[x].getGetterMethod();
                    msg += " in ";
                    msg += specimen.getClass().toString() ;
                    msg += ".";
                    msg += " Resulted in an NoSuchMethodException being triggered.";
                    fireValidationEvent(msg, specimen, ex);
                } catch (InvocationTargetException ex)
                 {
                    result = false;
                    String msg = "Field: ";
                    msg += attributes[x].getJavaFieldName();
                    msg += " does not have an";
                    msg += " accessor method by the name: ";
                    msg += attributes[x].getGetterMethod();
                    msg += " in ";
                    msg += specimen.getClass().toString() ;
                    msg += ".";
                    msg += " Resulted in an InvocationTargetException being triggered.";
                    fireValidationEvent(msg, specimen, ex);
                } catch (IllegalAccessException ex)
                 {
                    result = false;
                    String msg = "Field: ";
                    msg += attributes[x].getJavaFieldName() ;
                    msg += " experienced a";
                    msg += " accessor access violation on: ";
                    msg += attributes[x].getGetterMethod();
                    msg += " in ";
                    msg += specimen.getClass().toString() ;
                    msg += ".";
                    msg += " Resulted in an IllegalAccessException being triggered.";
                    fireValidationEvent(msg, specimen, ex);
                }
            }
        }
        return result;
    }
    
    /**
     * Retrieves the ValidationEventHandler for this validator
     */
    public IValidationEventHandler getValidationEventHandler () {
        return eventListener;
    }
    
    /**
     * Registers a ValidationEventHandler for this validator
     */
    public void setValidationEventHandler (IValidationEventHandler eventListener) {
        this.eventListener = eventListener;
    }
    
    /**
     * Fires a ValidationEvent with the specified message.
     * Does nothing if no event handler is registered.
     */
    public void fireValidationEvent (String msg) {
        // The event carries only the message, with a null object and a null linked exception.
        fireValidationEvent(msg, null, null);
    }
    
    /**
     * Fires a ValidationEvent for the specified object.
     * Does nothing if no event handler is registered.
     */
    public void fireValidationEvent (String msg, Object object) {
        fireValidationEvent(msg, object, null);
    }
    
    /**
     * Fires a ValidationEvent for the specified object.
     * Does nothing if no event handler is registered.
     */
    public void fireValidationEvent (String msg, Object object, Throwable linkedException) {
        // With no handler registered, failures are visible only through isValid's false return.
        if (eventListener != null) {
            eventListener.handleEvent(new ValidationEvent(msg, object, linkedException));
        }
    }
    
    private static DataValidator _instance = null;
    /**
     * Gets an instance of DataValidator
     */
    public static DataValidator instance()
    {
        // The instance is created on the first call, and that same instance is returned to every
        // later caller, so they all share one handler.
        if (_instance == null)
        {
            _instance = new DataValidator();
        }
        return _instance;
    }

    /**
     * Being private, the constructor leaves instance() as the only way to get a DataValidator.
     */
    private DataValidator(){
    }
}
