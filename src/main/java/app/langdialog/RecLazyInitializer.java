/*
 * A zero-argument function whose invoke does one of three jobs chosen by kind, each casting the
 * payload to its own type. Kind 0 looks up the AudioManager through LangViewModel's context. Kind
 * 1 builds a state flow from the recognition option for SelectRecModeDialog. Any other kind
 * detaches and destroys a SpeechController's recognizer.
 */
package app.langdialog;

import android.media.AudioManager;
import android.speech.SpeechRecognizer;
import androidx.core.content.ContextCompat;
import app.settings2.MappedFlow;
import app.extensions.FlowUtils;
import app.speech.SpeechController;
import app.ui.ThemeUtils;
import com.google.android.gms.internal.measurement.o0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializers, selected by kind.
 */
public final class RecLazyInitializer extends Lambda implements Function0 {
    /**
     * The payload type depends on kind: LangViewModel for 0, SelectRecModeDialog for 1 and
     * SpeechController otherwise. A mismatch throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    public RecLazyInitializer(int lambdaKind, Object listener) {
        super(0);
        this.kind = lambdaKind;
        this.payload = listener;
    }

    /*
     * Execute the wrapped function and return its result.
     */
    @Override
    public Object invoke() {
        Object object;

        switch (this.kind) {
            case 0: {
                AudioManager audioManager = (AudioManager) ContextCompat.getSystemService(((LangViewModel)this.payload).context, AudioManager.class);
                // A device with fixed volume also yields null, so callers get an AudioManager only
                // when it exists and its volume can be changed.
                if (audioManager != null && !audioManager.isVolumeFixed())
                    object = audioManager;
                else
                    object = null;
                break;
            }
            case 1: {
                SelectRecModeDialog dialog = (SelectRecModeDialog)this.payload;

                int i = SelectRecModeDialog.DEFAULT_INDEX;
                object = FlowUtils.stateIn(
                        new MappedFlow(
                                ((LangViewModel) dialog.getModel()).recOption,
                                6),
                        ThemeUtils.themeOf(dialog),
                        o0_2.e(),
                        null);
                break;
            }
            default: {
                // The SilentRecListener replaces the current listener before destroy, so callbacks
                // delivered during teardown go to it and not to the earlier listener.
                SpeechController recController = (SpeechController)payload;
                ((SpeechRecognizer) recController.recognizer).setRecognitionListener(new SilentRecListener());
                ((SpeechRecognizer) recController.recognizer).destroy();
                // This branch runs only for its effect and returns Unit.
                object = Unit.INSTANCE;
            }
        }
        return object;
    }
}
