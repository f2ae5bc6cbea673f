package com.elnetec.FDM.sharedClasses.datamodel;

/**
 * Interface for objects that expose repository properties.
 */

public interface IEDPMRepoObject
{
	/**
	 * Returns the _CreateDate.
	 * @return String
	 */
	public String get_CreateDate();

	/**
	 * Returns the _Name.
	 * 
	 * @return String
	 */
	public String get_Name ();
	
	/**
	 * Returns the data-model version that is current for this object's type.
	 */
	public Integer getCurrentDMVersion ();
	
	/**
	 * Returns the _Owner.
	 * @return String
	 */
	public String get_Owner();

	/**
	 * Returns the _Permissions.
	 * @return String
	 */
	public String get_Permissions();

	/**
	 * Name of the XML element for this object.
	 */
	public String getElementTag();

}
