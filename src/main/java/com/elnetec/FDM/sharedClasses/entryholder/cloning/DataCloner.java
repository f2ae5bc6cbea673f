package com.elnetec.FDM.sharedClasses.entryholder.cloning;

import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to implement a "deep" clone.  The clone() method of the Object class
 * is a shallow clone.  It only clones the object and does not clone the objects referred 
 * to by the object being cloned.
 * This "deep" clone should be used with caution, as it can be a time consuming operation.
 */
public class 
DataCloner 
{

    /**
     * Deep-copies an entry holder. The holder itself is copied with cloneThisObjectOnly, then each
     * child value on the copy is replaced by its own clone, so the copy stops sharing child
     * objects with the original. The specimen must implement IClone or a ClassCastException is
     * thrown.
     */
    public IEntryHolder
    clone(IEntryHolder in_specimen)
    throws
        InvocationTargetException,
        NoSuchMethodException,
        IllegalAccessException,
        InstantiationException,
        CloneNotSupportedException
    {
        IEntryHolder clonedObject = null;
        
        // Step 1: Clone the data object for this object.
        // If no clone is returned, return null.
        clonedObject = 
            (IEntryHolder)
            ((IClone) in_specimen).cloneThisObjectOnly();
        
        // A null from cloneThisObjectOnly ends the whole clone with null, not a partial copy.
        if (clonedObject == null)
            return null;
        
        // Step 2: Now go through the Children
        // looking for List objects and other Cloneable
        // objects and clone them.
        EntryChild children[] =
            clonedObject.getEntryChildren();
        
        if (children == null)
            return clonedObject;
        
        // Children are read from the copy, not from the specimen. This works because after the
        // shallow copy both still point at the same child objects.
        for (int x = 0; x < children.length; x++)
        {
            Object returnedChild = 
                children[x].getChildValue(clonedObject);
            
            if (returnedChild == null)
            {
                children[x].setChildValue(
                        returnedChild,
                        clonedObject);
            }
            else if (returnedChild instanceof List)
            {
                // Clone the List and any Cloneable
                // objects it contains because a
                // shallow clone just shares the
                // object via a new reference instead
                // of actually creating a second
                // List and the objects for the
                // clone.
                List originalList = (List) returnedChild;
                
                // Assumption: The implementation Class of all
                // List objects has a constructor with no arguments.
                List clonedList = (List)originalList.getClass().newInstance();
                if (clonedList == null)
                    return null;

                // Add the newly created clonedList
                // to the clonedObject.
                children[x].setChildValue(
                    clonedList,
                    clonedObject);

                //Now walk through the List and clone
                // the Cloneable objects.
                Iterator itr = originalList.iterator();
                // Every list entry must implement IClone, or a ClassCastException is thrown.
                // Entries are added in iteration order, so the copied list keeps the original
                // order.
                while (itr.hasNext())
                {
                    IClone listObject = (IClone)itr.next();
                    Object clonedListObject = listObject.clone();
                    clonedList.add(clonedListObject);
                }
            }
            else 
            {
                // Any other non-null child must implement IClone. Its clone() alone decides how
                // deep that child is copied.
                IClone childClone = 
                    (IClone)
                    ((IClone)returnedChild).clone();
                children[x].setChildValue(
                    childClone,
                    clonedObject);
            }
        }

        return clonedObject;
    }
    
    //********************************************************************
    // Class constructors and members
    //********************************************************************
    /**
     * Singleton implementation vars and methods.
     */
    private static DataCloner _instance = null;
    
	/**
	 * Creates the shared instance on first call. The cloner keeps no state between calls, so all
	 * callers can use one instance.
	 */
	public static DataCloner 
	instance()
	{
	    if(_instance == null)
	        _instance = new DataCloner();
        return _instance;
	}
	private DataCloner() {}
}
