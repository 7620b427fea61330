// Stands for kotlinx.serialization.descriptors.buildSerialDescriptor.
package flows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Static holder with no instances.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** kotlinx.serialization.descriptors.buildSerialDescriptor */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        // Passes the arguments on unchanged, and the builder lambda adds the elements.
        // buildSerialDescriptor rejects a blank serial name and the CLASS kind, which need
        // buildClassSerialDescriptor.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
