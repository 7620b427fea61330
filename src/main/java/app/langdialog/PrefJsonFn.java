/*
 * Converts between preference strings and lists through a shared Json codec. invoke routes by kind
 * to decodeValue or encodeValue. Each call builds an ArrayListSerializer around the element
 * serializer for its kind and runs it through the codec. decodeValue and encodeValue branch only
 * on kinds 0 and 1 respectively, so the locale serializer serves every other kind.
 */
package app.langdialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;

/**
 * JSON converters. Kinds 0 and 2 decode a string; kinds 1 and 3 encode. Kinds 0 and 1 use
 * DictRecord's serializer; kinds 2 and 3 use LocaleSerializer,
 * nullable, as a null locale stands for the default language.
 */
public final class PrefJsonFn extends Lambda implements Function1 {
    /**
     * Fixed at construction; it selects both the direction in invoke and the element serializer.
     */
    public final int kind;
    public final Json codec;

    public PrefJsonFn(Json codec, int kind) {
        super(1);
        this.kind = kind;
        this.codec = codec;
    }

    /**
     * Only kind 0 uses DictRecord; any other kind decodes a list of nullable locales. Malformed or
     * mismatched JSON makes decodeFromString throw instead of returning a fallback.
     */
    public final Object decodeValue(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                Json json = this.codec;
                // getClass() here only forces a NullPointerException when codec is null.
                json.getClass();
                KSerializer serializer = DictRecord.Companion.serializer();
                ArrayListSerializer deserializer = new ArrayListSerializer(serializer);
                return json.decodeFromString(deserializer, str);
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                Json json2 = this.codec;
                json2.getClass();
                KSerializer serializer2 = BuiltinSerializersKt.getNullable(new LocaleSerializer());
                ArrayListSerializer deserializer2 = new ArrayListSerializer(serializer2);
                return json2.decodeFromString(deserializer2, str);
        }
    }

    /**
     * Only kind 1 uses DictRecord; every other kind encodes with the nullable locale serializer.
     * obj must be a list whose elements that serializer accepts.
     */
    public final String encodeValue(Object obj) {
        String encoded;
        switch (this.kind) {
            case 1:
                Json json = this.codec;
                json.getClass();
                KSerializer serializer = DictRecord.Companion.serializer();
                ArrayListSerializer listSerializer = new ArrayListSerializer(serializer);
                encoded = json.encodeToString(listSerializer, obj);
                break;
            default:
                Json json2 = this.codec;
                json2.getClass();
                KSerializer serializer2 = BuiltinSerializersKt.getNullable(new LocaleSerializer());
                ArrayListSerializer listSerializer2 = new ArrayListSerializer(serializer2);
                encoded = json2.encodeToString(listSerializer2, obj);
                break;
        }
        return encoded;
    }

    @Override 
    public final Object invoke(Object obj) {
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
