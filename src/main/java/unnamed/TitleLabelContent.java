/*
 * Composable wrapper that shows contentDescription as a link-colored placeholder label when text
 * is empty, and then always runs the content lambda passed in. kind is fixed by the constructor
 * overload used. Kind 0 wraps the label and content in a centre-aligned Box node and uses a title
 * style. Kind 1 emits them directly at 16 sp in the default font.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
public final class TitleLabelContent implements Function3 {

    public final AppThemeColors colors;
    public final int kind;
    public final String text;
    public final String contentDescription;

    /**
     * Argument order (text, colors, description) selects kind 0.
     */
    public TitleLabelContent(String text, AppThemeColors colors, String contentDescription) {
        kind = 0;
        this.text = text;
        this.colors = colors;
        this.contentDescription = contentDescription;
    }

    /**
     * Argument order (text, description, colors) selects kind 1.
     */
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
                Function2 content = (Function2) contentArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If the caller gave no stability bits, the content instance is compared: a change
                // records 4, otherwise 2.
                int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : unchangedFlag) : changed;
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The Box modifier is plain Modifier.Companion, so the Box sizes to its
                    // children.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The label appears only for an empty text. For example, text "" shows
                    // contentDescription, while text "a" opens an empty group and shows only the
                    // content.
                    if(text.length() == 0) {
                        composer.startReplaceGroup(255913617);
                        TextStyle textStyleSpec0 = TextStyleSpec.copy(TypeScale.title, colors.link, 0L, null, 0L, null, 16777214);
                        Animations.StyledText(this.contentDescription, null, textStyleSpec0, 2, false, 1, 0, null, composer, 1597440, 938);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(256055845);
                        composer.endReplaceGroup();
                    }
                    // dirty & 0xe passes only the content's change bits down to the lambda, with
                    // the force bit 0 cleared.
                    content.invoke(composer, dirty & 0xe);
                    // Closes the Box node, so the content above composes as the Box's child.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function2 content = (Function2) contentArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same flag handling as kind 0, but no Box node is created, so the label and
                // content are emitted straight into the caller's layout.
                int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : unchangedFlag) : changed;
                if(composer.shouldExecute((dirty & 0x13) == 18 ? false : executeFlag, dirty & 1)) {
                    if(text.length() == 0) {
                        composer.startReplaceGroup(525754111);
                        long link = colors.link;
                        long fontSize = TextUnitKt.getSp(16);
                        TextStyle textStyleSpec1 = TextStyleSpec.create(link, fontSize, null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180);
                        Animations.StyledText(this.contentDescription, null, textStyleSpec1, 0, false, 1, 0, null, composer, 1572864, 954);
                    }
                    else {
                        // Both branches fall through to the single endReplaceGroup below, unlike
                        // kind 0, which ends each group inside its branch.
                        composer.startReplaceGroup(-881368733);
                    }
                    composer.endReplaceGroup();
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
