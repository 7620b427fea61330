/*
 * Chooses the reflection factory once, at class load. It tries the kotlin-reflect implementation
 * by name and falls back to the plain factory, so factory is never null.
 */
package app.reflect;

public abstract class Reflection {

    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // Loading by name avoids a compile-time dependency on kotlin-reflect.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // This is reached when the class is missing, cannot be instantiated or accessed, or is the
        // wrong type.
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    public static KClass createKotlinClass(Class cls) {
        factory.getClass();
        // A new KClass is made on each call; nothing is cached.
        return new KClass(cls);
    }
}
