package app.dict;

import java.util.Set;

/**
 * Serializer for DictRule with four fields in a fixed order: target, replacement, conditions,
 * enabled. The index numbers in the read and write methods must follow this order.
 */
public final class RecSerializer implements s8.z_2 {
    public static final RecSerializer INSTANCE;
    public static final s8.p0_2 descriptor;

    static {
        RecSerializer recSerializer = new RecSerializer();
        INSTANCE = recSerializer;
        // The serial name and the field names are part of the encoded form, so renaming them
        // changes what stored data can be read.
        s8.p0_2 recDescriptor = new s8.p0_2("tech.dravalia.common.rec.dict.DictFormatV1.Rec", recSerializer, 4);
        recDescriptor.l("target", false);
        recDescriptor.l("replacement", false);
        recDescriptor.l("conditions", false);
        recDescriptor.l("enabled", false);
        descriptor = recDescriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object d(r8.c_2 decoder) {
        n5.c_2.r(decoder, "decoder");
        s8.p0_2 desc = descriptor;
        r8.a_2 composite = decoder.b(desc);
        p8.b_2[] serializers = DictRule.childSerializers;
        composite.q();
        boolean reading = true;
        boolean enabled = false;
        int mask = 0;
        String target = null;
        Object conditions = null;
        String replacement = null;
        // Fields may arrive in any order until index -1. Each read sets one bit of mask, so mask
        // reaches 15 only when all four were present, which the DictRule constructor requires.
        while (reading) {
            int index = composite.w(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                target = composite.s(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                replacement = composite.s(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // The previous conditions value is passed in and is null on the first read.
                conditions = composite.p(desc, 2, serializers[2], (Set) conditions);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0..3 is rejected.
                    throw new p8.e_2(index);
                }
                enabled = composite.h(desc, 3);
                mask |= 8;
            }
        }
        composite.a(desc);
        return new DictRule(mask, target, replacement, (Set) conditions, enabled);
    }

    @Override
    public final q8.f_2 e() {
        return descriptor;
    }

    @Override
    public final void a(r8.d_2 encoder, Object obj) {
        DictRule value = (DictRule) obj;
        n5.c_2.r(encoder, "encoder");
        n5.c_2.r(value, "value");
        s8.p0_2 desc = descriptor;
        r8.b_2 composite = encoder.b(desc);
        j4.h_2 output = (j4.h_2) composite;
        output.B(desc, 0, value.target);
        output.B(desc, 1, value.replacement);
        output.A(desc, 2, DictRule.childSerializers[2], value.conditions);
        // The element index for enabled is written separately, before its boolean value.
        output.y(desc, 3);
        output.h(value.enabled);
        composite.a(desc);
    }

    @Override
    public final p8.b_2[] b() {
        p8.b_2[] serializers = DictRule.childSerializers;
        p8.b_2 stringSerializer = s8.z0_2.a;
        // Element serializers in field order: target, replacement, the conditions set, then the
        // serializer for enabled.
        return new p8.b_2[]{stringSerializer, stringSerializer, serializers[2], s8.f_2.a};
    }
}
