package com.elnetec.FDM.sharedClasses.serialization;

/**
* IMPORTANT!!!
* Serializable items should not have any instance variables declared as static
* ie. The following variable will fail to restore properly:
*
* class Thing
* {
*    private static int id = 0;
* }
* Its value will not persist between XMLInput constructions.
 *
 * Classes implementing IXMLSerializable implement a method of saving
 * objects to a DOM tree, and also a method of restoring the object from
 * a DOM tree.
*/
public interface IXMLSerializable
{
  /* Object Writing
   * This member function is a hook function which is extended to save an object.
   * Every IXMLSerializable must implement this function to write it's guts to a
   * DOM tree.  Simple data types are stored as attributes of the object's
   * element.
   */
	
  /**
   * Any object which implements the IXMLSerializable interface is able to be
   * converted into XML by the XMLOutput class.
   * 
   * @param name The XML tag which names this object.
   * @param out The XMLOutput to which to write.
   * 
   * @exception XMLSerializationException Thrown by the saveGuts of this object
   *            or any object refered to by this object.
   */
  void saveGuts(String name, XMLOutput out) throws XMLSerializationException;

  /* Object Reading
   * This member function is a hook function which is extended to restore an object
   * from the DOM tree.  Like the objects saveGuts function, this function must
   * access the simple data types stored within it's own XML element by name.
   * For this reason the XML structure that is passed into this function must be
   * that which was generated upon exit from the saveGuts function.
   */
  void restoreGuts(String name, XMLInput in) throws XMLSerializationException;

  /**
   * Hook function which is extended to update an object's already written
   * XML.
   * 
   * @param name The XML tag which names this object.
   * @param out The XMLOutput to which to write.
   */
  void updateGuts(String name, XMLOutput out) throws XMLSerializationException;

  /* Register Packages
   * This member function is a hook function which is extended to register a
   * class as being part of the shared library.  This step is essential to
   * reading and writing classes, as it allows the class to by dynamically
   * allocated.  We register each class instead of registering the entire
   * package because no wildcard can be input to the system and finding
   * out what packages and classes exist is tedious.
   */
  void registerPackages();

  /**
   * The name in XML which is used to display this object's type.
   * 
   * @return The name in XML which is used to display this object's type.
   */
  String getObjectType();

  /**
   * If an object has a name which must be saved outside of the standard
   * tag used for identifying an object, then this interface should be used.
   * The name should be saved unchanged, and should not be assigned a tag.
   */
  interface INameProvider
  {
    /**
     * After restoring an object, if it implements this object, it gets a
     * name set on it.
     * 
     * @param name give to object.
     */
    void setName(String name);
    /**
     * Upon saving, get the name from the object so it can be stored.
     * 
     * @return The name given to the object.
     */
    String getName();
  }
  /**
   * Objects sometimes have ID's which must persist between objects.
   * This interface provides a set and get for such information.
   */
  interface IObjectIDProvider
  {
    /**
     * Objects which keep their own ID use this interface to save and restore
     * it.  The ID can be any string.  When restoring, the ID is set, and
     * when saving, the ID is read.
     * 
     * @param id The object's ID.
     */
    void setOID(String id);
    /**
     * Objects which keep their own ID use this interface to save and restore
     * it.  The ID can be any string.  When restoring, the ID is set, and
     * when saving, the ID is read.
     * 
     * @return The object's ID.
     */
    String getOID();
  }
}
