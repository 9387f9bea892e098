// Stand-in for androidx.core:core's Consumer.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
