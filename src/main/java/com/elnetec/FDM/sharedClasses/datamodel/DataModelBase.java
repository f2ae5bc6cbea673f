package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.cwexception.CWRuntimeException;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder;
import com.elnetec.FDM.sharedClasses.entryholder.cloning.DataCloner;
import com.elnetec.FDM.sharedClasses.entryholder.cloning.IClone;
import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.DataBinderUtilities;
import com.elnetec.FDM.sharedClasses.entryholder.validation.DataValidator;
import com.elnetec.FDM.sharedClasses.entryholder.validation.IValidate;
import com.elnetec.FDM.sharedClasses.entryholder.validation.IValidationEventHandler;
import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base for data-model nodes. Each one gets a unique OID when it is constructed and carries a valid
 * flag, a comment and a parent.
 */
public abstract class DataModelBase implements IEntryHolder, IClone, IValidate
{
	/** logging facility */
	protected final static Logger logger = LogHelper.getRootLogger();

	protected boolean valid = true;

	private String _Comment;

	protected Object parent = null;

	/**
	 * Placeholder only. The constructor always replaces it with the next OID.
	 */
	protected String _OID = "_-1";

	// counter used to generate unique OID values

	protected static long runningOID = -1L;

	public DataModelBase ()
	{
		super();

		// Every instance, clones included, takes a fresh OID, so the counter advances once per
		// construction.
		setOID (getNextOID ());
	}

	/**
	 * Returns the OID value.
	 * 
	 * @return java.lang.String
	 */
	public String getOID ()
	{
		return _OID;
	}

	/**
	 * Sets the OID value.
	 * 
	 * @param oID
	 *            java.lang.String
	 */
	public void setOID (String oID)
	{
		_OID = oID;
	}

	/**
	 * Returns the valid status of this node.
	 */
	public boolean isValid ()
	{
		return valid;
	}

	/**
	 * Clears the valid status of this node.
	 * 
	 * Derived nodes should override this if they need to clear the valid status of their peer (lower) nodes as well.
	 */
	public void clearValid ()
	{
		setValid (false);
	}

	/**
	 * Sets the valid status of this node.
	 * 
	 * Derived nodes should override this if they need to do any special management when a valid status was gained.
	 * Specifically, they will probably need to force a validation of their peer (lower) nodes.
	 */
	public void setValid ()
	{
		setValid (true);
	}

	public void setValid (boolean valid)
	{
		// Read before the assignment so a false-to-true change can be detected. Setting true twice
		// notifies once, and clearing never notifies.
		boolean origValue = isValid ();
		this.valid = valid;

		// notify the validation handler only when the status changes to valid
		if ( (origValue ^ valid) && valid)
		{
			IValidationEventHandler handler = DataValidator.instance ().getValidationEventHandler ();
			if (handler != null)
			{
				handler.objectValidated (this);
			}
		}
	}

	public void setParent (Object parent)
	{
		this.parent = parent;
	}

	public Object getParent ()
	{
		return parent;
	}

	/**
	 * Validates this node using the DataValidator
	 */
	public boolean validate ()
	{
		// Going through setValid lets a successful validation fire objectValidated on the handler.
		setValid (DataValidator.instance ().isValid (this));
		return isValid ();
	}

	/**
	 * Clones ourselves using the DataCloner
	 */

	public Object clone ()
	{
		Object clone = null;

		try
		{
			clone = DataCloner.instance ().clone (this);

			// Set the OID value
			DataModelBase dmClone = (DataModelBase) clone;
			// The copy would otherwise keep this node's OID, so it gets the next number instead.
			dmClone.setOID (getNextOID ());

			// Now we need to go to the peers and make sure the parent is set correctly

			EntryChild[] children = getEntryChildren ();
			if (children != null)
			{
				for (int i = 0; i < children.length; i++)
				{
					Object child = children[i].getChildValue (dmClone);
					if (child instanceof List)
					{
						Iterator iter = ( (List) child).iterator ();
						while (iter.hasNext ())
						{
							Object nxtObj = iter.next ();
							if (nxtObj instanceof IDataModelEntry)
							{
								IDataModelEntry listItem = (IDataModelEntry) nxtObj;
								listItem.setParent (dmClone);
							}
							else if (nxtObj instanceof DataModelBase)
							{
								DataModelBase listItem = (DataModelBase) nxtObj;
								listItem.setParent (dmClone);
							}
						}
					}
					else if (child instanceof IDataModelEntry)
					{
						IDataModelEntry childEntry = (IDataModelEntry) child;
						childEntry.setParent (dmClone);
					}
					else if (child instanceof DataModelBase)
					{
						( (DataModelBase) child).setParent (dmClone);
					}
				}
			}
		}
		// A failed copy is reported to the caller rather than returned as null.
		catch (CloneNotSupportedException cnse)
		{
			throw new CWRuntimeException(cnse.toString());
		}
		catch (InvocationTargetException ite)
		{
			throw new CWRuntimeException(ite.getCause().toString());
		}
		catch (NoSuchMethodException nsme)
		{
			throw new CWRuntimeException(nsme.toString());
		}
		catch (IllegalAccessException iae)
		{
			throw new CWRuntimeException(iae.toString());
		}
		catch (InstantiationException anException)
		{
			throw new CWRuntimeException(anException.toString());
		}

		return clone;
	}

	/**
	 * Object.clone makes a shallow field copy, so OID, parent and child references stay as in this
	 * node.
	 */
	public Object cloneThisObjectOnly () throws CloneNotSupportedException
	{
		return super.clone ();
	}

	public String toString ()
	{
		StringBuffer sbuf = new StringBuffer ();

		try
		{
			// Only the tag and attributes are written, so children never appear in the text.
			DataBinderUtilities.addElementWithOnlyAttributes (getElementTag (), this, sbuf);

			// Remove any \n (newline) characters that are present

			int newline = sbuf.lastIndexOf ("\n");
			// Strips every newline so the result is a single line.
			while (newline > -1)
			{
				sbuf.deleteCharAt (newline);
				newline = sbuf.lastIndexOf ("\n");
			}
		}
		catch (Exception anE)
		{

		}

		return sbuf.toString ();
	}

	/**
	 * Gets the nextUniqueValue.
	 * 
	 * @return The value to be used as the next OID
	 */
	public static String getNextOID ()
	{
		// Pre-increment: with runningOID at 4 this returns "_5" and leaves the counter at 5.
		return "_" + ++runningOID;
	}

	/**
	 * Gets the max OID number currently issued.
	 * @return long the max OID number currently issued.
	 */
	public static long getMaxOID ()
	{
		return runningOID;
	}

	/**
	 * Sets the max OID number currently issued.
	 * @param maxOID
	 */
	public static void setMaxOID (long maxOID)
	{
		// The next OID issued is maxOID + 1, so setMaxOID(41) makes the next one "_42".
		runningOID = maxOID;
	}

	/**
	 * Resets the OID counter to its initial value.
	 */
	public static void resetOID ()
	{
		// After this the next OID is "_0" again, so earlier OIDs can repeat.
		runningOID = -1L;
	}

	/**
	 * Returns a new array, of the first array's component type, holding the elements of both arrays.
	 */
	public static Object[] concat (Object[] array1, Object[] array2)
	{
		// array1 fixes the result type and must be non-null. Elements of array2 that are not of
		// that type make arraycopy throw ArrayStoreException. A String[2] plus a String[3] gives a
		// String[5].
		Class arrayClass = array1.getClass ();
		Class componentTypeClass = arrayClass.getComponentType ();

		int resultingArrayLength = array1.length + array2.length;
		Object[] concatArray = (Object[]) Array.newInstance (componentTypeClass, resultingArrayLength);

		System.arraycopy (array1, 0, concatArray, 0, array1.length);
		System.arraycopy (array2, 0, concatArray, array1.length, array2.length);

		return concatArray;
	}

	public void setAttributeValue (String attributeName, Object value) throws InvocationTargetException,
			NoSuchMethodException, IllegalAccessException
	{
		EntryAttribute[] attributes = getEntryAttributes ();
		// Names are compared exactly and only the first match is set. An unknown name leaves the
		// object unchanged.
		for (int x = 0; x < attributes.length; x++)
		{
			EntryAttribute attribute = attributes[x];

			if (attribute.getXMLName ().equals (attributeName))
			{
				attribute.setAttributeValue (value, this);
				break;
			}
		}
	}

	/**
	 * Gets the _Comment.
	 * 
	 * @return The _Comment
	 */
	public String getComment ()
	{
		return _Comment;
	}

	/**
	 * Sets the _Comment.
	 * 
	 * @param comment
	 *            The _Comment to set
	 */
	public void setComment (String comment)
	{
		_Comment = comment;
	}

	/**
	 * Compares this object with the given one using the inherited equals.
	 * 
	 * @param obj
	 *            The object to be compared
	 */
	public boolean isSameContent (Object obj)
	{
		// The superclass here is Object, so this is identity: true only for the same instance,
		// whatever equals subclasses define.
		return super.equals (obj);
	}

	/**
	 * A factory method to create a child entry. Looks for a class with the default child's simple name in this
	 * class's package; if it can't be created, uses the passed-in default entry class instead.
	 */
	protected IDataModelEntry createEntryChild (Class defaultChildClass)
	{
		// Begin creating the default class path

		Class c = getClass ();
		String name = c.getName ();
		// Keeps the package part. A class in the default package has no dot, so substring throws.
		// For example, p.q.Impl with default r.s.Entry tries p.q.Entry.
		name = name.substring (0, name.lastIndexOf ('.'));

		String defaultChildClassName = defaultChildClass.getName ();

		String childClassPath = name + '.'
				+ defaultChildClassName.substring (defaultChildClassName.lastIndexOf ('.') + 1);

		IDataModelEntry entry = null;

		try
		{
			// Any failure falls back to defaultChildClass, including a class that is found but is
			// not an IDataModelEntry.
			entry = (IDataModelEntry) Class.forName (childClassPath).newInstance ();
		}
		catch (Exception anException)
		{
			// fall back to the default child class
			try
			{
				entry = (IDataModelEntry) defaultChildClass.newInstance ();
			}
			catch (Exception anE)
			{
				// Both attempts failed. The error carries this class and the path tried first.
				throw new CWRuntimeException (72015, new Object[]
				{
						c, childClassPath
				}, anE);
			}
		}

		return entry;
	}

}
