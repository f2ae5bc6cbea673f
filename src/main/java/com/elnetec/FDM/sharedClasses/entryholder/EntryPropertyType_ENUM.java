/*
 * Defines a fixed set of presentation types as shared instances, each holding an int code from 0
 * to 2, used here in place of a Java enum. The parse method turns a stored int back into the
 * shared instance, and toString gives a readable label for that code.
 */
package com.elnetec.FDM.sharedClasses.entryholder;

/**
 *
 * Fixed set of presentation types for entry properties.
 *
 */
public class EntryPropertyType_ENUM {

    public static final EntryPropertyType_ENUM NON_DISPLAYABLE = new EntryPropertyType_ENUM(0);
	public static final EntryPropertyType_ENUM NON_EDITABLE = new EntryPropertyType_ENUM(1);
    public static final EntryPropertyType_ENUM EDITABLE = new EntryPropertyType_ENUM(2);

    private int _EntryPropertyType_ENUM;

    public EntryPropertyType_ENUM(int i) {
        _EntryPropertyType_ENUM = i;
    }
    
    /**
     * Returns the shared constant, not a new object, so parse(2) == EDITABLE holds by identity.
     * Any code outside 0–2, such as 3, throws IllegalArgumentException.
     */
    public static EntryPropertyType_ENUM parse(int i) {
    	EntryPropertyType_ENUM ret; 
            switch (i) {
	        	case 0:
	                ret = NON_DISPLAYABLE;
	                break;
	        	case 1:
	                ret = NON_EDITABLE;
	                break;
                case 2:
	                ret = EDITABLE;
	                break;
	            default:
	                throw (new IllegalArgumentException("  Value: \"" + i + "\" is not an accepted EntryPropertyType_ENUM value."));
            }
       return ret;
    }

    /**
     * Unlike parse, this never throws: an instance built through the public constructor with, for
     * example, 5 prints "UNKNOWN".
     */
    public String toString() {
    	String ret = "UNKNOWN";
        switch (_EntryPropertyType_ENUM) {
			case 0:
                ret = "Non Displayable";
                break;
			case 1:
                ret = "Non Editable";
                break;
			case 2:
                ret = "Editable";
                break;
        }
        return ret;
    }

}
