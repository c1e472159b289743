// Stand-in for j$.util.Objects, the name D8/L8 desugaring gives java.util.Objects (not a library
// on any registry): delegates to java.util.Objects.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T object) {
        return java.util.Objects.requireNonNull(object);
    }

    public static <T> T requireNonNullElse(T object, T defaultObject) {
        return java.util.Objects.requireNonNullElse(object, defaultObject);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
