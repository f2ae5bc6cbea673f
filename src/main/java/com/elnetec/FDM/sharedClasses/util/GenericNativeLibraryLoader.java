package com.elnetec.FDM.sharedClasses.util;

/**
 * A class that provides access to Java's native library loading functionality.
 */
public class GenericNativeLibraryLoader implements INativeLibraryLoader
{
    /**
     * Created eagerly at class load, so getInstance always returns this same non-null instance.
     */
    private static INativeLibraryLoader instance = new GenericNativeLibraryLoader();
    
    /**
     * Returns the singleton instance of this class.
     * 
     * @return the only instance of this class.
     */
    public static INativeLibraryLoader getInstance()
    {
        return instance;
    }
    
    /**
     * Private constructor for singleton implementation.
     */
    private GenericNativeLibraryLoader()
    {
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.elnetec.FDM.sharedClasses.util.INativeLibraryLoader#loadLibrary(java.lang.String)
     */
    public void loadLibrary(String libName)
    {
        // System.loadLibrary maps the name to the platform file form and searches
        // java.library.path.
        System.loadLibrary(libName);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.elnetec.FDM.sharedClasses.util.INativeLibraryLoader#loadLibraryAbsolutePath(java.lang.String)
     */
    public void loadLibraryAbsolutePath(String absPath)
    {
        // System.load needs an absolute path that already includes the platform prefix and
        // extension.
        System.load(absPath);
    }
}
