package app.core

/**
 * The initializer lazyValue(name) hands to lazy: the value has no producer of its own, so the
 * first read fails naming the value (lazyValue has no callers in the app; this is the only
 * behaviour its name and signature carry).
 */
class NamedInitializer(private val name: String) : () -> Any? {
    override fun invoke(): Any? = throw UninitializedPropertyAccessException("lazy value $name is not initialized")
}
