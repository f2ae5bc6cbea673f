/*
 * A two-value flag type whose constants print as "True" and "False", with conversions from text,
 * from a primitive boolean, and back to boolean.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public final class Boolean_ENUM
{
	private String _Boolean_ENUM;

	private Boolean_ENUM(String text)
	{
		_Boolean_ENUM = text;
	}

	public final static Boolean_ENUM TRUE = new Boolean_ENUM("True");
	public final static Boolean_ENUM FALSE = new Boolean_ENUM("False");

	/**
	 * Ignores case, so "TRUE", "true" and "True" all return TRUE; a null text throws
	 * NullPointerException.
	 */
	public static Boolean_ENUM parse(String text)
	{
		if (text.equalsIgnoreCase("false"))
		{
			return FALSE;
		}
		else if (text.equalsIgnoreCase("true"))
		{
			return TRUE;
		}
		else
		{
			throw new IllegalArgumentException("  Value: \"" + text + "\" is not an accepted Boolean_ENUM value.");
		}
	}
	
	public static Boolean_ENUM parse(boolean b)
	{
		if (!b)
		{
			return FALSE;
		}
		else if (b)
		{
			return TRUE;
		}
		else
		{
			throw new IllegalArgumentException("  Value: \"" + b + "\" is not an accepted Boolean_ENUM value.");
		}
	}

	public String toString()
	{
		return _Boolean_ENUM;
	}
	 /**
    * Helper method to convert Boolean_ENUM values to boolean values.
    */
   public static boolean getBooleanValue(Boolean_ENUM tf)
      {
      // Compares by identity, since equals is not overridden in this class. Any value other than
      // TRUE gives false, and a null argument throws NullPointerException.
      if(tf.equals(TRUE))
         {
         return true;
         }
      
      return false;
      }

}
