/*
 * Holds the shared map-entry template for the preferences protobuf map, built once when the class
 * loads. Keys are strings and values are Value messages, with PreferencesProto.Value's default
 * instance as the default value.
 */
package app.datastore;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class ProtoDescriptors {
    public static final MapEntryLite schema;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        PreferencesProto.Value defaultValue = PreferencesProto.Value.getDefaultInstance();
        schema = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}
