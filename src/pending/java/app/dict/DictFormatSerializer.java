package app.dict;

import java.util.List;

import app.codec.StructDecoder;
import app.codec.StructEncoder;
import app.codec.ValueDecoder;
import app.codec.ValueEncoder;
import app.common.FlowBridge;
import app.descriptors.ElementDescriptor;
import app.serial.StructDescriptor;
import app.serial.StructSerializer;
import app.serializers.UnknownFieldError;
import app.serializers.ValueSerializer;
import app.support.RuntimeSupport;

/**
 * Serializer for the stored dictionary format, a structure with a single "records" element.
 */
public final class DictFormatSerializer implements StructSerializer {
    public static final DictFormatSerializer INSTANCE;
    public static final StructDescriptor descriptor;

    public DictFormatSerializer() {}

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        RuntimeSupport.checkParam(decoder, "decoder");
        StructDescriptor descriptor = DictFormatSerializer.descriptor;
        StructDecoder beginStructure = decoder.beginStructure(descriptor);
        ValueSerializer[] kSerializerArr = RecordList.childSerializers;

        beginStructure.decodeSequentially();

        List records = null;
        boolean shouldContinue = true;
        int property = 0;
        while (shouldContinue) {
            // -1 ends the structure. Any index other than 0 throws UnknownFieldError, so an
            // unexpected field fails the whole decode.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    ValueSerializer elementSerializer = kSerializerArr[0];
                    records = (List) beginStructure.decodeSerializableElement(descriptor, 0, elementSerializer, records);
                    // Bit 0 marks records as seen. RecordList gets 1 when the element was present
                    // and 0 with null records when it was absent.
                    property |= 1;
                } else {
                    throw new UnknownFieldError(index);
                }
            } else {
                shouldContinue = false;
            }
        }

        beginStructure.endStructure(descriptor);
        // The mask is passed along so RecordList can tell a missing element apart from a decoded
        // one.
        return new RecordList(property, records);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{RecordList.childSerializers[0]};
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        RecordList data = (RecordList) value;
        RuntimeSupport.checkParam(encoder, "encoder");
        RuntimeSupport.checkParam(data, "value");
        StructDescriptor descriptor = DictFormatSerializer.descriptor;
        StructEncoder beginStructure = encoder.beginStructure(descriptor);
        ValueSerializer serializer = RecordList.childSerializers[0];
        List recordsList = data.records;
        ((FlowBridge) beginStructure).encodeElement(descriptor, 0, serializer, recordsList);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final void typeParametersSerializers() {}

    static {
        // INSTANCE is created first because the descriptor takes the serializer as an argument.
        DictFormatSerializer dictFormatSerializer = new DictFormatSerializer();
        INSTANCE = dictFormatSerializer;

        StructDescriptor serialDescriptor =
                new StructDescriptor("tech.dravalia.common.rec.dict.DictFormatV1", dictFormatSerializer, 1);
        serialDescriptor.addElement("records", false);
        descriptor = serialDescriptor;
    }
}
