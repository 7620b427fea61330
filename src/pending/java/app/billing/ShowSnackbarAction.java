package app.billing;

import androidx.fragment.app.d0_2;

import com.google.android.material.snackbar.SnackbarContentLayout;

import app.checks.NullChecks;
import app.functions.OneArgFunction;
import app.reflect.LambdaBase;
import app.result.Done;
import app.ui.dispatch.TransitionHandle;
import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Fills in a shown snackbar with the message text and a buy action, which runs SetupClickListener
 * action 0.
 */
public final class ShowSnackbarAction extends LambdaBase implements OneArgFunction {
    public final int messageRes;
    public final String message;
    public final d0_2 fragment;

    public ShowSnackbarAction(int messageRes, String message, d0_2 fragment) {
        super(1);
        this.messageRes = messageRes;
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionHandle show = (TransitionHandle) obj;
        NullChecks.requireParam(show, "$this$show");
        show.duration = this.messageRes;
        ((SnackbarContentLayout) show.contentView.getChildAt(0)).getMessageView().setText(this.message);
        show.setAction(R.string.af_buy, new SetupClickListener(this.fragment, 0));
        return Done.INSTANCE;
    }
}
