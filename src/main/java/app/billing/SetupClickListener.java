/*
 * A click handler whose effect is fixed by setupAction when it is built. The activity it holds
 * must be a MainActivity, because both branches cast to it.
 */
package app.billing;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.speech.SpeechEngine;
import tech.dravalia.voicenotes.MainActivity;

/**
 * Action 0 clears premium through the billing controller; any other value sets up (starts) the
 * TTS engine.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final int setupAction;
    public final FragmentActivity setupFragment;

    public SetupClickListener(FragmentActivity setupFragment, int setupAction) {
        this.setupAction = setupAction;
        this.setupFragment = setupFragment;
    }

    @Override
    public final void onClick(View view) {
        int setupAction = this.setupAction;
        FragmentActivity setupFragment = this.setupFragment;
        switch (setupAction) {
            case 0:
                // Here the activity is also cast to BillingHost, so it must implement that
                // interface as well as being a MainActivity.
                Intrinsics.checkNotNullParameter(setupFragment, "$this_setupDefaultBillingAndPremium");
                ((MainActivity) (BillingHost) setupFragment).getPremiumController().clearPremium();
                return;
            default:
                Intrinsics.checkNotNullParameter(setupFragment, "$this_setupDefaultTts");
                ((SpeechEngine) ((MainActivity) setupFragment).getEngine()).startEngineIfNeeded();
                return;
        }
    }
}
