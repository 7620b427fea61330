/*
 * Reads and writes DictRule as a structure of four required elements (target, replacement,
 * conditions, enabled) at indexes 0 to 3. deserialize records the elements that arrived in a bit
 * mask and passes it to DictRule's mask constructor, which throws when any element is missing.
 * serialize writes all four elements in index order. DictRule.childSerializers supplies the
 * conditions set serializer for both directions.
 */
package app.dict;

import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RecSerializer implements GeneratedSerializer {
    public static final RecSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RecSerializer recSerializer = new RecSerializer();
        INSTANCE = recSerializer;
        PluginGeneratedSerialDescriptor recDescriptor = new PluginGeneratedSerialDescriptor("tech.dravalia.common.rec.dict.DictFormatV1.Rec", recSerializer, 4);
        // Element indexes follow the order of these addElement calls, and both deserialize and
        // serialize use the same numbers; false marks each element as not optional.
        recDescriptor.addElement("target", false);
        recDescriptor.addElement("replacement", false);
        recDescriptor.addElement("conditions", false);
        recDescriptor.addElement("enabled", false);
        descriptor = recDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = DictRule.childSerializers;
        composite.decodeSequentially();
        boolean reading = true;
        boolean enabled = false;
        int mask = 0;
        String target = null;
        Object conditions = null;
        String replacement = null;
        // Loops until the decoder reports -1, meaning no more elements, so elements may arrive in
        // any order. A repeated string or boolean keeps the last value read, while for conditions
        // the previous value is handed back to its serializer.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                target = composite.decodeStringElement(desc, 0);
                // Bits 1, 2, 4 and 8 mark target, replacement, conditions and enabled. Example:
                // input holding only target, replacement and conditions gives mask 7, and the
                // DictRule constructor then throws a missing-field exception.
                mask |= 1;
            } else if (index == 1) {
                replacement = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                conditions = composite.decodeSerializableElement(desc, 2, serializers[2], (Set) conditions);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0..3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                enabled = composite.decodeBooleanElement(desc, 3);
                mask |= 8;
            }
        }
        composite.endStructure(desc);
        // The structure is ended before the object is built, so missing fields are rejected only
        // by the DictRule constructor.
        return new DictRule(mask, target, replacement, (Set) conditions, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DictRule value = (DictRule) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder output = composite;
        output.encodeStringElement(desc, 0, value.target);
        output.encodeStringElement(desc, 1, value.replacement);
        // Uses the same set serializer as deserialize, so both directions handle conditions alike.
        output.encodeSerializableElement(desc, 2, DictRule.childSerializers[2], value.conditions);
        output.encodeBooleanElement(desc, 3, value.enabled);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = DictRule.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match element indexes 0 to 3.
        return new KSerializer[]{stringSerializer, stringSerializer, serializers[2], BooleanSerializer.INSTANCE};
    }
}
