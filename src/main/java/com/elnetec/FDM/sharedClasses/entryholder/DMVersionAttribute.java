package com.elnetec.FDM.sharedClasses.entryholder;

import com.elnetec.FDM.sharedClasses.cwexception.NewerObjectException;
import com.elnetec.FDM.sharedClasses.entryholder.validation.DMVersionMonitor;
import com.elnetec.FDM.sharedClasses.messageresources.FDMClassesConstants;
import com.elnetec.FDM.sharedClasses.messageresources.Message;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

/**
 * 
 * <p>
 * Versionable Entries use a DMVersionAttribute to manage object versioning. It seems that every Versionable Entry
 * element belongs to an "Object" element in the xml and the Object element is versioned rather than each individual Entry element
 * under the Object. The DMVersionAttribute overrides the "setAttributeValue" and "getAttributeValue" methods so it can
 * compare the version this code is running on with the version of the Object stored in xml. It defines what to do if the xml is older,same, or newer
 * </p>
 * 
 * <p>
 * The java class that the DMVersionAttribute was constructed with must implement the IVersionableEntry interface
 * </p>
 */
public class DMVersionAttribute
    extends EntryAttribute
{
  /** The Constant DMVERSIONTOKEN. */
  public static final String DMVERSIONTOKEN = "DMVersion";

  /** The Constant DMVERSIONDEFAULT. */
  public static final String DMVERSIONDEFAULT = "0";

  /**
   * Instantiates a new dM version attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param entryPropertyType
   *          the entry property type
   */
  public DMVersionAttribute(String xmlName, EntryPropertyType_ENUM entryPropertyType)
  {
    // Versions are held as Integer. Incoming values that are not already Integer go through
    // Integer.valueOf, and the attribute is always required.
    super(xmlName, true, Integer.class, "valueOf", entryPropertyType);

  }

  /**
   * Instantiates a new dM version attribute.
   * 
   * @param xmlName
   *          the xml name
   * @param javaFieldName
   *          the java field name
   * @param entryPropertyType
   *          the entry property type
   */
  public DMVersionAttribute(String xmlName, String javaFieldName, EntryPropertyType_ENUM entryPropertyType)
  {
    super(xmlName, javaFieldName, true, "get" + javaFieldName, "set" + javaFieldName, Integer.class, "valueOf",
          entryPropertyType);
  }

  /**
   * Gets the attribute value.
   * 
   * @param owner
   *          the owner
   * 
   * @return the attribute value
   * 
   * @throws InvocationTargetException
   *           the invocation target exception
   * @throws NoSuchMethodException
   *           the no such method exception
   * @throws IllegalAccessException
   *           the illegal access exception
   * 
   * @see com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute#getAttributeValue(com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder)
   */
  @Override
  public Object getAttributeValue(IEntryHolder owner)
      throws
      InvocationTargetException,
      NoSuchMethodException,
      IllegalAccessException
  {
    // The owner must implement IVersionableEntry or a ClassCastException follows. The value
    // reported for writing is the code's current version, not the one read from xml.
    IVersionableEntry ve = (IVersionableEntry) owner;

    return ve.getCurrentDMVersion();
  }

  /**
   * Sets the attribute value.
   * 
   * @param value
   *          the value
   * 
   * @param owner
   *          the owner
   * 
   * @throws InvocationTargetException
   *           the invocation target exception
   * @throws NoSuchMethodException
   *           the no such method exception
   * @throws IllegalAccessException
   *           the illegal access exception
   * 
   * @see com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute#setAttributeValue(java.lang.Object,
   *      com.elnetec.FDM.sharedClasses.entryholder.IEntryHolder)
   */
  @Override
  public void setAttributeValue(Object value, IEntryHolder owner)
      throws
      InvocationTargetException,
      NoSuchMethodException,
      IllegalAccessException
  {

    // get the versionable entry
    IVersionableEntry ve = (IVersionableEntry) owner;

    // if the entry has DMVersionAttribute set to null, then default it to 0.
    Integer xmlVersion = null;

    // A missing attribute counts as version 0, so older entries without it compare as back level
    // whenever the current version is above 0.
    if (value == null)
    {
      xmlVersion = Integer.valueOf(DMVERSIONDEFAULT);
    }
    else
    {
      // Non-numeric text throws NumberFormatException here, before any comparison or logging.
      xmlVersion = Integer.valueOf(value.toString());
    }

    // Identifies if the loaded object's version is less or greater than the current one
    DMVersionMonitor.baseinstance().compareLevels(ve, xmlVersion);
    // The outcome is read back from the shared monitor, so these checks must directly follow
    // compareLevels. Older xml is only logged at config level and loading continues.
    if (DMVersionMonitor.baseinstance().isBackLevel())
    {
      String msg = Message.getFormattedMessage(FDMClassesConstants.BACKLEVEL_VERSION_WARNING, new Object[] { owner.getElementTag() });
      logger.config(msg);
    }
    else if (DMVersionMonitor.baseinstance().isFuture())
    {
      // Newer xml aborts before the value is stored, so the owner keeps its previous version.
      NewerObjectException ex = new NewerObjectException(new Object[] { owner.getElementTag() });
      logger.log(Level.SEVERE, ex.getMessage());
      throw ex;
    }

    // Stores the version read from xml, not the current one. resetAttributeValue raises it
    // afterwards.
    super.setAttributeValue(xmlVersion, owner);
  }

  /**
   * Reset attribute value. Raises the stored version to the current level if the given value is lower.
   * 
   * @param value
   *          the value
   * 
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
  public void resetAttributeValue(Object value, IEntryHolder owner)
      throws
      InvocationTargetException,
      NoSuchMethodException,
      IllegalAccessException
  {
    IVersionableEntry ve = (IVersionableEntry) owner;

    Integer xmlVersion = null;

    // Unlike setAttributeValue, a null value throws NullPointerException here instead of
    // defaulting to 0.
    xmlVersion = Integer.valueOf(value.toString());

    // For example, with current version 5, a stored 3 is raised to 5. A stored 5 or 7 leaves the
    // attribute untouched, and no setter is called.
    if (ve.getCurrentDMVersion().compareTo(xmlVersion) > 0)
    {
      xmlVersion = ve.getCurrentDMVersion();

      super.setAttributeValue(xmlVersion, owner);
    }

    return;
  }

}
