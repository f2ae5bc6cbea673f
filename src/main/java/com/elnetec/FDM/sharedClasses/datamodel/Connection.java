/*
 * Holds the stored properties of a data connection as an abstract bean and publishes a table that
 * names each property with its type and editability, under the element tag CONNECTION. While
 * attributes are unmarshalled, unmarshalAttribute rewrites SQL Server connect strings that contain
 * inetdae, and Sybase strings that contain sybase:Tds:, into the jTDS URL form. Whichever of
 * DataType and ConnectString arrives second triggers that rewrite. DMVersion records the version
 * an object was created in, which can be compared with the class's current version of 1.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.datamodel.enumerators.Boolean_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.CommProtocol_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.DataType_ENUM;
import com.elnetec.FDM.sharedClasses.datamodel.enumerators.FileSystem_ENUM;
import com.elnetec.FDM.sharedClasses.entryholder.DMVersionAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.EntryPropertyType_ENUM;
import com.elnetec.FDM.sharedClasses.entryholder.IVersionableEntry;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

/**
 * Connection BEAN - Class for Connection
 **/


public abstract class Connection
    extends DataModelBaseWithXML
	implements IVersionableEntry {
	
	//-----------------------------------
	// Constants
	//-----------------------------------
	private static final java.lang.Integer CURRENT_VERSION = new java.lang.Integer(1);
	
	//-----------------------------------
	// Property Variable Declarations
	//-----------------------------------	
	private Integer _DMVersion;

	/**
	 * Each of these is a plain bean property with a matching getter and setter below, and none is
	 * validated when set.
	 */
	private CommProtocol_ENUM _CommProtocol;
	private DataType_ENUM _DataType;
	private FileSystem_ENUM _FileSystem;
	private String _Name;
	private String _RepositoryID;
	private String _UserName;
	private String _DataServerName;
	private String _IPAddress;
	private String _Port;
	private String _AccessModule;
	private String _DatabaseInstance;
	/**
	 * This can be replaced during unmarshalling by a jTDS-form string when the data type is
	 * MS_SQL_7 or SYBASE, while setConnectString itself stores its argument unchanged.
	 */
	private String _ConnectString;
	private String _DBMS;
	private String _DBMSVersion;
	private String _DatasetName;
	private String _DataSourceName;
	private String _IMSEParmMemberName;
	private String _IMSEParmDataSets;
	private String _IMSDatasetOverrides;
	private String _IMSFilterPSB;
	private String _VSAMKSDSAlternateIndex;
	private String _Comment;
	private DataType_ENUM _ValidatorDataType;
	private String _ValidatorURI;
	private DataType_ENUM _MetadataType;
	private String _MetadataFile;
	private Boolean_ENUM _ValidateXML;

	/**
	 * @return Returns the DMVersion of the object. 
	 * This is the version that the object was created in.
	 * 
	 * If there was no DMVersion, it is considered zero. 
	 */
	public Integer getDMVersion() {
		// A missing version reads as 0, so an object saved without a DMVersion compares below
		// CURRENT_VERSION (1), and the field itself stays null until setDMVersion is called.
		return (_DMVersion == null) ? new Integer(0) : _DMVersion;
	}
	
	/**
	 * Sets the DMVersion of the object.
	 * 
	 * @param dmVersion The DMVersion to set.
	 */
	public void setDMVersion(Integer dmVersion) {
		_DMVersion = dmVersion;
	}
	
	/**
	 * Returns the current DMVersion for this object.
	 * 
	 * @return The DMVersion of this class.
	 */
	public Integer getCurrentDMVersion() {
		// This is the same for every Connection, whereas getDMVersion reports the version the
		// object was created with.
		return CURRENT_VERSION;
	}
	
	/**
	 * Rewrites an inetdae SQL Server connect string into the jTDS form;
	 * other strings are returned unchanged.
	 */
	public static Object updateSQLDriver(String connString) {
		StringBuffer sb = new StringBuffer();
		// Any occurrence of inetdae anywhere in the string selects the rewrite. The parse expects
		// jdbc:inetdae:host[:port]?name=db, where the host may be followed by a backslash and an
		// instance name.
		int type = connString.indexOf("inetdae");
		if (type > -1) { 
			String[] colonParts = connString.split(":");
			String host;
			String port;
			String database;
			String[] queryParts;
			String[] parameter;
			String[] hostParts;
			String instance = null;
			int idx = 0;
			// Finds the first colon-separated piece that holds '?'. That tells whether a port
			// piece sits between host and query: idx is 2 without a port and 3 with one.
			for (idx = 0; idx < colonParts.length; idx++) {
				int index = colonParts[idx].indexOf("?"); 
				if (index != -1) {
					break;
				}
			}
			if (idx == 2) {
				port = "";
				queryParts = colonParts[2].split("\\?");
				hostParts = queryParts[0].split("\\\\");
				host = hostParts[0];
				if (hostParts.length == 2) {
					instance = hostParts[1];
				}
				// The piece after the first '=' of the query becomes the database name, whatever
				// the parameter is called.
				parameter = queryParts[1].split("=");
				database = parameter[1];
			} else {
				hostParts = colonParts[2].split("\\\\");
				host = hostParts[0];
				if (hostParts.length == 2) {
					instance = hostParts[1];
				}
				queryParts = colonParts[3].split("\\?");
				port = queryParts[0];
				parameter = queryParts[1].split("=");
				database = parameter[1];
			}
			// Port and instance are appended only when present, so a string without a port
			// produces no ':' after the host.
			sb.append("jdbc:jtds:sqlserver://");
			sb.append(host);
			if (port.length() != 0) {
				sb.append(":" + port);
			}
			sb.append("/" + database);
			if (hostParts.length == 2) {
				sb.append(";instance=" + instance);
			}
		} else {
			sb.append(connString);
		}
		// The return type is Object, but the value is always a String, so callers call toString()
		// on it.
		return sb.toString();
	}
	
	public static Object updateSybaseDriver(String connString) {
		return connString.replaceFirst("sybase:Tds:", "jtds:sybase://");
	}
	
	/**
	 * A connect string's rewrite depends on the data type, and the two attributes may arrive in
	 * either order. If DataType is already set when ConnectString arrives, the value is rewritten
	 * here. An unset DataType becomes the text null through String.valueOf, matches neither type,
	 * and leaves the string to be rewritten when DataType arrives.
	 */
	public void unmarshalAttribute(String name, Object obj) {
		if (name.equals("ConnectString")) {
			if (DataType_ENUM.MS_SQL_7.toString().equals(String.valueOf(this.getDataType()))) {
				obj = updateSQLDriver(obj.toString());
			} else if (DataType_ENUM.SYBASE.toString().equals(String.valueOf(this.getDataType()))) {
				obj = updateSybaseDriver(obj.toString());
			}
		} else if  (name.equals("DataType")) {
			// The value MS_SQL is also accepted and replaced by MS_SQL_7, so the superclass
			// receives MS_SQL_7 for either spelling, while SYBASE is passed on as given.
			if (DataType_ENUM.MS_SQL_7.toString().equals(obj) || obj.toString().equals("MS_SQL")) {
				obj = DataType_ENUM.MS_SQL_7;
				// This handles a ConnectString that was unmarshalled before DataType and so was
				// not rewritten then. Rewriting a string that is already converted normally
				// changes nothing, since it no longer contains inetdae or sybase:Tds:.
				if (this.getConnectString() != null) {
					this.setConnectString(updateSQLDriver(this.getConnectString()).toString());
				}
			} else if (DataType_ENUM.SYBASE.toString().equals(obj)) {
				if (this.getConnectString() != null) {
					this.setConnectString(updateSybaseDriver(this.getConnectString()).toString());
				}
			}
		}
		// Every attribute, whether rewritten or not, goes on to the superclass with the value as
		// it stands after the checks above.
		super.unmarshalAttribute(name, obj);
	}

	public CommProtocol_ENUM getCommProtocol() {
		return _CommProtocol;
	}
	public void setCommProtocol(CommProtocol_ENUM _CommProtocol) {
		this._CommProtocol = _CommProtocol;
	}
	public DataType_ENUM getDataType() {
		return _DataType;
	}
	public void setDataType(DataType_ENUM _DataType) {
		this._DataType = _DataType;
	}
	public FileSystem_ENUM getFileSystem() {
		return _FileSystem;
	}
	public void setFileSystem(FileSystem_ENUM _FileSystem) {
		this._FileSystem = _FileSystem;
	}
	public String getName() {
		return _Name;
	}
	public void setName(String _Name) {
		this._Name = _Name;
	}
	public String getRepositoryID() {
		return _RepositoryID;
	}
	public void setRepositoryID(String _RepositoryID) {
		this._RepositoryID = _RepositoryID;
	}
	public String getUserName() {
		return _UserName;
	}
	public void setUserName(String _UserName) {
		this._UserName = _UserName;
	}
	public String getDataServerName() {
		return _DataServerName;
	}
	public void setDataServerName(String _DataServerName) {
		this._DataServerName = _DataServerName;
	}
	public String getIPAddress() {
		return _IPAddress;
	}
	public void setIPAddress(String _IPAddress) {
		this._IPAddress = _IPAddress;
	}
	public String getPort() {
		return _Port;
	}
	public void setPort(String _Port) {
		this._Port = _Port;
	}
	public String getAccessModule() {
		return _AccessModule;
	}
	public void setAccessModule(String _AccessModule) {
		this._AccessModule = _AccessModule;
	}
	public String getDatabaseInstance() {
		return _DatabaseInstance;
	}
	public void setDatabaseInstance(String _DatabaseInstance) {
		this._DatabaseInstance = _DatabaseInstance;
	}
	public String getConnectString() {
		return _ConnectString;
	}
	public void setConnectString(String _ConnectString) {
		this._ConnectString = _ConnectString;
	}
	public String getDBMS() {
		return _DBMS;
	}
	public void setDBMS(String _DBMS) {
		this._DBMS = _DBMS;
	}
	public String getDBMSVersion() {
		return _DBMSVersion;
	}
	public void setDBMSVersion(String _DBMSVersion) {
		this._DBMSVersion = _DBMSVersion;
	}
	public String getDatasetName() {
		return _DatasetName;
	}
	public void setDatasetName(String _DatasetName) {
		this._DatasetName = _DatasetName;
	}
	public String getDataSourceName() {
		return _DataSourceName;
	}
	public void setDataSourceName(String _DataSourceName) {
		this._DataSourceName = _DataSourceName;
	}
	public String getIMSEParmMemberName() {
		return _IMSEParmMemberName;
	}
	public void setIMSEParmMemberName(String _IMSEParmMemberName) {
		this._IMSEParmMemberName = _IMSEParmMemberName;
	}
	public String getIMSEParmDataSets() {
		return _IMSEParmDataSets;
	}
	public void setIMSEParmDataSets(String _IMSEParmDataSets) {
		this._IMSEParmDataSets = _IMSEParmDataSets;
	}
	public String getIMSDatasetOverrides() {
		return _IMSDatasetOverrides;
	}
	public void setIMSDatasetOverrides(String _IMSDatasetOverrides) {
		this._IMSDatasetOverrides = _IMSDatasetOverrides;
	}
	public String getIMSFilterPSB() {
		return _IMSFilterPSB;
	}
	public void setIMSFilterPSB(String _IMSFilterPSB) {
		this._IMSFilterPSB = _IMSFilterPSB;
	}
	public String getVSAMKSDSAlternateIndex() {
		return _VSAMKSDSAlternateIndex;
	}
	public void setVSAMKSDSAlternateIndex(String _VSAMKSDSAlternateIndex) {
		this._VSAMKSDSAlternateIndex = _VSAMKSDSAlternateIndex;
	}

	public String getComment() {
		return _Comment;
	}
	public void setComment(String _comment) {
		this._Comment = _comment;
	}
	
	public DataType_ENUM getValidatorDataType() {
		return _ValidatorDataType;
	}
	public void setValidatorDataType(DataType_ENUM _validatorDataType) {
		this._ValidatorDataType = _validatorDataType;
	}
	public String getValidatorURI() {
		return _ValidatorURI;
	}
	public void setValidatorURI(String _ValidatorURI) {
		this._ValidatorURI = _ValidatorURI;
	}
	public DataType_ENUM getMetadataType() {
		return _MetadataType;
	}
	public void setMetadataType(DataType_ENUM _metadataType) {
		this._MetadataType = _metadataType;
	}
	public String getMetadataFile() {
		return _MetadataFile;
	}
	public void setMetadataFile(String _MetadataFile) {
		this._MetadataFile = _MetadataFile;
	}
	public Boolean_ENUM getValidateXML() {
		return _ValidateXML;
	}
	public void setValidateXML(Boolean_ENUM validate) {
		this._ValidateXML = validate;
	}
	
	
	/**
	 * This static table is shared by all Connection instances. Enum-typed entries give their enum
	 * class and the method name parse. Four entries pair an underscored name such as
	 * IMS_E_ParmMemberName with the spelling used by the matching getter and setter, and DMVersion
	 * uses a DMVersionAttribute.
	 */
	static final EntryAttribute[] entryAttributes = {
			new DMVersionAttribute("DMVersion", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("OID", true),
			new EntryAttribute("AccessModule", true),
			new EntryAttribute("CommProtocol", true, com.elnetec.FDM.sharedClasses.datamodel.enumerators.CommProtocol_ENUM.class, "parse", EntryPropertyType_ENUM.NON_EDITABLE),
			new EntryAttribute("ConnectString", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("DatabaseInstance", false, EntryPropertyType_ENUM.NON_EDITABLE),
			new EntryAttribute("DataServerName", false, EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("DatasetName", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("DataSourceName", false, EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("DataType", true, DataType_ENUM.class, "parse", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("DBMS", false, EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("DBMSVersion", false, EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("FileSystem", false, FileSystem_ENUM.class, "parse", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("IPAddress", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("IMS_E_ParmMemberName", "IMSEParmMemberName", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("IMS_E_ParmDataSets", "IMSEParmDataSets", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("IMS_DatasetOverrides", "IMSDatasetOverrides", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("IMS_FilterPSB", "IMSFilterPSB", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("Name", true, EntryPropertyType_ENUM.NON_EDITABLE),
			new EntryAttribute("Port", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("RepositoryID"),
			new EntryAttribute("UserName", false, EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("VSAM_KSDS_AlternateIndex", "VSAMKSDSAlternateIndex", false, EntryPropertyType_ENUM.EDITABLE),
			new EntryAttribute("ValidatorDataType", false, DataType_ENUM.class, "parse", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("ValidatorURI"),
			new EntryAttribute("MetadataType", false, DataType_ENUM.class, "parse", EntryPropertyType_ENUM.NON_DISPLAYABLE),
			new EntryAttribute("MetadataFile"),
			new EntryAttribute("ValidateXML", false, Boolean_ENUM.class, "parse", EntryPropertyType_ENUM.NON_DISPLAYABLE)
	};

	/**
	 * This is empty, so a Connection declares no child entries, and the obsolete-value table below
	 * is empty as well.
	 */
	static final EntryChild[] entryChildren = {
	};
	
	static final ObsoleteValue[] obsoleteValues = {
	};

	/**
	 * Returns the shared static array itself, so changing an element changes it for every
	 * Connection.
	 */
	public EntryAttribute[] getEntryAttributes() {
		return entryAttributes;
	}

	public EntryChild[] getEntryChildren() {
		return entryChildren;
	}
	
	public ObsoleteValue[] getObsoleteValues() {
		return obsoleteValues;
	}
	
	/**
	 * The same tag is returned for every subclass that does not override this method.
	 */
	public String getElementTag() {
		return "CONNECTION";
	}
}
