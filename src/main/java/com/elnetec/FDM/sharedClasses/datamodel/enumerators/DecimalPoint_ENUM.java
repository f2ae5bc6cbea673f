/*
 * A two-valued choice, "Implicit" or "Explicit", held as constants behind a private constructor so
 * that only these instances exist.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public final class DecimalPoint_ENUM
   {
   private String _DecimalPoint_ENUM;


   private DecimalPoint_ENUM( String text )
      {
      _DecimalPoint_ENUM = text;
      }

   public final static DecimalPoint_ENUM IMPLICIT = new DecimalPoint_ENUM( "Implicit" );
   public final static DecimalPoint_ENUM EXPLICIT = new DecimalPoint_ENUM( "Explicit" );

   /**
    * Exact, case-sensitive match on the text toString returns: "implicit" in lower case throws
    * IllegalArgumentException, and null throws NullPointerException.
    */
   public static DecimalPoint_ENUM parse( String text )
      {
      if ( text.equals( "Implicit" ) )
         {
         return IMPLICIT;
         }
      else if ( text.equals( "Explicit" ) )
         {
         return EXPLICIT;
         }
      else
         {
         throw new IllegalArgumentException( "  Value: \"" + text + "\" is not an accepted DecimalPoint_ENUM value." );     
         }
      }

   public String toString()
      {
      return _DecimalPoint_ENUM;
      }
   }
