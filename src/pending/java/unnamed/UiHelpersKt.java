package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.text.SpannableStringBuilder;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.JSONException;
import kotlin.collections.ArraysKt;

/**
 * Composable helpers for badges, captions and item cards, plus small JSON, bitmap, span and
 * media-format utilities.
 */
public abstract class UiHelpersKt {
    /**
     * Draws a pill badge whose look depends on the tier parsed from the badge text. Bits of
     * changed hold per-argument change state, two bits wide: 0x6 is badge, 0x30 is a fixed false
     * slot, 0x180 is modifier.
     */
    public static final void renderStatusBadge(String badge, Modifier modifier, Composer composer, int changed) {
        int changed2;
        PairPool pairPool = ColorUtils.PAIR_POOL;
        StyleDef styleDef = SpacingTokens.STYLE_DEFAULT;
        composer.startRestartGroup(888434477);
        // An argument's bits are only recomputed when the caller left them unset; 4 or 32 or 256
        // mean changed, 2 or 16 or 128 mean unchanged.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(badge) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changed(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 masks the low skip bit plus the "unchanged" bit of each of the three slots; equal to
        // 146 means every slot reported unchanged, so the body may be skipped.
        if (composer.shouldSkip(changed2 & 1, (changed2 & 147) != 146)) {
            // A blank badge draws nothing, but the restart scope is still closed and given a
            // restart block so a later non-blank value recomposes.
            if (StringUtils.isBlank(badge)) {
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                endRestartGroup.updateBlock = new TwoArgInvoker(badge, modifier, changed, 0);
                return;
            }
            // Tiers 0 to 2 each draw a different style; any other ordinal fails through
            // Diagnostics.
            MembershipTier tier = ImageSizes.parseTier(badge);
            // Shared font size for all tiers, so badges of different tiers line up at the same
            // text height.
            long em = ComposeUtils2.toEm(9.5d);
            int ordinal = tier.ordinal();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            FontFamily fontFamily = FontFamilies.DEFAULT;
            if (ordinal == 0) {
                composer.startReplaceableGroup(1763456327);
                // The gradient brush is built once and kept in the slot table; the sentinel marks
                // an empty slot on first composition.
                Object rememberedValue = composer.rememberedValue();
                PlatformAdapter sentinel = Defaults2.instance;
                if (rememberedValue == sentinel) {
                    rememberedValue = PlatformAdapter.createDefaultFlow(ArraysKt.asList(new SolidColor[]{new SolidColor(ColorUtils.colorFromLong(4029358614L)), new SolidColor(ColorUtils.colorFromLong(4027912717L))}));
                    composer.updateRememberedValue(rememberedValue);
                }
                DragHandler dragHandler = (DragHandler) rememberedValue;
                Shape shape = ShapeDefaults.defaultShape;
                Modifier paddingSymmetric = Animations.paddingSymmetric(FrameStore.withBorderColor(BackgroundModifier.backgroundBrush(ExceptionUtils.clipToShape(modifier, shape), dragHandler), 0.85f, ColorUtils.colorFromLong(4293642360L), shape), 7.5f, 3.0f);
                NodeState style2 = ComposeStateHolder.rememberStyleState(new BorderStroke(3.0f, true, new AlignFunction(9)), styleDef, composer, 48);
                int hashCode = Long.hashCode(composer.keyHash);
                ComposerState cs = composer.currentLocalScope();
                Modifier materializedAnimated = BoxParser.materialize(composer, paddingSymmetric);
                NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
                // The node is created while inserting and reused otherwise; setters must run in
                // this order of measure policy, locals, key hash, init and modifier on both paths.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
                ComposeUtils2.setValue(setMeasurePolicy, composer, style2);
                NodeSetter setLocals = ComposeNodeFactory.SET_LOCALS;
                ComposeUtils2.setValue(setLocals, composer, cs);
                Integer localId = hashCode;
                NodeSetter setCompositeKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
                ComposeUtils2.setValue(setCompositeKeyHash, composer, localId);
                NodeInit nodeInit = ComposeNodeFactory.NODE_INIT;
                ComposeUtils2.applyInit(composer, nodeInit);
                NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
                ComposeUtils2.setValue(setModifier, composer, materializedAnimated);
                Modifier shineModifier = SizeModifiers.paddingAll(8.0f, identityModifier);
                // The draw lambda is remembered so the shine layer keeps the same instance across
                // recompositions.
                Object drawLambda = composer.rememberedValue();
                if (drawLambda == sentinel) {
                    drawLambda = new DrawLambda(18);
                    composer.updateRememberedValue(drawLambda);
                }
                BoxLayout.emptyBox(DrawModifiers.drawWith(shineModifier, (Transform) drawLambda), composer, 0);
                long color = ColorUtils.colorFromLong(4294500248L);
                FontWeightSpec weightSpec = FontWeightSpec.WEIGHT_BOLD;
                long letterSpacing = ComposeUtils2.toEm(0.2d);
                TextStyleSpec textStyleSpec = new TextStyleSpec(color, em, weightSpec, fontFamily, letterSpacing, null, 0, 0L, 16777048);
                // changed2 & 14 forwards only the badge's change bits to the text call; 0x186000
                // marks the remaining fixed arguments as static.
                Animations.drawText(badge, null, textStyleSpec, 2, false, 1, 0, null, composer, changed2 & 14 | 0x186000, 938);
                // Closes the node started above, then the replaceable group for this tier; both
                // must close before the restart group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                switch (ordinal) {
                    case 1: {
                        composer.startReplaceableGroup(1765580106);
                        Shape shape2 = ShapeDefaults.defaultShape;
                        Modifier paddingSymmetric2 = Animations.paddingSymmetric(FrameStore.withBorderColor(BackgroundModifier.backgroundColor(ExceptionUtils.clipToShape(modifier, shape2), ColorUtils.colorFromLong(4043309055L), pairPool), 0.65f, ColorUtils.colorFromInt(1387907264), shape2), 7.5f, 3.0f);
                        NodeState style3 = ComposeStateHolder.rememberStyleState(new BorderStroke(3.0f, true, new AlignFunction(9)), styleDef, composer, 48);
                        int hashCode2 = Long.hashCode(composer.keyHash);
                        ComposerState cs2 = composer.currentLocalScope();
                        Modifier materializedAnimated3 = BoxParser.materialize(composer, paddingSymmetric2);
                        NodeConstructor constructor2 = ComposeNodeFactory.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_MEASURE_POLICY, composer, style3);
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_LOCALS, composer, cs2);
                        Integer localId2 = hashCode2;
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_COMPOSITE_KEY_HASH, composer, localId2);
                        ComposeUtils2.applyInit(composer, ComposeNodeFactory.NODE_INIT);
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_MODIFIER, composer, materializedAnimated3);
                        BoxLayout.emptyBox(BackgroundModifier.backgroundColor(ExceptionUtils.clipToShape(SizeModifiers.paddingAll(4.5f, identityModifier), shape2), ColorUtils.colorFromLong(4280264811L), pairPool), composer, 0);
                        long color4 = ColorUtils.colorFromLong(4279705884L);
                        FontWeightSpec fontWeight4 = FontWeightSpec.WEIGHT_MEDIUM;
                        long letterSpacing4 = ComposeUtils2.toEm(0.1d);
                        TextStyleSpec style4 = new TextStyleSpec(color4, em, fontWeight4, fontFamily, letterSpacing4, null, 0, 0L, 16777048);
                        Animations.drawText(badge, null, style4, 2, false, 1, 0, null, composer, changed2 & 14 | 0x186000, 938);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        break;
                    }
                    case 2: {
                        composer.startReplaceableGroup(1766646258);
                        Shape shape3 = ShapeDefaults.defaultShape;
                        Modifier paddingSymmetric3 = Animations.paddingSymmetric(FrameStore.withBorderColor(BackgroundModifier.backgroundColor(ExceptionUtils.clipToShape(modifier, shape3), ColorUtils.colorFromLong(2903643678L), pairPool), 0.65f, ColorUtils.colorFromInt(1207959551), shape3), 7.5f, 3.0f);
                        BoxPolicy boxPolicy = BoxLayout.policyFor(SpacingTokens.BADGE_BOX_ALIGNMENT, false);
                        int hashCode3 = Long.hashCode(composer.keyHash);
                        ComposerState cs3 = composer.currentLocalScope();
                        Modifier materializedAnimated4 = BoxParser.materialize(composer, paddingSymmetric3);
                        NodeConstructor constructor3 = ComposeNodeFactory.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor3);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_LOCALS, composer, cs3);
                        Integer localId3 = hashCode3;
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_COMPOSITE_KEY_HASH, composer, localId3);
                        ComposeUtils2.applyInit(composer, ComposeNodeFactory.NODE_INIT);
                        ComposeUtils2.setValue(ComposeNodeFactory.SET_MODIFIER, composer, materializedAnimated4);
                        long color5 = ColorUtils.colorFromLong(4294309882L);
                        FontWeightSpec fontWeight5 = FontWeightSpec.WEIGHT_REGULAR;
                        long letterSpacing5 = ComposeUtils2.toEm(0.1d);
                        TextStyleSpec style5 = new TextStyleSpec(color5, em, fontWeight5, fontFamily, letterSpacing5, null, 0, 0L, 16777048);
                        Animations.drawText(badge, null, style5, 2, false, 1, 0, null, composer, changed2 & 14 | 0x186000, 938);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        break;
                    }
                    // Unknown tier: the group is opened and closed so the group structure stays
                    // balanced before Diagnostics.fail, and no restart block is set.
                    default:
                        composer.startReplaceableGroup(-912945216);
                        composer.endGroup(false);
                        Diagnostics.fail();
                        return;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached on both the drawn and the skipped path, so the restart block is always refreshed
        // with the latest arguments.
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateBlock = new TwoArgInvoker(badge, modifier, changed, 1);
        }
    }

    /**
     * Packs two floats into one long by raw bits: f in the high 32 bits, f2 in the low 32. The
     * mask stops a negative f2's sign extension from overwriting f.
     */
    public static final long packFloatPair(float f, float f2) {
        long f32 = (long) Float.floatToRawIntBits(f);
        return (f32 << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }

    /**
     * Draws a title and, when detail is non-null, a detail line below it in a column.
     */
    public static final void renderTitledText(String title, String detail, long primaryColor, long detailColor, TextShadow shadow, long glowColor, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-313607613);
        // 196608 fixes the glowColor slot as static, since glowColor is replaced below rather than
        // compared.
        int changed2 = changed
                | (composer.changed(title) ? 4 : 2)
                | (composer.changed(detail) ? 32 : 16)
                | (composer.changed(primaryColor) ? 256 : 128)
                | (composer.changed(detailColor) ? 2048 : 1024)
                | (composer.changed(shadow) ? 16384 : 8192)
                | 196608
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599187 masks the skip bit and the "unchanged" bit of every slot; 599186 means nothing
        // changed.
        if (composer.shouldSkip(changed2 & 1, (changed2 & 599187) != 599186)) {
            // glowColor is always overwritten with the base color on the drawing path, so the
            // value passed in is not used for drawing.
            glowColor = SolidColor.BASE_COLOR;
            if (detail == null) {
                composer.startReplaceableGroup(-1129992448);
                // With no detail the caption is drawn alone and uses the caller's modifier
                // directly, with no column node.
                renderCaption(title, glowColor, primaryColor, shadow, modifier, composer, (changed2 >> 18) & 14);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1129942259);
                ColumnPolicy columnPolicy = ColumnLayout.policyFor(new BorderStroke(1.0f, true, new AlignFunction(9)), SpacingTokens.COLUMN_ALIGNMENT, composer, 6);
                int hashCode = Long.hashCode(composer.keyHash);
                ComposerState localMap = composer.currentLocalScope();
                Modifier modifier2 = BoxParser.materialize(composer, modifier);
                NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils2.setValue(ComposeNodeFactory.SET_MEASURE_POLICY, composer, columnPolicy);
                ComposeUtils2.setValue(ComposeNodeFactory.SET_LOCALS, composer, localMap);
                Integer localId = hashCode;
                ComposeUtils2.setValue(ComposeNodeFactory.SET_COMPOSITE_KEY_HASH, composer, localId);
                ComposeUtils2.applyInit(composer, ComposeNodeFactory.NODE_INIT);
                ComposeUtils2.setValue(ComposeNodeFactory.SET_MODIFIER, composer, modifier2);
                renderCaption(title, glowColor, primaryColor, shadow, IdentityModifier.INSTANCE, composer, 6);
                // Detail text uses the base color at 82% alpha.
                TextStyleSpec style = new TextStyleSpec(SolidColor.withAlpha(0.82f, glowColor), detailColor, FontWeightSpec.WEIGHT_REGULAR, null, 0L, null, 0, 0L, 16777208);
                long shadowSpread = ComposeUtils2.toSp(1);
                long shadowSpacing = ComposeUtils2.toEm(0.25d);
                TextShadow detailShadow = new TextShadow(shadowSpread, detailColor, shadowSpacing);
                Animations.drawText(detail, null, style, 1, false, 1, 0, detailShadow, composer, ((changed2 >> 3) & 14) | 0x1b6000, 394);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup6 = composer.endRestartGroup();
        if (endRestartGroup6 != null) {
            // The restart block captures the final glowColor, which is the base color after a
            // drawn pass.
            endRestartGroup6.updateBlock = new RenderTitledBlock(title, detail, primaryColor, detailColor, shadow, glowColor, modifier, changed);
        }
    }

    /**
     * Draws one caption line in medium weight. Shifting changed left by 3 moves the caller's value
     * bits into the slot the text call expects for its first argument.
     */
    public static final void renderCaption(String value, long resolvedLabel, long mainColor, TextShadow style, Modifier subtitle, Composer composer, int changed) {
        TextStyleSpec captionStyle = new TextStyleSpec(resolvedLabel, mainColor, FontWeightSpec.WEIGHT_MEDIUM, null, 0L, null, 0, 0L, 16777208);
        Animations.drawText(value, subtitle, captionStyle, 1, false, 1, 0, style, composer, ((changed << 3) & 112) | 0x1b6000, 392);
    }

    /**
     * Draws a clickable card: a cover box with an optional shade and status badge, then a footer
     * with a title row and an optional subtitle.
     */
    public static final void renderItemCard(ItemModel model, boolean active, boolean emphasized, StateValue background, Modifier accent, ActionSpec border, Composer composer, int changed) {
        String badgeUrl = model.badgeText;
        composer.startRestartGroup(844998558);
        int changed2;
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
        if (composer.shouldSkip(changed2 & 1, (changed2 & 599187) != 599186)) {
            // Defaults block: when bit 1 of changed is set and defaults stay valid, the defaults
            // group is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ThemeSpec theme = (ThemeSpec) composer.consume(ThemeKt.themeColors);
            // The corner shape is rebuilt only when the radius changes or the slot is empty.
            boolean radiusChanged = composer.changed(18.0f);
            Object rememberedValue = composer.rememberedValue();
            PlatformAdapter sentinel = Defaults2.instance;
            if (radiusChanged || rememberedValue == sentinel) {
                rememberedValue = new CornerRadius(18.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            CornerRadius cardShape = (CornerRadius) rememberedValue;
            Object rememberedBrush = composer.rememberedValue();
            if (rememberedBrush == sentinel) {
                // Vertical shade stops: 0.0, 0.58 and 1.0. The brush is built once and reused.
                Pair[] pairArray = new Pair[3];
                Float valueOf = Float.valueOf(0.0f);
                SolidColor valueOf2 = new SolidColor(ColorUtils.colorFromInt(1074400530));
                pairArray[0] = new Pair(valueOf, valueOf2);
                Float valueOf4 = Float.valueOf(0.58f);
                SolidColor valueOf5 = new SolidColor(ColorUtils.colorFromInt(369757458));
                pairArray[1] = new Pair(valueOf4, valueOf5);
                Float valueOf6 = Float.valueOf(1.0f);
                SolidColor valueOf7 = new SolidColor(SolidColor.DEFAULT_COLOR);
                pairArray[2] = new Pair(valueOf6, valueOf7);
                rememberedBrush = PlatformAdapter.createFlowFromPairs(pairArray, 0.0f, 0.0f, 14);
                composer.updateRememberedValue(rememberedBrush);
            }
            DragHandler accentBrush = (DragHandler) rememberedBrush;
            BoundPair contentPadding = Card.rememberCardPadding(18.0f, composer, 0);
            // The border tint is a little stronger in dark theme, with alpha 0.62 against 0.58.
            long activeTint = SolidColor.withAlpha(theme.dark ? 0.62f : 0.58f, theme.hint);
            Modifier size2 = ExceptionUtils.clipToShape(Card.cardModifier(accent, contentPadding.first, composer, ((changed2 >> 15) & 14)), cardShape);
            long colorSpec = theme.divider;
            PairPool pairPool = ColorUtils.PAIR_POOL;
            Modifier combinedClickable = ElevationUtils.clipWithElevation(FrameStore.withBorderColor(BackgroundModifier.backgroundColor(size2, colorSpec, pairPool), 0.75f, activeTint, cardShape), contentPadding.first, contentPadding.second);
            FlowSource flowSource = contentPadding.first;
            // The open label combines a fixed prefix with the item label, for the click action's
            // description.
            String openLabel = EaseUtil.formatLabel("\u6253\u5f00", model.label);
            ClickAction action = model.onClick;
            Modifier combined = EditorHelpersKt.attachJob(combinedClickable, flowSource, null, active, openLabel, new JobSpec(0), action);
            int modelBits = changed2 & 14;
            // A model-changed bit of 4 forces a new handler so it never holds a stale model.
            boolean modelChanged = modelBits == 4;
            Object handler = composer.rememberedValue();
            if (modelChanged || handler == sentinel) {
                handler = new ViewModelRef(0, model);
                composer.updateRememberedValue(handler);
            }
            Modifier handled = InputModifiers.withHandler(combined, (Transform) handler);

            // Card column: cover box on top, text footer below
            Arrangement columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
            HorizontalAlign columnAlignment = SpacingTokens.COLUMN_ALIGNMENT;
            ColumnPolicy columnPolicy = ColumnLayout.policyFor(columnArrangement, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.keyHash);
            ComposerState localMap = composer.currentLocalScope();
            Modifier materialized = BoxParser.materialize(composer, handled);
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            ComposeUtils2.setValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodeFactory.SET_LOCALS;
            ComposeUtils2.setValue(setLocals, composer, localMap);
            Integer localId = hashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
            ComposeUtils2.setValue(setCompositeKeyHash, composer, localId);
            NodeInit nodeInit = ComposeNodeFactory.NODE_INIT;
            ComposeUtils2.applyInit(composer, nodeInit);
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            ComposeUtils2.setValue(setModifier, composer, materialized);

            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier coverModifier = BackgroundModifier.backgroundColor(ImageModifiers.withCover(SizeModifiers.fillWidth(1.0f, identityModifier), model.cover, false), theme.surface, pairPool);
            BoxPolicy coverPolicy = BoxLayout.policyFor(SpacingTokens.COVER_ALIGNMENT, false);
            int coverHash = Long.hashCode(composer.keyHash);
            ComposerState coverLocals = composer.currentLocalScope();
            Modifier coverMaterialized = BoxParser.materialize(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils2.setValue(setMeasurePolicy, composer, coverPolicy);
            ComposeUtils2.setValue(setLocals, composer, coverLocals);
            // applyKeyHash stands in for the key-hash set and node init done inline for the outer
            // column.
            Updater.setCompositeKeyHash(coverHash, composer, setCompositeKeyHash, composer, nodeInit);
            ComposeUtils2.setValue(setModifier, composer, coverMaterialized);
            // Remaps this method's change bits into the slot layout of renderCardBody: model,
            // background, emphasized and border.
            Animations.renderCardBody(model, background, emphasized, border, composer, modelBits | changed2 >> 9 & 0x70 | changed2 & 0x380 | changed2 & 0x1c00 | 0xe000 & changed2 >> 6);
            boolean noBadge = StringUtils.isBlank(badgeUrl);
            BoxAligner aligner = BoxAligner.INSTANCE;
            // The shade is drawn only when a badge text is present; the empty group keeps the
            // group structure the same on both branches.
            if (!noBadge) {
                composer.startReplaceableGroup(-1294589348);
                BoxLayout.emptyBox(BackgroundModifier.backgroundBrush(aligner.align(SizeModifiers.withHeight(40.0f, SizeModifiers.fillWidth(1.0f, identityModifier)), SpacingTokens.SHADE_ALIGNMENT), accentBrush), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1294308736);
                composer.endGroup(false);
            }
            // The badge is always called; a blank badge text draws nothing inside
            // renderStatusBadge.
            renderStatusBadge(badgeUrl, Animations.padded(8.0f, aligner.align(identityModifier, SpacingTokens.TAG_ALIGNMENT)), composer, changed2 >> 3 & 0x70);
            // Closes the cover box node before the footer starts.
            composer.endGroup(true);

            Modifier footerModifier = Animations.paddingSymmetric(SizeModifiers.fillWidth(1.0f, identityModifier), 11.0f, 9.0f);
            ColumnPolicy footerPolicy = ColumnLayout.policyFor(new BorderStroke(2.0f, true, new AlignFunction(9)), columnAlignment, composer, 0);
            int footerHash = Long.hashCode(composer.keyHash);
            ComposerState footerLocals = composer.currentLocalScope();
            Modifier footerMaterialized = BoxParser.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils2.setValue(setMeasurePolicy, composer, footerPolicy);
            ComposeUtils2.setValue(setLocals, composer, footerLocals);
            Updater.setCompositeKeyHash(footerHash, composer, setCompositeKeyHash, composer, nodeInit);
            ComposeUtils2.setValue(setModifier, composer, footerMaterialized);

            Modifier rowModifier = SizeModifiers.fillWidth(1.0f, identityModifier);
            StyleDef rowAlignment = SpacingTokens.STYLE_DEFAULT;
            NodeState rowPolicy = ComposeStateHolder.rememberStyleState(new BorderStroke(6.0f, true, new AlignFunction(9)), rowAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.keyHash);
            ComposerState rowLocals = composer.currentLocalScope();
            Modifier rowMaterialized = BoxParser.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils2.setValue(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils2.setValue(setLocals, composer, rowLocals);
            Updater.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, nodeInit);
            ComposeUtils2.setValue(setModifier, composer, rowMaterialized);
            String title = model.label;
            WeightModifier weight = new WeightModifier(1.0f, true);
            long titleColor = theme.textColor;
            long titleSize = ComposeUtils2.toSp(14);
            long titleLineHeight = ComposeUtils2.toSp(19);
            FontWeightSpec titleWeight = FontWeightSpec.WEIGHT_MEDIUM;
            long titleSpacing = ComposeUtils2.toEm(-0.1d);
            FontFamily fontFamily = FontFamilies.DEFAULT;
            // Title takes the remaining row width through weight 1.0, so the status dot stays at
            // the end.
            Animations.drawText(title, weight, new TextStyleSpec(titleColor, titleSize, titleWeight, fontFamily, titleSpacing, null, 0, titleLineHeight, 16645976), 2, false, 1, 0, null, composer, 1597440, 936);
            if (ImageSizes.isSet(model.status)) {
                composer.startReplaceableGroup(-1717731299);
                // The status dot is brighter when the card is emphasized, with alpha 0.88 against
                // 0.36.
                BoxLayout.emptyBox(BackgroundModifier.backgroundColor(ExceptionUtils.clipToShape(SizeModifiers.paddingAll(5.0f, identityModifier), ShapeDefaults.defaultShape), SolidColor.withAlpha(emphasized ? 0.88f : 0.36f, theme.highlight), pairPool), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1717432428);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            if (!StringUtils.isBlank(model.subtitle)) {
                composer.startReplaceableGroup(1937227317);
                String subtitle = model.subtitle;
                long subtitleColor = theme.subtleTextColor;
                long subtitleSize = ComposeUtils2.toSp(11);
                long subtitleLineHeight = ComposeUtils2.toSp(15);
                FontWeightSpec subtitleWeight = FontWeightSpec.WEIGHT_LIGHT;
                Animations.drawText(subtitle, null, new TextStyleSpec(subtitleColor, subtitleSize, subtitleWeight, fontFamily, 0L, null, 0, subtitleLineHeight, 16646104), 2, false, 1, 0, null, composer, 1597440, 938);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1937728432);
                composer.endGroup(false);
            }
            // The first call closes the footer column and the second closes the outer card column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup4 = composer.endRestartGroup();
        if (endRestartGroup4 != null) {
            endRestartGroup4.updateBlock = new RenderItemBlock(model, active, emphasized, background, accent, border, changed);
        }
    }

    /**
     * Decodes an encoded string into a drawable, scaled as if the source were 480 dpi to the
     * device density. Returns null on any decode failure.
     */
    public static BitmapDrawable decodeBitmapDrawable(Context context, String str) {
        ByteArrayInputStream inputStream = null;
        BitmapDrawable bitmapDrawable;
        try {
            inputStream = new ByteArrayInputStream(ByteCodec.decodeToBytes(str));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            // decodeStream may return null for unreadable data; the drawable is still built around
            // whatever bitmap comes back.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                }
            }
            return null;
        }
        try {
            inputStream.close();
        } catch (Throwable th3) {
        }
        return bitmapDrawable;
    }

    /**
     * Parses text as a JSON array or object by its outer brackets after trimming; anything else
     * goes to the plain parser. Null or empty input returns null.
     */
    public static final Object parseJsonString(String input, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        ArrayList defaultList = JsonParser.DEFAULT_LIST;
        if (input == null || input.length() == 0) {
            return null;
        }
        String trimmed = input.trim();
        // Both ends must match. Text such as "[1} " is not treated as an array.
        if (trimmed.startsWith("[")
                && trimmed.endsWith("]")) {
            return JsonParser.parseObject((Object) new org.json.alipay.a(trimmed), type);
        }
        if (trimmed.startsWith("{")
                && trimmed.endsWith("}")) {
            return JsonParser.parseObject((Object) new org.json.alipay.b(trimmed), type);
        }
        return JsonParser.parseObject(trimmed, type);
    }

    /**
     * Serializes a simple value, Collection or Map to JSON text. Null gives null; any other type
     * throws IllegalArgumentException.
     */
    public static String toJsonString(Object obj) throws IllegalAccessException {
        Object values = obj;
        if (values == null) {
            ArrayList emptyList = ValueUnwrapper.EMPTY_LIST;
            return null;
        }
        Object values2 = ValueUnwrapper.unwrap(values);
        // Simple types go through the quoting helper rather than plain toString.
        if (WatermarkUtils.isSimpleType(values2.getClass())) {
            return org.json.alipay.b.d(values2.toString());
        }
        if (Collection.class.isAssignableFrom(values2.getClass())) {
            return new org.json.alipay.a((List) values2).toString();
        }
        if (Map.class.isAssignableFrom(values2.getClass())) {
            return new org.json.alipay.b((Map) values2).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + values2.getClass());
    }

    /**
     * Replaces any same-class span that has exactly this range and flag 33, then sets the new
     * span, so repeated calls never stack duplicates.
     */
    public static void setExclusiveSpan(SpannableStringBuilder spanBuilder, Object span, int spanStart, int spanEnd) {
        for (Object existingSpan : spanBuilder.getSpans(spanStart, spanEnd, span.getClass())) {
            if (spanBuilder.getSpanStart(existingSpan) == spanStart && spanBuilder.getSpanEnd(existingSpan) == spanEnd && spanBuilder.getSpanFlags(existingSpan) == 33) {
                spanBuilder.removeSpan(existingSpan);
            }
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered by
        // the span.
        spanBuilder.setSpan(span, spanStart, spanEnd, 33);
    }

    /**
     * Rounds up to an int. For example, 2.1 gives 3 and -2.7 gives -2. Values beyond int range
     * saturate through Math.round.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil((double) f));
    }

    /**
     * The source inset decides first: ordinal 0 gives BEFORE, 2 gives AFTER, and 1 defers to the
     * orientation's own position.
     */
    public static final InsertPosition resolveOrientation(InsertPosition orientation, InsertPosition sourceInset) {
        int ordinal = sourceInset.ordinal();
        if (ordinal == 0) {
            return InsertPosition.BEFORE;
        }
        if (ordinal == 1) {
            int ordinal2 = orientation.ordinal();
            if (ordinal2 == 0) {
                return InsertPosition.BEFORE;
            }
            if (ordinal2 == 1) {
                return InsertPosition.ON;
            }
            if (ordinal2 == 2) {
                return InsertPosition.AFTER;
            }
            Diagnostics.fail();
            return null;
        } else if (ordinal != 2) {
            Diagnostics.fail();
            return null;
        } else {
            return InsertPosition.AFTER;
        }
    }

    /**
     * Writes the session id into the format only when it is not the "none" id, so the key is
     * absent by default.
     */
    public static void setLogSessionId(MediaFormat format, LogSessionId logSessionId) {
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        if (!LogSessionUtils.isNone(logSessionId)) {
            format.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
