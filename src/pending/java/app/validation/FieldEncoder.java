package app.validation;

import encoding.ValueEncoder;

/**
 * Adds encoding, so one implementation both reads and writes values.
 */
public interface FieldEncoder extends FieldCodec {
    void encode(ValueEncoder encoder, Object value);
}
