package lambdas;

import app.notes.db.NoteDaoImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

/**
 * Shared no-argument lambda; {@code kind} selects which body runs. Kind 17 creates the notes
 * database's DAO (NotesDb_Impl's lazy noteDao).
 */
public final class IndexedLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public IndexedLambda(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
            default:
                return new NoteDaoImpl((NotesDb_Impl) this.receiver);
        }
    }
}
