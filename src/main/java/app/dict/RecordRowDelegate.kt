package app.dict

import app.settings.DictPair
import app.settings3.SettingsFragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * A dictionary row: the settings screen's openable-switch row (a click opens the record, the
 * switch turns it on or off; SettingsFragment.RowInit kind 0), then binder wires the row's icon
 * (MoveLambda: drag handle and move menu).
 */
@Suppress("UNCHECKED_CAST")
fun recordRowDelegate(binder: (AdapterDelegateViewHolder<*>) -> Any?): AdapterDelegate<List<DictPair>> =
    SettingsFragment.delegate(R.layout.item_settings_openable_switch, 7) { holder ->
        SettingsFragment.RowInit(0).invoke(holder)
        binder(holder as AdapterDelegateViewHolder<*>)
    } as AdapterDelegate<List<DictPair>>
