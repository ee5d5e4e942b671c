/*
 * FilenameFilter accepting names that begin with the stored prefix, case-sensitively; the
 * directory is not consulted.
 */
package com.wellevex.mymattel;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
 * Accepts file names that start with the given prefix.
 */
public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    @Override
    public boolean accept(File dir, String name) {
        String prefix = this.prefix;
        Charset charset = FileStoreConfig.CHARSET;
        // For example, prefix "log" accepts "log1.txt" but not "old.log" or "Log1.txt".
        return name.startsWith(prefix);
    }

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }
}
