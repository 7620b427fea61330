package ads

/** A fullscreen ad that could not be loaded; the message is the SDK's load error message. */
class AdFailure(message: String?) : Exception(message)
