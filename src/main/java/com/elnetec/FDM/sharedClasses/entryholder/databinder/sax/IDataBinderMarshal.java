package com.elnetec.FDM.sharedClasses.entryholder.databinder.sax;

/**
 * This interface supports the act of marshaling data to
 * a buffer.
 */
public interface 
IDataBinderMarshal 
{
	/**
	 * Appends this object's XML to xmlBuffer. DataBinder.marshal calls it for each child value and
	 * list entry.
	 */
	public void 
	marshal(
        StringBuffer xmlBuffer
    );	
}
