/*
 * Type-safe three-valued flag whose constants carry the labels true, false and none; parse maps
 * each exact lowercase label back to its shared instance.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

/**
 * Tristate_ENUM:
 *
 * <pre>
 * An enumerator that will contain three possible values; true, false and none
 * </pre>
 */

public class Tristate_ENUM
{
  private String _Tristate_ENUM;

  public static final Tristate_ENUM TRUE = new Tristate_ENUM("true");
  public static final Tristate_ENUM FALSE = new Tristate_ENUM("false");
  public static final Tristate_ENUM NONE = new Tristate_ENUM("none");

  private Tristate_ENUM(String s)
  {
    this._Tristate_ENUM = s;
  }

  public static Tristate_ENUM parse(String s)
  {
    // A null argument throws NullPointerException here, and "TRUE" is rejected because the
    // comparison is case-sensitive.
    if (s.equals("true"))
    {
      return TRUE;
    }
    else if (s.equals("false"))
    {
      return FALSE;
    }
    else if (s.equals("none"))
    {
      return NONE;
    }
    else
    {
      throw new IllegalArgumentException("  Value: \"" + s + "\" is not an accepted Tristate_ENUM value.");
    }
  }

  @Override
  public String toString()
  {
    return _Tristate_ENUM;
  }
}
