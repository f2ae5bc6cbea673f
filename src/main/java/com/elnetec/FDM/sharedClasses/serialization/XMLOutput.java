package com.elnetec.FDM.sharedClasses.serialization;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XMLOutput is used for serializing objects to an xml string.
 * For writing to the top level, a name must always be provided as the name of the XML node.
 * For all subsequent written items, a name must always be provided as a fully-qualified name.
 * Using just the base (or leaf) name will create a new node under the topmost parent/root node.
 */
public class XMLOutput extends XMLInputOutput {

	/**
	 * Tracks objects already written so that a repeated object is emitted as a REF element instead
	 * of being serialized again.
	 */
	private WriteObjectCache m_cache;
	
	private String m_XMLDeclaration = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"; //$NON-NLS-1$

	/**
	 * Create an empty XMLOutput
	 */
	public XMLOutput() {
		super();
		m_cache = new WriteObjectCache();
	}

	/**
	 * Create an XMLOutput for parsing xml (and possibly changing it)
	 */
	public XMLOutput(String xml) throws XMLSerializationException {		
		super(xml);
		
		xml = xml.trim();
		
		if (xml.startsWith("<?xml")) { //$NON-NLS-1$
			int i = xml.indexOf("?>"); //$NON-NLS-1$
			// The parser does not keep the XML declaration as a node, so its original text is
			// stored here and re-emitted by print.
			m_XMLDeclaration = xml.substring(0, i + 2);
		}
				
		//	gather all of the ID numbers used in the current xml
		Vector<String> usedIDList = new Vector<String>();
		
		// Element.getAttribute returns "" when the attribute is absent, hence the isEmpty test.
		// Existing IDs go to the cache so it knows which ones the document already holds.
		for (Node node : m_nameToNodeMap.values()) {
			Element element = (Element) node;
			String objectID = element.getAttribute(ID_ATTRIBUTE);
			if (!objectID.isEmpty())
				usedIDList.addElement(objectID);
		}
				
		// load the cache with the used IDs
		m_cache = new WriteObjectCache(usedIDList);
	}
	
	/**
	 * Convenience method for serializing a name-value pair
	 */
	public static String toXMLString(String name, Object obj) throws XMLSerializationException {
		XMLOutput out = new XMLOutput();
		out.put(name, obj);
		return out.getXMLString();
	}
	
	public static String toXMLString(IXMLSerializable.INameProvider obj) throws XMLSerializationException {		
		XMLOutput out = new XMLOutput();
		out.put(obj.getName(), obj);
		return out.getXMLString();
	}

	//== primitive types ============================================================
	public void put(String name, boolean value) throws XMLSerializationException {
		Boolean obj = new Boolean(value);
		// Simple values become attributes: put("Cfg.Port", 80) sets Port="80" on element Cfg.
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, byte value) throws XMLSerializationException {
		Integer obj = new Integer(value);
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, short value) throws XMLSerializationException {
		Integer obj = new Integer(value);
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, long value) throws XMLSerializationException {
		Long obj = new Long(value);
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, int value) throws XMLSerializationException {
		Integer obj = new Integer(value);
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, float value) throws XMLSerializationException {
		Float obj = new Float(value);
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, double value) throws XMLSerializationException {
		Double obj = new Double(value);
		putSimpleElement(name, obj.toString());
	}

	public void put(String name, char value) throws XMLSerializationException {
		Character obj = new Character(value);
		putSimpleElement(name, obj.toString());
	}
	
	//== generalized object------------------------------------------------------------------------

	public void put(String name, Object obj) throws XMLSerializationException {
		
		// A null object writes nothing and leaves any existing node of that name in place.
		if (obj == null)
			return;
		
		Factory f = Factory.Instance();

		Class<?> objClass = obj.getClass();
		String className = objClass.getName();
		
		// Types the Factory reports as primitive become an attribute on the parent, not an
		// element.
		if (f.isPrimitive(objClass)) {
			putSimpleElement(name, obj.toString());
		} else {
						
			// attempt to lookup class in factory map
			String objectType = f.getObjectType(className);
					
			if (objectType == null) {
				
				// Unregistered classes use their fully qualified class name as the element tag.
				objectType = className;
				
				objectType.toUpperCase();
			}
		
			// Out-parameter: generateNode sets it to TRUE when obj was already written and a REF
			// element was created.
			ReferenceArgument arg = new ReferenceArgument(Boolean.FALSE);
						
			Element item = generateNode(name, objectType, obj, arg, false);		
			
			Boolean isReference = (Boolean) arg.getObject();
						
			// The body is written only on the first occurrence; REF elements stay empty apart from
			// IDREF.
			if (isReference.equals(Boolean.FALSE)) {
				if (obj instanceof IXMLSerializable) {				
					((IXMLSerializable) obj).saveGuts(name, this);			
				} else {
					Document doc = item.getOwnerDocument();  // save it
					item.appendChild(doc.createTextNode(obj.toString()));					
				}
			}
		}		
	}
	
	//== collection objects ===================================================================

	/**
	 * Takes a collection and puts the collection elements as XML sibling
	 * elements to the collection element.
	 */
	public void put(String name, Collection collection) throws XMLSerializationException {
		
		if (collection != null) {
		
			// A collection that is itself IXMLSerializable is written as one object. Otherwise
			// each member is written under name, which must already exist as an element.
			if (!(collection instanceof IXMLSerializable)) {
			
				Iterator iter = collection.iterator();
				while (iter.hasNext()) {
					
					Object obj = iter.next();
					if (obj instanceof IXMLSerializable.INameProvider) {
						IXMLSerializable.INameProvider nameProvider = (IXMLSerializable.INameProvider) obj;
						put(name + "." + nameProvider.getName(), obj);   //$NON-NLS-1$
					} else {
							
						// Members without a name provider are keyed by hash code, e.g.
						// "Cfg.Ports.1234". Two members with the same name or hash code share one
						// full name, and the later one replaces the earlier node.
						put(name + "." + String.valueOf(obj.hashCode()), obj);   //$NON-NLS-1$
									
					}
							
				}
			}
			else {
				put(name, (Object) collection);
			}
		}
	}

	//== collection objects ===================================================================

	/**
	 * Inserts a single element (the collectionTag) in the collection as a node
	 * that will act as the root element for the collection's element to use for
	 * XML child elements.
	 */
	public void put(String collectionName, String collectionTag, Collection collection) throws XMLSerializationException {

		// Creates the container element the members are appended to; it has no object, so it gets
		// no ID.
		generateNode(collectionName, collectionTag, null, 
				   					new ReferenceArgument(Boolean.FALSE), false);

		put(collectionName, collection);						
		
	}
	
	//========  private methods =====================================================	
	
	private void putSimpleElement(String name, String value) throws XMLSerializationException {
		
		String parentName, attrName;
		int i = name.lastIndexOf('.');
		if (i > 0) {
			parentName = name.substring(0, i);
			attrName = name.substring(i + 1);
		} else {
			parentName = ""; //$NON-NLS-1$
			attrName = name;
		}
		
		// The parent must already exist, else FIND_NODE_ERROR. setAttribute overwrites an existing
		// attribute of the same name, so repeating a put replaces the value.
		Element parentNode = (Element) findNode(parentName);		
		if (parentNode == null) {
			throw new XMLSerializationException(
				XMLSerializationException.FIND_NODE_ERROR, new String[] {parentName});			
		}
		parentNode.setAttribute(attrName, value);
		
	}
	
	// update an object
	public void update(String name, Object obj) throws XMLSerializationException {

		if (obj == null)
			return;
		
		Factory f = Factory.Instance();
		
		Class<?> objClass = obj.getClass();
		if (f.isPrimitive(objClass)) {
			putSimpleElement(name, obj.toString());
		} else {
		
			String objectType = f.getObjectType(objClass.getName());
			// As in put, an unregistered class uses its class name as the element tag.
			if (objectType == null)
				objectType = objClass.getName();
						
			// The existing node is reused; it is rebuilt only when it held a reference and obj is
			// not cached.
			Element item = recreateNodeIfNecessary(name, obj, objectType);						

			if (obj instanceof IXMLSerializable) {
				((IXMLSerializable) obj).updateGuts(name, this);
			} else {
				Document doc = item.getOwnerDocument();
			
				NodeList children = item.getChildNodes();
				// An empty element gets a new text node. Otherwise the first text child is
				// overwritten, and an element with children but no text child is left unchanged.
				if (children == null || children.getLength() <= 0) {			
					item.appendChild(doc.createTextNode(obj.toString()));					
					return;
				}

				int len = children.getLength();
				for (int i=0;i<len;i++) {
					Node child = children.item(i);
					if (child.getNodeType() == Node.TEXT_NODE) {
						child.setNodeValue(obj.toString());
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Retrieves a text representation of the entire XML tree structure.
	 */
	public String getXMLString() {

		StringBuffer XMLString = new StringBuffer(4096);
		print(m_root, XMLString, ""); //$NON-NLS-1$
		return XMLString.toString();
	}	
	
	/**
	 * Recursively traverse the DOM, creating the XML text representation.
	 * 
	 * @param node The node where traversal should start.
	 * @param xml The StringBuffer that will be filled in with the xml text.
	 * @param indentation The indentation for this node, used to nicely spaced the text.
	 */
	private void print(Node node, StringBuffer xml, String indentation) {
		
		if (node == null) return;

		int type = node.getNodeType();

		switch (type)
		{
			//---------------------------------- node is a Document --------
			case Node.DOCUMENT_NODE:
			{
				// Written ahead of the children because the declaration is not part of the DOM
				// tree.
				if (m_XMLDeclaration != null)
					xml.append(m_XMLDeclaration + "\n\n"); //$NON-NLS-1$
				
				NodeList children = node.getChildNodes();
				
				for (int i=0; i<children.getLength(); i++)
					print(children.item(i), xml, indentation);
				
				break;
			}
			
			//---------------------------------- node is an Element --------
			case Node.ELEMENT_NODE:
			{
				xml.append(indentation + "<" + node.getNodeName()); //$NON-NLS-1$
				
				// Name and then ID are always written first; all other attributes follow in
				// NamedNodeMap order.
				Attr attr = ((Element)node).getAttributeNode(NAME_ATTRIBUTE); // write out the original name always
				if (attr != null)
					xml.append(" " + NAME_ATTRIBUTE + "=\"" + normalize(attr.getNodeValue()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				attr = ((Element)node).getAttributeNode(ID_ATTRIBUTE); // write out the ID next
				if (attr != null)
					xml.append(" " + ID_ATTRIBUTE + "=\"" + normalize(attr.getNodeValue()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				
				NamedNodeMap attrs = node.getAttributes();

				for(int i=0; i<attrs.getLength(); i++) {					
					attr = (Attr) attrs.item(i);
					String attrName = attr.getNodeName();
					if ((attrName.equals(NAME_ATTRIBUTE)) || (attrName.equals(ID_ATTRIBUTE)))
						continue;

					xml.append(" " + attr.getNodeName() + "=\"" + normalize(attr.getNodeValue()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				NodeList children = node.getChildNodes();
				if (children != null) {
					
					// An element with no children is self-closed, e.g. <Cfg Name="x"/>.
					if (children.getLength()==0){
						xml.append("/>\n"); //$NON-NLS-1$
						break;
					}
					
					xml.append(">\n"); //$NON-NLS-1$


					for(int i=0; i<children.getLength(); i++) {					
						print(children.item(i), xml, indentation + "  "); //$NON-NLS-1$
					}
					
					xml.append(indentation + "</" + node.getNodeName() + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				break;
			} 			
			
			//---------------------------------- node is a Text --------
			case Node.TEXT_NODE: 
			{
				// we will assume that the text will be the only thing contained in the enclosing element using it
				xml.append(indentation + normalize(node.getNodeValue()) + "\n"); //$NON-NLS-1$
				break;
			}
			
			//---------------------------------- node is a ProcInstr --------
			case Node.PROCESSING_INSTRUCTION_NODE: 
			{
				xml.append("<?" + node.getNodeName()); //$NON-NLS-1$
				
				String data = normalize(node.getNodeValue());
				
				if (data != null && data.length() > 0) {
					xml.append(" " + data); //$NON-NLS-1$
				}
				xml.append("?>\n"); //$NON-NLS-1$
				break;
			}			
		}
	}	
	
	
	private Element generateNode(String name, String objTag, Object obj, 
						   			ReferenceArgument isReference, boolean isSimple)  throws XMLSerializationException {

		Element item = null;
		Document doc = null;

		// Writing an existing name replaces the old node instead of adding a sibling. The new node
		// is appended last, so its position among its siblings can change.
		removeNode(name);
						
		String parentName, newNodeName;
		int i = name.lastIndexOf('.');
		if (i > 0) {
			parentName = name.substring(0, i);
			newNodeName = name.substring(i + 1);
		} else {
			parentName = ""; //$NON-NLS-1$
			newNodeName = name;
		}
		
		Node parentNode = findNode(parentName);		
		if (parentNode == null) {
			throw new XMLSerializationException(
				XMLSerializationException.FIND_NODE_ERROR, new String[] {parentName});			
		}

		// A top-level node's parent is the Document, whose getOwnerDocument is null, so the
		// Document is used directly.
		if (parentNode.getNodeType() == Node.DOCUMENT_NODE) {
			doc = (Document) parentNode;
		} else {		
			doc = parentNode.getOwnerDocument();
		}		
		
		if (obj != null) {
			// An object already written becomes a reference element, e.g. tag "Port" becomes
			// "PortREF", carrying only IDREF. The caller learns of this through isReference.
			String objectID = m_cache.getObjectID(obj);
			if (objectID != null) {				
				objTag += "REF"; // create a reference node //$NON-NLS-1$
				item = doc.createElement(objTag);				
				item.setAttribute(IDREF_ATTRIBUTE, objectID);
				isReference.setObject(Boolean.TRUE);
			} else {
				// On first write the cache assigns the ID stored on the element, so later writes
				// of the same object can refer to it.
				objectID = m_cache.addObject(obj);				
				item = doc.createElement(objTag);		
				item.setAttribute(ID_ATTRIBUTE, objectID);
				isReference.setObject(Boolean.FALSE);
			}
		} else {
			// With no object, as for a collection container, the element gets no ID and
			// isReference is left as passed in.
			item = doc.createElement(objTag);
		}		
		
		if (item != null) {			
			item.setAttribute(NAME_ATTRIBUTE, newNodeName);                         
			parentNode.appendChild(item);			
		    // Registered under the full name so later dotted names can find this element as their
		    // parent.
		    m_nameToNodeMap.put(name, item);
		}
		
		return item;
	}		

	/**
	 * Recreates the given node (but keeping it in the same
	 * position in the tree) if the new object is different than
	 * the previously stored one.
	 */
	private Element recreateNodeIfNecessary(String name, Object obj, String type) 
			throws XMLSerializationException  {
	
		boolean newIsReference = false, oldIsReference = false;
	
		if (m_cache.getObjectID(obj) != null)				
			newIsReference = true;				
	
		Element item = (Element) findNode(name);
		if (item == null) {
			throw new XMLSerializationException(
				XMLSerializationException.FIND_NODE_ERROR, new String[] {name});			
		}		
		
		if (!item.getAttribute(IDREF_ATTRIBUTE).isEmpty()) {
			oldIsReference = true;				
		}
		
		// if was previously a reference, but now is not cached as one,
		// recreate the node with the same name
		if (!newIsReference && oldIsReference)
		{ 
			ReferenceArgument arg = new ReferenceArgument(Boolean.FALSE);
			item = generateNode(name, type, obj, arg, false);
		}
		
		return item;
	}
	/**
	 * Normalizes the given string by replacing characters that need special
	 * processing for XML.  This is used with attribute values and text nodes.
	 * 
	 * @param s A string to normalize.
	 * @return The string with invalid XML characters replaced with valid ones.
	 */
	private String normalize(String s) {
		if (s == null)
			return null;
		
        StringBuilder str = new StringBuilder();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char ch = s.charAt(i);
            switch (ch) {
            case '<': {
                str.append("&lt;"); //$NON-NLS-1$
                break;
            }
            case '>': {
                str.append("&gt;"); //$NON-NLS-1$
                break;
            }
            case '&': {
                str.append("&amp;"); //$NON-NLS-1$
                break;
            }
            // Escaping quotes and apostrophes lets the value sit inside either delimiter; each
            // input character is handled once, so '&' is never escaped twice.
            case '"': {                     
                str.append("&quot;"); //$NON-NLS-1$
                break;
            }
            // Line breaks become numeric references because a parser turns literal CR and LF
            // inside attribute values into spaces.
            case '\r':
            case '\n': {			
            	str.append("&#"); //$NON-NLS-1$
                // Decimal code of the character: '\n' gives "&#10;" and '\r' gives "&#13;".
                str.append(Integer.toString(ch));
                str.append(';');
                break;
            }
            case '\'': {
            	str.append("&apos;"); //$NON-NLS-1$
                break;
            }              
            default: {
                str.append(ch);
            }
            }
        }
        return (str.toString());
	}
}
