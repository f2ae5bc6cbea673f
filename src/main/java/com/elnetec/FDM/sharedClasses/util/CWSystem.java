package com.elnetec.FDM.sharedClasses.util;

/**
 * Helper class for CW system properties like OS, processor, System information.
 * 
 */
public class CWSystem {
    /**
     * A boolean value indicating whether the JVM is 64 bit.
     */
    public static final boolean is64bitVM = System.getProperty("sun.arch.data.model").indexOf("64") != -1;

    /**
     * The current Processor architecture determined by Java.
     */
    private static String s_arch = System.getProperty("os.arch");

    /**
     * Loads the native library whose base name matches the current system. Library
     * names follow the pattern <libName>_<architecture>. An attempt is made to load based
     * on the architecture reported by Java. If this one fails, for example, if Java reports
     * x86, but ICD has is actually running as a 64 bit process, then the is64bitVM
     * flag is used to append _64 or _32 (for 64-bit or 32-bit respectively). If that one
     * fails, then this appends _x86 or _x64 as the extension. Finally,
     * it assumes the library does not have any decoration and tries
     * to load the plain library name that was given.
     *
     * This method uses the generic ("global") library loader. If you require a
     * specific library loader, use {@link #loadLibrary(INativeLibraryLoader, String)}.
     *
     * @param libBaseName the base name of the library
     * @see #loadLibrary(INativeLibraryLoader, String)
     */
    public static void loadLibrary(String libBaseName)
    {
        loadLibrary(GenericNativeLibraryLoader.getInstance(), libBaseName);
    }

    /**
     * Loads the native library whose base name matches the current system. Library
     * names follow the pattern <libName>_<architecture>. An attempt is made to load based
     * on the architecture reported by Java. If this one fails, for example, if Java reports
     * x86, but ICD has is actually running as a 64 bit process, then the is64bitVM
     * flag is used to append _64 or _32 (for 64-bit or 32-bit respectively). If that one
     * fails, then this appends _x86 or _x64 as the extension. Finally,
     * it assumes the library does not have any decoration and tries
     * to load the plain library name that was given.
     *
     * @param libLoader the library loader used to load the library
     * @param libBaseName the base name of the library
     * @see java.lang.Runtime#loadLibrary(java.lang.String)
     * @see #loadLibrary(String)
     */
    public static void loadLibrary(INativeLibraryLoader libLoader,
                                   String libBaseName)
    {
        // Names are tried from the most specific to the least. For base "foo" on a 64-bit VM
        // reporting "amd64", the order is foo_amd64, foo_64, foo_x64, then plain foo. Only the
        // last attempt's UnsatisfiedLinkError reaches the caller.
        try
        {
            libLoader.loadLibrary(libBaseName + "_" + s_arch);
        }
        catch (UnsatisfiedLinkError ule)
        {
            // try the _64 or _32 extension.
            String bitSuffix = is64bitVM ? "_64" : "_32";
            try
            {
                // The bit width comes from is64bitVM, not os.arch, which covers a reported
                // architecture that differs from the running VM.
                libLoader.loadLibrary(libBaseName + bitSuffix);
            }
            catch (UnsatisfiedLinkError nativeE)
            {
                // Try _x86 or _x64
                bitSuffix = is64bitVM ? "_x64" : "_x86";
                try
                {
                    libLoader.loadLibrary(libBaseName + bitSuffix);
                }
                catch (UnsatisfiedLinkError nativeE2)
                {
                    // last try: the plain library name
                    libLoader.loadLibrary(libBaseName);
                }
            }
        }
    }
    
    /**
     * Loads the native library whose base name matches the current system. Library
     * names follow the pattern <libName>_<architecture>. An attempt is made to load based
     * on the architecture reported by Java. If this one fails, for example, if Java reports
     * x86, but ICD has is actually running as a 64 bit process, then the is64bitVM
     * flag is used to append _64 or _32 (for 64-bit or 32-bit respectively). If that one
     * fails, then this appends _x64 or _x86 as the extension. Finally, the plain
     * library name is tried.
     * 
     * To determine the correct architecture and mode, the library loader can query
     * whether ICD is running in 64-bit mode by checking {@link CWSystem#is64bitVM}.
     * 
     * This method uses the generic ("global") library loader. If you require a
     * specific library loader, use {@link #loadLibrary(INativeLibraryLoader, String, String)}.
     * 
     * @param absolutePath the absolute path to ICD's installation folder
     * @param libBaseName the base name of the library
     * @see java.lang.Runtime#load(java.lang.String)
     * @see java.lang.System#mapLibraryName(java.lang.String)
     */
    public static void loadLibrary(String absolutePath, String libBaseName)
    {
        // Uses the generic loader with an explicit folder.
        loadLibrary(GenericNativeLibraryLoader.getInstance(), absolutePath, libBaseName);
    }
    
    /**
     * Loads the native library whose base name matches the current system. Library
     * names follow the pattern <libName>_<architecture>. An attempt is made to load based
     * on the architecture reported by Java. If this one fails, for example, if Java reports
     * x86, but ICD has is actually running as a 64 bit process, then the is64bitVM
     * flag is used to append _64 or _32 (for 64-bit or 32-bit respectively). If that one
     * fails, then this appends _x64 or _x86 as the extension. Finally, the plain
     * library name is tried.
     * 
     * To determine the correct architecture and mode, the library loader can query
     * whether ICD is running in 64-bit mode by checking {@link CWSystem#is64bitVM}.
     * 
     * @param libLoader the library loader used to load the library 
     * @param absolutePath the absolute path to ICD's installation folder
     * @param libBaseName the base name of the library
     * @see java.lang.Runtime#load(java.lang.String)
     * @see java.lang.System#mapLibraryName(java.lang.String)
     */
    public static void loadLibrary(INativeLibraryLoader libLoader,
                                   String absolutePath,
                                   String libBaseName)
    {
        // The same four-step order applies here. absolutePath is joined to the file name with no
        // separator, so it must end with one. System.mapLibraryName adds the platform form, for
        // example "foo_amd64" becomes "foo_amd64.dll" on Windows and "libfoo_amd64.so" on Linux.
        try
        {
            libLoader.loadLibraryAbsolutePath(absolutePath + System.mapLibraryName(libBaseName + "_" + s_arch));
        }
        catch (UnsatisfiedLinkError ule)
        {
            // try the _64 or _32 extension.
            String bitSuffix = is64bitVM ? "_64" : "_32";
            try
            {
                libLoader.loadLibraryAbsolutePath(absolutePath + System.mapLibraryName(libBaseName + bitSuffix));
            }
            catch (UnsatisfiedLinkError nativeE)
            {
                // Try _x86 or _x64
                bitSuffix = is64bitVM ? "_x64" : "_x86";
                try
                {
                    // Only the plain-name attempt below lets its UnsatisfiedLinkError propagate to
                    // the caller.
                    libLoader.loadLibraryAbsolutePath(absolutePath + System.mapLibraryName(libBaseName + bitSuffix));
                }
                catch (UnsatisfiedLinkError nativeE2)
                {
                    // One last try. The library without the architecture extension.
                    libLoader.loadLibraryAbsolutePath(absolutePath + System.mapLibraryName(libBaseName));
                }
            }
        }
    }
}
