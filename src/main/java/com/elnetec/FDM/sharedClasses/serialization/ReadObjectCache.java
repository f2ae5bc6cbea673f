package com.elnetec.FDM.sharedClasses.serialization;

import java.util.Hashtable;

/**
 * Helps in restoration of object references in XML.
 */
class ReadObjectCache
{
	private Hashtable m_cache;

	ReadObjectCache()
	{
		m_cache = new Hashtable();
	}

	void addObject(String objectID, Object address)
	{
		m_cache.put(objectID, address);
	}

	Object getObjectAddress(String objectID)
	{
		return m_cache.get(objectID);
	}
}
