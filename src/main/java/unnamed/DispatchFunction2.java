/*
 * Packs many unrelated one-argument callbacks into one Function1. The kind fixed at construction
 * picks a branch in invoke, and that branch casts the argument to the type it expects. Branches
 * return edited LiquidMergeSettings copies, render bytes or stack frames as text, wrap floats,
 * style an effect target, log merge diagnostics, or just return Unit. Any kind without its own
 * case, such as 0 or 13, runs the default branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import android.media.MediaCodecInfo;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public DispatchFunction2(int kind) {
        this.kind  = kind;
    }
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // Stays null; kind 16 returns it for an unmatched style ordinal, and kind 17 returns it
        // for a self-referencing cause.
        Object result = null;
        boolean eligible = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 20:  {
                LiquidMergeSettings settings = (LiquidMergeSettings) object;
                List arrayList = settings.menuSections;
                MenuSection selectionPanelSection = MenuSection.Custom;

                // If Custom is missing, only the first two sections are kept and Custom is
                // appended: [A, B, C] becomes [A, B, Custom]. A list that already holds Custom is
                // passed through unchanged.
                boolean customSectionVisible = arrayList.contains(selectionPanelSection);
                // The mask -20971521 has only bits 22 and 24 (0x1400000) clear, the argument slots
                // of the section list and the true flag.
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, customSectionVisible ? settings.menuSections : CollectionsKt.plus(CollectionsKt.take(settings.menuSections, 2), selectionPanelSection), null, true, 0.0f, 0.0f, null, false, null, false, null, false, false, -20971521, 3);

            }
            case 21:
                // The mask -268435457 clears only bit 28, the slot holding true.
                return LiquidMergeSettings.copy((LiquidMergeSettings) object, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, true, null, false, null, false, false, -268435457, 3);
            case 26:
                // 10 gives 10 × 0.016 + 0.22 = 0.38, and 0 gives 0.22.
                return (((Integer) object).intValue() * 0.016f) + 0.22f;
            case 6: {
                // Kinds 6 to 9 only cast the argument and return Unit.
                PendingItem item = (PendingItem) object;
                return unit;
            }
            case 7: {
                EditEntry entry = (EditEntry) object;
                return unit;
            }
            case 8: {
                List num = (List) object;
                return unit;
            }
            case 9: {
                Holder holder = (Holder) object;
                return unit;
            }
            case 10: {
                Pair pair = (Pair) object;
                pair.getClass();
                return (CharSequence) pair.getFirst();
            }
            case 11: {
                Object[] objArr = new Object[1];
                byte value = (Byte) object;
                Locale locale = Locale.US;
                // Masking with 0xFF reads the byte as unsigned: (byte) -1 becomes 255 and prints
                // ff, and 10 prints 0a.
                objArr[0] = Integer.valueOf(value & 0xFF);
                return String.format(locale, "%02x", Arrays.copyOf(objArr, 1));
            }
            case 12: {
                Object[] objArr = new Object[1];
                byte value = (Byte) object;
                Locale locale = Locale.US;
                objArr[0] = Integer.valueOf(value & 0xFF);
                return String.format(locale, "%02x", Arrays.copyOf(objArr, 1));
            }
            case 14: {
                EffectTarget effectTarget = (EffectTarget) object;
                effectTarget.getClass();
                // Preparation runs first. The blur is twice the scale and the corners are 24 times
                // it, so scale 2 gives blur 4 and corners 48.
                EffectSetup.prepare(effectTarget);
                MediaExportKt.addBlur(effectTarget, effectTarget.scale * 2.0f, 0);
                float f = effectTarget.scale;
                Dimensions2.applyCorners(effectTarget, f * 24.0f, f * 24.0f, 12);
                return unit;
            }
            case 15: {
                ((SemanticsPropertyReceiver) object).getClass();
                return unit;
            }
            case 16: {
                LiquidMergeSettings settings = (LiquidMergeSettings) object;
                settings.getClass();
                LiquidMergeSettings mergeSettings = new LiquidMergeSettings();
                MergeRatio ratio = settings.ratio;
                BlendMode2 style = settings.glass.style;
                style.getClass();
                // Ordinal 0 builds a glass with no style, ordinal 1 keeps the style, and any other
                // ordinal returns null.
                int ordinal = style.ordinal();
                LiquidMergeGlass liquidMergeGlass;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Diagnostics.noWhenBranchMatched();
                        return result;
                    }
                    liquidMergeGlass = new LiquidMergeGlass(style, 8);
                } else {
                    liquidMergeGlass = new LiquidMergeGlass(null, 31);
                }
                // Starts from a fresh default LiquidMergeSettings. Mask -6 clears bits 0 and 2,
                // the ratio and glass slots.
                return AppHelpers.applyLayerStyle(LiquidMergeSettings.copy(mergeSettings, ratio, null, liquidMergeGlass, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -6, 3), settings.kind);
            }
            case 17: {
                Throwable error = (Throwable) object;
                error.getClass();
                Throwable cause = error.getCause();
                // getCause returns null when there is no cause, so both that case and
                // self-causation yield null.
                return cause != error ? cause : result;
            }
            case 18: {
                StackTraceElement stackTraceElement = (StackTraceElement) object;
                String className = stackTraceElement.getClassName();
                className.getClass();
                return StringsKt.substringAfterLast(className, '.', className) + "." + stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber();
            }
            case 19: {
                String name = ((MediaCodecInfo) object).getName();
                name.getClass();
                return name;
            }
            case 22:
                return new FloatConstraint(((Float) object).floatValue());
            case 23:
                return new FloatValue2(((Float) object).floatValue());
            case 24:
                return new FloatSizeValue(((Float) object).floatValue());
            case 25:
                return new FloatValue3(((Float) object).floatValue());
            case 27:
                Failure2 failure = (Failure2) object;
                failure.getClass();
                Throwable failureCause = failure.error;
                ExceptionUtils.logError("liquid merge vendor motion save failed", failureCause);
                return failureCause;
            case 28:
                HdrState state = (HdrState) object;
                state.getClass();
                EncodeSettings hdrSettings = state.settings;
                if (hdrSettings != null) {
                    eligible = true;
                }
                boolean sourceHdr = state.sourceHdr;
                boolean oplus = state.oplus;
                Object limit = "none";
                // limit is none whether settings or their limit is null, so the log never prints
                // null for it.
                if (hdrSettings != null && (limit = hdrSettings.limit) == null) {
                    limit = "none";
                }
                ExceptionUtils.livePhotoLog("liquid merge hdr eligible=" + eligible + " sourceHdr=" + sourceHdr + " oplus=" + oplus + " limit=" + limit);
                return unit;
            default: {
                LiquidMergeSettings settings = (LiquidMergeSettings) object;
                settings.getClass();
                // Mask -21505 clears bits 10, 12 and 14, the slots given the empty string and the
                // two empty lists.
                return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, "", null, EmptyList.INSTANCE, 0L, EmptyList.INSTANCE, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -21505, 3);
            }
        }
    }
}
