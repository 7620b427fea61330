/*
 * Maps each FileKind ordinal to a switch case label: ordinals 0, 1 and 2 map to 1, 2 and 3, and
 * any slot left at 0 matches no case.
 */
package app.backup;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$backup$FileKind;

    static {
        int[] mapping = new int[FileKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$backup$FileKind = mapping;
    }
}
