package app.note;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.alert.DialogParams;
import app.args.ParcelWriter;
import app.delegate.ValueDelegate;
import app.dialog.AlertBuilder;
import app.properties.Property;
import app.reflect.MutablePropertyReference;
import app.reflect.Reflection;
import app.util.Coroutines;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Dialog listing word counts and symbol counts with spaces for the title, the text and the total.
 */
public final class NoteInfoDialog extends androidx.fragment.app.r_2 {
    public static final Property[] properties;
    /**
     * The NoteInfo is held by an argument delegate keyed by properties[0]. It must be set before
     * the dialog is shown, because getNoteInfo reads it back.
     */
    public final ValueDelegate noteInfoDelegate = ParcelWriter.argument(this, null, 3).provideDelegate(this, NoteInfoDialog.properties[0]);

    static {
        // A single property reference is created for the noteInfo delegate. The delegate and
        // getNoteInfo both look it up by index 0.
        Property[] propertyArr = new Property[1];
        MutablePropertyReference reference = new MutablePropertyReference(NoteInfoDialog.class, "noteInfo", "getNoteInfo()Ltech/dravalia/voicenotes/screen/note/NoteInfoDialog$NoteInfo;");
        Reflection.factory.getClass();
        propertyArr[0] = reference;
        properties = propertyArr;
    }

    @Override
    public final Dialog o0(Bundle bundle) {
        // Each symbol line joins the symbol count string with the space count string. The same
        // pattern is used for the title, text and total lines.
        String titleSymbols = H(R.string.in_title, getNoteInfo().symbolsInTitle);
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(titleSymbols);
        titleBuilder.append(H(R.string.spaces, getNoteInfo().spacesInTitle));
        String titleLine = titleBuilder.toString();
        String textSymbols = H(R.string.in_note, getNoteInfo().symbolsInText);
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(textSymbols);
        textBuilder.append(H(R.string.spaces, getNoteInfo().spacesInText));
        String textLine = textBuilder.toString();
        String totalSymbols = H(R.string.total, getNoteInfo().symbolsTotal);
        StringBuilder totalBuilder = new StringBuilder();
        totalBuilder.append(totalSymbols);
        totalBuilder.append(H(R.string.spaces, getNoteInfo().spacesTotal));
        String totalLine = totalBuilder.toString();
        LayoutInflater layoutInflater = this.f0;
        View view = (layoutInflater == null ? e0(null) : layoutInflater).inflate(R.layout.dialog_note_info, null, false);
        // missingId always holds the ID of the lookup that is about to run. If a view is absent,
        // the exception names the first missing one. For example, a layout without
        // noteInfoWordsInTitle reports that ID.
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
                                // The layout's root must be a ScrollView. Any other root throws
                                // ClassCastException here.
                                ScrollView scrollView = (ScrollView) view;
                                wordsInTitle.setText(H(R.string.in_title, Integer.valueOf(getNoteInfo().wordsInTitle)));
                                wordsInNote.setText(H(R.string.in_note, Integer.valueOf(getNoteInfo().wordsInText)));
                                wordsTotal.setText(H(R.string.total, Integer.valueOf(getNoteInfo().wordsTotal)));
                                symbolsInTitle.setText(titleLine);
                                symbolsInNote.setText(textLine);
                                symbolsTotal.setText(totalLine);
                                AlertBuilder builder = new AlertBuilder(h0());
                                builder.setTitle(R.string.info);
                                ((DialogParams) builder.params).view = scrollView;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the value from the delegate on every call. The dialog building above calls this once
     * per figure.
     */
    public final NoteInfo getNoteInfo() {
        Property property = properties[0];
        return (NoteInfo) this.noteInfoDelegate.getValue(this, property);
    }
}
