package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Report form body: scrolling column with title, reason choices, optional detail input, optional
 * note and submit and cancel buttons.
 */
public final class ViolationReportForm implements Function3 {
    public final String $shareCode;
    public final boolean $canSubmit;
    public final String $note;
    public final Function2 $onSubmit;
    public final ClickAction $onCancel;
    public final List $violations;
    public final AppThemeColors $colors;
    public final StateHolder5 $reasonState;
    public final StateHolder5 $detailState;

    public ViolationReportForm(String str, boolean z, String str2, Function2 function2, ClickAction clickAction, List list, AppThemeColors appThemeColors, StateHolder5 stateHolder5, StateHolder5 stateHolder52) {
        this.$shareCode = str;
        this.$canSubmit = z;
        this.$note = str2;
        this.$onSubmit = function2;
        this.$onCancel = clickAction;
        this.$violations = list;
        this.$colors = appThemeColors;
        this.$reasonState = stateHolder5;
        this.$detailState = stateHolder52;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope n = (ContentScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        n.getClass();
        // Bits 17 != 16 decide whether inputs may have changed; if not, the whole form is skipped.
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            PagerHolder containerSize = Dimensions2.rememberScroll($composer);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier identityModifierAv = Dimensions2.scrollable(identityModifier, containerSize, true, true);
            BorderStroke borderStroke = new BorderStroke(12.0f, true, new AlignFunction(9));
            HorizontalAlignment contentAlignment = Icons.start;
            LayoutMeasure layoutMeasureA = BoxLayout.measurePolicy(borderStroke, contentAlignment, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposerState xcL = $composer.currentCompositionLocalMap();
            Modifier reportContent = BoxParser.materialize($composer, identityModifierAv);
            ComposeDefaults.Default.getClass();
            StaticLocalKey constructor = ComposeNodeFactory.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Integer numValueOf = Integer.valueOf(compositeKeyHash);
            ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, $composer, layoutMeasureA);
            ComposeUtils2.set(ComposeNodeFactory.setLocals, $composer, xcL);
            ComposeUtils2.set(ComposeNodeFactory.setKeyHash, $composer, numValueOf);
            ComposeUtils2.init($composer, ComposeNodeFactory.initNode);
            ComposeUtils2.set(ComposeNodeFactory.setModifier, $composer, reportContent);
            ErrorCollectorHelper.title("举报违规分享", null, (BackgroundInfo) MinorSettings.reportIcon.getValue(), 0L, 0L, false, $composer, 6, 58);
            ExceptionUtils.bodyText(EaseUtil.concat3("分享码：", Dimensions2.format(this.$shareCode), "。核实后将下架该分享码并封禁违规图片；如本机已导入，提交后将自动移除本机副本。"), true, $composer, 48, 0);
            BorderStroke borderStroke2 = new BorderStroke(6.0f, true, new AlignFunction(9));
            LayoutMeasure layoutMeasureA2 = BoxLayout.measurePolicy(borderStroke2, contentAlignment, $composer, 6);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            ComposerState xcL2 = $composer.currentCompositionLocalMap();
            Modifier z = BoxParser.materialize($composer, identityModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, $composer, layoutMeasureA2);
            ComposeUtils2.set(ComposeNodeFactory.setLocals, $composer, xcL2);
            Updater.setCompositeKeyHash(compositeKeyHash2, $composer, ComposeNodeFactory.setKeyHash, $composer, ComposeNodeFactory.initNode);
            ComposeUtils2.set(ComposeNodeFactory.setModifier, $composer, z);
            // The reason list sits in one replace group so its item count may vary between
            // compositions.
            $composer.startReplaceGroup(-1808146889);
            for (Object element : this.$violations) {
                Pair2 pairToS = (Pair2) element;
                String key = (String) pairToS.first;
                String str = (String) pairToS.second;
                // An item is highlighted when its key equals the selected reason; the key is pair
                // first, the label pair second.
                boolean y = Intrinsics.areEqual((String) this.$reasonState.getValue(), key);
                Modifier identityModifierB = EmptyKey.inset(16.0f, SizeModifiers.fillMaxWidth(1.0f, identityModifier));
                Modifier modifierO = ColorPalette.background(identityModifierB, y ? this.$colors.selected : this.$colors.unselected, ColorUtils.roundedShape);
                // Choices cannot be clicked when canSubmit is true, so the selection is frozen
                // during that state.
                boolean z1 = !this.$canSubmit;
                ImportItem interactionSource = new ImportItem(3);
                // Each row's click handler is keyed on its reason key, so a reordered list still
                // sets the right reason.
                boolean zF = $composer.changed(key);
                Object objQ = $composer.rememberedValue();
                if (zF || objQ == Defaults2.instance) {
                    objQ = new Provider2(13, key, this.$reasonState);
                    $composer.updateRememberedValue(objQ);
                }
                Modifier modifierV0 = Animations.paddingSymmetric(EditorHelpersKt.clickable(modifierO, z1, null, interactionSource, (ClickAction) objQ, 10), 12.0f, 10.0f);
                VerticalAlignment center = Icons.centerVertically;
                Painter painterA = LayoutEngine.rowPolicy(DeviceInfo.start, center, $composer, 48);
                int compositeKeyHash3 = Long.hashCode($composer.compoundKeyHash);
                ComposerState xcL3 = $composer.currentCompositionLocalMap();
                Modifier modifierT = BoxParser.materialize($composer, modifierV0);
                ComposeDefaults.Default.getClass();
                StaticLocalKey constructor2 = ComposeNodeFactory.constructor;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor2);
                } else {
                    $composer.useNode();
                }
                ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, $composer, painterA);
                ComposeUtils2.set(ComposeNodeFactory.setLocals, $composer, xcL3);
                Integer numValueOf3 = Integer.valueOf(compositeKeyHash3);
                ComposeUtils2.set(ComposeNodeFactory.setKeyHash, $composer, numValueOf3);
                ComposeUtils2.init($composer, ComposeNodeFactory.initNode);
                ComposeUtils2.set(ComposeNodeFactory.setModifier, $composer, modifierT);
                long j = y ? this.$colors.selectedText : this.$colors.unselectedText;
                long jE = ComposeUtils2.sp(13);
                FontWeightSpec extraBold_900 = y ? FontWeightSpec.bold : FontWeightSpec.regular;
                Animations.text(str, null, new TextStyleSpec(j, jE, extraBold_900, FontFamily.fallback, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, $composer, 0, 1018);
                $composer.end(true);
            }
            // Closes the reason replace group, then the reasons column node.
            $composer.end(false);
            $composer.end(true);
            String str2 = (String) this.$detailState.getValue();
            StateHolder5 stateHolder5 = this.$detailState;
            Object objQ2 = $composer.rememberedValue();
            Object obj4 = Defaults2.instance;
            // The text updater is remembered once; it writes into detailState, which stays the
            // same holder.
            if (objQ2 == obj4) {
                objQ2 = new TextUpdater(stateHolder5, 9);
                $composer.updateRememberedValue(objQ2);
            }
            ExceptionUtils.inputField("补充说明（选填）", str2, (Function1) objQ2, !this.$canSubmit, false, "可简述违规或侵权位置（最多 200 字）", null, $composer, 196998, 80);
            String str3 = this.$note;
            // Two distinct group keys keep the layout stable whether or not a note is shown.
            if (str3 == null) {
                $composer.startReplaceGroup(2024385096);
            } else {
                $composer.startReplaceGroup(2024385097);
                ExceptionUtils.messageText(str3, true, $composer, 48, 4);
            }
            $composer.end(false);
            Function2 function2 = this.$onSubmit;
            // Submit handler is rebuilt when onSubmit changes and reads reason and detail states
            // at click time.
            boolean zF2 = $composer.changed(function2);
            Object objQ3 = $composer.rememberedValue();
            if (zF2 || objQ3 == obj4) {
                objQ3 = new ConfigSyncAction(function2, this.$reasonState, this.$detailState, 1);
                $composer.updateRememberedValue(objQ3);
            }
            // Both buttons are disabled when canSubmit is true; submit passes canSubmit in the
            // position that differs from cancel.
            ExceptionUtils.actionButton("提交举报", !this.$canSubmit, false, false, this.$canSubmit, false, (ClickAction) objQ3, $composer, 6, 44);
            ExceptionUtils.actionButton("取消", !this.$canSubmit, true, false, false, false, this.$onCancel, $composer, 390, 56);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
