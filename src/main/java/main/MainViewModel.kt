package main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.billing.PremiumBilling
import app.di.AppComponent
import app.dictionary.AdHelper
import common.BannerState
import consent.ConsentManager
import dialog.DialogState
import export.ExportController
import export.ExportControllerImpl
import kotlinx.coroutines.flow.MutableStateFlow
import messages.MessageController
import messages.MessageControllerImpl
import permissions.PermissionController
import permissions.PermissionControllerImpl
import state.SavedStateDelegate
import tech.dravalia.voicenotes.App
import theme.ThemeState
import theme.ThemeStateImpl
import java.util.UUID

/**
 * MainActivity's state that outlives configuration changes: the app services it shows (from the
 * app component) and its own controllers, whose flows the activity collects.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val component: AppComponent get() = getApplication<App>().appComponent

    val bannerState = MutableStateFlow(BannerState())

    private val exportController = ExportControllerImpl()
    private val themeState = ThemeStateImpl()
    private val dialogState = DialogState()
    private val permissionController = PermissionControllerImpl()
    private val messageController = MessageControllerImpl()
    private val noteEvents = NoteEvents()

    /** One id per view model, so a recreated activity finds the bundle its predecessor stored. */
    val savedStateDelegate = lazy { SavedStateDelegate(application, UUID.randomUUID().toString(), MAX_BUNDLE_SIZE) }

    fun appSettings(): AdHelper = component.subscriptionStore

    fun billing(): PremiumBilling = component.licenseChecker.billing

    fun adManager(): ConsentManager = component.consentProvider

    fun exportController(): ExportController = exportController

    fun themeState(): ThemeState = themeState

    fun dialogState(): DialogState = dialogState

    fun permissionController(): PermissionController = permissionController

    fun messageController(): MessageController = messageController

    fun noteEvents(): NoteEvents = noteEvents

    private companion object {
        /** Saved state above this size (bytes) risks TransactionTooLargeException (1 MB shared by the process). */
        const val MAX_BUNDLE_SIZE = 500 * 1024
    }
}
