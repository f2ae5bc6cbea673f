/*
 * A concrete, empty subclass adding nothing to the inherited MessagesSet behaviour.
 */
package com.elnetec.FDM.sharedClasses.datamodel.concrete;

public class MessagesSet extends com.elnetec.FDM.sharedClasses.datamodel.MessagesSet
{
}
