// Stands for Kotlin stdlib / AndroidX helpers (Result.throwOnFailure, setOf, Fragment.startActivity,
// RoomDatabase.queryDispatcher).
package app.helpers;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections.setOf(vararg) */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** Fragment.startActivity */
    public static void startActivity(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    /**
     * RoomDatabase.queryDispatcher (androidx.room.CoroutinesRoomKt.getQueryDispatcher): Room keeps
     * it from Kotlin callers, so CommonHelper reaches it through Java.
     */
    public static CoroutineDispatcher queryDispatcher(RoomDatabase database) {
        return CoroutinesRoomKt.getQueryDispatcher(database);
    }
}
