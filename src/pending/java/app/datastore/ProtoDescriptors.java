package app.datastore;

import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.h2_2;
import androidx.datastore.preferences.protobuf.j2_2;
import androidx.datastore.preferences.protobuf.s0_2;

public abstract class ProtoDescriptors {
    public static final s0_2 schema;

    static {
        f2_2 keyType = j2_2.y;
        h2_2 valueType = j2_2.MESSAGE;
        PreferenceValue defaultValue = PreferenceValue.defaultInstance();
        schema = new s0_2(keyType, valueType, defaultValue);
    }
}
