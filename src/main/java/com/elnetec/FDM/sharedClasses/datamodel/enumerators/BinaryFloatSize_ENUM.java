/*
 * A closed set of two binary float sizes, "4" and "8", kept as fixed constants behind a private
 * constructor so that no other instances exist.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public final class BinaryFloatSize_ENUM
{
   private String _BinaryFloatSize_ENUM;

   private BinaryFloatSize_ENUM( String text )
      {
      _BinaryFloatSize_ENUM = text;
      }

   public final static BinaryFloatSize_ENUM BinaryFloatSize_ENUM4 = new BinaryFloatSize_ENUM( "4" );
   public final static BinaryFloatSize_ENUM BinaryFloatSize_ENUM8 = new BinaryFloatSize_ENUM( "8" );

   /**
    * Matches exactly, so "4" returns BinaryFloatSize_ENUM4, while " 4" or "04" throws
    * IllegalArgumentException and a null text throws NullPointerException from equals.
    */
   public static BinaryFloatSize_ENUM parse( String text )
      {
      if ( text.equals( "4" ) )
         {
         return BinaryFloatSize_ENUM4;
         }
      else if ( text.equals( "8" ) )
         {
         return BinaryFloatSize_ENUM8;
         }
      else
         {
         throw new IllegalArgumentException( "  Value: \"" + text + "\" is not an accepted BinaryFloatSize_ENUM value." );
         }
      }

   public String toString()
      {
      return _BinaryFloatSize_ENUM;
      }
   }
