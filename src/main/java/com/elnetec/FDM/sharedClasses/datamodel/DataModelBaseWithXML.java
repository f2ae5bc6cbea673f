/*
 * Adds XML conversion to the data model base. Marshalling builds text in a StringBuffer through
 * the DataBinder singleton, then writes it to an OutputStreamWriter, either with or without an XML
 * declaration in front. The string forms write into an in-memory byte buffer and decode it back
 * with the same encoding. The static unmarshal methods parse a whole document through that binder.
 * The instance methods unmarshalAttribute and unmarshalObject hand one attribute or child at a
 * time to the binder for this node, and unmarshalObject also links the child to this node as its
 * parent. Checked exceptions other than IOException are wrapped in RuntimeException.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.DataBinder;
import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.IDataBinderMarshal;
import com.elnetec.FDM.sharedClasses.entryholder.databinder.sax.IDataBinderUnmarshal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;

import org.xml.sax.SAXException;

public abstract class DataModelBaseWithXML extends DataModelBase implements IDataBinderMarshal, IDataBinderUnmarshal
{
	// This is the encoding used when marshalling the XML
	public static final String xmlEncoding = "UTF-8";

	public DataModelBaseWithXML ()
	{
		super ();
	}

	public void marshal (StringBuffer sbuf)
	{
		try
		{
			// The text makes a round trip through UTF-8 bytes and back, so what gets appended is
			// the body that marshalNoHeader writes, with no declaration.
			sbuf.append (getMarshalledAsXMLNoHeader ());
		}
		// let runtime exceptions pass through
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (Exception anExc)
		{
			throw new RuntimeException (anExc);
		}
	}

	/**
	 * @param name
	 * @param obj
	 */
	public void unmarshalAttribute (String name, Object obj)
	{
		try
		{
			DataBinder.instance ().unmarshalAttribute (name, obj, this);
		}
		// let runtime exceptions pass through
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (Exception anExc)
		{
			throw new RuntimeException (anExc);
		}
	}

	public void unmarshalObject (String name, Object obj)
	{
		try
		{
			DataBinder.instance ().unmarshalObject (name, obj, this);
			if (obj instanceof IDataModelEntry)
			{
				IDataModelEntry objAsHolder = (IDataModelEntry) obj;
				// The parent link is set only after the binder call returns normally; if the
				// binder throws, the child keeps whatever parent it had.
				objAsHolder.setParent (this);
			}
			else if (obj instanceof DataModelBaseWithXML)
			{
				DataModelBase objAsHolder = (DataModelBase) obj;
				objAsHolder.setParent (this);
			}
		}
		// let runtime exceptions pass through
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (Exception anExc)
		{
			throw new RuntimeException (anExc);
		}
	}

	// Marshals this object with the XML header.
	public void marshal (OutputStreamWriter out) throws IOException
	{
		try
		{
			// The output starts with <?xml version="1.0" encoding="UTF-8"?> and two newlines,
			// followed by the marshalled body.
			StringBuffer sbuf = new StringBuffer ();

			// We must add the header info here here.

			sbuf.append ("<?xml version=\"1.0\" encoding=\"");
			sbuf.append (xmlEncoding);
			sbuf.append ("\"?>");
			sbuf.append ("\n\n");

			DataBinder.instance ().marshal (sbuf, this);
			// The writer is neither flushed nor closed here, so the caller owns it and must flush
			// it before the bytes reach the underlying stream.
			out.write (sbuf.toString (), 0, sbuf.toString ().length ());
		}
		// let IO exceptions pass through
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception anExc)
		{
			throw new RuntimeException (anExc);
		}
	}

	public String getMarshalledAsXMLNoHeader () throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream ();
		try
		{
			OutputStreamWriter theUTF8writer = new OutputStreamWriter (bos, xmlEncoding);

			marshalNoHeader (theUTF8writer);

			// Closing flushes the encoder's buffered bytes into bos; reading bos before this could
			// miss the end of the text.
			theUTF8writer.close ();
		}
		catch (IOException e)
		{
			e.printStackTrace ();
		}
		return bos.toString (xmlEncoding);
	}

	// Marshals this object without the XML header.
	public void marshalNoHeader (OutputStreamWriter out) throws IOException
	{
		try
		{
			StringBuffer sbuf = new StringBuffer ();

			DataBinder.instance ().marshal (sbuf, this);
			out.write (sbuf.toString (), 0, sbuf.toString ().length ());
		}
		// let runtime exceptions pass through
		catch (RuntimeException re)
		{
			throw re;
		}
		// let IO exceptions pass through
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception anExc)
		{
			throw new RuntimeException (anExc);
		}
	}

	public String getMarshalledAsXML () throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream ();
		try
		{
			OutputStreamWriter theUTF8writer = new OutputStreamWriter (bos, xmlEncoding);

			marshal (theUTF8writer);

			theUTF8writer.close ();
		}
		catch (IOException e)
		{
			e.printStackTrace ();
		}

		return bos.toString (xmlEncoding);
	}

	public static Object unmarshal (String in) throws IOException, SAXException
	{
		Object obj = DataBinder.instance ().parse (in);

		// The three overloads differ only in input type; each calls clearAll on the binder after
		// parsing and before returning the parsed root.
		DataBinder.instance ().clearAll ();

		return obj;
	}

	public static Object unmarshal (InputStream in) throws IOException, SAXException
	{
		Object obj = DataBinder.instance ().parse (in);

		DataBinder.instance ().clearAll ();

		return obj;
	}

	public static Object unmarshal (Reader in) throws IOException, SAXException
	{
		Object obj = DataBinder.instance ().parse (in);

		DataBinder.instance ().clearAll ();

		return obj;
	}

}
