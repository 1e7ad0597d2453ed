package unnamed;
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
public final class ComposeScreenLambda implements Function3 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeScreenLambda(Object first, Object second, Object third, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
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
            case 7: {
                PhotoEntry current = (PhotoEntry) this.first;
                SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) this.second;
                Function0 backAction = (Function0) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A null current edit shows the empty state, which reflects the view model's
                    // loading flag. Distinct group keys keep the two branches from sharing
                    // remembered slots.
                    if (current == null) {
                        composer.startReplaceGroup(-9807859);
                        LiveWidgetEditorUi.emptyState((Boolean) viewModel.loading.getValue(), backAction, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-9689563);
                        Bitmap bitmap = (Bitmap) viewModel.bitmap.getValue();
                        File file = (File) viewModel.file.getValue();
                        int rotation = viewModel.rotation.getIntValue();
                        // All three editor callbacks are keyed on the view model, so a new view
                        // model instance rebinds gesture, replay and crop-reset together.
                        boolean changed = composer.changed(viewModel);
                        Object applyGesture = composer.rememberedValue();
                        if (changed || applyGesture == empty) {
                            applyGesture = new DispatchFunction5(5, viewModel, SelectedPhotosViewModel.class, "applyGesture", "applyGesture(FFFFF)V", 0, 0, 0);
                            composer.updateRememberedValue(applyGesture);
                        }
                        Function5 gestureFunction = (Function5) ((kotlin.Function) applyGesture);
                        boolean changed2 = composer.changed(viewModel);
                        Object replayPreview = composer.rememberedValue();
                        if (changed2 || replayPreview == empty) {
                            replayPreview = new CallableDispatch(0, viewModel, SelectedPhotosViewModel.class, "replayPreview", "replayPreview()V", 0, 0, 23);
                            composer.updateRememberedValue(replayPreview);
                        }
                        Function0 replayAction = (Function0) ((kotlin.Function) replayPreview);
                        boolean changed3 = composer.changed(viewModel);
                        Object resetCrop = composer.rememberedValue();
                        if (changed3 || resetCrop == empty) {
                            resetCrop = new CallableDispatch(0, viewModel, SelectedPhotosViewModel.class, "resetCurrentCrop", "resetCurrentCrop()V", 0, 0, 24);
                            composer.updateRememberedValue(resetCrop);
                        }
                        LiveWidgetEditorUi.cropEditor(current, bitmap, file, rotation, gestureFunction, replayAction, (Function0) ((kotlin.Function) resetCrop), composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                String featureName = (String) this.first;
                Function0 onConsent = (Function0) this.second;
                Function0 onBasicOnly = (Function0) this.third;
                ColumnScope scope = (ColumnScope) p1;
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
                    MediaExportKt.pageHeader("需要同意隐私政策", null, false, composer, 6, 6);
                    // featureName is inserted between Chinese quotation marks. A null or empty
                    // name is not checked here and is concatenated as given.
                    AppControls.bodyText(EaseUtil.concat("“", featureName, "”需要联网或处理账号信息。当前为仅基础功能模式，不会联网或上传信息；同意隐私政策后可开启全部功能。"), true, composer, 48, 0);
                    // Each button wrapper is rebuilt when its underlying click action changes, so
                    // the latest onConsent and onBasicOnly are always invoked.
                    boolean changed = composer.changed(onConsent);
                    Object consentClick = composer.rememberedValue();
                    if (changed || consentClick == empty) {
                        consentClick = new ActionWrapper(onConsent, 0);
                        composer.updateRememberedValue(consentClick);
                    }
                    AppControls.button("同意并开启全部功能", false, false, false, false, false, (Function0) consentClick, composer, 6, 62);
                    boolean changed2 = composer.changed(onBasicOnly);
                    Object basicClick = composer.rememberedValue();
                    if (changed2 || basicClick == empty) {
                        basicClick = new ActionWrapper(onBasicOnly, 0);
                        composer.updateRememberedValue(basicClick);
                    }
                    AppControls.button("继续使用基础功能", false, true, false, false, false, (Function0) basicClick, composer, 390, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                StampSplit section = (StampSplit) this.first;
                StampCollection collection = (StampCollection) this.second;
                MutableState selectedState = (MutableState) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The selected index is read from the collection, while the selection callback
                    // writes to selectedState. The two are separate sources, and the callback is
                    // remembered once without keys.
                    int index = collection.totalSaves;
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == empty) {
                        onSelect = new FrameCallback(selectedState, 25);
                        composer.updateRememberedValue(onSelect);
                    }
                    StampGallery.CollectionSection(section, index, (Function1) onSelect, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                AppThemeColors colors = (AppThemeColors) this.first;
                Function0 onGoToTemplate = (Function0) this.second;
                Function0 onStampCtaClick = (Function0) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Scrollable column with 4dp vertical padding. Children are centered
                    // horizontally with 2dp spacing.
                    Modifier scrollModifier = UiHelpers.scrollModifier(0, 54, composer, Widgets.paddingDefaulted(SizeModifiers.fillWidth(1.0f, modifierRoot), 0.0f, 4.0f, 1));
                    Alignment.Horizontal centerHorizontal = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), centerHorizontal, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
                    long textColor = colors.onBackground;
                    long size14 = TextUnitKt.getSp(14);
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    Widgets.text("选择要加水印的素材", null, TextStyleSpec.create(textColor, size14, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
                    long textColor2 = colors.onBackground;
                    long size14b = TextUnitKt.getSp(14);
                    Widgets.text("原图不会被改动，保存时生成新文件", null, TextStyleSpec.create(textColor2, size14b, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
                    // The intro texts close their column before the dialog content, so the dialog
                    // content is not inside the scroll area.
                    composer.endNode();
                    DialogParts.content(null, ComposableLambdaKt.rememberComposableLambda(-799850553, true, new TrialEmailDialogAction(onGoToTemplate, onStampCtaClick, 2), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException(String.valueOf(i));
        }
    }
}
