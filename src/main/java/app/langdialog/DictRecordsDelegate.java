package app.langdialog;

import app.core.PreferenceProperty;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property delegate for the stored dictionary records; on write, records whose id was already seen are dropped.
 */
public final class DictRecordsDelegate implements ReadWriteProperty {
    public final PreferenceProperty store;

    public DictRecordsDelegate(PreferenceProperty preference) {
        this.store = preference;
    }

  /* *
   * Returns the value of the property for the given object.
   * @param thisRef the object for which the value is requested.
   * @param property the metadata for the property.
   * @return the property value.
   */
    @Override
    public List getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // thisRef is ignored, so every owner reads the same stored list.
        return (List)store.getValue(null, LangViewModel.prefDelegates[0]);
    }

  /* *
   * Sets the value of the property for the given object.
   * @param thisRef the object for which the value is set.
   * @param property the metadata for the property.
   * @param value the value to set.
   */
    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        List records = (List)value;

        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(records, "value");
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueRecords = new ArrayList<>();
        for (Object record : (Iterable) records) {
            // The first record with a given id wins, and the original order is kept. Example:
            // records with ids x, y, x store only the first two.
            if (seenIds.add(((DictRecord) record).id)) {
                uniqueRecords.add(record);
            }
        }

        // Because duplicates are dropped first, a list written through this delegate never holds
        // two records with the same id.
        store.setValue(null, LangViewModel.prefDelegates[0], uniqueRecords);
    }
}
