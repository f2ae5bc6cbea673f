/*
 * A concrete, empty subclass that adds nothing to the inherited Message behaviour.
 */
package com.elnetec.FDM.sharedClasses.datamodel.concrete;

public class Message extends com.elnetec.FDM.sharedClasses.datamodel.Message
{
   }
