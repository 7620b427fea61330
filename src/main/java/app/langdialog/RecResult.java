package app.langdialog;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * A recognised text together with its language, formatting flags and recognition mode.
 */
public final class RecResult {
    /**
     * The recognised text.
     */
    public final String text;
    /**
     * Recognition language, or null.
     */
    public final Locale lang;
    /**
     * Whether spaces are inserted.
     */
    public final boolean insertSpaces;
    /**
     * Whether to capitalize.
     */
    public final boolean capitalize;
    /**
     * The recognition mode.
     */
    public final RecMode recMode;

    /**
     * Only text is checked for null. recMode must also be non-null because hashCode dereferences
     * it, while lang may be null.
     */
    public RecResult(String text, Locale lang, boolean insertSpaces, boolean capitalize, RecMode recMode) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.lang = lang;
        this.insertSpaces = insertSpaces;
        this.capitalize = capitalize;
        this.recMode = recMode;
    }

    /*
     * Value equality over every component property.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecResult)) {
            return false;
        }
        RecResult other = (RecResult) obj;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(lang, other.lang)) {
            return false;
        }
        if (insertSpaces != other.insertSpaces) {
            return false;
        }
        if (capitalize != other.capitalize) {
            return false;
        }
        return recMode == other.recMode;
    }

    /*
     * Hash code combining every component property.
     */
    @Override
    public int hashCode() {
        int hashCode = text.hashCode();
        // Fields are combined with multiplier 31. 1231 and 1237 are the values Boolean.hashCode
        // uses for true and false.
        int hashCode2 = ((((((lang == null ? 0 : lang.hashCode()) + (hashCode * 31)) * 31) + (insertSpaces ? 1231 : 1237)) * 31) + (capitalize ? 1231 : 1237)) * 31;
        return recMode.hashCode() + hashCode2;
    }

    /*
     * Render all property values of the instance in a readable form.
     */
    @Override
    public String toString() {
        return "RecResult(text=" + text + ", lang=" + lang + ", insertSpaces=" + insertSpaces + ", capitalize=" + capitalize + ", recMode=" + recMode + ')';
    }
}
