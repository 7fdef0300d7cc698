package app.util.text.helpers;

public final class Strings {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
