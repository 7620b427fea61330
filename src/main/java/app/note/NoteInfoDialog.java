/*
 * Shows a NoteInfo in a Material alert dialog. The counts are read from a fragment argument
 * delegate and formatted with string resources. They are placed into six TextViews of an inflated
 * layout before the dialog is built with a title and an OK button. The argument must be set
 * through the same delegate before the dialog is shown, as NoteInfoShower does. A layout missing
 * any of the six views makes onCreateDialog throw.
 */
package app.note;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.args.ParcelWriter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.Coroutines;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class NoteInfoDialog extends DialogFragment {
    /**
     * Holds the single property reference passed to the delegate by getNoteInfo and by
     * NoteInfoShower's setValue; index 0 is its only entry.
     */
    public static final KProperty[] properties;
    /**
     * The static block fills properties when the class loads, before any instance exists, so
     * reading properties[0] in this initializer always finds it set.
     */
    public final ReadWriteProperty noteInfoDelegate = (ReadWriteProperty) ParcelWriter.argument(this, null, 3).provideDelegate(this, NoteInfoDialog.properties[0]);

    static {
        KProperty[] propertyArr = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(NoteInfoDialog.class, "noteInfo", "getNoteInfo()Ltech/dravalia/voicenotes/screen/note/NoteInfoDialog$NoteInfo;", 0);
        propertyArr[0] = Reflection.mutableProperty1(reference);
        properties = propertyArr;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Each symbol line is a count string followed directly by a spaces string; with 11 title
        // symbols and 2 title spaces, the line is the in_title text for 11 then the spaces text
        // for 2.
        String titleSymbols = getString(R.string.in_title, getNoteInfo().symbolsInTitle);
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(titleSymbols);
        titleBuilder.append(getString(R.string.spaces, getNoteInfo().spacesInTitle));
        String titleLine = titleBuilder.toString();
        String textSymbols = getString(R.string.in_note, getNoteInfo().symbolsInText);
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(textSymbols);
        textBuilder.append(getString(R.string.spaces, getNoteInfo().spacesInText));
        String textLine = textBuilder.toString();
        String totalSymbols = getString(R.string.total, getNoteInfo().symbolsTotal);
        StringBuilder totalBuilder = new StringBuilder();
        totalBuilder.append(totalSymbols);
        totalBuilder.append(getString(R.string.spaces, getNoteInfo().spacesTotal));
        String totalLine = totalBuilder.toString();
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_note_info, null, false);
        // missingId always holds the id of the view whose lookup failed, so when the chain stops
        // it names the first absent view in this order.
        int missingId = R.id.noteInfoSymbolsInNote;
        TextView symbolsInNote = (TextView) Coroutines.findChildViewById(view, R.id.noteInfoSymbolsInNote);
        if (symbolsInNote != null) {
            missingId = R.id.noteInfoSymbolsInTitle;
            TextView symbolsInTitle = (TextView) Coroutines.findChildViewById(view, R.id.noteInfoSymbolsInTitle);
            if (symbolsInTitle != null) {
                missingId = R.id.noteInfoSymbolsTotal;
                TextView symbolsTotal = (TextView) Coroutines.findChildViewById(view, R.id.noteInfoSymbolsTotal);
                if (symbolsTotal != null) {
                    missingId = R.id.noteInfoWordsInNote;
                    TextView wordsInNote = (TextView) Coroutines.findChildViewById(view, R.id.noteInfoWordsInNote);
                    if (wordsInNote != null) {
                        TextView wordsInTitle = (TextView) Coroutines.findChildViewById(view, R.id.noteInfoWordsInTitle);
                        if (wordsInTitle != null) {
                            TextView wordsTotal = (TextView) Coroutines.findChildViewById(view, R.id.noteInfoWordsTotal);
                            if (wordsTotal != null) {
                                // The cast requires the layout's root to be a ScrollView.
                                ScrollView scrollView = (ScrollView) view;
                                // Word counts are plain formatted strings; only the symbol lines
                                // carry the spaces suffix.
                                wordsInTitle.setText(getString(R.string.in_title, Integer.valueOf(getNoteInfo().wordsInTitle)));
                                wordsInNote.setText(getString(R.string.in_note, Integer.valueOf(getNoteInfo().wordsInText)));
                                wordsTotal.setText(getString(R.string.total, Integer.valueOf(getNoteInfo().wordsTotal)));
                                symbolsInTitle.setText(titleLine);
                                symbolsInNote.setText(textLine);
                                symbolsTotal.setText(totalLine);
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                                builder.setTitle(R.string.info);
                                builder.setView(scrollView);
                                // Even with a null listener, the OK button closes the dialog.
                                builder.setPositiveButton(R.string.ok, null);
                                return builder.create();
                            }
                            missingId = R.id.noteInfoWordsTotal;
                        } else {
                            missingId = R.id.noteInfoWordsInTitle;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the argument through the delegate on each call; onCreateDialog calls this once for
     * each value it formats.
     */
    public final NoteInfo getNoteInfo() {
        KProperty property = properties[0];
        return (NoteInfo) this.noteInfoDelegate.getValue(this, property);
    }
}
