// The app's root composable (ColorUtils.SHARED_CACHE): SoftwareUiTheme, the privacy gate, then the page of the current ProfileMode.
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@Composable
fun RootScreen() {
    ThemeKt.SoftwareUiTheme(
        rememberComposableLambda(-1412706291, true, @Composable {
            PrivacyConsentUi.privacyConsentGate(
                rememberComposableLambda(-1298476403, true, @Composable { MainWindow() }),
                currentComposer,
                0
            )
        }),
        currentComposer,
        0
    )
}

@Composable
fun MainWindow() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember(context) { MainWindowState(context, scope) }
    DisposableEffect(state) { onDispose { state.close() } }
    val back = remember(state) { state.backAction() }
    BackHandler { back.invoke() }
    val themeState = ProfileStateKt.rememberProfile(context, state.photoRepository, false, true, currentComposer)
    // Photos shared from other apps reach the main window through PlaybackRegistry; a share that came during an import is taken up when it ends.
    LaunchedEffect(state, state.editor.activeState.value) { PlaybackRegistry.active.collect { (it as? ShareRequest)?.let { share -> state.receiveShare(share, themeState) } } }
    val navigator = MediaHelper.rememberMediaPicker(context, state.editor, state.editorSession, state.mergeState, { state.pickerAccess() }, { notice: Any? -> state.error.value = notice }, currentComposer)
    // A picker launch (the photo, video, glass style, footprint and map document entries) opens the system picker.
    val launch = navigator.pickerState.value as PickerLaunch?
    LaunchedEffect(launch) {
        if (launch != null) MediaPickerState.openPicker(navigator, launch.request, if (launch.options.kind == MediaKind.Video) ImportMode.Video else if (launch.options.maxItems == 1) ImportMode.PhotoSingle else ImportMode.Photos, null, null, null, null, null, 124)
    }
    val content = rememberComposableLambda(-1960170226, true, state.content(themeState, navigator))
    CompositionLocalProvider(EditorHelpersKt.LocalMediaPicker provides navigator) {
        Crossfade(targetState = state.anchor.value, label = "profile-mode") { page ->
            FadingIconLayer(state.mapEffects.getState().navigation.page != RouteKind.HOME, TabPlacement.HOME, true, BAR_HEIGHT, BAR_HEIGHT_COMPACT, content)
                .invoke(page, currentComposer, 0)
        }
    }
}

private const val BAR_HEIGHT = 72.0f
private const val BAR_HEIGHT_COMPACT = 56.0f
