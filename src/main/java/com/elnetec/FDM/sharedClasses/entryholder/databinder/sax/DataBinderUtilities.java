package com.elnetec.FDM.sharedClasses.entryholder.databinder.sax;

import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * This class provides basic utilities used to assemble
 * XML text from EntryHolder objects.
 */
public final class 
DataBinderUtilities 
{
	
    /**
     * This method appends a new line character ("\n") to the buffer.
     * 
     * @param xml The buffer into which the line break shall be added.
     */
	public static void
	addLineBreak(StringBuffer xml)
	{
		xml.append("\n");
	}

    /**
     * Writes "<" and the name, then a space and name="value" for each non-null attribute. The tag
     * is left open for the caller to end with "/>" or ">". For example, tag Item with id 5 and a
     * null name gives <Item id="5". getEntryAttributes must not return null here.
     */
    private static void
    addElementWorker(
        String elementName,
        IEntryHolder element,
        StringBuffer xml)
        throws 
            IllegalAccessException, 
            NoSuchMethodException, 
            InvocationTargetException
    {
        //	Establish the main Element
        //	<element>
        xml.append("<");
        xml.append(elementName);
                
        //	Cycle thru the attributes
        //	if any...
        EntryAttribute attributes[] =
            element.getEntryAttributes();

        //	Cycle thru the attributes
        for (int x = 0; x < attributes.length; x++)
        {
            //	Add each attribute.
            EntryAttribute attribute = attributes[x];
            
            //	Get each attribute's value.
            Object value = attribute.getAttributeValue(element);
    
            //	Filter out null values when deciding 
            //  whether to add a valued
            //	attribute;  Test for the values...
            if (value != null)
            {
                //	Add a blank before the next end attribute.
                xml.append(" ");
                
                //	Add the Name=
                //	attribute
                xml.append(attribute.getXMLName());
                xml.append("=");
                //	Always add quotes around the value
                //	and convert to the "safe" XML string.
                xml.append("\"");
                // Only the value is escaped. Element and attribute names are written as given.
                xml.append(safeXMLString(value.toString()));
                xml.append("\"");
            }
        }
    }

    /**
     * This method builds an XML element (or flat tag record).
     * 
     * Do not use this method to add a tag if you need to add children objects
     * between the beginning and ending portion of the tag.
     * 
     * @param elementName The complete tag name to be used to identify the tag.
     * @param element The object to be used to get the attributes for the tag.
     *      The passed in object is expected to implement the IEntryHolder
     *      interface.
     * @param xml The buffer into which the tag shall be added.
     * 
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
     */
	public static void 
	addElementWithOnlyAttributes(
		String 	elementName,
		IEntryHolder	element,
		StringBuffer xml)
		throws 
			IllegalAccessException, 
			NoSuchMethodException, 
			InvocationTargetException
	{
		// Closes the tag as empty, for example <Item id="5"/> followed by a newline.
		addElementWorker(
			elementName,
			element,
			xml);
			
		//	Close the Element tag
		//	"/>
		xml.append("/>\n");
	}	
	

    /**
     * This method builds an XML element leaving it prepared for any possible children objects,
     * or any other related child tags.  Thus, don't forget to call the addElementEndTag
     * before writing this data to a some destination and performing other tasks such as
     * parsing.
     * 
     * If possible if there will be only attibutes (no children) in this element, use
     * addElementWithOnlyAttributes instead.
     * 
     * After all of the attributes have been processed this method completes the 
     * closing of the tag and appends a new line character to prepare the XML for
     * adding more data.
     *  
     * @param elementName The complete tag name to be used to identify the tag.
     * @param element The object to be used to get the attributes for the tag.
     *      The passed in object is expected to implement the IEntryHolder
     *      interface.
     * @param xml The buffer into which the tag shall be added.
     * 
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
     */
    public static void 
    addElement(
        String 	elementName,
        IEntryHolder	element,
        StringBuffer xml)
        throws 
            IllegalAccessException, 
            NoSuchMethodException, 
            InvocationTargetException
    {
        // Leaves the element open. Each call must be paired with addElementEndTag after the
        // children, or the XML is not well formed.
        addElementWorker(
            elementName,
            element,
            xml);
            
        //Don't create a closed tag just end the start tag.
        //	">
        xml.append(">\n");
    }    
    
    /**
     * This method is used to complete the writing of a tag created by using the
     * addElement method.
     * 
     * After the ending is added a new line character is appended to prepare the XML buffer
     * for additional data.
     * 
     * @param elementName The complete tag name to be used to identify the tag.
     * @param xml The buffer into which the tag shall be added.
     *  
     */
    public static void
    addElementEndTag(
        String elementName,
        StringBuffer xml)
    {
        //	End the class's main Element
        //	</element>
        xml.append("</");
        xml.append(elementName);
        xml.append(">\n");
     }
    
	/**
	 * This method appends an attribute name and its value, followed by a blank.
	 * 
	 * @param attributeName The attribute name to be used.
	 * @param value The value for the attribute (must match XML spec or this method will make 
	 * it safe to pass unparsed)
	 * @param xml The XML buffer into which the attribute will be added.
	 */
	public static void
	addAttribute(
		String attributeName,
		String value,
		StringBuffer xml)
	{
		// The value is escaped but not quoted, and a blank follows it. addAttribute("id", "a&b",
		// buf) appends id=a&amp;b and a trailing blank.
		xml.append(attributeName);
		xml.append("=");
		xml.append(safeXMLString(value));
		xml.append(" ");
	}
	
    /**
     * This method builds a simple element (non-EntryHolder).
     * 
     * @param fieldName The name of the purported simpleField (it's a field if it's within an EntryHolder)
     * @param value The value for the name.
     * @param xml The XML buffer into which the field will be added.
     */
	public static void
	addField(
		String fieldName,
		String value,
		StringBuffer xml)
	{
		// No newline is added. addField("n", "x<y", buf) appends <n>x&lt;y</n>.
		xml.append("<");
		xml.append(fieldName);
		xml.append(">");
		xml.append(safeXMLString(value));
		xml.append("</");
		xml.append(fieldName);
		xml.append(">");
	}

	/**
	 * This method scans the passed-in string and replaces all
	 * XML reserve words with a &xxx; equivalent.
	 * 
	 * @param value The passed in string to process.
	 * 
	 * @return value with all of the reserve XML words replaced with XML equivalents.
	 */
	public static String
	safeXMLString(String value)
	{
		// The value must not be null. The five markup characters become entities. Newline,
		// carriage return and tab become numeric references so attribute parsing does not turn
		// them into blanks: "a\tb" becomes "a&#9;b".
		StringBuffer xml = new StringBuffer();
		for(int index=0; index<value.length(); index++) 
		{
			switch(value.charAt(index)) 
			{
				case '&':
					xml.append("&amp;");
					break;
				case '<':
					xml.append("&lt;");
					break;
				case '>':
					xml.append("&gt;");
					break;
				case '\'':
					xml.append("&apos;");
					break;
				case '\"':
					xml.append("&quot;");
					break;
				case '\n':
				case '\r':
				case '\t':
					xml.append("&#");
					xml.append(Integer.toString(value.charAt(index)));
					xml.append(';');
					break;		
				default:
					xml.append(value.charAt(index));
					break;
			}
		}
		return xml.toString();
	}

    /**
     * This method reads in the contents of an xml dtd file and adds it to the data buffer.
     *
     * The following property is searched for to determine which directory the DTD will
     * be located in: "XPPCFG".
     * 
     * @param dtd The XML DTD file name.
     * @param rootTag The name of the root tag.
     * @param xml The XML buffer into which the DTD contents will be added.
     * 
     * @throws IOException if the DTD file cannot be read.
     */
    public static void
    readDTD(
        String  dtd,    //xml dtd name
        String  rootTag,   //root tag named inside <!DOCTYPE >
        StringBuffer xml   //XML data
        )
        throws 
            IOException
    {
        //	This code should use the ResourceBundle class....
        xml.append("<!DOCTYPE ");
        xml.append(rootTag);
        xml.append(" [");
        // The DTD file is found at the XPPCFG system property, plus the file separator, plus the
        // dtd name. Its lines are joined without line breaks and inlined as the internal subset of
        // <!DOCTYPE rootTag [ ... ]>.
        String s = System.getProperty("XPPCFG");
        s = s + File.separator + dtd;

        File file = new File(s);
        String inpLine;
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try
        {
            inpLine = reader.readLine();
            while(inpLine != null)
            {
                xml.append(inpLine);
                inpLine = reader.readLine();
            }
        }
        finally
        {
            reader.close();
        }
        xml.append("]>");
    }
}
