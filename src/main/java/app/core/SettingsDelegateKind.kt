/*
 * Packs many small one-argument functions into one Function1 class, where the integer kind chooses
 * inside invoke which conversion, lookup, message or row-binding step runs. Kinds 6, 9 and 10, and
 * any kind invoke does not list, go to error, which sets a string resource on a MessageBuilder.
 * Kinds 20 to 26 go to bindView, which finds a settings row's views, attaches listeners and hands
 * a binder to the holder. The companion keeps shared instances, so callers pass a ready function
 * instead of building one.
 */
package app.core

import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as BindingScope
import app.dict.CondItem
import app.langdialog.ItemBinder
import app.langdialog.LanguageEntry
import app.langdialog.RecMode
import app.message.MessageBuilder
import app.settings.ActionClickListener
import app.settings.FontExampleListener
import app.settings.ThemeChoice as SettingsAction
import app.settings.SettingsEntry
import app.settings.SliderItemBinder
import app.settings.SliderListener
import app.settings.TextBinder
import app.ui.DispatchLambda
import com.google.android.material.slider.Slider
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import java.util.Locale
import kotlin.jvm.internal.Lambda
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * kind is fixed at construction and read on every call; Lambda(1) declares arity one, matching
 * invoke's single parameter.
 */
class SettingsDelegateKind(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun ordinalOf(e: Enum<*>): Int = e.ordinal

    fun keyOf(entry: SettingsEntry): Any? = entry.key

    /**
     * Kinds 6, 9 and 10 each have their own string; any other kind, such as 29, falls back to the
     * TTS error text.
     */
    fun error(builder: MessageBuilder) {
        val resId = when (kind) {
            6 -> R.string.af_google_play_error
            9 -> R.string.af_no_matches
            10 -> R.string.af_network_error
            else -> R.string.af_tts_error
        }
        builder.text(resId)
    }

    /**
     * Each branch looks up views by id in the row layout, so the kind must match the layout the
     * delegate inflated.
     */
    fun bindView(holder: AdapterDelegateViewHolder<*>) {
        when (kind) {
            20 -> {
                // Kinds 20 and 23 treat the whole row as a TextView and differ only in the mode
                // number passed to TextBinder: 0 here, 1 for kind 23.
                val view = holder.itemView as TextView
                holder.bindRaw(TextBinder(view, holder, 0))
            }
            // Kind 21 attaches nothing, so the row stays as inflated.
            21 -> Unit
            22 -> {
                val title = holder.findViewById<TextView>(R.id.itemSettingsFontTitle)
                val minLetter = holder.findViewById<TextView>(R.id.itemSettingsFontMinLetter)
                val maxLetter = holder.findViewById<TextView>(R.id.itemSettingsFontMaxLetter)
                val example = holder.findViewById<TextView>(R.id.itemSettingsFontExample)
                val icon = holder.findViewById<ImageView>(R.id.itemSettingsFontIcon)
                val slider = holder.findViewById<Slider>(R.id.itemSettingsFontSlider)
                slider.addOnSliderTouchListener(SliderListener(holder, 0))
                // FontExampleListener receives only the example TextView, while SliderItemBinder
                // gets all six views; the touch listener takes mode 0 here and mode 1 for kind 24.
                slider.addOnChangeListener(FontExampleListener(example))
                holder.bindRaw(SliderItemBinder(title, holder, icon, minLetter, maxLetter, example, slider))
            }
            23 -> {
                val view = holder.itemView as TextView
                holder.bindRaw(TextBinder(view, holder, 1))
            }
            24 -> {
                val title = holder.findViewById<TextView>(R.id.itemSettingsSliderTitle)
                val icon = holder.findViewById<ImageView>(R.id.itemSettingsSliderIcon)
                val slider = holder.findViewById<Slider>(R.id.itemSettingsSlider)
                slider.addOnSliderTouchListener(SliderListener(holder, 1))
                holder.bindRaw(ItemBinder(holder, title, icon, slider, 2))
            }
            25 -> {
                // Kind 25 needs the row to be a CompoundButton; clicks go to ActionClickListener
                // with mode 2, while DispatchLambda with mode 8 does the binding.
                val view = holder.itemView as CompoundButton
                view.setOnClickListener(ActionClickListener(holder, 2))
                holder.bindRaw(DispatchLambda(view, 8, holder))
            }
            else -> {
                // Kind 26 lands here: a text row with title, description and icon, where the whole
                // row is clickable through ActionClickListener with mode 3.
                val title = holder.findViewById<TextView>(R.id.itemSettingsTextTitle)
                val desc = holder.findViewById<TextView>(R.id.itemSettingsTextDesc)
                val icon = holder.findViewById<ImageView>(R.id.itemSettingsTextIcon)
                holder.itemView.setOnClickListener(ActionClickListener(holder, 3))
                holder.bindRaw(ItemBinder(holder, title, desc, icon, 3))
            }
        }
    }

    /**
     * p1 is cast to the type the kind expects, so a wrong argument type throws ClassCastException;
     * kinds that only act, such as error, bindView and 19, return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The Number casts accept any boxed numeric type: a Double 3.7 becomes 3 for kinds 0
            // and 1, and 3L for kinds 2 and 3.
            0, 1 -> (p1 as Number).toInt()
            2, 3 -> (p1 as Number).toLong()
            // For example, "en-US" gives the English, United States locale, and "" gives null;
            // with kind 5 mapping null back to "", the pair round-trips a nullable Locale through
            // a String.
            4 -> {
                // An empty tag means no locale
                val tag = (p1 as String).takeIf { it.isNotEmpty() }
                if (tag != null) Locale.forLanguageTag(tag) else null
            }
            5 -> (p1 as Locale?)?.toLanguageTag() ?: ""
            6, 9, 10 -> error(p1 as MessageBuilder)
            // The index must be within RecMode.values(), otherwise the lookup throws.
            7 -> RecMode.values()[(p1 as Number).toInt()]
            // Kinds 8 and 18 behave the same; the ordinal counts from 0 in declaration order.
            8, 18 -> ordinalOf(p1 as Enum<*>)
            11 -> (p1 as LanguageEntry).key
            12, 27 -> keyOf(p1 as SettingsEntry)
            // The start offset of the match: matching "b" in "abc" gives the range 1..1, so the
            // result is 1.
            13 -> (p1 as MatchResult).range.first
            14 -> (p1 as CondItem).cond
            // Returns true for any holder; the cast only checks the type, and an argument of any
            // other type throws.
            15, 16 -> {
                p1 as BindingScope<*>
                true
            }
            // Does the same index lookup as kind 7, but over SettingsAction.values(): index 0
            // gives the first declared constant, and an index out of range throws.
            17 -> SettingsAction.values()[(p1 as Number).toInt()]
            // Runs perform and returns Unit, whatever perform itself returns.
            19 -> {
                (p1 as SettingsAction).perform()
                Unit
            }
            20, 21, 22, 23, 24, 25, 26 -> bindView(p1 as AdapterDelegateViewHolder<*>)
            // A null argument throws NullPointerException through !!; any other value is turned
            // into its toString text.
            28 -> p1!!.toString()
            else -> error(p1 as MessageBuilder)
        }

    /**
     * Each name matches the invoke branch its number selects. A _SECOND instance is a separate
     * object that behaves like its pair, except TEXT_VIEW_DELEGATE_SECOND, whose TextBinder gets
     * mode 1 instead of 0.
     */
    companion object {
        @JvmField val NUMBER_TO_INT = SettingsDelegateKind(0)
        @JvmField val NUMBER_TO_INT_SECOND = SettingsDelegateKind(1)
        @JvmField val NUMBER_TO_LONG = SettingsDelegateKind(2)
        @JvmField val NUMBER_TO_LONG_SECOND = SettingsDelegateKind(3)
        @JvmField val TAG_TO_LOCALE = SettingsDelegateKind(4)
        @JvmField val LOCALE_TO_TAG = SettingsDelegateKind(5)
        @JvmField val SHOW_GOOGLE_PLAY_ERROR = SettingsDelegateKind(6)
        @JvmField val INDEX_TO_LANGUAGE_SELECTION = SettingsDelegateKind(7)
        @JvmField val ENUM_TO_ORDINAL = SettingsDelegateKind(8)
        @JvmField val SHOW_NO_MATCHES = SettingsDelegateKind(9)
        @JvmField val SHOW_NETWORK_ERROR = SettingsDelegateKind(10)
        @JvmField val LANGUAGE_ENTRY_KEY = SettingsDelegateKind(11)
        @JvmField val SETTINGS_ENTRY_KEY = SettingsDelegateKind(12)
        @JvmField val MATCH_START = SettingsDelegateKind(13)
        @JvmField val COND_ITEM_VALUE = SettingsDelegateKind(14)
        @JvmField val ALWAYS_TRUE = SettingsDelegateKind(15)
        @JvmField val ALWAYS_TRUE_SECOND = SettingsDelegateKind(16)
        @JvmField val INDEX_TO_SETTINGS_ACTION = SettingsDelegateKind(17)
        @JvmField val ENUM_TO_ORDINAL_SECOND = SettingsDelegateKind(18)
        @JvmField val PERFORM_SETTINGS_ACTION = SettingsDelegateKind(19)
        @JvmField val TEXT_VIEW_DELEGATE = SettingsDelegateKind(20)
        @JvmField val EMPTY_DELEGATE = SettingsDelegateKind(21)
        @JvmField val FONT_DELEGATE = SettingsDelegateKind(22)
        @JvmField val TEXT_VIEW_DELEGATE_SECOND = SettingsDelegateKind(23)
        @JvmField val SLIDER_DELEGATE = SettingsDelegateKind(24)
        @JvmField val TOGGLE_DELEGATE = SettingsDelegateKind(25)
        @JvmField val TEXT_ACTION_DELEGATE = SettingsDelegateKind(26)
        @JvmField val SETTINGS_ENTRY_KEY_SECOND = SettingsDelegateKind(27)
        /**
         * invoke has no branch for 29, so it reaches the else branch and error's fallback TTS
         * string.
         */
        @JvmField val SHOW_TTS_ERROR = SettingsDelegateKind(29)
    }
}

/** The row binders are Java lambdas over raw Function1; bind takes them as (List<Any>) -> Unit. */
@Suppress("UNCHECKED_CAST")
private fun AdapterDelegateViewHolder<*>.bindRaw(binder: Function1<*, *>) = bind(binder as (List<Any>) -> Unit)
