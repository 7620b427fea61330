package app.viewmodel;

/**
 * Pairs a class with the function ViewModelFactory.c runs to build it.
 */
public final class ViewModelInitializer {
    public final Class clazz;

    public final v7.k_2 initializer;

    public ViewModelInitializer(Class cls, v7.k_2 initializer) {
        this.clazz = cls;
        this.initializer = initializer;
    }
}
