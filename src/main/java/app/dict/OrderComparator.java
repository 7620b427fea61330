/*
 * Orders dictionary records by the position each record's id has in the supplied map.
 */
package app.dict;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.compare.CompareUtils;
import app.langdialog.DictRecord;

public final class OrderComparator implements Comparator {
    public final Map orderMap;

    public OrderComparator(LinkedHashMap orderMap) {
        this.orderMap = orderMap;
    }

    @Override
    public final int compare(Object a, Object b) {
        DictRecord recordA = (DictRecord) a;
        DictRecord recordB = (DictRecord) b;
        // The map's values act as ranks. With {b: 0, a: 1}, b sorts before a. An id missing from
        // the map gives a null rank, which is passed to compareValues unchanged.
        int i = CompareUtils.compareValues(
                (Integer) this.orderMap.get(recordA.id),
                (Integer) this.orderMap.get(recordB.id));
        return i;
    }
}
