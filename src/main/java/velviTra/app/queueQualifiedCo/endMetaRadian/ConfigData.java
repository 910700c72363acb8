/*
 * Plain mutable holder for a name and four integer settings.
 */
package velviTra.app.queueQualifiedCo.endMetaRadian;

public class ConfigData {
    public String name;
    public int width;
    public int height;
    public int version;
    public int level;
}
