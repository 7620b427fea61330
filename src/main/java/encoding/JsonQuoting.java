// Stands for kotlinx.serialization.json.internal.printQuoted (StringOps).
package encoding;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonQuoting {
    private JsonQuoting() {
    }

    /** StringBuilder.printQuoted: appends the value as a quoted, escaped JSON string. */
    public static void appendQuoted(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
