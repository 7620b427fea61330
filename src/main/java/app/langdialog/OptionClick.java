package app.langdialog;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.core.FlowDelegates;
import app.di.ObserveNoteAction;
import app.settings3.SettingsFragment;
import app.util.UiActionsKt;

import kotlin.Unit;
import tech.dravalia.voicenotes.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Clicks of the settings screen's voice input and recognition mode rows; kind picks the row:
 * 0 offline recognition (system voice input settings), 1 extra options, 2 disable phone sounds,
 * 3 keep screen on, 4 recognition language, 7 recognition mode, 8 mute media, 9 open the custom
 * dictionary, 10 use the custom dictionary, 11 show recognition variants. Switch rows flip their
 * stored setting.
 */
public final class OptionClick extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;
    public final int kind;

    public OptionClick(ComponentCallbacks fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SettingsFragment host = (SettingsFragment) this.fragment;
        LangViewModel settings = (LangViewModel) host.getLangHost();
        switch (this.kind) {
            case 0:
                host.startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                break;
            case 1: {
                Context context = host.requireContext();
                String[] options = {context.getString(R.string.af_rec_insert_spaces), context.getString(R.string.af_rec_capitalize_letters)};
                boolean[] checked = {(Boolean) settings.insertSpaces.getValue(), (Boolean) settings.capitalize.getValue()};
                new MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.af_extra_options)
                        .setMultiChoiceItems(options, checked, (dialog, which, isChecked) ->
                                (which == 0 ? settings.insertSpaces : settings.capitalize).setValue(isChecked))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            }
            case 2:
                FlowDelegates.toggle(settings.disableSounds);
                break;
            case 3:
                FlowDelegates.toggle(settings.keepScreenOn);
                break;
            case 4: {
                // The favourites have their own row here, so the dialog shows no edit-favourites button.
                SelectRecLangDialog langDialog = new SelectRecLangDialog();
                langDialog.setShowEditFavoritesButton(false);
                UiActionsKt.showDialog(host, langDialog, true);
                break;
            }
            case 7:
                UiActionsKt.showDialog(host, new SelectRecOptionDialog(), true);
                break;
            case 8:
                FlowDelegates.toggle(settings.muteMedia);
                break;
            case 9: {
                // The dictionary screen opens over the settings screen, like the drawer's screens; back returns.
                MainActivity activity = (MainActivity) host.requireActivity();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                new ObserveNoteAction(activity, 2).invoke(transaction);
                transaction.commit();
                break;
            }
            case 10:
                FlowDelegates.toggle(settings.useDictionary);
                break;
            default:
                FlowDelegates.toggle(settings.showRecVars);
                break;
        }
        return Unit.INSTANCE;
    }
}
