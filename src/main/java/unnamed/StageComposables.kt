// StageComposables: the liquid-merge stage's content (ScreenContent 6): a registration of the stage's immersive session whose
// failures go to onResult and whose end of a pass runs onClick, handed to the content as its scope while the render result stands.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember

object StageComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun stageContent(stage: ImmersiveSession, result: ExportSessionState, onResult: Function1<Any?, Any?>, onClick: Function0<Any?>, content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val registration = remember(stage, result) { ScopedRegistration(stage, ImmersiveRegistry()) }
            DisposableEffect(registration) {
                stage.selectedItem = registration.token
                onDispose { registration.close() }
            }
            registration.onCancel = onResult
            registration.onRelease = onClick
            (content as (Any?, Composer, Int) -> Unit)(registration, androidx.compose.runtime.currentComposer, 0)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
