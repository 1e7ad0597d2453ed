// MediaHelperLeftOut: static members of MediaHelper that nothing calls, written against classes of another version that the program lacks; kept out of the build.
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import androidx.activity.compose.LocalActivityKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

public abstract class MediaHelperLeftOut {
    /**
     * False when there is no text layout or no channel source; otherwise it checks whether the
     * source's input matches the input selected by bl.
     */
    public static final boolean isMediaReady(LayoutState flexState, boolean bl) {
        TextLayout mediaContent = flexState.textLayout;
        if (mediaContent != null) {
            ChannelSource mediaType = mediaContent.channelSource();
            if (mediaType != null) {
                return ShareAndMotionUtils.matches(ShareAndMotionUtils.toInput(mediaType), flexState.inputFor(bl));
            }
        }
        return false;
    }

    public static final Bitmap extractThumbnail(MediaMetadataRetriever mediaRetriever,
                                                int sdkInt, long ptsUs,
                                                File file) {
        // The file-based strategy is offered only when a file is given; sdkInt chooses among the
        // strategies.
        return (Bitmap) FrameStrategies.select(
                sdkInt,
                new ActionDispatcher(27, mediaRetriever),
                file != null ? new FileRetrieverLambda(file, mediaRetriever, 3) : null,
                new TimeRetrieverLambda(4, ptsUs, mediaRetriever));
    }

    /**
     * Returns samples from the one at or just before startUs, each with its time relative to
     * startUs. For [0, 100, 200, 300] with startUs 150 and endUs 300, it starts at 100 and yields
     * relative times 0, 50, 150.
     */
    public static final List sampleTimestampsWithin(ArrayList timestamps, long startUs,
                                                    long endUs) {
        ArrayList validTimestamps = CoverFiles.timestampsUpTo(timestamps, endUs);
        int startIndex = -1;
        for (int i = 0; i < validTimestamps.size(); i++) {
            long timestamp = ((Number) validTimestamps.get(i)).longValue();
            if (timestamp >= startUs) {
                startIndex = i;
                break;
            }
        }
        if (startIndex < 0) {
            // No sample at or after startUs within the limit yields an empty list.
            return EmptyList.INSTANCE;
        }
        // Start one sample earlier when the first match lies after the start.
        int nearestIndex =
                startIndex > 0
                                && ((Number) validTimestamps.get(startIndex)).longValue() > startUs
                        ? startIndex - 1
                        : startIndex;
        IntRange iterator =
                RangesKt.until(nearestIndex, timestamps.size());
        ArrayList result =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(iterator, 10));
        Iterator progressionIterator = iterator.iterator();
        while (true) {
            IntIterator entry = (IntIterator) progressionIterator;
            if (!entry.hasNext()) {
                return result;
            }
            int index = entry.nextInt();
            long relative =
                    ((Number) validTimestamps.get(index)).longValue() - startUs;
            // The sample taken before the start has a negative offset, so it is clamped to 0.
            if (relative < 0L) {
                relative = 0L;
            }
            result.add(new StandardVideoAudioTimestamp(relative, index));
        }
    }

}
