package com.elnetec.FDM.sharedClasses.entryholder;

/**
 * All IEntryHolders that are Versionable entries must implement this interface.
 * 
 */
public interface IVersionableEntry {
    
    /**
     * Returns the name.
     * @return String
     */
    public String getName();
    
    /**
     * No setter is declared for this value, unlike getDMVersion, which pairs with setDMVersion.
     */
    public Integer getCurrentDMVersion();
    /**
     * Returns the DMVersion.
     * @return Integer
     */
    public Integer getDMVersion();

    /**
     * Sets the DMVersion.
     * @param DMVersion The DMVersion to set
     */
    public void setDMVersion(Integer DMVersion);

}
