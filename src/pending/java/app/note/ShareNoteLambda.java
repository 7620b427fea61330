package app.note;

import android.content.Context;

/**
 * Coroutine body that receives the text to share as its parameter. It passes the text on with the
 * label "note".
 */
public final class ShareNoteLambda extends q7.h_2 implements v7.o_2 {

    public Object shareText;
    public final NoteFragment fragment;

    public ShareNoteLambda(o7.d_2 completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ShareNoteLambda create = (ShareNoteLambda) s((String) obj, (o7.d_2) obj2);
        l7.t unit = l7.t.a;
        create.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 completion) {
        ShareNoteLambda shareNoteLambda = new ShareNoteLambda(completion, fragment);
        shareNoteLambda.shareText = obj;
        return shareNoteLambda;
    }

    @Override
    public final Object w(Object result) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(result);
        String shareText = (String) this.shareText;
        Context context = fragment.D();
        // If D() returns null, the text is dropped without any feedback.
        if (context != null) {
            h4.a_2.N(context, shareText, "note", 12);
            int unused = l7.i_2.x;
        }
        return l7.t.a;
    }
}
