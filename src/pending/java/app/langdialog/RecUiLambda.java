package app.langdialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.dispatch.ClickDispatcher;
import app.ui.dispatch.TransitionHandle;
import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Kind 0 binds a recognition-mode list item; any other kind fills the not-responding dialog.
 * payload must be a LangChangeListener for kind 0 and a LangRepository otherwise, or the cast
 * throws.
 */
public final class RecUiLambda extends w7.f_2 implements v7.k_2 {
    public final int kind;
    public final Object payload;

    public RecUiLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object n(Object obj) {
        l7.t unit = l7.t.a;
        int i = this.kind;
        Object payload = this.payload;

        switch (i) {
            case 0:
                j7.a_2 holder = (j7.a_2) obj;
                n5.c_2.r(holder, "$this$adapterDelegate");

                View experimentalView = holder.t(R.id.itemRecModeExperimental);
                CompoundButton checkBox = (CompoundButton) holder.t(R.id.itemRecModeCheck);
                TextView textView = (TextView) holder.t(R.id.itemRecModeName);
                LangChangeListener localeChangedListener = (LangChangeListener) payload;

                holder.a.setOnClickListener(new ClickDispatcher(localeChangedListener, 5, holder));
                // The binder gets the experimental marker, check box and name views looked up
                // above, plus the holder.
                holder.s(new RecModeItemBinder(experimentalView, holder, checkBox, textView, 1));
                break;
            default:
                TransitionHandle transitionHandle = (TransitionHandle) obj;
                n5.c_2.r(transitionHandle, "$this$show");
                transitionHandle.setMessage(R.string.af_rec_not_responding);
                LangRepository repo = (LangRepository) payload;
                // Only a message and a positive install button are set, and that button's handler
                // receives the repository.
                transitionHandle.setPositiveButton(R.string.af_install, new com.google.android.material.datepicker.l_2(5, repo));
                break;
        }
        return unit;
    }
}
