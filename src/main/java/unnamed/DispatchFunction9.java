/*
 * Implements a one-argument function whose behaviour is picked by an integer kind, with two
 * captured objects giving each branch its context. invoke casts first and second to the types the
 * chosen branch expects, then applies the argument to them. Branches pick lyric lines and their
 * display times, copy or save merge settings as JSON, update Compose state holders, decode a
 * bitmap, and forward draw and change callbacks. A kind with no case throws IllegalStateException.
 * Any throwable from a branch, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.math.MathKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.os.CancellationSignal;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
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
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Instances never change after construction, and the types of first and second depend only on
 * kind. Pairing a kind with the wrong objects is not caught when the instance is built; it fails
 * with ClassCastException when invoke runs.
 */
public final class DispatchFunction9 implements Function1 {
   /**
    * Selects the case in invoke; only 4 through 21 and 28 are handled.
    */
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
         switch (this.kind) {
            // Takes a starting line index and collects up to store.lineCapacity() lines that can
            // be shown, each paired with the time until the next later line. It then submits the
            // joined text, clipped to capacity, or sets an error message.
            case 4: {
               PageStore store = (PageStore)this.first;
               LyricsResult result = (LyricsResult)this.second;
               int start = (Integer)value;
               // The previous error is cleared first, so a successful pick leaves no stale message
               // behind.
               store.errorMessage.setValue(null);
               boolean timed = result.timed;
               // Only untimed results call store.commit with null arguments before selecting;
               // timed results skip it.
               if (!timed) {
                  store.commit(null, null);
               }

               int capacity = store.lineCapacity();
               List lines = result.lines;
               // A negative start is clamped to 0. A start past the end skips the loop, so picked
               // stays empty and the blank-clip error path follows.
               if (start < 0) {
                  start = 0;
               }

               LyricsLine firstLine = (LyricsLine)CollectionsKt.getOrNull(lines, start);
               ArrayList picked = new ArrayList<>();

               // The loop stops once capacity lines have been accepted, not scanned. Lines that
               // clean to empty or are blocked by ContentFilter do not count toward capacity.
               for (; start < lines.size() && picked.size() < capacity; start++) {
                  LyricsLine line = (LyricsLine)lines.get(start);
                  String text = line.text;
                  long time = line.timeMs;
                  // Both the ASCII slash and the fullwidth slash become spaces, and then each run
                  // of whitespace collapses to one space.
                  String replaced = text.replace('/', ' ').replace('\uff0f', ' ');
                  Pattern whitespace = Pattern.compile("\\s+");
                  String collapsed = whitespace.matcher(replaced).replaceAll(" ");
                  // The text is trimmed, cut to 20 characters, then trimmed again, because the cut
                  // can leave a trailing space. For example, "  a   b " becomes "a b".
                  String cleaned = StringsKt.trim(StringsKt.take(StringsKt.trim(collapsed).toString(), 20)).toString();
                  if (cleaned.length() > 0 && !ContentFilter.isBlocked(cleaned)) {
                     // The gap to the first later line becomes this line's display time.
                     Iterator iterator = CollectionsKt.drop(lines, start + 1).iterator();
                     Object next;
                     do {
                        if (!iterator.hasNext()) {
                           next = null;
                           break;
                        }

                        next = iterator.next();
                     } while (((LyricsLine)next).timeMs <= time);

                     LyricsLine nextLine = (LyricsLine)next;
                     // The gap is always positive because lines with an equal or earlier time are
                     // skipped. For example, a line at 12000 whose next later line is at 15500
                     // gets 3500. When no later line exists, the gap is null.
                     Long gap = nextLine != null ? Long.valueOf(nextLine.timeMs - time) : null;
                     picked.add(new Pair(cleaned, gap));
                  }
               }

               // Only non-null gaps are gathered here, each clamped to the range 300 to 15000.
               ArrayList durations = new ArrayList<>();
               int size = picked.size();
               int index = 0;

               while (index < size) {
                  Object item = picked.get(index);
                  index++;
                  Long gap = (Long)((Pair)item).getSecond();
                  Long clamped;
                  if (gap != null) {
                     clamped = RangesKt.coerceIn(gap.longValue(), 300L, 15000L);
                  } else {
                     clamped = null;
                  }

                  if (clamped != null) {
                     durations.add(clamped);
                  }
               }

               // The median is the upper middle value of the sorted, clamped gaps. For example,
               // [500, 2000, 4000, 15000] gives index 2, which is 4000. With no gaps at all it
               // falls back to 3000.
               long median = durations.isEmpty() ? 3000L : ((Number)CollectionsKt.sorted(durations).get(durations.size() / 2)).longValue();
               String joined = CollectionUtils.joinToString(picked, " / ", null, null, new PairFunctions(16), 30);
               List lyricTimings;
               // Untimed results carry an empty timing list. Timed results get one timing per
               // picked line, in the same order, with a null gap replaced by the median and every
               // value clamped to 300 to 15000. A single picked line with no successor therefore
               // gets 3000.
               if (!timed) {
                  lyricTimings = EmptyList.INSTANCE;
               } else {
                  ArrayList timings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picked, 10));
                  lyricTimings = timings;
                  int count = picked.size();
                  int position = 0;

                  while (position < count) {
                     Object item = picked.get(position);
                     position++;
                     Long gap = (Long)((Pair)item).getSecond();
                     timings.add(Long.valueOf(RangesKt.coerceIn(gap != null ? gap.longValue() : median, 300L, 15000L)));
                  }
               }

               LyricPick pick = new LyricPick(joined, lyricTimings);
               // LyricPick keeps the full joined text, while the submitted action receives the
               // clipped version. A clip that comes out blank, as it does when nothing was picked,
               // sets the error message instead of submitting.
               String clipped = LyricClipper.clip(store.lineCapacity(), joined);
               if (StringsKt.isBlank(clipped)) {
                  store.errorMessage.setValue("这几句歌词无法显示，请换一句");
               } else {
                  store.submit(new ActionDispatcher3(clipped, pick, result, 15));
               }

               return Unit.INSTANCE;
            }
            case 5: {
               String text = (String)this.first;
               List timings = (List)this.second;
               LiquidMergeSettings settings = (LiquidMergeSettings)value;
               // These getClass calls, here and in later cases, work only as null checks: they
               // throw NullPointerException before anything else runs.
               settings.getClass();
               // Returns a new settings object and leaves the input untouched. The text, an empty
               // list and the captured timings are passed in, and the two trailing ints decide
               // which of the other arguments copy applies.
               return LiquidMergeSettings.copy(
                  settings,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  null,
                  text,
                  null,
                  EmptyList.INSTANCE,
                  0L,
                  timings,
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  0.0F,
                  null,
                  null,
                  false,
                  0.0F,
                  0.0F,
                  null,
                  false,
                  null,
                  false,
                  null,
                  false,
                  false,
                  -21505,
                  3
               );
            }
            case 6: {
               Function1 callback = (Function1)this.first;
               MutableFloatState progress = (MutableFloatState)this.second;
               // The fraction is stored as given and reported in milliseconds after rounding. For
               // example, 0.4567 becomes 456.7, which rounds to 457. A negative result is reported
               // as 0.
               float fraction = (Float)value;
               progress.setFloatValue(fraction);
               int millis = MathKt.roundToInt(fraction * 1000.0F);
               callback.invoke((long)(millis >= 0 ? millis : 0));
               return Unit.INSTANCE;
            }
            case 7: {
               MutableState host = (MutableState)this.first;
               Object callbacks = this.second;
               ((DisposableEffectScope)value).getClass();
               // The DisposableEffect scope argument is only null-checked. The returned disposer
               // carries host and callbacks.
               return new EffectDisposer(7, host, callbacks);
            }
            case 8: {
               Context context = (Context)this.first;
               GlassStyle mode = (GlassStyle)this.second;
               LiquidMergeSettings settings = (LiquidMergeSettings)value;
               settings.getClass();
               context.getClass();
               // Every mode writes into the same "liquid_merge_settings" preferences file, opened
               // through the application context.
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
                     // An ordinal past 8 goes to Failures.noBranch, and nothing is written.
                     Failures.noBranch();
                     return null;
               }

               LiquidMergeLayout layout = settings.layout;
               // Enum fields are saved by name() rather than by ordinal, so reordering those enums
               // does not change what the saved text means.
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
               // When otherGlass is null, its key is left out of the JSON rather than written as
               // null.
               if (otherGlass != null) {
                  JSONObject other = (new JSONObject())
                     .put("highlight", otherGlass.highlight)
                     .put("blur", otherGlass.blurDp)
                     .put("distortion", otherGlass.distortion)
                     .put("chromatic", otherGlass.chromatic)
                     .put("glassStyle", otherGlass.style.name());
                  json.put("otherGlass", other);
               }

               // Any checked JSONException raised by put escapes invoke through rethrow, and then
               // nothing is saved.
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

               // Menu sections are saved as a list of enum names, in the order the settings hold
               // them.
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
               // The snapshot replaces any earlier one stored under the same mode key; apply
               // commits it in the background.
               editor.putString(key, json.toString()).apply();
               return Unit.INSTANCE;
            }
            case 9: {
               MergeScreenState state = (MergeScreenState)this.first;
               MergeScreenActions actions = (MergeScreenActions)this.second;
               int position = (Integer)value;
               // The argument is a Rhythm ordinal, and an index out of range throws. Only a rhythm
               // that differs from the current one is sent as an update, but the menu opens on
               // every call.
               Rhythm rhythm = Rhythm.values()[position];
               if (rhythm != state.settings.rhythm) {
                  ((Function1)actions.onUpdate).invoke(new SettingsChange(8, rhythm));
               }

               actions.onOpenMenu.invoke();
               return Unit.INSTANCE;
            }
            case 10: {
               MergeScreenActions actions = (MergeScreenActions)this.first;
               Context context = (Context)this.second;
               boolean photoExif = true;
               // Option 1 chooses the photo's EXIF device name and any other value chooses the
               // current device. The choice goes both to the settings update and to stored
               // preferences.
               if (((Integer)value).intValue() != 1) {
                  photoExif = false;
               }

               ((Function1)actions.onUpdate).invoke(new SettingsChange(7, photoExif));
               DeviceWatermarkUtils.saveDeviceSource(context, photoExif ? DeviceNameSource.PhotoExif : DeviceNameSource.Current);
               return Unit.INSTANCE;
            }
            case 11: {
               MergeScreenActions actions = (MergeScreenActions)this.first;
               Function2 onChange = (Function2)this.second;
               // The amount is sent together with onChange as a single ValueChange update.
               float amount = (Float)value;
               ((Function1)actions.onUpdate).invoke(new ValueChange(onChange, amount, 1));
               return Unit.INSTANCE;
            }
            case 12: {
               MergeScreenActions actions = (MergeScreenActions)this.first;
               MenuSection section = (MenuSection)this.second;
               ((Boolean)value).getClass();
               ((Function1)actions.onUpdate).invoke(new SettingsChange(10, section));
               return Unit.INSTANCE;
            }
            case 13: {
               MediaSelector selector = (MediaSelector)this.first;
               MutableState target = (MutableState)this.second;
               MediaItem item = (MediaItem)value;
               item.getClass();
               // The target state receives whatever selectItem returns for the item.
               target.setValue(selector.selectItem(item));
               return Unit.INSTANCE;
            }
            case 14: {
               Function2 onMotion = (Function2)this.first;
               MediaItem item = (MediaItem)this.second;
               MotionState motion = (MotionState)value;
               motion.getClass();
               onMotion.invoke(item, motion);
               return Unit.INSTANCE;
            }
            case 15: {
               MediaPathChecker checker = (MediaPathChecker)this.first;
               MediaItem item = (MediaItem)this.second;
               ((CancellationSignal)value).getClass();
               // Decodes the bitmap synchronously from the item's URI. The cancellation signal is
               // only null-checked and is never consulted while decoding, and a checked
               // IOException escapes through rethrow.
               return ImageDecoder.decodeBitmap(
                  ImageDecoder.createSource(checker.contentResolver, item.uri),
                  new SampledHeaderListener(0)
               );
            }
            case 16: {
               MutableFloatState progress = (MutableFloatState)this.first;
               MutableIntState counter = (MutableIntState)this.second;
               progress.setFloatValue((Float)value);
               // Each new progress value resets the counter to 0.
               counter.setIntValue(0);
               return Unit.INSTANCE;
            }
            case 17: {
               Function2 draw = (Function2)this.first;
               Function0 provider = (Function0)this.second;
               DrawScope scope = (DrawScope)value;
               scope.getClass();
               // provider is called on every draw, so each frame draws its current value.
               draw.invoke(scope, provider.invoke());
               return Unit.INSTANCE;
            }
            case 18: {
               Ref.LongRef clock = (Ref.LongRef)this.first;
               MutableFloatState phase = (MutableFloatState)this.second;
               long now = (Long)value;
               long elapsed = now - clock.element;
               // The phase moves only once at least 14,000,000 has passed since the last step.
               // Shorter steps are not lost, because clock keeps its old value and they add up.
               // For example, an elapsed 16,000,000 adds about 0.00246 (16e6 / 6.5e9), and the
               // modulo keeps the phase in [0, 1), so 6.5e9 of elapsed time makes one full turn.
               if (elapsed >= 14000000L) {
                  phase.setFloatValue((elapsed / 6.5E09F + phase.getFloatValue()) % 1.0F);
                  clock.element = now;
               }

               return Unit.INSTANCE;
            }
            case 19: {
               Function1 callback = (Function1)this.first;
               KeyFormat format = (KeyFormat)this.second;
               String raw = (String)value;
               String key = null;
               // A null input passes null on to the callback. Otherwise the key is rebuilt from
               // the parsed prefix and suffix: Legacy joins them through join3 with ":", and any
               // other format puts its tag between them, so prefix "a", tag "t" and suffix "b"
               // give "a:t:b".
               if (raw != null) {
                  KeyParts parts = DelayUtil.parseKey(raw);
                  String prefix = parts.prefix;
                  String suffix = parts.suffix;
                  prefix.getClass();
                  format.getClass();
                  key = format == KeyFormat.Legacy ? EaseUtil.join3(prefix, ":", suffix) : prefix + ":" + format.tag + ":" + suffix;
               }

               callback.invoke(key);
               return Unit.INSTANCE;
            }
            case 20: {
               Launcher launcher = (Launcher)this.first;
               Context context = (Context)this.second;
               Boolean detailed = (Boolean)value;
               // Unboxing comes first, so a null value throws before either the state or the
               // preference is written. The flag is kept in memory and also saved to the
               // "photo_watermark_map" preferences.
               boolean enabled = detailed;
               launcher.detailedLocation.setValue(detailed);
               context.getClass();
               context.getApplicationContext().getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("single_map_detailed_location", enabled).apply();
               return Unit.INSTANCE;
            }
            case 21: {
               MutableState text = (MutableState)this.first;
               MutableIntState counter = (MutableIntState)this.second;
               String input = (String)value;
               input.getClass();
               text.setValue(input);
               // The counter goes up by one on every text change, even when the new text equals
               // the old.
               counter.setIntValue(counter.getIntValue() + 1);
               return Unit.INSTANCE;
            }
            case 28: {
               Function2 draw = (Function2)this.first;
               DrawContext canvas = (DrawContext)this.second;
               // The draw callback gets the event's scope and the boxed size read from the
               // captured DrawContext.
               draw.invoke(((DrawEvent)value).scope, DrawScopes.boxedSize(canvas));
               return Unit.INSTANCE;
            }
            default:
               // Any kind without a case ends here, and the catch below passes this exception on
               // unchanged.
               throw new IllegalStateException("kind " + this.kind);
         }
      } catch (Throwable thrown) {
         // Catching Throwable here only to rethrow it keeps the exception's type and stack trace
         // as they were.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (JSON, image decoding) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown exactly as it is. The
      // RuntimeException return type is never produced; it only lets callers write throw
      // rethrow(...).
      throw (T)thrown;
   }
}
