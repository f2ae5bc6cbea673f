package com.elnetec.FDM.sharedClasses.entryholder.databinder.sax;

/**
 * This interface supports the act of UnMarshaling data from
 * an xml file and to a Java Object.
 */
public interface 
IDataBinderUnmarshal 
{
	/**
	 * Receives a finished child element.
	 * 
	 * @param in_tag
	 * @param in_child
	 */
    public void unmarshalObject(
            String in_tag,
            Object in_child);	
	
	/**
	 * Receives an attribute of the element.
	 * 
	 * @param in_name
	 * @param in_value
	 */
    public void unmarshalAttribute(
            String in_name,
            Object in_value);	
}
