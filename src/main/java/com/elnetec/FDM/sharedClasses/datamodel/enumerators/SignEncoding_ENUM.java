package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

/**
 * SignEncoding_ENUM:
 * <pre>
 * An enumerator that represents the possible ways a sign can be encoded 
 * for numeric field types.
 * </pre>
 */

public final class SignEncoding_ENUM {
    private String _SignEncoding_ENUM;

    /**
     * Identifies the sign occurs internal to the bytes that constitute the
     * field value.
     */

    public static final SignEncoding_ENUM EMBEDDED = new SignEncoding_ENUM("Embedded");

    /**
     * Identifies the sign occurs independent of the bytes that constitute the
     * field value.
     */

    public static final SignEncoding_ENUM SEPARATE = new SignEncoding_ENUM("Separate");

    private SignEncoding_ENUM(String s) {
        this._SignEncoding_ENUM = s;
    }

    /**
     * Accepts only the exact texts "Embedded" and "Separate", so parse(x.toString()) returns the
     * same constant. A null argument throws NullPointerException rather than
     * IllegalArgumentException.
     */
    public static SignEncoding_ENUM parse(String s) {
        if (s.equals("Embedded")) {
            return EMBEDDED;
        } else if (s.equals("Separate")) {
            return SEPARATE;
        } else {
            throw new IllegalArgumentException("  Value: \"" + s + "\" is not an accepted SignEncoding_ENUM value.");
        }
    }

    public String toString() {
        return _SignEncoding_ENUM;
    }
}
