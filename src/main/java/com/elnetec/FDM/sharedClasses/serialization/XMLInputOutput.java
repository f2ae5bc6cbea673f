package com.elnetec.FDM.sharedClasses.serialization;

import com.elnetec.FDM.sharedClasses.util.XmlCommonUtils;
import com.elnetec.FDM.sharedClasses.util.XmlUtilsException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XMLInputOutput is used for reading and writing to and from an XML string, but is not
 * used by itself-- it is used as a base class for XMLInput and XMLOutput.
 */

class XMLInputOutput {

	protected static final String NAME_ATTRIBUTE = "Name"; //$NON-NLS-1$
	protected static final String ID_ATTRIBUTE = "ID"; //$NON-NLS-1$
	protected static final String IDREF_ATTRIBUTE = "IDREF"; //$NON-NLS-1$
		
	private static final String PACKAGE_REGISTERER = "PackageRegisterer"; //$NON-NLS-1$
		
	protected Document m_root;
	protected Map<String,Node> m_nameToNodeMap;  // key == full name of node
												 // value == node in tree

	protected XMLInputOutput() {
		m_nameToNodeMap= new HashMap<>();
		try {
			DocumentBuilder db = XmlCommonUtils.createDocumentBuilder(false);

			//  create a new DOM Document from scratch using the factory
			m_root = db.newDocument();
			
		} catch (XmlUtilsException xue){
			// ignored; the document is left unset
		}
	}

	protected XMLInputOutput(String xml) throws XMLSerializationException {
		m_nameToNodeMap= new HashMap<>();
		try {
			constructDOM(xml);
		} catch (XMLSerializationException xpe) {
			throw new XMLSerializationException(XMLSerializationException.DOM_CONSTRUCT_ERROR,null,xpe);
		}
		// Reached only after a successful parse; a failure surfaces as DOM_CONSTRUCT_ERROR with
		// the parse error as cause.
		buildNameToNodeMap();
	}

	public XMLInputOutput(File f) throws XMLSerializationException {
		m_nameToNodeMap= new HashMap<>();
		FileInputStream l_FileInputStream = null;
		try {
			l_FileInputStream = new FileInputStream(f);

			// The whole file is read into one buffer sized by its length and decoded as UTF-8,
			// whatever encoding the declaration names.
			byte[] buffer = new byte[(int) f.length()];

			l_FileInputStream.read(buffer); // exception ioexception

			String xml = new String(buffer, StandardCharsets.UTF_8);
						
			constructDOM(xml); // Exception XMLSerializationException                 

		} catch (FileNotFoundException e) {
			throw new XMLSerializationException(
				XMLSerializationException.XML_FILE_OPEN_ERROR, new String[] {e.getMessage()});
		} catch (IOException e) {
			throw new XMLSerializationException(
				XMLSerializationException.XML_FILE_OPEN_ERROR, new String[] {e.getMessage()});
		} catch (XMLSerializationException e) {
			throw new XMLSerializationException(
				XMLSerializationException.DOM_CONSTRUCT_ERROR, null, e);
		} finally {
			// Closed on every path, including parse failure; a failed close is swallowed so the
			// original exception is the one that propagates.
			if (l_FileInputStream != null) {
				try {
					l_FileInputStream.close();
				} catch (IOException e) { } // no way to handle this
			}
		}

		// The map is built only once parsing has succeeded and the stream is closed.
		buildNameToNodeMap();
	}

	/**
	 * Create the DOM document and parse the passed in XML string.
	 */
	private void constructDOM(String xml) throws XMLSerializationException {
				
		StringReader is = new StringReader(xml);
		
		// Cleared first so a failed parse never leaves an earlier document in place.
		m_root = null;

		try {
			DocumentBuilder db = XmlCommonUtils.createDocumentBuilder(false);

			m_root = db.parse(new InputSource(is));
						
		} catch (IOException | SAXException | XmlUtilsException xpe) {
			throw new XMLSerializationException(
				XMLSerializationException.MISC_ERROR, new String[] {xpe.getMessage()});
		}
				
	}
	
	
	/**
	 * Traverses the DOM document and builds a map keyed by fully-qualified name to the
	 * associated Node that represents that object.
	 */
	 protected void buildNameToNodeMap() {
		
		traverse(m_root, ""); //$NON-NLS-1$
		
	}

	/** 
	 * Traverses all of the nodes in the DOM to create a map whose key is a fully qualified
	 * name of a node and has the value of the associated node in the tree.
	 */
	protected void traverse(Node node, String fullName) {
		if (node == null) return;

		int type = node.getNodeType();

		switch (type) {
			
			case Node.DOCUMENT_NODE: {
				// The Document itself has no Name, so the root element starts with the empty
				// prefix and its Name becomes the first segment.
				traverse(((Document) node).getDocumentElement(), fullName);
				break;
			}
	
			case Node.ELEMENT_NODE: {
				
				NamedNodeMap attrs = node.getAttributes();

				Node nameNode = attrs.getNamedItem(NAME_ATTRIBUTE);
				if (!(fullName.isEmpty()))
					fullName += "."; //$NON-NLS-1$
				// The full name is the dotted chain of Name attributes from the root element down,
				// e.g. root Name="Cfg" holding Name="Port" gives "Cfg.Port". Every element reached
				// here is expected to carry a Name attribute.
				fullName += nameNode.getNodeValue();

				NodeList children = node.getChildNodes();
				for(int i = 0; i < children.getLength(); i++) {				
					// Only element children are named and recursed into; text, comment and
					// processing-instruction children never get a map entry.
					Node child = children.item(i);
					if (child.getNodeType() == Node.ELEMENT_NODE)
						traverse(child, fullName);						
				}

				// Children are mapped before their parent. Siblings with the same Name share one
				// key, and the later one in document order wins.
				m_nameToNodeMap.put(fullName, node);
				break;
			}
			
		} // switch type		

	}

	
	protected Node findNode(String name) {

		// The empty name means the Document itself, not its root element. This lets top-level
		// elements be appended directly under it.
		if (name.isEmpty()) {
			return m_root;
		}
		
		return m_nameToNodeMap.get(name);
	}

	
	/**
	 * Registers a given class with the Factory under its object type and
	 * lets the class register its packages.
	 *
	 * The class name is the fully qualified class type.  In other words,
	 *	 "com.elnetec.FDM.utlities.CWProperty"
	 */
	public static void registerWithFactory(String className) throws XMLSerializationException {

		IXMLSerializable inst = null;
		try {
			// The class needs an accessible no-argument constructor. A class that does not
			// implement IXMLSerializable throws ClassCastException, which is not caught here and
			// propagates unchanged.
			inst = (IXMLSerializable) Class.forName(className).newInstance();
				
			Factory f = Factory.Instance();
			f.registerClass(inst.getObjectType(),className);

			inst.registerPackages();
			
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
			// The inner exception carries the reflective message and the outer one names the
			// class, since the constructor only accepts a CWException cause.
			XMLSerializationException exp1 = new XMLSerializationException(
				XMLSerializationException.MISC_ERROR, new String[] {e.getMessage()});
			XMLSerializationException exp2 = new XMLSerializationException(
				XMLSerializationException.REGISTRATION_ERROR, new String[] {className}, exp1);
			throw exp2;
		}

	}
	
 /* 
	 * This method uses Reflection APIs to get the registerer for
	 * the caller to register its classes.
	 */
	public static void registerPackageWithFactory(String packageName)
		throws XMLSerializationException 
	{
		try {			
			
			// By convention each package holds a class named PackageRegisterer, e.g. "a.b"
			// resolves to "a.b.PackageRegisterer".
			Class<?> registererClass = Class.forName(packageName + "." + PACKAGE_REGISTERER);  //$NON-NLS-1$
			
			Method method = registererClass.getMethod("register", null); //$NON-NLS-1$
						
			// The null target works only for a static register(). Any failure, including one
			// thrown inside register, becomes REGISTRATION_ERROR.
			method.invoke(null, null);
			
		} catch (Exception e) {
			XMLSerializationException exp1 = new XMLSerializationException(
				XMLSerializationException.MISC_ERROR, new String[] {e.getMessage()});
			throw new XMLSerializationException(
				XMLSerializationException.REGISTRATION_ERROR, new String[] {packageName}, exp1);
		}
	}
	
	
	protected Node findNode(String name, String type) {

		if (name.isEmpty())
			return m_root;

		Node node = m_nameToNodeMap.get(name);
		if (node != null) {
			// The cast holds because the map only ever stores elements. A node whose tag differs
			// from type is reported as null, the same as an absent one.
			String tag = ((Element) node).getTagName();
			if (tag.equals(type))
				return node;

			return null;
		} else {
			return null;
		}
	}
	
	protected Node removeNode(String name) {
		// An unknown name returns null and leaves the tree untouched. The names of the node's
		// descendants are forgotten with it.
		Node node = m_nameToNodeMap.remove(name);

		if (node != null) {
			Node parentNode = node.getParentNode();
			parentNode.removeChild(node);
			m_nameToNodeMap.keySet().removeIf(key -> key.startsWith(name + "."));
		}
		return node;
	}
	
	protected boolean hasChildElements(Node node) {
		
		
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element) {
				return true;
			}
		}
		return false;
	}
	
	protected String getName(String fullyQualifiedName){
		// Returns the last dotted segment, e.g. "Cfg.Port.Speed" gives "Speed". Because the check
		// is i > 0, a name starting with '.' is returned whole.
		int i = fullyQualifiedName.lastIndexOf('.');
		String attrName;
		if (i > 0)
			attrName = fullyQualifiedName.substring(i + 1);
		else
			attrName = fullyQualifiedName;
		return attrName;
	}

	protected String getAttribute(Node node, String attribute) {
	    String value = null;
	    NamedNodeMap attributes = node.getAttributes();
	      
	    Node attributeNode = attributes.getNamedItem(attribute);
	    
	    if (attributeNode != null)
	       value = attributeNode.getNodeValue();
	        
	    return value;
	  }

	protected String getFullyQualifiedName(Node node) throws XMLSerializationException {
	    StringBuffer fqn = new StringBuffer();
	    boolean first = true;
	    // Walks up to the Document, prepending each element's Name, e.g. Speed under Port under
	    // Cfg gives "Cfg.Port.Speed". The Document contributes nothing, and an ancestor element
	    // without a Name throws MISSING_ATTR_ERROR.
	    do {
	       if (node instanceof Element) {
	          String name = getAttribute(node, NAME_ATTRIBUTE);
	          if (name == null){
	        	  throw new XMLSerializationException(
	                  			XMLSerializationException.MISSING_ATTR_ERROR,
	                  			new String[]{NAME_ATTRIBUTE, node.getNodeName()});	        	 

	          }
	          if (!first)
	             fqn.insert(0, "."); //$NON-NLS-1$
	          else
	             first = false;
	             
	          fqn.insert(0, name);
	       }
	    } while ((node = node.getParentNode()) != null);
	       
	    return fqn.toString();
	}

}
