/*
 * Configures the Snackbar passed as its single argument. It sets the duration from messageRes,
 * sets the message text, and adds an R.string.af_buy action. The action's click handler is a
 * SetupClickListener with action 0, so tapping it clears premium. Returns Unit.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.babushkinanatoly.development.voicenotepad.R;

public final class ShowSnackbarAction extends Lambda implements Function1 {
    public final int messageRes;
    public final String message;
    public final FragmentActivity fragment;

    public ShowSnackbarAction(int messageRes, String message, FragmentActivity fragment) {
        super(1);
        this.messageRes = messageRes;
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Snackbar, or this cast throws.
        Snackbar show = (Snackbar) obj;
        Intrinsics.checkNotNullParameter(show, "$this$show");
        show.setDuration(this.messageRes);
        show.setText(this.message);
        show.setAction(R.string.af_buy, new SetupClickListener(this.fragment, 0));
        return Unit.INSTANCE;
    }
}
