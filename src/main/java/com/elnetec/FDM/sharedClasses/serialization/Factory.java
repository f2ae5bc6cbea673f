package com.elnetec.FDM.sharedClasses.serialization;

import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableHashSet;
import com.elnetec.FDM.sharedClasses.serialization.serializablecollection.SerializableVector;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class serves two purposes, the first is to generically cast a
 * object's tag into it's actual type.  The second is to create an object of a 
 * specified type with a specified set of arguments.
 */
class Factory
{
	private static final Factory m_instance = new Factory();

	/**
	* The type map associates each tag with an actual class.
	*/
	private Hashtable m_tagToClassMap;

	private Hashtable m_classToTagMap;
	/**
	* The list of primitive classes is a list of classes whose objects are
	* stored as their basic data type, and can therefore be instantiated using
	* a different method than other objects.
	*/
	private Vector m_primitives;

	public static Factory Instance()
	{ 
		return m_instance;
	}

	/**
	* Constructor.  Register the primitive types and the serializable collections.
	*/
	private Factory()
	{
		m_tagToClassMap = new Hashtable();
		m_classToTagMap = new Hashtable();
		m_primitives = new Vector();

		String tag = "INTEGER";
		Object obj = new Integer("1");
		String className = obj.getClass().getName();
		m_tagToClassMap.put(tag, className);
		m_classToTagMap.put(className, tag);
		m_primitives.add(className);

		tag = "FLOAT";
		obj = new Float("1");
		className = obj.getClass().getName();
		m_tagToClassMap.put(tag, className);
		m_classToTagMap.put(className, tag);
		m_primitives.add(className);

		tag = "STRING";
		obj = "";
		className = obj.getClass().getName();
		m_tagToClassMap.put(tag, className);
		m_classToTagMap.put(className, tag);
		m_primitives.add(className);

		tag = "BOOLEAN";
		obj = new Boolean("true");
		className = obj.getClass().getName();
		m_tagToClassMap.put(tag, className);
		m_classToTagMap.put(className, tag);
		m_primitives.add(className);
		
		obj = new SerializableVector();
		tag = ((IXMLSerializable)obj).getObjectType();
		className = obj.getClass().getName();
		m_classToTagMap.put(className, tag);
		m_tagToClassMap.put(tag, className);
		
		obj = new SerializableHashSet();
		tag = ((IXMLSerializable)obj).getObjectType();
		className = obj.getClass().getName();
		m_classToTagMap.put(className, tag);
		m_tagToClassMap.put(tag, className);
		
		
	}

	/**
	 * Create an object of the specified type with the specified set of variables.
	 * 
	 * @param objectType A string which denotes the object's type, either by class name
	 *                   or by type tag.
	 * @param arguments The arguments to pass to the object's constructor.
	 * 
	 * @exception XMLSerializationException Any exception thrown by the newly 
	 *            created object's constructor is passed along, as well as
	 *            any errors that occurred attempting to create the object.
	 * 
	 * @return Object Newly created object of type objectType.
	 */
	public Object createObject(String objectType, Object[] arguments) 
		    throws XMLSerializationException
	{
		String className = (String)m_tagToClassMap.get(objectType);
		
		// If the provided tag is not registered, assume it is a class name. Only an
		// IXMLSerializable class is built from such a name; it is checked before it is initialized.
		if (className == null)
		{
			className = objectType;
			if (!implementsSerializable(className))
				throw new XMLSerializationException(XMLSerializationException.ASSOC_CLASS_ERROR,
						new String[] {objectType});
		}
		
		Object returnObject = null;
		try
		{
			Class classObj = Class.forName(className);

			Class[] classes = new Class[arguments.length];
			
			for (int i = 0; i < arguments.length; i++)
			{
				classes[i] = arguments[i].getClass();
			}
			
			Constructor construct = classObj.getConstructor(classes);
			returnObject = construct.newInstance(arguments);
		}
		catch (Exception e)
		{
			// An exception thrown by the constructor itself arrives wrapped; its message is passed on.
			Throwable cause = (e instanceof InvocationTargetException) ? e.getCause() : e;
			XMLSerializationException exp = new XMLSerializationException
					(XMLSerializationException.MISC_ERROR, 
						new String[] {cause.getMessage()});
			throw exp;
		}
		
		return returnObject;
	}

	/**
	* Create an object using a single argument given as a string.
	 * 
	 * @param objectType A string which denotes the object's type, either by class name
	 *                   or by type tag.
	 * @param value The string to be passed to the constructor.
	 * 
	 * @exception XMLSerializationException Any exception thrown by the newly 
	 *            created object's constructor is passed along, as well as
	 *            any errors that occurred attempting to create the object.
	 * 
	 * @return Object Newly created object of type objectType.
	*/
	public Object createObject(String objectType, String value) throws 
			XMLSerializationException
	{
		String[] arguments = new String[1];
		arguments[0] = value;

		return createObject(objectType, arguments);
	}
	
	/**
	* Create an object of the specified type using its no-argument constructor.
	 * 
	 * @param objectType A string which denotes the object's type, either by class name
	 *                   or by type tag.
	 * 
	 * @exception XMLSerializationException Any exception thrown by the newly 
	 *            created object's constructor is passed along, as well as
	 *            any errors that occurred attempting to create the object.
	 * 
	 * @return Object Newly created object of type objectType.
	*/
	public Object createObject(String objectType) throws XMLSerializationException 
	{
		Object[] arguments = new Object[0];
		return createObject(objectType, arguments);
	}


	/**
	* Register a class with it's associated tag.  The tag should be a
	* unique, farly small value which defines the class.
	*/
	public void registerClass(String objectType, String className)
	{
		m_tagToClassMap.put(objectType, className);
		m_classToTagMap.put(className, objectType);
	}

	public boolean isPrimitive(String objectType)
	{
		String className = (String)m_tagToClassMap.get(objectType);
		return m_primitives.contains(className);
	}
	
	public boolean isPrimitive(Class classObject)
	{
		return m_primitives.contains(classObject.getName());
	}
	
	/**
	* @return The object type associated with the provided class name.
	*/
	public String getObjectType(String className)
	{
		return (String)m_classToTagMap.get(className);
	}

	/**
	* @return true if the class associted with this object type implement
	* the IXMLSerializable interface.
	*/
	public boolean implementsSerializable(String tag) 
		throws XMLSerializationException
	{
		String className = (String)m_tagToClassMap.get(tag);
	
		// If the tag does not exist, assume this is a class name.
		if (className == null)
		{
			className = tag;
		}
		
		boolean implementsSerial = false;

		try
		{
			Class classObj = Class.forName(className, false, 
					Factory.class.getClassLoader());
			if (IXMLSerializable.class.isAssignableFrom(classObj))
			{
				implementsSerial = true;
			}
		}
		catch (Exception e)
		{
			XMLSerializationException exp = new XMLSerializationException
					(XMLSerializationException.MISC_ERROR, 
						new String[] {e.getMessage()});
			throw exp;
		}

		return implementsSerial;
	}

	/**
	 * @return The name of the class or interface associated with the 
	 * specified tag.  Returns null if no such class can be loaded.
	 * 
	 * @param tag The tag in question.
	 */
	public String classAssociatedWithTag(String tag)
	{
		String className = (String)m_tagToClassMap.get(tag);
	
		// If the tag does not exist, assume this is a class name.
		if (className == null)
		{
			className = tag;
		}
		
		try
		{
			Class.forName(className, false, Factory.class.getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			className = null;
		}
		
		return className;
	}
}
