package app.validation;

import descriptors.TypeDescriptor;

import encoding.ValueDecoder;

/**
 * Decodes one value; getDescriptor describes what decode reads.
 */
public interface FieldCodec {
    Object decode(ValueDecoder decoder);

    TypeDescriptor getDescriptor();
}
