package com.elnetec.FDM.sharedClasses.entryholder.databinder.sax;

import com.elnetec.FDM.sharedClasses.cwexception.NewerObjectException;
import com.elnetec.FDM.sharedClasses.entryholder.DMVersionAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;
import com.elnetec.FDM.sharedClasses.util.XmlCommonUtils;
import com.elnetec.FDM.sharedClasses.util.XmlUtilsException;
import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class implements a SAX parser code that builds on the IEntryHolder interface.
 * As new data objects are added, they need to implement the IEntryHolder interface.
 * By using the DataBinderInterface Entry Descriptors to identify the XML Tags,
 * the non-coded bean properties are automatically populated (for String, Strings, Booleans, etc)
 * and coded bean properties are instantiated and added to the calling context/object via 
 * callbacks.
 *
 * Single XML File Manager Interface Option Descriptors and Entry Descriptors (trees)
 * are used to define the instantiation and method callbacks, so they can be used
 * in a more general fashion among servlets.
 *
 * Aggregate trees are handled via Lists so they will just be built up.
 *
 * XXX:  What about the "singleton objects" that are not built?
 */
public class 
DataBinder 
    extends
        DefaultHandler
{
    //********************************************************************
    // Class constructors and members
    //********************************************************************
    /**
     * Singleton implementation vars and methods.
     */
    protected static DataBinder _instance = null;
    
	/**
	 * Creates the shared binder on first call; the call is synchronized, so concurrent first calls
	 * get the same binder. All callers share its tag map and its per-parse state. Because parse is
	 * synchronized on this instance, concurrent parses run one at a time.
	 */
	public static synchronized DataBinder 
	instance()
	{
	    if(_instance == null)
	        _instance = new DataBinder();
        return _instance;
	}
	
	/**
	 * This HashMap associates XML Tag names with Java Class names.
	 * This HashMap associates Java Class names with XML Tag names.
	 * 
	 * This structure is also used for marshaling, basically
	 * to find the XML tag names from the Java Class Names.
	 */
	protected HashMap<Serializable, Serializable> tagMap;

    /**
     * Constructor.
     * This method configures the core XML parsing bits...
     */
    protected 
    DataBinder()
    {
        super();
        
        // One map holds both directions: tag String to Class, and Class to tag String. The two
        // kinds of key never collide, because a String never equals a Class.
        tagMap = new HashMap<Serializable, Serializable>();
        
        // Setup the parser
        try{
            parser = 
                XmlCommonUtils.createParser(false);

            XMLReader xmlReader =parser.getXMLReader();
            // The binder is its own content and error handler. Document events reach startElement,
            // characters and endElement below, and parser errors reach error().
            xmlReader.setContentHandler(this);
            xmlReader.setErrorHandler(this);
        }
        catch(XmlUtilsException | SAXException e){
            e.printStackTrace();
        }
        
        inputSource = new InputSource();

        // The two stacks are pushed and popped together, one entry per open element. Each entry
        // holds the enclosing element's object and name.
        elements = new Stack<Object>();
        elementNames = new Stack<String>();
    }

	/**
	 * Maps an XML tag to a Java Class in the DataBinder
	 * 
	 * @param in_tag The XML tag name
	 * @param in_class The actual Java Class instance
	 */
	public void
	registerElement(
	        String in_tag,
            Class<?> in_class
        )
	{
	    //Drop any earlier mapping of this XML tag first.
        this.unRegisterElement(in_tag);
        
	    //Register the XML tag and Java class as a two-way association.
		tagMap.put(in_tag,in_class);
		// The reverse entry lets marshaling find the tag for a class. Registering a second tag for
		// the same class replaces it, so getTagForClass returns the last tag registered for that
		// class.
		tagMap.put(in_class,in_tag);
	}
	
    /**
     * Removes a tag-to-Java Class association in the DataBinder
     * 
     * @param in_tag The XML tag name
     */
    public void
    unRegisterElement(
            String in_tag
        )
    {
        // The reverse entry is removed first because finding it needs the forward entry. Swapping
        // these two lines would leave the Class-to-tag entry behind. For an unregistered tag both
        // removals do nothing.
        tagMap.remove(this.getClassForTag(in_tag));
        tagMap.remove(in_tag);
    }
	
    /**
     * Removes all tag-to- Java Class associations in the DataBinder
     */
    public void
    unRegisterAllElements()
    {
        tagMap.clear();
    }
	/**
	 * Returns the XML tag name for the Java Class
	 * 
	 * @param in_class The Java Class
	 * 
	 * @return The XML tag name
	 */
	public String
	getTagForClass(Class<?> in_class)
	{
		return (String)tagMap.get(in_class);
	}

	
	/**
	 * Returns the Java Class for the XML tag name 
	 * 
	 * @param in_tag The XML tag name
	 * 
	 * @return The Java Class
	 */
	public Class<?>
	getClassForTag(String in_tag)
	{
		// Returns null for an unregistered tag. findEntryChild treats that null as "not
		// registered".
		return (Class<?>)tagMap.get(in_tag);	
	}
	
    /**
     * @param in_class The Java Class
     * 
     * @return true if the Java Class is registered
     */
    public boolean
    isClassRegistered(Class<?> in_class)
    {
        // Checks the Class-to-tag direction, so it agrees with getTagForClass.
        return tagMap.containsKey(in_class);    
    }
	
	/**
	 * Call this method to perform a parse on the input stream.
	 * @param byteStream The source input stream (must already be opened and
	 * loaded with data)
	 * @return Object The object resulting from the parse.  The calling code
	 * must perform the cast to the expected object type.
	 * @throws IOException
	 * @throws SAXException
	 */
	public Object
	parse(final InputStream byteStream)
		throws
			IOException,
			SAXException
	{
		// The bytes are always decoded as UTF-8, whatever the XML declaration names. The parser
		// receives a character stream, so it does not choose the encoding itself.
		return parse(new InputStreamReader(byteStream, "UTF-8"));
	}

	/**
	 * Call this method to perform a parse using the parser.
	 * @param xmlString The source String
	 * @return Object The object resulting from the parse.  The calling code
	 * must perform the cast to the expected object type.
	 * @throws IOException
	 * @throws SAXException
	 */
	public Object
	parse(String xmlString)
		throws
			IOException,
			SAXException
	{
		return parse(new StringReader(xmlString));
	}
	
	/**
	 * Call this method to perform a parse using the parser.
	 * @param xmlReader A Characterstream based Reader (must already be opened
	 * and loaded with data)
	 * @return Object The object resulting from the parse.  The calling code
	 * must perform the cast to the expected object type.
	 * @throws IOException
	 * @throws SAXException
	 */
    public synchronized Object 
    parse(final Reader xmlReader)
        throws 
            IOException, 
            SAXException
    {
        // Clears stacks, current element and result left by an earlier parse, including one that
        // ended in an exception, so that state cannot leak into this result.
        clearAll();

        inputSource.setCharacterStream(xmlReader);
        
        parser.parse(inputSource,this);
        
        // This is the first registered object created during this parse, which is the outermost
        // registered element. It is null if no tag in the document was registered.
        return response;
    }

    /**
     * This method walks through the class variables and
     * sets them to null.  It can be used to make sure prior
     * parses does not impact any of the values of new parses.
     */
    public void
    clearAll()
    {
        elements.removeAllElements();
        elementNames.removeAllElements();
        response = null;
        currentElement = null;
        elementName = null;
        inputSource.setCharacterStream(null);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void 
    characters(char[] chars, int offset, int length)
        throws 
            SAXException
    {
    	// Every whitespace character is dropped, not only leading and trailing ones, so the text
    	// "a b" is stored as "ab". Text the parser delivers in several chunks is appended to the
    	// same buffer.
    	StringBuffer newChars = new StringBuffer();
        for (int i = offset; i<offset + length; i++)
        {
        	if (!Character.isWhitespace(chars[i]))
        		newChars.append(chars[i]);
        }
        // Text made only of whitespace, such as indentation between tags, is ignored inside any
        // element.
        if(newChars.length() == 0)
        	return;

        // Non-blank text is accepted only inside unregistered tags, whose value is a StringBuffer.
        // Text directly inside a registered element fails the parse.
        if (currentElement instanceof StringBuffer)
        {
            StringBuffer element = (StringBuffer)currentElement;
            element.append(newChars);
        }
        else
            throw new SAXParseException("UNEXPECTED_CHARACTERS",docLocator);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endDocument()
     */
    public void 
    endDocument()
        throws 
            SAXException
    {
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void 
    endElement(
            String  namespaceURI, 
            String  localName, 
            String  qName
        ) 
        throws 
            SAXException
    {
    	// Each startElement pushed one entry, so the stacks match the open elements. A nested tag
    	// inside an unregistered tag makes its parent a StringBuffer, and the cast below then
    	// throws ClassCastException. Unregistered tags may therefore hold only text.
    	if(!elements.empty()){
            // Pop the parent object and its name that were pushed
            // when this element was started.
            IDataBinderUnmarshal parent = 
                (IDataBinderUnmarshal) elements.pop();
            String parentName = 
                elementNames.pop();
            
            // Hand the finished element to its parent.
            if (parent != null)
            {
                // The parent receives the local tag name and the finished value: a StringBuffer
                // for an unregistered tag, or the built object. The outermost element's parent is
                // null, so nothing receives it. It is returned through response instead.
                parent.unmarshalObject(localName,currentElement);
            }
            // Restoring the parent lets its remaining text and child elements go back to it.
            currentElement = parent;
            elementName = parentName;
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
     */
    public void 
    endPrefixMapping(String prefix) 
        throws 
            SAXException 
    {

    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void 
    ignorableWhitespace(
            char[] ch, 
            int start, 
            int length
        )
        throws 
            SAXException
    {

    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
     */
    public void 
    processingInstruction(
            String target, 
            String data
        ) 
        throws 
            SAXException 
    {

    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void 
    setDocumentLocator(Locator locator) 
    {
        // The locator supplies the position reported by the SAXParseException in characters.
        docLocator = locator;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
     */
    public void 
    skippedEntity(String name) 
        throws 
            SAXException
    {

    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void 
    startDocument() 
        throws 
            SAXException
    {
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void
    startElement(
            String namespaceURI,
            String localName,
            String qName,
            Attributes attributes)
        throws
            SAXException
    {
        // NewerObjectException passes through unwrapped so callers can catch it by type. Every
        // other failure is wrapped in a SAXException, including a mapped class without an
        // accessible no-argument constructor or one that does not implement IDataBinderUnmarshal.
        try
        {
            // The enclosing element's object and name are saved before they are replaced.
            // endElement restores them in reverse order.
            elements.push(currentElement);
            elementNames.push(elementName);
            elementName = localName;

            // Tags are matched by exact, case-sensitive local name. An unregistered tag collects
            // its text in a StringBuffer.
            if (tagMap.containsKey(localName))
            {
                Class<?> c = (Class<?>)tagMap.get(localName);
                currentElement = c.newInstance();
                if (response == null)
                    response = currentElement;

				//	Grab the attributes.
                if (attributes != null)
                {
                	// Every attribute is passed to the new object in document order. If none is
                	// named DMVersion, ignoring case, DMVersion is then passed once with a null
                	// value. With a null Attributes nothing is passed, not even that default.
                	boolean dmVersionFound = false;
                    int numberAttributes = attributes.getLength();
                    for (int i=0;i<numberAttributes;i++)
                    {
                    	if (!dmVersionFound)
                    		if (attributes.getLocalName(i).equalsIgnoreCase(DMVersionAttribute.DMVERSIONTOKEN))
                    			dmVersionFound = true;
                        //Consider sending the attributes thru a serialize/deserialize
                        ((IDataBinderUnmarshal) currentElement)
                            .unmarshalAttribute(
                                    attributes.getLocalName(i),
                                    attributes.getValue(i));
                    }
                    //	Here we are adding the default DMVersion attribute
                    //  if it wasn't found among the element's attributes.
                    if (!dmVersionFound)
                    	((IDataBinderUnmarshal) currentElement)
                        	.unmarshalAttribute(DMVersionAttribute.DMVERSIONTOKEN,null); 
                }
            }
            else
            {
                currentElement = new StringBuffer();
            }
            
        }
        catch (NewerObjectException ne)
        {
        	//XXX Should we be using InvocationTargetException?
            throw ne; 
        }
        catch (Exception ex)
        {
            //XXX What else can we throw here?
            throw new SAXException(ex);
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
     */
    public void 
    startPrefixMapping(
            String prefix, 
            String uri
        )
        throws 
            SAXException 
    {
    		;            
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
     */
    public void 
    warning(
            SAXParseException exception
        )
        throws 
            SAXException
    {
    		;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
     */
    public void 
    error(SAXParseException exception)
        throws 
            SAXException
    {
        // Recoverable parser errors abort the parse. Warnings are ignored.
        throw new SAXException(exception);
    }
    
    /* (non-Javadoc)
     * @see org.xml.sax.ErrorHandler#fatalError(org.xml.sax.SAXParseException)
     */
    public void 
    fatalError(SAXParseException exception)
        throws 
            SAXException
    {

    }

    /**
     * Matches the XML name ignoring case, and the first match wins. Returns null if the owner has
     * no attributes or none match.
     */
    private EntryAttribute
    findEntryAttribute(
            String in_name,
            IEntryHolder in_owner
        )
    {
        EntryAttribute entrys[] = in_owner.getEntryAttributes();
        
        if (entrys != null)
        {
            for (int x = 0; x < entrys.length; x++)
            {
                if(entrys[x]
                        .getXMLName()
                        .equalsIgnoreCase(in_name)){
                    return entrys[x];
                }
            }
            return null;
        }
        return null;
    }

	/**
	 * Children are matched by the class registered for the tag, not by name. The first EntryChild
	 * whose Java class is that class or a supertype wins. When the tag is unregistered or no child
	 * accepts it, a SEVERE message is logged and null is returned.
	 */
	public EntryChild
	findEntryChild(
			String in_name,
			IEntryHolder in_owner
		)
	{
		// There may be multiple Entry Children objects of the same class type so
		// we will stop at the first one found w/ the same class type.
		
		//Get the class associated with this in_name.
		Class<?> tagClass = getClassForTag(in_name);
		if (tagClass == null)
		{
			// There is no associated class for this in_name so report it.
			String msg = "Tag " + in_name + " not registered for " + in_owner.getClass().getName();
			logger.log(Level.SEVERE, msg);
			return null;
		}
		// Now walk thru the entry children finding the first one that matches
		// the entry child's class type.
        EntryChild entrys[] = in_owner.getEntryChildren();
        
        if (entrys != null)
        {
            for (int x = 0; x < entrys.length; x++)
            {
                // A child declared with a broad type, such as Object, accepts every registered
                // tag. The order of getEntryChildren therefore decides which child receives a
                // value.
                if(entrys[x].getJavaClass().isAssignableFrom(tagClass)){
                    return entrys[x];
                }
			}
		}

		//	OK so we didn't have a class match found let's report it.
		String msg = "Tag " + in_name + " not registered for " + in_owner.getClass().getName();
		logger.log(Level.SEVERE, msg);
		return null;
	}

    /**
     * This method is used to unmarshal attributes in the XML streams
     * to the associated data objects.
     *
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
     */
    public void
    unmarshalAttribute(
            String in_name,             // The name of the attribute
            Object in_value,    		// The value of the attribute
            IEntryHolder in_owner       // The owner of the attribute.
        )
        throws
            InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException
    {
        // A known attribute goes to its EntryAttribute and nothing else happens. Otherwise a
        // matching ObsoleteValue converts the value, and acceptUnknownAttribute is called whether
        // or not a converter matched.
        EntryAttribute attribute = 
            findEntryAttribute(in_name,in_owner);
        if (attribute != null)
        {
            acceptEntryAttribute(
                attribute,
                in_value,
                in_owner);
            return;
        }
        // Obsolete names are matched case-sensitively, while attribute names above are matched
        // ignoring case.
        ObsoleteValue obsoleteValue = 
			findObsoleteValue(
				in_name,
				in_owner);
		if (obsoleteValue != null)
		{
			obsoleteValue.
				convertObsoleteValue(
					in_value,
					in_owner);
		}
		
        acceptUnknownAttribute(
           in_name,
           in_owner);
    }

    /**
     * This method is used to unmarshal xml objects (i.e non-fields of String type)
     * It is called by the endElement method to add an instantiated object as a field
     * the parent Object
     *
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryChilds, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
     */

    public void
    unmarshalObject(
            String in_name,             // The name of the child
            Object in_value,            // The value of the child
            IEntryHolder in_owner       // The owner of the child.
        )
        throws
            InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException
    {
        // Unmatched children are not passed to acceptUnknownAttribute. With neither an EntryChild
        // nor an ObsoleteValue match, the value is dropped after the SEVERE log.
        EntryChild child = 
            findEntryChild(in_name,in_owner);
        if (child != null)
        {
            acceptEntryChild(
                child,
                in_value,
                in_owner);
            return;
        }
		ObsoleteValue obsoleteValue = 
			findObsoleteValue(
				in_name,
				in_owner);
		if (obsoleteValue != null)
		{
			obsoleteValue.
				convertObsoleteValue(
					in_value,
					in_owner);
		}		
    }
    
    /**
     * This method marshals the data into the buffer as XML.
     * The passed-in data must implement the IEntryHolder interface.
     * 
     * @param buf The buffer into which the XML is written.
     * @param in_owner The data must implement the IEntryHolder interface.
     * 
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
     */
	public void
	marshal(
		StringBuffer buf,
		IEntryHolder	in_owner)
		throws 
			IllegalAccessException, 
			NoSuchMethodException, 
			InvocationTargetException
	{
        // Without children the element is written self-closing. Otherwise a start tag, the
        // children in getEntryChildren order, and an end tag are written. Only IDataBinderMarshal
        // values and list entries are written; nulls and other values are skipped. An empty list
        // still yields an open and close tag pair.
        EntryChild children[] = in_owner.getEntryChildren();
        if (children == null || children.length == 0)
        {
            DataBinderUtilities.addElementWithOnlyAttributes(
    	        in_owner.getElementTag(),
    	        in_owner,
    	        buf);
            return;
        }

		DataBinderUtilities.addElement(
			in_owner.getElementTag(),
			in_owner,
			buf);

        for (int x = 0; x < children.length; x++)
        {
            Object value = children[x].getChildValue(in_owner);
            if (value instanceof List)
            {
                List<?> list = (List<?>)value;
                Iterator<?> itr = list.iterator();
                while(itr.hasNext())
                {
                    Object child = itr.next();
                    if (child instanceof IDataBinderMarshal)
                    {
                        ((IDataBinderMarshal)child).marshal(buf);
                    }
                }
            }
            else if (value instanceof IDataBinderMarshal)
            {
                ((IDataBinderMarshal) value).marshal(buf);
            }
        }
        
        DataBinderUtilities.addElementEndTag(
        	in_owner.getElementTag(),
        	buf);
	}
	
    /**
     * This method returns the attributes in the EntryAttributes format.
     * The passed-in data must implement the IEntryHolder interface.
     * 
     * @return a list of attributes in the EntryAttributes
     * @param in_owner
     * 
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
     */
	public List<EntryAttribute>
	getAttributes(
		IEntryHolder	in_owner)
		throws 
			InvocationTargetException, 
			NoSuchMethodException, 
			IllegalAccessException
	{
		// Null values are skipped and others are converted with toString. The result is an empty
		// list, never null, when the owner has no attributes.
		List<EntryAttribute> list = new ArrayList<EntryAttribute>();
        EntryAttribute attributes[] = in_owner.getEntryAttributes();
      
        if (attributes != null)
        {
            for (int x = 0; x < attributes.length; x++)
            {
				String name = attributes[x].getXMLName();
				Object value = attributes[x].getAttributeValue(in_owner);
				if (value != null)	{
					EntryAttribute a = new EntryAttribute(name, value.toString());
					list.add(a);
				}
            }
			return list;
        }
        return list;
	}

    /**
     * This method is called to process recognized tags for 
     * the attribute name passed in.
     *
	 * @param in_attribute
	 * @param in_value
	 * @param in_owner
	 * 
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
	 */
	private void
	acceptEntryAttribute(
		EntryAttribute in_attribute,
		Object in_value,
		IEntryHolder in_owner)
		throws
			InvocationTargetException,
			NoSuchMethodException,
			IllegalAccessException
	{
		in_attribute.setAttributeValue(
			in_value,
			in_owner);
	}
	/**
	 * This method is called to process recognized child elements to set them to 
	 * the owner.
	 *
	 * If EntryChild objects handle their properties or calls back to a method on a parentBean,
	 * it might be good to keep the built up calling stack.
	 *
	 * @param in_child
	 * @param in_value
	 * @param in_owner
	 *
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in 
     *         EntryChilds, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied) 
     *         can be caught while executing.
	 */
	private void
	acceptEntryChild(
		EntryChild in_child,
		Object in_value,
		IEntryHolder in_owner
	)
	throws
		InvocationTargetException,
		NoSuchMethodException,
		IllegalAccessException
	{
		in_child.addChildValue(
			in_value,
			in_owner);
	}

	/**
	 * This method searches the registered ObsoleteValue tree look for
	 * Obsolete/Converted values.
	 *
	 * @param in_value
	 * @param in_owner
	 *
	 * @return an ObsoleteValue (or null)
	 */
	private
	ObsoleteValue
	findObsoleteValue(
		String in_value,
		IEntryHolder in_owner
	)
	{
		// Matches case-sensitively, and the first match wins. Returns null when the owner has no
		// obsolete values.
		ObsoleteValue obsoleteValues[] = in_owner.getObsoleteValues();

        if (obsoleteValues != null)
        {
            for (int x = 0; x < obsoleteValues.length; x++)
            {
                if(obsoleteValues[x]
                        .getXMLName()
                        .equals(in_value)){
                    return obsoleteValues[x];
                }	 	
            }
            return null;
        }
        return null;
	}
		
    /**
     * This method is called to process unrecognized attributes for 
     * the attribute name passed in.
     *
     * If EntryAttribute objects handle their properties or calls back to a method on a parentBean,
     * it might be good to keep the built up calling stack.
     * XXX: Right now only one context lead back to the top, but some
     * objects may need to callback to more then one context, so we might consier keeping
     * a stack of objects.
     *
     * @param in_value
     * @param in_owner
     *
     * @throws InvocationTargetException is used to wrap exceptions thrown by EntryAttributes
     *         that support expection throwing for its methods.
     * @throws NoSuchMethodException is mainly used by reflection implementation in
     *         EntryAttributer, so that an invalid method mapping can be caught while executing.
     * @throws IllegalAccessException is also mainly used by reflection implementation in
     *         EntryAttribute, so that an invalid method mapping (method access is denied)
     *         can be caught while executing.
     */
    public
    void acceptUnknownAttribute(
            String in_value,
            Object in_owner)
        throws
            InvocationTargetException,
            NoSuchMethodException,
            IllegalAccessException
        {
            // Calls a public acceptUnknownAttributes(String) on the owner if one exists. It
            // receives only the attribute name, not the value. Owners without the method are
            // skipped silently. Other failures are rethrown with the owner's element tag added,
            // which needs the owner to be an IEntryHolder.
            String methodName = "acceptUnknownAttributes";
            Class<?> parm[] = {String.class};

            String msg;

            if (in_owner != null)
            {
                try
                {
                    // getMethod finds only public methods, inherited ones included.
                    Method m = in_owner.getClass().getMethod(methodName, parm);
                    if(m != null)
                    {
                        m.invoke(in_owner, in_value);
                    }
                }
                catch(InvocationTargetException ex)
                {
                    msg = "setUnknownAttributeValue:InvocationTargetException on tag: " 
                                 + ((IEntryHolder)in_owner).getElementTag();
                    msg += " "+ methodName + " Method";
                    msg += "\nReview chained exceptions.";
                    throw new InvocationTargetException(ex,msg);
                }
                catch (NoSuchMethodException ex)
                {
                	// A NoSuchMethodException from in_owner.getClass().getMethod()
                    // it can be ignored...
                }
                catch (IllegalAccessException ex)
                {
                    msg = "setUnknownAttributeValue:IllegalAccessException on tag: " 
                                 + ((IEntryHolder)in_owner).getElementTag();
                    msg += " "+ methodName + " Method";
                    msg += "\nReview chained exceptions.";
                    throw new IllegalAccessException(msg);
                }
                catch (NullPointerException ex)
                {
                    msg = "setUnknownAttributeValue:NullPointerException on tag: " 
                                 + ((IEntryHolder)in_owner).getElementTag();
                    msg += " "+ methodName + " Method";
                    msg += "\nReview chained exceptions.";
                    throw new NullPointerException(msg);
                }
            }
        }
	
    private Object response;
    private Locator docLocator;
    private String elementName;
    private Object currentElement;
    private Stack<Object> elements;
    private Stack<String> elementNames;
    private SAXParser parser;
    private InputSource inputSource;
	private static final Logger logger =
		LogHelper.getRootLogger();
	
	/**
	 * Returns the map itself, so changes made through it affect parsing and marshaling directly.
	 */
	public HashMap<Serializable, Serializable> getTagMap() {
		return tagMap;
	}
}
