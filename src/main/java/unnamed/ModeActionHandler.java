/*
 * One Function1 with fourteen branches, picked by the classId given at construction and
 * parameterised by the checked flag. Branches 0, 3, 4, 11 and 12 set a semantics content
 * description to one of two strings. Branch 1 applies blur and corner effects to an EffectTarget.
 * Branches 2 and 5 to 9 return a new LiquidMergeSettings built from the one passed in. Branch 10
 * and the default set a layer alpha. The caller must pass the receiver type its classId expects,
 * or the cast throws ClassCastException.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
public final class ModeActionHandler implements Function1 {
    public final int $r8$classId;
    public final boolean $checked;

    public ModeActionHandler(boolean checked, int classId) {
        this.$r8$classId = classId;
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object o) {
        // The class id picks which action this instance performs.
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // checked becomes 0 or 1 so each branch can test it as an int; the default branch relies
        // on this to invert it with XOR.
        int checked = this.$checked ? 1 : 0;
        switch (classId) {
            case 0:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
                    scope.getClass();
                    // Both strings are fixed; the checked flag alone selects which one becomes the
                    // content description.
                    SemanticsPropertiesKt.setContentDescription(scope,
                            checked != 0
                            ? "\u5df2\u52fe\u9009\u540c\u610f\u7528\u6237\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56"
                            : "\u672a\u52fe\u9009\u540c\u610f\u7528\u6237\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56");
                    return unit;
                }
            case 1:
                {
                    // EffectSetup.prepare runs first on every path, before any blur or corner
                    // call.
                    EffectTarget scope = (EffectTarget) o;
                    scope.getClass();
                    EffectSetup.prepare(scope);
                    if (checked != 0) {
                        // Three outcomes: checked with an override gives a blur of 6 × scale;
                        // checked without one gives a blur from a lerp factor plus
                        // refraction-sized corners; unchecked gives a blur of 2 × scale and 24 ×
                        // scale corners. For example, at scale 3 the unchecked path uses blur 6
                        // and corners 72 by 72.
                        if (AppUtils.currentOverride() != null) {
                            MediaExportKt.addBlur(scope, scope.scale * 6.0F, 0);
                        } else {
                            float factor = Dimensions2.lerp(0.0F, 0.0F, 0.5F);
                            MediaExportKt.addBlur(scope, scope.scale * factor, 0);
                            // heightDp and amountDp from the refraction spec are multiplied by
                            // scope.scale before applyCorners, like every size in this branch.
                            RefractionSpec size = Dimensions2.refractionFor(Dimensions2.lerp(0.92F, 1.08F, 0.5F));
                            float first = size.heightDp;
                            float density = scope.scale;
                            Dimensions2.applyCorners(scope, first * density, density * size.amountDp, true, 0.0F);
                        }
                    } else {
                        MediaExportKt.addBlur(scope, scope.scale * 2.0F, 0);
                        float density = scope.scale;
                        Dimensions2.applyCorners(scope, density * 24.0F, density * 24.0F, 12);
                    }
                    return unit;
                }
            case 2:
                {
                    LiquidMergeSettings state = (LiquidMergeSettings) o;
                    // The trailing two ints are the masks; here the first is -1, with every bit
                    // set, and the second is 2, while the other copy branches change the first and
                    // pass 1 or 3 as the second.
                    state.getClass();
                    // Each LiquidMergeSettings copy passes defaults and relies on the trailing masks to
                    // keep every field but the one this branch sets to checked.
                    return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L,
                            null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                            null, false, null, this.$checked, false, -1, 2);
                }
            case 3:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
                    scope.getClass();
                    SemanticsPropertiesKt.setContentDescription(scope, checked != 0 ? "\u52a8\u753b\u5df2\u5f00\u542f" : "\u52a8\u753b\u5df2\u5173\u95ed");
                    return unit;
                }
            case 4:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
                    scope.getClass();
                    SemanticsPropertiesKt.setContentDescription(scope, checked != 0 ? "\u53c2\u6570\u5728\u53f3\u4fa7" : "\u53c2\u6570\u5728\u5e95\u90e8");
                    return unit;
                }
            case 5:
                {
                    LiquidMergeSettings state = (LiquidMergeSettings) o;
                    state.getClass();
                    // -1048577 equals ~(1 << 20), every bit set but bit 20, and the second mask is
                    // 3.
                    return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L,
                            null, null, null, null, null, null, this.$checked, 0.0F, null, null, false, 0.0F, 0.0F, null,
                            false, null, false, null, false, false, -1048577, 3);
                }
            case 6:
                {
                    LiquidMergeSettings state = (LiquidMergeSettings) o;
                    state.getClass();
                    // -268435457 equals ~(1 << 28), every bit set but bit 28.
                    return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L,
                            null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null,
                            this.$checked, null, false, null, false, false, -268435457, 3);
                }
            case 7:
                {
                    LiquidMergeSettings state = (LiquidMergeSettings) o;
                    state.getClass();
                    // -513 equals ~(1 << 9), every bit set but bit 9; this branch also passes an
                    // empty string where the others pass null, and uses 1 as the second mask.
                    return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, "", null, null, null, 0L,
                            null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                            null, false, null, false, this.$checked, -513, 1);
                }
            case 8:
                {
                    LiquidMergeSettings state = (LiquidMergeSettings) o;
                    state.getClass();
                    // -1073741825 equals ~(1 << 30), every bit set but bit 30.
                    return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L,
                            null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                            null, this.$checked, null, false, false, -1073741825, 3);
                }
            case 9:
                {
                    LiquidMergeSettings state = (LiquidMergeSettings) o;
                    state.getClass();
                    // Passes the same arguments and masks as branch 7, with -513 clearing bit 9
                    // only.
                    return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, "", null, null, null, 0L,
                            null, null, null, null, null, null, false, 0.0F, null, null, false, 0.0F, 0.0F, null, false,
                            null, false, null, false, this.$checked, -513, 1);
                }
            case 10:
                {
                    // Branch 10 and the default give the same alpha for the same checked value: 1
                    // when checked, 0.45 when not.
                    GraphicsLayerScope layer = (GraphicsLayerScope) o;
                    layer.getClass();
                    layer.setAlpha(checked != 0 ? 1.0F : 0.45F);
                    return unit;
                }
            case 11:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
                    scope.getClass();
                    SemanticsPropertiesKt.setContentDescription(scope, checked != 0 ? "Live \u5b9e\u51b5" : "\u89c6\u9891");
                    return unit;
                }
            case 12:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
                    scope.getClass();
                    SemanticsPropertiesKt.setContentDescription(scope,
                            checked != 0 ? "\u6d77\u6d6a\u51b2\u51fb\u7901\u77f3 SVG \u52a8\u753b"
                            : "\u5185\u7f6e\u52a8\u6001\u98ce\u666f\u9884\u89c8");
                    return unit;
                }
            default:
                {
                    GraphicsLayerScope layer = (GraphicsLayerScope) o;
                    layer.getClass();
                    // XOR with 1 inverts checked, so an unchecked item is dimmed (drawn at 0.45 alpha, as case 10).
                    layer.setAlpha((checked ^ 1) != 0 ? 0.45F : 1.0F);
                    return unit;
                }
        }
    }
}
