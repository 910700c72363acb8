/*
 * Empty class with no fields or methods.
 */
package velviTra.geBa.queueQualifiedCo.model;

public class Placeholder {
}
