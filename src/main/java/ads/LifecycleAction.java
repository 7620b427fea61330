/*
 * A zero-argument action whose kind selects a lifecycle step on the given ComponentCallbacks. Kind
 * 0 launches a consent-state check on the consent helper's scope. Kind 1 shows the theme selection
 * dialog. Any other kind runs the engine action. The target must match the kind: a ConsentHost for
 * 0 and an EngineOwner for others, or the cast throws ClassCastException.
 */
package ads;

import android.content.ComponentCallbacks;

import app.consent.ConsentHelper;
import app.consent.ConsentHost;
import app.consent.ConsentStateChecker;
import app.coroutines.Coroutines;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.settings.ThemeSelectDialogFragment;
import app.speech.EngineOwner;
import app.util.KotlinHelpers;

public final class LifecycleAction extends Lambda implements Function0 {

    public final int kind;
    public final ComponentCallbacks target;

    public LifecycleAction(ComponentCallbacks callbacks, int kind) {
        super(0);
        this.kind = kind;
        target = callbacks;
    }

    public final void dispatch() {
        int kind = this.kind;
        ComponentCallbacks componentCallbacks = target;
        switch (kind) {
            case 0:
                // The provider is cast to ConsentHelper, so a host returning any other provider
                // type fails here.
                ConsentHelper consentHelper = (ConsentHelper) ((ConsentHost) componentCallbacks).getConsentProvider();
                KotlinHelpers.launch(consentHelper.getScope(), null, 0, new ConsentStateChecker(consentHelper), 3);
                return;
            case 1:
                Coroutines.showDialog(componentCallbacks, new ThemeSelectDialogFragment(), true, 4);
                return;
            // Every kind other than 0 and 1 releases the engine (its TTS session is shut down and
            // started again on the next use).
            default:
                new app.settings2.LifecycleAction(14, ((EngineOwner) componentCallbacks).getEngine()).invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
