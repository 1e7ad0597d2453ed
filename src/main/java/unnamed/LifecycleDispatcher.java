/*
 * Reacts to lifecycle events in one of five ways chosen by kind. The receiver and captured fields
 * hold the two objects each way needs, and both are cast on every call. Kind 0 links an activity's
 * back-invoked dispatcher to a back-press dispatcher on create. Kind 1 runs the callback held in a
 * state cell when the event matches a stored event, and kind 2 starts or pauses a media player.
 * Kind 3 refreshes a widget flag on resume, and any other kind counts resumes after the first one;
 * any throwable escaping the switch is rethrown unchecked.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import android.content.Context;
import android.media.MediaPlayer;
import android.window.OnBackInvokedDispatcher;

import com.veltabex.mask.ui.LiveWidgetConfigActivity;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

public final class LifecycleDispatcher implements Dispatcher5 {
    /**
     * Chooses the switch case; every value other than 0 to 3 takes the default case.
     */
    public final int kind;
    public final Object receiver;
    public final Object captured;

    public LifecycleDispatcher(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final void dispatch(LifecycleOwner coroutineScope, Lifecycle.Event event) {
        try {
        switch (this.kind) {
            case 0: {
                OnBackPressedDispatcher backInvokedHandler = (OnBackPressedDispatcher) this.receiver;
                Activity activity = (ComponentActivity) this.captured;
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    // getClass() throws NullPointerException here if the activity gives back no
                    // dispatcher, before it is handed on.
                    onBackInvokedDispatcher.getClass();
                    backInvokedHandler.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
                }
                break;
            }
            case 1: {
                Lifecycle.Event event2 = (Lifecycle.Event) this.receiver;
                MutableState mutableState = (MutableState) this.captured;
                // The callback is read from the state cell only when the matching event arrives,
                // so the latest one stored runs, not the one present at construction.
                if (event == event2) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                break;
            }
            case 2: {
                Ref.BooleanRef builder = (Ref.BooleanRef) this.receiver;
                MediaPlayer mediaPlayer = (MediaPlayer) this.captured;
                switch (event) {
                    case ON_RESUME:
                        // Playback restarts on resume only while the shared flag is set, whereas
                        // pause and stop pause without checking it.
                        if (builder.element) {
                            try {
                                mediaPlayer.start();
                                // Speed and pitch are applied again after each start.
                                ComposeHelpersKt.applyPlaybackSpeedPitch(mediaPlayer);
                            } catch (Throwable th) {
                                // Non-fatal failures from the player are dropped; only what
                                // fatalOrNull returns is thrown.
                                Throwable fatal = ExceptionUtils.fatalOrNull(th);
                                if (fatal != null) {
                                    throw fatal;
                                }
                            }
                        }
                        break;
                    case ON_PAUSE:
                    // Stop is handled like pause, so the player is paused either way.
                    case ON_STOP:
                        try {
                            mediaPlayer.pause();
                        } catch (Throwable th2) {
                            Throwable fatal2 = ExceptionUtils.fatalOrNull(th2);
                            if (fatal2 != null) {
                                throw fatal2;
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            case 3: {
                Context context = (Context) this.receiver;
                MutableState mutableState2 = (MutableState) this.captured;
                int i = LiveWidgetConfigActivity.CANCELED_RESULT_CODE;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The flag becomes true when either check holds, and it is recomputed on every
                    // resume.
                    mutableState2.setValue(Boolean.valueOf(BackgroundModifier.isWidgetSupported(context) || BackgroundModifier.isWidgetAdded(context)));
                    break;
                }
                break;
            }
            default: {
                Ref.BooleanRef builder2 = (Ref.BooleanRef) this.receiver;
                MutableIntState frameCounter = (MutableIntState) this.captured;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // A set flag consumes one resume: with the flag true, the first resume clears
                    // it and leaves the count at 0, and the second resume raises it to 1.
                    if (builder2.element) {
                        builder2.element = false;
                        break;
                    } else {
                        frameCounter.setIntValue(frameCounter.getIntValue() + 1);
                        break;
                    }
                }
                break;
            }
        }
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    // Lets checked throwables pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
