package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.compose.ui.geometry.Rect;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.collection.MutableVector;

// States of StateTask that nothing in the tree constructs and that stay out: library internals (2 and 7 Compose foundation's BringIntoView requests, SnapAnimation; 8 Compose runtime's composition reapply over CommandBuffer; 28 reached only by the decompiled Compose StepQueue) and another version's code needing more than small mends (0 LoginViewModel token setup: DeviceInfo.validate/normalize, ContextActions, StringLoadCoroutine, TokenErrorHandler; 1 Releasable, UploadDelegate, PendingCounter, Counter; 4 WatermarkHelper.shared.buildWatermarkConfigs; 11 PickerViewModel, PickerUiState, ScopeBuilder, Callbacks, PickerBinding; 19 ExportDialogHost, MergeScreenState.settings.exifEnabled, HdrVideoUtils.applyExifSource, ExifSource). The other states are in StateTask.
/**
 * Runs one of 29 actions chosen by state, reading its inputs from first, second and third. Each
 * branch casts those fields to the types it expects, so the constructor used must match the state.
 * Any state above 28 runs the motion-photo probe.
 */
public final class StateTaskRest implements Function0 {
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public StateTaskRest(CompositionDriver first, CloseHelper second, SlotTableHolder third, ReapplyScope scope) {
        this.state = 8;
        this.first=first;this.second=second;this.third=third;
    }
    public StateTaskRest(Object first, Object second, Object third, int state) {
        this.state = state;
        this.first=first;this.second=second;this.third=third;
    }
    @Override public Object invoke() {
        try {
            switch (this.state) {
                case 0: return runTokenSetup();
                case 1: return runReleaseLease();
                case 2: return runSnapToViewArea();
                case 4: return runPrimaryItemChanged();
                case 7: return runUpdateAnimation();
                case 8: return runReapplyComposition();
                case 11: return runSyncUiState();
                case 19: return runMinusExif();
                case 28: return runPagedList();
                default: throw new IllegalStateException("state " + this.state);
            }
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, to the caller unchanged and unwrapped, even
            // though run() declares no checked exceptions.
            throw rethrow(thrown);
        }
    }
    private Object runTokenSetup() {
        LoginViewModel loginViewModel = (LoginViewModel) first;
        Context context = (Context) second;
        Function0 fallbackSetup = (Function0) third;
        // A token that is already valid is handed over at once. Otherwise, unless a request is
        // running, the token is read again and checked. Only if it is still invalid is a load
        // started, with the fallback setup used on error.
        String activeToken = DeviceInfo.validate(DeviceInfo.normalize(loginViewModel.getToken()));
        if (activeToken != null) {
            ContextActions.handleToken(context, activeToken);
        } else {
            if (!loginViewModel.isLoading()) {
                String token = DeviceInfo.normalize(loginViewModel.getToken());
                String validatedToken = DeviceInfo.validate(token);
                if (validatedToken != null) {
                    Context appContext = loginViewModel.appContext;
                    // Fails early with a NullPointerException if the app context is null.
                    appContext.getClass();
                    ContextActions.handleToken(appContext, validatedToken);
                } else {
                    loginViewModel.launchRequest(new StringLoadCoroutine(loginViewModel, token, null, 1), new TokenErrorHandler(loginViewModel, fallbackSetup, null, 0));
                }
            }
        }
        return Unit.INSTANCE;
    }
    private Object runReleaseLease() {
        Releasable lease = (Releasable) first;
        UploadDelegate registry = (UploadDelegate) second;
        Counter handle = (Counter) third;
        lease.release();
        PendingCounter pending = (PendingCounter) registry.pendingCount;
        int slot = handle.slot;
        // Bits 27-30 hold the owning slot; the count is decremented only when it matches.
        while (true) {
            // Compare-and-set loop: it retries until no other thread changed the value between the
            // read and the write. When the slot does not match, the same value is written back, so
            // only a matching slot decrements. Example: with slot 3 stored in bits 27-30 and a low
            // count of 5, the count becomes 4.
            int encoded = pending.get();
            int shortId = slot;
            int currentId = encoded >>> 27 & 15;
            int nextEncoded = currentId == shortId ? encoded - 1 : encoded;
            if (pending.compareAndSet(encoded, nextEncoded)) {
                return Unit.INSTANCE;
            }
        }
    }
    private Object runSnapToViewArea() {
        ViewAreaNode requester = (ViewAreaNode) first;
        LayoutCoordinates resolver = (LayoutCoordinates) second;
        BringRequest request = (BringRequest) third;
        Rect rect = ViewAreaNode.resolveRect(requester, resolver, request);
        Rect bounds = null;
        if (rect != null) {
            SnapAnimation snapAnimation = requester.snapAnimation;
            // A seek position of -1 means the parents are not placed yet. This is only reported,
            // and the offset is still computed.
            if (LongCompare.isEqual(snapAnimation.seekPosition, -1L)) {
                DebugLog.report("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // Flips the sign of both packed coordinates.
            bounds = rect.offsetBy(snapAnimation.computeOffset(rect, snapAnimation.containerSize(), 0L) ^ 0x8000000080000000L);
        }
        return bounds;
    }
    private Object runPrimaryItemChanged() {
        Context context = (Context) second;
        LogoDetail resource = (LogoDetail) first;
        CloudConfigEntry config = (CloudConfigEntry) third;
        return WatermarkHelper.shared.buildWatermarkConfigs(context, resource, config.updatedAt);
    }
    private Object runUpdateAnimation() {
        SnapAnimation snapAnimation = (SnapAnimation) first;
        FloatHolder startTime = (FloatHolder) second;
        FeatureCheck pool = (FeatureCheck) third;
        Unit unit = Unit.INSTANCE;
        RequestQueue queue = snapAnimation.velocityTracker;
        // Works from the newest request backwards. A request is resumed when its bounds are null
        // or already visible, and the loop stops at the first one that is still not visible.
        while (queue.requests.getSize() != 0) {
            MutableVector requests = queue.requests;
            int lastIndex = requests.getSize();
            if (lastIndex == 0) {
                ThrowHelpers.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            PendingRequest request = (PendingRequest) requests.content[lastIndex - 1];
            Rect bounds = (Rect) request.bounds.run();
            if (bounds == null ? false : !SnapAnimation.isRectVisible(snapAnimation, bounds, 0L, 0L, 3)) {
                break;
            }
            MutableVector tail = queue.requests;
            ((PendingRequest) tail.removeAt(tail.getSize() - 1)).continuation.resume(unit);
        }
        // Clears the finished flag once the tracked bounds are fully visible.
        if (snapAnimation.finished) {
            Rect rect = (Rect) snapAnimation.bounds.run();
            if (rect == null ? false : SnapAnimation.isRectVisible(snapAnimation, rect, 0L, 0L, 3)) {
                snapAnimation.finished = false;
            }
        }
        startTime.value = SnapAnimation.computeDelta(snapAnimation, pool, 0L);
        return unit;
    }
    private Object runReapplyComposition() {
        CompositionDriver composer = (CompositionDriver) first;
        CloseHelper writer = (CloseHelper) second;
        SlotTableHolder slots = (SlotTableHolder) third;
        CommandBuffer commandBuffer = composer.commandBuffer;
        CloseHelper previousWriter = commandBuffer.writer;
        try {
            commandBuffer.writer = writer;
            SlotTableHolder previousSlotTable = composer.slotTable;
            int[] previousSavedInts = composer.savedInts;
            ScopeStack previousSavedScopes = composer.savedScopes;
            composer.savedInts = null;
            composer.savedScopes = null;
            try {
                composer.slotTable = slots;
                boolean previousIsFirst = commandBuffer.isFirst;
                try {
                    commandBuffer.isFirst = false;
                    // Always ends in a NullPointerException; the previous state is restored on the way out.
                    throw null;
                } finally {
                    commandBuffer.isFirst = previousIsFirst;
                }
            } finally {
                composer.slotTable = previousSlotTable;
                composer.savedInts = previousSavedInts;
                composer.savedScopes = previousSavedScopes;
            }
        } finally {
            commandBuffer.writer = previousWriter;
        }
    }
    private Object runSyncUiState() {
        State activeMode = (State) first;
        PickerViewModel snapshot = (PickerViewModel) second;
        Callbacks layoutSpec = (Callbacks) third;
        ScopeBuilder modeFactory = (ScopeBuilder) activeMode.getValue();
        PickerUiState navigationState = (PickerUiState) snapshot.controller.flow.getValue();
        TaggedHolder2 key = new TaggedHolder2(navigationState, modeFactory);
        return new PickerBinding(snapshot, modeFactory, layoutSpec, key);
    }
    private Object runMinusExif() {
        MergeScreenState state = (MergeScreenState) first;
        ExportDialogHost exportDialogState = (ExportDialogHost) third;
        Context context = (Context) second;
        // The action receives the inverted flag, while the EXIF source is chosen from the value as
        // it was before the toggle.
        boolean v = state.settings.exifEnabled;
        exportDialogState.actions.send(new ModeActionHandler(!v, 9));
        HdrVideoUtils.applyExifSource(context, v ? ExifSource.Current : ExifSource.PhotoExif);
        return Unit.INSTANCE;
    }
    private Object runPagedList() {
        PageAnchor anchor = (PageAnchor) first;
        PageCursor cursor = (PageCursor) second;
        PageSource source = (PageSource) third;
        if (anchor != null) {
            // Moves the cursor so the anchor lies at the current offset.
            cursor.moveTo(cursor.indexOf(anchor) - cursor.offset);
        }
        List entries = PageLists.collect(cursor, null, cursor.offset, null);
        PageEntry last = (PageEntry) CollectionsKt.lastOrNull(entries);
        Integer lastKey = last != null ? last.key : null;
        List following = source.entriesAfter(lastKey);
        if (lastKey != null && !following.isEmpty()) {
            // The first following entry takes over the key of the last loaded one.
            PageEntry head = (PageEntry) CollectionsKt.first(following);
            List rest = CollectionsKt.drop(following, 1);
            int index = head.index;
            following = CollectionsKt.plus(CollectionsKt.listOf(new PageEntry(index, null, lastKey)), rest);
        }
        return new PagedResult(CollectionsKt.plus(entries, following), source.status());
    }
    /**
     * The cast to T is erased at runtime, so this throws the original Throwable as is. The return
     * type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
