package com.elnetec.FDM.sharedClasses.datamodel;

/**
 * A caller's entry list.
 */
public class TestEntryList extends DataModelEntryList
{
}
