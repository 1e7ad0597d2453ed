package unnamed;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;

public abstract class MembershipUi {
    /**
     * Each offer pairs a trial or free allowance with a member allowance. A null second text means
     * the offer has no extra description.
     */
    public static final List plans = nq2.R(new MembershipOffer[]{new MembershipOffer("\u5730\u56fe\u52a8\u753b\u5bfc\u51fa",
            "\u5355\u70b9\u5730\u56fe\u89c6\u9891 / Live\u3001\u6742\u5fd7\u5730\u56fe Live\u3001\u5230\u7ad9\u4e13\u573a",
            "\u6bcf\u9879\u8bd5\u7528 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", (bg1) Icons.map.getValue()),
            new MembershipOffer("\u878d\u5408\u73bb\u7483",
            "\u542b\u73bb\u7483\u5370\u7ae0\u3001\u65e5\u5149\u6c34\u5370\u3001\u7075\u52a8\u80f6\u56ca",
            "\u6bcf\u5929 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.glass()),
            new MembershipOffer("\u6d6e\u5149\u73bb\u7483", "\u5355\u72ec\u989d\u5ea6\uff0c\u4e0d\u6309\u5929\u5237\u65b0",
            "\u5171 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.glass()),
            new MembershipOffer("\u6d41\u4f53\u73bb\u7483", "\u5355\u72ec\u989d\u5ea6\uff0c\u4e0d\u6309\u5929\u5237\u65b0",
            "\u8bd5\u7528 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", (bg1) Icons.fluid.getValue()),
            new MembershipOffer("\u97f3\u4e50\u5c01\u9762", null, "\u6bcf\u5929 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.music()),
            new MembershipOffer("\u4e91\u7aef\u914d\u7f6e\u5907\u4efd",
            "\u8de8\u8bbe\u5907\u540c\u6b65\u4e0e\u4e00\u952e\u6062\u590d\uff0c\u8fc7\u671f\u4fdd\u7559\u5df2\u6709\u5907\u4efd",
            "30 \u4efd", "\u6708100 / \u5b63200 / \u6c38\u4e45300", Icons.cloud()),
            new MembershipOffer("\u9759\u6001\u56fe\u7247", null, "\u514d\u8d39", "\u514d\u8d39", Icons.image())});
    /**
     * These colours are shared by the cards, the palettes and the gradient background. Changing
     * one changes every place that reads it.
     */
    public static final long primaryColor = c53.d(4279966239L);
    public static final long secondaryColor = c53.d(4281608477L);
    public static final long surfaceColor = c53.d(4293511559L);
    public static final long onSurfaceColor = c53.d(4292061018L);
    public static final long borderColor = c53.d(4294965484L);
    public static final long mutedColor = c53.d(3019897068L);

    public static final void BenefitsSection(int changed, x81 composer) {
        composer.d0(-165775828);
        // The effect is keyed on a constant, so it starts once and is not restarted on later
        // passes. The tick it drives is created once and shared with the content lambda.
        if (composer.T(changed & 1, changed != 0)) {
            AppThemeScheme theme = (AppThemeScheme) composer.j(AppThemeLocals.LocalAppThemeScheme);
            long accent = membershipColors(theme.dark).accent;
            Object rememberedTick = composer.Q();
            bx4 empty = g50.a;
            // The tick starts at 1 on first composition and is then reused from the slot.
            va3 tick = (va3) (rememberedTick == empty ? hz0.e(1, composer) : rememberedTick);
            Object rememberedEffect = composer.Q();
            if (rememberedEffect == empty) {
                rememberedEffect = new CoroutineBody(tick, null, 12);
                composer.l0(rememberedEffect);
            }
            gq2.f((c81) rememberedEffect, composer, gl4.a);
            AppRootKt.sectionTitle("\u4f1a\u5458\u6743\u76ca", composer, 6);
            AppRootKt.pageBackground(null, o95.T(1499226858, new BenefitsContentLambda(tick, accent, theme), composer),
                    composer, 48);
        } else {
            composer.W();
        }
        on3 scope = composer.t();
        if (scope != null) {
            // Restarting reruns this method with the same changed flags.
            scope.d = new DispatchFunction6(changed, 21);
        }
    }

    /**
     * PlanCard is the static version of the plan card with no click handling. PlanDetail shows it
     * when onUpsell is null.
     */
    public static final void PlanCard(ProfileMembershipCopy copy, x81 composer, int changed) {
        wq startAlignment = n95.F;
        composer.d0(693526501);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller has not settled copy's flag pair (bits 1 and 2), copy is compared
            // here. Bit 3 selects the second comparison call instead of the first. The result is 4
            // for a change or 2 for no change.
            dirty = changed | (((changed & 8) == 0 ? composer.f(copy) : composer.h(copy)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is true unless copy is in the 2 pattern with bit 0 clear, so the body
        // is skipped only in that case.
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedShape = composer.Q();
            bx4 empty = g50.a;
            // Shapes and brushes are built only when the slot is still empty, then stored and
            // reused on later passes, so the same objects are kept instead of rebuilt on every
            // pass.
            if (rememberedShape == empty) {
                rememberedShape = new rr3(24.0F);
                composer.l0(rememberedShape);
            }
            rr3 cardShape = (rr3) rememberedShape;
            Object rememberedBackground = composer.Q();
            if (rememberedBackground == empty) {
                v00[] colors = new v00[3];
                long first = c53.d(4279045136L);
                colors[0] = new v00(first);
                long second = c53.d(4280030994L);
                colors[1] = new v00(second);
                long third = c53.d(4282462234L);
                colors[2] = new v00(third);
                List colorList = nq2.R(colors);
                // gradient end offset packed as (x = 1200, y = 1000)
                long end = (long) Float.floatToRawIntBits(1200.0F) << 32 | Float.floatToRawIntBits(1000.0F) & 0xffffffffL;
                rememberedBackground = new rv1(colorList, null, 0L, end);
                composer.l0(rememberedBackground);
            }
            tt backgroundBrush = (tt) rememberedBackground;
            Object rememberedBorder = composer.Q();
            long accent = surfaceColor;
            if (rememberedBorder == empty) {
                v00[] colors = new v00[2];
                long strong = v00.b(0.7F, accent);
                colors[0] = new v00(strong);
                long faint = v00.b(0.1F, accent);
                colors[1] = new v00(faint);
                List colorList = nq2.R(colors);
                // 9187343241974906880L is 0x7F8000007F800000, two packed float +Infinity values,
                // so the gradient end offset is (Infinity, Infinity) rather than a fixed pixel
                // point like the one above.
                rememberedBorder = new rv1(colorList, null, 0L, 9187343241974906880L);
                composer.l0(rememberedBorder);
            }
            tt borderBrush = (tt) rememberedBorder;
            Object rememberedIconBrush = composer.Q();
            if (rememberedIconBrush == empty) {
                v00[] colors = new v00[2];
                long light = c53.d(4294369971L);
                colors[0] = new v00(light);
                long deep = onSurfaceColor;
                colors[1] = new v00(deep);
                List colorList = nq2.R(colors);
                // The same packed (Infinity, Infinity) end offset as the border brush.
                rememberedIconBrush = new rv1(colorList, null, 0L, 9187343241974906880L);
                composer.l0(rememberedIconBrush);
            }
            tt iconBrush = (tt) rememberedIconBrush;
            Object rememberedTitleBrush = composer.Q();
            if (rememberedTitleBrush == empty) {
                v00[] colors = new v00[2];
                long light = c53.d(4294964444L);
                colors[0] = new v00(light);
                colors[1] = new v00(accent);
                rememberedTitleBrush = bx4.s(nq2.R(colors));
                composer.l0(rememberedTitleBrush);
            }
            tt titleBrush = (tt) rememberedTitleBrush;
            xu2 modifier = xu2.a;
            av2 background = v75.n(ClipKt.clip(n34.b(1.0F, modifier), cardShape), backgroundBrush);
            Object rememberedLayer = composer.Q();
            if (rememberedLayer == empty) {
                rememberedLayer = new GraphicsLayerBlock(5);
                composer.l0(rememberedLayer);
            }
            av2 columnModifier = da5.u0(20.0F,
                    m95.q(background, (o71) rememberedLayer).c(new xr(1.0F, borderBrush, cardShape)));
            m10 columnPolicy = k10.a(s75.c, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            av2 columnMaterialized = ma.T(composer, columnModifier);
            a60 constructor = z40.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Function2 setMeasurePolicy = z40.e;
            y34.m(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = z40.d;
            y34.m(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = z40.f;
            y34.m(setHash, composer, columnHashValue);
            s9 setKey = z40.g;
            y34.k(composer, setKey);
            Function2 setModifier = z40.c;
            y34.m(setModifier, composer, columnMaterialized);
            av2 headerModifier = n34.b(1.0F, modifier);
            xq centerVertically = n95.B;
            yc0 headerAlignment = new yc0(9);
            zr3 headerPolicy = yr3.a(new bm(12.0F, true, headerAlignment), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            av2 headerMaterialized = ma.T(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, headerPolicy);
            y34.m(setLocals, composer, headerLocals);
            hz0.s(headerHash, composer, setHash, composer, setKey);
            y34.m(setModifier, composer, headerMaterialized);
            av2 iconSize = n34.h(44.0F, modifier);
            qv circle = mk.a;
            av2 iconModifier = v75.n(ClipKt.clip(iconSize, circle), iconBrush);
            cr2 iconPolicy = js.d(n95.s, false);
            int iconHash = Long.hashCode(composer.T);
            CompositionLocalMap iconLocals = composer.l();
            av2 iconMaterialized = ma.T(composer, iconModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, iconPolicy);
            y34.m(setLocals, composer, iconLocals);
            hz0.s(iconHash, composer, setHash, composer, setKey);
            y34.m(setModifier, composer, iconMaterialized);
            BaseHolder.drawIcon((bg1) Icons.watermark.getValue(), primaryColor, 24.0F, null, composer, 432, 8);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                kj1.a("invalid weight; must be greater than zero");
            }
            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            hq1 weightModifier = new hq1(weight, true);
            long brandSize = y34.e(15);
            n31 headerWeight = n31.f;
            long brandSpacing = y34.e(2);
            qe0 fontFamily = wb4.a;
            da5.c("\u5149\u523b\u5370\u8bb0 \u4f1a\u5458", weightModifier,
                    new gg4(accent, brandSize, headerWeight, fontFamily, brandSpacing, null, 0, 0L, 16777048), 0,
                    false, 1, 0, null, composer, 1572870, 952);
            String badge = copy.badge;
            av2 badgeClip = ClipKt.clip(modifier, circle);
            long badgeBackground = v00.b(0.16F, accent);
            od1 rectangle = c53.c;
            av2 badgeModifier = da5.v0(v75.o(badgeClip, badgeBackground, rectangle), 10.0F, 3.0F);
            long badgeSize = y34.e(12);
            da5.c(badge, badgeModifier, new gg4(accent, badgeSize, headerWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                    false, 1, 0, null, composer, 1572864, 952);
            composer.p(true);
            vx3.a(composer, n34.d(22.0F, modifier));
            String title = copy.title;
            long titleSize = y34.e(27);
            long titleLineHeight = y34.e(34);
            n31 strongWeight = n31.g;
            ff4 foreground = w13.F;
            long unspecifiedUnit = jg4.c;
            long unspecifiedColor = v00.g;
            // the title is painted with the gradient brush
            if (titleBrush != null) {
                if (titleBrush instanceof u54) {
                    long solid = ly3.m(Float.NaN, ((u54) titleBrush).a);
                    if (solid != 16L) {
                        foreground = new i10(solid);
                    }
                } else {
                    if (!(titleBrush instanceof k04)) {
                        ov0.n();
                        return;
                    }
                    k04 shaderBrush = (k04) titleBrush;
                    foreground = new vt(shaderBrush, Float.NaN);
                }
            }
            e64 spanStyle = new e64(foreground, titleSize, strongWeight, null, null, fontFamily, null, unspecifiedUnit, null,
                    null, null, unspecifiedColor, null, null, null);
            aa3 paragraphStyle = new aa3(0, 0, titleLineHeight, null, null, null, 0, 0, null);
            // The title and subtitle are limited to 2 lines. Benefit values and labels in this
            // card have no such limit.
            da5.c(title, null, new gg4(spanStyle, paragraphStyle, null), 2, false, 1, 0, null, composer, 1597440, 938);
            vx3.a(composer, n34.d(4.0F, modifier));
            String subtitle = copy.subtitle;
            long subtitleSize = y34.e(13);
            long subtitleLineHeight = y34.e(18);
            long subtitleColor = mutedColor;
            da5.c(subtitle, null, new gg4(subtitleColor, subtitleSize, null, fontFamily, 0L, null, 0, subtitleLineHeight,
                    16646108), 2, false, 1, 0, null, composer, 1597440, 938);
            vx3.a(composer, n34.d(20.0F, modifier));
            js.a(v75.o(n34.d(1.0F, n34.b(1.0F, modifier)), v00.b(0.22F, accent), rectangle), composer, 6);
            vx3.a(composer, n34.d(16.0F, modifier));
            av2 benefitsModifier = n34.b(1.0F, modifier);
            zr3 benefitsPolicy = yr3.a(s75.a, n95.A, composer, 0);
            int benefitsHash = Long.hashCode(composer.T);
            CompositionLocalMap benefitsLocals = composer.l();
            av2 benefitsMaterialized = ma.T(composer, benefitsModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, benefitsPolicy);
            y34.m(setLocals, composer, benefitsLocals);
            hz0.s(benefitsHash, composer, setHash, composer, setKey);
            y34.m(setModifier, composer, benefitsMaterialized);
            composer.c0(-46481304);
            // Each benefit is a pair whose first element is drawn as the value and second as the
            // label. Every cell gets an equal weight, so the cells split the row evenly however
            // many there are.
            for (Pair benefit : (List<Pair>) copy.benefits) {
                String benefitValue = (String) benefit.getFirst();
                String benefitLabel = (String) benefit.getSecond();
                if (!(1.0F > 0.0)) {
                    kj1.a("invalid weight; must be greater than zero");
                }
                float cellWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                hq1 cellModifier = new hq1(cellWeight, true);
                yc0 cellAlignment = new yc0(9);
                m10 cellPolicy = k10.a(new bm(2.0F, true, cellAlignment), startAlignment, composer, 6);
                int cellHash = Long.hashCode(composer.T);
                CompositionLocalMap cellLocals = composer.l();
                av2 cellMaterialized = ma.T(composer, cellModifier);
                a60 cellConstructor = z40.b;
                composer.f0();
                if (composer.S) {
                    composer.k(cellConstructor);
                } else {
                    composer.o0();
                }
                y34.m(z40.e, composer, cellPolicy);
                y34.m(z40.d, composer, cellLocals);
                Integer cellHashValue = cellHash;
                y34.m(z40.f, composer, cellHashValue);
                y34.k(composer, z40.g);
                y34.m(z40.c, composer, cellMaterialized);
                long valueSize = y34.e(18);
                long valueLineHeight = y34.e(24);
                n31 valueWeight = n31.g;
                long valueColor = borderColor;
                da5.c(benefitValue, null, new gg4(valueColor, valueSize, valueWeight, fontFamily, 0L, null, 0,
                        valueLineHeight, 16646104), 0, false, 1, 0, null, composer, 1572864, 954);
                long labelSize = y34.e(12);
                long labelLineHeight = y34.e(16);
                long labelColor = mutedColor;
                da5.c(benefitLabel, null, new gg4(labelColor, labelSize, null, fontFamily, 0L, null, 0, labelLineHeight,
                        16646108), 0, false, 1, 0, null, composer, 1572864, 954);
                composer.p(true);
            }
            // The closing calls must match the groups opened above in reverse order. Removing or
            // reordering one unbalances the group and node structure.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        on3 scope = composer.t();
        if (scope != null) {
            // The restart block captures copy and the original changed flags, not dirty, so a
            // rerun recomputes the flags.
            scope.d = new ArgumentRestartLambda(copy, changed, 4);
        }
    }

    /**
     * LabelRow is a weighted cell, so several rows placed side by side split the width evenly.
     */
    public static final void LabelRow(String label, String value, boolean highlighted, long valueColor, x81 composer,
            int changed) {
        composer.d0(-959716966);
        // Two flag bits are added for value and for valueColor: 256 or 128 for value, and 16384 or
        // 8192 for valueColor. The label and highlighted flags are taken as the caller passed
        // them.
        int dirty = changed | (composer.f(value) ? 256 : 128) | (composer.e(valueColor) ? 16384 : 8192);
        // 0x2493 masks bit 0 and the low bit of each two-bit parameter group. The body is skipped
        // only when every group is in the 2 pattern and bit 0 is clear.
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppThemeScheme scheme = (AppThemeScheme) composer.j(AppThemeLocals.LocalAppThemeScheme);
            if (!(1.0F > 0.0)) {
                kj1.a("invalid weight; must be greater than zero");
            }
            float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
            // A highlighted row tints its background with valueColor at 13% alpha. Otherwise it
            // uses the theme's card background.
            av2 cellModifier = da5.v0(v75.o(ClipKt.clip(new hq1(weight, true), new rr3(12.0F)),
                    highlighted ? v00.b(0.13F, valueColor) : scheme.cardBackground, c53.c), 12.0F, 9.0F);
            yc0 alignment = new yc0(9);
            m10 columnPolicy = k10.a(new bm(1.0F, true, alignment), n95.F, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            av2 columnMaterialized = ma.T(composer, cellModifier);
            a60 constructor = z40.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            y34.m(z40.e, composer, columnPolicy);
            y34.m(z40.d, composer, columnLocals);
            Integer columnHashValue = columnHash;
            y34.m(z40.f, composer, columnHashValue);
            y34.k(composer, z40.g);
            y34.m(z40.c, composer, columnMaterialized);
            long labelColor = highlighted ? valueColor : scheme.secondaryText;
            long labelSize = y34.e(11);
            long labelLineHeight = y34.e(15);
            n31 labelWeight = n31.e;
            qe0 fontFamily = wb4.a;
            da5.c(label, null, new gg4(labelColor, labelSize, labelWeight, fontFamily, 0L, null, 0, labelLineHeight,
                    16646104), 0, false, 0, 0, null, composer, 6, 1018);
            long textColor = highlighted ? valueColor : scheme.primaryText;
            long valueSize = y34.e(14);
            long valueLineHeight = y34.e(20);
            n31 valueWeight = n31.f;
            da5.c(value, null, new gg4(textColor, valueSize, valueWeight, fontFamily, 0L, null, 0, valueLineHeight,
                    16646104), 2, false, 1, 0, null, composer, dirty >> 6 & 0xe | 0x186000, 938);
            composer.p(true);
        } else {
            composer.W();
        }
        on3 scope = composer.t();
        if (scope != null) {
            // Restarting reruns with all five original arguments and the caller's flags.
            scope.d = new LabelRowBlock(label, value, highlighted, valueColor, changed);
        }
    }

    /**
     * MembershipPanel picks the copy for four states: signed out, signed in without a status,
     * active (lifetime or dated), and not active with pricing. It then hands that copy to
     * PlanDetail.
     */
    public static final void MembershipPanel(boolean showUpsell, m71 onUpsell, WarningState warningContext, x81 composer,
            int changed) {
        composer.d0(1303930093);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(showUpsell) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onUpsell) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(warningContext) : composer.h(warningContext)) ? 256 : 128;
        }
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            composer.Y();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.W();
            }
            composer.q();
            Context context = (Context) composer.j(oa.b);
            AccountLoginOrigin account = AccountStore.rememberCurrentAccount(context, composer);
            String accountId;
            if (account != null) {
                accountId = account.id;
            } else {
                accountId = null;
            }
            boolean accountChanged = composer.f(accountId);
            // Only the three bits for warningContext are kept, with the lower two flipped. A
            // result above 256 sends the check below to compare warningContext directly instead of
            // trusting the caller's flags.
            int contextBits = dirty & 0x380 ^ 0x180;
            boolean cacheKeysChanged = (contextBits > 256 && composer.f(warningContext) || (dirty & 0x180) == 256)
                    | accountChanged;
            Object rememberedMembership = composer.Q();
            bx4 empty = g50.a;
            // The state is rebuilt when the account id or warningContext changes, as well as on
            // the first pass, so switching accounts drops the previous account's status.
            if (cacheKeysChanged || rememberedMembership == empty) {
                MembershipStatus cached = warningContext.membership;
                // the cached status is only reused for the account it belongs to
                rememberedMembership = ow3.m(
                        accountId == null || !bm1.y(warningContext.ownerId, accountId) ? null : cached);
                composer.l0(rememberedMembership);
            }
            xz2 membershipState = (xz2) rememberedMembership;
            Object rememberedTick = composer.Q();
            va3 loadTick = (va3) (rememberedTick == empty ? hz0.e(0, composer) : rememberedTick);
            Object rememberedNow = composer.Q();
            if (rememberedNow == empty) {
                // The time is captured once and then kept in wa3, so all countdown and expiry text
                // is computed from that shared value rather than a fresh read on every pass.
                long currentTimeMillis = System.currentTimeMillis();
                rememberedNow = new wa3(currentTimeMillis);
                composer.l0(rememberedNow);
            }
            wa3 now = (wa3) rememberedNow;
            uu1 lifecycle = ((su1) composer.j(bd2.a)).g();
            boolean lifecycleChanged = composer.h(lifecycle);
            Object rememberedObserver = composer.Q();
            if (lifecycleChanged || rememberedObserver == empty) {
                // The observer is rebuilt whenever the lifecycle instance changes, so it never
                // stays attached to a lifecycle that is no longer current.
                rememberedObserver = new LifecycleEffect(lifecycle, loadTick, 1);
                composer.l0(rememberedObserver);
            }
            gq2.a(lifecycle, (o71) rememberedObserver, composer);
            // A change in any of these keys restarts the refresh job. This includes the tick that
            // loadTick advances, and whether onUpsell is null.
            Object[] refreshKeys = {warningContext, accountId, loadTick.g(), showUpsell, onUpsell == null};
            boolean refreshChanged = composer.f(accountId) | (dirty & 0xe) == 4;
            int upsellBits = dirty & 0x70;
            boolean refreshKeysChanged = refreshChanged | upsellBits == 32
                    | (contextBits > 256 && composer.h(warningContext) || (dirty & 0x180) == 256) | composer.h(context)
                    | composer.f(membershipState);
            Object rememberedRefresh = composer.Q();
            if (refreshKeysChanged || rememberedRefresh == empty) {
                rememberedRefresh = new RefreshStateJob(accountId, showUpsell, onUpsell, warningContext, context, loadTick,
                        membershipState, null);
                composer.l0(rememberedRefresh);
            }
            gq2.i(refreshKeys, (c81) rememberedRefresh, composer);
            MembershipStatus status = (MembershipStatus) membershipState.getValue();
            MembershipPromotion runningPromotion;
            // A promotion counts as running only while its end time is still after the remembered
            // clock value. A status with no promotion never runs the clock.
            boolean promotionRunning = status != null && (runningPromotion = status.promotion) != null
                    && runningPromotion.endsAt > now.g();
            boolean tickClock;
            if (promotionRunning) {
                MembershipStatus current = (MembershipStatus) membershipState.getValue();
                // The clock ticks only for a running promotion on a member who is not active,
                // since that is the only branch that shows a countdown. Flipping tickClock changes
                // the key below and restarts the coroutine.
                tickClock = !(current != null && current.active);
            } else {
                tickClock = false;
            }
            Boolean tickKey = tickClock;
            boolean tickChanged = composer.g(tickClock);
            Object rememberedClock = composer.Q();
            if (tickChanged || rememberedClock == empty) {
                rememberedClock = new MultiModeCoroutine(tickClock, now, null, 0);
                composer.l0(rememberedClock);
            }
            gq2.f((c81) rememberedClock, composer, tickKey);
            boolean signedIn = accountId != null;
            MembershipStatus latest = (MembershipStatus) membershipState.getValue();
            long nowMillis = now.g();
            ZoneId zone = ZoneId.systemDefault();
            List defaultBenefits = nq2.R(new Pair[]{new Pair("\u4e0d\u9650\u6b21", "\u89e3\u9501\u5168\u90e8\u529f\u80fd"),
                    new Pair("2 \u53f0", "\u8bbe\u5907\u540c\u65f6\u767b\u5f55"),
                    new Pair("\u987a\u5ef6", "\u7eed\u8d39\u53e0\u52a0\u65f6\u957f")});
            ProfileMembershipCopy copy;
            // With no account id, the default copy and benefits are shown whatever status is
            // cached. The signed-in, no-status branch below differs only in its action label.
            if (!signedIn) {
                copy = new ProfileMembershipCopy("\u4f1a\u5458", "\u89e3\u9501\u5168\u90e8\u521b\u4f5c\u529f\u80fd",
                        "\u5f00\u901a\u540e\u7acb\u5373\u751f\u6548\uff0c\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6",
                        null, null, null, null, "\u767b\u5f55\u540e\u5f00\u901a", defaultBenefits);
            } else if (latest == null) {
                copy = new ProfileMembershipCopy("\u4f1a\u5458", "\u89e3\u9501\u5168\u90e8\u521b\u4f5c\u529f\u80fd",
                        "\u5f00\u901a\u540e\u7acb\u5373\u751f\u6548\uff0c\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6",
                        null, null, null, null, "\u67e5\u770b\u4f1a\u5458", defaultBenefits);
            } else {
                boolean active = latest.active;
                String permanent = "\u6c38\u4e45";
                // A lifetime flag is honoured only while the membership is active. An inactive
                // lifetime status falls through to the purchase copy.
                if (active && latest.lifetime) {
                    copy = new ProfileMembershipCopy("\u6c38\u4e45\u4f1a\u5458", "\u6c38\u4e45\u4f1a\u5458",
                            "\u66f4\u591a\u4f1a\u5458\u6743\u76ca\u9646\u7eed\u4e0a\u7ebf", null, null, null, null,
                            "\u67e5\u770b\u6743\u76ca",
                            nq2.R(new Pair[]{new Pair("\u4e0d\u9650\u6b21", "\u89e3\u9501\u5168\u90e8\u529f\u80fd"),
                            new Pair("2 \u53f0", "\u8bbe\u5907\u540c\u65f6\u767b\u5f55"),
                            new Pair("\u6c38\u4e45", "\u65e0\u9700\u7eed\u8d39")}));
                } else if (active) {
                    Number expiresAt = latest.expiresAt;
                    Integer daysLeft;
                    if (expiresAt != null) {
                        // 8.64E07 is one day in milliseconds
                        int days = (int) Math.ceil((expiresAt.longValue() - nowMillis) / 8.64E07);
                        // Clamped so an expiry that has already passed shows 0 days rather than a
                        // negative count.
                        daysLeft = days < 0 ? 0 : days;
                    } else {
                        daysLeft = null;
                    }
                    String expiryDate;
                    if (expiresAt != null) {
                        long expiryMillis = expiresAt.longValue();
                        expiryDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(zone)
                                .format(Instant.ofEpochMilli(expiryMillis));
                    } else {
                        expiryDate = null;
                    }
                    // Seven days or fewer, including 0 after clamping, switches to the urgent
                    // subtitle and action label. A null expiry never counts as expiring soon.
                    boolean expiringSoon = daysLeft != null && daysLeft.intValue() <= 7;
                    copy = new ProfileMembershipCopy("\u4f1a\u5458\u4e2d",
                            expiryDate != null ? "\u4f1a\u5458 \u00b7 \u6709\u6548\u671f\u81f3 ".concat(expiryDate)
                            : "\u4f1a\u5458\u751f\u6548\u4e2d",
                            expiringSoon
                            ? "\u8fd8\u6709 " + daysLeft
                            + " \u5929\u5230\u671f\uff0c\u73b0\u5728\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6"
                            : "\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6", null, null, null, null,
                            expiringSoon ? "\u7acb\u5373\u7eed\u8d39" : "\u7eed\u8d39", defaultBenefits);
                } else {
                    MembershipPricing pricing = latest.pricing;
                    MembershipPromotion promotion = latest.promotion;
                    String limitedOffer = "\u9650\u65f6\u4f18\u60e0";
                    String promotionText;
                    if (promotion != null) {
                        String remaining = da5.i0(promotion.endsAt - nowMillis);
                        // An empty remaining-time string is treated the same as having no
                        // promotion, so no promotion line is shown.
                        if (remaining.length() <= 0) {
                            remaining = null;
                        }
                        if (remaining != null) {
                            String promotionTitle = promotion.title;
                            // A blank promotion title falls back to the default offer text, but
                            // the remaining time is still appended.
                            promotionText = String.valueOf(f94.M(promotionTitle) ? "\u9650\u65f6\u4f18\u60e0" : promotionTitle)
                                    + " \u00b7 \u5269\u4f59 " + remaining;
                        } else {
                            promotionText = null;
                        }
                    } else {
                        promotionText = null;
                    }
                    // The offer badge appears only when pricing exists and reports a discount.
                    // Otherwise the plain badge is used.
                    String badge = pricing == null || !pricing.isDiscounted() ? "\u4f1a\u5458" : limitedOffer;
                    String price = pricing != null ? formatPrice(pricing.priceCents) : null;
                    // A period length of 0 or less labels the price with the permanent text
                    // instead of pricing.periodLabel. No pricing leaves the unit null, which hides
                    // it in PlanDetail.
                    String priceUnit = pricing != null ? pricing.periodLength > 0 ? pricing.periodLabel : permanent : null;
                    String originalPrice;
                    if (pricing != null && pricing.isDiscounted()) {
                        originalPrice = formatPrice(pricing.originalPriceCents);
                    } else {
                        originalPrice = null;
                    }
                    copy = new ProfileMembershipCopy(badge, "\u89e3\u9501\u5168\u90e8\u521b\u4f5c\u529f\u80fd",
                            "\u5f00\u901a\u540e\u7acb\u5373\u751f\u6548\uff0c\u7eed\u8d39\u65f6\u957f\u81ea\u52a8\u987a\u5ef6",
                            price, priceUnit, originalPrice, promotionText, "\u7acb\u5373\u5f00\u901a", defaultBenefits);
                }
            }
            // Only the onUpsell bits of dirty are passed down, so PlanDetail always compares copy
            // itself, because copy is rebuilt on every pass.
            PlanDetail(copy, onUpsell, composer, upsellBits);
        } else {
            composer.W();
        }
        on3 scope = composer.t();
        if (scope != null) {
            // Restarting reruns with the original showUpsell, onUpsell, warningContext and changed
            // flags.
            scope.d = new ScopeCallback(showUpsell, onUpsell, warningContext, changed, 2);
        }
    }

    public static final void PlanDetail(ProfileMembershipCopy copy, m71 onUpsell, x81 composer, int changed) {
        String actionLabel = copy.actionLabel;
        yl startArrangement = s75.a;
        wq startAlignment = n95.F;
        composer.d0(665938463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(copy) : composer.h(copy)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onUpsell) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // Without a click handler, the plain PlanCard is drawn instead, and this method
            // returns early after installing its own restart block for the same arguments.
            if (onUpsell == null) {
                composer.c0(518922115);
                PlanCard(copy, composer, dirty & 0xe);
                composer.p(false);
                on3 cardScope = composer.t();
                if (cardScope != null) {
                    cardScope.d = new LayoutMeasurePolicy(copy, onUpsell, changed, 0);
                }
                return;
            }
            composer.c0(518952867);
            composer.p(false);
            Object rememberedPillBrush = composer.Q();
            if (rememberedPillBrush == g50.a) {
                v00[] colors = new v00[2];
                long light = c53.d(4293973146L);
                colors[0] = new v00(light);
                colors[1] = new v00(onSurfaceColor);
                rememberedPillBrush = bx4.s(nq2.R(colors));
                composer.l0(rememberedPillBrush);
            }
            tt pillBrush = (tt) rememberedPillBrush;
            PressFeedbackState press = PressFeedback.remember(20.0F, composer, 6);
            xu2 modifier = xu2.a;
            av2 cardModifier = da5.v0(u95.P(
                    withGradientBackground(PressFeedback.pressScale(n34.b(1.0F, modifier), press.interactionSource, composer, 6)),
                    press.interactionSource, press.indication, false, actionLabel, new ir3(0), onUpsell, 4), 16.0F, 14.0F);
            m10 columnPolicy = k10.a(s75.c, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            av2 columnMaterialized = ma.T(composer, cardModifier);
            a60 constructor = z40.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Function2 setMeasurePolicy = z40.e;
            y34.m(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = z40.d;
            y34.m(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = z40.f;
            y34.m(setHash, composer, columnHashValue);
            s9 setKey = z40.g;
            y34.k(composer, setKey);
            Function2 setModifier = z40.c;
            y34.m(setModifier, composer, columnMaterialized);
            av2 headerModifier = n34.b(1.0F, modifier);
            xq centerVertically = n95.B;
            zr3 headerPolicy = yr3.a(new bm(8.0F, true, new yc0(9)), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            av2 headerMaterialized = ma.T(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, headerPolicy);
            y34.m(setLocals, composer, headerLocals);
            hz0.s(headerHash, composer, setHash, composer, setKey);
            y34.m(setModifier, composer, headerMaterialized);
            bg1 badgeIcon = (bg1) Icons.watermark.getValue();
            long accent = surfaceColor;
            BaseHolder.drawIcon(badgeIcon, accent, 18.0F, null, composer, 432, 8);
            if (!(1.0F > 0.0)) {
                kj1.a("invalid weight; must be greater than zero");
            }
            hq1 weightModifier = new hq1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long brandSize = y34.e(13);
            n31 headerWeight = n31.f;
            long brandSpacing = y34.d(1.5);
            qe0 fontFamily;
            da5.c("\u5149\u523b\u5370\u8bb0 \u4f1a\u5458", weightModifier,
                    new gg4(accent, brandSize, headerWeight, fontFamily = wb4.a, brandSpacing, null, 0, 0L, 16777048), 0,
                    false, 1, 0, null, composer, 1572870, 952);
            // The action label from copy is followed by a trailing arrow. copy.actionLabel is read
            // before anything else and is also passed as the click label.
            String pillText = actionLabel.concat(" \u203a");
            av2 pillModifier = da5.v0(v75.n(ClipKt.clip(modifier, mk.a), pillBrush), 12.0F, 5.0F);
            long pillSize = y34.d(12.5);
            n31 strongWeight = n31.g;
            da5.c(pillText, pillModifier, new gg4(primaryColor, pillSize, strongWeight, fontFamily, 0L, null, 0, 0L,
                    16777176), 0, false, 1, 0, null, composer, 1572864, 952);
            composer.p(true);
            vx3.a(composer, n34.d(10.0F, modifier));
            String title = copy.title;
            long titleSize = y34.e(18);
            long titleLineHeight = y34.e(25);
            da5.c(title, null, new gg4(borderColor, titleSize, strongWeight, fontFamily, 0L, null, 0, titleLineHeight,
                    16646104), 2, false, 1, 0, null, composer, 1597440, 938);
            vx3.a(composer, n34.d(2.0F, modifier));
            String subtitle = copy.subtitle;
            long subtitleSize = y34.d(12.5);
            long subtitleLineHeight = y34.e(17);
            da5.c(subtitle, null, new gg4(mutedColor, subtitleSize, null, fontFamily, 0L, null, 0, subtitleLineHeight,
                    16646108), 2, false, 1, 0, null, composer, 1597440, 938);
            vx3.a(composer, n34.d(12.0F, modifier));
            av2 benefitsModifier = n34.b(1.0F, modifier);
            zr3 benefitsPolicy = yr3.a(startArrangement, n95.A, composer, 0);
            int benefitsHash = Long.hashCode(composer.T);
            CompositionLocalMap benefitsLocals = composer.l();
            av2 benefitsMaterialized = ma.T(composer, benefitsModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, benefitsPolicy);
            y34.m(setLocals, composer, benefitsLocals);
            hz0.s(benefitsHash, composer, setHash, composer, setKey);
            y34.m(setModifier, composer, benefitsMaterialized);
            composer.c0(-1239957220);
            for (Pair benefit : (List<Pair>) copy.benefits) {
                String benefitValue = (String) benefit.getFirst();
                String benefitLabel = (String) benefit.getSecond();
                if (!(1.0F > 0.0)) {
                    kj1.a("invalid weight; must be greater than zero");
                }
                hq1 cellModifier = new hq1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                m10 cellPolicy = k10.a(new bm(1.0F, true, new yc0(9)), startAlignment, composer, 6);
                int cellHash = Long.hashCode(composer.T);
                CompositionLocalMap cellLocals = composer.l();
                av2 cellMaterialized = ma.T(composer, cellModifier);
                a60 cellConstructor = z40.b;
                composer.f0();
                if (composer.S) {
                    composer.k(cellConstructor);
                } else {
                    composer.o0();
                }
                y34.m(z40.e, composer, cellPolicy);
                y34.m(z40.d, composer, cellLocals);
                Integer cellHashValue = cellHash;
                y34.m(z40.f, composer, cellHashValue);
                y34.k(composer, z40.g);
                y34.m(z40.c, composer, cellMaterialized);
                long valueSize = y34.e(15);
                n31 valueWeight = n31.g;
                da5.c(benefitValue, null, new gg4(surfaceColor, valueSize, valueWeight, fontFamily, 0L, null, 0, 0L,
                        16777176), 0, false, 1, 0, null, composer, 1572864, 954);
                long labelSize = y34.e(11);
                da5.c(benefitLabel, null, new gg4(mutedColor, labelSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2,
                        false, 1, 0, null, composer, 1597440, 938);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            String price = copy.price;
            // A null price drops the whole price row, including the unit, original price and
            // promotion. Those three are only reachable when a price exists.
            if (price == null) {
                composer.c0(-1440570739);
                composer.p(false);
            } else {
                composer.c0(-1440570738);
                vx3.a(composer, n34.d(10.0F, modifier));
                av2 priceRowModifier = n34.b(1.0F, modifier);
                zr3 priceRowPolicy = yr3.a(startArrangement, n95.C, composer, 48);
                int priceRowHash = Long.hashCode(composer.T);
                CompositionLocalMap priceRowLocals = composer.l();
                av2 priceRowMaterialized = ma.T(composer, priceRowModifier);
                a60 priceRowConstructor = z40.b;
                composer.f0();
                if (composer.S) {
                    composer.k(priceRowConstructor);
                } else {
                    composer.o0();
                }
                y34.m(z40.e, composer, priceRowPolicy);
                y34.m(z40.d, composer, priceRowLocals);
                Integer priceRowHashValue = priceRowHash;
                y34.m(z40.f, composer, priceRowHashValue);
                y34.k(composer, z40.g);
                y34.m(z40.c, composer, priceRowMaterialized);
                long priceSize = y34.e(22);
                n31 priceWeight = n31.g;
                da5.c(price, null, new gg4(borderColor, priceSize, priceWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                        false, 1, 0, null, composer, 1572864, 954);
                String priceUnit = copy.priceUnit;
                // Each optional part of the price row is wrapped in its own group with a distinct
                // key, so showing or hiding one does not shift the slots of the others.
                if (priceUnit == null) {
                    composer.c0(-965863282);
                    composer.p(false);
                } else {
                    composer.c0(-965863281);
                    String unitText = " / ".concat(priceUnit);
                    av2 unitModifier = da5.y0(modifier, 0.0F, 0.0F, 0.0F, 3.0F, 7);
                    long unitSize = y34.e(12);
                    da5.c(unitText, unitModifier, new gg4(mutedColor, unitSize, null, fontFamily, 0L, null, 0, 0L,
                            16777180), 0, false, 1, 0, null, composer, 1572912, 952);
                    composer.p(false);
                }
                String originalPrice = copy.originalPrice;
                if (originalPrice == null) {
                    composer.c0(-965601301);
                    composer.p(false);
                } else {
                    composer.c0(-965601300);
                    av2 originalPriceModifier = da5.y0(modifier, 8.0F, 0.0F, 0.0F, 3.0F, 6);
                    long originalPriceColor = v00.b(0.6F, mutedColor);
                    long originalPriceSize = y34.e(12);
                    da5.c(originalPrice, originalPriceModifier, new gg4(originalPriceColor, originalPriceSize, null,
                            fontFamily, 0L, null, 0, 0L, 16773084), 0, false, 1, 0, null, composer, 1572912, 952);
                    composer.p(false);
                }
                String promotion = copy.promotion;
                if (promotion == null) {
                    composer.c0(-965246847);
                    composer.p(false);
                } else {
                    composer.c0(-965246846);
                    // The promotion text takes the leftover width of the row, so it is the part
                    // that shrinks or is cut off when space runs short.
                    av2 promotionModifier = da5.y0(new hq1(1.0F, true), 10.0F, 0.0F, 0.0F, 3.0F, 6);
                    long promotionSize = y34.d(11.5);
                    da5.c(promotion, promotionModifier, new gg4(surfaceColor, promotionSize, null, fontFamily, 0L, null, 6,
                            0L, 16744412), 2, false, 1, 0, null, composer, 1597440, 936);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.W();
        }
        on3 scope = composer.t();
        if (scope == null) {
            return;
        }
        // The restart block here uses mode 1, while the early no-handler return above uses mode 0.
        scope.d = new LayoutMeasurePolicy(copy, onUpsell, changed, 1);
    }

    /**
     * The dark and light palettes return the same set of fields in the same order, so callers can
     * read either without checking which one they got.
     */
    public static final MembershipCoverPalette membershipColors(boolean dark) {
        if (dark) {
            long surface = c53.d(4282002460L);
            long accent = surfaceColor;
            long accentStrong = v00.b(0.24F, accent);
            long accentSoft = v00.b(0.16F, accent);
            v00[] colors = new v00[2];
            long light = c53.d(4293973146L);
            colors[0] = new v00(light);
            long deep = onSurfaceColor;
            colors[1] = new v00(deep);
            rv1 gradient = bx4.s(nq2.R(colors));
            long background = primaryColor;
            long text = borderColor;
            long muted = mutedColor;
            // In the dark palette, background is passed twice, so its last colour slot equals the
            // background.
            return new MembershipCoverPalette(background, surface, accentStrong, accentSoft, text, muted, accent, gradient,
                    background);
        }
        long background = c53.d(4294703087L);
        long surface = c53.d(4294175451L);
        long accentStrong = c53.d(4293318588L);
        // The light accentSoft reuses the surfaceColor value at 28% alpha.
        long accentSoft = v00.b(0.28F, c53.d(4293511559L));
        long text = c53.d(4281017368L);
        long muted = c53.d(2569741336L);
        long accent = c53.d(4287259688L);
        // The light palette builds its gradient from the same colour twice, so the brush paints a
        // flat fill while keeping the gradient type the palette expects.
        v00[] colors = new v00[2];
        long dim = primaryColor;
        colors[0] = new v00(dim);
        colors[1] = new v00(dim);
        rv1 gradient = bx4.s(nq2.R(colors));
        long highlight = c53.d(4294702050L);
        return new MembershipCoverPalette(background, surface, accentStrong, accentSoft, text, muted, accent, gradient,
                highlight);
    }

    public static final av2 withGradientBackground(av2 modifier) {
        // The clip and the border both use a 20 dp radius, so the border follows the clipped
        // corners.
        av2 clipped = ClipKt.clip(modifier, new rr3(20.0F));
        List colors = nq2.R(new v00[]{new v00(primaryColor), new v00(secondaryColor)});
        // gradient end offset packed as (x = 900, y = 700)
        long end = (long) Float.floatToRawIntBits(900.0F) << 32 | Float.floatToRawIntBits(700.0F) & 0xffffffffL;
        return vc0.k(v75.n(clipped, new rv1(colors, null, 0L, end)), 1.0F, v00.b(0.28F, surfaceColor), new rr3(20.0F));
    }

    /**
     * The price is given in cents and split with integer division. For example, 1990 gives yuan 19
     * and fraction 90, which are joined with a dot.
     */
    public static final String formatPrice(int cents) {
        int yuan = cents / 100;
        int fraction = cents % 100;
        // A whole amount such as 2500 returns the short form with no decimal part.
        if (fraction == 0) {
            return gz0.i(yuan, "\u00a5");
        }
        // The fraction is passed through f94.Q with width 2 before it is joined to the yuan.
        return "\u00a5" + yuan + "." + f94.Q(2, String.valueOf(fraction));
    }
}
