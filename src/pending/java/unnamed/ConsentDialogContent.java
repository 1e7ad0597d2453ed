package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Dialog body lambda for three dialogs, chosen by kind: 0 is the consent-withdrawal confirmation,
 * 1 is the about/license list, and any other value is the Live crop notice.
 */
public final class ConsentDialogContent implements d81 {
    public final int kind;
    public final ClickAction action;
    public final xz2 state;

    public ConsentDialogContent(ClickAction action, xz2 mutableState, int i) {
        this.kind = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        gl4 unit = gl4.a;
        final int i2 = 1;
        ComposeEmpty composeEmpty = Composer.Companion.getEmpty();
        final xz2 mutableState = this.state;
        ClickAction clickAction = this.action;
        final int i3 = 0;
        switch (i) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                x81 composer = (x81) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                // Bit 0 of the flags is passed through, and when flags & 17 equals 16 the body may
                // be skipped. In that case the else branch calls W() and emits nothing.
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    DelayUtil.hintRow("确定撤回同意？", "撤回后，应用将停止需要您同意才能进行的处理并立即退出；再次打开时需重新阅读并同意后才能使用。撤回不影响此前基于您同意已进行的处理，也不会删除已导出到相册的作品。如需删除账号及服务器数据，请使用「注销账号」。", false, composer, 6, 4);
                    boolean changed = composer.f(clickAction);
                    Object object = composer.Q();
                    // The wrapper is rebuilt only when the action changes or the slot is still
                    // empty. On recomposition with the same action, the stored instance is reused.
                    if (changed || object == composeEmpty) {
                        object = new ActionWrapper(clickAction, i3);
                        composer.l0(object);
                    }
                    Logger2.button("撤回同意并退出", false, false, true, false, false, (ClickAction) object, composer, 3078, 54);
                    Object object2 = composer.Q();
                    // The cancel setter captures only the state, which is fixed per instance, so
                    // it is created once and never keyed.
                    if (object2 == composeEmpty) {
                        object2 = new StateSetter(mutableState, 2);
                        composer.l0(object2);
                    }
                    Logger2.button("取消", false, true, false, false, false, (ClickAction) object2, composer, 1573254, 58);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                x81 composer2 = (x81) obj2;
                int intValue2 = (Integer) obj3;
                contentScope2.getClass();
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Object object3 = composer2.Q();
                    if (object3 == composeEmpty) {
                        // Argument 1 selects which StateSetter behaviour applies, the same way 2
                        // does for the cancel button above.
                        object3 = new StateSetter(mutableState, i2);
                        composer2.l0(object3);
                    }
                    DelayUtil.settingsItem("开源项目与许可", null, false, false, null, (ClickAction) object3, composer2, 196614, 30);
                    // The second row uses the raw action without remembering it, because the
                    // action is a field and stays stable for this instance.
                    DelayUtil.settingsItem("应用备案", "浙ICP备0000000000号-1A", false, false, null, clickAction, composer2, 54, 28);
                } else {
                    composer2.W();
                }
                return unit;
            default:
                ContentScope contentScope3 = (ContentScope) obj;
                x81 composer3 = (x81) obj2;
                int intValue3 = (Integer) obj3;
                contentScope3.getClass();
                if (composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ShapeBase createShape = new ShapeBase(12.0f, true, new AlignFunction(9));
                    m10 remember = k10.a(createShape, n95.F, composer3, 6);
                    int hashCode = Long.hashCode(composer3.T);
                    Alignment2 locals = composer3.l();
                    av2 modifier = MathUtils.resolve(composer3, Color2.INSTANCE);
                    int intValue4 = hashCode;
                    NodeDefaults.instance.getClass();
                    a60 factory = ContentColor.nodeFactory;
                    // When S is set, a new node is inserted with the factory; otherwise the
                    // existing node is reused. The slot writes that follow must come after this
                    // choice, and p(true) closes the node.
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.o0();
                    }
                    ComposerHelper.set(ContentColor.measureSlot, composer3, remember);
                    ComposerHelper.set(ContentColor.stateSlot, composer3, locals);
                    ComposerHelper.set(ContentColor.hashSlot, composer3, Integer.valueOf(intValue4));
                    ComposerHelper.reset(composer3, ContentColor.flagSlot);
                    ComposerHelper.set(ContentColor.modifierSlot, composer3, modifier);
                    DelayUtil.hintRow("Live 裁切画幅", "1:1、3:4 会裁切 Live 的封面和视频。这是新功能，个别机型相册可能不再识别为 Live（显示为普通照片）；如遇此情况，请改用原比例导出。", false, composer3, 54, 4);
                    // The switch reads the current state value on each recomposition, and the
                    // remembered handler updates the same state.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    Object object4 = composer3.Q();
                    if (object4 == composeEmpty) {
                        object4 = new StateHandler(mutableState, 19);
                        composer3.l0(object4);
                    }
                    AccountKeys.ThemeSwitchRow(booleanValue, (o71) object4, composer3, 390);
                    Logger2.button("知道了", false, false, false, false, false, clickAction, composer3, 6, 62);
                    composer3.p(true);
                } else {
                    composer3.W();
                }
                return unit;
        }
    }
}
