package app.transition

import androidx.transition.TransitionSet

/** The transition of a screen that opens over another: one instance per fragment slot. */
class TransitionSpec : TransitionSet()
