package app.textstats;

/**
 * The note info counts (NoteInfoCalculator): words and symbols of a text.
 */
public final class TextStatistics {
    private TextStatistics() {
    }

    /** Words: runs of characters between whitespace. */
    public static int countWords(String text) {
        int words = 0;
        boolean inWord = false;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            boolean whitespace = Character.isWhitespace(codePoint);
            if (!whitespace && !inWord) {
                words++;
            }
            inWord = !whitespace;
            i += Character.charCount(codePoint);
        }
        return words;
    }

    /** Symbols (characters as the user sees them, code points), without whitespace when skipWhitespace. */
    public static int countSymbols(String text, boolean skipWhitespace) {
        int symbols = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (!skipWhitespace || !Character.isWhitespace(codePoint)) {
                symbols++;
            }
            i += Character.charCount(codePoint);
        }
        return symbols;
    }
}
