package app.holders;

import java.util.Map;

import m7.p_2;

/**
 * Holds the map from p_2.w. The field is final, so it always holds that map.
 */
public final class MapHolder {

    public final Map map;

    public MapHolder() {
        p_2 emptyMap = p_2.w;
        this.map = emptyMap;
    }
}
