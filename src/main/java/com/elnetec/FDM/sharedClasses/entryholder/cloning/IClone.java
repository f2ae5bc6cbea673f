package com.elnetec.FDM.sharedClasses.entryholder.cloning;

/**
 * This interface is used as a standard cloning interface for all data objects.
 */
public interface IClone 
    extends 
        Cloneable
{
    /**
     * This method is used to create a new instance of this data object.
     * From field to field this "new" data object
     * does not share anything with the original; this "new" instance only
     * holds the same values.
     * 
     * If this data object is a List object or other object derived from Java's Collections Framework,
     * this method will return a new List type object and populate the list with the
     * clones of all entries if and only if the List entries support this
     * interface and are also cloneable.
     * In other words, if the list entries are not cloneable, this method
     * will in effect return a shallow clone of this List.
     * 
     * If this a data object as used in the FDM does not know how to clone itself correctly,
     * this method shall throw a CloneNotSupportedException and provide appropriate message.
     * 
     * @return The cloned object.
     * @exception java.lang.CloneNotSupportedException if the object's class does not
     * support the Cloneable interface or clone is not supported yet.
     * @see java.lang.Cloneable#clone
     */
    Object 
    cloneThisObjectOnly()
    throws
        CloneNotSupportedException;
    
    /**
     * This method is used to allow object cloning the same way one would expect
     * from Java's Object methods.
     * 
     * @return The cloned object.
     * @exception java.lang.CloneNotSupportedException if the object's class does not
     * support the Cloneable interface or clone is not supported yet.
     * @see java.lang.Cloneable#clone
     */
    Object 
    clone()
    throws
        CloneNotSupportedException;
}
