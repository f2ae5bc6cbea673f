package com.elnetec.FDM.sharedClasses.serialization;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* This class contains routines to read Objects from XML.  To read an object,
* an XMLInput is created with a file or string.  Each XMLInput can be
* read from unlimited times to build multiple copies of the same object.
*
* While extending IXMLSerializable to read a node from within itself, the
* getChildren(...) functions are useful for loading lower nodes within the
* current element.
*
* Objects are loaded a few ways: If the object stores and retrieves
* all of it's information itself, then the IXMLSerializable interface should be
* used, any containers containing object which load themselves should themselves
* be loaded by implementing IXMLSerializable, otherwise they should be reloaded
* by this class by calling the public functions XMLInput.get().
*
* Object pointers are reloaded by extending the IXMLSerializable interface and
* using this class to reload references.  Objects are stored by their
* "IDs," if an object expects to be referenced, be sure to set it's ID before
* writing it to an XML file.  When the function XMLInput::get() is called
* from the restore function for the referenced element, then it will reload
* the element with the right ID.
*
* REFERENCING IN THE GUTS CAN ONLY BE DONE WITHIN THE GUTS-CONTEXT.
*
* i.e. Restoration as follows:
* Object 1: Child and references Child.
* Object 2: Is referenced by Object 1.
* You must get the reference from Object 1's XML node.  Object 2 cannot be
* called to load Object 1's reference.
*/
public class XMLInput extends XMLInputOutput
{
  private ReadObjectCache m_cache = new ReadObjectCache();

   /**
    * Creates a reference to a DOM tree using a string.
    * 
    * @param xml XML String in Document format.
    */
  public XMLInput(String xml) throws XMLSerializationException
  {
      super(xml);
  }
  /**
   * Creates a reference to a DOM tree using a file.
   * 
   * @param f File to be used for DOM tree.
   */
  public XMLInput(File f) throws XMLSerializationException
  {
      super(f);
  }

  // These functions create a temporary XMLInput object and retrieve the object
  // using it.  This allows us to read data from files and strings, instead of
  // just from Dom trees.
  /**
   * Create a temporary XMLInput object and retrieve an object, starting with
   * the root of the document.
   * 
   * @param xmlFile The file to open.
   * 
   * @return Object from file.
   */
  static public Object fromXMLString(File xmlFile) throws XMLSerializationException
  {
     XMLInput in = new XMLInput(xmlFile);
     return in.get((String)null);
  }
  /**
   * Create a temporary XMLInput object and retrieve an object, starting with
   * the root of the document.
   * 
   * @param xmlFile The file to open.
   * @param registerer Used to allocate the objects in the XML file.
   * @return Object from file.
   */
  static public Object fromXMLString(File xmlFile, PackageRegisterer registerer) 
     throws XMLSerializationException
  {
      registerer.register();

      XMLInput in = new XMLInput(xmlFile);
      return in.get((String)null);
  }
  /**
   * Create a temporary XMLInput object and retrieve an object, starting with
   * the named element of the document.
   * 
   * @param name Name (determined by name of Name attribute) to get.
   * @param xmlFile The file to open.
   * @return The type-casted object from file.
   */
  static public Object fromXMLString(String name, File xmlFile) throws XMLSerializationException
  {
     XMLInput in = new XMLInput(xmlFile);
     return in.get(name);
  }

  /**
   * Create a temporary XMLInput object and retrieve an object, starting with
   * the named element of the document.
   * 
   * @param name Name (determined by name of Name attribute) to get.
   * @param xmlFile The file to open.
   * @param registerer Used to allocate the objects in the XML file.
   * @return Object from file.
   */
  static public Object fromXMLString(String name, File xmlFile, PackageRegisterer registerer) 
     throws XMLSerializationException
  {
      registerer.register();

      XMLInput in = new XMLInput(xmlFile);
      return in.get(name);
  }

  /**
   * Create a temporary XMLInput object and retrieve an object, starting with
   * the named element of the document.
   * 
   * @param name Name (determined by name of Name attribute) to get.
   * @param xml The XML to get the object from.
   * @return The type-casted object from file.
   */
  static public Object fromXMLString(String name, String xml) throws XMLSerializationException
  {
     XMLInput in = new XMLInput(xml);
     return in.get(name);
  }

  /**
   * Create a temporary XMLInput object and retrieve an object, starting with
   * the named element of the document.
   * 
   * @param name Name (determined by name of Name attribute) to get.
   * @param xml The XML to get the object from.
   * @param registerer Used to allocate the objects in the XML file.
   * @return Object from file.
   */
  static public Object fromXMLString(String name, String xml, PackageRegisterer registerer) 
     throws XMLSerializationException
  {
      registerer.register();

      XMLInput in = new XMLInput(xml);
      return in.get(name);
  }

  // For all gets which rely on an inferred structure, to get the next bit in
  // from the file.

   /**
   * Get a boolean from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 
    * @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a boolean).
   */
  public boolean get(String name, boolean variable) throws XMLSerializationException
  {
    Boolean obj = Boolean.valueOf(getSimpleContent(name));
    variable = obj.booleanValue();
    return variable;
  }

  /**
   * Get an integer from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 
    * @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a int).
   */
  public int get(String name, int variable) throws XMLSerializationException
  {
    Integer obj = Integer.valueOf(getSimpleContent(name));
    variable = obj.intValue();
    return variable;
  }

  /**
   * Get a short from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 
    * @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a short).
 */
  public short get(String name, short variable) throws XMLSerializationException
  {
    Integer obj = Integer.valueOf(getSimpleContent(name));
    variable = obj.shortValue();
    return variable;
  }

  /**
   * Get a byte from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 
    * @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a byte).
   */
  public byte get(String name, byte variable) throws XMLSerializationException
  {
    Integer obj = Integer.valueOf(getSimpleContent(name));
    variable = obj.byteValue();
    return variable;
  }

  /**
   * Get a long from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a long).
   */
  public long get(String name, long variable) throws XMLSerializationException
  {
    Long obj = Long.valueOf(getSimpleContent(name));
    variable = obj.longValue();
    return variable;
  }

  /**
   * Get a char from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a char).
   */
  public char get(String name, char variable) throws XMLSerializationException
  {
    String obj = getSimpleContent(name);
    variable = obj.charAt(0);
    return variable;
  }

  /**
   * Get a float from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a float).
   */
  public float get(String name, float variable) throws XMLSerializationException
  {
    Float obj = Float.valueOf(getSimpleContent(name));
    variable = obj.floatValue();
    return variable;
  }

  /**
   * Get a double from XML.
    *
    * @param name TagName to get object from.
    * @param variable Variable to set retrieved object to.  This variable also
    *                 tells us the type of object to set.
    *                 @exception XMLSerializationException Thrown if the format is incorrect in
    *            any way.
     *
     * @return Retrieved object (cast to a double).
   */
  public double get(String name, double variable) throws XMLSerializationException
  {
    Double obj = Double.valueOf(getSimpleContent(name));
    variable = obj.doubleValue();
    return variable;
  }

  /**
   * Determines if an element is an reference to another element.
   * 
   * @param tag Element's tagname to be checked.
   * 
   * @return true if the element references another element, false otherwise.
   */
  private boolean isElementReference(String tag)
  {
    return tag.endsWith("REF");
  }
  /**
   * Returns the type of element being referenced.
   * 
   * @param tag The tagname of the referring element.
   * 
   * @return The tag name of the referenced element.
   */
  private String getReferencedElementTag(String tag)
  {
    return tag.substring(0,tag.length() - 3);
  }

  /**
   * Looks up an element using the specified tagname path and returns the root
   * Object of all nodes located at or below the specified node.
   * 
   * @param name The tagname path used to locate the element.  This is in the
   *          format "parent_tag.parent_tag.tagname for the element.
   * 
   * @throws XMLSerializationException could not find element with the specified
   *         path, and/or some part of the conversion process failed (see 
   *         XMLSerializationException for details.)
   * 
   * @return the root Object of all nodes located at or below the specified
   *         node.
   */
  public Object get(String name) throws XMLSerializationException
  {
    Object obj = null;

    // if the name is null, then the Name attribute of the root element is
    // used.  If it can not be read, then an exception is thrown, otherwise,
    // the named tag is searched for.
    if (name == null)
    {
      Element root = m_root.getDocumentElement();
      name = getAttribute(root, NAME_ATTRIBUTE);
      if (name == null)
      {
        XMLSerializationException exp = new XMLSerializationException
                                (XMLSerializationException.MISSING_ATTR_ERROR, new String[] {NAME_ATTRIBUTE});
       throw exp;
      }
    }
    Node tagNode = findNode(name);
    if (tagNode != null)
      obj = restoreObject(name,tagNode);
    else
      obj = getSimpleContent(name);
    return obj;
  }

  /**
  * This function gets a node's text content.  The name parameter must be
  * the full path to the node.
  * eg. Bob.Weight.Unit
  * This would get the text contained within the 'Unit' node under the
  * 'Weight' node held by Bob.  The <Bob> tag is expected to be found with
    * findNode()
    */
  private String getPrimitiveContent(String name) throws XMLSerializationException
  {
    String content = null;
    Node tagNode = findNode(name);
    if (tagNode == null)
    {
        XMLSerializationException exp = new XMLSerializationException
                                (XMLSerializationException.FIND_NODE_ERROR, new String[] {name});
       throw exp;
    }

    // if the search tag is found, then its first text node is returned without the
    // line breaks and indentation that XMLOutput.print puts around it.
    NodeList children = tagNode.getChildNodes();
    for (int i=0; i < children.getLength(); i++)
    {
      Node childNode = children.item(i);
      if (childNode.getNodeType() == Node.TEXT_NODE)
      {
          content = childNode.getNodeValue().trim();
          break;
      }
    }
    return content;
  }

  /**
  * Get a basic content from the XML document.  This content is placed
  * as an attribute to a tag.  If a path to the content is passed in,
  * then the last token is the attribute name, and all before it is the
  * parent node.
  * eg. Bob.Weight.Value
  * The value of the Value field of the Weight tag within the Bob tag
  * would be retrieved.
  */
  private String getSimpleContent(String name)
                  throws XMLSerializationException
  {
    // Find the last period in the name of the attr to be returned.
    // The period separates the response into the element being searched
    // for and the attribute of that element.
    String content = null;
    String parentName;
    String attrName;
    int i = name.lastIndexOf('.');
        
    // If the parent element may have been identified...
    if (i > 0) {
      parentName = name.substring(0,i);
      attrName = name.substring(i+1);
    } else { 
      parentName = ""; 
      attrName = name;
    }
    
    Element parentNode = (Element)findNode(parentName);
    if (parentNode == null) throw new XMLSerializationException(XMLSerializationException.FIND_NODE_ERROR,
                                                                new String[] {parentName});
    // Get the attribute for the parent element.
    NamedNodeMap attributes = parentNode.getAttributes();
    Node attributeNode = attributes.getNamedItem(attrName);
    if (attributeNode == null) throw new XMLSerializationException(XMLSerializationException.FIND_NODE_ERROR,
                                                                   new String[] {name});
    content = attributeNode.getNodeValue();
    return content;
  }

  /**
  * entryPoint: This is the point in the element hierarchy where we
  * call the element's restoreGuts() method.
  */
    private Object restoreObject(String name, Node tagNode) throws XMLSerializationException
    {

        // get the name and the tag.
        Object obj = null;
        NamedNodeMap attributes = tagNode.getAttributes();

        // resolve references to objects which were read earlier.
        if (isElementReference(tagNode.getNodeName()))
        {
            String objectID = attributes.getNamedItem(IDREF_ATTRIBUTE).getNodeValue();
            Object objRef = m_cache.getObjectAddress(objectID);
            if (objRef != null)
                obj = objRef;
        }
        else
        {
            // reading of any object except for referencing objects will follow
            // this patern.
            String tag = tagNode.getNodeName();
            Factory f = Factory.Instance();

            // a class is associated with this tag
            if (f.classAssociatedWithTag(tag) != null)
            {
                // If the object implements serializable, then it will load its
                // own guts.  No other objects will be loaded using the get
                // methods, other than the primitive data object.
                if (f.implementsSerializable(tag))
                {
                    obj = f.createObject(tag);
                    if (obj instanceof IXMLSerializable.INameProvider)
                        (( IXMLSerializable.INameProvider)obj).setName(getName(name));
                    (( IXMLSerializable)obj).restoreGuts(name,this);
                }
                else
                {
                    // The class was not serializable, so it contains a primitive
                    // data type, and we will create that object with one
                    // string argument.
                    String content = getPrimitiveContent(name);
                    if (f.isPrimitive(tag))
                        obj = f.createObject(tag,content);
                    else
                    // if there is no serializable class associated with the type,
                    // then we assume string.
                        obj = content;
                }
            }
            else
            {
                // no class is associated with this node, so we assume that this
                // node contains a container, and all elements are somehow children
                // of this element, so we pass control to the function processChildren
                // which will create a container and fill it with the responses to
                // calling this function on all children.
                if (!hasChildElements(tagNode))
                {
                    XMLSerializationException exp = new XMLSerializationException
                                            (XMLSerializationException.ASSOC_CLASS_ERROR, new String[] {tag});
                    throw exp;
                }
                obj = processChildren(name,tagNode);
            }
            // after reading the content of an object, we must tell the input
            // class that we saw an object with the specified ID, and that
            // we will be using a given alias for that object.
            Node attributeNode = attributes.getNamedItem(ID_ATTRIBUTE);
            if (attributeNode != null)
            {
                String objectID = attributeNode.getNodeValue();
                m_cache.addObject(objectID,obj);

                // objects which keep their own ID are given the ID they
                // were read with.
                if (obj instanceof IXMLSerializable.IObjectIDProvider)
                    (( IXMLSerializable.IObjectIDProvider)obj).setOID(objectID);
            }
        }
        return obj;
    }
  /** Get a list of sub objects described by a parent node.
    * 
    * @param parentName The name of the named parent to use as the top of the
    *                   path.
    * @param parentNode The parent node of the nodes currently being looked for.
    * @param desiredTags List of the tag we are looking for.  Can be an array
    *                    of only the asterisk, in which case all elements
    *                    are looked for.
    * @param desiredClasses List of the classes we are looking for.  If both
    *                    parameters are provided, children matching either a
    *                    tag or a class are retrieved.
    * @return A collection of children matching the provided tags or classes.
    */
  private Collection processChildren(String parentName, Node parentNode, String [] desiredTags, Class [] desiredClasses)
    throws XMLSerializationException
  {
    // find out if all the nodes are remembered
    boolean retrieveAll = false;
    for (int i = 0; i < desiredTags.length; i++)
      if (desiredTags[i].equals("*") && desiredClasses == null)
      {
        retrieveAll = true;
        break;
      }

    ArrayList list = new ArrayList();
    NodeList children = parentNode.getChildNodes();
    for (int i=0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      // only element children are processed; comments and text between
      // elements are skipped.
      if (child instanceof Element)
      {
        // don't want all nodes, so see if this is the correct one, if all
        // nodes are to be stored, then we need not do this.
        boolean retrieve = false;
        if (!retrieveAll)
        {
          String tag = child.getNodeName();
          // first look for matched tags.
          if (isElementReference(tag))
            tag = getReferencedElementTag(tag);
          for (int j = 0; j < desiredTags.length; j++)
            if (desiredTags[j].equals(tag))
            {
              retrieve = true;
              break;
            }

          // if no matched tag was found, and no class was requested, we drag
          // on.  We don't need to check if a class is defined on the node,
          // unless the desired classes are defined.
          if (!retrieve && desiredClasses != null)
          {
            String className = Factory.Instance().classAssociatedWithTag(tag);
            if (className != null)
            {
              Class cls = null;
              // load the class of the node.
              try
              {
                cls = Class.forName(className, false, XMLInput.class.getClassLoader());
              }
              catch (Exception e)
              {
                XMLSerializationException exp = new XMLSerializationException
                  (XMLSerializationException.MISC_ERROR, new String[] {e.getMessage()});
                throw exp;
              }
              // search throught the desired objects for this object type.
              for (int j = 0; j < desiredClasses.length; j++)              
                if (desiredClasses[j].equals(cls))
                {
                  retrieve = true;
                  break;
                }
            }
          }
        }
        else
          retrieve = true;
        
        // if we intend to use this node, then lets get it.
        if (retrieve)
        {
          String childName = getAttribute(child,NAME_ATTRIBUTE);
          if (childName != null)
          {
            Object obj = restoreObject(parentName+"."+childName,child);
            list.add(obj);
          }
        }
      }
    }

    return list;
  }
  /**
   * Get a list of sub objects described by a parent node.
   * 
   * @param parentName The name of the named parent to use as the top of the
   *                   path.
   * @param parentNode The parent node of the nodes currently being looked for.
   * @return A collection of all named children.
   */
  private Collection processChildren(String parentName, Node parentNode)
          throws XMLSerializationException
  {
    String [] desiredTags = new String[1]; desiredTags[0] = "*";
    return processChildren(parentName, parentNode, desiredTags, null);
  }
  /**
   * Will search all direct descendants of the given parent element node for
   * the desired tags and classes.  The objects are looked for by tag first,
   * then, if the tag does not match but a matching class is found, the
   * object is retrieved as well.
   *
   * @param parentName  The qualified name of the parent element
   * @param desiredTags Tags for which to retrieve
   * @param desiredClasses Classes for which to retrieve.
   * @return Collection of the retrieved elements.
   */
  public Collection getChildren(String parentName, String [] desiredTags, Class [] desiredClasses)
     throws XMLSerializationException
  {
    Node tagNode = findNode(parentName);
    if (tagNode == null)
    {
      XMLSerializationException exp = new XMLSerializationException
        (XMLSerializationException.FIND_NODE_ERROR, new String[] {parentName});
      throw exp;
    }
    return processChildren(parentName, tagNode, desiredTags, desiredClasses);
  }

  /**
   * This is the same as the first form of getChildren, except that the
   * search is restricted to those tagnames found in the passed in parameter.
   * All other tags are ignored, regardless of whether the object can be
   * correctly instantiated.
   * 
   * @param parentName The qualified name of the parent element
   * @param desiredTags Tags for which to retrieve
   * @return Collection of the retrieved elements.
   */
  public Collection getChildren(String parentName, String [] desiredTags)
      throws XMLSerializationException
  {
    Node tagNode = findNode(parentName);
    if (tagNode == null)
    {
      XMLSerializationException exp = new XMLSerializationException
        (XMLSerializationException.FIND_NODE_ERROR, new String[] {parentName});
      throw exp;
    }
    return processChildren(parentName, tagNode, desiredTags, null);
  }

  /**
   * This is the same as the first form of getChildren, except that the
   * search is restricted to those elements whose tags are associated with
   * these types of object.
   * 
   * @param parentName The qualified name of the parent element
   * @param desiredClasses The object types to retrieve.
   * @return Collection of the retrieved elements.
   */
  public Collection getChildren(String parentName, Class [] desiredClasses)
      throws XMLSerializationException
  {
    Node tagNode = findNode(parentName);
    if (tagNode == null)
    {
      XMLSerializationException exp = new XMLSerializationException
        (XMLSerializationException.FIND_NODE_ERROR, new String[] {parentName});
      throw exp;
    }
    // this call only exists to differentiate this call from the previous
    // call which restricted the search to only tags, and not object types.
    String [] desiredTags = new String[1]; desiredTags[0] = "*";
    return processChildren(parentName, tagNode, desiredTags, desiredClasses);
  }

  /**
   * This is the same as the first form of getChildren, except that the
   * search retrieves all named child elements.
   * 
   * @param parentName The qualified name of the parent element
   * @return Collection of the retrieved elements.
   */
  public Collection getChildren(String parentName) throws XMLSerializationException
  {
      String [] desiredTags = new String[1];
    desiredTags[0] = "*";
    return getChildren(parentName, desiredTags);
  }
}
