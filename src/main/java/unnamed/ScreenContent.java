package unnamed;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.TextUnitKt;
import com.veltabex.mask.R;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

/**
 * One composable lambda class that serves several screens; caseIndex picks the branch in invoke
 * and fixes how arg0..arg3 are cast, so a constructor call must pass arguments in the order its
 * case expects.
 */
public final class ScreenContent implements Function3 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Dispatches on caseIndex; every case returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (index) {
            // Case 4: the experiments section with render, export and home-screen widget entries.
            case 4:
                {
                    Context context = (Context) arg0;
                    MutableState renderState = (MutableState) arg3;
                    MutableState exportState = (MutableState) arg1;
                    Function0 onWidget = (Function0) arg2;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MediaExportKt.sectionTitle("渲染实验", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-2078952401, true,
                                new ContextAction(context, renderState, 0), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("导出实验", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-301593640, true,
                                new ContextAction(context, exportState, 1), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("桌面组件", composer, 6);
                        MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(-1462369850, true,
                                new LambdaDispatcher2(8, onWidget), composer, 54), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 7: the widget photo editor with an optional crop-ratio section, a photo list
            // shown out of 6 and a save button.
            case 7:
                {
                    PhotoEntry selected = (PhotoEntry) arg0;
                    SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) arg1;
                    Function0 onSave = (Function0) arg2;
                    Function0 onPick = (Function0) arg3;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-1984788178, true,
                                new ComposeScreenLambda(selected, viewModel, onPick, 7), composer, 54), composer, 48, 1);
                        if (selected != null) {
                            composer.startReplaceGroup(-947003950);
                            MediaExportKt.sectionTitle("裁切比例", composer, 6);
                            MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(865607731, true,
                                    new DispatchLambda(9, selected, viewModel), composer, 54), composer, 48, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-946683937);
                            composer.endReplaceGroup();
                        }
                        List photos = viewModel.getPhotos();
                        State busy = viewModel.busy;
                        MediaExportKt.sectionTitle("组件照片列表（" + photos.size() + "/6）", composer, 0);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-2123640361, true,
                                new DispatchLambda(10, viewModel, onPick), composer, 54), composer, 48, 1);
                        // Save shows only with at least one photo and is disabled and shown as
                        // loading while busy.
                        if (!viewModel.getPhotos().isEmpty()) {
                            composer.startReplaceGroup(-945836676);
                            AppControls.button("保存到桌面小组件", !(Boolean) busy.getValue(), false, false,
                                    (Boolean) busy.getValue(), false, onSave, composer, 6, 44);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-945649281);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("kind " + index);
        }
    }

    /**
     * Puts state in arg3 and shifts second and third into arg1 and arg2; only cases that read a
     * StateHolder from arg3 should use this order.
     */
    public ScreenContent(Object first, MutableState state, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        arg0 = first;
        arg3 = state;
        arg1 = second;
        arg2 = third;
    }

    /**
     * Stores the four arguments in order as arg0..arg3 for the given case.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
    }
}
