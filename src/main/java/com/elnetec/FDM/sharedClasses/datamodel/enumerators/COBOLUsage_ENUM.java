/*
 * A fixed set of COBOL usages, each with a display value and an optional USAGE keyword. Each
 * constructor call appends the new constant to a shared list, which parse searches and getValues
 * copies. Declaration order is therefore the order callers see.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

import java.util.ArrayList;
import java.util.Iterator;

public final class COBOLUsage_ENUM
   {
   private String value;
   private String usage;
   
   /**
    * Must stay declared above the constants. Static fields initialize in text order and each
    * constructor adds to this list, so it has to exist before CHARACTER is built.
    */
   private static ArrayList values = new ArrayList();
   
   private COBOLUsage_ENUM( String text )
      {
      this( text, null );
      }

   private COBOLUsage_ENUM( String text, String usage )
      {
      value = text;
      this.usage = usage;
      
      // The order of insertion into the ArrayList is important.  toArray must
      // preserve this order.
      values.add( this );
      }

   public final static COBOLUsage_ENUM CHARACTER = new COBOLUsage_ENUM( "Character" );
   public final static COBOLUsage_ENUM DISPLAY = new COBOLUsage_ENUM( "Numeric", "DISPLAY" );
   public final static COBOLUsage_ENUM BINARY = new COBOLUsage_ENUM( "Binary", "COMP" );
   public final static COBOLUsage_ENUM PACKED = new COBOLUsage_ENUM( "Packed", "COMP-3" );

   public static COBOLUsage_ENUM parse( String text )
      {
      for ( Iterator itr = values.iterator(); itr.hasNext(); )
         {
         COBOLUsage_ENUM e = (COBOLUsage_ENUM)itr.next();
         
         // Matches the display value only, so parse("Numeric") returns DISPLAY, while "DISPLAY" or
         // the toString form "Numeric (DISPLAY)" throws.
         if( e.value.equals( text ) )
            {
            return e;
            }
         }

      throw new IllegalArgumentException( "  Value: \"" + text + "\" is not an accepted COBOLUsage_ENUM value." );
      }

   /**
    * PACKED gives " USAGE IS COMP-3" with its leading space, and CHARACTER gives an empty string.
    */
   public String getUsageClause()
      {
      StringBuffer sbuf = new StringBuffer();
      
      if( usage != null )
         {
         sbuf.append( " USAGE IS " ).append( usage );
         }
      
      return sbuf.toString();
      }
   
   public String toString()
      {
      StringBuffer sbuf = new StringBuffer( value );
      
      if( usage != null )
         {
         sbuf.append( " (" ).append( usage ).append( ")" );
         }
      
      return sbuf.toString();
      }
   
   public static COBOLUsage_ENUM[] getValues()
      {
      COBOLUsage_ENUM[] v = new COBOLUsage_ENUM[ values.size() ];
      
      return (COBOLUsage_ENUM[])values.toArray( v );
      }
   }
