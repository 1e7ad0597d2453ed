/*
 * Renders a legal-information card in Compose, or re-enters the card function, depending on which
 * constructor built the lambda. With kind 0 it emits one full-width column node with 12-unit
 * spacing. Inside it come the title header, a block of metadata lines, and then, for each section,
 * a header followed by one rich-text paragraph per row. A row's segments flagged true are set in
 * bold. Any other kind calls LegalMarkdownKt.detailsCard again with the same model.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;

/**
 * Invoked with a Composer and a boxed int of changed flags. It always returns Unit.
 */
public final class DetailsCardContent implements Function2 {
    /**
     * Zero selects the inline card body; any other value selects delegation to detailsCard.
     */
    public final int kind;
    public final InfoUiModel info;

    public DetailsCardContent(InfoUiModel infoUiModel) {
        this.kind = 0;
        this.info = infoUiModel;
    }

    /**
     * The int argument is ignored; only the choice of this overload matters, and it fixes kind at
     * 1.
     */
    public DetailsCardContent(InfoUiModel infoUiModel, int i) {
        this.kind = 1;
        this.info = infoUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        InfoUiModel infoUiModel = this.info;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2 and the composer agrees
                // to skip; otherwise skipToGroupEnd below reuses the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = LegalMarkdownKt.cardModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    // Children are stacked vertically with 12 units between them and aligned to
                    // the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Each reusable node must be closed by endNode at the end of this branch. A
                    // node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and only the values set below are updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied before
                    // any child is emitted, so the children attach to a fully configured node.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The title header comes first; a section header below passes true where this
                    // one passes false.
                    MediaExportKt.pageHeader(infoUiModel.title, null, false, composer, 0, 6);
                    // Replace groups with distinct keys keep the metadata block, the section list
                    // and each section's rows as separate groups, so a change in one list's length
                    // does not disturb slot positions in the others.
                    composer.startReplaceGroup(1715769478);
                    LegalDocument legalDocument = infoUiModel.document;
                    // The version and address lines take their labels from the document and join
                    // them to the value with a full-width colon. The address entry becomes null
                    // when the address is blank, and listOfNotNull drops it, so such a card shows
                    // four lines instead of five.
                    List lines = CollectionsKt.listOfNotNull(new String[]{EaseUtil.concat(legalDocument.versionLabel, "：", infoUiModel.version), "运营者：".concat(infoUiModel.operator), "生效日期：".concat(infoUiModel.effectiveDate), "更新日期：".concat(infoUiModel.updatedDate), !StringsKt.isBlank(infoUiModel.address) ? EaseUtil.concat(legalDocument.addressLabel, "：", infoUiModel.address) : null});
                    int size = lines.size();
                    int i2 = 0;
                    while (i2 < size) {
                        String str2 = (String) lines.get(i2);
                        i2++;
                        // Each metadata line is rendered as body text with the flag true.
                        AppControls.bodyText(str2, true, composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1715771725);
                    ArrayList list = infoUiModel.sections;
                    int size2 = list.size();
                    int i3 = 0;
                    while (i3 < size2) {
                        PrivacyPolicySection privacyPolicySection = (PrivacyPolicySection) list.get(i3);
                        i3++;
                        // Section headers pass true and the change mask 384, so they render
                        // differently from the card title above.
                        MediaExportKt.pageHeader(privacyPolicySection.title, null, true, composer, 384, 2);
                        composer.startReplaceGroup(1715775400);
                        ArrayList list2 = privacyPolicySection.content;
                        int size3 = list2.size();
                        int i4 = 0;
                        while (i4 < size3) {
                            RowModel rowModel = (RowModel) list2.get(i4);
                            i4++;
                            rowModel.getClass();
                            // A fresh builder per row means bold spans never carry over from one
                            // row to the next.
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                            ArrayList list3 = rowModel.segments;
                            int size4 = list3.size();
                            int i5 = 0;
                            while (i5 < size4) {
                                Pair pair = (Pair) list3.get(i5);
                                i5++;
                                String str3 = (String) pair.getFirst();
                                // Flagged segments are appended in bold
                                if (((Boolean) pair.getSecond()).booleanValue()) {
                                    // The bold style is pushed only around this segment. The
                                    // finally block pops it even if append throws, so later
                                    // segments in the same row stay in normal weight.
                                    int styleIndex = builder.pushStyle(TextSpanStyle.create(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                                    try {
                                        builder.append(str3);
                                    } finally {
                                        builder.pop(styleIndex);
                                    }
                                } else {
                                    builder.append(str3);
                                }
                            }
                            // One rich-text element is emitted per row, after all of its segments
                            // are appended.
                            AppControls.richText(builder.toAnnotatedString(), composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is only null-checked by unboxing. detailsCard gets a
                // fixed mask from updateChangedFlags(9) instead, and the same model it was built
                // with.
                LegalMarkdownKt.detailsCard(infoUiModel, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
