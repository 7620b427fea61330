package savedstate

import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import tech.dravalia.common.state.`SavedStatePropDelegate$2`
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the owner's saved state under key. The registry saves its current value;
 * the observer restores it once, when the owner is created with a restored registry.
 */
class SavedStatePropDelegate<T>(owner: SavedStateRegistryOwner, @JvmField val key: String, initial: T) :
    ReadWriteProperty<Any?, T> {
    @JvmField
    val registry: SavedStateRegistry = owner.savedStateRegistry

    @JvmField
    var restored = false

    @JvmField
    var value: Any? = initial

    init {
        registry.registerSavedStateProvider(key) { bundleOf(key to value) }
        owner.lifecycle.addObserver(`SavedStatePropDelegate$2`(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
