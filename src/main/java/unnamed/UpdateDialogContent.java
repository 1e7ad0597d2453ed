/*
 * Compose content lambda with two unrelated layouts chosen by caseIndex; the two cases share eight
 * captured slots whose meaning depends on which constructor filled them. Case 0 draws an update
 * dialog body: a themed column with a title built from the version name, release notes with tagged
 * spans styled, an optional progress block and error line, and a row of two equally weighted
 * buttons. Their labels and enabled states follow forceUpdate, inBackground, the download stage,
 * the open URL and the error text. Case 1 renders a status row whose click handler is remembered
 * and rebuilt only when its compared inputs change.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;

public final class UpdateDialogContent implements Function2 {

    /**
     * Set only by the constructors: 0 for the dialog and 1 for the status row.
     */
    public final int caseIndex;
    /**
     * Holds the host Activity in case 0 and a MutableState in case 1. updateInfo, downloadTask and
     * errorMessage also change type between the cases, so invoke must cast each slot according to
     * caseIndex.
     */
    public final Object activity;
    public final Function0 onConfirm;
    /**
     * In case 0, this picks the forced title prefix and the exit button. In case 1, it carries the
     * saving flag, which switches the label and disables the row.
     */
    public final boolean forceUpdate;
    public final Function0 onLater;
    public final Object updateInfo;
    /**
     * In case 0, this is true during a background download. In case 1, it holds the enabled
     * argument, which only reaches the click handler.
     */
    public final boolean inBackground;
    public final Object downloadTask;
    public final Object errorMessage;

    /**
     * Case 0 constructor. appUpdate must be non-null because invoke reads its fields.
     * appUpdateProgress may be null, and errorMessage may be null or blank; both of those hide the
     * error line.
     */
    public UpdateDialogContent(boolean forceUpdate, AppUpdate appUpdate, boolean inBackground, AppUpdateProgress appUpdateProgress, String errorMessage, Activity authActivity, Function0 onLater, Function0 onConfirm) {
        this.caseIndex = 0;
        this.forceUpdate = forceUpdate;
        this.updateInfo = appUpdate;
        this.inBackground = inBackground;
        this.downloadTask = appUpdateProgress;
        this.errorMessage = errorMessage;
        this.activity = authActivity;
        this.onLater = onLater;
        this.onConfirm = onConfirm;
    }

    /**
     * Case 1 constructor. saving goes into forceUpdate, the function into updateInfo, status into
     * downloadTask, enabled into inBackground, and the two states into errorMessage and activity.
     */
    public UpdateDialogContent(boolean saving, Function5 fiveArgFunction, UpdateStatus updateStatus, Function0 clickAction, boolean enabled, Function0 clickAction2, MutableState errorState, MutableState updateCheckStateHolder) {
        this.caseIndex = 1;
        this.forceUpdate = saving;
        this.updateInfo = fiveArgFunction;
        this.downloadTask = updateStatus;
        this.onLater = clickAction;
        this.inBackground = enabled;
        this.onConfirm = clickAction2;
        this.errorMessage = errorState;
        this.activity = updateCheckStateHolder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored yet; both cases
        // compare against it to decide whether to build a fresh remembered object.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0:
                {
                    AppUpdate appUpdate = (AppUpdate) this.updateInfo;
                    AppUpdateProgress progress = (AppUpdateProgress) this.downloadTask;
                    String error = (String) this.errorMessage;
                    Activity hostActivity = (Activity) this.activity;
                    Composer composer2 = (Composer) arg0;
                    int changed = (Integer) arg1;
                    // The whole dialog body is skipped when the low two changed bits equal 2,
                    // meaning the caller reports that no parameter changed.
                    if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier identityModifier = Modifier.Companion;
                        // The modifier chain is built inside out: fillMaxWidth first, then
                        // applyFloatOp(24), then the theme's secondary color as a rectangular
                        // background, and finally 24 of padding.
                        Modifier modifier = TextUtils2.applyFloatOp(24.0F, SizeModifiers.fillMaxWidth(1.0F, identityModifier));
                        ProvidableCompositionLocal themeColors = ThemeKt.themeColors;
                        Modifier modifier2 = Animations.padding(24.0F, BackgroundModifier.background(modifier, ((AppThemeColors) composer2.consume(themeColors)).secondary, RectangleShapeKt.getRectangleShape()));
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        // This is the inline form of a column layout. It reads the key hash, the
                        // composition locals and the materialized modifier, starts a node, then
                        // writes the measure policy, locals, key hash and modifier onto that node
                        // in this order.
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier2);
                        Function0 startRestartGroup = ComposeUiNode.Companion.getConstructor();
                        composer2.startNode();
                        // Inserting is true the first time this position is composed, so a new
                        // node is created; on recomposition the existing node is reused instead.
                        if (composer2.getInserting()) {
                            composer2.createNode(startRestartGroup);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(keyHash));
                        Updater.reconcile(composer2, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                        // The title is one of two fixed prefixes, chosen by forceUpdate, followed
                        // directly by appUpdate.versionName.
                        String string = (this.forceUpdate ? "\u5fc5\u987b\u66f4\u65b0\u81f3 " : "\u53d1\u73b0\u65b0\u7248\u672c ")
                                .concat(appUpdate.versionName);
                        long titleColor = ((AppThemeColors) composer2.consume(themeColors)).ripple;
                        long titleSize = TextUnitKt.getSp(21);
                        FontWeight bold = FontWeight.Companion.getBold();
                        FontFamily typeface = FontFamily.Companion.getDefault();
                        Animations.text(string, null, TextStyleSpec.create(titleColor, titleSize, bold, typeface, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null,
                                composer2, 0, 1018);
                        SpacerKt.Spacer(SizeModifiers.height(12.0F, identityModifier), composer2, 0);
                        String notes = appUpdate.releaseNotes;
                        String externalUrl = appUpdate.openUrl;
                        // Blank notes, including notes that are only whitespace, are replaced by a
                        // fixed fallback message, so the notes area is never empty.
                        if (StringsKt.isBlank(notes)) {
                            notes = "\u65b0\u7248\u672c\u5df2\u51c6\u5907\u597d\uff0c\u66f4\u65b0\u540e\u5373\u53ef\u7ee7\u7eed\u4f7f\u7528\u3002";
                        }
                        // Text between [red] and [/red] is shown highlighted in red
                        AnnotatedString.Builder plaintextFallback = new AnnotatedString.Builder(16);
                        // Each pass copies plain text up to the next opening tag, then appends the
                        // tagged text under a pushed style. start is set to the closing tag's
                        // index, and the step of 6, the closing tag's length, moves past it. For
                        // "a[red]b[/red]c": pass one appends "a", finds the close at 7 and styles
                        // "b"; start becomes 13, where pass two appends "c".
                        for (int start = 0; start < notes.length(); start += 6) {
                            int open = StringsKt.indexOf(notes, "[red]", start, false);
                            if (open < 0) {
                                plaintextFallback.append(notes.substring(start));
                                break;
                            }
                            if (open > start) {
                                plaintextFallback.append(notes.substring(start, open));
                            }
                            int contentStart = open + 5;
                            start = StringsKt.indexOf(notes, "[/red]", contentStart, false);
                            // An opening tag with no closing tag is kept literally: everything
                            // from the opening tag onward, tag included, is appended unstyled and
                            // the loop stops.
                            if (start < 0) {
                                plaintextFallback.append(notes.substring(open));
                                break;
                            }
                            // pushStyle and pop bracket only the tagged text with a fixed color
                            // and SemiBold weight, so the style does not spread into the plain
                            // text that follows.
                            plaintextFallback.pushStyle(TextSpanStyle.create(ColorKt.Color(4292422944L), 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null,
                                    0L, null, null, 65530));
                            plaintextFallback.append(notes.substring(contentStart, start));
                            plaintextFallback.pop();
                        }
                        AnnotatedString styledNotes = plaintextFallback.toAnnotatedString();
                        // The notes area is height-bounded between 0 and 280 and scrolls
                        // vertically beyond that; its scroll state is remembered across
                        // recompositions.
                        Modifier notesModifier = Dimensions2.verticalScroll(SizeModifiers.heightIn(identityModifier, 0.0F, 280.0F, 1), Dimensions2.rememberScrollState(composer2), true, true);
                        long notesColor = ((AppThemeColors) composer2.consume(ThemeKt.themeColors)).selection;
                        long notesSize = TextUnitKt.getSp(14);
                        long notesLineHeight = TextUnitKt.getSp(21);
                        Animations.annotatedText(styledNotes, notesModifier, TextStyleSpec.create(notesColor, notesSize, null, typeface, 0L, null, 0, notesLineHeight, 16646108), 0, false, 0, 0, null, composer2, 0,
                                2040);
                        boolean background = this.inBackground;
                        // The progress block appears only for a background download that has a
                        // progress object and no external URL; a non-blank openUrl suppresses it
                        // even while downloading.
                        if (background && progress != null && (externalUrl == null || StringsKt.isBlank(externalUrl))) {
                            // Every branch of a conditional gets its own replace-group key,
                            // including the empty branches, so the composer can tell which branch
                            // ran last time and swap the content correctly.
                            composer2.startReplaceGroup(-1250598468);
                            SpacerKt.Spacer(SizeModifiers.height(16.0F, identityModifier), composer2, 0);
                            ProgressViews.downloadProgress(progress, composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1250491797);
                            composer2.endReplaceGroup();
                        }
                        // Null and blank errors both hide the error line.
                        if (error != null && !StringsKt.isBlank(error)) {
                            composer2.startReplaceGroup(-1250443530);
                            SpacerKt.Spacer(SizeModifiers.height(12.0F, identityModifier), composer2, 0);
                            long errorColor = ColorKt.Color(4289930782L);
                            long errorSize = TextUnitKt.getSp(13);
                            Animations.text(error, null, TextStyleSpec.create(errorColor, errorSize, null, typeface, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null,
                                    composer2, 0, 1018);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1250208085);
                            composer2.endReplaceGroup();
                        }
                        SpacerKt.Spacer(SizeModifiers.height(20.0F, identityModifier), composer2, 0);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, identityModifier);
                        // The row spaces its children 12 apart and centers them vertically.
                        // Exactly two buttons are placed, each with weight 1, so they split the
                        // width equally.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), Alignment.Companion.getCenterVertically(), composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, rowLocals);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(rowKeyHash));
                        Updater.reconcile(composer2, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer2, rowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        if (this.forceUpdate) {
                            composer2.startReplaceGroup(88839703);
                            // The exit button is disabled while a background download runs.
                            boolean exitEnabled = !background;
                            Modifier exitModifier = rowScope.weight(identityModifier, 1.0F, true);
                            // The exit action is remembered and rebuilt only when hostActivity
                            // changes identity, so recomposition does not allocate a new click
                            // lambda each time.
                            boolean activityChanged = composer2.changedInstance(hostActivity);
                            Object exitAction = composer2.rememberedValue();
                            if (activityChanged || exitAction == empty) {
                                exitAction = new ExitAppAction(3, hostActivity);
                                composer2.updateRememberedValue(exitAction);
                            }
                            DialogButtons.button("\u9000\u51fa\u5e94\u7528", exitEnabled, exitModifier, 0L, false, (Function0) exitAction, composer2, 6, 24);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(89126639);
                            // Without forceUpdate, the left button is always enabled and calls
                            // onLater; inBackground picks which of two fixed labels it shows.
                            DialogButtons.button(background ? "\u540e\u53f0\u4e0b\u8f7d" : "\u7a0d\u540e", true, rowScope.weight(identityModifier, 1.0F, true), 0L, false,
                                    this.onLater, composer2, 48, 24);
                            composer2.endReplaceGroup();
                        }
                        String confirmButtonText;
                        // During a background download, the confirm label follows progress.stage.
                        // A missing progress, a null stage, or any stage other than DOWNLOADING,
                        // VERIFYING and INSTALLING all show the same fixed label.
                        if (background) {
                            DownloadStatus stage;
                            if (progress != null) {
                                stage = progress.stage;
                            } else {
                                stage = null;
                            }
                            if (stage == null) {
                                confirmButtonText = "\u8fde\u63a5\u4e2d\u2026";
                            } else {
                                switch (stage) {
                                    case DOWNLOADING:
                                        confirmButtonText = "\u4e0b\u8f7d\u4e2d\u2026";
                                        break;
                                    case VERIFYING:
                                        confirmButtonText = "\u6821\u9a8c\u4e2d\u2026";
                                        break;
                                    case INSTALLING:
                                        confirmButtonText = "\u6253\u5f00\u5b89\u88c5\u2026";
                                        break;
                                    default:
                                        confirmButtonText = "\u8fde\u63a5\u4e2d\u2026";
                                        break;
                                }
                            }
                        } else {
                            // Otherwise the label is chosen in priority order: a non-blank
                            // external URL, then an error equal to one specific fixed message,
                            // then any other non-blank error, then forceUpdate. For example, a
                            // non-blank openUrl wins even when an error is set.
                            confirmButtonText = externalUrl != null && !StringsKt.isBlank(externalUrl) ? "\u524d\u5f80"
                                    : Intrinsics.areEqual(error,
                                    "\u8bf7\u5141\u8bb8\u5b89\u88c5\u672a\u77e5\u5e94\u7528\u540e\u518d\u6b21\u70b9\u51fb\u66f4\u65b0")
                                    ? "\u7ee7\u7eed\u5b89\u88c5"
                                    : error != null && !StringsKt.isBlank(error) ? "\u91cd\u8bd5"
                                    : this.forceUpdate ? "\u7acb\u5373\u66f4\u65b0\u6b63\u5f0f\u7248" : "\u66f4\u65b0";
                        }
                        // The confirm button is disabled during a background download, so the
                        // stage label is shown but cannot be clicked.
                        DialogButtons.button(confirmButtonText, !background, rowScope.weight(identityModifier, 1.0F, true), 0L, false, this.onConfirm, composer2, 0, 24);
                        // The first endNode closes the row and the second closes the outer column.
                        composer2.endNode();
                        composer2.endNode();
                        return unit;
                    }
                    composer2.skipToGroupEnd();
                    return unit;
                }
            case 1:
                {
                    // Case 1 reads the slots in the case 1 constructor's layout; the casts would
                    // fail on an instance built by the case 0 constructor.
                    Function5 saveAction = (Function5) this.updateInfo;
                    UpdateStatus updateStatus = (UpdateStatus) this.downloadTask;
                    State errorState = (MutableState) this.errorMessage;
                    MutableState resultState = (MutableState) this.activity;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // forceUpdate carries the saving flag here and picks one of two fixed
                        // labels.
                        String label = this.forceUpdate ? "\u4fdd\u5b58\u4e2d" : "\u4fdd\u5b58";
                        boolean enabled = true;
                        // The row is disabled while saving, while errorState holds any value, or
                        // when there is no save function and status is not Ready. && binds tighter
                        // than ||, so a non-null saveAction alone keeps that last condition false.
                        // Example: a null saveAction, Ready status, not saving and no error leaves
                        // the row enabled.
                        if (this.forceUpdate || errorState.getValue() != null || saveAction == null && updateStatus != UpdateStatus.Ready) {
                            enabled = false;
                        }
                        // Each changed() call must run every time and in the same order, which is
                        // why the results are combined with | instead of ||; short-circuiting
                        // would skip slot comparisons and put the composer's slots out of step.
                        boolean actionChanged = composer.changed(saveAction);
                        Function0 later = this.onLater;
                        boolean laterChanged = actionChanged | composer.changed(later);
                        boolean flag = this.inBackground;
                        boolean flagChanged = laterChanged | composer.changed(flag);
                        Function0 confirm = this.onConfirm;
                        boolean invalid = flagChanged | composer.changed(confirm);
                        Object handler = composer.rememberedValue();
                        if (invalid || handler == empty) {
                            // The handler captures the current values, so it is rebuilt whenever
                            // any of the four compared inputs change; resultState is captured but
                            // never compared.
                            SaveClickHandler clickHandler = new SaveClickHandler(saveAction, later, flag, confirm, resultState);
                            composer.updateRememberedValue(clickHandler);
                            handler = clickHandler;
                        }
                        ComponentsKt.statusRow(label, enabled, (Function0) handler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Neither constructor sets any other caseIndex, so this branch composes nothing.
            default:
                return unit;
        }
    }
}
