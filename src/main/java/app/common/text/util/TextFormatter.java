package app.common.text.util;

public class TextFormatter {
    // a builder that starts with the text, for the caller to append to
    public static StringBuilder format(String text) {
        return new StringBuilder(text);
    }
}
