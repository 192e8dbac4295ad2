package pl.torvavik.base.common.utils;

public final class UtilsObjects {

    public static boolean nonNull(Object object) {
        return object != null;
    }

    // The object cast to the type, or null where it isn't one.
    public static <T> T asOrNull(Object object, Class<T> type) {
        return type.isInstance(object) ? type.cast(object) : null;
    }
}
