/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. invoke switches on the
 * id fixed at construction and either computes a value inline or delegates to formatEntry,
 * buildDescriptor or applyWindowSettings, which switch on the same id again. Each helper therefore
 * behaves as intended only with the ids invoke routes to it: 1 and 20 for formatEntry, 18 and 19
 * for buildDescriptor, and 23 to 26 for applyWindowSettings. Cases that act only by side effect
 * return Unit.INSTANCE. The argument is cast to the type each id expects, so a wrong argument type
 * fails with ClassCastException.
 */
package app.datastore;

import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.collections.EmptyList;
import app.consent.ConsentStatus;
import app.core.HasStateHolder;
import app.core.ObserverRegistry;
import app.core.StateHolder;
import app.core.WindowSettings;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import encoding.JsonQuoting;
import kotlin.jvm.functions.Function1;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.Map;

/**
 * Single-argument functions, the behaviour of each selected by its id.
 */
public final class ArgFunction extends Lambda implements Function1 {
    /**
     * The id alone selects the branch in invoke, so instances with equal ids behave alike. Ids 5
     * to 10 and 17 have cases but no constant here: 5 to 7 query a SupportSQLiteDatabase, 9 and
     * 10 execute a SupportSQLiteStatement, and 8 and 17 return null.
     */
    public static final ArgFunction EMPTY_LIST = new ArgFunction(0);
    public static final ArgFunction FORMAT_ENTRY_PLAIN = new ArgFunction(1);
    public static final ArgFunction CREATE_VIEW_MODEL = new ArgFunction(2);
    public static final ArgFunction PARENT_VIEW = new ArgFunction(3);
    public static final ArgFunction VIEW_LIFECYCLE_OWNER = new ArgFunction(4);
    public static final ArgFunction IS_NULL_CHECK = new ArgFunction(11);
    public static final ArgFunction SAME_LINE = new ArgFunction(12);
    public static final ArgFunction CHAR_SEQUENCE_TO_STRING = new ArgFunction(13);
    public static final ArgFunction CAST_DISPATCHER = new ArgFunction(14);
    public static final ArgFunction CAST_EXECUTOR_DISPATCHER = new ArgFunction(15);
    public static final ArgFunction IDENTITY = new ArgFunction(16);
    public static final ArgFunction EMPTY_DESCRIPTOR_SETUP = new ArgFunction(18);
    public static final ArgFunction JSON_DESCRIPTOR_SETUP = new ArgFunction(19);
    public static final ArgFunction FORMAT_ENTRY_JSON = new ArgFunction(20);
    public static final ArgFunction IS_OBTAINED_OR_REQUIRED = new ArgFunction(21);
    public static final ArgFunction FORMAT_HEX_BYTE = new ArgFunction(22);
    public static final ArgFunction APPLY_TRANSLUCENT_BARS = new ArgFunction(23);
    public static final ArgFunction APPLY_STATUS_BAR_TRANSPARENT = new ArgFunction(24);
    public static final ArgFunction APPLY_STATUS_BAR_NAV_COLOR = new ArgFunction(25);
    public static final ArgFunction APPLY_STATUS_BAR_NAV_TRANSPARENT = new ArgFunction(26);
    public static final ArgFunction MARK_FLAG = new ArgFunction(27);
    public static final ArgFunction UNBOX_BOOLEAN = new ArgFunction(28);
    public static final ArgFunction UNBOX_BOOLEAN_DEFAULT = new ArgFunction(29);
    /**
     * invoke and all three helpers branch on this value, and any id with no case of its own falls
     * into invoke's default, which unboxes a Boolean.
     */
    public final int id;

    public ArgFunction(int id) {
        // Passes arity 1 to Lambda, matching the single argument of Function1.invoke.
        super(1);
        this.id = id;
    }

    /**
     * Id 1 expects Preferences.Key keys and prefixes two spaces, for example "  theme = 2". Every
     * other id expects String keys and JsonElement values, and gives the quoted key, a colon and
     * the value with no spaces.
     */
    public final String formatEntry(Map.Entry entry) {
        switch (id) {
            case 1:
                return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + entry.getValue();
            default: {
                // Reached by id 20 through invoke; the casts throw if the entry holds anything
                // other than a String key and a JsonElement value.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonQuoting.appendQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
        }
    }

    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        switch (id) {
            // Id 18 leaves the builder untouched, so its descriptor has no elements.
            case 18:
                return;
            default:
                // The library's own deferred element descriptors (JsonElementSerializer's defer is private).
                SerialDescriptor elements = JsonElementSerializer.INSTANCE.getDescriptor();
                // Each name is paired with the element descriptor at the same index of
                // JsonElementSerializer's descriptor, so the order of these five calls fixes the
                // element indexes the built descriptor reports. None of the elements is optional,
                // and each has an empty annotation list.
                builder.element("JsonPrimitive", elements.getElementDescriptor(0), CollectionsKt.emptyList(), false);
                builder.element("JsonNull", elements.getElementDescriptor(1), CollectionsKt.emptyList(), false);
                builder.element("JsonLiteral", elements.getElementDescriptor(2), CollectionsKt.emptyList(), false);
                builder.element("JsonObject", elements.getElementDescriptor(3), CollectionsKt.emptyList(), false);
                builder.element("JsonArray", elements.getElementDescriptor(4), CollectionsKt.emptyList(), false);
                return;
        }
    }

    public final void applyWindowSettings(WindowSettings settings) {
        switch (id) {
            case 23: {
                // When insetsEnabled is true, colour 0 makes the status bar fully transparent;
                // otherwise the translucent flag is set instead. The navigation flag below is
                // added in both branches.
                boolean isDark = settings.insetsEnabled;
                Window window = settings.window;
                if (isDark) {
                    window.setStatusBarColor(0);
                } else {
                    //Translucent status bar flag
                    window.addFlags(67108864);
                }
                //Translucent navigation bar flag
                window.addFlags(134217728);
                return;
            }
            case 24: {
                Window window = settings.window;
                window.setStatusBarColor(0);
                // Light status bar icons are requested only when insetsEnabled is false.
                boolean light = !settings.insetsEnabled;
                settings.windowInsets.setAppearanceLightStatusBars(light);
                //Translucent navigation bar flag
                window.addFlags(134217728);
                return;
            }
            case 25: {
                Window window = settings.window;
                window.setStatusBarColor(0);
                boolean isDark = settings.insetsEnabled;
                boolean light = !isDark;
                WindowInsetsControllerCompat controller = settings.windowInsets;
                controller.setAppearanceLightStatusBars(light);
                // Color.parseColor reads these strings as #AARRGGBB, so both navigation colours
                // are partly transparent rather than solid. The light-icon choice below follows
                // the same flag.
                window.setNavigationBarColor(Color.parseColor(!isDark ? "#bbffffff" : "#22000000"));
                controller.setAppearanceLightNavigationBars(light);
                return;
            }
            default: {
                // Id 26, and any other id routed here, clears both bar colours to 0 and sets the
                // icon appearance of both bars from the same flag.
                Window window = settings.window;
                window.setStatusBarColor(0);
                window.setNavigationBarColor(0);
                boolean light = !settings.insetsEnabled;
                WindowInsetsControllerCompat controller = settings.windowInsets;
                controller.setAppearanceLightStatusBars(light);
                controller.setAppearanceLightNavigationBars(light);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every case that acts only by side effect.
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                // Ids 1 and 20 share formatEntry, which picks the Preferences layout or the JSON
                // layout by this same id.
                return formatEntry((Map.Entry) obj);
            case 2:
                return new SavedStateHandlesVM();
            case 3: {
                View view = (View) obj;
                ViewParent parent = view.getParent();
                // Yields null when the parent is not itself a View, as for a root view.
                return parent instanceof View ? (View) parent : null;
            }
            case 4: {
                View view2 = (View) obj;
                // Reads only the tag stored on this view and does not walk the parent chain. A
                // missing tag, or a tag that is not a LifecycleOwner, gives null.
                Object tag = view2.getTag(ru.babushkinanatoly.development.voicenotepad.R.id.view_tree_lifecycle_owner);
                return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            }
            case 5:
                // Cases 5 to 10 forward to the database or statement object, and their boolean,
                // long and int results come back boxed.
                return ((SupportSQLiteDatabase) obj).inTransaction();
            case 6:
                return ((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled();
            case 7:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 8:
                return null;
            case 9:
                return ((SupportSQLiteStatement) obj).executeInsert();
            case 10:
                return ((SupportSQLiteStatement) obj).executeUpdateDelete();
            case 11:
                return obj == null;
            case 12:
                return obj;
            case 13:
                // Throws NullPointerException for a null argument. By contrast, the
                // instanceof-based cases 14 and 15 return null for null or for any other type.
                return obj.toString();
            case 14:
                return obj instanceof CoroutineDispatcher ? (CoroutineDispatcher) obj : null;
            case 15:
                return obj instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) obj : null;
            case 16:
                return obj;
            case 17:
                return null;
            case 18:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            case 19:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            case 20:
                return formatEntry((Map.Entry) obj);
            case 21:
                // Compares by identity, so only these two ConsentStatus constants give true; null
                // or any other status gives false.
                return obj == ConsentStatus.Obtained || obj == ConsentStatus.Required;
            case 22:
                // byteValue keeps only the low eight bits, and Formatter prints a negative Byte as
                // its unsigned value. For example, 10 gives "0A", 255 becomes byte -1 and gives
                // "FF", and 256 becomes 0 and gives "00".
                return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            case 23:
                applyWindowSettings((WindowSettings) obj);
                return unit;
            case 24:
                applyWindowSettings((WindowSettings) obj);
                return unit;
            case 25:
                applyWindowSettings((WindowSettings) obj);
                return unit;
            case 26:
                applyWindowSettings((WindowSettings) obj);
                return unit;
            case 27: {
                // Any argument that does not implement HasStateHolder, null included, is ignored,
                // and Unit is still returned.
                HasStateHolder owner = obj instanceof HasStateHolder ? (HasStateHolder) obj : null;
                if (owner != null) {
                    StateHolder holder = owner.getStateHolder();
                    // A non-null holder must be an ObserverRegistry, or the cast throws
                    // ClassCastException.
                    if (holder != null) {
                        ((ObserverRegistry) holder).active = true;
                    }
                }
                return unit;
            }
            case 28:
            // Ids 28 and 29, and any unknown id, unbox the argument, so a null argument throws
            // NullPointerException and a non-Boolean one throws ClassCastException.
            default: {
                boolean value = (Boolean) obj;
                return value;
            }
        }
    }
}
