/*
 * Yes/no flag with two spellings for each answer, short Y/N and long Yes/No, held as four distinct
 * constants. parse(String) picks the instance whose label matches while ignoring case.
 * parse(boolean) always yields the long form, and isYes treats both spellings of yes as the same
 * answer.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

/**
 * YesNo_ENUM:
 * <pre>
 * A class that will contain Yes and No strings
 * This class also contains Y and N strings
 * </pre>
 */

public final class YesNo_ENUM {
    private String _YesNo_ENUM;

    /** Yes constant */
    public static final YesNo_ENUM Y = new YesNo_ENUM("Y");

    /** No Constant */
    public static final YesNo_ENUM N = new YesNo_ENUM("N");

    /** Yes constant */
    public static final YesNo_ENUM Yes = new YesNo_ENUM("Yes");

    /** No Constant */
    public static final YesNo_ENUM No = new YesNo_ENUM("No");

    private YesNo_ENUM(String s) {
        this._YesNo_ENUM = s;
    }

    public static YesNo_ENUM parse(String s) {
        // Matching ignores case, so "y" returns Y and "YES" returns Yes, and toString gives back
        // the spelling of the matched constant.
        if (s.equalsIgnoreCase("N")) {
            return N;
        } else if (s.equalsIgnoreCase("Y")) {
            return Y;
        } else if (s.equalsIgnoreCase("No")) {
            return No;
        } else if (s.equalsIgnoreCase("Yes")) {
            return Yes;
        } else {
            throw new IllegalArgumentException("  Value: \"" + s + "\" is not an accepted YesNo_ENUM value.");
        }
    }

    public static YesNo_ENUM parse(boolean b) {
        if (b == false) {
            return No;
        } else if (b == true) {
            return Yes;
        } else {
            throw new IllegalArgumentException("  Value: \"" + b + "\" is not an accepted YesNo_ENUM value.");
        }
    }

    public String toString() {
        return _YesNo_ENUM;
    }
    
    public boolean isYes(){
        // Identity checks are enough because the private constructor allows only the four
        // constants to exist.
        if (this == Y || this == Yes){
            return true;
        }
        
        return false;
    }

}
