package app.note

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.core.SnackbarHelper
import app.di.AppComponent
import app.dictionary.ActionCallback
import app.dictionary.ActionHost
import app.dictionary.AdHelper
import app.langdialog.LangHost
import app.notes.NotesRepository
import app.notes.Settings
import app.perms.PermsProvider
import app.recmode.RecModeProvider
import app.settings.SettingsProvider
import app.speech.SpeechEngine

class NoteComponentWrapper(
    private val noteFragment: NoteFragment, id: Long?
) {

    /**
     * Every service property below forwards to this delegate: the view model, which forwards to
     * the app component.
     */
    val delegate: AppComponent get() = viewModel

    /**
     * Scoped to the fragment, so the same NoteViewModel survives configuration changes and later
     * wrappers receive the existing instance.
     */
    @JvmField
    val viewModel: NoteViewModel = ViewModelProvider(
        noteFragment,
        viewModelFactory {
            // Runs only when the fragment has no NoteViewModel yet, so id takes effect on first
            // creation alone.
            initializer { NoteViewModel(id, this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!, createSavedStateHandle()) }
        }
    ).get(NoteViewModel::class.java)

    /**
     * Getters read the delegate on every access; nothing is cached in this wrapper.
     */
    // The note screen's messages (saved, discarded, undo) outlive the fragment: the activity
    // shows them.
    val recognizer: SnackbarHelper get() = noteFragment.requireActivity() as SnackbarHelper
    val speechSettings: RecModeProvider get() = delegate.recModeProvider
    val noteStore: NotesRepository get() = delegate.noteStore
    val audioSource: ActionHost get() = delegate.licenseChecker
    val player: Settings get() = delegate.backupManager
    val recorder: AdHelper get() = delegate.subscriptionStore
    val fileSystem: SpeechEngine get() = delegate.engine as SpeechEngine
    val languageProvider: ActionCallback get() = delegate.resourceProvider
    val localeRepository: LangHost get() = delegate.langHost
    val settingsStore: SettingsProvider get() = delegate.settingsProvider
    val scheduler: PermsProvider get() = delegate.permsProvider
}
