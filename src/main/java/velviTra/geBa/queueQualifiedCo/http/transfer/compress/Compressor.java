/*
 * Base type whose compress turns a source file path into a string result.
 */
package velviTra.geBa.queueQualifiedCo.http.transfer.compress;

public abstract class Compressor {
    public abstract String compress(String sourceFile);
}
