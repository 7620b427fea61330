/*
 * Builds ViewModels from a fixed set of class-to-function pairs. create(Class, CreationExtras)
 * scans the pairs, runs the function of each pair registered for exactly the requested class, and
 * returns the result. create(Class) without extras always throws.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer[] initializers;

    /**
     * Rejects a null array. An empty one is accepted, but then every create call ends in
     * IllegalArgumentException.
     */
    public ViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final ViewModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras mutableCreationExtras) {
        ViewModel value = null;
        // the last initializer registered for the class wins
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            // The class match is exact, so a subclass is never served. Every matching function
            // runs, and if the last match returns something that is not a ViewModel, value is set
            // back to null and the call throws.
            if (Intrinsics.areEqual(viewModelInitializer.clazz, cls)) {
                Object objInvoke = viewModelInitializer.initializer.invoke(mutableCreationExtras);
                value = (ViewModel) (objInvoke instanceof ViewModel ? objInvoke : null);
            }
        }
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }
}
