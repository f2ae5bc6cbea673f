package com.elnetec.FDM.sharedClasses.entryholder;

/**
 * 
 * Interface for entry holder classes.
 * 
 */
public interface IEntryHolder {

    /**
     * Returns the attributes of this entry holder.
     * 
     * @return the attributes
     */
    public EntryAttribute[] getEntryAttributes();

    /**
     * Returns the children of this entry holder.
     * 
     * @return the children
     */
    public EntryChild[] getEntryChildren();

    /**
     * 
     * @return the element tag that is used to identify this entry
     */
    public String getElementTag();

    /**
     * Used to substitute obsolete XML values with the appropriate data value.
     * 
     * @return ObsoleteValue[] an array of ObsoleteValue(s).
     */
    public ObsoleteValue[] getObsoleteValues();

}
