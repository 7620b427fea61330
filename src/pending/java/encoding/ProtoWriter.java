/*
 * Writes objects to out in protobuf wire format; every field key is the field number shifted left
 * three bits, ORed with the wire type. add and addLong enter with skipDefault set, and encodeValue
 * picks a path by the value's runtime type. Integers go through encodeInt32 or encodeInt64
 * according to the field's ProtoField config. Nested objects go through encodeNested, which
 * encodes each object twice: first into a CountingOutputStream to learn the length prefix, then
 * into the real stream. encodeNested swaps the shared out field and restores it, so an instance
 * carries out one encoding at a time.
 */
package encoding;

import app.descriptor.EncodingException;
import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;
import app.descriptor.ValueEncoder;

import builders.FieldDescriptorBuilder;

import com.google.android.gms.internal.ads.in0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import protowire.BuiltInEncoder;

import transport.ProtoEnumValue;

/**
 * An {@link ObjectEncoderContext} for encoding a Java object into an OutputStream in protobuf wire
 * format. Subfields of the object are recursed into and processed in a depth-first fashion.
 */
public final class ProtoWriter implements ObjectEncoderContext {
    public static final BuiltInEncoder MAP_ENTRY_ENCODER;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;

    static {
        FieldDescriptorBuilder keyBuilder = FieldDescriptor.builder("key");
        in0 keyConfig = in0.j();
        keyConfig.x = 1;
        keyBuilder.withProperty(keyConfig.i());
        KEY_DESCRIPTOR = keyBuilder.build();
        FieldDescriptorBuilder valueBuilder = FieldDescriptor.builder("value");
        in0 valueConfig = in0.j();
        valueConfig.x = 2;
        valueBuilder.withProperty(valueConfig.i());
        VALUE_DESCRIPTOR = valueBuilder.build();
        MAP_ENTRY_ENCODER = new BuiltInEncoder(1);
    }

    public OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One context is reused for every ValueEncoder call; encodeValue resets its encoded, field and
     * skipDefault members before each use.
     */
    public final ProtoValueContext context = new ProtoValueContext(this);

    public ProtoWriter(ByteArrayOutputStream out,
                Map objectEncoders,
                Map valueEncoders,
                ObjectEncoder fallbackEncoder) {

        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Get the field number corresponding to a particular FieldDescriptor.
     *
     * @param field the FieldDescriptor to get the number for
     * @return the field's number based on its descriptor
     */
    public static int getFieldNumber(FieldDescriptor field) {
        // There is no default number: a field without a ProtoField property stops the encoding
        // with EncodingException.
        ProtoField protobuf = (ProtoField) field.properties.get(ProtoField.class);
        if (protobuf != null) {
            return ((ProtoFieldConfig) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // skipDefault is true at this level, so empty strings, zeros, false and empty nested
        // objects are left off the wire.
        return encodeValue(field, value, true);
    }

    @Override
    public ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        encodeInt64(field, value, true);
        return this;
    }

    public ProtoWriter encodeValue(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        } else if (obj instanceof CharSequence) {
            CharSequence charSeq = (CharSequence) obj;
            if (skipDefault && charSeq.length() == 0) {
                return this;
            }
            // Example: field 3 holding "hé" writes the key (3 << 3) | 2 = 26, then the length 3,
            // which is the UTF-8 byte count since é takes two bytes, then those three bytes.
            writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] utf8Bytes = charSeq.toString().getBytes(UTF_8);
            writeVarint32(utf8Bytes.length);
            out.write(utf8Bytes);
            return this;
        } else if (obj instanceof Collection) {
            for (Object el : (Collection) obj) {
                // Elements pass skipDefault false, so zeros and empty strings in a list still
                // appear and keep their positions. Each element repeats the field key, while null
                // elements write nothing.
                encodeValue(field, el, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Object o : ((Map) obj).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Each entry becomes its own length-prefixed message under this field number,
                // written even when it encodes to nothing.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return this;
        } else if (obj instanceof Double) { //  doubles
            Double val = (Double) obj;
            // The unboxed comparison also holds for -0.0, so negative zero is left out as a
            // default too.
            if (skipDefault && val == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(field) << 3) | 1);
            out.write(
                    ByteBuffer.allocate(8)
                            .order(ByteOrder.LITTLE_ENDIAN)
                            .putDouble(val.doubleValue())
                            .array());
            return this;
        } else if (obj instanceof Float) { //  floats
            Float val = (Float) obj;
            if (skipDefault && val == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(field) << 3) | 5);
            out.write(
                    ByteBuffer.allocate(4)
                            .order(ByteOrder.LITTLE_ENDIAN)
                            .putFloat(val.floatValue())
                            .array());
            return this;
        } else if (obj instanceof Number) {
            // Integer, Long, Short, Byte and any other Number land here as a long, which is why
            // Double and Float are tested first.
            encodeInt64(field, ((Number) obj).longValue(), skipDefault);
            return this;
        } else if (obj instanceof Boolean) {
            // true becomes 1 and false becomes 0, so false counts as the default and is omitted
            // when skipDefault is set.
            encodeInt32(field, ((Boolean) obj) ? 1 : 0, skipDefault);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return this;
        }
        // Registered encoders are looked up by exact class, so a subclass needs its own entry.
        // They are consulted only after the built-in types above, so an entry for String or
        // ArrayList is never reached.
        ObjectEncoder enc = (ObjectEncoder) objectEncoders.get(obj.getClass());
        if (enc != null) {
            encodeNested(enc, field, obj, skipDefault);
            return this;
        }
        ValueEncoder encoder = (ValueEncoder) valueEncoders.get(obj.getClass());
        if (encoder != null) {
            // These are reset before each call so that a flag or field left by the previous value
            // cannot carry into this one.
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            encoder.encode(obj, context);
            return this;
        }
        if (obj instanceof ProtoEnum) {
            // Enums pass true here whatever the caller asked, so an enum numbered 0 is left out
            // even inside a collection.
            encodeInt32(field, ((ProtoEnumValue) obj).number, true);
            return this;
        } else if (obj instanceof Enum) {
            encodeInt32(field, ((Enum) obj).ordinal(), true);
            return this;
        } else {
            encodeNested(fallbackEncoder, field, obj, skipDefault);
            return this;
        }
    }

    public void encodeInt32(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField protobuf = (ProtoField) field.properties.get(ProtoField.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldConfig protobufConfig = (ProtoFieldConfig) protobuf;
        // 0: plain varint, 1: zigzag varint, 2: fixed width
        switch (protobufConfig.intEncoding.ordinal()) {
            case 0:
                // Varint keys use wire type 0, which needs no OR. A negative value is written as
                // an unsigned 32-bit pattern, so -1 takes five bytes.
                writeVarint32(protobufConfig.tag << 3);
                writeVarint32(value);
                break;
            case 1:
                writeVarint32(protobufConfig.tag << 3);
                // Zigzag maps small magnitudes to small codes: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
                writeVarint32((value << 1) ^ (value >> 31));
                break;
            case 2:
                // Fixed width uses wire type 5 and four little-endian bytes. An intEncoding with
                // any other ordinal writes neither key nor value.
                writeVarint32((protobufConfig.tag << 3) | 5);
                out.write(
                        ByteBuffer.allocate(4)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putInt(value)
                                .array());
                break;
        }
    }

    public void encodeInt64(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        ProtoField protobuf = (ProtoField) field.properties.get(ProtoField.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldConfig protobufConfig = (ProtoFieldConfig) protobuf;
        // 0: plain varint, 1: zigzag varint, 2: fixed width
        switch (protobufConfig.intEncoding.ordinal()) {
            case 0:
                writeVarint32(protobufConfig.tag << 3);
                writeVarint64(value);
                break;
            case 1:
                writeVarint32(protobufConfig.tag << 3);
                // Same zigzag in 64 bits: -3 gives (-6) ^ (-1) = 5.
                writeVarint64((value << 1) ^ (value >> 63));
                break;
            case 2:
                // Fixed 64-bit values use wire type 1 and eight little-endian bytes.
                writeVarint32((protobufConfig.tag << 3) | 1);
                out.write(
                        ByteBuffer.allocate(8)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putLong(value)
                                .array());
                break;
        }
    }

    public void encodeNested(ObjectEncoder objectEncoder,
                              FieldDescriptor field,
                              Object obj,
                              boolean skipDefault) throws IOException {
        long size = 0;
        // The first pass only measures: encoder output lands in the counter, and the finally puts
        // the real stream back even when the encoder throws.
        try (final CountingOutputStream counter = new CountingOutputStream()) {
            OutputStream originalOut = out;
            out = counter;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                out = originalOut;
            }
            size = counter.bytesWritten;
        }

        // An object that encodes to no bytes is an empty message, and it is dropped when defaults
        // are skipped.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(size);
        // This second pass must produce exactly the bytes counted above, or the length prefix will
        // not match. Because each level re-encodes its children, a value nested d levels deep is
        // encoded 2^d times.
        objectEncoder.encode(obj, this);
    }

    public void writeVarint32(int val) throws IOException {
        // Seven bits go into each byte, low group first, with the high bit set on every byte but
        // the last; 300 is written as 0xAC 0x02. The unsigned shift lets a negative value end
        // after five bytes.
        while ((val & ~0x7f) != 0) {
            out.write((val & 0x7f) | 0x80);
            val >>>= 7;
        }
        out.write(val & 0x7f);
    }

    public void writeVarint64(long val) throws IOException {
        // Same scheme for longs: 1 is the single byte 0x01, while -1 needs ten bytes, nine 0xFF
        // and a final 0x01.
        while ((val & ~0x7fL) != 0) {
            out.write(((int) val & 0x7f) | 0x80);
            val >>>= 7;
        }
        out.write((int) val & 0x7f);
    }
}
