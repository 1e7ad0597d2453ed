package unnamed;

import kotlin.math.MathKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.os.CancellationSignal;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Closure object that packs many small lambdas into one class. The constructor's kind picks the
 * branch in apply2, and first and second hold the captured values, whose runtime types must match
 * what that branch casts to.
 */
public final class DispatchFunction9 implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchFunction9(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         // Every branch casts first, second and value without checking them, so a mismatched kind
         // or argument fails with ClassCastException.
         switch (this.kind) {
            case 6: {
               Function1 callback = (Function1)this.first;
               MutableFloatState progress = (MutableFloatState)this.second;
               float fraction = (Float)value;
               progress.setFloatValue(fraction);
               // The fraction is scaled by 1000 and rounded, and a negative result is clamped to 0
               // before reaching the callback. For example, 0.4567 becomes 457.
               int millis = MathKt.roundToInt(fraction * 1000.0F);
               callback.invoke((long)(millis >= 0 ? millis : 0));
               return Unit.INSTANCE;
            }
            case 20: {
               Launcher launcher = (Launcher)this.first;
               Context context = (Context)this.second;
               Boolean detailed = (Boolean)value;
               boolean enabled = detailed;
               launcher.detailedLocation.setValue(detailed);
               context.getClass();
               context.getApplicationContext().getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("single_map_detailed_location", enabled).apply();
               return Unit.INSTANCE;
            }
            default:
               throw new IllegalStateException("kind " + this.kind);
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions pass out of apply2 without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (JSON, image decoding) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
