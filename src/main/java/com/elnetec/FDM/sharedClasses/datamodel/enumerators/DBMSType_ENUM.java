/*
 * Database product kinds stored as the code strings "1" to "10". parse turns a code back into its
 * constant and toString gives the code.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public class DBMSType_ENUM
{
	private String dbmsType;
	
	private DBMSType_ENUM(String text)
	{
		dbmsType = text;
	}

	/**
	 * Each code must stay unique, because parse returns the first constant whose code equals the
	 * text.
	 */
	public final static DBMSType_ENUM ORACLE = new DBMSType_ENUM("1");
	public final static DBMSType_ENUM DB2 = new DBMSType_ENUM("2");
	public final static DBMSType_ENUM MS_SQL_SERVER = new DBMSType_ENUM("3");
	public final static DBMSType_ENUM SYBASE = new DBMSType_ENUM("4");
	public final static DBMSType_ENUM ACCESS = new DBMSType_ENUM("5");
	public final static DBMSType_ENUM EXCEL = new DBMSType_ENUM("6");
	public final static DBMSType_ENUM DB2_UDB = new DBMSType_ENUM("7");
	public final static DBMSType_ENUM NULL_SOURCE = new DBMSType_ENUM("8");
	public final static DBMSType_ENUM GENERIC_DBMS = new DBMSType_ENUM("9");
	public final static DBMSType_ENUM DERBY = new DBMSType_ENUM("10");

	public static DBMSType_ENUM parse(String text)
	{
		// Compares each constant's code against the text. A null text therefore fails every test
		// and ends in IllegalArgumentException rather than NullPointerException. DERBY ("10") is
		// checked before ACCESS, but the codes differ, so the order does not change the result.
		if(ORACLE.toString().equals(text))
			return ORACLE;
		else if(DB2.toString().equals(text))
			return DB2;
		else if(MS_SQL_SERVER.toString().equals(text))
			return MS_SQL_SERVER;
		else if(SYBASE.toString().equals(text))
			return SYBASE;
		else if (DERBY.toString().equals(text))
			return DERBY;
		else if(ACCESS.toString().equals(text))
			return ACCESS;
		else if(EXCEL.toString().equals(text))
			return EXCEL;
		else if(DB2_UDB.toString().equals(text))
			return DB2_UDB;
		else if(NULL_SOURCE.toString().equals(text))
			return NULL_SOURCE;
		else if(GENERIC_DBMS.toString().equals(text))
			return GENERIC_DBMS;
		else
			throw new IllegalArgumentException("Unacceptable value: "+ text);
	}

	public String toString()
	{
		return dbmsType;
	}
}
