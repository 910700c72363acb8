package velviTra.destroyCreate.lqopc.diskcache;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files that the disk cache wrote.
 */
class CacheFileFilter implements FilenameFilter
{
    @Override
    public boolean accept(File dir, String name)
    {
        return name.startsWith(DiskCache.FILE_PREFIX);
    }
}
