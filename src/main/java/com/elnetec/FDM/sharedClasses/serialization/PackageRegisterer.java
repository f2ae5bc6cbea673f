package com.elnetec.FDM.sharedClasses.serialization;

/**
 * Create a class to hold functions to register packages.  If a project contains
 * several packages which need to be registered, have each one implement the
 * register function, then the calling code can class.register() once and be
 * guarenteed that it is getting it's classes back.
 */
public abstract class PackageRegisterer
{
    public abstract void register() throws XMLSerializationException;
}
