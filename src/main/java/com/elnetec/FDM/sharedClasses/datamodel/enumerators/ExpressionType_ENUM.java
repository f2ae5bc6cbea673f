/*
 * Seven expression kinds held as fixed constants, each carrying the text that parse accepts and
 * toString returns, so values round-trip through text.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

public final class ExpressionType_ENUM
{
		private String _ExpressionType_ENUM;
		
		private ExpressionType_ENUM(String text)
		{
			_ExpressionType_ENUM = text;
		}
		
		public final static ExpressionType_ENUM EXPRESS_FLATFILE = new ExpressionType_ENUM("EXPRESS_FLATFILE");
		public final static ExpressionType_ENUM EXPRESS_VSAM_KSDS = new ExpressionType_ENUM("EXPRESS_VSAM_KSDS");
		public final static ExpressionType_ENUM EXPRESS_MVS_IMS = new ExpressionType_ENUM("EXPRESS_MVS_IMS");
		/**
		 * The constant name differs from its text "SQL92_WHERE". parse and toString use the text,
		 * so "SQL_92_WHERE" is rejected.
		 */
		public final static ExpressionType_ENUM SQL_92_WHERE = new ExpressionType_ENUM("SQL92_WHERE");
		public final static ExpressionType_ENUM NAV_DEFINES_XREF = new ExpressionType_ENUM("NAV_DEFINES_XREF");
      public final static ExpressionType_ENUM NAV_USES_XREF = new ExpressionType_ENUM("NAV_USES_XREF");
      public final static ExpressionType_ENUM NAV_RECORD = new ExpressionType_ENUM("NAV_RECORD");
		
		/**
		 * Tests the seven texts one by one with exact, case-sensitive equals, in an order
		 * unrelated to declaration. Each text appears once, so the order does not change the
		 * result. Unknown text throws IllegalArgumentException and null throws
		 * NullPointerException.
		 */
		public static ExpressionType_ENUM parse(String text)
		{
			if(text.equals("EXPRESS_FLATFILE"))
				return EXPRESS_FLATFILE;
			else if(text.equals("EXPRESS_MVS_IMS"))
				return EXPRESS_MVS_IMS;
			else if(text.equals("EXPRESS_VSAM_KSDS"))
				return EXPRESS_VSAM_KSDS;
			else if(text.equals("NAV_DEFINES_XREF"))
				return NAV_DEFINES_XREF;
			else if(text.equals("NAV_RECORD"))
				return NAV_RECORD;
         else if(text.equals("NAV_USES_XREF"))
            return NAV_USES_XREF;
			else if(text.equals("SQL92_WHERE"))
				return SQL_92_WHERE;
			else throw new IllegalArgumentException("  Value: \"" + text + "\" is not an accepted ExpressionType_ENUM value.");		
		}
		
		public String toString() 
		{
			return _ExpressionType_ENUM;
		}
}
