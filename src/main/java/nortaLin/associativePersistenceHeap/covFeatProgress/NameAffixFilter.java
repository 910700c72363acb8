/*
 * FilenameFilter that accepts names starting with one string and ending with another, both
 * produced by StringDecryptor; the directory argument is not consulted.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import java.io.File;
import java.io.FilenameFilter;

class NameAffixFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        // Both affix strings are decoded again on every call.
        return name.startsWith(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 84, new byte[]{}))
                && name.endsWith(StringDecryptor.decodeSeedFirst((byte) 84, new byte[]{}, new byte[]{}));
    }
}
