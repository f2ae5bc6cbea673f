package com.elnetec.FDM.sharedClasses.serialization;

/**
 * This class is used to keep an unchanging instance of an object around
 * for referencing as a hashtable of value.
 * Equality in the hashtable is determined by calling the hashCode function,
 * followed by the equals function.  Objects with equal values may share a
 * hashCode, and are therefore differentiated by identity.
 */
class ReferenceArgument
{
	ReferenceArgument(Object object)
	{
		obj = object;
	}
	
	Object getObject()
	{
		return obj;
	}
	
	void setObject(Object object)
	{
		obj = object;
	}
	
	private Object obj;
	
	/**
     * Indicates whether some other object is "equal to" this one.  By 
     * definition, this function returns true when the objects are
     * at the same address.
	 * 
	 * @param refObj Object to be compared to this.
	 * @return true if the two reference arguments are actually the same object,
	 *         not just different objects with equivalent values.
	 */
    public boolean equals(Object refObj)
	{
		if (obj == (( ReferenceArgument)refObj).obj)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Return the objects hash code.
	 */
	public int hashCode()
	{
		return obj.hashCode();
	}
}
