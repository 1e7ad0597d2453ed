package unnamed;
// Cases of ComposeScreenLambda that nothing in the tree constructs (code from other versions), and cases 2 and 3, built only by dead code; kept out of the build.
import kotlin.reflect.KFunction;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.RectangleShapeKt;

/* Several composable bodies in one class; classId picks the body and the captured values it uses. */
public final class ComposeScreenLambdaRest implements Function3 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeScreenLambdaRest(Object first, Object second, Object third, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Body for classId 14. first, second and third are the photo, video and file click actions.
     * second may be null, which hides the video option.
     */
    private final Object mediaPickerOptions(Object p1, Object p2, Object p3) {
        Function0 onPhoto = (Function0) this.first;
        Function0 onVideo = (Function0) this.second;
        Function0 onFile = (Function0) this.third;
        ColumnScope animatedVisibilityScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // The low bits of p3 carry the caller's change flags. When shouldExecute returns false,
        // nothing is emitted and the composer skips to the end of the group, so each branch below
        // must either fully emit or fully skip.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            UiHelpers.mediaOption(OptionKind.Photo, "选择照片", "照片与 Live 实况", 1, onPhoto, composer, 3510);
            // The two branches use different replace-group keys so the composer treats "with
            // video" and "without video" as separate groups. Even the empty group must be opened
            // and closed to keep group structure identical across recompositions.
            if (onVideo == null) {
                composer.startReplaceGroup(-1866771358);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1866771357);
                UiHelpers.mediaOption(OptionKind.Video, "选择视频", "30 秒以内，保留原声", 2, onVideo, composer, 3510);
                composer.endReplaceGroup();
            }
            // The file option's position follows the video option. It is 3 when video is shown and
            // 2 when it is hidden, so the numbering stays contiguous (1, 2 or 1, 2, 3).
            UiHelpers.mediaOption(OptionKind.File, "从文件导入原图", "保留完整拍摄信息", onVideo == null ? 2 : 3, onFile, composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on classId. Cases 0 to 13 and 14 are fixed bodies, and any other id falls to the
     * default body. p1 to p3 are normally scope, composer and change flags; case 3 instead takes
     * two Uris and a sink.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.classId;
        Modifier modifierRoot = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ComposableLambda slot = (ComposableLambda) this.first;
                ComposableLambda slot2 = (ComposableLambda) this.second;
                ComposableLambda slot3 = (ComposableLambda) this.third;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                Integer num = 6;
                // If the caller did not already state whether scope changed, compute it here and
                // record 4 (changed) or 2 (unchanged) in bits 1 and 2. The mask 19 test below then
                // depends on that result.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // A positive comparison means the maximum width exceeds the maximum height,
                    // which selects the side-by-side layout. Equal or taller constraints use the
                    // single column.
                    int comparison = DpCompare.compare(ConstraintsScope.maxWidth(scope), ConstraintsScope.maxHeight(scope));
                    ColumnScope contentScope = ColumnScopeInstance.INSTANCE;
                    // Both layout branches render all three slots. Only the arrangement differs:
                    // slot2 and slot3 go on the left or top, and slot goes on the right or bottom.
                    // Changing render order here changes the visual order in the narrow layout.
                    if (comparison > 0) {
                        // Wide layout: a weighted column beside a 380dp column.
                        composer.startReplaceGroup(-1216131103);
                        FillModifier fillSize = SizeModifiers.FILL_SIZE;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillSize);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode is balanced by an endGroup(true) further down. In
                        // the wide branch the row's node is closed only after both columns close,
                        // so the three endGroup(true) calls must stay in nesting order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocals, composer, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                        Function1 check = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, check);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, modifier);
                        // The left column takes all remaining width (weight 1, fill). The right
                        // column is a fixed 380dp, so on narrow-but-wide screens the left side can
                        // shrink toward zero.
                        Modifier weighted = new LayoutWeightElement(1.0f, true);
                        FillModifier fillHeight = SizeModifiers.FILL_HEIGHT;
                        Modifier leftModifier = weighted.then(fillHeight);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, leftModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, locals2);
                        Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, check);
                        Updater.set(setModifier, composer, modifier2);
                        slot2.invoke(composer, 0);
                        slot3.invoke(contentScope, composer, num);
                        composer.endNode();
                        Modifier rightModifier = SizeModifiers.width(380.0f, modifierRoot).then(fillHeight);
                        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, composer, 6);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, rightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy2);
                        Updater.set(setLocals, composer, locals3);
                        Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, check);
                        Updater.set(setModifier, composer, modifier3);
                        slot.invoke(contentScope, composer, num);
                        composer.endNode();
                        // Closes the row node. The following endGroup(false) closes the replace
                        // group opened for this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The narrow branch uses a different group key from the wide branch, so
                        // switching orientation replaces the subtree instead of reusing nodes from
                        // the other shape.
                        composer.startReplaceGroup(-1216122190);
                        FillModifier fillSize = SizeModifiers.FILL_SIZE;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillSize);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer valueOf = Integer.valueOf(hashCode);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        slot2.invoke(composer, 0);
                        slot3.invoke(contentScope, composer, num);
                        slot.invoke(contentScope, composer, num);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AppThemeColors colors = (AppThemeColors) this.first;
                PairLabel labels = (PairLabel) this.second;
                MutableIntState trail = (MutableIntState) this.third;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Body for classId 1: a theme preview card. first holds the colors, second holds
                // the mode and accent labels, and third holds the selected segment index.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier fullWidth = SizeModifiers.fillWidth(1.0f, modifierRoot);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                    Function1 check = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, check);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, modifier);
                    long textColor = colors.textColor;
                    long accentBackground = colors.accentBackground;
                    long size12 = TextUnitKt.getSp(12);
                    FontWeight fontWeightSpec = FontWeight.Companion.getMedium();
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    Widgets.text("实时效果预览", null, TextStyleSpec.create(textColor, size12, fontWeightSpec, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
                    // The badge text is the mode label and the accent label joined by " · ". Both
                    // labels are read on every recomposition, not remembered.
                    String str = EaseUtil.concat(labels.mode.label, " · ", labels.accent.label);
                    Modifier clipped = ClipKt.clip(modifierRoot, ShapeDefaults.ROUNDED);
                    Shape rect = RectangleShapeKt.getRectangleShape();
                    Modifier padding = Widgets.padding(Utils.background(clipped, accentBackground, rect), 10.0f, 3.0f);
                    long accentColor = colors.accentColor;
                    long size11 = TextUnitKt.getSp(11);
                    FontWeight fontWeightSpec2 = FontWeight.Companion.getNormal();
                    Widgets.text(str, padding, TextStyleSpec.create(accentColor, size11, fontWeightSpec2, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1016);
                    // Ends the header row. The card column below is a sibling of the header, not
                    // nested inside it.
                    composer.endNode();
                    Modifier cardModifier = Widgets.paddingAll(14.0f, Utils.background(RoundedCorners.clip(16.0f, SizeModifiers.fillWidth(1.0f, modifierRoot)), colors.divider, rect));
                    SpacedArrangement spaced = new SpacedArrangement(12.0f, true, new AlignFunction(9));
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, start, composer, 6);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, locals2);
                    Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier2);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), centerVertical, composer, 54);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy2);
                    Updater.set(setLocals, composer, locals3);
                    Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier3);
                    // The icon tile is 48dp square with a 24dp icon centered inside.
                    Modifier iconBox = Utils.background(ClipKt.clip(SizeModifiers.size(48.0f, modifierRoot), new PaddingTwo(14.0f)), accentBackground, rect);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, iconBox);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, locals4);
                    Updater.setCompositeKeyHash(hashCode4, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier4);
                    SharedViews.icon((ImageVector) BgIcon.PALETTE.getValue(), colors.accentColor, 24.0f, null, composer, 384, 8);
                    composer.endNode();
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), start, composer, 6);
                    int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy2);
                    Updater.set(setLocals, composer, locals5);
                    Updater.setCompositeKeyHash(hashCode5, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier5);
                    long titleColor = colors.titleColor;
                    long size16 = TextUnitKt.getSp(16);
                    FontWeight fontWeightSpec3 = FontWeight.Companion.getSemiBold();
                    Widgets.text("光刻印记界面风格", null, TextStyleSpec.create(titleColor, size16, fontWeightSpec3, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
                    AppControls.bodyText("强调色会用在按钮、选中态和图标上", true, composer, 54, 0);
                    // The first endGroup(true) closes the title and subtitle column, and the
                    // second closes the icon row. The selector and button then sit directly in the
                    // card column.
                    composer.endNode();
                    composer.endNode();
                    List<String> options = CollectionsKt.listOf(new String[]{"选中", "未选中"});
                    int selected = trail.getIntValue();
                    // Remembered without a key check, so the updater is built once per slot and
                    // keeps the trail instance captured at first composition. A new trail object
                    // on later compositions would not be picked up.
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == empty) {
                        onSelect = new IntStateUpdater(trail, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    ApiHelper.segmentedSelector(options, selected, true, null, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function1) onSelect, composer, 390, 384, 4088);
                    // Also remembered once with no key. The primary button in this preview always
                    // uses the same default action.
                    Object onPrimary = composer.rememberedValue();
                    if (onPrimary == empty) {
                        onPrimary = new DefaultProvider(3);
                        composer.updateRememberedValue(onPrimary);
                    }
                    AppControls.button("主按钮", false, false, false, false, false, (Function0) onPrimary, composer, 1572870, 62);
                    // Closes the card column opened for the card modifier.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ShareSnapshot snapshot = (ShareSnapshot) this.first;
                ShareCodeController controller = (ShareCodeController) this.second;
                ProductEntry entry = (ProductEntry) this.third;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The delete button is disabled while the snapshot is busy, but it is still
                    // shown.
                    boolean enabled = !snapshot.busy;
                    // The delete action is rebuilt whenever the controller or the entry instance
                    // changes. Otherwise a stale entry could be deleted.
                    boolean changed = composer.changed(controller) | composer.changedInstance(entry);
                    Object onDelete = composer.rememberedValue();
                    if (changed || onDelete == empty) {
                        onDelete = new ShareDeleteAction(controller, entry, 2);
                        composer.updateRememberedValue(onDelete);
                    }
                    DialogParts.dangerButton("删除此分享码", null, enabled, true, null, (Function0) onDelete, composer, 3078, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Ref.ObjectRef builder = (Ref.ObjectRef) this.first;
                PhotoItem item = (PhotoItem) this.second;
                Context context = (Context) this.third;
                // Body for classId 3 is not composable. It receives two Uris and a metadata sink,
                // and it always returns unit.
                Uri uri = (Uri) p1;
                Uri uri2 = (Uri) p2;
                MetadataSink output = (MetadataSink) p3;
                MediaKind mediaType = item.sourceKind;
                MediaKind video = MediaKind.Video;
                // For video items the first Uri is kept. For every other media type the second Uri
                // is kept, and metadata is extracted from both Uris into output.
                builder.element = mediaType == video ? uri : uri2;
                if (mediaType != video) {
                    MotionPhotoUtils.extractMetadata(context, uri, uri2, output);
                }
                return unit;
            }
            case 4: {
                String query = (String) this.first;
                ThrottledRenderer renderer = (ThrottledRenderer) this.second;
                Function0 action = (Function0) this.third;
                BoxContent boxScope = (BoxContent) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Same change-flag completion as case 0: only boxScope's changed state is folded
                // into bits 1 and 2 when the caller left them unset.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Bits 1 to 3 of the flags are forwarded unchanged so the callee can skip on
                    // an unchanged boxScope. 24576 adds the flags for this call's own arguments.
                    LegalTextKt.legalText(boxScope, query, renderer, false, true, action, composer, (intValue & 14) | 24576, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                SourceHolder source = (SourceHolder) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                FrameState state = (FrameState) this.third;
                ScopedRegistration scope = (ScopedRegistration) p1;
                Composer composer = (Composer) p2;
                // Body for classId 5 has no shouldExecute check, so it always emits the player and
                // never calls skipToGroupEnd.
                ItemMetadata2 gifSource = source.source;
                // Looping requires the frame state to be ready, visible and not paused at the same
                // time. Any one failing stops the loop.
                boolean loop = state.isReady && state.isVisible && !state.isPaused;
                boolean changed = composer.changedInstance(scope);
                // The four remembered callbacks occupy consecutive remember slots in a fixed
                // order: frame, error, poster, ended. Reordering or conditionally skipping one
                // would make later reads return the wrong cached object.
                Object frame = composer.rememberedValue();
                // Each callback is bound to scope, so it is rebuilt whenever the scope instance
                // changes.
                if (changed || frame == empty) {
                    frame = new BoundReference(1, scope, ScopedRegistration.class, "frame", "frame(Landroid/graphics/Bitmap;)V", 0, 0, 5);
                    composer.updateRememberedValue(frame);
                }
                Function1 transform = (Function1) ((KFunction) frame);
                boolean changed2 = composer.changedInstance(scope);
                Object error = composer.rememberedValue();
                if (changed2 || error == empty) {
                    error = new BoundReference(1, scope, ScopedRegistration.class, "error", "error(Ljava/lang/String;)V", 0, 0, 6);
                    composer.updateRememberedValue(error);
                }
                Function1 transform2 = (Function1) ((KFunction) error);
                Modifier modifier = AlphaProvider.INSTANCE.modifier();
                boolean changed3 = composer.changedInstance(scope);
                Object poster = composer.rememberedValue();
                if (changed3 || poster == empty) {
                    poster = new BoundReference(1, scope, ScopedRegistration.class, "poster", "poster(Landroid/graphics/Bitmap;)V", 0, 0, 7);
                    composer.updateRememberedValue(poster);
                }
                Function1 transform3 = (Function1) ((KFunction) poster);
                boolean changed4 = composer.changedInstance(scope);
                Object ended = composer.rememberedValue();
                if (changed4 || ended == empty) {
                    ended = new CallableDispatch(0, scope, ScopedRegistration.class, "ended", "ended()V", 0, 0, 12);
                    composer.updateRememberedValue(ended);
                }
                ByteMatcher.player(gifSource, bitmap, loop, transform, transform2, modifier, transform3, (Function0) ((KFunction) ended), composer, 0);
                return unit;
            }
            case 6: {
                MergeScreenState state = (MergeScreenState) this.first;
                StateDelegate actions = (StateDelegate) this.second;
                MergeActions dialogActions = (MergeActions) this.third;
                BoxContent boxScope = (BoxContent) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Body for classId 6 forwards the three captured objects to the merge screen with
                // no extra state.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SharedViews.mergeScreen(state, actions, dialogActions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Function1 dst = (Function1) this.first;
                List photos = (List) this.second;
                MutableState appClosing = (MutableState) this.third;
                ColumnScope panelBgColor = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    DialogParts.title("选择相册", null, false, composer, 6, 6);
                    // The album grid may grow up to 440dp high and then scrolls. Its minimum
                    // height is 0, so an empty photo list collapses it.
                    Modifier gridModifier = SizeModifiers.heightIn(modifierRoot, 0.0f, 440.0f, 1);
                    // Grid content is rebuilt when either the destination callback or the photo
                    // list instance changes. A list mutated in place without a new instance does
                    // not trigger a rebuild.
                    boolean changed = composer.changed(dst) | composer.changedInstance(photos);
                    Object content = composer.rememberedValue();
                    if (changed || content == empty) {
                        content = new ActionDispatcher3(photos, dst, appClosing, 20);
                        composer.updateRememberedValue(content);
                    }
                    LazyDslKt.LazyColumn(gridModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    // The back action is remembered once with no key, so it keeps the appClosing
                    // state captured at first composition.
                    Object onBack = composer.rememberedValue();
                    if (onBack == empty) {
                        onBack = new ResultState(appClosing, 24);
                        composer.updateRememberedValue(onBack);
                    }
                    AppControls.button("返回选片", false, true, false, false, false, (Function0) onBack, composer, 1573254, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Dispatcher2 stateHolder = (Dispatcher2) this.first;
                MutableState status = (MutableState) this.second;
                ValueHolder callback = (ValueHolder) this.third;
                BoxContent boxScope = (BoxContent) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A null pending count still opens and closes a replace group. The shared
                    // endGroup after the if closes whichever group was started.
                    LabeledCount labeledCount = stateHolder.pendingCount();
                    if (labeledCount == null) {
                        composer.startReplaceGroup(-469294562);
                    } else {
                        composer.startReplaceGroup(-469294561);
                        boolean changed = composer.changed(stateHolder);
                        Object onDismiss = composer.rememberedValue();
                        if (changed || onDismiss == empty) {
                            onDismiss = new CountDismissAction(0, stateHolder);
                            composer.updateRememberedValue(onDismiss);
                        }
                        Defaults9.countBanner(labeledCount, (Function0) onDismiss, composer, 0);
                    }
                    composer.endReplaceGroup();
                    String str = (String) status.getValue();
                    // The consent dialog shows only while status holds a non-null string. Its
                    // close action is remembered once, and its confirm action is rebuilt when the
                    // callback instance changes.
                    if (str == null) {
                        composer.startReplaceGroup(-469196168);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-469196167);
                        Object onClose = composer.rememberedValue();
                        if (onClose == empty) {
                            onClose = new VersionProvider(status, 11);
                            composer.updateRememberedValue(onClose);
                        }
                        Function0 clickAction = (Function0) onClose;
                        boolean changed2 = composer.changedInstance(callback);
                        Object onConfirm = composer.rememberedValue();
                        if (changed2 || onConfirm == empty) {
                            onConfirm = new ActionDispatcher2(19, callback, status);
                            composer.updateRememberedValue(onConfirm);
                        }
                        PrivacyConsentUi.consentDialog(str, clickAction, (Function0) onConfirm, composer, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LoginViewModel model = (LoginViewModel) this.first;
                Account account = (Account) this.second;
                Function1 transform = (Function1) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The dialog body lambda is remembered under its own key, separate from the
                    // login action below.
                    DialogParts.content(null, ComposableLambdaKt.rememberComposableLambda(-650563013, true, new PasswordDialogContent(model, 3), composer, 54), composer, 48);
                    // Login is disabled while the model reports loading, which prevents duplicate
                    // submissions from this button.
                    boolean enabled = !model.isLoading();
                    // The login action is rebuilt when the account or model instance changes. The
                    // transform is not a key, so a new transform alone keeps the old action.
                    boolean changed = composer.changedInstance(account) | composer.changedInstance(model);
                    Object onLogin = composer.rememberedValue();
                    if (changed || onLogin == empty) {
                        onLogin = new MultiTask(account, transform, model, 3);
                        composer.updateRememberedValue(onLogin);
                    }
                    AppControls.button("登录", enabled, false, false, false, false, (Function0) onLogin, composer, 6, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
                return mediaPickerOptions(p1, p2, p3);
            // Every classId not matched above, including out-of-range values, renders this
            // leave-app confirmation. It relies on first being PromoInfo.
            default: {
                PromoInfo promoInfo = (PromoInfo) this.first;
                Function0 cardHoverHandler = (Function0) this.second;
                Function0 feePolicyEntry = (Function0) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    DialogParts.title("即将离开光刻印记", null, false, composer, 6, 6);
                    String title = promoInfo.title;
                    // A blank promo title falls back to a generic label, so the message never
                    // shows empty quotes.
                    AppControls.bodyText("您即将离开本应用并调起外部第三方应用查看「" + String.valueOf(StringsKt.isBlank(title) ? "活动内容" : title) + "」，是否继续？", true, composer, 48, 0);
                    // Both buttons invoke the captured actions directly without remembering them,
                    // because there is no wrapper to rebuild.
                    AppControls.button("继续打开", false, false, false, false, false, cardHoverHandler, composer, 6, 62);
                    AppControls.button("取消", false, true, false, false, false, feePolicyEntry, composer, 390, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
