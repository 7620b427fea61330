/*
 * Serializes a Locale as a single string primitive holding its BCP 47 language tag, and rebuilds
 * the Locale from that tag on decode; for example, Locale.US is written as "en-US" and read back.
 */
package app.langdialog;

import app.extensions.FlowUtils;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class LocaleSerializer implements KSerializer {

    public static final LocaleSerializer INSTANCE = new LocaleSerializer();
    public static final PrimitiveSerialDescriptor descriptor = FlowUtils.primitiveDescriptor("Locale");

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Locale locale = (Locale) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(locale, "value");
        String tag = locale.toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(tag, "toLanguageTag(...)");
        encoder.encodeString(tag);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // forLanguageTag does not throw on a malformed tag. It ignores the first ill-formed subtag
        // and everything after it, so bad input yields a partial or undetermined locale rather
        // than an error.
        Locale forLanguageTag = Locale.forLanguageTag(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
        return forLanguageTag;
    }
}
