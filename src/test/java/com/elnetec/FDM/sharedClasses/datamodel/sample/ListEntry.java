/*
 * Provides a minimal data-model entry that marshals under the XML tag "ENTRY" and declares no
 * attributes, children or obsolete values, so it binds as an empty element. Its display hooks
 * return null icons, the fixed name "entry" and an empty property list, and its renderer hook
 * leaves the label unchanged.
 */
package com.elnetec.FDM.sharedClasses.datamodel.sample;

import com.elnetec.FDM.sharedClasses.datamodel.DataModelBaseWithXML;
import com.elnetec.FDM.sharedClasses.datamodel.IDataModelEntry;
import com.elnetec.FDM.sharedClasses.entryholder.EntryAttribute;
import com.elnetec.FDM.sharedClasses.entryholder.EntryChild;
import com.elnetec.FDM.sharedClasses.entryholder.ObsoleteValue;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * A caller's list entry, in a package of its own.
 */
public class ListEntry extends DataModelBaseWithXML implements IDataModelEntry
{
    public ImageIcon getIcon()
    {
        return null;
    }

    public ImageIcon getExpandedIcon()
    {
        return null;
    }

    public String getGuiName()
    {
        return "entry";
    }

    public void prepareCellRenderer(JLabel renderer, boolean isSelected, boolean cellHasFocus)
    {
    }

    public Vector buildPropertyListForDisplay()
    {
        return new Vector();
    }

    public EntryAttribute[] getEntryAttributes()
    {
        // Each call returns a new zero-length array rather than null, so a caller gets nothing to
        // bind and no null to check.
        return new EntryAttribute[] {};
    }

    public EntryChild[] getEntryChildren()
    {
        return new EntryChild[] {};
    }

    public ObsoleteValue[] getObsoleteValues()
    {
        return new ObsoleteValue[] {};
    }

    public String getElementTag()
    {
        return "ENTRY";
    }
}
