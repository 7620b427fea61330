/*
 * Pairs a class with the function that builds its instance from creation extras; ViewModelFactory
 * matches on clazz exactly.
 */
package app.viewmodel;

public final class ViewModelInitializer {
    public final Class clazz;

    public final kotlin.jvm.functions.Function1 initializer;

    public ViewModelInitializer(Class cls, kotlin.jvm.functions.Function1 initializer) {
        this.clazz = cls;
        this.initializer = initializer;
    }
}
