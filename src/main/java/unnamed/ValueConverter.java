/*
 * One-argument function whose behaviour is chosen by classId: it formats a byte as hex, sets up
 * semantics, or returns a fixed answer. Any tag without a case throws.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.IntSize;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ValueConverter implements Function1
{

    public final int classId;

    public ValueConverter(int i)
    {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i)
        {
            case 2:
                Resources resources = (Resources) obj;
                // Ignores the resources and always answers false.
                return Boolean.FALSE;
            case 3:
                Float f = (Float) obj;
                f.floatValue();
                return unit;
            case 14:
                // Masking with 0xFF turns a signed byte into 0–255 before formatting. For example,
                // byte -1 gives "ff" and byte 10 gives "0a"; the default locale is used.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xFF)}, 1));
            case 15:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 16:
                SemanticsPropertyReceiver screenContext = (SemanticsPropertyReceiver) obj;
                screenContext.getClass();
                // Sets a fixed content description on the node.
                SemanticsPropertiesKt.setContentDescription(screenContext, "\u65b0\u5efa\u914d\u7f6e");
                return unit;
            case 17:
                // Same two-digit hex result as case 14, but formatted with Locale.US.
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xFF)}, 1));
            default:
                // The message carries the tag, so an unsupported tag fails at call time and names
                // itself.
                throw new IllegalStateException("kind " + this.classId);
        }
    }
}
