package app.navigation

import o6.FlowUtils

/**
 * Свободная suspend-функция ожидания: делегирует в [FlowUtils.awaitIdle]
 * поток состояния холдера, полученного через [NavFragment.getState].
 */
suspend fun IdleWaitCoroutine(fragment: NavFragment) {
    val mode = NavFragment.DEFAULT_MODE
    // getState() must return a NavStateHolder, otherwise the cast throws ClassCastException.
    FlowUtils.awaitIdle((fragment.getState() as NavStateHolder).stateFlow)
}
