package com.elnetec.FDM.sharedClasses.util;

/**
 * An interface that provides access to Java's native library loading functionality.
 */
public interface INativeLibraryLoader
{
    /**
     * Load a native library.
     * 
     * @param libName library name
     * @see java.lang.Runtime#loadLibrary(java.lang.String)
     * @see java.lang.System#loadLibrary(java.lang.String)
     */
    void loadLibrary(String libName);

    /**
     * Load a native library.
     * 
     * @param absPath absolute path to the library
     * @see java.lang.Runtime#load(java.lang.String)
     * @see java.lang.System#load(java.lang.String)
     */
    void loadLibraryAbsolutePath(String absPath);
}
