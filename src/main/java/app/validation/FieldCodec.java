/*
 * Decodes a value from a kotlinx.serialization Decoder and exposes the SerialDescriptor for it.
 */
package app.validation;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

public interface FieldCodec {
    Object decode(Decoder decoder);

    SerialDescriptor getDescriptor();
}
