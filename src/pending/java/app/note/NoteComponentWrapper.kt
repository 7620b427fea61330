package app.note

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.clipboard.Clipboard
import app.core.Recognizer
import app.di.NoteComponent
import app.dictionary.ActionCallback
import app.dictionary.ActionHost
import app.dictionary.AdHelper
import app.langdialog.LangRepository
import app.notes.NotePlayer
import app.notes.NoteStore
import app.preferences.Preferences
import app.scheduling.Scheduler
import app.settings.SettingsStore
import app.speech.FileSystem
import app.speechsettings.SpeechSettings
import app.transcription.Transcriber

class NoteComponentWrapper(
    noteFragment: NoteFragment, id: Long?
) : NoteComponent {

    /**
     * Every NoteComponent property below forwards to this delegate.
     */
    val delegate: NoteComponent = NoteComponent(noteFragment)

    /**
     * Scoped to the fragment, so the same NoteViewModel survives configuration changes and later
     * wrappers receive the existing instance.
     */
    val viewModel: NoteViewModel = ViewModelProvider(
        noteFragment,
        viewModelFactory {
            // Runs only when the fragment has no NoteViewModel yet, so id takes effect on first
            // creation alone.
            initializer { NoteViewModel(id) }
        }
    ).get(NoteViewModel::class.java)

    /**
     * Getters read the delegate on every access; nothing is cached in this wrapper.
     */
    override val recognizer: Recognizer get() = delegate.recognizer
    override val speechSettings: SpeechSettings get() = delegate.speechSettings
    override val noteStore: NoteStore get() = delegate.noteStore
    override val audioSource: ActionHost get() = delegate.audioSource
    override val player: NotePlayer get() = delegate.player
    override val recorder: AdHelper get() = delegate.recorder
    override val fileSystem: FileSystem get() = delegate.fileSystem
    override val transcriber: Transcriber get() = delegate.transcriber
    override val languageProvider: ActionCallback get() = delegate.languageProvider
    override val localeRepository: LangRepository get() = delegate.localeRepository
    override val preferences: Preferences get() = delegate.preferences
    override val settingsStore: SettingsStore get() = delegate.settingsStore
    override val clipboard: Clipboard get() = delegate.clipboard
    override val scheduler: Scheduler get() = delegate.scheduler
}
