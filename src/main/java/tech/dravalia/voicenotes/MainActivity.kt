/*
 * The activity hosts the whole note-taking app and gives fragments, dialogs and controllers access
 * to shared services through its many host interfaces, mostly by delegating to the view model,
 * three lazily built factory objects or the app component. onCreate and onSaveInstanceState
 * together move oversized saved state out of the Bundle. When the marshalled state is too large,
 * onSaveInstanceState writes it to shared preferences under a per-process key and keeps only an
 * id, and the next onCreate reads it back, deletes it and merges it before super.onCreate runs.
 * After that, onCreate sets up an edge-to-edge window and adds the root navigation fragment on a
 * fresh start. It then binds the flows for theme, consent, ads, billing, speech, export, backup,
 * review, update, messages, permissions and notes to lifecycle-bound collectors.
 */
package tech.dravalia.voicenotes

import actions.ActivityActions
import ads.AdEventListener
import ads.BannerInsetsApplier
import ads.bannerLayoutCoroutine
import ads.BannerLayoutCoroutine2
import ads.BannerWindowInsetsListener
import ads.lifecycleAdCoroutine
import android.app.ActivityManager
import app.speech.SpeechEventHandler
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Process
import android.util.Base64
import android.util.Log
import java.util.Locale
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.l0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingController
import app.billing.ProductDialogHost
import app.billing.ShowSnackbarCoroutine
import app.billing.BillingHost
import billing.BillingMessagesCollector
import app.billing.BillingProductBase
import app.billing.ProductDialogShowCoroutine
import app.billing.BillingStateOwner
import billing.PurchasesCollector
import androidx.activity.result.contract.ActivityResultContracts
import common.BannerHost
import common.BannerState
import common.CommonHost
import common.LayoutChangesProducer
import common.SystemBarsAppearance
import common.UiState
import common.contentView
import common.isDebugChecksEnabled
import common.reportError
import common.showToast
import compat.SystemBarsStyle
import consent.ConsentErrorCollector
import consent.ConsentFormCollector
import consent.ConsentHost
import app.consent.ResumedWaitLambda
import consent.ConsentManager
import consent.ConsentManagerImpl
import coroutines.collectOn
import coroutines.collectOnState
import app.util.showDialog
import coroutines.launchSafe
import dialog.DialogState
import export.ExportController
import export.ExportControllerImpl
import export.ExportHost
import export.ExportProgressCollector
import export.ExportResultCollector
import export.ExportStartCollector
import extensions.applyParentInsets
import extensions.applyWindowInsets
import extensions.scopeOf
import ids.ViewIdHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import android.content.Context
import app.backup.BackupHost
import app.backup.backupReadyCoroutine
import app.dict.RecordSource
import app.langdialog.LangHost
import app.backup.ContextCallbacks
import app.core.SnackbarHelper
import com.google.android.material.snackbar.Snackbar
import app.backup.ShareConfig
import app.di.AppComponent
import app.dict.HostCallbacks
import app.reflect.IntHolder
import app.di.MainActivityFactory
import main.MainViewModel
import main.NoteMessageCollector
import main.NoteOpenCollector
import messages.MessageCollector
import messages.MessageController
import messages.MessageControllerImpl
import messages.MessageHost
import app.dictionary.ActionHost
import app.dictionary.AdHelper
import app.billing.PremiumBilling
import nav.Navigator
import nav.NavigatorOwner
import app.navigation.NavFragment
import navigation.NavigatorHost
import permissions.PermissionController
import permissions.PermissionControllerImpl
import permissions.PermissionEventCollector
import permissions.PermissionHost
import permissions.PermissionRequestCollector
import permissions.PermissionResultCollector
import preferences.PreferencesHost
import recording.Recorder
import recording.RecorderHost
import results.ResultCallbacks
import ru.babushkinanatoly.development.voicenotepad.R
import state.SavedStateDelegate
import tech.dravalia.ads.banner.DefaultBannerAdLayout
import theme.ThemeCollector
import theme.ThemeHost
import theme.ThemeModeCollector
import theme.ThemeState
import theme.ThemeStateImpl
import trash.TrashHost
import ui.MessageStyle
import kotlin.jvm.internal.Ref

/**
 * A single activity that implements each listed host interface, so code holding any of those
 * interfaces reaches the same view model, app component and factory-built objects.
 */
class MainActivity : AppCompatActivity(),
    CommonHost,
    NavigatorHost,
    TrashHost,
    ThemeHost,
    AdEventListener,
    ConsentHost,
    BillingHost,
    ExportHost,
    MessageHost,
    PermissionHost,
    NavigatorOwner,
    PreferencesHost,
    RecorderHost,
    BannerHost,
    NavFragment.Host,
    app.trash.TrashFragment.Host,
    HostCallbacks,
    ContextCallbacks,
    SnackbarHelper,
    ProductDialogHost,
    BackupHost,
    app.review.RateHost,
    RecordSource,
    app.perms.SetupPerms {

    /**
     * Holds the id of the container that NavFragment is added to in onCreate; containerId exposes
     * the same id to fragments.
     */
    val fragmentContainer = ViewIdHolder()

    /** The request code HostInfo (MainActivityFactory kind 2) is built with. */
    @JvmField
    val hostState = IntHolder()

    /**
     * Built on first access by MainActivityFactory kind 1 and cast to MainViewModel by the
     * viewModel getter; onCreate reads it before super.onCreate, so it must be constructible at
     * that point.
     */
    val mainViewModel = lazy(MainActivityFactory(this, 1))

    /**
     * The kind 0 factory value is the single object behind both navigatorValue, cast to Navigator,
     * and actionFile, cast to ShareConfig.
     */
    val navigator = lazy(MainActivityFactory(this, 0))

    /**
     * The kind 2 factory value is read back as the Recorder through the recorder property.
     */
    val playbackHelper = lazy(MainActivityFactory(this, 2))

    /**
     * Re-read from the view model on every access; onCreate uses it for the banner and
     * interstitial unit ids.
     */
    val appSettings: AdHelper get() = viewModel.appSettings()

    val navigatorValue: Navigator get() = navigator.value as Navigator

    /** What notes are saved and shared with (MainActivityFactory kind 0). */
    val actionFile: ShareConfig get() = navigator.value as ShareConfig

    override fun shareConfig(): ShareConfig = actionFile

    /** Where the rate dialog clears its "show again" flag (the in-app review service). */
    override fun ratePrefs(): Any? = component.reviewProvider

    /** The recording settings whose dictionary records the dictionary screen edits. */
    override fun getRecDictComponent(): LangHost = component.langHost

    val viewModel: MainViewModel get() = mainViewModel.value as MainViewModel

    override val containerId: Int get() = fragmentContainer.id

    /**
     * A snapshot of the view model's current banner state value at the moment of the call, not a
     * stream of changes.
     */
    override val bannerState: BannerState get() = viewModel.bannerState.value

    /**
     * The application-wide component that every component-based accessor below reads, reached by
     * casting the Application to App.
     */
    val component: AppComponent get() = (application as App).appComponent

    /** A tap on a note in the trash opens it like one in the notes list. */
    override fun openNote(noteId: Long) = onNoteClick(noteId)

    /**
     * Runs ActivityActions kind 9 with the note id, which may be null, inside the activity's scope
     * through launchSafe; openNote from the trash screen ends up here too.
     */
    override fun onNoteClick(id: Long?) {
        launchSafe(scopeOf(this), false, ActivityActions(this, 9, id))
    }

    /**
     * The view model's billing object; premiumController, billingController, billingStateOwner and
     * noteRepository all derive from this one call, the first three by casting.
     */
    override fun billingController(): PremiumBilling = viewModel.billing()

    /** Where permission workflows (AskPermsWorkflow) report their results. */
    override fun permsEvents(): app.perms.PermsManager = component.permsProvider as app.perms.PermsManager

    override fun stateFlow(): ActionHost = component.licenseChecker

    val premiumController: BillingController get() = billingController() as BillingController

    override val billingController: BillingController get() = premiumController

    /** Where billing snackbars are shown. */
    val snackbarRoot: View get() = contentView()

    /**
     * The app component's speech engine, which onCreate casts to SpeechEngine to collect its event
     * flows.
     */
    val engine get() = component.engine

    override val exportController: ExportController get() = viewModel.exportController()

    override val themeState: ThemeState get() = viewModel.themeState()

    override val dialogState: DialogState get() = viewModel.dialogState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // In debug builds this fails fast if the saved-state registry is already restored, which
        // would mean this code runs after super.onCreate and too late to merge state from disk.
        val debugChecks = isDebugChecksEnabled()
        if (debugChecks && savedStateRegistry.isRestored) {
            error("Call fixMemoryLeakOnExit() before super.onCreate()")
        }
        // The back callback l0_2 is registered only on API 29 and only when this activity is the
        // root of its task.
        if (Build.VERSION.SDK_INT == 29 && isTaskRoot) {
            onBackPressedDispatcher.addCallback(l0_2(1, this))
        }
        // Both branches below need the delegate before super.onCreate, because the restored Bundle
        // must be complete when the framework reads it.
        val stateDelegate = viewModel.savedStateDelegate.value
        if (savedInstanceState == null) {
            // Drop states saved to disk by processes that are no longer running
            val activityManager =
                checkNotNull(ContextCompat.getSystemService(stateDelegate.context, ActivityManager::class.java))
            // A null process list counts as empty, so only entries tagged with this process's own
            // pid survive.
            val runningProcesses = activityManager.runningAppProcesses ?: emptyList()
            // Example: running pids {5678} plus the current pid 9012 give prefixes for pid5678 and
            // pid9012. An entry keyed "...state[pid1234]:abc" matches neither and is removed.
            val pids = runningProcesses.map { it.pid }.toSet() + Process.myPid()
            val storage = stateDelegate.storage()
            // The closing "]:" in each prefix keeps pid 12 from also matching entries written by
            // pid 123.
            val pidPrefixes = pids.map { "tech.dravalia.common.state.SavedStateDelegate.state[pid$it]:" }
            val prefs = storage.prefs
            // Only keys of the saved-state family are considered, and they are copied into a list
            // before the editor removes any of them.
            val stateKeys = prefs.all.keys.toList()
                .filter { it.startsWith("tech.dravalia.common.state.SavedStateDelegate.state") }
            val editor = prefs.edit()
            for (key in stateKeys) {
                if (pidPrefixes.none { key.startsWith(it) }) {
                    editor.remove(key)
                }
            }
            editor.apply()
        } else {
            // The id is present only when onSaveInstanceState moved the state to disk; a normal
            // Bundle carries no id and is used as it is.
            val savedStateId =
                savedInstanceState.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId")
            if (savedStateId != null) {
                val storage = stateDelegate.storage()
                val key = storage.findKey(savedStateId)
                // A missing key or missing value leaves bytes null, and then nothing is merged.
                val encoded = if (key != null) storage.prefs.getString(key, null) else null
                val bytes = if (encoded != null) Base64.decode(encoded, Base64.DEFAULT) else null
                val removingStorage = stateDelegate.storage()
                val removingKey = removingStorage.findKey(savedStateId)
                // The stored entry is deleted as soon as its key is found, whether or not it
                // decodes, so each entry is read back at most once.
                if (removingKey != null) {
                    val editor = removingStorage.prefs.edit()
                    editor.remove(removingKey)
                    editor.apply()
                }
                val restored = if (bytes != null) {
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // After unmarshall the read position sits at the end of the data, so it is
                    // rewound to 0 before readBundle, which would otherwise find nothing to read.
                    parcel.setDataPosition(0)
                    // The Bundle is read with the class loader of SavedStateDelegate's class, so
                    // classes stored in it load through that loader.
                    val bundle = parcel.readBundle(SavedStateDelegate::class.java.classLoader)
                    parcel.recycle()
                    bundle
                } else {
                    null
                }
                if (restored != null) {
                    // The restored entries are merged into the Bundle the framework is about to
                    // use, so fragments and views see the full state in super.onCreate.
                    savedInstanceState.putAll(restored)
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // These checks run only in debug builds and fail with a message when the window setup does
        // not match what edge-to-edge drawing expects: a restored registry, a transparent status
        // bar, and adjustResize in softInputMode.
        if (isDebugChecksEnabled()) {
            check(savedStateRegistry.isRestored) { "Call setupEdgeToEdge() after super.onCreate()" }
            check(window.statusBarColor == Color.TRANSPARENT) {
                "Make status bar transparent in xml to avoid color flickering"
            }
            check((window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) != 0) {
                "Add adjustResize to softInputMode or disable requireAdjustResize"
            }
        }
        // Content draws behind the system bars from here on; applyWindowInsets and
        // applyParentInsets below supply the padding for the banner.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val sdkInt = Build.VERSION.SDK_INT
        // Night mode is read from the configuration's uiMode night bits, and it decides the bar
        // appearance passed to the style.
        val isNightMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val barsAppearance = SystemBarsAppearance(
            window,
            isNightMode,
            WindowInsetsControllerCompat(window, contentView())
        )
        // The style for the highest threshold the device meets is applied, so an API 27 device
        // gets API_26 and an API 22 device gets BASE.
        if (sdkInt >= 29) {
            SystemBarsStyle.API_29.applyTo(barsAppearance)
        } else if (sdkInt >= 26) {
            SystemBarsStyle.API_26.applyTo(barsAppearance)
        } else if (sdkInt >= 23) {
            SystemBarsStyle.API_23.applyTo(barsAppearance)
        } else {
            SystemBarsStyle.BASE.applyTo(barsAppearance)
        }
        // API 30 and up may draw into the cutout on every edge, API 28–29 only on the short edges,
        // and older versions keep the default.
        if (sdkInt >= 30) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        } else if (sdkInt >= 28) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Only a fresh start adds NavFragment, because after recreation the fragment manager
        // restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment: Fragment = NavFragment()
            // commitNow attaches the fragment synchronously, and making it the primary navigation
            // fragment lets its child fragment manager handle back-stack pops.
            supportFragmentManager.commitNow {
                add(fragmentContainer.id, fragment)
                setPrimaryNavigationFragment(fragment)
            }
        }
        // Theme events and mode changes are collected only while the activity is resumed.
        collectOnState((themeState as ThemeStateImpl).events, this, Lifecycle.State.RESUMED, ThemeCollector(this, null))
        collectOnState((themeState as ThemeStateImpl).modes, this, Lifecycle.State.RESUMED, ThemeModeCollector(this, null))
        // Whether to start the interstitial loop is decided once, from the unit id present at
        // creation time.
        val showInterstitial = appSettings.interstitialUnitId() != null
        lifecycleScope.launch { ResumedWaitLambda(this@MainActivity).run() }
        collectOn((adManager as ConsentManagerImpl).pendingFormEvents.flow, this, ConsentFormCollector(this, null))
        collectOn((adManager as ConsentManagerImpl).formEvents.flow, this, ConsentErrorCollector(this, null))

        val bannerView = findViewById<DefaultBannerAdLayout>(R.id.mainBannerAd)!!
        bannerView.visibility = View.GONE
        // Shared across every onEach call below, so each bannerLayoutCoroutine call can see the
        // scope left by the previous one.
        val loadedBanner = Ref.ObjectRef<CoroutineScope?>()
        val bannerUnitIds = appSettings.bannerUnitId()
        val lifecycle = lifecycle
        // The unit id is collected only while the activity is at least STARTED, and repeated equal
        // values are dropped so the banner is not set up again for the same id.
        bannerUnitIds.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { bannerLayoutCoroutine(bannerView, loadedBanner, this, it != null) }
            .launchIn(lifecycleScope)
        applyWindowInsets(bannerView, BannerInsetsApplier(true))
        val adsParent = bannerView.parent as ViewGroup
        applyParentInsets(adsParent, BannerWindowInsetsListener(bannerView))
        // Layout changes of the banner are deduplicated and handed to BannerLayoutCoroutine2 on
        // Main.immediate, since flowOn affects only the steps above it. The whole chain is
        // collected only while the activity is at least STARTED.
        callbackFlow(LayoutChangesProducer(bannerView, false, null))
            .distinctUntilChanged()
            .onEach(BannerLayoutCoroutine2(bannerView, adsParent, null) as suspend (Boolean) -> Unit)
            .flowOn(Dispatchers.Main.immediate)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        if (showInterstitial) {
            if (appSettings.interstitialUnitId() == null) {
                reportError(Exception("Provide default interstitial unit id"))
            }
            lifecycleScope.launch { lifecycleAdCoroutine(this@MainActivity) }
        }
        // Restore and purchase states reach their collectors only while the activity is resumed,
        // whereas billing messages and the second purchase-state flow are collected with
        // collectOn.
        collectOnState(billingController().restoreState().flow, this, Lifecycle.State.RESUMED, PurchasesCollector(this, null))
        collectOn(billingController().offerState().flow, this, BillingMessagesCollector(this, null))
        collectOnState(billingController().purchaseState().flow, this, Lifecycle.State.RESUMED) {
            ProductDialogShowCoroutine(this).show(it as BillingProductBase)
        }
        collectOn(premiumController.purchaseState2(), this, ShowSnackbarCoroutine(this, 10000, null) as suspend (Any?) -> Unit)
        // Read-aloud engine events: "initializing" toast when an engine starts; a missing or failing
        // engine shows TtsMissingDialog, an utterance error a toast.
        val speech = engine as app.speech.SpeechEngine
        collectOn(speech.startRequests, this, app.speech.ShowInitializingAction(this, null) as suspend (Any?) -> Unit)
        collectOn(speech.stopRequests, this) { (it as app.speech.SpeechEvent).SpeechEventHandler(this) }
        collectOn(speech.engineMissing, this) { app.speech.EngineMarker.INSTANCE.SpeechEventHandler(this) }
        // The three export collectors follow one export through start, progress and finish.
        collectOn((exportController as ExportControllerImpl).started, this, ExportStartCollector(this, null))
        collectOn((exportController as ExportControllerImpl).progress, this, ExportProgressCollector(this, null))
        collectOn((exportController as ExportControllerImpl).finished, this, ExportResultCollector(this, null))
        // A built backup is saved or shared as picked in the backup dialog; backup failures are logged.
        collectOn(actionFile.callback.backupEvents, this) { backupReadyCoroutine(this, it, actionFile) }
        collectOn(actionFile.callback.errorEvents, this) { reportError(it) }
        // In-app review: the review loop posts review flows (run while resumed) and rate-dialog requests.
        val review: app.review.ReviewOwner = component.reviewProvider as app.review.ReviewManager
        collectOnState(review.activityActions.flow, this, Lifecycle.State.RESUMED) { app.review.awaitReview(this, it) }
        collectOn(review.fallbackEvents, this) { showDialog(app.review.TextRecApiDialog(), true) }
        lifecycleScope.launch {
            // The loop runs in lifecycleScope and is therefore cancelled when the activity is
            // destroyed.
            app.review.startReviewLoop(lifecycle, app.review.ReviewManager.FIRST_REVIEW_TIMEOUT, app.review.ReviewManager.NEXT_REVIEW_TIMEOUT, review)
        }
        // In-app update: once the check interval (hours) has passed, the update flow is asked while
        // started; an available flexible update starts (SettingsGroupFunction's update branch), a
        // downloaded one is installed, and a failed install offers it again (SwitchedLambda's snackbar).
        val updates = app.review2.UpdateHelper(getSharedPreferences("no_backup_prefs", MODE_PRIVATE), 24)
        // The launcher has to be registered during onCreate, before the activity is started, so it
        // is created here rather than inside the repeating block; its result callback does
        // nothing.
        val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}
        lifecycleScope.launch {
            // The block restarts each time the activity reaches STARTED and is cancelled on stop,
            // so the update check repeats on every start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The next check time is read through the property delegate at
                // UpdateHelper.properties[0], and a start that comes before that time skips the
                // check.
                if (System.currentTimeMillis() < updates.nextCheckTime.getValue(updates, app.review2.UpdateHelper.properties[0]) as Long) return@repeatOnLifecycle
                val manager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this@MainActivity)
                val installError = { app.core.SnackbarPresenter(this@MainActivity).makeSnackbar(0, true, false, app.settings2.SwitchedLambda(18, this@MainActivity)); Unit }
                // A failing update-info flow is logged and ends this start's collection instead of
                // crashing the scope.
                app.update.UpdateInfo(manager).state.catch { Log.d("UpdateHelper", "No update info", it) }.collect { value ->
                    if (value is com.google.android.play.core.appupdate.AppUpdateInfo && value.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE && value.isUpdateTypeAllowed(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE)) {
                        app.settings2.SettingsGroupFunction(updates, {}, app.update.UpdateManager(manager, value), 18).invoke(updateLauncher)
                    } else if (value is com.google.android.play.core.install.InstallState && value.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
                        // Only an install that fails shows the snackbar built by installError.
                        manager.completeUpdate().addOnFailureListener { installError() }
                    }
                }
            }
        }
        // General messages are shown in the PRIMARY style.
        collectOn(
            (messageController as MessageControllerImpl).messages,
            this,
            MessageCollector(this, MessageStyle.PRIMARY, null)
        )
        // Permission results go to ResultCallbacks kind 18 with the permission controller, and the
        // launcher is registered while onCreate runs, as registration requires.
        val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ResultCallbacks(18, permissionController)
        )
        // Requests are collected only while the activity is resumed, so the system permission
        // dialog is launched only over visible UI.
        collectOnState(
            (permissionController as PermissionControllerImpl).requests,
            this,
            Lifecycle.State.RESUMED,
            PermissionRequestCollector(permissionLauncher, null)
        )
        collectOn((permissionController as PermissionControllerImpl).events, this, PermissionEventCollector(this, null))
        collectOn((permissionController as PermissionControllerImpl).results, this, PermissionResultCollector(this, null))
        // Note open requests and note messages from the view model go to their own collectors.
        collectOn(viewModel.noteEvents().openRequests, this, NoteOpenCollector(this, null))
        collectOn(viewModel.noteEvents().messages, this, NoteMessageCollector(this, null))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The parent call runs first so that outState already holds the view and fragment state
        // before its size is measured.
        super.onSaveInstanceState(outState)
        val delegate = viewModel.savedStateDelegate.value
        val stateId = delegate.stateId
        val parcel = Parcel.obtain()
        // The whole Bundle is marshalled only to measure its size; these bytes are also what gets
        // stored if the size is over the limit.
        parcel.writeBundle(outState)
        val bytes = parcel.marshall()!!
        parcel.recycle()
        // Bundles over the size limit are stored in preferences instead of the saved state
        if (bytes.size > delegate.maxBundleSize) {
            Log.d("SavedStateDelegate", "Bundle size is " + bytes.size / 1024 + " kb, saving to disk")
            // The Bundle is emptied before writing, so after this point only the id put below
            // travels in it.
            outState.clear()
            try {
                val storage = delegate.storage()
                val myPid = Process.myPid()
                val editor = storage.prefs.edit()
                // Keys carry this process's pid, which lets onCreate on a fresh start drop entries
                // left by processes that are no longer running.
                val keyPrefix = "tech.dravalia.common.state.SavedStateDelegate.state[pid$myPid]:"
                editor.putString(keyPrefix + stateId, Base64.encodeToString(bytes, Base64.DEFAULT))
                editor.apply()
                // onCreate looks this id up to find, read and delete the stored entry.
                outState.putString("tech.dravalia.common.state.SavedStateDelegate.savedStateId", stateId)
            } catch (e: OutOfMemoryError) {
                val applicationContext = delegate.context.applicationContext
                // When encoding runs out of memory, a toast is shown and outState stays empty of
                // the cleared state.
                applicationContext.showToast(R.string.save_state_oom, true)
            }
        }
    }

    /**
     * The billing object from billingController(), cast to BillingStateOwner on each access.
     */
    override val billingStateOwner: BillingStateOwner get() = billingController() as BillingStateOwner

    override val permissionController: PermissionController get() = viewModel.permissionController()

    /**
     * The view model's consent manager, which onCreate casts to ConsentManagerImpl to collect its
     * form flows.
     */
    override val adManager: ConsentManager get() = viewModel.adManager()

    override val noteRepository: PremiumBilling get() = billingController()

    /**
     * The kind 2 factory value, cast to Recorder on each access.
     */
    override val recorder: Recorder get() = playbackHelper.value as Recorder

    override val messageController: MessageController get() = viewModel.messageController()

    override val currentUiState: UiState
        get() = throw NullPointerException()

    // The screens' snackbars (app.core.SnackbarHelper), shown over the content view.
    override fun get(): SnackbarHelper = this

    override val context: Context get() = this

    /**
     * Billing and screen messages use a long snackbar anchored on the activity's content view.
     */
    override fun showMessage(message: CharSequence) {
        Snackbar.make(snackbarRoot, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showAction(message: CharSequence, actionText: CharSequence, action: () -> Unit) {
        // The action runs when the snackbar's action button is tapped, and then the snackbar is
        // dismissed as usual.
        Snackbar.make(snackbarRoot, message, Snackbar.LENGTH_LONG).setAction(actionText) { action() }.show()
    }

    // The recording-language settings are the app component's.
    override fun getRecognitionLanguages(): StateFlow<List<Locale>> = component.langHost.recognitionLanguages

    /**
     * This getter and the three methods after it also forward to the app component's langHost, so
     * every screen shares one language state.
     */
    override fun getSelectedRecognitionLanguage(): StateFlow<Locale> = component.langHost.selectedRecognitionLanguage

    override fun selectRecognitionLanguage(language: Locale) = component.langHost.selectRecognitionLanguage(language)

    override fun getFavoriteLanguages(): StateFlow<List<Locale>> = component.langHost.favoriteLanguages

    override fun setFavoriteLanguages(languages: List<Locale>) = component.langHost.setFavoriteLanguages(languages)
}
