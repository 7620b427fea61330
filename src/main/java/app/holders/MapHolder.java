package app.holders;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Holds the map from MapsKt.emptyMap(). The field is final, so it always holds that map.
 */
public final class MapHolder {

    public final Map map;

    public MapHolder() {
        Map emptyMap = MapsKt.emptyMap();
        this.map = emptyMap;
    }
}
