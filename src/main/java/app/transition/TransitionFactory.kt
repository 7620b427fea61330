package app.transition

import android.content.Context
import com.google.android.material.transition.MaterialFadeThrough

/**
 * Builds the opened screen's transition: a fade-through, the same when it enters and when it
 * returns, lasting the platform's medium animation time.
 */
class TransitionFactory(private val context: Context) {
    fun create(): TransitionSpec {
        val spec = TransitionSpec()
        spec.addTransition(MaterialFadeThrough())
        spec.duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        return spec
    }
}
