/*
 * Provides kotlinx serialization for DictRecord as a five-element structure in which target,
 * replacement and conditions are required and enabled and id are optional. serialize writes the
 * elements by index through a composite encoder, and leaves out enabled when it is true unless the
 * format asks for defaults. deserialize reads elements in whatever order the decoder reports them,
 * sets one bit per element seen, and passes the mask to DictRecord's bitmask constructor, which
 * rejects missing required fields and fills in the optional ones. The element indices must stay
 * the same across the descriptor, serialize, deserialize and childSerializers.
 */
package app.langdialog;

import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DictRecordSerializer implements GeneratedSerializer {

    public static final DictRecordSerializer INSTANCE = new DictRecordSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element order fixes indices 0 to 4 used throughout this class, and the second
        // addElement argument marks an element as optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tech.dravalia.common.rec.DictRecord", INSTANCE, 5);
        serialDesc.addElement("target", false);
        serialDesc.addElement("replacement", false);
        serialDesc.addElement("conditions", false);
        serialDesc.addElement("enabled", true);
        serialDesc.addElement("id", true);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object record) {
        DictRecord value = (DictRecord) record;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        // Elements are written through the composite encoder, so any format can be used.
        CompositeEncoder output = composite;
        output.encodeStringElement(serialDesc, 0, value.target);
        output.encodeStringElement(serialDesc, 1, value.replacement);
        output.encodeSerializableElement(serialDesc, 2, DictRecord.childSerializers[2], value.conditions);
        // enabled defaults to true, so it is written only when it is false or when the format
        // encodes defaults. For example, enabled=true under a default Json configuration is left
        // out and decodes back to true.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 3);
        boolean enabled = value.enabled;
        if (shouldEncodeElementDefault || !enabled) {
            output.encodeBooleanElement(serialDesc, 3, enabled);
        }
        boolean shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(serialDesc, 4);
        String id = value.id;
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(id, UUID.randomUUID().toString())) {
            output.encodeStringElement(serialDesc, 4, id);
        }
        // endStructure must follow the last element so that the format can close the structure.
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DictRecord.childSerializers[2], BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] fieldDelegates = DictRecord.childSerializers;
        input.decodeSequentially();

        String target = null;
        String replacement = null;
        Set conditions = null;
        boolean enabled = false;
        String id = null;
        // Each decoded element sets its bit: 1 target, 2 replacement, 4 conditions, 8 enabled, 16
        // id. Input holding only the three required elements yields 7, which the DictRecord
        // constructor accepts while defaulting enabled to true and generating an id.
        int bitMask = 0;
        boolean running = true;
        while (running) {
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    target = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    replacement = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // The current conditions value is passed as the previous value, so a format
                    // may merge a repeated conditions element into it.
                    conditions = (Set) input.decodeSerializableElement(serialDesc, 2, fieldDelegates[2], conditions);
                    bitMask |= 4;
                    break;
                case 3:
                    enabled = input.decodeBooleanElement(serialDesc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    id = input.decodeStringElement(serialDesc, 4);
                    bitMask |= 16;
                    break;
                default:
                    // An index outside 0..4 means the decoder reported an element that the
                    // descriptor does not declare.
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(serialDesc);
        return new DictRecord(bitMask, target, replacement, conditions, enabled, id);
    }
}
