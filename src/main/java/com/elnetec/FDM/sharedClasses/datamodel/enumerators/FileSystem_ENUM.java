package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

/**
 * FileSystem_ENUM:
 * <pre>
 * An enumerator that represents the type of file system.
 * </pre>
 */

public final class FileSystem_ENUM {
    private String _FileSystem_ENUM;

    /** IBM's native file system */
    public static final FileSystem_ENUM IBM_NATIVE = new FileSystem_ENUM("IBM_NATIVE");

    /** Hierarchical file system constant */
    public static final FileSystem_ENUM HIERARCHIAL = new FileSystem_ENUM("HIERARCHIAL");

    private FileSystem_ENUM(String s) {
        this._FileSystem_ENUM = s;
    }

    /**
     * Matching is exact and case-sensitive against the toString text. A null argument throws
     * NullPointerException; any other unknown text throws IllegalArgumentException.
     */
    public static FileSystem_ENUM parse(String s) {
        if (s.equals("HIERARCHIAL")) {
            return HIERARCHIAL;
        } else if (s.equals("IBM_NATIVE")) {
            return IBM_NATIVE;
        } else {
            throw new IllegalArgumentException("  Value: \"" + s + "\" is not an accepted FileSystem_ENUM value.");
        }
    }

    public String toString() {
        return _FileSystem_ENUM;
    }
}
