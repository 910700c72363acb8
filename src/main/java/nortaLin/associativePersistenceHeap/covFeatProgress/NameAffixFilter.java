package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import java.io.File;
import java.io.FilenameFilter;

class NameAffixFilter implements FilenameFilter {

    @Override
    public boolean accept(File file, String s) {
        return s.startsWith(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 84, new byte[]{}))
                && s.endsWith(StringDecryptor.decodeSeedFirst((byte) 84, new byte[]{}, new byte[]{}));
    }
}
