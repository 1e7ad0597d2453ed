/*
 * Carries an int variant and static helpers that each throw. Each helper builds its exception
 * message from the given text and value.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;

public final class VariantDelegate {
    public final int variant;


    public VariantDelegate(int variant) {
        this.variant = variant;
    }

    public static void throwUnsupportedOperation() {
        // Always throws; it never returns normally.
        throw new CustomRuntimeException(0);
    }

    public static void throwIllegalArgument(int value, String str) {
        // The message is the text, then the value, then a period. For example, ("Bad size ", 3)
        // gives "Bad size 3.".
        throw new IllegalArgumentException((str + value + '.').toString());
    }

    public static void throwIllegalState(String str, Object value) {
        throw new IllegalStateException((str + value).toString());
    }

}
