/*
 * Supplies the body of a dialog column in one of three layouts chosen by mode, built from shared
 * text and button helpers. Mode 0 shows a header, one body text and two buttons. Mode 1 puts a
 * header and two body texts in a height-capped scrolling column, with the two buttons below it.
 * Any other mode shows one media option, and a second one when secondaryAction is non-null. In
 * modes 0 and 1, primaryAction goes to the first button and secondaryAction to the second.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
public final class TrialEmailDialogAction implements Function3 {
    /**
     * 0 and 1 pick the two button layouts; every other value falls through to the media option
     * list.
     */
    public final int mode;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public TrialEmailDialogAction(Function0 primaryAction, Function0 secondaryAction, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ColumnScope contentScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                // Each case null-checks the scope and then asks the composer whether it may skip
                // before drawing anything.
                contentScope.getClass();
                // For example, changed flags of 16 make the first argument false, so the composer
                // may skip; 17 forces the body to run.
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    MediaExportKt.pageHeader("\u9a8c\u8bc1\u90ae\u7bb1\u540e\u8bd5\u7528", null, false, composer, 6, 6);
                    AppControls.bodyText("\u8bf7\u5148\u9a8c\u8bc1\u90ae\u7bb1\uff0c\u518d\u4f7f\u7528\u514d\u8d39\u8bd5\u7528\u3002\u540c\u4e00\u5df2\u9a8c\u8bc1\u90ae\u7bb1\u5728\u4e0d\u540c\u8d26\u53f7\u95f4\u5171\u4eab\u5404\u529f\u80fd\u7684\u8bd5\u7528\u6b21\u6570\uff1b\u5355\u70b9\u5730\u56fe\u89c6\u9891\u3001\u5355\u70b9\u5730\u56fe Live\u3001\u6742\u5fd7\u5730\u56fe Live\u3001\u5230\u7ad9\u4e13\u573a\u5404\u81ea 3 \u6b21\u3002\u9759\u6001\u56fe\u7247\u514d\u8d39\u3002",
                            false, composer, 6, 2);
                    // The two buttons use the same helper and differ in their third boolean
                    // argument and in the trailing integers.
                    AppControls.button("\u524d\u5f80\u90ae\u7bb1\u9a8c\u8bc1", false, false, false, false, false, this.primaryAction, composer, 6,
                            62);
                    AppControls.button("\u7a0d\u540e\u518d\u8bf4", false, true, false, false, false, this.secondaryAction, composer, 390, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope contentScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                contentScope.getClass();
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // Scrollable column holding the title and the two description texts
                    Modifier scrollModifier = Dimensions2.verticalScroll(SizeModifiers.heightIn(Modifier.Companion, 0.0F, 280.0F, 1),
                            Dimensions2.rememberScrollState(composer), true, true);
                    // Children are spaced 12 apart and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)),
                            Alignment.Companion.getStart(), composer, 6);
                    // Long.hashCode folds the 64-bit composite key into the int that the node
                    // stores.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Reusable node: it is created fresh when the composer is inserting; otherwise
                    // the existing node is reused and only its properties are updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node is opened and before its children, so the
                    // column has its measure policy, locals, key and modifier when the header and
                    // texts are added.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    MediaExportKt.pageHeader("\u6062\u590d\u9ed8\u8ba4", null, false, composer, 6, 6);
                    AppControls.bodyText("\u4f1a\u628a\u6c34\u5370\u6837\u5f0f\u3001\u5bbd\u5ea6\u4e0e\u9ad8\u5ea6\u3001\u5706\u89d2\u3001\u73bb\u7483\u6548\u679c\u3001\u56fe\u7247\u4f4d\u7f6e\u4e0e\u5927\u5c0f\u3001\u673a\u578b\u540d\u79f0\u3001\u7167\u7247\u53c2\u6570\u5168\u90e8\u6062\u590d\u4e3a\u9ed8\u8ba4\u503c\u3002",
                            true, composer, 54, 0);
                    AppControls.bodyText("\u5df2\u5bfc\u5165\u7684\u56fe\u7247\u4e0d\u4f1a\u88ab\u5220\u9664\uff0c\u5f53\u524d\u9009\u4e2d\u7684\u56fe\u7247\u4e5f\u4fdd\u6301\u4e0d\u53d8\u3002",
                            true, composer, 54, 0);
                    // Closes the scrolling column here, so the buttons that follow sit outside it
                    // and never scroll away.
                    composer.endNode();
                    AppControls.button("\u786e\u8ba4\u6062\u590d\u9ed8\u8ba4", false, false, false, false, false, this.primaryAction, composer, 6,
                            62);
                    AppControls.button("\u53d6\u6d88", false, true, false, false, false, this.secondaryAction, composer, 390, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope contentScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                contentScope.getClass();
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // The photo option is always shown and wired to primaryAction.
                    UiHelpers.mediaOption(OptionKind.Photo, "\u9009\u62e9\u7167\u7247", "\u7167\u7247\u4e0e Live \u5b9e\u51b5", 1, this.primaryAction,
                            composer, 3510);
                    Function0 secondaryAction = this.secondaryAction;
                    // The file import option is only shown when a handler is given
                    if (secondaryAction == null) {
                        // The empty group keeps the slot structure in step with the non-null case,
                        // which uses a different key, so adding or removing the handler replaces
                        // that group.
                        composer.startReplaceGroup(130852082);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(130852083);
                        UiHelpers.mediaOption(OptionKind.File, "\u4ece\u6587\u4ef6\u5bfc\u5165\u539f\u56fe",
                                "\u4fdd\u7559\u5b8c\u6574\u62cd\u6444\u4fe1\u606f", 2, secondaryAction, composer, 3510);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
