/*
 * Reads and writes the backup JSON through hand-written kotlinx.serialization serializers: a
 * backup holds the dictionary string and a list of notes, and each note holds a title and a text.
 * The backup serializer reuses the note serializer through a ListSerializer for its notes element.
 * Both decoders read elements in whatever order the input gives them, throw on an unknown index,
 * and throw when a field never appears.
 */
package app.dictionary

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One note of a backup: its title and text. */
class DelayedStep(val title: String, val text: String) {
    companion object {
        fun serializer(): KSerializer<DelayedStep> = DelayedStepSerializer
    }
}

/**
 * The backup file (JSON): the replacement dictionary, itself DictFormatV1 JSON kept as a string,
 * and the notes outside the trash.
 */
class NotesUploader(val dictionary: String, val notes: List<DelayedStep>) {
    companion object {
        fun serializer(): KSerializer<NotesUploader> = NotesUploaderSerializer
    }
}

private object DelayedStepSerializer : KSerializer<DelayedStep> {
    /**
     * The element order declared here fixes the indices 0 and 1 that serialize and deserialize
     * use; reordering it changes which field each index means.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tech.dravalia.voicenotes.backup.Note") {
        element("title", String.serializer().descriptor)
        element("text", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: DelayedStep) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        encodeStringElement(descriptor, 1, value.text)
    }

    override fun deserialize(decoder: Decoder): DelayedStep = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var text: String? = null
        while (true) {
            // Indices arrive in input order, so text may be read before title; the loop ends only
            // when the decoder reports DECODE_DONE.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> title = decodeStringElement(descriptor, 0)
                1 -> text = decodeStringElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A missing field throws instead of defaulting to empty text, so one incomplete note fails
        // the decode of the whole backup.
        DelayedStep(title ?: throw SerializationException("Field 'title' is missing"), text ?: throw SerializationException("Field 'text' is missing"))
    }
}

private object NotesUploaderSerializer : KSerializer<NotesUploader> {
    /**
     * Built once and shared by the descriptor, serialize and deserialize, so the notes element is
     * described and coded the same way in each.
     */
    private val notesSerializer = ListSerializer(DelayedStepSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tech.dravalia.voicenotes.backup.Backup") {
        element("dictionary", String.serializer().descriptor)
        element("notes", notesSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: NotesUploader) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.dictionary)
        encodeSerializableElement(descriptor, 1, notesSerializer, value.notes)
    }

    override fun deserialize(decoder: Decoder): NotesUploader = decoder.decodeStructure(descriptor) {
        var dictionary: String? = null
        var notes: List<DelayedStep>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> dictionary = decodeStringElement(descriptor, 0)
                // Each list item goes through DelayedStepSerializer, so a bad note surfaces here
                // as a SerializationException.
                1 -> notes = decodeSerializableElement(descriptor, 1, notesSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Both fields are required; a backup without notes or without a dictionary is rejected
        // rather than read as empty.
        NotesUploader(dictionary ?: throw SerializationException("Field 'dictionary' is missing"), notes ?: throw SerializationException("Field 'notes' is missing"))
    }
}
