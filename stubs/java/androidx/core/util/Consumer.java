// Stand-in for androidx.core.util.Consumer (androidx.core:core, an AAR): the one method its callers use.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
