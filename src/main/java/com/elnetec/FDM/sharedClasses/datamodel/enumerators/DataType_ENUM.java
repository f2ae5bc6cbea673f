package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The constant declarations must stay below both static maps. Each constructor calls register, and
 * the maps would still be null if declared after the constants.
 */
public final class DataType_ENUM
{
   // _DataType_ENUM is the string name value of this enum.  _replacementDataType is the actual enum that should
   // be used instead of this enum.  All enums "without a replacement" intercept their registration for every name 
   // provided.
   private String _DataType_ENUM;
   /**
    * When set, this instance's name is registered under the replacement. parse then returns the
    * replacement, never this instance.
    */
   private DataType_ENUM _replacementDataType;
   private boolean _isSupportDropped;

   // s_dataTypeNamesMap, keyed by "active" enums, contains for each enum the set of names intercepted by it. For
   // enums without a replacement, that includes their own name. For enums with a replacement, it includes names
   // from instances for which they are replacing.
   private static Map<DataType_ENUM, Set<String>> s_dataTypeNamesMap = new HashMap<DataType_ENUM, Set<String>>(); 

   // s_dataTypesByNamesMap maps all names to the "active" enum instances.
   private static Map<String, DataType_ENUM> s_dataTypesByNamesMap = new HashMap<String, DataType_ENUM>(); 
   

   /**
    * A replacement must be declared before any instance that names it. For example, MS_ACCESS
    * comes before MS_ACCESS_FILE; otherwise the replacement would be null and the old name would
    * register as its own active type.
    */
   public final static DataType_ENUM FLATFILE = new DataType_ENUM( "FLATFILE" );
   public final static DataType_ENUM ORACLE = new DataType_ENUM( "ORACLE" );
   public final static DataType_ENUM JDBC = new DataType_ENUM( "JDBC" );
   public final static DataType_ENUM VSAM_KSDS = new DataType_ENUM( "VSAM_KSDS" );
   public final static DataType_ENUM VSAM_ESDS = new DataType_ENUM( "VSAM_ESDS" );
   public final static DataType_ENUM VSAM_RRDS = new DataType_ENUM( "VSAM_RRDS" );
   public final static DataType_ENUM QSAM = new DataType_ENUM( "QSAM" );
   public final static DataType_ENUM MVS_IMS = new DataType_ENUM( "MVS_IMS" );
   public final static DataType_ENUM IMS_DLI = new DataType_ENUM( "IMS_DLI", null, true );
   public final static DataType_ENUM IMS_BMP = new DataType_ENUM( "IMS_BMP", null, true );
   public final static DataType_ENUM DB_2_MVS = new DataType_ENUM( "DB2MVS" );
   public final static DataType_ENUM DB_2_MVS4 = new DataType_ENUM( "DB2MVS4" );
   public final static DataType_ENUM DB_2_UDB = new DataType_ENUM( "DB2UDB" );
   public final static DataType_ENUM DB_2_AS_400 = new DataType_ENUM( "DB2AS400" );
   public final static DataType_ENUM DB_2_UDB8 = new DataType_ENUM( "DB2UDB8" );
   public final static DataType_ENUM SYBASE = new DataType_ENUM( "SYBASE" );
   public final static DataType_ENUM MS_SQL_7 = new DataType_ENUM( "MS_SQL7" );
   public final static DataType_ENUM MS_ACCESS = new DataType_ENUM( "MS_ACCESS" );
   /**
    * parse("MS_ACCESS_FILE") returns MS_ACCESS. MS_ACCESS.getTypeNames() is {"MS_ACCESS",
    * "MS_ACCESS_FILE"}.
    */
   private final static DataType_ENUM MS_ACCESS_FILE = new DataType_ENUM( "MS_ACCESS_FILE", MS_ACCESS );
   public final static DataType_ENUM MS_EXCEL = new DataType_ENUM( "MS_EXCEL" );
   private final static DataType_ENUM MS_EXCEL_FILE = new DataType_ENUM( "MS_EXCEL_FILE", MS_EXCEL );
   public final static DataType_ENUM XML = new DataType_ENUM( "XML" );
   public final static DataType_ENUM DELIMITED = new DataType_ENUM( "DELIMITED" );
   public final static DataType_ENUM COMPLEX_DELIMITED = new DataType_ENUM( "COMPLEX_DELIMITED" );
   public final static DataType_ENUM EBCDIC = new DataType_ENUM( "EBCDIC" );
   public final static DataType_ENUM DATA_GENERATION = new DataType_ENUM( "DATA_GENERATION" );
   public final static DataType_ENUM DGF_DELIMITED = new DataType_ENUM( "DGF_DELIMITED" );
   public final static DataType_ENUM DERBY = new DataType_ENUM( "DERBY" );
   
   public final static DataType_ENUM NULL_SOURCE = new DataType_ENUM( "NULL_SOURCE" );
   public final static DataType_ENUM EXTERNAL_METADATA = new DataType_ENUM( "EXTERNAL_METADATA" );
   /**
    * parse("XML_OTHER") returns EXTERNAL_METADATA.
    */
   private final static DataType_ENUM XML_OTHER = new DataType_ENUM( "XML_OTHER", EXTERNAL_METADATA );

   public final static DataType_ENUM COBOL_FLATFILE = new DataType_ENUM( "COBOL_FLATFILE" );
   public final static DataType_ENUM COBOL_OS390 = new DataType_ENUM( "COBOL_OS390" );
   public final static DataType_ENUM PARSE_DELIMITED_FILE = new DataType_ENUM( "PARSE_DELIMITED_FILE" );
   public final static DataType_ENUM PARSE_FLAT_FILE = new DataType_ENUM( "PARSE_FLAT_FILE" );
   
   public final static DataType_ENUM METADATA_TEMPLATE = new DataType_ENUM( "METADATA_TEMPLATE" );
   
   public final static DataType_ENUM EXISTING_RECORDDEF = new DataType_ENUM( "EXISTING_RECORDDEF" );
   public final static DataType_ENUM USERDEFINED = new DataType_ENUM( "USERDEFINED" );
   public final static DataType_ENUM XML_DTD = new DataType_ENUM( "XML_DTD" );
   public final static DataType_ENUM XML_SCHEMA = new DataType_ENUM( "XML_SCHEMA" );

   
   private DataType_ENUM( String text )
   {
      this( text, null, false );
   }

   private DataType_ENUM( String text, DataType_ENUM replacementDataType )
   {
      this( text, replacementDataType, false );
   }
   
   private DataType_ENUM( String text, DataType_ENUM replacementDataType, boolean isSupportDropped )
   {
      _DataType_ENUM = text;
      _replacementDataType = replacementDataType; 
      _isSupportDropped = isSupportDropped;
      register( this );
   }

   //
   // Keeps track of alternate names for instances.
   //
   private static void register( DataType_ENUM dataType )
   {
      // Only one level of replacement is followed. A replacement that itself had a replacement
      // would still become a key of its own.
      DataType_ENUM activeDataType = dataType._replacementDataType != null ? 
                                        dataType._replacementDataType : dataType;

      Set<String> typeNames = s_dataTypeNamesMap.get( activeDataType );
      
      //
      // The set is created with an initial capacity of 1 and grows as
      // further names are registered.
      //
      if ( typeNames == null )
      {
         typeNames = new HashSet<String>( 1 ); 
         s_dataTypeNamesMap.put( activeDataType, typeNames );
      }

      typeNames.add( dataType._DataType_ENUM );
      // A duplicate name overwrites the earlier mapping, so the last-declared instance with that
      // name wins in parse.
      s_dataTypesByNamesMap.put( dataType._DataType_ENUM, activeDataType ) ;
   }
   
   public static DataType_ENUM parse( String text )
   {
		// Lookup is exact and case-sensitive. An unknown name or null text throws
		// IllegalArgumentException.
		DataType_ENUM dataType = s_dataTypesByNamesMap.get( text );
		
		if ( dataType != null )
		{
			return dataType;
		}
		else
		{
			throw new IllegalArgumentException( "  Value: \"" + text + "\" is not an accepted DataType_ENUM value." );
		}
	}

   //
   // Returns the set of DataType's strings that this type covers.  This might be more
   // than one value (for example, the set for MS_ACCESS contains MS_ACCESS_FILE).
   //
   public Set<String> getTypeNames()
   {
      // Returns the registry's own set, not a copy, so adding to or removing from it changes what
      // this type reports.
      return s_dataTypeNamesMap.get( this );
   }
   
   public boolean isSupportDropped()
   {
      return _isSupportDropped;
   }

   public String toString()
   {
      return _DataType_ENUM;
   }
   
   //
   // Convert a DataType_ENUM to a DBMSType_ENUM.
   //
   public DBMSType_ENUM getDBMSType()
   {
      // equals is not overridden, so these tests compare identity. That is sound because parse
      // only hands out the declared constants.
      if( equals( ORACLE ) )
      {
         return DBMSType_ENUM.ORACLE;
      }
      else if( equals( DB_2_AS_400 ) || equals( DB_2_MVS ) || equals( DB_2_MVS4 ) )
      {
         return DBMSType_ENUM.DB2;
      }
      else if( equals( MS_SQL_7 ) )
      {
         return DBMSType_ENUM.MS_SQL_SERVER;
      }
      else if( equals( SYBASE ) )
      {
         return DBMSType_ENUM.SYBASE;
      }
      else if( equals( MS_ACCESS ) )
      {
         return DBMSType_ENUM.ACCESS;
      }
      else if( equals( MS_EXCEL ) )
      {
         return DBMSType_ENUM.EXCEL;
      }
      else if( equals( DB_2_UDB ) )
      {
         return DBMSType_ENUM.DB2_UDB;
      }
      else if( equals( DB_2_UDB8 ) )
      {
         return DBMSType_ENUM.DB2_UDB;
      }
      else if( equals( NULL_SOURCE ))
      {
         return DBMSType_ENUM.NULL_SOURCE;
      }
      else if( equals( JDBC ))
      {
         return DBMSType_ENUM.GENERIC_DBMS;
      }
      else if( equals( DERBY ))
      {
         return DBMSType_ENUM.DERBY;
      }
      else
      {
         // Types with no DBMS counterpart, e.g. FLATFILE or XML, give null. Callers must
         // check for it.
         return null;      
      }
   }
}
