/*
 * Encodes and decodes RecordList as a structure with a single required element, "records", at
 * index 0. Both directions use one descriptor built once in the static block and the element
 * serializer taken from RecordList.childSerializers. Decoding collects the list and a bit mask of
 * the fields seen, then builds the RecordList from both.
 */
package app.dict;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DictFormatSerializer implements GeneratedSerializer {
    /**
     * The shared instance. DictFormatCompanion.serializer returns it and the descriptor refers
     * back to it.
     */
    public static final DictFormatSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public DictFormatSerializer() {}

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DictFormatSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] kSerializerArr = RecordList.childSerializers;

        beginStructure.decodeSequentially();

        List records = null;
        boolean shouldContinue = true;
        // Bit mask of the fields decoded. Bit 0 is set once records is read, and the mask is
        // passed to the RecordList constructor along with the list.
        int property = 0;
        while (shouldContinue) {
            // -1 ends the structure. Any index other than 0 throws UnknownFieldException, so an
            // unexpected field fails the whole decode.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    KSerializer elementSerializer = kSerializerArr[0];
                    // The previous value is passed as the old value. If index 0 appears twice, the
                    // decoder receives the first list when reading the second.
                    records = (List) beginStructure.decodeSerializableElement(descriptor, 0, elementSerializer, records);
                    property |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                shouldContinue = false;
            }
        }

        // Must run after the loop so the decoder closes the structure it opened with
        // beginStructure.
        beginStructure.endStructure(descriptor);
        // If records never appeared, the list stays null and the mask stays 0.
        return new RecordList(property, records);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the same element serializer that deserialize and serialize use, so all three
        // agree on the records type.
        return new KSerializer[]{RecordList.childSerializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecordList data = (RecordList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor descriptor = DictFormatSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The single element is always written at index 0, matching the only index deserialize
        // accepts.
        KSerializer serializer = RecordList.childSerializers[0];
        List recordsList = data.records;
        beginStructure.encodeSerializableElement(descriptor, 0, serializer, recordsList);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The format has no type parameters, so it returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        DictFormatSerializer dictFormatSerializer = new DictFormatSerializer();
        INSTANCE = dictFormatSerializer;

        // The descriptor declares exactly one element. Its serial name identifies the format.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("tech.dravalia.common.rec.dict.DictFormatV1", dictFormatSerializer, 1);
        // Passing false marks "records" as not optional.
        serialDescriptor.addElement("records", false);
        descriptor = serialDescriptor;
    }
}
