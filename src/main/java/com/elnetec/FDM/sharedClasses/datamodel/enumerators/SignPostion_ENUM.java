/*
 * Type-safe enumeration of three sign positions, None, Leading and Trailing. The private
 * constructor stores each label and appends the instance to a static list. parse scans that list
 * for a label, and getValues copies the list into an array.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * SignPostion_ENUM:
 * <pre>
 * An enumerator that represents the position of the sign
 * for numeric field types: none, leading or trailing.
 * </pre>
 */

public final class SignPostion_ENUM {
    private String value;

    /**
     * Declared ahead of the constants so the list exists when their constructors add to it, which
     * makes getValues return NONE, LEADING, TRAILING in that order.
     */
    private static ArrayList values = new ArrayList();

    /** None Constant */
    public static final SignPostion_ENUM NONE = new SignPostion_ENUM("None");

    /** Leading Constant */
    public static final SignPostion_ENUM LEADING = new SignPostion_ENUM("Leading");

    /** Trailing Constant */
    public static final SignPostion_ENUM TRAILING = new SignPostion_ENUM("Trailing");

    private SignPostion_ENUM(String s) {
        this.value = s;
        values.add(this);
    }

    public static SignPostion_ENUM parse(String s) {
        Iterator itr = values.iterator();
        while (itr.hasNext()) {
            SignPostion_ENUM e = (SignPostion_ENUM) itr.next();
            if (e.value.equals(s))
                return e;
        }
        // A null label or one in the wrong case, such as "leading", matches no entry and ends
        // here.
        throw new IllegalArgumentException("  Value: \"" + s + "\" is not an accepted SignPostion_ENUM value.");
    }

    public String toString() {
        return value;
    }

    public static SignPostion_ENUM[] getValues() {
        SignPostion_ENUM[] v = new SignPostion_ENUM[values.size()];
        return (SignPostion_ENUM[]) values.toArray(v);
    }
}
