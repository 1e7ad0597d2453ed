/*
 * Replays one composeContent call with arguments captured at construction, as a function taking a
 * Composer and an Integer. Each invoke passes the same sixteen stored values, the given composer
 * and recomputed change flags to BackgroundModifier.composeContent, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentReplayLambda implements Function2 {
    public final ImageLoaderFactory source;
    public final boolean enabled;
    public final long startMs;
    public final long endMs;
    public final long durationMs;
    public final int quality;
    public final boolean loop;
    public final String label;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onReset;
    public final Function0 onSeek;
    public final Function0 onError;
    public final Function1 onChange;
    public final Function1 onProgress;
    public final Function0 onDone;
    /**
     * Change flags stored at construction; invoke derives the flags it passes on from this value.
     */
    public final int flags;

    public ContentReplayLambda(ImageLoaderFactory source, boolean enabled, long startMs, long endMs, long durationMs, int quality, boolean loop, String label, Function0 onStart, Function0 onStop, Function0 onReset, Function0 onSeek, Function0 onError, Function1 onChange, Function1 onProgress, Function0 onDone, int flags) {
        this.source = source;
        this.enabled = enabled;
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.quality = quality;
        this.loop = loop;
        this.label = label;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onReset = onReset;
        this.onSeek = onSeek;
        this.onError = onError;
        this.onChange = onChange;
        this.onProgress = onProgress;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and otherwise unused; the flags passed on are
        // the stored ones with bit 1 set, run through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Every stored value goes through unchanged, so each replay calls composeContent with the
        // same inputs apart from the composer.
        BackgroundModifier.composeContent(this.source, this.enabled, this.startMs, this.endMs, this.durationMs, this.quality, this.loop, this.label, this.onStart, this.onStop, this.onReset, this.onSeek, this.onError, this.onChange, this.onProgress, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
