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
            case 8: {
               Context context = (Context)this.first;
               GlassStyle mode = (GlassStyle)this.second;
               LiquidMergeSettings settings = (LiquidMergeSettings)value;
               settings.getClass();
               context.getClass();
               SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("liquid_merge_settings", 0).edit();
               String key;
               // Each merge mode saves under its own preferences key, so restoring one mode does
               // not overwrite another. The switch follows ordinal order, so reordering GlassStyle
               // changes which key is used.
               switch (mode.ordinal()) {
                  case 0:
                     key = "last";
                     break;
                  case 1:
                     key = "last_music";
                     break;
                  case 2:
                     key = "last_stamp";
                     break;
                  case 3:
                     key = "last_daylight";
                     break;
                  case 4:
                     key = "last_param_frame";
                     break;
                  case 5:
                     key = "last_stack";
                     break;
                  case 6:
                     key = "last_menu";
                     break;
                  case 7:
                     key = "last_glass_column";
                     break;
                  case 8:
                     key = "last_signature";
                     break;
                  default:
                     Failures.noBranch();
                     return null;
               }

               LiquidMergeLayout layout = settings.layout;
               JSONObject json = (new JSONObject())
                  .put("ratio", settings.ratio.name())
                  .put("caption", settings.caption.name());
               LiquidMergeGlass glass = settings.glass;
               json = json.put("highlight", glass.highlight)
                  .put("blur", glass.blurDp)
                  .put("distortion", glass.distortion)
                  .put("chromatic", glass.chromatic)
                  .put("glassStyle", glass.style.name());
               LiquidMergeGlass otherGlass = settings.otherGlass;
               // The otherGlass key is written only when a second glass is set.
               if (otherGlass != null) {
                  JSONObject other = (new JSONObject())
                     .put("highlight", otherGlass.highlight)
                     .put("blur", otherGlass.blurDp)
                     .put("distortion", otherGlass.distortion)
                     .put("chromatic", otherGlass.chromatic)
                     .put("glassStyle", otherGlass.style.name());
                  json.put("otherGlass", other);
               }

               json = json.put("size", layout.size)
                  .put("width", layout.width)
                  .put("x", layout.x)
                  .put("y", layout.y)
                  .put("textWeight", settings.textWeight.name())
                  .put("rhythm", settings.rhythm.name())
                  .put("kind", settings.kind.name())
                  .put("capsuleContent", settings.capsuleContent.name())
                  .put("customDevice", settings.customDevice)
                  .put("musicBigCover", settings.musicBigCover)
                  .put("musicLyrics", settings.musicLyrics)
                  .put("musicLyricEffect", settings.musicLyricEffect.name())
                  .put("musicLyricTimings", new JSONArray(settings.musicLyricTimings))
                  .put("musicAudioStartMs", settings.musicAudioStartMs)
                  .put("musicLyricStarts", new JSONArray(settings.musicLyricStarts))
                  .put("musicTitle", settings.musicTitle)
                  .put("musicArtist", settings.musicArtist)
                  .put("stampName", settings.stampName)
                  .put("paramLayout", settings.paramLayout.name())
                  .put("paramAnimate", settings.paramAnimate)
                  .put("stackHeight", settings.stackHeight);
               Iterable sections = settings.menuSections;
               ArrayList sectionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));

               for (MenuSection section : (Iterable<MenuSection>)sections) {
                  sectionNames.add(section.name());
               }

               json = json.put("menuSections", new JSONArray(sectionNames))
                  .put("menuText", settings.menuText)
                  .put("menuLogo", settings.menuLogo)
                  .put("menuWidth", settings.menuWidth)
                  .put("menuHeight", settings.menuHeight)
                  .put("columnSweep", settings.columnSweep.name())
                  .put("columnLogo", settings.columnLogo)
                  .put("signatureFinish", settings.signatureFinish.name())
                  .put("mergeShowDate", settings.mergeShowDate)
                  .put("mergeCustomText", settings.mergeCustomText)
                  .put("paramSquareSideTiles", settings.paramSquareSideTiles)
                  .put("usePhotoDevice", settings.usePhotoDevice);
               // apply() writes the preferences asynchronously. JSONException from the put calls
               // escapes unchecked through rethrow.
               editor.putString(key, json.toString()).apply();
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
