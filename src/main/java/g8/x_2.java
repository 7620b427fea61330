// Shrinker bag g8.x_2: viewModelScope, bundleOf, flowWithLifecycle, Room's query dispatcher, Channel(capacity), speech results, note copy text.
package g8;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import androidx.core.os.BundleKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;

public final class x_2 {

    private x_2() {
    }

    /** ViewModel.viewModelScope (ViewModelKt.getViewModelScope). */
    public static CoroutineScope R(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** bundleOf(pairs...) (androidx.core.os.BundleKt). */
    @SafeVarargs
    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Flow.flowWithLifecycle(lifecycle, minActiveState) (androidx.lifecycle.FlowExtKt). */
    public static <T> Flow<T> E(Flow<T> flow, Lifecycle lifecycle, Lifecycle.State minActiveState) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, minActiveState);
    }

    /** RoomDatabase.queryDispatcher (androidx.room.CoroutinesRoomKt.getQueryDispatcher). */
    public static CoroutineDispatcher O(RoomDatabase database) {
        return CoroutinesRoomKt.getQueryDispatcher(database);
    }

    /**
     * Channel(capacity, onBufferOverflow) with Kotlin's default mask: bit 1 set means the default
     * BufferOverflow.SUSPEND; no undelivered-element handler.
     */
    public static <E> Channel<E> a(int capacity, BufferOverflow onBufferOverflow, int mask) {
        BufferOverflow overflow = (mask & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return ChannelKt.Channel(capacity, overflow, null);
    }

    /** The recognised texts in a SpeechRecognizer results bundle (RESULTS_RECOGNITION), or null. */
    public static ArrayList<String> b(Bundle results) {
        return results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    }

    /**
     * The copy text of a note: its title and text, trimmed, separated by a blank line; a blank part
     * is left out.
     */
    public static String z(String title, String text) {
        String t = title == null ? "" : title.trim();
        String body = text == null ? "" : text.trim();
        if (t.isEmpty()) {
            return body;
        }
        if (body.isEmpty()) {
            return t;
        }
        return t + "\n\n" + body;
    }

    /**
     * After delayMs, while owner is at least STARTED, shows "N notes restored" with Undo (the trash
     * screen's counterpart of DragHelperCallback.postResult); Undo runs result.undo in owner's
     * lifecycle scope.
     */
    public static void m0(app.core.SnackbarHelper helper, app.adapter.NotesResult result, androidx.lifecycle.LifecycleOwner owner, long delayMs) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            android.content.Context context = helper.getContext();
            String message = context.getResources().getQuantityString(
                    ru.babushkinanatoly.development.voicenotepad.R.plurals.notes_restored, result.count, result.count);
            helper.showAction(message, context.getString(ru.babushkinanatoly.development.voicenotepad.R.string.af_undo), () -> {
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> ((kotlin.jvm.functions.Function1) result.undo).invoke(continuation));
                return kotlin.Unit.INSTANCE;
            });
        }, delayMs);
    }
}
