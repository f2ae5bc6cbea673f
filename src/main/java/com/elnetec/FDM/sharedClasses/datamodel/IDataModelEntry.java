package com.elnetec.FDM.sharedClasses.datamodel;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Contract for tree entries in the data model: icons, GUI name, property list, valid flag,
 * comment, OID and parent.
 */
public interface IDataModelEntry
{

	/**
	 * Returns the view's default icon.
	 * 
	 * @return The view's default icon.
	 */
	public ImageIcon getIcon ();

	/**
	 * Returns the view's default icon when its expanded
	 * 
	 * @return The view's default icon when its expanded
	 */
	public ImageIcon getExpandedIcon ();

	/**
	 * Returns the view's parent node. The view should only have one parent folder.
	 * 
	 * @return The view's parent node.
	 */
	public Object getParent ();

	/**
	 * DataModelBase.clone and DataModelBaseWithXML.unmarshalObject call this to point children at
	 * their new owner.
	 */
	public void setParent (Object parent);

	/**
	 * Get the name displayed for the view
	 * 
	 * @return the name displayed for the view
	 */
	public String getGuiName ();
	
	/**
	 * Prepares and configures the cell renderer prior to painting
	 * */
	public void prepareCellRenderer (JLabel renderer, boolean isSelected,
			boolean cellHasFocus);

	/**
	 * Fills a vector with all the required information to display in the property
	 * view
	 */
	public Vector buildPropertyListForDisplay ();
	
	/**
	 * attributeName is the XML attribute name. DataModelBase ignores names it does not know.
	 */
	public void setAttributeValue (String attributeName, Object value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException;

	/**
	 * Returns the valid status.
	 */
	public boolean isValid ();

	/**
	 * Clears the valid status.
	 */
	public void clearValid ();

	/**
	 * Sets the valid status.
	 */
	public void setValid ();
	
	/**
	 * Gets the _Comment.
	 * 
	 * @return The _Comment
	 */
	public String getComment ();

	/**
	 * Sets the _Comment.
	 * 
	 * @param comment
	 *            The _Comment to set
	 */
	public void setComment (String comment);

	/**
	 * Gets the OID.
	 * 
	 * @return The OID
	 */
	public String getOID ();

	/**
	 * Sets the OID.
	 * 
	 * @param oid
	 *            The OID to set
	 */
	public void setOID (String oid);

	/**
	 * DataModelBase implements this as an identity comparison.
	 */
	public boolean isSameContent (Object obj);
}
