// Stands for kotlinx.coroutines.flow.stateIn and kotlinx.serialization's PrimitiveSerialDescriptor (string kind).
package app.extensions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Static wrappers that let Java code call the Kotlin top-level and extension functions named in
 * the comments below.
 */
public final class FlowUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private FlowUtils() {
    }

    /** kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING) */
    public static PrimitiveSerialDescriptor primitiveDescriptor(String serialName) {
        // The cast narrows the declared SerialDescriptor return to the concrete class callers
        // expect; it throws ClassCastException if the library returns another type.
        return (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }

    /** kotlinx.coroutines.flow.stateIn(scope, started, initialValue) */
    public static <T> StateFlow<T> stateIn(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        // The StateFlow holds initialValue until sharing starts under started in scope, then
        // follows the flow's values.
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
