// Explicit-composer forms of the Compose effect functions for the .kt code, with the bodies the Compose compiler inlines for them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

fun SideEffect(effect: () -> Any?, composer: Composer) {
    composer.recordSideEffect { effect() }
}

fun <T> rememberUpdatedState(newValue: T, composer: Composer): MutableState<T> {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = mutableStateOf(newValue)
        composer.updateRememberedValue(state)
    }
    return (state as MutableState<T>).apply { value = newValue }
}

// What DisposableEffect remembers (the runtime's own holder is private to it): runs the effect when remembered, its result's dispose when forgotten.
internal class DisposableEffectObserver(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
    override fun onAbandoned() {}
}

private fun rememberDisposableEffect(invalid: Boolean, effect: (Any?) -> Any?, composer: Composer) {
    val remembered = composer.rememberedValue()
    if (invalid || remembered === Composer.Empty) {
        composer.updateRememberedValue(DisposableEffectObserver(effect as DisposableEffectScope.() -> DisposableEffectResult))
    }
}

fun DisposableEffect(key1: Any?, effect: (Any?) -> Any?, composer: Composer) =
    rememberDisposableEffect(composer.changed(key1), effect, composer)

fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: (Any?) -> Any?, composer: Composer) =
    rememberDisposableEffect(composer.changed(key1) or composer.changed(key2) or composer.changed(key3), effect, composer)

fun LaunchedEffect(keys: Array<Any?>, block: (Any?, Any?) -> Any?, composer: Composer) {
    val applyContext = composer.applyCoroutineContext
    var invalid = false
    for (key in keys) invalid = invalid or composer.changed(key)
    val remembered = composer.rememberedValue()
    if (invalid || remembered === Composer.Empty) {
        composer.updateRememberedValue(LaunchedEffectImpl(applyContext, block as suspend CoroutineScope.() -> Unit))
    }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) =
    rememberDisposableEffect(composer.changed(key1) or composer.changed(key2), effect, composer)

fun rememberCoroutineScope(composer: Composer): CoroutineScope {
    var remembered = composer.rememberedValue()
    if (remembered === Composer.Empty) {
        remembered = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
        composer.updateRememberedValue(remembered)
    }
    return (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
}
