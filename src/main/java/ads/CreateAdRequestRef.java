/*
 * A function reference bound to one AdManager that forwards a continuation to its createAdRequest.
 * AdLoadAction hands it to FullscreenAdManager.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateAdRequestRef extends FunctionReferenceImpl implements Function1 {

    public CreateAdRequestRef(Object obj) {
        super(1, obj, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        // The bound receiver is the AdManager given to the constructor; the cast fails with
        // ClassCastException for any other object.
        AdManager manager = (AdManager) receiver;
        return manager.createAdRequest(completion);
    }
}
