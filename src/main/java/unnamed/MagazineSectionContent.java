/*
 * Composable lambda that renders one section through Bullet.render from a stored header, body and
 * footer. Variant 0 uses the MagazineLive style, and any other value uses the Chapter style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
public final class MagazineSectionContent implements Function2 {
    public final SectionHeader header;
    public final int variant;
    public final SectionBody body;
    public final SectionFooter footer;

    public MagazineSectionContent(SectionHeader header, SectionBody body, SectionFooter footer, int i) {
        this.variant = i;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object result = Unit.INSTANCE;
        boolean result2 = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Passes true unless the low two bits of the flags equal 2, with bit 0 as the
                // second argument. When shouldExecute declines, skipToGroupEnd keeps this group's
                // previous output.
                if (composer.shouldExecute((iIntValue & 3) != 2 ? true : result2, iIntValue & 1)) {
                    Bullet.render(this.header, this.body, this.footer, SectionStyle.MagazineLive, null, composer, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Uses the same skip test as variant 0; the two branches differ only in the
                // SectionStyle they pass.
                if (composer2.shouldExecute((iIntValue2 & 3) != 2 ? true : result2, iIntValue2 & 1)) {
                    Bullet.render(this.header, this.body, this.footer, SectionStyle.Chapter, null, composer2, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
        }
    }
}
