package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;

public final class DetailsCardContent implements c81 {
    public final int kind;
    public final InfoUiModel info;

    public DetailsCardContent(InfoUiModel infoUiModel) {
        this.kind = 0;
        this.info = infoUiModel;
    }

    public DetailsCardContent(InfoUiModel infoUiModel, int i) {
        this.kind = 1;
        this.info = infoUiModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        gl4 unit = gl4.a;
        InfoUiModel infoUiModel = this.info;
        switch (kind) {
            case 0:
                x81 composer = (x81) obj;
                int changed = (Integer) obj2;
                // Draws only when the composer says the inputs changed or skipping is not allowed;
                // otherwise it skips.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    av2 modifier = MediaExportKt.cardModifier(n34.b(1.0f, xu2.a));
                    m10 measurePolicy = k10.a(new bm(12.0f, true, new AlignFunction(9)), n95.F, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    av2 materialized = ma.T(composer, modifier);
                    a50.v.getClass();
                    a60 constructor = z40.b;
                    // Node creation or reuse must come before the setters below, which write
                    // policy, locals, hash and modifier into the current node.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    y34.m(z40.e, composer, measurePolicy);
                    y34.m(z40.d, composer, localMap);
                    y34.m(z40.f, composer, Integer.valueOf(hashCode));
                    y34.k(composer, z40.g);
                    y34.m(z40.c, composer, materialized);
                    MediaExportKt.sectionTitle(infoUiModel.title, null, false, composer, 0, 6);
                    // Each group started here must be closed by the matching p call below, in
                    // nesting order, or the composition is unbalanced.
                    composer.c0(1715769478);
                    LegalDocument legalDocument = infoUiModel.document;
                    // The address line is null when the address is blank; the helper is expected
                    // to drop nulls, so the line is omitted.
                    ArrayList lines = om.W0(new String[]{EaseUtil.concat(legalDocument.versionLabel, "：", infoUiModel.version), "运营者：".concat(infoUiModel.operator), "生效日期：".concat(infoUiModel.effectiveDate), "更新日期：".concat(infoUiModel.updatedDate), !f94.M(infoUiModel.address) ? EaseUtil.concat(legalDocument.addressLabel, "：", infoUiModel.address) : null});
                    int size = lines.size();
                    int i2 = 0;
                    while (i2 < size) {
                        String str2 = (String) lines.get(i2);
                        i2++;
                        ExceptionUtils.textLine(str2, true, composer, 48, 0);
                    }
                    composer.p(false);
                    composer.c0(1715771725);
                    ArrayList list = infoUiModel.sections;
                    int size2 = list.size();
                    int i3 = 0;
                    while (i3 < size2) {
                        PrivacyPolicySection privacyPolicySection = (PrivacyPolicySection) list.get(i3);
                        i3++;
                        MediaExportKt.sectionTitle(privacyPolicySection.title, null, true, composer, 384, 2);
                        composer.c0(1715775400);
                        ArrayList list2 = privacyPolicySection.content;
                        int size3 = list2.size();
                        int i4 = 0;
                        while (i4 < size3) {
                            RowModel rowModel = (RowModel) list2.get(i4);
                            i4++;
                            rowModel.getClass();
                            ch builder = new ch();
                            ArrayList list3 = rowModel.segments;
                            int size4 = list3.size();
                            int i5 = 0;
                            while (i5 < size4) {
                                Pair pair = (Pair) list3.get(i5);
                                i5++;
                                String str3 = (String) pair.getFirst();
                                // Flagged segments are appended in bold
                                if (((Boolean) pair.getSecond()).booleanValue()) {
                                    // Weight style with mask 65531 sets only the font weight
                                    // field.
                                    int styleIndex = builder.g(new e64(0L, 0L, n31.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                                    try {
                                        builder.c(str3);
                                    } finally {
                                        builder.e(styleIndex);
                                    }
                                } else {
                                    builder.c(str3);
                                }
                            }
                            ExceptionUtils.richText(builder.h(), composer, 0);
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                    // Closes the node opened after f0.
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            default:
                x81 composer2 = (x81) obj;
                ((Integer) obj2).getClass();
                ByteMatcher.detailsCard(infoUiModel, composer2, vn.W(9));
                return unit;
        }
    }
}
