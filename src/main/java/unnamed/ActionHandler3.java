package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableIntState;
import kotlin.Lazy;

/**
 * One callable class serving many bound handlers; opcode picks the action and b holds the
 * receiver, whose type depends on the opcode.
 */
public final class ActionHandler3 extends FunctionReferenceImpl implements Function1 {
    public final int opcode;

    public ActionHandler3(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int n3, final int opcode) {
        super(n, o, clazz, s, s2, n2);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object o) {
        final int opcode = this.opcode;
        String importedSource = null;
        final Unit instance2 = Unit.INSTANCE;
        final Object b = this.receiver;
        switch (opcode) {
            case 7: {
                final WatermarkSettings settings = (WatermarkSettings)o;
                settings.getClass();
                ((WatermarkStateManager)b).applySettings(settings);
                return instance2;
            }
            case 8: {
                final Uri uri = (Uri)o;
                uri.getClass();
                ((WatermarkStateManager)b).removeIcon(uri);
                return instance2;
            }
            case 9: {
                final boolean enabled = (Boolean)o;
                ((Closeable12)b).setEnabled(enabled);
                return instance2;
            }
            case 10: {
                final WatermarkSettings settings2 = (WatermarkSettings)o;
                settings2.getClass();
                ((WatermarkStateManager)b).applySettings(settings2);
                return instance2;
            }
            case 11: {
                final Uri uri2 = (Uri)o;
                uri2.getClass();
                ((WatermarkStateManager)b).removeIcon(uri2);
                return instance2;
            }
            default: {
                return instance2;
            }
        }
    }
}
