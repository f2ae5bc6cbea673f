package com.elnetec.FDM.sharedClasses.cwexception;

/**
 * A caller's exception type, rebuilt from XML through its no-argument constructor.
 */
public class StorageException extends CWException
{
    private static final long serialVersionUID = 1L;

    public StorageException()
    {
    }

    public StorageException(int errorCode, Object[] parms, Throwable cause)
    {
        super(errorCode, parms, cause, CWExceptionTest.SHARED, null);
    }
}
