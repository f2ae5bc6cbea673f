package com.elnetec.FDM.sharedClasses.entryholder;

import com.elnetec.FDM.sharedClasses.util.log.LogHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.logging.Logger;

/**
 * The Class EntryAttribute.
 */
public class EntryAttribute
{
  /** The logger. */
  static final Logger logger = LogHelper.getRootLogger();

  /** The xml name. */
  private String xmlName = null;

  /** The java field name. */
  private String javaFieldName = null;

  /** The required. */
  private boolean required;

  /** The java class. */
  private Class javaClass = null;

  /** The parse method. */
  private String parseMethod = null;

  /** The getter method. */
  private String getterMethod = null;

  /** The setter method. */
  private String setterMethod = null;

  /** The entry property type. */
  private EntryPropertyType_ENUM entryPropertyType = null;

  /**
   * All constructors funnel into init. Without a separate field name, the xml name doubles as it,
   * so "Name" yields getName and setName, String type, the valueOf parse method and
   * NON_DISPLAYABLE.
   */
  public EntryAttribute(String xmlName)
  {
    init(xmlName,            // the xml name
         xmlName,  false,
         "get" + xmlName,    // the get method name
         "set" + xmlName,    // the set method name
         String.class,       // the class name
         "valueOf",          // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name. The api uses the java field name to associate the xml with the java code, so this
   *          initializes both the xml name and the java field name with the same string
   * @param required
   *          the required
   */
  public EntryAttribute(String xmlName, boolean required)
  {
    init(xmlName,            // the xml name
         xmlName, required,
         "get" + xmlName,    // the get method name
         "set" + xmlName,    // the set method name
         String.class,       // the class name
         "valueOf",          // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          The api uses the java field name to associate the xml with the java code, so this
   *          initializes both the xml name and the java field name with the same string
   * @param required
   *          the required
   * @param entryPropertyType
   *          the entry property type
   */
  public EntryAttribute(String xmlName, boolean required, EntryPropertyType_ENUM entryPropertyType)
  {
    init(xmlName,            // the xml name
         xmlName, required,
         "get" + xmlName,    // the get method name
         "set" + xmlName,    // the set method name
         String.class,       // the class name
         "valueOf",          // the parse method name
         entryPropertyType);
  }

  /**
   * <pre>
   * Constructor that sets the xml attribute name and the java field name to different values and 
   * uses the default constructor value for all the other
   * parameters. The xml attribute name will be used by the EntryHolder code when it reads and writes xml. The java field name will be used by the EntryHolder code
   * when it constructs the get and set java method names. 
   * </pre>
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   */
  public EntryAttribute(String xmlName, String javaFieldName)
  {
    init(xmlName,            // the xml name
         javaFieldName,      // the field name
         false,              // required
         "get" + javaFieldName, // the get method name
         "set" + javaFieldName, // the set method name
         String.class,       // the class name
         "valueOf",          // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   * @param required
   *          the required
   * @param entryPropertyType
   *          the entry property type
   */
  public EntryAttribute(String xmlName, String javaFieldName, boolean required, EntryPropertyType_ENUM entryPropertyType)
  {
    init(xmlName,            // the xml name
         javaFieldName,      // the field name
         required,            // required
         "get" + javaFieldName,  // the get method name
         "set" + javaFieldName,  // the set method name
         String.class,       // the class name
         "valueOf",          // the parse method name
         entryPropertyType);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   * @param required
   *          the required
   * @param getterMethod
   *          the getter method
   * @param setterMethod
   *          the setter method
   */
  public EntryAttribute(String xmlName, String javaFieldName, boolean required, String getterMethod, String setterMethod)
  {
    // Accessor names are used as given, not derived from the field name. A null getter or setter
    // turns reading or writing of this attribute into a no-op.
    init(xmlName,            // the xml name
         javaFieldName,      // the variable name
         required,              // should the field be required
         getterMethod,       // the get method name
         setterMethod,       // the set method name
         String.class,       // the class name
         "valueOf",          // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param required
   *          the required
   * @param getterMethod
   *          the getter method
   * @param setterMethod
   *          the setter method
   */
  public EntryAttribute(String xmlName, boolean required, String getterMethod, String setterMethod)
  {
    init(xmlName,            // the xml name
         xmlName, // the variable name
         required,              // should the field be required
         getterMethod,       // the get method name
         setterMethod,       // the set method name
         String.class,       // the class name
         "valueOf",        // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   * @param required
   *          the required
   * @param javaClass
   *          the java class
   * @param parseMethod
   *          the parse method
   */
  public EntryAttribute(String xmlName, String javaFieldName, boolean required, Class javaClass, String parseMethod)
  {
    // javaClass and parseMethod drive conversion in setAttributeValue. For example, Integer.class
    // with "valueOf" turns incoming text into an Integer.
    init(xmlName,            // the xml name
         javaFieldName,      // the variable name
         required,              // should the field be required
         "get" + javaFieldName,    // the get method name
         "set" + javaFieldName,    // the set method name
         javaClass,          // the class name
         parseMethod,        // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param required
   *          the required
   * @param javaClass
   *          the java class
   * @param parseMethod
   *          the parse method
   * @param entryPropertyType
   *          the entry property type
   */
  public EntryAttribute(String xmlName, boolean required, Class javaClass, String parseMethod, EntryPropertyType_ENUM entryPropertyType)
  {
    init(xmlName,            // the xml name
         xmlName,
         required,              // should the field be required
         "get" + xmlName,  // the get method name
         "set" + xmlName,  // the set method name
         javaClass,          // the class name
         parseMethod,        // the parse method name
         entryPropertyType);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   * @param required
   *          the required
   * @param getterMethod
   *          the getter method
   * @param setterMethod
   *          the setter method
   * @param javaClass
   *          the java class
   * @param parseMethod
   *          the parse method
   * @param entryPropertyType
   *          the entry property type
   */
  public EntryAttribute(String xmlName, String javaFieldName, boolean required, String getterMethod, String setterMethod, Class javaClass, String parseMethod, EntryPropertyType_ENUM entryPropertyType)
  {
    init(xmlName,            // the xml name
         javaFieldName,      // the variable name
         required,              // should the field be required
         getterMethod,  // the get method name
         setterMethod,  // the set method name
         javaClass,          // the class name
         parseMethod,        // the parse method name
         entryPropertyType);
  }

  /**
   * Instantiates a new entry attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param required
   *          the required
   * @param getterMethod
   *          the getter method
   * @param setterMethod
   *          the setter method
   * @param javaClass
   *          the java class
   * @param parseMethod
   *          the parse method
   */
  public EntryAttribute(String xmlName, boolean required, String getterMethod, String setterMethod, Class javaClass, String parseMethod)
  {
    init(xmlName,            // the xml name
         xmlName,  // the variable name
         required,              // should the field be required
         getterMethod,  // the get method name
         setterMethod,  // the set method name
         javaClass,          // the class name
         parseMethod,        // the parse method name
         EntryPropertyType_ENUM.NON_DISPLAYABLE);
  }

  /**
   * Inits the.
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   * @param required
   *          the required
   * @param getterMethod
   *          the getter method
   * @param setterMethod
   *          the setter method
   * @param javaClass
   *          the java class
   * @param parseMethod
   *          the parse method
   * @param entryPropertyType
   *          the entry property type
   */
  private void init(String xmlName, String javaFieldName, boolean required, String getterMethod, String setterMethod,
      Class javaClass, String parseMethod, EntryPropertyType_ENUM entryPropertyType)
  {
    // honor the xml name if the user entered one with the constructor
    String localXMLName = xmlName;
    // A null xml name falls back to "defaultElementTag". The field name then follows it unless one
    // was supplied.
    if (localXMLName == null)
    {
      localXMLName = "defaultElementTag";
    }

    // honor the user entered java field name if they entered one with the constructor
    String jName = localXMLName;
    // The accessor names were already composed by the caller. Replacing the field name here does
    // not change getterMethod or setterMethod.
    if (javaFieldName != null)
    {
      jName = javaFieldName;
    }

    // Values are assigned through the public setters, so a subclass overriding one sees the call
    // during construction, before its own fields are initialized.
    setXMLName(localXMLName);
    setJavaFieldName(jName);
    setRequired(required);
    setGetterMethod(getterMethod);
    setSetterMethod(setterMethod);
    setJavaClass(javaClass);
    setParseMethod(parseMethod);
    setEntryPropertyType(entryPropertyType);

  }

  /**
   * Gets the xML name.
   * 
   * @return the xML name
   */
  public String getXMLName()
  {
    return this.xmlName;
  }

  /**
   * Sets the xML name.
   * 
   * @param value
   *          the new xML name
   */
  public void setXMLName(String value)
  {
    this.xmlName = value;
  }

  /**
   * Gets the java field name.
   * 
   * @return the java field name
   */
  public String getJavaFieldName()
  {
    return this.javaFieldName;
  }

  /**
   * Sets the java field name.
   * 
   * @param value
   *          the new java field name
   */
  public void setJavaFieldName(String value)
  {
    this.javaFieldName = value;
  }

  /**
   * Checks if is required.
   * 
   * @return true, if is required
   */
  public boolean isRequired()
  {
    return this.required;
  }

  /**
   * Sets the required.
   * 
   * @param value
   *          the new required
   */
  public void setRequired(boolean value)
  {
    this.required = value;
  }

  /**
   * Gets the getter method.
   * 
   * @return the getter method
   */
  public String getGetterMethod()
  {
    return getterMethod;
  }

  /**
   * Sets the getter method.
   * 
   * @param getter
   *          the new getter method
   */
  public void setGetterMethod(String getter)
  {
    this.getterMethod = getter;
  }

  /**
   * Gets the setter method.
   * 
   * @return the setter method
   */
  public String getSetterMethod()
  {
    return this.setterMethod;
  }

  /**
   * Sets the setter method.
   * 
   * @param setter
   *          the new setter method
   */
  public void setSetterMethod(String setter)
  {
    this.setterMethod = setter;
  }

  /**
   * Gets the java class.
   * 
   * @return the java class
   */
  public Class getJavaClass()
  {
    return javaClass;
  }

  /**
   * Sets the java class.
   * 
   * @param javaClass
   *          the new java class
   */
  public void setJavaClass(Class javaClass)
  {
    this.javaClass = javaClass;
  }

  /**
   * Gets the parses the method.
   * 
   * @return the parses the method
   */
  public String getParseMethod()
  {
    return parseMethod;
  }

  /**
   * Sets the parses the method.
   * 
   * @param parseMethod
   *          the new parses the method
   */
  public void setParseMethod(String parseMethod)
  {
    this.parseMethod = parseMethod;
  }

  /**
   * Equals.
   * 
   * @param anObject
   *          the an object
   * 
   * @return true, if successful
   */
  public boolean equals(Object anObject)
  {

    // Equality compares java class, field name, parse method, xml name and required flag. Getter,
    // setter and entry property type are ignored. Two null values are equal.
    if (anObject instanceof EntryAttribute)
    {
      EntryAttribute attribute = (EntryAttribute) anObject;
      if (Objects.equals(attribute.getJavaClass(), this.getJavaClass()) && Objects.equals(attribute.getJavaFieldName(), this.getJavaFieldName()) &&
          Objects.equals(attribute.getParseMethod(), this.getParseMethod()) && Objects.equals(attribute.getXMLName(), this.getXMLName()) && attribute.isRequired() == this.isRequired())
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }

  }

  /**
   * Hash code of the values that equals compares.
   */
  public int hashCode()
  {
    return Objects.hash(getJavaClass(), getJavaFieldName(), getParseMethod(), getXMLName(), isRequired());
  }

  /**
   * Returns the reconciled object value from the getterMethodName of the specified entry.**
   * 
   * @param owner
   *          the owner
   * 
   * @return the attribute value
   * 
   * @throws java.lang.reflect.InvocationTargetException
   *           the invocation target exception
   * @throws java.lang.NoSuchMethodException
   *           the no such method exception
   * @throws java.lang.IllegalAccessException
   *           the illegal access exception
   */
  public Object getAttributeValue(IEntryHolder owner)
      throws
      InvocationTargetException,
      NoSuchMethodException,
      IllegalAccessException
  {
    // don't have to do anything if the methodname is null
    if (getGetterMethod() == null)
    {
      // Without a getter name the attribute is never read from the owner, and callers get null.
      return null;
    }

    // look up and invoke the method
    if (owner != null)
    {

      try
      {
        // getMethod finds only public methods, inherited ones included. The null parameter list is
        // treated as empty, so the getter must take no arguments.
        Method m = owner.getClass().getMethod(getGetterMethod(), null);
        Object ret = m.invoke(owner, null);
        return ret;
      }
      catch (InvocationTargetException ex)
      {

        String msg = "getAttributeValue:InvocationTargetException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.getGetterMethod: " + getGetterMethod();
        msg = msg + "\nReview chained exceptions.";

        // Rewrapped so the message names the element tag and getter. The getter's own exception
        // stays reachable as the target of the wrapped one.
        throw new InvocationTargetException(ex, msg);
      }
      catch (NoSuchMethodException e)
      {

        String msg = "getAttributeValue:NoSuchMethodException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.getGetterMethod: " + getGetterMethod();
        msg = msg + "\nReview chained exceptions.";

        throw new NoSuchMethodException(msg);
      }
      catch (IllegalAccessException e)
      {

        String msg = "getAttributeValue:IllegalAccessException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.getGetterMethod: " + getGetterMethod();
        msg = msg + "\nReview chained exceptions.";

        throw new IllegalAccessException(msg);
      }
      catch (NullPointerException e)
      {

        String msg = "getAttributeValue:NullPointerException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.getGetterMethod: " + getGetterMethod();
        msg = msg + "\nReview chained exceptions.";

        throw new NullPointerException(msg);
      }

    }

    // A null owner yields null rather than an exception.
    return null;

  }

  /**
   * Sets the value of the specified property on the object. **
   * 
   * @param value
   *          the fields value
   * @param owner
   *          the owner
   * 
   * @throws InvocationTargetException
   *           the invocation target exception
   * @throws NoSuchMethodException
   *           the no such method exception
   * @throws IllegalAccessException
   *           the illegal access exception
   */
  public void setAttributeValue(Object value, IEntryHolder owner)
      throws
      InvocationTargetException,
      NoSuchMethodException,
      IllegalAccessException
  {
    // don't have to do anything if the setterMethod is null
    if (getSetterMethod() == null)
    {
      // Without a setter name the value is dropped silently, which keeps the attribute read-only.
      return;
    }

    // look up and invoke the method
    if (owner != null)
    {

      // Example: javaClass Integer, parseMethod "valueOf", value "12" (a String). String is not
      // assignable to Integer, so Integer.valueOf("12") runs and 12 reaches the setter. A value
      // already of javaClass or a subclass passes unchanged, and null skips parsing and reaches
      // the setter as null.
      Object thisValue = value;

      // check if the inbound class needs to be parsed
      try
      {
        if ((thisValue != null) && (!(getJavaClass().isAssignableFrom(thisValue.getClass()))))

        {

          // The parse method must be public on javaClass and declared with exactly the value's
          // runtime class as its parameter. getMethod does not match a supertype parameter, so a
          // valueOf(Object) would not be found for a String value.
          Method method = getJavaClass().getMethod(getParseMethod(), new Class[]
          { thisValue.getClass() });

          // A null target works only because the parse method is static; an instance method here
          // would fail.
          thisValue = method.invoke(null, new Object[]
          { thisValue });

        }
      }
      catch (InvocationTargetException ex)
      {

        String msg = "setAttributeValue:InvocationTargetException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.parseMethod: " + getParseMethod();
        msg = msg + "\nAttribute class: " + thisValue.getClass().toString() + "  value: " + value;
        msg = msg + "\nReview chained exceptions.";

        throw new InvocationTargetException(ex, msg);
      }
      catch (NoSuchMethodException e)
      {

        String msg = "setAttributeValue:NoSuchMethodException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.parseMethod: " + getParseMethod();
        msg = msg + "\nAttribute class: " + thisValue.getClass().toString() + "  value: " + value;
        msg = msg + "\nReview chained exceptions.";

        throw new NoSuchMethodException(msg);
      }
      catch (IllegalAccessException e)
      {

        String msg = "setAttributeValue:IllegalAccessException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.parseMethod: " + getParseMethod();
        msg = msg + "\nAttribute class: " + thisValue.getClass().toString() + "  value: " + value;
        msg = msg + "\nReview chained exceptions.";

        throw new IllegalAccessException(msg);
      }
      catch (NullPointerException e)
      {

        String msg = "setAttributeValue:NullPointerException on tag: " + owner.getElementTag();
        msg = msg + "  EntryAttribute.parseMethod: " + getParseMethod();
        msg = msg + "\nAttribute class: " + thisValue.getClass().toString() + "  value: " + value;
        msg = msg + "\nReview chained exceptions.";

        throw new NullPointerException(msg);
      }

      // The setter is looked up by javaClass exactly, so the owner needs a public set method
      // taking that class. Reflection failures from this lookup and call propagate without the tag
      // details added above.
      Method m = owner.getClass().getMethod(getSetterMethod(), new Class[]
      { getJavaClass() });
      m.invoke(owner, new Object[]
      { thisValue });
    }

  }

  /**
   * Gets the entry property type.
   * 
   * @return the entry property type
   */
  public EntryPropertyType_ENUM getEntryPropertyType()
  {
    return entryPropertyType;
  }

  /**
   * Sets the entry property type.
   * 
   * @param type_ENUM
   *          the new entry property type
   */
  public void setEntryPropertyType(EntryPropertyType_ENUM type_ENUM)
  {
    entryPropertyType = type_ENUM;
  }

  /**
   * Returns only the xml name, so attributes that differ in field name or type print alike.
   */
  public String toString()
  {
    return this.xmlName;
  }
}
