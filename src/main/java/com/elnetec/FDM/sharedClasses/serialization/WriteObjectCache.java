package com.elnetec.FDM.sharedClasses.serialization;

import java.util.Hashtable;
import java.util.Vector;

/**
 * When writing to XML, object references are tracked by IDs.  This keeps
 * track of the IDs, and facilities for tracking object references.
 */
class WriteObjectCache
{
    private Hashtable m_cache;
    private static int m_index = 1;
    private Vector m_usedIDList;

    WriteObjectCache()
    {
  	    m_cache = new Hashtable();
    }

    WriteObjectCache(Vector usedIDList)
    {
  	    m_cache = new Hashtable();
        m_usedIDList = usedIDList;
    }
	/**
	* Assigns an ID to the object and records it in the cache.  Objects
	* implementing the IObjectIDProvider interface keep their own ID.
	*/
    String addObject(Object obj)
    {
        String objectID;

        // if this object is not a provider of it's own ID, then we create one.
        if (!(obj instanceof IXMLSerializable.IObjectIDProvider))
        {
            // try indexes until we find one which is not yet taken.
            for(;;)
            {
	            objectID = String.valueOf(m_index);

                // sometimes we must specify which indexes in the DOM tree are
                // taken, so this cache must be filled with the old IDs, and these
                // IDs must be cared about as they are just as good
                if (m_cache.containsValue(objectID) || 
                            (m_usedIDList != null && 
                             m_usedIDList.indexOf(objectID) != -1))
                {
                    m_index++;
                }
                else
                    break;
            }
        }
        else
            objectID = (( IXMLSerializable.IObjectIDProvider)obj).getOID();
        // ReferenceArgument is used to get the object hashtable to compare
        // by address, and not by value.
        ReferenceArgument objRef = new ReferenceArgument(obj);
  	    m_cache.put(objRef,objectID);
	    return objectID;
    }

    String getObjectID(Object obj)
    {
        // ReferenceArgument is used to get the object hashtable to compare
        // by address, and not by value.
        ReferenceArgument objRef = new ReferenceArgument(obj);
  	    return (String)m_cache.get(objRef);
    }
}
