/*
 * Turns taps on note-screen views into editor actions chosen by classId. With 0 or 1 it opens the
 * overlay, and with 2 it toggles text-to-speech. With 3 it shows the cannot-edit-in-trash
 * snackbar, and any other value emits moveEvent on the editor view model. Each branch reaches
 * NoteFragment through NoteEditor.host.host.
 */
package app.note;

import android.util.TypedValue;
import android.view.View;

import app.core.ContextUtils;
import app.speech.SpeechEngine;
import app.speech.SpeechViewModel;
import app.speech.TtsState;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import androidx.lifecycle.Lifecycle;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoteClickListener implements View.OnClickListener {
    public final int classId;
    public final NoteEditor fragment;

    public NoteClickListener(NoteEditor noteEditor, int i) {
        this.classId = i;
        this.fragment = noteEditor;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (classId) {
            case 0:
                fragment.showOverlay();
                break;
            case 1:
                fragment.showOverlay();
                break;
            case 2: {
                FragmentHolder holder = fragment.host;
                KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
                SpeechViewModel speech = (SpeechViewModel) holder.host.uiStateLazy.getValue();
                NoteFragment speechHost = (NoteFragment) speech.host;
                // A running speech is stopped first. A new request is emitted only when nothing is
                // speaking and speakingState is Enabled; otherwise the tap does nothing.
                if ((Boolean) ((SpeechEngine) speechHost.getEngine()).isSpeaking.getValue()) {
                    ((SpeechEngine) speechHost.getEngine()).stopSpeaking();
                } else if (speech.speakingState.getValue() == TtsState.Enabled) {
                    speech.requests.tryEmit(Unit.INSTANCE);
                }
                TypedValue sharedTypedValue = ContextUtils.sharedTypedValue;
                break;
            }
            case 3: {
                NoteFragment requestHandle = fragment.host.host;
                // TrashDialogInitializer with classId 0 fills in the snackbar text and the restore
                // action for this fragment.
                Snackbar alert = requestHandle.getNoteSession().makeSnackbar(0, true, true, new TrashDialogInitializer(0, requestHandle));
                Lifecycle lifecycle = requestHandle.getViewLifecycleOwner().getLifecycle();
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                // Only a weak reference is captured, so the lifecycle callback does not keep the
                // snackbar reachable on its own.
                WeakReference<Snackbar> reference = new WeakReference<>(alert);
                // It goes when the note's view does.
                app.lifecycle.FlowObserver.onDestroy(lifecycle, () -> {
                    Snackbar shown = reference.get();
                    // The reference is null once the snackbar has been collected; then there is
                    // nothing to dismiss.
                    if (shown != null) {
                        shown.dismiss();
                    }
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            default: {
                FragmentHolder holder2 = fragment.host;
                KProperty[] delegatedProperties2 = NoteFragment.delegatedProperties;
                NoteFragment noteFragment = holder2.host;
                // tryEmit on moveEvent never suspends; with no collector, the event is dropped.
                noteFragment.getEditorViewModel().moveEvent.tryEmit(Unit.INSTANCE);
                break;
            }
        }
    }
}
