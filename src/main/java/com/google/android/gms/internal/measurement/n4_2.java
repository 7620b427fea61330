// Shrinker bag n4_2: the replacement dictionary as a backup stores it (a).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import app.dict.DictFormatSerializer;
import app.dict.DictRule;
import app.dict.RecordList;
import app.langdialog.DictRecord;
import kotlinx.serialization.json.Json;

public final class n4_2 {
    private n4_2() {
    }

    /** The records as DictFormatV1 JSON (target, replacement, conditions, enabled; ids are not kept). */
    public static String a(Object records) {
        ArrayList rules = new ArrayList();
        for (Object item : (List) records) {
            DictRecord record = (DictRecord) item;
            rules.add(new DictRule(record.target, record.replacement, record.conditions, record.enabled));
        }
        return Json.Default.encodeToString(DictFormatSerializer.INSTANCE, new RecordList(rules));
    }
}
