package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The owner's lifecycle scope, cancelled when it is destroyed. */
fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
