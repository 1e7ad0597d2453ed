// MediaHelperLeftOut: MediaHelper.isMediaReady, which nothing calls, kept out of the build: library internals, Compose foundation's text
// selection test whether a handle lies in the field's visible bounds (LayoutState = the selection's state, TextLayout its layout coordinates,
// ChannelSource the visible bounds, ShareAndMotionUtils.matches = containsInclusive, inputFor = the handle's position).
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
}
