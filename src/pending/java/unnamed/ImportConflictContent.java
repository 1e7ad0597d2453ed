package unnamed;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;

/**
 * Body of the batch import confirmation: a header, an overwrite switch, a capped scrollable list
 * of bundle items with checkboxes, optional messages, and confirm and cancel buttons.
 */
public final class ImportConflictContent implements d81 {
    public final AppThemeColors $palette;
    public final boolean $importing;
    public final xz2 $overwrite;
    public final String $title;
    public final String $hint;
    public final c81 $importer;
    public final xz2 $selected;
    public final m71 $onCancel;
    public final ResolvedConfigurationBundle $candidates;
    public final int $availableCount;

    public ImportConflictContent(AppThemeColors palette, boolean importing, xz2 overwrite, String title, String hint, c81 importer, xz2 selected, m71 onCancel, ResolvedConfigurationBundle candidates, int availableCount) {
        this.$palette = palette;
        this.$importing = importing;
        this.$overwrite = overwrite;
        this.$title = title;
        this.$hint = hint;
        this.$importer = importer;
        this.$selected = selected;
        this.$onCancel = onCancel;
        this.$candidates = candidates;
        this.$availableCount = availableCount;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        od1 shape = c53.c;
        ResolvedConfigurationBundle candidates = this.$candidates;
        List items = candidates.items;
        String source = candidates.source;
        x81 composer = (x81) composerObj;
        int changed = (Integer) changedObj;
        xq centerVertically = n95.B;
        // Skips building the content when the changed-flags show nothing relevant changed and the
        // composer allows skipping; the else branch at the end calls W instead.
        if (composer.T(changed & 1, (changed & 0x11) != 16)) {
            xu2 modifier = xu2.a;
            av2 fillWidth = n34.b(1.0F, modifier);
            bm spacing = new bm(12.0F, true, new yc0(9));
            wq start = n95.F;
            m10 columnPolicy = k10.a(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            av2 columnModifier = ma.T(composer, fillWidth);
            a60 createNode = z40.b;
            // Every layout node below follows the same order: start the node, create it when the
            // composer is inserting (S) or reuse the existing one otherwise, then set measure
            // policy, local map, key hash and modifier. Each f0 must be matched by a later
            // p(true), or the group structure goes out of step.
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            Function2 setMeasurePolicy = z40.e;
            y34.m(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = z40.d;
            y34.m(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = z40.f;
            y34.m(setKeyHash, composer, boxedKeyHash);
            s9 applyKeyHash = z40.g;
            y34.k(composer, applyKeyHash);
            Function2 setModifier = z40.c;
            y34.m(setModifier, composer, columnModifier);

            // Header: bundle name and summary line
            m10 headerPolicy = k10.a(new bm(3.0F, true, new yc0(9)), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap headerLocalMap = composer.l();
            av2 headerModifier = ma.T(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, headerPolicy);
            y34.m(setLocalMap, composer, headerLocalMap);
            hz0.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y34.m(setModifier, composer, headerModifier);
            String name = candidates.name;
            // When the bundle name is judged blank by f94.M, a fixed heading is shown in its
            // place.
            String heading = f94.M(name) ? "批量配置合集" : name;
            AppThemeColors palette = this.$palette;
            long textPrimary = palette.textPrimary;
            long accent = palette.accent;
            long surface = palette.surface;
            long headingSize = y34.e(18);
            n31 headingWeight = n31.g;
            qe0 fontFamily = wb4.a;
            da5.c(heading, null, new gg4(textPrimary, headingSize, headingWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 2, 0, null, composer, 1597440,
                    938);
            e92 summaryParts = nq2.E();
            summaryParts.add("合集码 ".concat(n75.J(candidates.code)));
            if (!f94.M(source)) {
                summaryParts.add("来自 " + source);
            }
            int total = items.size();
            // Shows availableCount against the full item count, for example "可用 3 / 5" when three
            // of five items can be imported. The count comes from the caller and is not recomputed
            // from items here.
            summaryParts.add("可用 " + this.$availableCount + " / " + total);
            // The parts are joined with " · ", and the source part is left out when it is blank.
            String summary = p00.P0(nq2.t(summaryParts), " · ", null, null, null, 62);
            long textSecondary = palette.textSecondary;
            long summarySize = y34.e(12);
            da5.c(summary, null, new gg4(textSecondary, summarySize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 0, 1018);
            composer.p(true);

            // Overwrite toggle row
            av2 optionBase = n34.e(v75.o(ClipKt.clip(n34.b(1.0F, modifier), new rr3(14.0F)), surface, shape), 52.0F, 0.0F, 2);
            xz2 overwrite = this.$overwrite;
            boolean overwriteChecked = (Boolean) overwrite.getValue();
            boolean importing = this.$importing;
            // While an import runs, the overwrite switch and the cancel button are disabled.
            boolean enabled = !importing;
            ir3 switchRole = new ir3(2);
            // The toggle lambda is cached in the composer slot and rebuilt only when the overwrite
            // state object changes or the slot is still empty, so recompositions keep the same
            // instance.
            boolean overwriteChanged = composer.f(overwrite);
            Object toggleOverwrite = composer.Q();
            bx4 empty = g50.a;
            if (overwriteChanged || toggleOverwrite == empty) {
                toggleOverwrite = new StateLambda(overwrite, 8);
                composer.l0(toggleOverwrite);
            }
            av2 optionModifier = da5.v0(rk4.h0(optionBase, overwriteChecked, enabled, switchRole, (o71) toggleOverwrite), 14.0F, 10.0F);
            zr3 optionPolicy = yr3.a(new bm(12.0F, true, new yc0(9)), centerVertically, composer, 54);
            int optionKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap optionLocalMap = composer.l();
            av2 optionNodeModifier = ma.T(composer, optionModifier);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, optionPolicy);
            y34.m(setLocalMap, composer, optionLocalMap);
            hz0.s(optionKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y34.m(setModifier, composer, optionNodeModifier);
            hq1 weight = new hq1(1.0F, true);
            m10 labelPolicy = k10.a(new bm(2.0F, true, new yc0(9)), start, composer, 6);
            int labelKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap labelLocalMap = composer.l();
            av2 labelModifier = ma.T(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, labelPolicy);
            y34.m(setLocalMap, composer, labelLocalMap);
            hz0.s(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y34.m(setModifier, composer, labelModifier);
            long labelColor = palette.textPrimary;
            long labelSize = y34.d(14.5);
            n31 labelWeight = n31.f;
            da5.c("覆盖同名配置", null, new gg4(labelColor, labelSize, labelWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                    false, 0, 0, null, composer, 6, 1018);
            // The hint follows the current switch value, so it explains what happens to local
            // configurations with the same name under each choice.
            String overwriteHint = ((Boolean) overwrite.getValue()).booleanValue()
                    ? "同名本机配置将被直接更新"
                    : "同名本机配置自动改名保留（如 名称 (2)）";
            long hintColor = palette.textSecondary;
            long hintSize = y34.d(11.5);
            da5.c(overwriteHint, null, new gg4(hintColor, hintSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 0, 1018);
            composer.p(true);
            SwitchIndicator.draw((Boolean) overwrite.getValue(), composer, 0);
            composer.p(true);

            // Scrollable list of bundle items
            av2 listModifier = da5.w0(n75.p0(v75.o(gz0.e(16.0F, n34.e(n34.b(1.0F, modifier), 0.0F, 260.0F, 1)), v00.b(0.55F, surface), shape),
                    n75.l0(composer), true, true), 0.0F, 4.0F, 1);
            m10 listPolicy = k10.a(s75.c, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap listLocalMap = composer.l();
            av2 listNodeModifier = ma.T(composer, listModifier);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            y34.m(setMeasurePolicy, composer, listPolicy);
            y34.m(setLocalMap, composer, listLocalMap);
            hz0.s(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y34.m(setModifier, composer, listNodeModifier);
            // Everything from here to the matching p(false) after the loop is one group, so the
            // number of rows can change between recompositions.
            composer.c0(-1862358007);
            xz2 selected = this.$selected;
            for (Object element : items) {
                ResolvedBundleItem item = (ResolvedBundleItem) element;
                boolean available = item.available;
                // Only available items can be checked
                boolean checked = available && ((Set) selected.getValue()).contains(item.id);
                av2 rowBase = n34.e(n34.b(1.0F, modifier), 46.0F, 0.0F, 2);
                // A row is clickable only when no import is running and the item is available.
                boolean rowEnabled = !importing && available;
                ir3 checkboxRole = new ir3(1);
                // The row lambda captures both the item and the selected state, so it is rebuilt
                // when either one changes.
                boolean itemChanged = composer.f(selected) | composer.f(item);
                Object toggleItem = composer.Q();
                if (itemChanged || toggleItem == empty) {
                    toggleItem = new CapturedPairLambda(14, item, selected);
                    composer.l0(toggleItem);
                }
                av2 rowModifier = da5.v0(rk4.h0(rowBase, checked, rowEnabled, checkboxRole, (o71) toggleItem), 14.0F, 9.0F);
                zr3 rowPolicy = yr3.a(new bm(12.0F, true, new yc0(9)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap rowLocalMap = composer.l();
                av2 rowNodeModifier = ma.T(composer, rowModifier);
                a60 createRowNode = z40.b;
                composer.f0();
                if (composer.S) {
                    composer.k(createRowNode);
                } else {
                    composer.o0();
                }
                Function2 setRowMeasurePolicy = z40.e;
                y34.m(setRowMeasurePolicy, composer, rowPolicy);
                Function2 setRowLocalMap = z40.d;
                y34.m(setRowLocalMap, composer, rowLocalMap);
                Integer boxedRowKeyHash = rowKeyHash;
                Function2 setRowKeyHash = z40.f;
                y34.m(setRowKeyHash, composer, boxedRowKeyHash);
                s9 applyRowKeyHash = z40.g;
                y34.k(composer, applyRowKeyHash);
                Function2 setRowModifier = z40.c;
                y34.m(setRowModifier, composer, rowNodeModifier);

                // Round checkbox
                av2 boxBase = n34.h(22.0F, modifier);
                or3 circle = pr3.a;
                av2 clippedBox = ClipKt.clip(boxBase, circle);
                long fillColor;
                if (checked) {
                    fillColor = accent;
                } else {
                    fillColor = v00.f;
                }
                av2 filledBox = v75.o(clippedBox, fillColor, shape);
                long borderColor;
                if (checked) {
                    borderColor = accent;
                } else {
                    long outline = palette.outline;
                    float alpha;
                    if (available) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.45F;
                    }
                    // Unchecked boxes for unavailable items get an outline at 45% opacity.
                    borderColor = v00.b(alpha, outline);
                }
                av2 boxModifier = vc0.k(filledBox, 1.5F, borderColor, circle);
                cr2 boxPolicy = js.d(n95.s, false);
                int boxKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap boxLocalMap = composer.l();
                av2 boxNodeModifier = ma.T(composer, boxModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(createRowNode);
                } else {
                    composer.o0();
                }
                y34.m(setRowMeasurePolicy, composer, boxPolicy);
                y34.m(setRowLocalMap, composer, boxLocalMap);
                hz0.s(boxKeyHash, composer, setRowKeyHash, composer, applyRowKeyHash);
                y34.m(setRowModifier, composer, boxNodeModifier);
                // The two branches open groups with different keys, so the checkmark can be
                // inserted or removed without disturbing its siblings. Each branch is closed by
                // the p(false) that follows.
                if (checked) {
                    composer.c0(-488130855);
                    vn.a(mi.a(), v00.c, 14.0F, null, composer, 432, 8);
                } else {
                    composer.c0(2047860731);
                }
                composer.p(false);
                composer.p(true);

                String itemName = item.name;
                hq1 nameWeight = new hq1(1.0F, true);
                long nameColor = available ? palette.textPrimary : palette.textSecondary;
                long nameSize = y34.e(14);
                n31 nameFontWeight = n31.e;
                da5.c(itemName, nameWeight, new gg4(nameColor, nameSize, nameFontWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, composer, 1597440,
                        936);
                if (!available) {
                    composer.c0(1047942341);
                    String reason = item.unavailableReason;
                    // When an unavailable item has no reason, a generic label is shown in the
                    // badge instead.
                    if (reason == null) {
                        reason = "已失效";
                    }
                    av2 badgeModifier = da5.v0(v75.o(ClipKt.clip(modifier, mk.a), v00.b(0.12F, palette.error), shape), 8.0F, 3.0F);
                    long badgeColor = palette.error;
                    long badgeSize = y34.e(11);
                    da5.c(reason, badgeModifier, new gg4(badgeColor, badgeSize, nameFontWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, 1572864,
                            952);
                    composer.p(false);
                } else {
                    composer.c0(1048542005);
                    composer.p(false);
                }
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);

            String titleText = this.$title;
            // The title text appears only when one is provided. Both branches still open a group
            // so the slot structure stays stable.
            if (titleText == null) {
                composer.c0(1914780660);
            } else {
                composer.c0(1914780661);
                aj.d(titleText, false, composer, 0, 6);
            }
            composer.p(false);
            String hint;
            // The hint is hidden during import, and also when it is null or blank.
            if (!importing && (hint = this.$hint) != null && !f94.M(hint)) {
                composer.c0(1914853387);
                aj.d(hint, true, composer, 48, 4);
                composer.p(false);
            } else {
                composer.c0(1914913930);
                composer.p(false);
            }

            // Confirm and cancel buttons
            String confirmLabel = importing ? "正在批量导入…"
                    : "确认导入 " + ((Set) selected.getValue()).size() + " 个配置";
            // Confirm needs at least one selected id and no import in progress. While importing,
            // the button gets the importing flag and shows a progress label.
            boolean confirmEnabled = !importing && !((Set) selected.getValue()).isEmpty();
            c81 importer = this.$importer;
            boolean confirmChanged = composer.f(importer) | composer.f(selected) | composer.f(overwrite);
            Object confirm = composer.Q();
            if (confirmChanged || confirm == empty) {
                // The confirm lambda captures the importer together with the selected and
                // overwrite states, so the import reads their values when it is clicked, not when
                // it is composed.
                confirm = new ImportConflictLambda(importer, selected, overwrite, 0);
                composer.l0(confirm);
            }
            aj.a(confirmLabel, confirmEnabled, false, false, importing, false, (m71) confirm, composer, 0, 44);
            aj.a("取消", enabled, true, false, false, false, this.$onCancel, composer, 390, 56);
            composer.p(true);
        } else {
            composer.W();
        }
        return gl4.a;
    }
}
