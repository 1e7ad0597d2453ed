package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

/**
 * One class for two label bodies. kind 0 comes from the first constructor and kind 1 from the
 * second. Both draw contentDescription only when text is empty, then invoke content.
 */
public final class TitleLabelContent implements Function3 {

    public final AppThemeColors colors;
    public final int kind;
    public final String text;
    public final String contentDescription;

    /**
     * The two constructors take the same three types. Only the argument order tells them apart and
     * sets kind.
     */
    public TitleLabelContent(String text, AppThemeColors colors, String contentDescription) {
        kind = 0;
        this.text = text;
        this.colors = colors;
        this.contentDescription = contentDescription;
    }

    public TitleLabelContent(String text, String contentDescription, AppThemeColors colors) {
        kind = 1;
        this.text = text;
        this.contentDescription = contentDescription;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int unchangedFlag = 2;
        boolean executeFlag = true;
        AppThemeColors colors = this.colors;
        String text = this.text;
        switch(kind) {
            case 0: {
                SuspendFunction2 content = (SuspendFunction2) contentArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller has not reported whether content changed, the instances are
                // compared: 4 means changed and 2 means unchanged.
                int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : unchangedFlag) : changed;
                if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(SpacingTokens.labelAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    DataOutputUtils locals = composer.currentLocals();
                    Modifier materialized = BoxParser.materializeModifier(composer, IdentityModifier.INSTANCE);
                    StaticLocalKey factory = ComposeNodeFactory.CONSTRUCTOR;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_MEASURE_POLICY, composer, policy);
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_LOCALS, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_KEY_HASH, composer, boxedHash);
                    ComposeUtils2.applyKeyHash(composer, ComposeNodeFactory.APPLY_KEY_HASH);
                    ComposeUtils2.updateNode(ComposeNodeFactory.SET_MODIFIER, composer, materialized);
                    if(text.length() == 0) {
                        composer.startReplaceGroup(255913617);
                        TextStyleSpec textStyleSpec0 = TextStyleSpec.copy(TextStyles.body, colors.link, 0L, null, 0L, null, 16777214);
                        Animations.StyledText(this.contentDescription, null, textStyleSpec0, 2, false, 1, 0, null, composer, 1597440, 938);
                        composer.end(false);
                    }
                    else {
                        // This empty group keeps the group structure the same as the empty-text
                        // branch.
                        composer.startReplaceGroup(256055845);
                        composer.end(false);
                    }
                    // content receives only its own change bits, masked with 0xe.
                    content.invoke(composer, dirty & 0xe);
                    // Closes the box node opened by startReusableNode.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SuspendFunction2 content = (SuspendFunction2) contentArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : unchangedFlag) : changed;
                // Same skip rule as kind 0, but no box node is created, so content is placed
                // directly in the caller's layout.
                if(composer.shouldExecute(dirty & 1, (dirty & 0x13) == 18 ? false : executeFlag)) {
                    if(text.length() == 0) {
                        composer.startReplaceGroup(525754111);
                        long link = colors.link;
                        long fontSize = ComposeUtils2.sp(16);
                        // 16 sp text in the link colour with the default font family.
                        TextStyleSpec textStyleSpec1 = new TextStyleSpec(link, fontSize, null, FontFamily.DEFAULT, 0L, null, 0, 0L, 16777180);
                        Animations.StyledText(this.contentDescription, null, textStyleSpec1, 0, false, 1, 0, null, composer, 1572864, 954);
                    }
                    else {
                        composer.startReplaceGroup(-881368733);
                    }
                    composer.end(false);
                    content.invoke(composer, dirty & 0xe);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
