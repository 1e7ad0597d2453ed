package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** View model of the Configurations page (config library, share codes, cloud backup): its lists, selected tab, dialogs and the one background operation it runs at a time. */
public final class SyncWorker {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState itemsState = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectedState = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorsState = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState resultState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isPersonal = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState showDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The selected tab of the page; selectionState and tab are the same holder. */
    public final MutableState tab = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectionState = this.tab;
    /** The running operation's token, or null. */
    public final MutableState stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Bumped to make the page reload; revision and processorQueue are the same counter. */
    public final MutableIntState revision = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState processorQueue = this.revision;
    public final MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);
    /** The page's event sink is the worker itself: dismiss clears the shown failure message. */
    public final SyncWorker eventSink = this;
    public Job pendingJob;
    public Job uploadJob;
    public boolean busy;
    public boolean running;
    public boolean closed;
    /** Read-only (locked) while the page shows someone else's configurations. */
    public boolean readOnly;
    public boolean locked;
    /** The editor's capture and apply of the watermark configuration, handed in by the main window. */
    public WorkspaceConfigurationEditor workspace;
    /** Opens the account page to sign in, handed in by the main window. */
    public Runnable loginRoute;
    /** The page's other events (ProfileSwitchEvent), handed in by the main window: Dispatcher7 case 7. */
    public kotlin.jvm.functions.Function1 events;
    public final java.util.function.Supplier<WorkspaceConfigurationEditor> compatProvider = () -> this.workspace;
    /** Bumped after each share-code import; an import that waits for the user's confirmation is held in pendingImport. */
    public final MutableIntState importRevision = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState pendingImport = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState resultMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The local configuration library as the page holds it (ShareItem list), read from the stored library (WatermarkHelper). */
    public final MutableState localConfigs;
    /** The running bundle import's progress line (null for none) and the page's notices (NoticeItem). */
    public final MutableState progress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableSharedFlow notices = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
    /** The share code last made or found for a configuration (ShareCodeGenerator), the codes known per (account id, configuration), and my shares. */
    public final MutableState shareCode = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final java.util.Map<kotlin.Pair<String, String>, String> shareCodeCache = new java.util.LinkedHashMap<>();
    public final SearchState shares = new SearchState();

    public SyncWorker(Context context, CoroutineScope scope) {
        context.getClass();
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.localConfigs = SnapshotStateKt.mutableStateOf(WatermarkHelper.VARIANT_TWENTY_SIX.loadUserWatermarkConfigs(context), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean hasActiveJob() {
        Job job = this.pendingJob;
        Job upload = this.uploadJob;
        return (job != null && job.isActive()) || (upload != null && upload.isActive());
    }

    /** Busy while an operation holds the worker or a job runs. */
    public final boolean isBusy() {
        return this.busy || this.stateHolder.getValue() != null || hasActiveJob();
    }

    /** Holding work the page has to finish first (an operation or a job), so navigation waits. */
    public final boolean isReady() {
        return isBusy();
    }

    public final void beginOperation(Object token) {
        token.getClass();
        setCurrent(token);
    }

    public final void setCurrent(Object token) {
        this.stateHolder.setValue(token);
    }

    /** Runs one background operation; its failure is shown with the given message. */
    public final Job runTask(String failureMessage, boolean exclusive, Function2 block) {
        failureMessage.getClass();
        if (this.closed || (exclusive && isBusy())) {
            return null;
        }
        Object token = new Object();
        beginOperation(token);
        showError(null);
        this.running = true;
        // Under a supervisor, as a Deferred: a failing operation ends in TaskEnd's message instead of cancelling the page's scope.
        CompletableJob supervisor = SupervisorKt.SupervisorJob(JobKt.getJob(this.scope.getCoroutineContext()));
        Job job = BuildersKt.async(this.scope, supervisor, CoroutineStart.DEFAULT, block);
        supervisor.complete();
        this.pendingJob = job;
        job.invokeOnCompletion(new TaskEnd(this, token, failureMessage));
        return job;
    }

    public final Job launchTask(String failureMessage, boolean exclusive, Function2 block) {
        return runTask(failureMessage, exclusive, block);
    }

    /** The message of the last finished operation (null for none). */
    public final void applyResult(String message) {
        this.resultMessage.setValue(message);
    }

    public final void updateProgress(String text) {
        this.progress.setValue(text);
    }

    public final void setShareCode(String code) {
        this.shareCode.setValue(code);
    }

    public final void requestLogin() {
        this.loginRoute.run();
    }

    public final void showError(String message) {
        this.errorMessage.setValue(message);
    }

    /** Cancels the running operation and forgets its results. */
    public final void clearQueue(Object cause) {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        setCurrent(null);
        this.running = false;
        this.resultState.setValue(null);
        this.errorsState.setValue(Collections.emptyList());
    }

    /** Opens the page on the configurations tab with a fresh revision. */
    public final void prepare() {
        if (!this.readOnly) {
            this.revision.setIntValue(this.revision.getIntValue() + 1);
        }
    }

    /** Reloads the page's lists. */
    public final void sync() {
        this.revision.setIntValue(this.revision.getIntValue() + 1);
    }

    public final void close() {
        this.closed = true;
        clearQueue(null);
    }

    /** Ends an operation: frees the worker if it still holds this token and shows the failure message unless it was cancelled. */
    public static final class TaskEnd implements Function1 {
        public final SyncWorker worker;
        public final Object token;
        public final String failureMessage;

        public TaskEnd(SyncWorker worker, Object token, String failureMessage) {
            this.worker = worker;
            this.token = token;
            this.failureMessage = failureMessage;
        }

        @Override
        public final Object invoke(Object cause) {
            SyncWorker worker = this.worker;
            if (worker.stateHolder.getValue() == this.token) {
                worker.setCurrent(null);
                worker.pendingJob = null;
                worker.running = false;
            }
            if (cause != null && !(cause instanceof java.util.concurrent.CancellationException)) {
                worker.showError(this.failureMessage);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public final void dismiss() {
        this.errorMessage.setValue(null);
    }
}
