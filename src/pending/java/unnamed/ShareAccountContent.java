package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.veltabex.mask.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;

// Two composable bodies share this class; variant picks which one runs.
public final class ShareAccountContent implements d81 {
    /**
     * Set only in the constructors. 0 selects renderBatchShare, and any other value selects the
     * login body.
     */
    public final int variant;
    public final Object subject;
    public final int number;
    public final Object visuals;
    public final boolean flag;
    public final y71 handler;
    public final Object worker;
    public final Object notice;
    public final m71 action;
    public final o71 callback;
    public final Object extra;
    public final xz2 firstState;
    public final xz2 secondState;
    public final Object items;
    public final Object choices;
    public final Object consumer;

    /**
     * Builds the login variant. The Object fields carry a LoginViewModel, e40, y11, WarningState,
     * ShareItemList, m71 and xz2 values, and h casts them back to exactly these types.
     */
    public ShareAccountContent(LoginViewModel subject, int number, e40 visuals, boolean flag, d81 handler, y11 worker,
            WarningState notice, m71 action, o71 callback, ShareItemList extra, xz2 firstState, xz2 secondState,
            m71 items, xz2 choices, xz2 consumer) {
        variant = 1;
        this.subject = subject;
        this.number = number;
        this.visuals = visuals;
        this.flag = flag;
        this.handler = handler;
        this.worker = worker;
        this.notice = notice;
        this.action = action;
        this.callback = callback;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.items = items;
        this.choices = choices;
        this.consumer = consumer;
    }

    /**
     * Renders the batch share sheet. With a BatchShareConfig present it shows the generated code;
     * with null it shows the selection step. Returns gl4.a whether or not the body was composed.
     */
    private final Object renderBatchShare(Object scopeArg, Object composerArg, Object changedArg) {
        od1 backgroundShape = c53.c;
        BatchShareConfig batchShare = (BatchShareConfig) this.subject;
        AppThemeColors colors = (AppThemeColors) this.visuals;
        o71 onSystemShare = (o71) this.handler;
        String errorText = (String) this.notice;
        Collection failedItems = (List) this.items;
        String hintText = (String) this.extra;
        o71 onPackSucceeded = (o71) this.worker;
        List shareItems = (List) this.choices;
        c81 onGenerate = (c81) this.consumer;
        n10 scope = (n10) scopeArg;
        x81 composer = (x81) composerArg;
        int changed = (Integer) changedArg;
        xq centerVertically = n95.B;
        wq alignStart = n95.F;
        scope.getClass();
        // When this check fails, nothing is emitted and composer.W() runs instead. The two
        // outcomes must stay in this if/else so that each call either composes or skips.
        if (composer.T(changed & 1, (changed & 0x11) != 16)) {
            xu2 modifier = xu2.a;
            m71 onDismiss = this.action;
            qe0 fontFamily = wb4.a;
            bx4 empty = g50.a;
            // A non-null subject means a code already exists. The selection list and the generate
            // button are then not composed at all.
            if (batchShare != null) {
                // The share code has been generated: show it with copy and share actions
                composer.c0(-1367500002);
                av2 columnModifier = n34.b(1.0F, modifier);
                m10 columnPolicy = k10.a(new bm(12.0F, true, new yc0(9)), alignStart, composer, 6);
                int columnKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap columnLocals = composer.l();
                av2 columnMaterialized = ma.T(composer, columnModifier);
                a50.v.getClass();
                a60 nodeFactory = z40.b;
                // Each layout node repeats the same steps in this order: start the node, create it
                // only on first composition, then set measure policy, locals, key hash and
                // modifier. Reordering these calls changes which node receives which value.
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                Function2 setMeasurePolicy = z40.e;
                y34.m(setMeasurePolicy, composer, columnPolicy);
                Function2 setLocals = z40.d;
                y34.m(setLocals, composer, columnLocals);
                Integer boxedKeyHash = columnKeyHash;
                Function2 setKeyHash = z40.f;
                y34.m(setKeyHash, composer, boxedKeyHash);
                s9 applyKeyHash = z40.g;
                y34.k(composer, applyKeyHash);
                Function2 setModifier = z40.c;
                y34.m(setModifier, composer, columnMaterialized);
                long titleColor = colors.textPrimary;
                long titleSize = y34.e(18);
                n31 titleWeight = n31.g;
                da5.c("\u6279\u91cf\u5206\u4eab\u7801\u5df2\u751f\u6210", null,
                        new gg4(titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0,
                        0, null, composer, 6, 1018);
                av2 codeBoxModifier = da5.v0(v75.o(gz0.e(18.0F, n34.b(1.0F, modifier)),
                        v00.b(0.7F, colors.surfaceVariant), backgroundShape), 16.0F, 14.0F);
                wq centerHorizontally = n95.G;
                m10 codeBoxPolicy = k10.a(new bm(6.0F, true, new yc0(9)), centerHorizontally, composer, 54);
                int codeBoxKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap codeBoxLocals = composer.l();
                av2 codeBoxMaterialized = ma.T(composer, codeBoxModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                y34.m(setMeasurePolicy, composer, codeBoxPolicy);
                y34.m(setLocals, composer, codeBoxLocals);
                hz0.s(codeBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y34.m(setModifier, composer, codeBoxMaterialized);
                String code = n75.J(batchShare.title);
                long codeColor = colors.accent;
                long codeSize = y34.e(24);
                long codeSpacing = y34.d(1.4);
                da5.c(code, null, new gg4(codeColor, codeSize, titleWeight, fontFamily, codeSpacing, null, 0, 0L,
                        16777048), 0, false, 0, 0, null, composer, 0, 1018);
                String name = batchShare.name;
                // An empty name is replaced with a fixed label, so the summary line never begins
                // with a blank before the separator.
                String displayName = f94.M(name) ? "\u6279\u91cf\u914d\u7f6e\u5408\u96c6" : name;
                int count = batchShare.count;
                // Example: a name "A" with count 3 gives "A", the separator, the prefix, "3" and
                // the suffix joined with single spaces.
                String summary = displayName + " \u00b7 \u5171 " + count + " \u4e2a\u914d\u7f6e";
                long summaryColor = colors.textSecondary;
                long summarySize = y34.d(12.5);
                da5.c(summary, null, new gg4(summaryColor, summarySize, null, fontFamily, 0L, null, 0, 0L, 16777180),
                        2, false, 1, 0, null, composer, 1597440, 938);
                composer.p(true);
                aj.f("\u5bf9\u65b9\u5728\u300c\u5206\u4eab\u7801\u5bfc\u5165\u300d\u8f93\u5165\u8be5 9 \u4f4d\u7801\u5373\u53ef\u4e00\u6b21\u5bfc\u5165\u5168\u90e8\u914d\u7f6e\uff1b\u4f60\u4e5f\u53ef\u968f\u65f6\u5728\u300c\u6211\u7684\u5206\u4eab\u300d\u4e2d\u590d\u5236\u6216\u64a4\u56de\u3002",
                        true, composer, 54, 0);
                o71 onCopy = this.callback;
                // The copy lambda is rebuilt only when the callback or the config instance
                // changes. Otherwise the remembered instance is reused, so the button does not see
                // a new lambda on every pass.
                boolean copyChanged = composer.f(onCopy) | composer.f(batchShare);
                Object copyAction = composer.Q();
                // A remembered slot holding the empty marker means nothing is stored yet, for
                // example on first composition. The lambda is then created and stored even if no
                // key changed.
                if (copyChanged || copyAction == empty) {
                    // The trailing 0 picks the copy behaviour of j60. The share action below
                    // builds the same class with 1.
                    copyAction = new j60(onCopy, batchShare, 0);
                    composer.l0(copyAction);
                }
                aj.a("\u590d\u5236\u5408\u96c6\u5206\u4eab\u7801", true, false, false, false, false, (m71) copyAction,
                        composer, 54, 60);
                boolean shareChanged = composer.f(onSystemShare) | composer.f(batchShare);
                Object shareAction = composer.Q();
                if (shareChanged || shareAction == empty) {
                    shareAction = new j60(onSystemShare, batchShare, 1);
                    composer.l0(shareAction);
                }
                aj.a("\u7cfb\u7edf\u5206\u4eab", true, true, false, false, false, (m71) shareAction, composer, 438,
                        56);
                // The finish button calls action directly. It is the same dismiss callback that
                // the selection step uses for cancel.
                aj.a("\u5b8c\u6210", true, true, false, false, false, onDismiss, composer, 438, 56);
                composer.p(true);
                composer.p(false);
            } else {
                // Selection step: pick up to 10 configs and generate a collection code
                composer.c0(-1365555899);
                composer.p(false);
                av2 columnModifier = n34.b(1.0F, modifier);
                m10 columnPolicy = k10.a(new bm(12.0F, true, new yc0(9)), alignStart, composer, 6);
                int columnKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap columnLocals = composer.l();
                av2 columnMaterialized = ma.T(composer, columnModifier);
                a50.v.getClass();
                a60 nodeFactory = z40.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                Function2 setMeasurePolicy = z40.e;
                y34.m(setMeasurePolicy, composer, columnPolicy);
                Function2 setLocals = z40.d;
                y34.m(setLocals, composer, columnLocals);
                Integer boxedKeyHash = columnKeyHash;
                Function2 setKeyHash = z40.f;
                y34.m(setKeyHash, composer, boxedKeyHash);
                s9 applyKeyHash = z40.g;
                y34.k(composer, applyKeyHash);
                Function2 setModifier = z40.c;
                y34.m(setModifier, composer, columnMaterialized);
                av2 headerModifier = n34.b(1.0F, modifier);
                zr3 headerPolicy = yr3.a(s75.a, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap headerLocals = composer.l();
                av2 headerMaterialized = ma.T(composer, headerModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                y34.m(setMeasurePolicy, composer, headerPolicy);
                y34.m(setLocals, composer, headerLocals);
                hz0.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y34.m(setModifier, composer, headerMaterialized);
                hq1 headerTextWeight = new hq1(1.0F, true);
                m10 headerTextPolicy = k10.a(new bm(2.0F, true, new yc0(9)), alignStart, composer, 6);
                int headerTextKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap headerTextLocals = composer.l();
                av2 headerTextMaterialized = ma.T(composer, headerTextWeight);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                y34.m(setMeasurePolicy, composer, headerTextPolicy);
                y34.m(setLocals, composer, headerTextLocals);
                hz0.s(headerTextKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y34.m(setModifier, composer, headerTextMaterialized);
                long titleColor = colors.textPrimary;
                long primaryColor = colors.primary;
                long surfaceColor = colors.surface;
                long titleSize = y34.e(18);
                n31 titleWeight = n31.g;
                da5.c("\u6279\u91cf\u5206\u4eab\u914d\u7f6e", null,
                        new gg4(titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false,
                        0, 0, null, composer, 6, 1018);
                xz2 selectionState = this.firstState;
                // Shows the current selection count against the fixed limit of 10.
                String selectedText = gz0.j(((Set) selectionState.getValue()).size(), "\u5df2\u9009 ",
                        " / 10\uff08\u5355\u6279\u6700\u591a 10 \u4e2a\uff09");
                long secondaryColor = colors.textSecondary;
                long selectedTextSize = y34.e(12);
                da5.c(selectedText, null, new gg4(secondaryColor, selectedTextSize, null, fontFamily, 0L, null, 0, 0L,
                        16777180), 0, false, 0, 0, null, composer, 0, 1018);
                composer.p(true);
                boolean allSelected;
                // "All selected" means the selection equals the reachable maximum, not the full
                // list. Example: with 15 items, 10 selected counts as all; with 4 items, 4
                // selected counts as all. With an empty list and nothing selected this is also
                // true, so the chip offers to clear.
                if (((Set) selectionState.getValue()).size() == Math.min(shareItems.size(), 10)) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
                av2 chipBackground = v75.o(ClipKt.clip(modifier, mk.a), surfaceColor, backgroundShape);
                boolean busy = this.flag;
                // While busy, the toggle-all chip, the name field, every row and the cancel button
                // are disabled.
                boolean idle = !busy;
                ir3 buttonRole = new ir3(0);
                // The toggle-all lambda captures allSelected and the list. It must be rebuilt
                // whenever either changes, or it would act on a stale state.
                boolean toggleAllChanged = composer.f(selectionState) | composer.g(allSelected)
                        | composer.h(shareItems);
                Object onToggleAll = composer.Q();
                if (toggleAllChanged || onToggleAll == empty) {
                    onToggleAll = new k60(allSelected, shareItems, selectionState, 0);
                    composer.l0(onToggleAll);
                }
                av2 chipModifier = da5.v0(u95.Q(chipBackground, idle, null, buttonRole, (m71) onToggleAll, 10), 12.0F,
                        6.0F);
                cr2 chipPolicy = js.d(n95.o, false);
                i84 selectedState = selectionState;
                int chipKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap chipLocals = composer.l();
                av2 chipMaterialized = ma.T(composer, chipModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                y34.m(setMeasurePolicy, composer, chipPolicy);
                y34.m(setLocals, composer, chipLocals);
                hz0.s(chipKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y34.m(setModifier, composer, chipMaterialized);
                String chipText = allSelected ? "\u6e05\u7a7a"
                        : gz0.j(Math.min(shareItems.size(), 10), "\u9009\u524d ", " \u4e2a");
                long chipTextColor = colors.textPrimary;
                long chipTextSize = y34.e(12);
                n31 chipWeight = n31.f;
                gg4 chipStyle = new gg4(chipTextColor, chipTextSize, chipWeight, fontFamily, 0L, null, 0, 0L, 16777176);
                Iterable entries = shareItems;
                da5.c(chipText, null, chipStyle, 0, false, 0, 0, null, composer, 0, 1018);
                composer.p(true);
                composer.p(true);
                xz2 nameState = this.secondState;
                String collectionName = (String) nameState.getValue();
                // Has no key, so the name-change lambda is created once and keeps the xz2 it
                // captured on first composition.
                Object onNameChange = composer.Q();
                if (onNameChange == empty) {
                    onNameChange = new ge(nameState, 7);
                    composer.l0(onNameChange);
                }
                aj.g("\u5408\u96c6\u540d\u79f0\uff08\u9009\u586b\uff09", collectionName, (o71) onNameChange, idle,
                        false, "\u4f8b\u5982\uff1a\u79cb\u5b63\u65c5\u62cd\u5408\u96c6", null, composer, 196998, 80);
                // The list is capped at a height of 260 and scrolls. Long config lists therefore
                // do not push the buttons off the sheet.
                av2 listModifier = da5.w0(n75.p0(v75.o(gz0.e(16.0F, n34.e(n34.b(1.0F, modifier), 0.0F, 260.0F, 1)),
                        v00.b(0.55F, surfaceColor), backgroundShape), n75.l0(composer), true, true), 0.0F, 4.0F, 1);
                m10 listPolicy = k10.a(s75.c, alignStart, composer, 0);
                int listKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap listLocals = composer.l();
                av2 listMaterialized = ma.T(composer, listModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                y34.m(setMeasurePolicy, composer, listPolicy);
                y34.m(setLocals, composer, listLocals);
                hz0.s(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y34.m(setModifier, composer, listMaterialized);
                // Group around the per-item loop. It is closed at the p(false) after the loop, so
                // every row must close its own nested nodes before the next one starts.
                composer.c0(1461183386);
                // Rows are emitted in list order. The selection set is read again for each row, so
                // a row sees a toggle made earlier in the same pass.
                for (ShareItem item : (Iterable<ShareItem>) entries) {
                    Set selectedIds = (Set) selectedState.getValue();
                    String itemId = item.id;
                    ShareConfig config = item.config;
                    boolean selected = selectedIds.contains(itemId);
                    // At most 10 items can be selected; unselected rows lock once the limit is reached
                    int selectable;
                    // Example: with 10 selected, an unselected row gets selectable 0. A selected
                    // row stays 1 so it can still be unticked back to 9.
                    if (!selected && ((Set) selectedState.getValue()).size() >= 10) {
                        selectable = 0;
                    } else {
                        selectable = 1;
                    }
                    av2 rowSize = n34.e(n34.b(1.0F, modifier), 48.0F, 0.0F, 2);
                    // A row is clickable only when not busy and still selectable. Its name text is
                    // also dimmed when selectable is 0.
                    boolean rowEnabled = !busy && selectable != 0;
                    ir3 checkboxRole = new ir3(1);
                    // The row's toggle lambda is keyed on this item. Each row therefore keeps its
                    // own lambda even though all rows share the call site.
                    boolean toggleChanged = composer.f(selectedState) | composer.h(item);
                    Object onToggle = composer.Q();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new c0(13, item, selectedState);
                        composer.l0(onToggle);
                    }
                    av2 rowModifier = da5.v0(rk4.h0(rowSize, selected, rowEnabled, checkboxRole, (o71) onToggle),
                            14.0F, 10.0F);
                    zr3 rowPolicy = yr3.a(new bm(12.0F, true, new yc0(9)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap rowLocals = composer.l();
                    av2 rowMaterialized = ma.T(composer, rowModifier);
                    a50.v.getClass();
                    a60 rowNodeFactory = z40.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.o0();
                    }
                    Function2 rowSetMeasurePolicy = z40.e;
                    y34.m(rowSetMeasurePolicy, composer, rowPolicy);
                    Function2 rowSetLocals = z40.d;
                    y34.m(rowSetLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    Function2 rowSetKeyHash = z40.f;
                    y34.m(rowSetKeyHash, composer, boxedRowKeyHash);
                    s9 rowApplyKeyHash = z40.g;
                    y34.k(composer, rowApplyKeyHash);
                    Function2 rowSetModifier = z40.c;
                    y34.m(rowSetModifier, composer, rowMaterialized);
                    av2 markSize = n34.h(22.0F, modifier);
                    or3 markShape = pr3.a;
                    av2 markClipped = ClipKt.clip(markSize, markShape);
                    long markFill;
                    if (selected) {
                        markFill = primaryColor;
                    } else {
                        markFill = v00.f;
                    }
                    av2 markBackground = v75.o(markClipped, markFill, backgroundShape);
                    long markBorder;
                    if (selected) {
                        markBorder = primaryColor;
                    } else {
                        markBorder = colors.outline;
                    }
                    av2 markModifier = vc0.k(markBackground, 1.5F, markBorder, markShape);
                    cr2 markPolicy = js.d(n95.s, false);
                    int markKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap markLocals = composer.l();
                    av2 markMaterialized = ma.T(composer, markModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.o0();
                    }
                    y34.m(rowSetMeasurePolicy, composer, markPolicy);
                    y34.m(rowSetLocals, composer, markLocals);
                    hz0.s(markKeyHash, composer, rowSetKeyHash, composer, rowApplyKeyHash);
                    y34.m(rowSetModifier, composer, markMaterialized);
                    // Both branches open a group with a different key so the checkmark can appear
                    // or disappear. The single p(false) after the if closes whichever group was
                    // opened.
                    if (selected) {
                        composer.c0(-1987141524);
                        vn.a(mi.a(), v00.c, 14.0F, null, composer, 432, 8);
                    } else {
                        composer.c0(-1471797048);
                    }
                    composer.p(false);
                    composer.p(true);
                    hq1 textWeight = new hq1(1.0F, true);
                    m10 textPolicy = k10.a(new bm(2.0F, true, new yc0(9)), alignStart, composer, 6);
                    int textKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap textLocals = composer.l();
                    av2 textMaterialized = ma.T(composer, textWeight);
                    composer.f0();
                    if (composer.S) {
                        composer.k(rowNodeFactory);
                    } else {
                        composer.o0();
                    }
                    y34.m(rowSetMeasurePolicy, composer, textPolicy);
                    y34.m(rowSetLocals, composer, textLocals);
                    hz0.s(textKeyHash, composer, rowSetKeyHash, composer, rowApplyKeyHash);
                    y34.m(rowSetModifier, composer, textMaterialized);
                    String configName = config.name;
                    long nameColor = selectable != 0 ? colors.textPrimary : colors.textSecondary;
                    long nameSize = y34.e(14);
                    n31 nameWeight = n31.e;
                    da5.c(configName, null, new gg4(nameColor, nameSize, nameWeight, fontFamily, 0L, null, 0, 0L,
                            16777176), 2, false, 1, 0, null, composer, 1597440, 938);
                    String platformType = config.platformType;
                    // An empty platform type shows a fixed fallback label instead of a blank
                    // second line.
                    if (f94.M(platformType)) {
                        platformType = "\u81ea\u52a8\u5339\u914d\u673a\u578b";
                    }
                    long platformColor = colors.textSecondary;
                    long platformSize = y34.d(11.5);
                    da5.c(platformType, null, new gg4(platformColor, platformSize, null, fontFamily, 0L, null, 0, 0L,
                            16777180), 2, false, 1, 0, null, composer, 1597440, 938);
                    composer.p(true);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                // The error group keys differ by one between the null and non-null cases. The
                // p(false) below closes either group.
                if (errorText == null) {
                    composer.c0(-66946107);
                } else {
                    composer.c0(-66946106);
                    aj.d(errorText, false, composer, 0, 6);
                }
                composer.p(false);
                // The failure list takes priority over the hint, and neither shows while busy. The
                // hint appears only when nothing failed and it is non-empty.
                if (!failedItems.isEmpty() && !busy) {
                    composer.c0(-66873938);
                    aj.d("\u4ee5\u4e0b\u914d\u7f6e\u672a\u901a\u8fc7\u4e0a\u4f20\uff1a\n"
                            .concat(p00.P0(p00.d1(failedItems, 4), "\n", null, null, null, 62)), true, composer, 48, 4);
                    composer.p(false);
                } else if (!busy && hintText != null && !f94.M(hintText)) {
                    composer.c0(-66723588);
                    aj.d(hintText, true, composer, 48, 4);
                    composer.p(false);
                } else {
                    composer.c0(-66663045);
                    composer.p(false);
                }
                int succeededCount;
                xz2 packNameState;
                // The pack-only button needs failures, at least 2 succeeded items (number), and an
                // idle state. Example: 3 failures and 1 success shows no button, while 3 failures
                // and 2 successes shows "pack 2".
                if (!failedItems.isEmpty() && (succeededCount = this.number) >= 2 && !busy) {
                    composer.c0(-66558172);
                    String packLabel = "\u4ec5\u6253\u5305\u5df2\u6210\u529f\u7684 " + succeededCount + " \u9879";
                    boolean packChanged = composer.f(onPackSucceeded);
                    Object onPack = composer.Q();
                    // Both paths set packNameState to the same nameState. Only the remembered
                    // lambda differs between them.
                    if (!packChanged && onPack != empty) {
                        packNameState = nameState;
                    } else {
                        packNameState = nameState;
                        onPack = new l60(onPackSucceeded, packNameState, 0);
                        composer.l0(onPack);
                    }
                    aj.a(packLabel, true, false, false, false, false, (m71) onPack, composer, 48, 60);
                    composer.p(false);
                } else {
                    packNameState = nameState;
                    composer.c0(-66413061);
                    composer.p(false);
                }
                // Rebuilt on every pass from the list order, not the set order. Generation
                // therefore receives the selected items in the order they appear in the list.
                ArrayList selectedItems = new ArrayList<>();
                for (Object element : entries) {
                    ShareItem entry = (ShareItem) element;
                    if (((Set) selectedState.getValue()).contains(entry.id)) {
                        selectedItems.add(element);
                    }
                }
                // While busy, the label switches to a progress text and no longer shows the count.
                String generateLabel = busy ? "\u6b63\u5728\u751f\u6210\u5408\u96c6\u5206\u4eab\u7801\u2026"
                        : gz0.j(selectedItems.size(), "\u751f\u6210\u5408\u96c6\u5206\u4eab\u7801\uff08",
                                " \u4e2a\uff09");
                // A collection needs between 2 and 10 selected configs
                boolean canGenerate;
                if (!busy) {
                    int size = selectedItems.size();
                    // Example: 1 selected is too few and 11 is too many, so only 2 through 10
                    // enable the button. Busy always disables it.
                    if (2 <= size && size < 11) {
                        canGenerate = true;
                    } else {
                        canGenerate = false;
                    }
                } else {
                    canGenerate = false;
                }
                // selectedItems is a new list on every pass, so the key check uses its contents.
                // The lambda is rebuilt only when the selection actually changes.
                boolean generateChanged = composer.f(onGenerate) | composer.h(selectedItems);
                Object generateAction = composer.Q();
                if (generateChanged || generateAction == empty) {
                    generateAction = new l5(onGenerate, selectedItems, packNameState, 5);
                    composer.l0(generateAction);
                }
                // busy is passed through to the button as a loading flag. At the same time
                // canGenerate is false, so the button cannot be pressed while loading.
                aj.a(generateLabel, canGenerate, false, false, busy, false, (m71) generateAction, composer, 0, 44);
                aj.a("\u53d6\u6d88", idle, true, false, false, false, onDismiss, composer, 390, 56);
                composer.p(true);
            }
        } else {
            composer.W();
        }
        return gl4.a;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        // Variant 0 is the batch share sheet. Any other value renders the login flow from the
        // LoginViewModel stored by the other constructor.
        switch (this.variant) {
            case 0:
                return renderBatchShare(scopeArg, composerArg, changedArg);
            default:
                {
                    LoginViewModel viewModel = (LoginViewModel) this.subject;
                    ya3 accountInput = viewModel.accountInput;
                    ya3 captchaInput = viewModel.captchaInput;
                    e40 content = (e40) this.visuals;
                    d81 accountSheet = (d81) this.handler;
                    y11 worker = (y11) this.worker;
                    WarningState warningState = (WarningState) this.notice;
                    ShareItemList shareItemList = (ShareItemList) this.extra;
                    m71 onMembership = (m71) this.items;
                    // Typed as i84 but read from an xz2 cast, so only its getValue is used here.
                    i84 deviceNotice = (xz2) this.choices;
                    xz2 deviceState = (xz2) this.consumer;
                    n10 scope = (n10) scopeArg;
                    x81 composer = (x81) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        String noticeText = (String) viewModel.errorMessage.getValue();
                        boolean noticeVisible = (Boolean) viewModel.errorVisible.getValue();
                        LoginStep screen = viewModel.getScreen();
                        LoginStep loginScreen = LoginStep.Login;
                        bx4 empty = g50.a;
                        o71 noticeAction;
                        // The notice only gets an action on the Login screen. On every other
                        // screen bm1.d receives null.
                        if (screen == loginScreen) {
                            composer.c0(-881276985);
                            boolean noticeActionChanged = composer.h(viewModel);
                            Object rememberedNoticeAction = composer.Q();
                            if (noticeActionChanged || rememberedNoticeAction == empty) {
                                rememberedNoticeAction = new c4(viewModel, 9);
                                composer.l0(rememberedNoticeAction);
                            }
                            noticeAction = (o71) rememberedNoticeAction;
                            composer.p(false);
                        } else {
                            composer.c0(-881122916);
                            composer.p(false);
                            noticeAction = null;
                        }
                        boolean dismissChanged = composer.h(viewModel);
                        Object onDismissNotice = composer.Q();
                        // A function reference to dismissNotice is remembered per view model. A
                        // new view model instance rebuilds it.
                        if (dismissChanged || onDismissNotice == empty) {
                            kj2 dismissReference = new kj2(0, viewModel, LoginViewModel.class, "dismissNotice",
                                    "dismissNotice()V", 0, 0, 6);
                            composer.l0(dismissReference);
                            onDismissNotice = dismissReference;
                        }
                        bm1.d(noticeText, noticeVisible, noticeAction, (m71) (n81) onDismissNotice, composer, 0, 0);
                        int ordinal = viewModel.getScreen().ordinal();
                        xu2 modifier = xu2.a;
                        boolean enabled = this.flag;
                        // Starts empty and is filled only in case 2. In case 6 it therefore serves
                        // as an empty fallback.
                        String label = "";
                        // Branches on the ordinal of the view model's screen. Cases 0 through 6
                        // each open a group with their own key and close it with p(false) before
                        // break.
                        switch (ordinal) {
                            case 0:
                                {
                                    composer.c0(-880919028);
                                    d75.c(54, composer);
                                    Object rememberedExpanded = composer.Q();
                                    // The expanded state is seeded once from whether an account
                                    // was already entered. Later edits to the account do not reset
                                    // it.
                                    if (rememberedExpanded == empty) {
                                        rememberedExpanded = ow3.m(!f94.M((String) accountInput.getValue()));
                                        composer.l0(rememberedExpanded);
                                    }
                                    xz2 expandedState = (xz2) rememberedExpanded;
                                    Object rememberedRequester = composer.Q();
                                    if (rememberedRequester == empty) {
                                        rememberedRequester = new gt();
                                        composer.l0(rememberedRequester);
                                    }
                                    gt requester = (gt) rememberedRequester;
                                    String account = (String) accountInput.getValue();
                                    boolean accountEffectChanged = composer.h(viewModel);
                                    Object accountEffect = composer.Q();
                                    if (accountEffectChanged || accountEffect == empty) {
                                        accountEffect = new r4(viewModel, expandedState, null, 25);
                                        composer.l0(accountEffect);
                                    }
                                    // This effect is keyed on the account text, so it runs again
                                    // when the entered account changes.
                                    gq2.f((c81) accountEffect, composer, account);
                                    Boolean expanded = (Boolean) expandedState.getValue();
                                    expanded.getClass();
                                    int delay = this.number;
                                    Integer boxedDelay = delay;
                                    // The expand effect is keyed on number and the focus
                                    // requester. Changing the delay restarts it.
                                    boolean expandEffectChanged = composer.d(delay) | composer.h(requester);
                                    Object expandEffect = composer.Q();
                                    if (expandEffectChanged || expandEffect == empty) {
                                        expandEffect = new yr0(delay, requester, expandedState, null);
                                        composer.l0(expandEffect);
                                    }
                                    gq2.g(expanded, boxedDelay, (c81) expandEffect, composer);
                                    boolean isExpanded = (Boolean) expandedState.getValue();
                                    // Every form action on this screen is disabled while the view
                                    // model is loading.
                                    boolean formEnabled = !viewModel.isLoading();
                                    Object onExpand = composer.Q();
                                    if (onExpand == empty) {
                                        onExpand = new st2(expandedState, 15);
                                        composer.l0(onExpand);
                                    }
                                    o71 onLogin = this.callback;
                                    d75.e(isExpanded, formEnabled, (m71) onExpand, w75.m(modifier, requester),
                                            o95.T(-1773092867, new jr0(viewModel, worker, onLogin, 12), composer),
                                            composer, 24960);
                                    d75.i(0, composer);
                                    boolean quickLoginEnabled = !viewModel.isLoading();
                                    boolean quickLoginAvailable = km3.b();
                                    boolean firstQuickChanged = composer.h(viewModel);
                                    Object onFirstQuickLogin = composer.Q();
                                    if (firstQuickChanged || onFirstQuickLogin == empty) {
                                        // The trailing 0 and 1 pick the two quick-login behaviours
                                        // of um4. Both capture the same login callback and view
                                        // model.
                                        onFirstQuickLogin = new um4(onLogin, viewModel, 0);
                                        composer.l0(onFirstQuickLogin);
                                    }
                                    m71 firstQuickLogin = (m71) onFirstQuickLogin;
                                    boolean secondQuickChanged = composer.h(viewModel);
                                    Object onSecondQuickLogin = composer.Q();
                                    if (secondQuickChanged || onSecondQuickLogin == empty) {
                                        onSecondQuickLogin = new um4(onLogin, viewModel, 1);
                                        composer.l0(onSecondQuickLogin);
                                    }
                                    d75.h(quickLoginEnabled, quickLoginAvailable, firstQuickLogin,
                                            (m71) onSecondQuickLogin, composer, 0);
                                    content.i(composer, 6);
                                    boolean linksEnabled = !viewModel.isLoading();
                                    boolean recoverChanged = composer.h(viewModel);
                                    Object onRecover = composer.Q();
                                    if (recoverChanged || onRecover == empty) {
                                        onRecover = new d4(viewModel, 14);
                                        composer.l0(onRecover);
                                    }
                                    m71 recoverAction = (m71) onRecover;
                                    d75.g(linksEnabled,
                                            nq2.Q(new Pair("\u627e\u56de\u8d26\u53f7\u6216\u5bc6\u7801", recoverAction)),
                                            composer, 0);
                                    composer.p(false);
                                    break;
                                }
                            case 1:
                                {
                                    composer.c0(-878904462);
                                    boolean sheetChanged = composer.f(accountSheet);
                                    Object onOpenSheet = composer.Q();
                                    if (sheetChanged || onOpenSheet == empty) {
                                        onOpenSheet = new iw2(26, accountSheet);
                                        composer.l0(onOpenSheet);
                                    }
                                    o71 openSheet = (o71) onOpenSheet;
                                    boolean useChanged = composer.h(viewModel);
                                    Object onUseAccount = composer.Q();
                                    if (useChanged || onUseAccount == empty) {
                                        e0 useReference = new e0(1, viewModel, LoginViewModel.class, "useFoundAccount",
                                                "useFoundAccount(Lcom/veltabex/mask/ui/AccountLookupResult;)V", 0, 0, 23);
                                        composer.l0(useReference);
                                        onUseAccount = useReference;
                                    }
                                    o71 useAccount = (o71) (n81) onUseAccount;
                                    boolean resetChanged = composer.h(viewModel);
                                    Object onResetPassword = composer.Q();
                                    if (resetChanged || onResetPassword == empty) {
                                        e0 resetReference = new e0(1, viewModel, LoginViewModel.class,
                                                "resetFoundAccountPassword",
                                                "resetFoundAccountPassword(Lcom/veltabex/mask/ui/AccountLookupResult;)V",
                                                0, 0, 24);
                                        composer.l0(resetReference);
                                        onResetPassword = resetReference;
                                    }
                                    o71 resetPassword = (o71) (n81) onResetPassword;
                                    boolean lookupChanged = composer.h(worker) | composer.h(viewModel);
                                    Object onLookup = composer.Q();
                                    if (lookupChanged || onLookup == empty) {
                                        // The trailing 2 selects the lookup action of tm4. Redeem
                                        // uses 0 and password save uses 1.
                                        onLookup = new tm4(worker, viewModel, 2);
                                        composer.l0(onLookup);
                                    }
                                    q75.b(viewModel, enabled, openSheet, useAccount, resetPassword, (m71) onLookup,
                                            composer, 8);
                                    composer.p(false);
                                    break;
                                }
                            case 2:
                                {
                                    composer.c0(-878212201);
                                    UserAccountSession session = viewModel.getAccount();
                                    JSONObject profile;
                                    // Any missing link, whether no session, no profile or no id,
                                    // ends with an empty accountId rather than null.
                                    if (session != null) {
                                        profile = session.profile;
                                    } else {
                                        profile = null;
                                    }
                                    String accountId;
                                    if (profile != null) {
                                        accountId = w75.j(profile);
                                    } else {
                                        accountId = null;
                                    }
                                    if (accountId == null) {
                                        accountId = "";
                                    }
                                    String fallbackName = u75.E(accountId);
                                    AppThemeColors themeColors = (AppThemeColors) composer.j(ThemeKt.themeColors);
                                    String avatar;
                                    if (profile != null) {
                                        // org.json optString returns "" for a missing key. Null
                                        // here therefore means only that there is no profile.
                                        avatar = profile.optString("avatar");
                                    } else {
                                        avatar = null;
                                    }
                                    if (avatar == null) {
                                        avatar = "";
                                    }
                                    boolean avatarChanged = composer.f(avatar);
                                    Object rememberedBitmap = composer.Q();
                                    // The avatar bitmap is decoded only when the avatar string
                                    // changes, not on every pass.
                                    if (avatarChanged || rememberedBitmap == empty) {
                                        rememberedBitmap = b4.c(avatar);
                                        composer.l0(rememberedBitmap);
                                    }
                                    Bitmap bitmap = (Bitmap) rememberedBitmap;
                                    String username;
                                    if (profile != null) {
                                        username = profile.optString("username");
                                    } else {
                                        username = null;
                                    }
                                    if (username == null) {
                                        username = "";
                                    }
                                    String profileDisplayName;
                                    if (profile != null) {
                                        profileDisplayName = profile.optString("displayName");
                                    } else {
                                        profileDisplayName = null;
                                    }
                                    if (profileDisplayName != null) {
                                        label = profileDisplayName;
                                    }
                                    // Without a display name, fall back to a masked id, the username or a default
                                    if (f94.M(label)) {
                                        if (!f94.M(accountId) && username.equals(accountId)) {
                                            String maskedId = u75.Q(accountId);
                                            fallbackName = "\u5149\u523b\u7528\u6237";
                                            // When masking returns null, the bare prefix is used
                                            // without an id.
                                            if (maskedId != null) {
                                                fallbackName = "\u5149\u523b\u7528\u6237".concat(maskedId);
                                            }
                                        } else if (f94.M(username)) {
                                            if (f94.M(fallbackName)) {
                                                fallbackName = "\u6211\u7684\u8d26\u53f7";
                                            }
                                        } else {
                                            fallbackName = username;
                                        }
                                        label = fallbackName;
                                    }
                                    boolean member;
                                    // With no profile, the user is treated as not a member.
                                    if (profile != null && profile.optBoolean("member")) {
                                        member = true;
                                    } else {
                                        member = false;
                                    }
                                    yr.d(null, o95.T(-615179210, new vm4(label, member, bitmap, avatar, viewModel,
                                            shareItemList, accountId, username, accountSheet, this.firstState), composer),
                                            composer, 48, 1);
                                    yr.k("\u7ed1\u5b9a\u4e0e\u8d26\u53f7\u7ba1\u7406", composer, 6);
                                    boolean bindChanged = composer.h(viewModel);
                                    Object onBind = composer.Q();
                                    if (bindChanged || onBind == empty) {
                                        onBind = new d4(viewModel, 15);
                                        composer.l0(onBind);
                                    }
                                    m71 bindAction = (m71) onBind;
                                    Object onShowDialog = composer.Q();
                                    xz2 dialogState = this.secondState;
                                    // The show and hide dialog lambdas have no key and are created
                                    // once for secondState.
                                    if (onShowDialog == empty) {
                                        onShowDialog = new st2(dialogState, 13);
                                        composer.l0(onShowDialog);
                                    }
                                    m71 showDialog = (m71) onShowDialog;
                                    Object onHideDialog = composer.Q();
                                    if (onHideDialog == empty) {
                                        onHideDialog = new st2(dialogState, 14);
                                        composer.l0(onHideDialog);
                                    }
                                    m71 hideDialog = (m71) onHideDialog;
                                    boolean passwordChanged = composer.h(viewModel);
                                    Object onPassword = composer.Q();
                                    if (passwordChanged || onPassword == empty) {
                                        onPassword = new d4(viewModel, 11);
                                        composer.l0(onPassword);
                                    }
                                    bm1.e(viewModel, bindAction, showDialog, hideDialog, (m71) onPassword, composer,
                                            3464);
                                    // The password hint appears only for accounts without a
                                    // password. Both branches still open and close a group.
                                    if (!viewModel.hasPassword()) {
                                        composer.c0(-875690971);
                                        yr.h("\u53ef\u968f\u65f6\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801\uff0c\u65b9\u4fbf\u5728\u5176\u4ed6\u8bbe\u5907\u4e0a\u901a\u8fc7\u8d26\u53f7\u5bc6\u7801\u767b\u5f55\u3002",
                                                composer, 6);
                                        composer.p(false);
                                    } else {
                                        composer.c0(-875602559);
                                        composer.p(false);
                                    }
                                    yr.k("\u6743\u76ca\u4e0e\u8bbe\u5907", composer, 6);
                                    yr.j(null, o95.T(1752623039, new hk2(member, viewModel, onMembership, 3), composer),
                                            composer, 48);
                                    String deviceText = (String) deviceNotice.getValue();
                                    // The two keys differ by one so the device notice can appear
                                    // or disappear. The p(false) below closes either group.
                                    if (deviceText == null) {
                                        composer.c0(-875272193);
                                    } else {
                                        composer.c0(-875272192);
                                        aj.f(deviceText, true, composer, 48, 0);
                                    }
                                    composer.p(false);
                                    yr.j(null, o95.T(926159030, new k5(20, viewModel, deviceState), composer), composer,
                                            48);
                                    boolean logoutEnabled = !viewModel.isLoading();
                                    boolean logoutChanged = composer.h(viewModel);
                                    Object onLogout = composer.Q();
                                    if (logoutChanged || onLogout == empty) {
                                        onLogout = new d4(viewModel, 12);
                                        composer.l0(onLogout);
                                    }
                                    yr.i(logoutEnabled, (m71) onLogout, composer, 6);
                                    String versionText = k54.i(
                                            ((Resources) composer.j(oa.c)).getString(R.string.app_name), " 5.5.0");
                                    av2 versionModifier = da5.y0(n34.b(1.0F, modifier), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                                    long versionColor = themeColors.textSecondary;
                                    long versionSize = y34.e(12);
                                    da5.c(versionText, versionModifier, new gg4(versionColor, versionSize, null, wb4.a,
                                            0L, null, 3, 0L, 16744412), 0, false, 0, 0, null, composer, 48, 1016);
                                    composer.p(false);
                                    break;
                                }
                            case 3:
                                {
                                    composer.c0(-873120389);
                                    boolean formEnabled = !viewModel.isLoading();
                                    int attempts = viewModel.loginAttempts.g();
                                    boolean submitChanged = composer.h(viewModel);
                                    Object onSubmit = composer.Q();
                                    if (submitChanged || onSubmit == empty) {
                                        onSubmit = new d4(viewModel, 13);
                                        composer.l0(onSubmit);
                                    }
                                    gq2.y(formEnabled, enabled, attempts, (m71) onSubmit, warningState.message, composer,
                                            32768);
                                    dl3.d(enabled, null, warningState, composer, 560);
                                    dl3.a(0, composer);
                                    Object rememberedRedeemOpen = composer.Q();
                                    // The redeem panel starts closed and its open state is
                                    // remembered across passes.
                                    if (rememberedRedeemOpen == empty) {
                                        rememberedRedeemOpen = ow3.m(Boolean.FALSE);
                                        composer.l0(rememberedRedeemOpen);
                                    }
                                    xz2 redeemOpenState = (xz2) rememberedRedeemOpen;
                                    // The link shows only while the panel is closed and no code
                                    // has been typed. Once a code is entered the form stays
                                    // visible even if the panel was never opened.
                                    if (!(Boolean) redeemOpenState.getValue()
                                            && f94.M((String) captchaInput.getValue())) {
                                        composer.c0(-871833207);
                                        boolean linkEnabled = !viewModel.isLoading();
                                        Object onOpenRedeem = composer.Q();
                                        if (onOpenRedeem == empty) {
                                            onOpenRedeem = new st2(redeemOpenState, 16);
                                            composer.l0(onOpenRedeem);
                                        }
                                        d75.a("\u6709\u4f1a\u5458\u7801\uff1f\u53bb\u5151\u6362", linkEnabled,
                                                (m71) onOpenRedeem, composer, 390);
                                        composer.p(false);
                                    } else {
                                        composer.c0(-872309925);
                                        yr.n("\u5151\u6362\u4f1a\u5458\u7801", null, false, composer, 6, 6);
                                        String memberCode = (String) captchaInput.getValue();
                                        boolean codeChanged = composer.h(viewModel);
                                        Object onCodeChange = composer.Q();
                                        if (codeChanged || onCodeChange == empty) {
                                            onCodeChange = new c4(viewModel, 11);
                                            composer.l0(onCodeChange);
                                        }
                                        aj.g("\u4f1a\u5458\u7801", memberCode, (o71) onCodeChange,
                                                !viewModel.isLoading(), true,
                                                "\u4ec5\u9650\u5f53\u524d\u8d26\u53f7\u4f7f\u7528", null, composer,
                                                221190, 64);
                                        // Redeem requires not loading, flag set, and a non-empty
                                        // code.
                                        boolean redeemEnabled = !viewModel.isLoading() && enabled
                                                && !f94.M((String) captchaInput.getValue());
                                        boolean redeemChanged = composer.h(worker) | composer.h(viewModel);
                                        Object onRedeem = composer.Q();
                                        if (redeemChanged || onRedeem == empty) {
                                            onRedeem = new tm4(worker, viewModel, 0);
                                            composer.l0(onRedeem);
                                        }
                                        aj.a("\u5151\u6362\u4f1a\u5458\u7801", redeemEnabled, false, false, false,
                                                false, (m71) onRedeem, composer, 6, 60);
                                        composer.p(false);
                                    }
                                    composer.p(false);
                                    break;
                                }
                            case 4:
                                {
                                    composer.c0(941713426);
                                    boolean authorizeChanged = composer.h(viewModel);
                                    Object onAuthorize = composer.Q();
                                    if (authorizeChanged || onAuthorize == empty) {
                                        o4 authorizeReference = new o4(2, viewModel, LoginViewModel.class,
                                                "authorizeBoundProvider",
                                                "authorizeBoundProvider(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                                0, 0, 12);
                                        composer.l0(authorizeReference);
                                        onAuthorize = authorizeReference;
                                    }
                                    c81 authorize = (c81) (n81) onAuthorize;
                                    m71 onBack = this.action;
                                    // The back lambda is rebuilt when either the back callback or
                                    // the view model changes.
                                    boolean backChanged = composer.f(onBack) | composer.h(viewModel);
                                    Object backAction = composer.Q();
                                    if (backChanged || backAction == empty) {
                                        backAction = new p5(onBack, viewModel);
                                        composer.l0(backAction);
                                    }
                                    am1.j(enabled, authorize, (m71) backAction, composer, 0);
                                    composer.p(false);
                                    break;
                                }
                            case 5:
                                {
                                    composer.c0(-871350444);
                                    yr.j(null, o95.T(-552372421, new x5(viewModel, 2), composer), composer, 48);
                                    d75.l((String) viewModel.confirmInput.getValue(), composer, 0);
                                    String passwordLabel = viewModel.hasPassword() ? "\u4fee\u6539\u5bc6\u7801"
                                            : "\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801";
                                    boolean passwordEnabled = !viewModel.isLoading();
                                    boolean savePasswordChanged = composer.h(worker) | composer.h(viewModel);
                                    Object onSavePassword = composer.Q();
                                    if (savePasswordChanged || onSavePassword == empty) {
                                        onSavePassword = new tm4(worker, viewModel, 1);
                                        composer.l0(onSavePassword);
                                    }
                                    aj.a(passwordLabel, passwordEnabled, false, false, false, false,
                                            (m71) onSavePassword, composer, 0, 60);
                                    yr.h(viewModel.hasPassword()
                                            ? "\u4fee\u6539\u6210\u529f\u540e\u65e7\u4f1a\u8bdd\u5931\u6548\uff0c\u9700\u8981\u4f7f\u7528\u65b0\u5bc6\u7801\u91cd\u65b0\u767b\u5f55\u3002"
                                            : "\u8bbe\u7f6e\u540e\u53ef\u76f4\u63a5\u4f7f\u7528 9 \u4f4d\u8d26\u53f7 + \u5bc6\u7801\u767b\u5f55\u3002",
                                            composer, 0);
                                    composer.p(false);
                                    break;
                                }
                            case 6:
                                {
                                    composer.c0(-874549458);
                                    UserAccountSession session = viewModel.getAccount();
                                    // Stays 0 when there is no session. When a session exists, a
                                    // missing key also gives 0.
                                    long deactivateAfter = 0L;
                                    if (session != null) {
                                        deactivateAfter = session.profile.optLong("deactivateAfter", 0L);
                                    }
                                    UserAccountSession currentSession = viewModel.getAccount();
                                    JSONObject profile;
                                    if (currentSession != null) {
                                        profile = currentSession.profile;
                                    } else {
                                        profile = null;
                                    }
                                    String accountName = u75.E(profile != null ? w75.j(profile) : null);
                                    if (f94.M(accountName)) {
                                        String username;
                                        if (profile != null) {
                                            username = profile.optString("username");
                                        } else {
                                            username = null;
                                        }
                                        // Because label is still empty in this case, a null
                                        // username, which only happens with no profile, leaves the
                                        // name empty.
                                        accountName = username != null ? username : label;
                                    }
                                    yr.d(null, o95.T(956055573, new sm4(deactivateAfter, viewModel, accountName, worker),
                                            composer), composer, 48, 1);
                                    composer.p(false);
                                    break;
                                }
                            default:
                                // Opens and closes an empty group for any other ordinal before
                                // calling ov0.n. This path returns null instead of gl4.a.
                                composer.c0(941421537);
                                composer.p(false);
                                ov0.n();
                                return null;
                        }
                    } else {
                        composer.W();
                    }
                    return gl4.a;
                }
        }
    }

    /**
     * Builds the batch share variant. It stores the BatchShareConfig, colors, callbacks, busy
     * flag, error text, failed items, hint, success count, item list and the two states that
     * renderBatchShare casts back.
     */
    public ShareAccountContent(BatchShareConfig subject, AppThemeColors visuals, o71 callback, o71 handler,
            m71 action, boolean flag, String notice, List items, String extra, int number, o71 worker, List choices,
            c81 consumer, xz2 firstState, xz2 secondState) {
        variant = 0;
        this.subject = subject;
        this.visuals = visuals;
        this.callback = callback;
        this.handler = handler;
        this.action = action;
        this.flag = flag;
        this.notice = notice;
        this.items = items;
        this.extra = extra;
        this.number = number;
        this.worker = worker;
        this.choices = choices;
        this.consumer = consumer;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
