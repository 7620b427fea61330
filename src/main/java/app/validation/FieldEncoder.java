/*
 * Adds the write direction to FieldCodec by encoding a value to an Encoder.
 */
package app.validation;

import kotlinx.serialization.encoding.Encoder;

public interface FieldEncoder extends FieldCodec {
    void encode(Encoder encoder, Object value);
}
