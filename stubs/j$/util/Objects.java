// Stand-in for j$.util.Objects, the java.util.Objects backport that Android's core library
// desugaring (com.android.tools:desugar_jdk_libs) rewrites calls to; no public registry serves it
// as a class library. Only the members the app calls, each doing what java.util.Objects does.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static <T> T requireNonNullElse(T obj, T defaultObj) {
        return java.util.Objects.requireNonNullElse(obj, defaultObj);
    }
}
