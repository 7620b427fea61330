/*
 * Immutable value holding a recognition locale, a prompt and a result limit. Equality, hash and
 * text cover all three fields, and a null lang or prompt is allowed in each.
 */
package app.langdialog;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class RecognizerParams {
    public final Locale lang;
    public final String prompt;
    public final int maxResults;

    public RecognizerParams(Locale lang, String prompt, int maxResults) {
        this.lang = lang;
        this.prompt = prompt;
        this.maxResults = maxResults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecognizerParams)) return false;

        RecognizerParams other = (RecognizerParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so params with no language and the same
        // other fields match.
        if (!Intrinsics.areEqual(this.lang, other.lang)) return false;
        if (!Intrinsics.areEqual(this.prompt, other.prompt)) return false;
        return this.maxResults == other.maxResults;
    }

    @Override
    public final int hashCode() {
        Locale l = this.lang;
        // A null field hashes as 0. For example, lang and prompt null with maxResults 5 gives 31 ×
        // (31 × 0 + 0) + 5 = 5.
        int result = l == null ? 0 : l.hashCode();
        String p = this.prompt;
        result = 31 * result + (p == null ? 0 : p.hashCode());
        return 31 * result + this.maxResults;
    }

    @Override
    public final String toString() {
        // The prefix is "Params", not the class name.
        return "Params(lang=" + this.lang + ", prompt=" + this.prompt + ", maxResults=" + this.maxResults + ")";
    }
}
