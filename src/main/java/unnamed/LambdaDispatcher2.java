/*
 * Implements many unrelated three-argument callbacks in one Function3, choosing the behaviour by
 * the caseIndex fixed at construction and taking whatever state that case needs from the single
 * captured object. Most cases are Compose content lambdas that receive a layout scope, the
 * Composer and change flags, then either emit UI or skip the group when the inputs are unchanged.
 * Case 3 and the default case are layout measure blocks: each measures its one child with the
 * incoming constraints and places it at the child's own size, and each records a measured value
 * into captured state. The remaining cases forward their arguments to error reporting,
 * cancellation, pointer-drag, file-processing and session-file opening code.
 */
package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.unit.TextUnitKt;
import com.veltabex.mask.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import android.os.CancellationSignal;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Each instance serves exactly one branch of invoke, so captured must be of the type that branch
 * casts it to, or the call fails with ClassCastException.
 */
public final class LambdaDispatcher2 implements Function3 {
    /**
     * Selects the switch branch in invoke; a value with no matching case falls into the default
     * measure branch, not into an error.
     */
    public final int caseIndex;
    /**
     * Per-case state, such as theme colours, a page enum, a view model, a Context or a one-element
     * int array used as an output slot.
     */
    public final Object captured;

    public LambdaDispatcher2(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are read according to the branch: composable cases get (scope, Composer,
        // Integer flags), measure cases get (MeasureScope, Measurable, Constraints), and the file
        // cases get two Files and a ColorSpace2.
        switch (this.caseIndex) {
            // Header row: a 64-unit logo box, then a column holding the app name with a version
            // badge and a subtitle.
            case 0:
                AppThemeColors appThemeColors = (AppThemeColors) this.captured;
                ((ColumnScope) p1).getClass();
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // The body runs unless (flags & 17) equals exactly 16, that is bit 4 set and bit 0
                // clear; for example flags 16 gives 16 and is handed to the composer as a possible
                // skip, while flags 17 or 0 gives a value other than 16.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier identityModifier = Modifier.Companion;
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(1.0f, identityModifier);
                    Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
                    // Outer row: children spaced 14 units apart and centred vertically; 54 is the
                    // changed-bits mask passed through to rowMeasurePolicy.
                    MeasurePolicy constraintsHelper = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0f, true, new AlignFunction(9)), alignment2, composer, 54);
                    // The composite key hash is read before the node is started so the new layout
                    // node records the key of its own position in the composition.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion compose2 = ComposeUiNode.Companion;
                    compose2.getClass();
                    Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode must be matched by one endNode; this outer row is the
                    // first of four nested nodes, closed last on the final endNode.
                    composer.startReusableNode();
                    // On first composition a new layout node is created with the ComposeUiNode
                    // constructor; on recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are looked up once here and reused for the three nested
                    // nodes below, which saves repeating the lookups.
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(nodeSetter, composer, constraintsHelper);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(nodeSetter2, composer, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(nodeSetter3, composer, valueOf);
                    Function1 nodeInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, nodeInit);
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(nodeSetter4, composer, materialized);
                    // Default solid colour used as the background of the logo frame.
                    long j = SolidColor.DEFAULT;
                    // Logo frame: a 64-unit square with a 6-unit shadow clipped to 18-unit rounded
                    // corners, plus 18 units of padding.
                    Modifier logoFrame = Animations.padding(18.0f, Shadows.shadow(SizeModifiers.size(64.0f, identityModifier), 6.0f, RoundedCorners.create(18.0f)));
                    Shape edgeShapeFactory = RectangleShapeKt.getRectangleShape();
                    Modifier logoBackground = BackgroundModifier.background(logoFrame, j, edgeShapeFactory);
                    // Centres the logo inside its box; false is the propagate-min-constraints
                    // argument.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, logoBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // Second node, the logo box, created or reused in the same way as the row
                        // above.
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(nodeSetter, composer, boxPolicy);
                    Updater.set(nodeSetter2, composer, locals2);
                    // Sets the composite key hash and applies the reconcile hook in one call,
                    // replacing the separate set and reconcile steps used for the outer row.
                    Updater.setCompositeKeyHash(hashCode2, composer, nodeSetter3, composer, nodeInit);
                    Updater.set(nodeSetter4, composer, materialized2);
                    // A 48-unit image drawn from the photo_logo drawable inside the 64-unit box,
                    // with no content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.photo_logo, composer, 0), null, SizeModifiers.size(48.0f, identityModifier), null, null, 0.0f, null, composer, 440, 120);
                    // Closes the logo box so that the column below becomes the row's second child.
                    composer.endNode();
                    // A weight of 1 with fill set to true gives the text column all of the row's
                    // width left over after the logo box.
                    LayoutWeightElement weightSpec = new LayoutWeightElement(1.0f, true);
                    // Text column: items 4 units apart, aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weightSpec);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(nodeSetter, composer, columnPolicy);
                    Updater.set(nodeSetter2, composer, locals3);
                    Updater.setCompositeKeyHash(hashCode3, composer, nodeSetter3, composer, nodeInit);
                    Updater.set(nodeSetter4, composer, materialized3);
                    // Inner row that places the app name and the version badge side by side, 8
                    // units apart and centred vertically.
                    MeasurePolicy constraintsHelper2 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunction(9)), alignment2, composer, 54);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, identityModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(nodeSetter, composer, constraintsHelper2);
                    Updater.set(nodeSetter2, composer, locals4);
                    Updater.setCompositeKeyHash(hashCode4, composer, nodeSetter3, composer, nodeInit);
                    Updater.set(nodeSetter4, composer, materialized4);
                    // The app name is read from Resources supplied through the LocalResources
                    // composition local rather than from a Context.
                    String string = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(R.string.app_name);
                    // 20sp bold title coloured with the theme's ripple colour; the final integer
                    // is the bitmask passed through to TextStyleSpec.create.
                    TextStyle textStyleSpec = TextStyleSpec.create(appThemeColors.ripple, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176);
                    Animations.text(string, null, textStyleSpec, 0, false, 0, 0, null, composer, 0, 1018);
                    // The badge is clipped to 6-unit rounded corners before its background is
                    // drawn, so the surfaceVariant fill follows the rounded outline even though
                    // the background shape is a rectangle.
                    Modifier clipped = ClipKt.clip(identityModifier, RoundedCorners.create(6.0f));
                    Animations.text("5.5.0", Animations.padding(BackgroundModifier.background(clipped, appThemeColors.surfaceVariant, edgeShapeFactory), 7.0f, 2.0f), TextStyleSpec.create(appThemeColors.ripple, TextUnitKt.getSp(11), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1016);
                    // Ends the inner row; the subtitle that follows is therefore the column's
                    // second child, placed below the title row.
                    composer.endNode();
                    Animations.text("本地相片实况与地图水印创作工具", null, TextStyleSpec.create(appThemeColors.selection, TextUnitKt.getSp(12.5d), null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
                    // The remaining two endNode calls close the text column and then the outer
                    // row, balancing the four startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipping, the composer keeps the previously emitted nodes for this
                    // group unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LegalPage legalPage = (LegalPage) this.captured;
                ((ColumnScope) p1).getClass();
                Composer composer2 = (Composer) p2;
                int flags2 = (Integer) p3;
                if (!composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each ordinal branch opens its own replace group under a distinct key, so
                // switching pages replaces the previous page's content rather than reusing it.
                switch (legalPage.ordinal()) {
                    case 0:
                        composer2.startReplaceGroup(509023535);
                        // The about page starts with a line showing the current version.
                        AppControls.bodyText("当前版本 5.5.0", true, composer2, 48, 0);
                        int i = 0;
                        // i counts sections for colour selection; i2 is computed first so that i
                        // keeps the current index for the body of this iteration.
                        for (Object item : AboutContent.sections) {
                            int i2 = i + 1;
                            // A negative i can only come from int overflow after more than
                            // Integer.MAX_VALUE items, which CollectionsKt.throwIndexOverflow
                            // reports.
                            if (i >= 0) {
                                Pair pair = (Pair) item;
                                String str = (String) pair.getFirst();
                                List lines = (List) pair.getSecond();
                                List list = AboutContent.sectionColors;
                                // Header colours cycle through sectionColors by index: with 3
                                // colours, the fourth section (i = 3) uses colour 0. sectionColors
                                // must not be empty, because i % 0 throws ArithmeticException.
                                AboutContent.sectionHeader(str, SolidColor.unbox(list.get(i % list.size())), Animations.padding(Modifier.Companion, 4.0f, 2.0f), composer2, 384);
                                // Each section's lines are wrapped in a remembered composable
                                // lambda keyed 557416239; 54 is the changed mask passed through.
                                MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(557416239, true, new SectionContent(lines, 0), composer2, 54), composer2, 48);
                                i = i2;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        composer2.endReplaceGroup();
                        return Unit.INSTANCE;
                    // Credits page: one titled block per credit section, then a closing note about
                    // licences.
                    case 7:
                        composer2.startReplaceGroup(509784833);
                        // Inner group around the loop so that a change in the number of credit
                        // sections stays within this group.
                        composer2.startReplaceGroup(1124824350);
                        for (Pair pair3 : (List<Pair>) AboutScreens.creditSections) {
                            String str2 = (String) pair3.getFirst();
                            MediaExportKt.sectionTitle(str2, composer2, 0);
                            MediaExportKt.rippleScope(ComposableLambdaKt.rememberComposableLambda(1162246157, true, new SectionContentB((List) pair3.getSecond(), 0), composer2, 54), composer2, 6);
                        }
                        composer2.endReplaceGroup();
                        MediaExportKt.sectionHint("感谢各项目作者与贡献者，版权归各自作者所有。许可原文、版权声明与改编说明见随包文件和上述官方来源，地图数据与第三方服务另遵循各自许可或协议。", composer2, 6);
                        composer2.endReplaceGroup();
                        return Unit.INSTANCE;
                    // Ordinals 1 to 6 emit an empty group, so these pages show no content from
                    // this lambda.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        composer2.startReplaceGroup(1124821670);
                        composer2.endReplaceGroup();
                        return Unit.INSTANCE;
                    default:
                        composer2.startReplaceGroup(1124797547);
                        composer2.endReplaceGroup();
                        // Any other ordinal is reported through Diagnostics.noWhenBranchMatched
                        // before null is returned.
                        Diagnostics.noWhenBranchMatched();
                        return null;
                }
            // Measure block: places the child at its own measured size and keeps the shared height
            // state in step with it.
            case 3:
                StoreHolder storeHolder = (StoreHolder) this.captured;
                MeasureScope imageLoaderFactory2 = (MeasureScope) p1;
                Measurable imageResolver2 = (Measurable) p2;
                Constraints sizeConstraints2 = (Constraints) p3;
                imageLoaderFactory2.getClass();
                imageResolver2.getClass();
                // The child is measured with the unchanged incoming constraints, so its size is
                // whatever the constraints allow.
                Placeable placeable2 = SizeConstraints.measure(imageResolver2, SizeConstraints.unbox(sizeConstraints2));
                int i6 = placeable2.getHeight();
                MutableIntState frameCounter = storeHolder.store;
                // Only a real change in height writes the state and cancels the job, so repeated
                // measure passes at the same height leave both untouched.
                if (frameCounter.getIntValue() != i6) {
                    frameCounter.setIntValue(i6);
                    Job disposable = storeHolder.cachedState;
                    if (disposable != null) {
                        // A null cause cancels the job with a default CancellationException; a
                        // null job, meaning none is held, is skipped.
                        disposable.cancel((CancellationException) null);
                    }
                }
                // The layout reports the child's width and height with no alignment lines;
                // LayoutLambda(4, placeable2) places the child.
                return imageLoaderFactory2.layout(placeable2.getWidth(), placeable2.getHeight(), MapsKt.emptyMap(), new LayoutLambda(4, placeable2));
            // Appearance selector: lists every ItemState label and marks the current appearance as
            // selected.
            case 4:
                ThemeSettings infoItem = (ThemeSettings) this.captured;
                ((ColumnScope) p1).getClass();
                Composer composer3 = (Composer) p2;
                int flags3 = (Integer) p3;
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    List<ItemState> list2 = ItemState.ENTRIES;
                    // Pre-sized to the entry count; collectionSizeOrDefault falls back to 10 only
                    // when the size is unknown.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator<ItemState> it = list2.iterator();
                    while (it.hasNext()) {
                        arrayList.add(it.next().label);
                    }
                    // indexOf returns -1 when the current appearance is not among the entries, and
                    // that -1 is passed to the selector as the selected index.
                    int indexOf = list2.indexOf(infoItem.appearance);
                    // The select callback is rebuilt only when the settings object or the entry
                    // list is a different instance, or on first composition when nothing has been
                    // remembered yet.
                    boolean changed = composer3.changedInstance(infoItem) | composer3.changedInstance(list2);
                    Object onSelect = composer3.rememberedValue();
                    if (changed || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new MultiTaskFunction(4, infoItem, list2);
                        composer3.updateRememberedValue(onSelect);
                    }
                    // 384 and 4088 are the changed and default masks that tell the selector which
                    // of its parameters were passed explicitly.
                    OptionLists.selector(arrayList, indexOf, true, null, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function1) onSelect, composer3, 384, 0, 4088);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ((ErrorSink) this.captured).onError((Throwable) p1);
                return Unit.INSTANCE;
            case 8:
                Function0 onClick = (Function0) this.captured;
                ((ColumnScope) p1).getClass();
                Composer composer4 = (Composer) p2;
                int flags4 = (Integer) p3;
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    // A single menu row for the desktop widget entry that runs the captured
                    // onClick when tapped.
                    MediaExportKt.menuRow("桌面小组件", "2×2 · Live", false, false, Icons2.widgetIcon, onClick, composer4, 24630, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Notice notice = (Notice) this.captured;
                ((ColumnScope) p1).getClass();
                Composer composer5 = (Composer) p2;
                int flags5 = (Integer) p3;
                if (composer5.shouldExecute((flags5 & 17) != 16, 1 & flags5)) {
                    // Title header first, then one body text per notice line, in list order.
                    MediaExportKt.pageHeader(notice.title, null, false, composer5, 0, 6);
                    ArrayList noticeLines = notice.lines;
                    // The size is read once before the loop, so the loop walks the lines present
                    // when it started.
                    int size = noticeLines.size();
                    int lineIndex = 0;
                    while (lineIndex < size) {
                        Object line = noticeLines.get(lineIndex);
                        lineIndex++;
                        AppControls.bodyText((String) line, false, composer5, 0, 2);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                InfoUiModel infoUiModel = (InfoUiModel) this.captured;
                ((ColumnScope) p1).getClass();
                Composer composer6 = (Composer) p2;
                int flags6 = (Integer) p3;
                if (composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    // The whole card is drawn by detailsCard; 8 is the changed mask passed
                    // through.
                    LegalMarkdownKt.detailsCard(infoUiModel, composer6, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Cancels the captured signal, whatever arguments it is called with.
                CancellationSignal cleanup = (CancellationSignal) this.captured;
                cleanup.cancel();
                return Unit.INSTANCE;
            case 7:
                EffectHolder effectHolder = (EffectHolder) this.captured;
                PointerInputChange previous = (PointerInputChange) p1;
                PointerInputChange current = (PointerInputChange) p2;
                Offset geometry = (Offset) p3;
                // Only the current change's position is used; it is passed to the projection's
                // drag handler with WatermarkHelper.FIRST_MODE.
                long c = PointerChange.position(current);
                PlaneProjection planeProjection = effectHolder.projection;
                planeProjection.onDrag(c, WatermarkHelper.FIRST_MODE);
                return Unit.INSTANCE;
            case 11:
                Settings2 settings2 = (Settings2) this.captured;
                File file = (File) p1;
                File file2 = (File) p2;
                ColorSpace2 colorSpace = (ColorSpace2) p3;
                // The three getClass calls reject null arguments before applyColorPlan runs.
                file.getClass();
                file2.getClass();
                colorSpace.getClass();
                MediaExportKt.applyColorPlan(settings2, file, file2, colorSpace);
                return Unit.INSTANCE;
            case 12:
                SelectedPhotosViewModel selectedPhotosViewModel = (SelectedPhotosViewModel) this.captured;
                ((BoxScope) p1).getClass();
                Composer composer7 = (Composer) p2;
                int flags7 = (Integer) p3;
                if (!composer7.shouldExecute((flags7 & 17) != 16, 1 & flags7)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A non-null error message shows a banner; null emits an empty group instead, and
                // the two branches use neighbouring but distinct group keys.
                String str3 = (String) selectedPhotosViewModel.errorMessage.getValue();
                if (str3 != null) {
                    composer7.startReplaceGroup(-749727922);
                    // The dismiss callback, a reference to the view model's clearNotice method, is
                    // remembered until the view model instance changes.
                    boolean f = composer7.changed(selectedPhotosViewModel);
                    Object clearNotice = composer7.rememberedValue();
                    if (f || clearNotice == Composer.Companion.getEmpty()) {
                        clearNotice = new CallableDispatch(0, selectedPhotosViewModel, SelectedPhotosViewModel.class, "clearNotice", "clearNotice()V", 0, 0, 22);
                        composer7.updateRememberedValue(clearNotice);
                    }
                    NoticeBanner.show(str3, false, (Function0) clearNotice, composer7, 0, 2);
                    composer7.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer7.startReplaceGroup(-749727923);
                composer7.endReplaceGroup();
                return Unit.INSTANCE;
            case 18:
                PhotoItem photoItem = (PhotoItem) this.captured;
                File file3 = (File) p1;
                File file4 = (File) p2;
                ColorSpace2 colorSpace2 = (ColorSpace2) p3;
                file3.getClass();
                file4.getClass();
                colorSpace2.getClass();
                // The mode flag is derived with FlagUtils.forMode only when the photo has a map
                // scene; otherwise null is passed.
                VideoMetadataKt.validateXiaomiOrientation(file3, file4, colorSpace2, photoItem.mapScene != null ? FlagUtils.forMode(colorSpace2.mode, true) : null);
                return Unit.INSTANCE;
            case 19:
                Context context = (Context) this.captured;
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Function1 onOpen = (Function1) p2;
                Function0 onDone = (Function0) p3;
                coroutineScope.getClass();
                onOpen.getClass();
                onDone.getClass();
                // toList copies the current session file list, so entries added or removed while
                // this runs do not affect the loop.
                List sessionFiles = CollectionsKt.toList((List) SessionSourceFiles.sessionStore.files.getValue());
                DiagnosisService diagnosisService = new DiagnosisService(context, null);
                // With no session files nothing happens: no handles are acquired and nothing is
                // shown.
                if (!sessionFiles.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList();
                    try {
                        Iterator it3 = sessionFiles.iterator();
                        while (it3.hasNext()) {
                            // Entries for which acquireSourceHandle returns null are skipped
                            // rather than treated as errors.
                            SourceHandle sourceHandle = SessionSourceFiles.acquireSourceHandle((RefEntry) it3.next());
                            if (sourceHandle != null) {
                                arrayList2.add(sourceHandle);
                            }
                        }
                    } catch (Throwable th) {
                        // A wrapped exception is unwrapped to its cause where ExceptionUtils finds
                        // one; otherwise the original throwable is used.
                        Throwable cause = ExceptionUtils.unwrap(th);
                        if (cause == null) {
                            cause = th;
                        }
                        // release the handles acquired so far before rethrowing
                        try {
                            // Each acquired handle is wrapped as a cleanup action, and runCleanups
                            // receives them together with the cause.
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                            Iterator it4 = arrayList2.iterator();
                            while (it4.hasNext()) {
                                arrayList3.add(new HandleWrapper((SourceHandle) it4.next(), 2));
                            }
                            Function0[] clickActionArr = (Function0[]) arrayList3.toArray(new Function0[0]);
                            ExceptionUtils.runCleanups(cause, Arrays.copyOf(clickActionArr, clickActionArr.length));
                        } catch (Throwable th3) {
                            Throwable cleanupError = ExceptionUtils.unwrap(th3);
                            if (cleanupError == null) {
                                cleanupError = th3;
                            }
                            // A throwable cannot be added as suppressed to itself, so the cleanup
                            // error is attached only when it differs from the main cause.
                            if (cleanupError != cause) {
                                ExceptionsKt.addSuppressed(cause, cleanupError);
                            }
                        }
                        // sneakyThrow never returns; the throw keyword only satisfies the
                        // compiler, and the cause propagates unchanged.
                        throw sneakyThrow(cause);
                    }
                    // If every entry yielded null, a short toast asks the user to reopen instead
                    // of opening anything.
                    if (arrayList2.isEmpty()) {
                        Toast.makeText(context, "诊断记录已更新，请重新打开", 0).show();
                    } else if (arrayList2.size() == 1) {
                        // Exactly one handle opens directly; CollectionsKt.single is safe here
                        // because the size was just checked to be 1.
                        CoverFiles.open(coroutineScope, context, onOpen, onDone, diagnosisService, (SourceHandle) CollectionsKt.single(arrayList2));
                    } else {
                        // With two or more handles, the user picks one through a chooser; the
                        // callback receives the full list and the same open arguments.
                        HandleChooser handleChooser = new HandleChooser(coroutineScope, arrayList2);
                        handleChooser.choose(new ChooserCallback(context, arrayList2, handleChooser, coroutineScope, onOpen, onDone, diagnosisService));
                    }
                }
                return Unit.INSTANCE;
            default:
                // One-element array used as an output slot, so the maximum width written here can
                // be read by whoever holds the array.
                int[] measuredWidth = (int[]) this.captured;
                MeasureScope imageLoaderFactory3 = (MeasureScope) p1;
                Measurable imageResolver3 = (Measurable) p2;
                Constraints sizeConstraints3 = (Constraints) p3;
                imageLoaderFactory3.getClass();
                imageResolver3.getClass();
                // The maximum width is stored before measuring, so the slot is filled even if
                // measuring the child throws.
                measuredWidth[0] = SizeConstraints.maxWidth(SizeConstraints.unbox(sizeConstraints3));
                Placeable placeable3 = SizeConstraints.measure(imageResolver3, SizeConstraints.unbox(sizeConstraints3));
                return imageLoaderFactory3.layout(placeable3.getWidth(), placeable3.getHeight(), MapsKt.emptyMap(), new LayoutLambda(4, placeable3));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so any Throwable, checked or not, leaves here
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (E) thrown;
    }
}
