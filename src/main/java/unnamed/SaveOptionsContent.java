/*
 * Composable body, as a Function3 over a ColumnScope, a Composer and a changed-flags int, for two
 * save panels chosen by stage. Stage 0 shows save format rows: a Live photo row only when
 * isEnabled, then animated video and still image rows, each calling action through a remembered
 * StateCallback. Any other stage shows a name text field backed by stateHolder, a hint and a save
 * button wired to a remembered SaveConfigAction. Remembered values are read in slot order, so the
 * sequence of rememberedValue calls in each branch must stay as written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SaveOptionsContent implements Function3 {
    /**
     * Stage 0 reads it as whether the Live photo row appears; the other stage reads its negation
     * as whether the name field and the save button are enabled.
     */
    public final boolean isEnabled;
    public final int stage;
    public final MutableState stateHolder;
    public final Function1 action;

    public SaveOptionsContent(boolean hasKeyframes, Function1 onAction, MutableState naming, int stage) {
        this.stage = stage;
        this.isEnabled = hasKeyframes;
        this.action = onAction;
        this.stateHolder = naming;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        ColumnScope scope;
        switch (this.stage) {
            case 0:
                scope = (ColumnScope) obj;
                composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                scope.getClass();
                // Passes whether the flags report a change ((i & 17) != 16) and the low bit; for
                // example i = 16 reports no change, so the composer may skip and control goes to
                // skipToGroupEnd.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    Function1 transform = this.action;
                    MutableState stateHolder = this.stateHolder;
                    // Each branch opens its own keyed replace group, so toggling isEnabled swaps
                    // the whole group instead of shifting the remembered slots the two rows below
                    // read.
                    if (this.isEnabled) {
                        composer.startReplaceGroup(-1034166413);
                        boolean b = composer.changed(transform);
                        Object value = composer.rememberedValue();
                        // The callback is rebuilt only when action changes or the slot is still
                        // empty; otherwise the one from the previous composition is reused.
                        if (b || value == Composer.Companion.getEmpty()) {
                            value = new StateCallback(transform, stateHolder, 4);
                            composer.updateRememberedValue(value);
                        }
                        MediaExportKt.navigationRow("动态照片（Live）", "动态照片：保留动态效果，需要相册支持 Live 格式。", false, (Function0) value, composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure the same shape when the Live
                        // row is absent.
                        composer.startReplaceGroup(-1033976135);
                        composer.endReplaceGroup();
                    }
                    boolean b = composer.changed(transform);
                    Object value = composer.rememberedValue();
                    if (b || value == Composer.Companion.getEmpty()) {
                        value = new StateCallback(transform, stateHolder, 5);
                        composer.updateRememberedValue(value);
                    }
                    MediaExportKt.navigationRow("动画视频", "动画视频：保存完整播放过程，适合分享和播放。", false, (Function0) value, composer, 54);

                    boolean b2 = composer.changed(transform);
                    Object value_ = composer.rememberedValue();
                    if (b2 || value_ == Composer.Companion.getEmpty()) {
                        value_ = new StateCallback(transform, stateHolder, 6);
                        composer.updateRememberedValue(value_);
                    }
                    MediaExportKt.navigationRow("静态图片", "静态图片：保存一张地图成品，不包含动画。", false, (Function0) value_, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                scope = (ColumnScope) obj;
                composer = (Composer) obj2;
                int i_ = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute((i_ & 17) != 16, i_ & 1)) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    MutableState stateHolder = this.stateHolder;
                    String value = (String) stateHolder.getValue();
                    Object s = composer.rememberedValue();
                    // Built only while the slot is empty, so later compositions reuse the first
                    // instance.
                    if (s == Composer.Companion.getEmpty()) {
                        s = new FrameCallback(stateHolder, 29);
                        composer.updateRememberedValue(s);
                    }
                    AppControls.textField("配置名称", value, (Function1) s, !this.isEnabled, false, "例如：日常照片 / 夜景玻璃", null, composer, 196998, 80);
                    AppControls.hintText("保存当前图片、文字与效果，同名配置将更新。不包含原始照片或视频。", true, composer, 54, 0);
                    // The save action receives the trimmed name, for example "  Night  " becomes
                    // "Night".
                    String name = StringsKt.trim((CharSequence) (String) stateHolder.getValue()).toString();
                    // Saving needs isEnabled false and text that is not all whitespace; "   "
                    // leaves the button disabled.
                    boolean b = !this.isEnabled && !StringsKt.isBlank((String) stateHolder.getValue());
                    // Keys for rebuilding the save callback are the trimmed name, context and
                    // action; "a " and "a" trim alike, so typing a trailing space keeps the same
                    // callback.
                    boolean s_ = composer.changed(name) | composer.changedInstance(context);
                    Function1 transform = this.action;
                    boolean s__ = composer.changed(transform) | s_;
                    Object l = composer.rememberedValue();

                    if (s__ || l == Composer.Companion.getEmpty()) {
                        l = new SaveConfigAction(name, context, transform, stateHolder, 11);
                        composer.updateRememberedValue(l);
                    }
                    AppControls.button("保存配置", b, false, false, false, false, (Function0) l, composer, 6, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
