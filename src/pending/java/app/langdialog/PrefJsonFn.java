package app.langdialog;

/**
 * JSON converters. Kinds 0 and 2 decode a string; kinds 1 and 3 encode. Kinds 0 and 1 use
 * MappingItem's serializer; kinds 2 and 3 use the s8.n0_2 serializer.
 */
public final class PrefJsonFn extends w7.f_2 implements v7.k_2 {
    public final int kind;
    public final t8.a_2 codec;

    public PrefJsonFn(t8.a_2 codec, int kind) {
        super(1);
        this.kind = kind;
        this.codec = codec;
    }

    public final Object decodeValue(String str) {
        switch (this.kind) {
            case 0:
                n5.c_2.r(str, "it");
                t8.a_2 json = this.codec;
                // getClass() on a null codec throws NullPointerException before any serializer is
                // built.
                json.getClass();
                p8.b_2 serializer = MappingItem.Companion.serializer();
                s8.c_2 deserializer = new s8.c_2(serializer, 0);
                return json.a(deserializer, str);
            default:
                n5.c_2.r(str, "it");
                t8.a_2 json2 = this.codec;
                json2.getClass();
                LocaleSerializer.Companion.getClass();
                s8.n0_2 serializer2 = new s8.n0_2();
                s8.c_2 deserializer2 = new s8.c_2(serializer2, 0);
                return json2.a(deserializer2, str);
        }
    }

    public final String encodeValue(Object obj) {
        String encoded;
        switch (this.kind) {
            case 1:
                t8.a_2 json = this.codec;
                json.getClass();
                p8.b_2 serializer = MappingItem.Companion.serializer();
                s8.c_2 listSerializer = new s8.c_2(serializer, 0);
                // Encoding wraps the same serializer as decoding, so kind 1 output is read back by
                // kind 0 and kind 3 output by kind 2. Mixing the pairs would mismatch formats.
                encoded = json.b(listSerializer, obj);
                break;
            default:
                t8.a_2 json2 = this.codec;
                json2.getClass();
                LocaleSerializer.Companion.getClass();
                s8.n0_2 serializer2 = new s8.n0_2();
                s8.c_2 listSerializer2 = new s8.c_2(serializer2, 0);
                encoded = json2.b(listSerializer2, obj);
                break;
        }
        return encoded;
    }

    @Override 
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0:
                return decodeValue((String) obj);
            case 1:
                return encodeValue(obj);
            case 2:
                return decodeValue((String) obj);
            default:
                return encodeValue(obj);
        }
    }
}
