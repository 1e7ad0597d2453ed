/*
 * Draws parts of an item grid by calling the Compose Composer API directly: a tier-styled badge
 * pill, a title with an optional detail line, and a card that layers a cover, a top gradient and
 * the badge over a text footer. Each restartable function builds a change mask with three bits per
 * parameter and may skip its body when every slot reports unchanged. On exit it registers a lambda
 * that calls it again. Each layout node follows one call order: start a reusable node, create or
 * reuse it, set policy, locals, key hash and modifier, emit children, endNode.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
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
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.text.SpannableStringBuilder;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.alipay.JSONException;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

public abstract class UiHelpersKt {
    /**
     * Draws the badge as a small pill whose look depends on the tier that ImageSizes.parseTier
     * derives from the text; blank text draws nothing.
     */
    public static final void renderStatusBadge(String badge, Modifier modifier, Composer composer, int changed) {
        int changed2;
        // Used only as the shape argument of backgroundColor in tiers 1 and 2; the clip to the
        // pill shape happens before it.
        Shape pairPool = RectangleShapeKt.getRectangleShape();
        Alignment.Vertical styleDef = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(888434477);
        // Each parameter owns three bits, starting at bit 1. A caller that already knows the state
        // sets them; otherwise composer.changed supplies 4 for changed or 2 for same, and later
        // parameters use 32/16 and 256/128.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(badge) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // Slot 1 compares a constant false rather than a parameter, yet it still takes its own
        // bits and its own composer slot.
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changed(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changed(modifier) ? 256 : 128;
        }
        // The body may be skipped only when the masked value equals 146, with every slot at same
        // (2, 16, 128) and bit 0 clear. A changed badge with the rest unchanged gives 4|16|128 =
        // 148, and 148 & 147 = 144, so the body runs.
        if (composer.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            // Blank text ends the restart group early and registers its restart lambda here. It
            // returns before the shared exit below, so no node is emitted.
            if (StringsKt.isBlank(badge)) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                endRestartGroup.updateScope(new TwoArgInvoker(badge, modifier, changed, 0));
                return;
            }
            // The tier ordinal picks one of three styles: 0 is a gradient pill with a drawn box, 1
            // is a solid pill with a small dot, and 2 is centered text alone. Any other ordinal
            // goes to Diagnostics.fail().
            MembershipTier tier = ImageSizes.parseTier(badge);
            // One text size of 9.5 em is shared by all three tiers.
            long em = TextUnitKt.getEm(9.5d);
            int ordinal = tier.ordinal();
            Modifier identityModifier = Modifier.Companion;
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            if (ordinal == 0) {
                composer.startReplaceableGroup(1763456327);
                // The gradient is built on first composition and read back from the slot
                // afterwards. The Empty sentinel marks a slot never written, and with no key the
                // brush is never rebuilt while this group lives.
                Object rememberedValue = composer.rememberedValue();
                Object sentinel = Composer.Companion.getEmpty();
                if (rememberedValue == sentinel) {
                    rememberedValue = GradientBrushes.linearGradient(ArraysKt.asList(new Color[]{SolidColor.box(ColorKt.Color(4029358614L)), SolidColor.box(ColorKt.Color(4027912717L))}));
                    composer.updateRememberedValue(rememberedValue);
                }
                Brush dragHandler = (Brush) rememberedValue;
                Shape shape = ShapeDefaults.defaultShape;
                // Clip comes first so the gradient fill is cut to the pill shape, then a 0.85
                // border in the same shape, then padding around the row content.
                Modifier paddingSymmetric = Animations.paddingSymmetric(BackgroundModifier.border(BackgroundModifier.backgroundBrush(ClipKt.clip(modifier, shape), dragHandler), 0.85f, ColorKt.Color(4293642360L), shape), 7.5f, 3.0f);
                // Children sit 3 apart and are centered vertically.
                MeasurePolicy style2 = RowKt.rowMeasurePolicy(new SpacedArrangement(3.0f, true, new AlignFunction(9)), styleDef, composer, 48);
                // The composite key hash, the current locals and the materialized modifier are
                // read before the node starts and written into it after create-or-reuse.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cs = composer.getCurrentCompositionLocalMap();
                Modifier materializedAnimated = ComposedModifierKt.materializeModifier(composer, paddingSymmetric);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // While inserting a new composition the node is built from the constructor; on
                // recomposition the existing node is reused in place.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(setMeasurePolicy, composer, style2);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(setLocals, composer, cs);
                Integer localId = hashCode;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(setCompositeKeyHash, composer, localId);
                Function1 nodeInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                // Reconciling with the hook comes after the key hash and before the modifier, the
                // same order the other nodes here keep.
                Updater.reconcile(composer, nodeInit);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(setModifier, composer, materializedAnimated);
                // An empty Box sized by 8 padding and painted by a remembered draw lambda, created
                // once by the same Empty sentinel check as the brush above.
                Modifier shineModifier = SizeModifiers.paddingAll(8.0f, identityModifier);
                Object drawLambda = composer.rememberedValue();
                if (drawLambda == sentinel) {
                    drawLambda = new DrawLambda(18);
                    composer.updateRememberedValue(drawLambda);
                }
                BoxKt.Box(DrawModifiers.drawWith(shineModifier, (Function1) drawLambda), composer, 0);
                long color = ColorKt.Color(4294500248L);
                FontWeight weightSpec = FontWeight.Companion.getBold();
                long letterSpacing = TextUnitKt.getEm(0.2d);
                TextStyle textStyleSpec = TextStyleSpec.create(color, em, weightSpec, fontFamily, letterSpacing, null, 0, 0L, 16777048);
                // Only the badge's own bits (changed2 & 14) are forwarded, in the text parameter's
                // slot; the other flags are fixed for this call.
                Animations.drawText(badge, null, textStyleSpec, 2, false, 1, 0, null, composer, changed2 & 14 | 0x186000, 938);
                // endNode closes the row opened by startReusableNode; each branch must pair them
                // or the node tree goes out of step.
                composer.endNode();
                // Each tier uses its own group key, so a tier change replaces the subtree instead
                // of reusing the old nodes.
                composer.endReplaceGroup();
            } else {
                switch (ordinal) {
                    case 1: {
                        composer.startReplaceableGroup(1765580106);
                        Shape shape2 = ShapeDefaults.defaultShape;
                        // A solid fill replaces the gradient, with a thinner 0.65 border.
                        Modifier paddingSymmetric2 = Animations.paddingSymmetric(BackgroundModifier.border(BackgroundModifier.backgroundColor(ClipKt.clip(modifier, shape2), ColorKt.Color(4043309055L), pairPool), 0.65f, ColorKt.Color(1387907264), shape2), 7.5f, 3.0f);
                        MeasurePolicy style3 = RowKt.rowMeasurePolicy(new SpacedArrangement(3.0f, true, new AlignFunction(9)), styleDef, composer, 48);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cs2 = composer.getCurrentCompositionLocalMap();
                        Modifier materializedAnimated3 = ComposedModifierKt.materializeModifier(composer, paddingSymmetric2);
                        Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, style3);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, cs2);
                        Integer localId2 = hashCode2;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, localId2);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedAnimated3);
                        // A Box with no content whose size comes only from the 4.5 padding, filled
                        // and clipped to the pill shape to form a dot before the text.
                        BoxKt.Box(BackgroundModifier.backgroundColor(ClipKt.clip(SizeModifiers.paddingAll(4.5f, identityModifier), shape2), ColorKt.Color(4280264811L), pairPool), composer, 0);
                        long color4 = ColorKt.Color(4279705884L);
                        FontWeight fontWeight4 = FontWeight.Companion.getMedium();
                        long letterSpacing4 = TextUnitKt.getEm(0.1d);
                        TextStyle style4 = TextStyleSpec.create(color4, em, fontWeight4, fontFamily, letterSpacing4, null, 0, 0L, 16777048);
                        Animations.drawText(badge, null, style4, 2, false, 1, 0, null, composer, changed2 & 14 | 0x186000, 938);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceableGroup(1766646258);
                        Shape shape3 = ShapeDefaults.defaultShape;
                        Modifier paddingSymmetric3 = Animations.paddingSymmetric(BackgroundModifier.border(BackgroundModifier.backgroundColor(ClipKt.clip(modifier, shape3), ColorKt.Color(2903643678L), pairPool), 0.65f, ColorKt.Color(1207959551), shape3), 7.5f, 3.0f);
                        // Tier 2 uses a centered Box policy instead of a row, so the text is
                        // centered with nothing in front of it.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cs3 = composer.getCurrentCompositionLocalMap();
                        Modifier materializedAnimated4 = ComposedModifierKt.materializeModifier(composer, paddingSymmetric3);
                        Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor3);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, cs3);
                        Integer localId3 = hashCode3;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, localId3);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedAnimated4);
                        long color5 = ColorKt.Color(4294309882L);
                        FontWeight fontWeight5 = FontWeight.Companion.getNormal();
                        long letterSpacing5 = TextUnitKt.getEm(0.1d);
                        TextStyle style5 = TextStyleSpec.create(color5, em, fontWeight5, fontFamily, letterSpacing5, null, 0, 0L, 16777048);
                        Animations.drawText(badge, null, style5, 2, false, 1, 0, null, composer, changed2 & 14 | 0x186000, 938);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        // An empty group is still opened and closed, so the group structure
                        // matches the other branches before failing.
                        composer.startReplaceableGroup(-912945216);
                        composer.endReplaceGroup();
                        Diagnostics.fail();
                        return;
                }
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The lambda captures the caller's original changed, not changed2, so a restart
            // compares every parameter again.
            endRestartGroup2.updateScope(new TwoArgInvoker(badge, modifier, changed, 1));
        }
    }

    /**
     * Packs the raw IEEE bits of f into the high 32 bits and those of f2 into the low 32; for
     * example (1f, 2f) gives 0x3F800000_40000000.
     */
    public static final long packFloatPair(float f, float f2) {
        long f32 = (long) Float.floatToRawIntBits(f);
        // The mask stops sign extension: -1f has bits 0xBF800000, which widen to
        // 0xFFFFFFFFBF800000 and would overwrite f's half without it.
        return (f32 << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }

    /**
     * Draws a caption alone, or, when detail is non-null, a column with the caption above a
     * fainter detail line.
     */
    public static final void renderTitledText(String title, String detail, long primaryColor, long detailColor, TextShadow shadow, long glowColor, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-313607613);
        // Unlike the badge, every slot here queries the composer regardless of the bits already in
        // changed, and ORs the result on top. The glowColor slot gets the fixed bits 196608
        // instead of a comparison.
        int changed2 = changed
                | (composer.changed(title) ? 4 : 2)
                | (composer.changed(detail) ? 32 : 16)
                | (composer.changed(primaryColor) ? 256 : 128)
                | (composer.changed(detailColor) ? 2048 : 1024)
                | (composer.changed(shadow) ? 16384 : 8192)
                | 196608
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599187 keeps bit 0 and one bit of each of the seven slots, and 599186 is the pattern
        // with every slot at same (2, 16, 128, 1024, 8192, 65536, 524288). Any parameter reporting
        // changed, such as a new title (4), breaks the match and runs the body.
        if (composer.shouldExecute((changed2 & 599187) != 599186, changed2 & 1)) {
            // The glowColor argument is replaced by white before use, and that replaced value is
            // what the restart lambda below captures whenever this branch ran.
            glowColor = SolidColor.white;
            if (detail == null) {
                composer.startReplaceableGroup(-1129992448);
                // Shifts the modifier's slot 6 bits (19 to 21) down to slot 0, and renderCaption
                // then shifts them left by 3 into drawText's modifier slot. A changed modifier,
                // 1048576, becomes 4 and then 32.
                renderCaption(title, glowColor, primaryColor, shadow, modifier, composer, (changed2 >> 18) & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1129942259);
                // Column children are spaced 1 apart and aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(1.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer localId = hashCode;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, localId);
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                // Inside the column the caption gets a bare modifier and fixed flags, because the
                // caller's modifier already sits on the column node.
                renderCaption(title, glowColor, primaryColor, shadow, Modifier.Companion, composer, 6);
                // The detail color is white at 82% alpha, taken from glowColor after it was set to
                // white.
                TextStyle style = TextStyleSpec.create(SolidColor.withAlpha(0.82f, glowColor), detailColor, FontWeight.Companion.getNormal(), null, 0L, null, 0, 0L, 16777208);
                long shadowSpread = TextUnitKt.getSp(1);
                long shadowSpacing = TextUnitKt.getEm(0.25d);
                TextShadow detailShadow = new TextShadow(shadowSpread, detailColor, shadowSpacing);
                // Moves detail's slot 1 bits down to slot 0 for drawText's text parameter, so a
                // changed detail, 32, becomes 4.
                Animations.drawText(detail, null, style, 1, false, 1, 0, detailShadow, composer, ((changed2 >> 3) & 14) | 0x1b6000, 394);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup6 = composer.endRestartGroup();
        if (endRestartGroup6 != null) {
            endRestartGroup6.updateScope(new RenderTitledBlock(title, detail, primaryColor, detailColor, shadow, glowColor, modifier, changed));
        }
    }

    /**
     * Draws one text in medium weight without a restart group of its own, so it runs inside the
     * caller's group. The caller's slot 0 bits move to bits 4 to 6 (mask 112) and become the
     * modifier's bits for drawText.
     */
    public static final void renderCaption(String value, long resolvedLabel, long mainColor, TextShadow style, Modifier subtitle, Composer composer, int changed) {
        TextStyle captionStyle = TextStyleSpec.create(resolvedLabel, mainColor, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 16777208);
        Animations.drawText(value, subtitle, captionStyle, 1, false, 1, 0, style, composer, ((changed << 3) & 112) | 0x1b6000, 392);
    }

    public static final void renderItemCard(ItemModel model, boolean active, boolean emphasized, State background, Modifier accent, Object border, Composer composer, int changed) {
        // Read before the restart group opens, so model must be non-null on every call.
        String badgeUrl = model.badgeText;
        composer.startRestartGroup(844998558);
        int changed2;
        // Seven slots follow parameter order, with slot 2 comparing a constant false. The masks 6,
        // 48, 384 and onward test whether the caller already filled each slot.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(model) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(false) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changed(emphasized) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.changed(background) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            changed2 |= composer.changed(accent) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            changed2 |= composer.changed(border) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((changed2 & 599187) != 599186, changed2 & 1)) {
            // The defaults block computes nothing here and only opens and closes the defaults
            // group; when bit 0 is set and defaults are still valid it is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Reading the theme local subscribes this group, so a theme change recomposes the
            // card.
            AppThemeColors theme = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            // Keyed on the constant 18, so the rounded shape is built on first composition only.
            // The changed call still takes a slot every time and must stay so the slots line up.
            boolean radiusChanged = composer.changed(18.0f);
            Object rememberedValue = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            if (radiusChanged || rememberedValue == sentinel) {
                rememberedValue = RoundedCorners.create(18.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            Shape cardShape = (Shape) rememberedValue;
            Object rememberedBrush = composer.rememberedValue();
            // A three-stop gradient at 0, 0.58 and 1 fading to transparent, built once and used as
            // the strip behind the badge.
            if (rememberedBrush == sentinel) {
                Pair[] pairArray = new Pair[3];
                Float valueOf = Float.valueOf(0.0f);
                Color valueOf2 = SolidColor.box(ColorKt.Color(1074400530));
                pairArray[0] = new Pair(valueOf, valueOf2);
                Float valueOf4 = Float.valueOf(0.58f);
                Color valueOf5 = SolidColor.box(ColorKt.Color(369757458));
                pairArray[1] = new Pair(valueOf4, valueOf5);
                Float valueOf6 = Float.valueOf(1.0f);
                Color valueOf7 = SolidColor.box(SolidColor.TRANSPARENT);
                pairArray[2] = new Pair(valueOf6, valueOf7);
                rememberedBrush = GradientBrushes.createFlowFromPairs(pairArray, 0.0f, 0.0f, 14);
                composer.updateRememberedValue(rememberedBrush);
            }
            Brush accentBrush = (Brush) rememberedBrush;
            // The casts below show the pair holds an interaction source (first) and an indication
            // (second). The card modifier, the elevation clip and the click job all share that
            // source.
            Pair contentPadding = Card.rememberCardPadding(18.0f, composer, 0);
            // The border tint alpha is 0.62 on a dark theme and 0.58 on a light one.
            long activeTint = SolidColor.withAlpha(theme.dark ? 0.62f : 0.58f, theme.hint);
            // accent's slot 5 bits move down to slot 0 for cardModifier's first parameter, so a
            // changed accent, 131072, becomes 4.
            Modifier size2 = ClipKt.clip(Card.cardModifier(accent, (MutableInteractionSource) contentPadding.getFirst(), composer, ((changed2 >> 15) & 14)), cardShape);
            long colorSpec = theme.divider;
            Shape pairPool = RectangleShapeKt.getRectangleShape();
            // Order matters: clip to the rounded shape, fill with the divider color, draw a 0.75
            // border in that shape, then apply the elevation clip with the shared source and
            // indication.
            Modifier combinedClickable = ElevationUtils.clipWithElevation(BackgroundModifier.border(BackgroundModifier.backgroundColor(size2, colorSpec, pairPool), 0.75f, activeTint, cardShape), (MutableInteractionSource) contentPadding.getFirst(), (Indication) contentPadding.getSecond());
            MutableInteractionSource flowSource = (MutableInteractionSource) contentPadding.getFirst();
            // Joins a fixed prefix with the model label into the text passed along with the click
            // action.
            String openLabel = EaseUtil.formatLabel("\u6253\u5f00", model.label);
            Function0 action = model.onClick;
            Modifier combined = EditorHelpersKt.attachJob(combinedClickable, flowSource, null, active, openLabel, null, action);
            // The semantics handler is rebuilt only when the model's slot reads exactly 4
            // (changed); a caller-supplied 2 or 6 keeps the cached one.
            int modelBits = changed2 & 14;
            boolean modelChanged = modelBits == 4;
            Object handler = composer.rememberedValue();
            if (modelChanged || handler == sentinel) {
                handler = new SessionStateCheck(model.label, 8);
                composer.updateRememberedValue(handler);
            }
            Modifier handled = SemanticsModifiers.semantics(combined, (Function1) handler);

            // Card column: cover box on top, text footer below
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, handled);
            // This constructor and the setters fetched below are reused by the three nested nodes.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, localMap);
            Integer localId = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setCompositeKeyHash, composer, localId);
            Function1 nodeInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);

            Modifier identityModifier = Modifier.Companion;
            // A full-width cover box on the surface color. The body, strip and badge drawn below
            // are its children, stacked from the top start.
            Modifier coverModifier = BackgroundModifier.backgroundColor(ImageModifiers.withCover(SizeModifiers.fillWidth(1.0f, identityModifier), model.cover, false), theme.surface, pairPool);
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int coverHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, coverPolicy);
            Updater.set(setLocals, composer, coverLocals);
            // Sets the key hash and runs the hook in one call, in place of the separate set and
            // reconcile steps used for the outer node.
            Updater.setCompositeKeyHash(coverHash, composer, setCompositeKeyHash, composer, nodeInit);
            Updater.set(setModifier, composer, coverMaterialized);
            // Remaps bits for renderCardBody. Model stays in slot 0, background moves from slot 4
            // to slot 1 (>> 9), slots 2 and 3 pass through, and border moves from slot 6 to slot 4
            // (>> 6). A changed border, 1048576, becomes 16384.
            Animations.renderCardBody(model, background, emphasized, border, composer, modelBits | changed2 >> 9 & 0x70 | changed2 & 0x380 | changed2 & 0x1c00 | 0xe000 & changed2 >> 6);
            boolean noBadge = StringsKt.isBlank(badgeUrl);
            BoxScopeInstance aligner = BoxScopeInstance.INSTANCE;
            // The 40-high gradient strip across the top is drawn only for non-blank badge text;
            // the empty group in the other branch keeps the group keys stable.
            if (!noBadge) {
                composer.startReplaceableGroup(-1294589348);
                BoxKt.Box(BackgroundModifier.backgroundBrush(aligner.align(SizeModifiers.withHeight(40.0f, SizeModifiers.fillWidth(1.0f, identityModifier)), Alignment.Companion.getTopCenter()), accentBrush), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1294308736);
                composer.endReplaceGroup();
            }
            // Shifts slot 2 (the constant false) into slot 1 of renderStatusBadge, which also
            // compares a constant false, so 256 there becomes 32. The badge's text slot gets 0, so
            // the badge compares the text itself.
            renderStatusBadge(badgeUrl, Animations.padded(8.0f, aligner.align(identityModifier, Alignment.Companion.getTopStart())), composer, changed2 >> 3 & 0x70);
            // Closes the cover box, so the strip and badge sit inside it, above the body.
            composer.endNode();

            // The footer column sits under the cover at full width, with children 2 apart.
            Modifier footerModifier = Animations.paddingSymmetric(SizeModifiers.fillWidth(1.0f, identityModifier), 11.0f, 9.0f);
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), columnAlignment, composer, 0);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, footerPolicy);
            Updater.set(setLocals, composer, footerLocals);
            Updater.setCompositeKeyHash(footerHash, composer, setCompositeKeyHash, composer, nodeInit);
            Updater.set(setModifier, composer, footerMaterialized);

            Modifier rowModifier = SizeModifiers.fillWidth(1.0f, identityModifier);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // The title row places children 6 apart and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignFunction(9)), rowAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, nodeInit);
            Updater.set(setModifier, composer, rowMaterialized);
            String title = model.label;
            // Weight 1 with fill lets the title take all the width left over, which pushes the
            // status dot to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            long titleColor = theme.primary;
            long titleSize = TextUnitKt.getSp(14);
            long titleLineHeight = TextUnitKt.getSp(19);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            long titleSpacing = TextUnitKt.getEm(-0.1d);
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            Animations.drawText(title, weight, TextStyleSpec.create(titleColor, titleSize, titleWeight, fontFamily, titleSpacing, null, 0, titleLineHeight, 16645976), 2, false, 1, 0, null, composer, 1597440, 936);
            // A status dot follows the title when the status is set; its highlight alpha is 0.88
            // when emphasized and 0.36 otherwise.
            if (Animations.isSet(model.status)) {
                composer.startReplaceableGroup(-1717731299);
                BoxKt.Box(BackgroundModifier.backgroundColor(ClipKt.clip(SizeModifiers.paddingAll(5.0f, identityModifier), ShapeDefaults.defaultShape), SolidColor.withAlpha(emphasized ? 0.88f : 0.36f, theme.highlight), pairPool), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1717432428);
                composer.endReplaceGroup();
            }
            // Closes the title row, so the subtitle below is a direct child of the footer column.
            composer.endNode();
            // The subtitle appears only for non-blank text, in light 11 sp with a 15 sp line
            // height.
            if (!StringsKt.isBlank(model.subtitle)) {
                composer.startReplaceableGroup(1937227317);
                String subtitle = model.subtitle;
                long subtitleColor = theme.secondary;
                long subtitleSize = TextUnitKt.getSp(11);
                long subtitleLineHeight = TextUnitKt.getSp(15);
                FontWeight subtitleWeight = FontWeight.Companion.getLight();
                Animations.drawText(subtitle, null, TextStyleSpec.create(subtitleColor, subtitleSize, subtitleWeight, fontFamily, 0L, null, 0, subtitleLineHeight, 16646104), 2, false, 1, 0, null, composer, 1597440, 938);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1937728432);
                composer.endReplaceGroup();
            }
            // Closes the footer column and then the outer card column, matching the first and last
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup4 = composer.endRestartGroup();
        if (endRestartGroup4 != null) {
            // As in the badge, the restart lambda captures the original changed.
            endRestartGroup4.updateScope(new RenderItemBlock(model, active, emphasized, background, accent, border, changed));
        }
    }

    /**
     * Rounds up, then converts: 2.1 gives ceil 3.0 and then 3, and -2.7 gives -2. Math.round maps
     * NaN to 0 and clamps values beyond int range to Integer.MIN_VALUE or MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil((double) f));
    }

}
