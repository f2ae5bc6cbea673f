/*
 * Type-safe enumeration of two justification constants. The private constructor stores each label
 * and appends the instance to a shared static list. parse scans that list for an exact,
 * case-sensitive label match, and getValues copies the list into an array in declaration order.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The justification of either LEFT or RIGHT
 */

public final class Justification_ENUM {
    private String value;

    /**
     * Must be declared before LEFT and RIGHT: static fields initialise in textual order, so a
     * later declaration would leave this list null when their constructors call add.
     */
    private static ArrayList values = new ArrayList();

    /** Left justification constant */
    public static final Justification_ENUM LEFT = new Justification_ENUM("Left");

    /** Right justification constant */
    public static final Justification_ENUM RIGHT = new Justification_ENUM("Right");

    private Justification_ENUM(String s) {
        this.value = s;
        values.add(this);
    }

    public static Justification_ENUM parse(String s) {
        Iterator itr = values.iterator();
        while (itr.hasNext()) {
            Justification_ENUM e = (Justification_ENUM) itr.next();
            if (e.value.equals(s))
                return e;
        }
        throw new IllegalArgumentException("  Value: \"" + s + "\" is not an accepted Justification_ENUM value.");
    }

    public String toString() {
        return value;
    }

    public static Justification_ENUM[] getValues() {
        Justification_ENUM[] v = new Justification_ENUM[values.size()];
        return (Justification_ENUM[]) values.toArray(v);
    }
}
