/*
 * A closed set of the binary integer sizes "1", "2", "4" and "8", kept as fixed constants behind a
 * private constructor. parse maps text to a constant and toString gives the same text back, so the
 * two round-trip.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public final class BinaryIntegerSize_ENUM
{
   private String _BinaryIntegerSize_ENUM;

   private BinaryIntegerSize_ENUM( String text )
      {
      _BinaryIntegerSize_ENUM = text;
      }

   public final static BinaryIntegerSize_ENUM BinaryIntegerSize_ENUM1 = new BinaryIntegerSize_ENUM( "1" );
   public final static BinaryIntegerSize_ENUM BinaryIntegerSize_ENUM2 = new BinaryIntegerSize_ENUM( "2" );
   public final static BinaryIntegerSize_ENUM BinaryIntegerSize_ENUM4 = new BinaryIntegerSize_ENUM( "4" );
   public final static BinaryIntegerSize_ENUM BinaryIntegerSize_ENUM8 = new BinaryIntegerSize_ENUM( "8" );

   /**
    * Exact, case-sensitive match tried in ascending size order: "2" returns
    * BinaryIntegerSize_ENUM2, any other text such as "3" throws IllegalArgumentException, and null
    * throws NullPointerException.
    */
   public static BinaryIntegerSize_ENUM parse( String text )
      {
      if ( text.equals( "1" ) )
         {
         return BinaryIntegerSize_ENUM1;
         }
      else if ( text.equals( "2" ) )
         {
         return BinaryIntegerSize_ENUM2;
         }
      else if ( text.equals( "4" ) )
         {
         return BinaryIntegerSize_ENUM4;
         }
      else if ( text.equals( "8" ) )
         {
         return BinaryIntegerSize_ENUM8;
         }
      else
         {
         throw new IllegalArgumentException( "  Value: \"" + text + "\" is not an accepted BinaryIntegerSize_ENUM value." );
         }
      }

   public String toString()
      {
      return _BinaryIntegerSize_ENUM;
      }
   }
