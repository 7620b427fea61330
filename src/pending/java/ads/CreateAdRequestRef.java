package ads;

import o7.Continuation;
import app.functions.OneArgFunction;
import app.reflect.FunctionReference;

/**
 * A reference to createAdRequest bound to the given manager. invoke forwards the continuation, and
 * the result may be a suspension marker.
 */
public final class CreateAdRequestRef extends FunctionReference implements OneArgFunction {

    public CreateAdRequestRef(Object obj) {
        super(1, obj, AdManager.class, "createAdRequest", "createAdRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        AdManager manager = (AdManager) boundReceiver;
        return manager.createAdRequest(completion);
    }
}
