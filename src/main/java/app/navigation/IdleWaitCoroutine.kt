package app.navigation

import kotlinx.coroutines.flow.first

/**
 * Свободная suspend-функция ожидания: ждёт первого ненулевого значения ([first]) в
 * потоке состояния холдера, полученного через [NavFragment.getState].
 */
suspend fun IdleWaitCoroutine(fragment: NavFragment) {
    val mode = NavFragment.DEFAULT_MODE
    // getState() must return a NavStateHolder, otherwise the cast throws ClassCastException.
    (fragment.getState() as NavStateHolder).stateFlow.first { it != null }
}
