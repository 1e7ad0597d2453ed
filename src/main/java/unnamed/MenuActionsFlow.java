/*
 * Works out and applies the result of a back step from the current menu target. invoke snapshots
 * that target, the navigator's next targets for four sections and a set of busy and pending flags,
 * then builds a BackResult holding an optional Destination and a list of UiActions. The actions
 * are applied in list order against the held states and controllers. After that, if the result
 * names a destination, the navigator is told to select it. When an import, the leaderboard or the
 * background checker blocks the step, the result is built with neither a destination nor actions
 * supplied.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class MenuActionsFlow implements Function0 {
    /**
     * Supplies the four resolved section targets through resolveNext and receives select for the
     * final destination.
     */
    public final BoardController navigator;
    public final Dispatcher2 editor;
    public final SyncWorker backgroundChecker;
    /**
     * Holds the current ProfileMode; its name must also be a Destination constant, because valueOf
     * maps between the two enums by name and throws IllegalArgumentException otherwise.
     */
    public final MutableState menuTarget;
    public final MediaQueue mapSettings;
    /**
     * Read as hasLiquidMerge and set to false by UiAction ordinal 0.
     */
    public final MutableState booleanFlow;
    public final ExportController importState;
    public final Dispatcher2 leaderboard;
    public final MapDetailViewModel sessionState;

    public final MapDetailViewModel homeState;
    public final MapDetailViewModel loadingState;
    public final MediaPickerSession closer;
    /**
     * Set to null by UiAction ordinal 5.
     */
    public final MutableState errorFlow;
    /**
     * Read only by UiAction ordinal 6, which moves the task to the back when this context is an
     * Activity.
     */
    public final Context context;

    public MenuActionsFlow(BoardController navigator, Dispatcher2 editor, SyncWorker backgroundChecker, MutableState menuTarget, MediaQueue mapSettings, MutableState booleanFlow, ExportController importState, Dispatcher2 leaderboard, MapDetailViewModel sessionState, MapDetailViewModel homeState, MapDetailViewModel loadingState, MediaPickerSession closer, MutableState errorFlow, Context context) {
        this.navigator = navigator;
        this.editor = editor;
        this.backgroundChecker = backgroundChecker;
        this.menuTarget = menuTarget;
        this.mapSettings = mapSettings;
        this.booleanFlow = booleanFlow;
        this.importState = importState;
        this.leaderboard = leaderboard;
        this.sessionState = sessionState;
        this.homeState = homeState;
        this.loadingState = loadingState;
        this.closer = closer;
        this.errorFlow = errorFlow;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // All inputs are read before any action runs, so the decision uses one snapshot even
        // though the actions below change some of these states.
        ProfileMode current = (ProfileMode) this.menuTarget.getValue();
        ProfileMode aboutTarget = this.navigator.resolveNext(ProfileMode.About);
        ProfileMode watermarkTarget = this.navigator.resolveNext(ProfileMode.WatermarkSettings);
        ProfileMode configTarget = this.navigator.resolveNext(ProfileMode.Configurations);
        ProfileMode accountTarget = this.navigator.resolveNext(ProfileMode.Account);
        boolean hasMap = this.mapSettings.getState().current != null;
        boolean hasLiquidMerge = (Boolean) this.booleanFlow.getValue();
        boolean hasImport = this.editor.pendingImport() != null;
        boolean mapImportActive = this.importState.getTaskRegistry().isRunning();
        boolean leaderboardActive = this.leaderboard.isActive();
        boolean leaderboardWasPlaying = this.sessionState.getState().overlay != null;
        boolean backgroundBusy = this.backgroundChecker.isBusy();
        boolean reachedHome = this.homeState.getState().navigation.page == RouteKind.HOME;
        current.getClass();
        aboutTarget.getClass();
        watermarkTarget.getClass();
        configTarget.getClass();
        accountTarget.getClass();
        // ProfileMode and Destination are matched by constant name, so a ProfileMode with no
        // same-named Destination throws here.
        Destination current2 = Destination.valueOf(current.name());
        Destination aboutState = Destination.valueOf(aboutTarget.name());
        Destination watermarkState = Destination.valueOf(watermarkTarget.name());
        Destination configState = Destination.valueOf(configTarget.name());
        Destination accountState = Destination.valueOf(accountTarget.name());
        // model bundles the snapshot for BackRouting.resolve, which picks the destination in the
        // four section cases.
        BackState model = new BackState(current2, new WorkspaceReturnOrigins(aboutState, watermarkState, configState, accountState),
                hasMap, hasLiquidMerge, hasImport, mapImportActive,
                leaderboardActive, leaderboardWasPlaying, backgroundBusy, reachedHome);
        BackResult result;
        // Priority order: the liquid-merge flag wins, then a pending editor import, then the busy
        // checks; only when none of them applies does the current target choose the result.
        if (hasLiquidMerge) {
            result = new BackResult(null, CollectionsKt.listOf(UiAction.CloseLeaderboard), 1);
        } else if (hasImport) {
            result = new BackResult(null, CollectionsKt.listOf(UiAction.CancelEditorImport), 1);
        } else if (!mapImportActive && (!leaderboardActive || leaderboardWasPlaying) && !backgroundBusy) {
            Destination empty = Destination.Empty;
            // Branches on Destination ordinal, so reordering the Destination constants changes
            // which case each target reaches.
            switch (current2.ordinal()) {
                case 0:
                    result = new BackResult(null, CollectionsKt.listOf(UiAction.BackgroundTask), 1);
                    break;
                case 1:
                    result = new BackResult(empty, CollectionsKt.listOf(UiAction.ClearError));
                    break;
                case 2:
                    // Goes to Editor only when a map is loaded, otherwise to Empty.
                    result = new BackResult(hasMap ? Destination.Editor : empty, null, 2);
                    break;
                case 3:
                    {
                        UiAction cancelMapImport = UiAction.CancelMapImport;
                        // With the home page already reached, cancelling the map import and going
                        // to Empty is enough; otherwise CancelMapImport and BackMap are both
                        // queued, with no destination.
                        if (reachedHome) {
                            result = new BackResult(empty, CollectionsKt.listOf(cancelMapImport));
                            break;
                        }
                        result = new BackResult(null, CollectionsKt.listOf(new UiAction[]{cancelMapImport, UiAction.BackMap}), 1);
                        break;
                    }
                case 4:
                    // Ordinals 4, 5, 8 and 9 let BackRouting.resolve choose the destination from
                    // the snapshot and the matching section target.
                    result = new BackResult(BackRouting.resolve(model, watermarkState), null, 2);
                    break;
                case 5:
                    result = new BackResult(BackRouting.resolve(model, configState), null, 2);
                    break;
                case 6:
                case 7:
                    result = new BackResult(empty, null, 2);
                    break;
                case 8:
                    result = new BackResult(BackRouting.resolve(model, accountState), null, 2);
                    break;
                case 9:
                    result = new BackResult(BackRouting.resolve(model, aboutState), null, 2);
                    break;
                case 10:
                case 12:
                case 13:
                    result = new BackResult(Destination.Profile, null, 2);
                    break;
                case 11:
                    result = new BackResult(empty, CollectionsKt.listOf(UiAction.ClearLiquidMerge));
                    break;
                // Any ordinal above 13 goes to Diagnostics.unreachable, and invoke returns null if
                // that call returns.
                default:
                    Diagnostics.unreachable();
                    return null;
            }
        } else {
            result = new BackResult(null, null, 3);
        }
        // Actions run in list order; in the map-import case without home reached, CancelMapImport
        // runs before BackMap.
        Iterator iterator = result.actions.iterator();
        while (iterator.hasNext()) {
            // Dispatches on UiAction ordinal, so this table depends on the enum's declaration
            // order.
            switch (((UiAction) iterator.next()).ordinal()) {
                case 0:
                    this.booleanFlow.setValue(Boolean.FALSE);
                    continue;
                case 1:
                    Dispatcher2.reset(this.editor);
                    continue;
                case 2:
                    this.editor.setPending(null);
                    continue;
                case 3:
                    this.loadingState.setActive(false);
                    continue;
                case 4:
                    this.closer.prefetch();
                    continue;
                case 5:
                    this.errorFlow.setValue(null);
                    continue;
                case 6:
                    {
                        Context context = this.context;
                        // A context that is not an Activity skips the move without error.
                        Activity activity = context instanceof Activity ? (Activity) context : null;
                        if (activity != null) {
                            activity.moveTaskToBack(true);
                        }
                        continue;
                    }
                default:
                    Diagnostics.unreachable();
                    return null;
            }
        }
        Unit unit = Unit.INSTANCE;
        // Navigation comes last, after every action has run, and is skipped when the result has no
        // destination.
        Destination destination = result.destination;
        if (destination != null) {
            // The Destination is mapped back to ProfileMode by name, so the two enums must share
            // constant names in both directions.
            ProfileMode target = ProfileMode.valueOf(destination.name());
            target.getClass();
            this.navigator.select(target);
        }
        return unit;
    }
}
