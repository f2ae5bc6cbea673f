/*
 * Holds the settings of one user entry (name, data server name, user ID, password and comment) as
 * an abstract, versionable data model element. The getters and setters only store and return
 * fields. The static tables, the element tag and the version methods describe the entry to the
 * IVersionableEntry and DataModelBaseWithXML machinery.
 */
package com.elnetec.FDM.sharedClasses.datamodel;

import com.elnetec.FDM.sharedClasses.entryholder.DMVersionAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.EntryPropertyType_ENUM;
import com.elnetec.FDM.sharedClasses.entryholder.IVersionableEntry;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

public abstract class User extends DataModelBaseWithXML implements IVersionableEntry
{
   /**
    * getCurrentDMVersion returns this for every instance, so all users report current version 1.
    */
   private static final Integer CURRENT_VERSION = new Integer( 1 );

   /**
    * Null until setDMVersion is called, and getDMVersion maps that null to 0, so an unset entry
    * reads as version 0 rather than the current 1.
    */
   private Integer _DMVersion;
   private String _Name;
   private String _DataServerName;
   private String _UserID;
   private String _Password;
   private String _Comment;

   public User()
      {
      }

   public Integer getDMVersion()
   {
      return _DMVersion == null ? new Integer( 0 ) : _DMVersion;
   }

   public void setDMVersion( Integer dmVersion )
   {
      _DMVersion = dmVersion;
   }

   public Integer getCurrentDMVersion()
   {
      return CURRENT_VERSION;
   }

   public String getName()
   {
      return _Name;
   }

   public void setName( String _Name )
   {
      this._Name = _Name;
   }

   public String getDataServerName()
   {
      return _DataServerName;
   }

   public void setDataServerName( String _DataServerName )
   {
      this._DataServerName = _DataServerName;
   }

   public String getUserID()
   {
      return _UserID;
   }

   public void setUserID( String _UserID )
   {
      this._UserID = _UserID;
   }

   public String getPassword()
   {
      return _Password;
   }

   public void setPassword( String _Password )
   {
      this._Password = _Password;
   }

   public String getComment()
   {
      return _Comment;
   }

   public void setComment( String _Comment )
   {
      this._Comment = _Comment;
   }

   /**
    * One table shared by all instances and subclasses: DMVersion comes first with the
    * NON_DISPLAYABLE property type, then OID and the user fields. getEntryAttributes returns this
    * array itself, so changing an element changes it for every user.
    */
   static final EntryAttribute[] entryAttributes = {
         new DMVersionAttribute( "DMVersion", EntryPropertyType_ENUM.NON_DISPLAYABLE ),
         new EntryAttribute( "OID", true ), 
         new EntryAttribute( "DataServerName" ),
         new EntryAttribute( "Name", true ),
         new EntryAttribute( "Password" ),
         new EntryAttribute( "UserID", true ),
         new EntryAttribute( "Comment" )
      };
   
   static final EntryChild[] entryChildren = {};
   
   static final ObsoleteValue[] obsoleteValues = {};
   
   public EntryAttribute[] getEntryAttributes()
      {
      return entryAttributes;
      }

   public EntryChild[] getEntryChildren()
   {
      return entryChildren;
   }
   
   public ObsoleteValue[] getObsoleteValues()
   {
      return obsoleteValues;
   }

   public String getElementTag()
      {
      return "USER";
      }

   }
