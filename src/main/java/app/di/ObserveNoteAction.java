package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.settings3.SettingsFragment;
import app.trash.TrashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.dravalia.voicenotes.MainActivity;

/**
 * Body of the transaction that opens a screen from the notes drawer over the notes list, with back
 * stack: kind 0 the trash, kind 1 (and any other kind) the settings.
 */
public final class ObserveNoteAction extends Lambda<Unit> implements Function1<FragmentTransaction, Unit> {
    public final MainActivity activity;
    public final int kind;

    public ObserveNoteAction(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$commit");
        Fragment screen;
        switch (this.kind) {
            case 0:
                screen = new TrashFragment();
                break;
            case 2:
                // The replacement dictionary (settings, custom dictionary row).
                screen = new app.dict.RecDictFragment();
                break;
            default:
                screen = new SettingsFragment();
                break;
        }
        transaction.replace(this.activity.getFragmentContainer().getId(), screen, (String) null);
        transaction.setReorderingAllowed(true);
        transaction.addToBackStack((String) null);
        return Unit.INSTANCE;
    }
}
