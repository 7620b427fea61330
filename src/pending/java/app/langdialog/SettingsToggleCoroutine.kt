/*
 * Applies a toggle. Turning it on waits one second and applies the stored active option, while
 * turning it off applies false at once. Then the value is written and the follow-up runs.
 */
package app.langdialog

import android.content.ComponentCallbacks
import kotlinx.coroutines.delay

internal suspend fun settingsToggleCoroutine(
    checked: Boolean,
    app: ComponentCallbacks,
    settingsHolder: LangRepository,
    writeAndNotify: (Boolean) -> Unit,
    afterToggle: (Boolean) -> Unit
) {
    if (checked) delay(1000)
    val currentValue = if (checked) (settingsHolder as LangViewModel).activeOption.value else false
    app.applyActiveOption(currentValue)
    writeAndNotify(checked)
    afterToggle(checked)
}
