/*
 * Acts as a two-argument callback whose mode picks one of three jobs, each using payload and
 * timestamp differently. Mode 2 takes a Composer and change flags and draws a countdown label for
 * a CountdownState payload. Mode 3 takes an offset and a length and reads that many bytes from a
 * RandomAccessFile payload, with timestamp as the readable size. Any other mode draws the payload
 * string as bold text. Both constructors fill the same three fields.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentRenderer implements Function2 {
    public final Object payload;
    public final int mode;
    public final long timestamp;

    public ContentRenderer(int mode, long timestamp, Object payload) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public ContentRenderer(Object payload, long timestamp, int marker, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 2:
                CountdownState countdownState = (CountdownState) this.payload;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                PaymentComposablesKt.CountdownLabel(countdownState, this.timestamp, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                RandomAccessFile randomAccessFile = (RandomAccessFile) this.payload;
                long longValue = ((Long) p1).longValue();
                int intValue = ((Integer) p2).intValue();
                // Offset and length must be non-negative and must end no later than timestamp. The
                // test is written as offset > timestamp - length rather than adding offset and
                // length, which could overflow. With timestamp 100 and offset 90, a length of 10
                // reads bytes 90 to 99, while a length of 11 fails and falls through to the error
                // log.
                if (!(longValue < 0 || intValue < 0 || longValue > this.timestamp - ((long) intValue))) {
                    try {
                        randomAccessFile.seek(longValue);
                        byte[] result = new byte[intValue];
                        randomAccessFile.readFully(result);
                        return result;
                    } catch (IOException e) {
                        // Errors from seek or readFully, including reaching the end of the file
                        // too early, leave as the same IOException without a checked declaration.
                        throw sneakyThrow(e);
                    }
                }
                Logger2.error("Failed requirement.");
                return null;
            default:
                String label = (String) this.payload;
                Composer composer4 = (Composer) p1;
                int changed2 = (Integer) p2;
                // The body runs when the low two change bits are not 2, or when the composer
                // decides it must run anyway. Otherwise skipToGroupEnd keeps the earlier output.
                if (composer4.shouldExecute((changed2 & 3) != 2 ? true : false, changed2 & 1)) {
                    long textSize = TextUnitKt.getSp(17);
                    long lineHeight = TextUnitKt.getSp(22);
                    FontWeight weight = FontWeight.Companion.getBold();
                    // The style is built from timestamp, a 17sp size, a 22sp line height, bold
                    // weight and the default family. The remaining numeric arguments pass through
                    // as given.
                    Animations.text(label, null, TextStyleSpec.create(this.timestamp, textSize, weight, FontFamily.Companion.getDefault(), 0L, null, 0, lineHeight, 16646104), 2, false, 1, 0, null, composer4, 1597440, 938);
                } else {
                    composer4.skipToGroupEnd();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throw compile without a throws clause for the real
        // type. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
