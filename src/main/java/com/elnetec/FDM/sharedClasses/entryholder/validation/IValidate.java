package com.elnetec.FDM.sharedClasses.entryholder.validation;

/**
 *
 * Interface that allows a class to validate itself, ONLY. This only allows
 * a class to validate itself. It does not allow a class to validated objects
 * that it holds/has.
 */
public interface IValidate {
    /**
     * Validates this class of object, returning true if and only
     * if the all the required fields of this specific object are
     * not null.
     */
    public boolean validate();
}
