/*
 * Bundles several unrelated zero-argument callbacks into one Function0 class. The constructor
 * stores a kind number and two objects, and invoke switches on the kind. Kinds 0, 4 and 13 compute
 * and return a value: a preferences file, a JSON name-to-index map, or a SpeechEngine. Every other
 * kind goes through runAction, which performs a side effect with the same two objects, and invoke
 * then returns Unit. The casts of receiver and skip depend on the kind, so each kind must be
 * constructed with objects of the matching types.
 */
package app.datastore;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import ads.AdManager;

import app.billing.BillingOwner;

import app.binding.NotesBinding;

import collections.CollectionUtils;


import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;


import androidx.appcompat.app.AlertDialog;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.helpers.CommonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

import kotlin.Unit;

import kotlin.collections.MapsKt;


import app.navigation.NotesPresenter;

import kotlin.jvm.internal.Lambda;




import app.speech.SpeechEngine;



import app.consent.tasks.SuspendedTaskRunner;

import util.Coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared no-argument lambda; {@code classId} selects which body runs.
 */
public final class DataStoreAction extends Lambda implements Function0 {
    public final int classId;
    /**
     * First object for the selected kind, cast differently per case: for example the Context in
     * kind 0, the SerialDescriptor in kind 4 and the CoroutineScope in the default branch.
     */
    public final Object receiver;
    /**
     * Second object for the selected kind, also cast per case; every branch of invoke and
     * runAction reads it.
     */
    public final Object skip;

    @Override
    public final Object invoke() {
        int integerValue;
        Unit unit;
        switch (this.classId) {
            case 0:
                Context applicationContext = (Context) this.receiver;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String str = ((PreferencesDataStoreDelegate) this.skip).name;
                Intrinsics.checkNotNullParameter(str, "name");
                // Appends a fixed suffix to the delegate's name, so a delegate named
                // user_preferences yields datastore/user_preferences.preferences_pb under the
                // application's files directory.
                String str2 = str + ".preferences_pb";
                Intrinsics.checkNotNullParameter(str2, "fileName");
                return new File(applicationContext.getApplicationContext().getFilesDir(), "datastore/" + str2);
            // Kinds 1, 2, 3, 5 and 14 (no caller in the app) were copies of library internals
            // (Play review request lock, kotlinx-serialization enum/object descriptors) and of
            // classes that exist nowhere; they are left out.
            case 4:
                SerialDescriptor descriptor2 = (SerialDescriptor) this.receiver;
                Json parseOptions = (Json) this.skip;
                // Builds a lookup from JSON key to element index for decoding. It holds every
                // alias from a JsonNames annotation and, when case-insensitive matching or a
                // naming strategy applies, the element's own transformed name.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The flag becomes 1 only for an enum descriptor whose Json configuration decodes
                // enums case-insensitively; otherwise names are used as written.
                if (!parseOptions.getConfiguration().getDecodeEnumsCaseInsensitive() || !Intrinsics.areEqual(descriptor2.getKind(), SerialKind.ENUM.INSTANCE)) {
                    integerValue = 0;
                } else {
                    integerValue = 1;
                }
                JsonNamingStrategy strategy = Coroutines.namingStrategy(descriptor2, parseOptions);
                int d = descriptor2.getElementsCount();
                for (int i = 0; i < d; i++) {
                    Iterable annotations = (Iterable) descriptor2.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : annotations) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // Only JsonNames annotations are collected, and aliases are read only when
                    // singleOrNull yields one.
                    JsonNames aliases = (JsonNames) CollectionUtils.singleOrNull(arrayList);
                    if (aliases != null) {
                        String[] names = aliases.names();
                        if (names != null) {
                            for (String str4 : names) {
                                if (integerValue != 0) {
                                    // Lowercasing with Locale.ROOT keeps the key independent of
                                    // the device locale, for example the Turkish dotted and
                                    // dotless i.
                                    str4 = str4.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(str4, "toLowerCase(...)");
                                }
                                Coroutines.putOrThrow(linkedHashMap, descriptor2, str4, i);
                            }
                        }
                    }
                    // In case-insensitive mode the element name is lowercased, so an element Red
                    // puts key red with its index. Otherwise the naming strategy renames it, and
                    // with neither, no entry is added for the name.
                    String lowerName;
                    if (integerValue != 0) {
                        String e = descriptor2.getElementName(i);
                        lowerName = e.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    } else if (strategy != null) {
                        lowerName = strategy.serialNameForJson(descriptor2, i, descriptor2.getElementName(i));
                    } else {
                        lowerName = null;
                    }
                    if (lowerName != null) {
                        Coroutines.putOrThrow(linkedHashMap, descriptor2, lowerName, i);
                    }
                }
                // An empty result returns the shared empty map instead of the new LinkedHashMap.
                if (linkedHashMap.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return linkedHashMap;
            case 6:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 10:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 11:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 12:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            case 13:
                return new SpeechEngine((Application) this.receiver, (Lifecycle) this.skip);
            case 15:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
            // Any kind without its own case, including 14, reaches runAction's default branch.
            default:
                runAction();
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Performs the side effect for every kind except 0, 4 and 13; invoke returns Unit after it.
     */
    public final void runAction() {
        switch (this.classId) {
            default:
                // Launches the wrapped Function1 in the receiver scope with no added context and
                // default start, returning without waiting for it to finish.
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendedTaskRunner((Function1) this.skip));
                return;
            case 6:
                ((AdManager) this.receiver).application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.skip);
                return;
            case 7:
                ((Lifecycle) this.receiver).removeObserver((LifecycleObserver) this.skip);
                return;
            case 8:
                ((Function1) this.receiver).invoke((MenuItem) this.skip);
                return;
            case 9:
                ((Function1) this.receiver).invoke((View) this.skip);
                return;
            case 10:
                ((BillingOwner) ((ComponentCallbacks) this.receiver)).billingController().acknowledge((String) this.skip);
                return;
            case 11:
                ((Button) this.receiver).setEnabled(((AlertDialog) this.skip).getListView().getCheckedItemCount() > 0);
                return;
            case 12:
                ComponentActivity activity = (ComponentActivity) this.receiver;
                Integer messageId = (Integer) this.skip;
                String string;
                // A null id, or a lookup that yields null, falls back to an empty string.
                if (messageId == null || (string = activity.getString(messageId.intValue())) == null) {
                    string = "";
                }
                Coroutines.startIntent(activity, CommonHelper.createFeedbackEmail(activity, string, null));
                return;
            case 15:
                MenuItem clearSearchMenuItem = ((NotesPresenter) this.receiver).clearSearchMenuItem;
                CharSequence text = ((NotesBinding) this.skip).searchInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The clear-search item is visible only while the search input holds text; an
                // empty field hides it.
                clearSearchMenuItem.setVisible(text.length() > 0);
                return;
        }
    }

    public DataStoreAction(Object obj, int i, Object obj2) {
        // Arity 0 marks this as a no-argument function for the Kotlin Lambda base. The argument
        // order is receiver, kind, then skip.
        super(0);
        this.classId = i;
        this.receiver = obj;
        this.skip = obj2;
    }
}
