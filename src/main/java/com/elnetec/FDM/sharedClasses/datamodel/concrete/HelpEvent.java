/*
 * An event that carries its source and a flag asking whether help should be shown; the flag stays
 * false unless the two-argument constructor sets it.
 */
package com.elnetec.FDM.sharedClasses.datamodel.concrete;

import java.util.EventObject;

public class HelpEvent extends EventObject
{
   boolean showHelp = false;

   public HelpEvent( Object source )
   {
      super( source );
   }

   public HelpEvent( Object source, boolean showHelp )
   {
      super( source );
      this.showHelp = showHelp;
   }

   public Object getSource()
   {
      return source;
   }

   public boolean getShowHelp()
   {
      return showHelp;
   }
}
