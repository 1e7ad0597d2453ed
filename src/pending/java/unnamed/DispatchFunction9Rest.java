// Cases of DispatchFunction9 that nothing in the tree constructs, or only never-constructed nodes do (1 SavableStateHolder, 23 ObserverBridge, 25 AspectMeasurer, 26 ChartWidget); kept out of the build.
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

/**
 * Closure object that packs many small lambdas into one class. The constructor's kind picks the
 * branch in apply2, and first and second hold the captured values, whose runtime types must match
 * what that branch casts to.
 */
public final class DispatchFunction9Rest implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Always builds the kind 22 selection closure. The ops argument is not stored.
    */
   public DispatchFunction9Rest(SelectionOps ops, SelectionHandle selection, TextFieldHolder field) {
      this.kind = 22;
      this.first = selection;
      this.second = field;
   }

   public DispatchFunction9Rest(int kind, Object first, Object second) {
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
            case 1: {
               SavableStateHolder holder = (SavableStateHolder)this.first;
               DisposableEffectScope scope = (DisposableEffectScope)value;
               // Marks the key as in use while the effect is live. The returned disposer is built
               // with the same holder and key.
               holder.values.add(this.second);
               return new EffectDisposer(5, holder, this.second);
            }
            case 0: {
               GridLineProvider provider = (GridLineProvider)this.first;
               LineMeasurer measurer = (LineMeasurer)this.second;
               int line = (Integer)value;
               Paint spans = provider.spanLayout;
               int slotCount = spans.slotCount;
               int span = spans.spanOf(line);
               // The row is measured from column 0 across the span that spanOf returns for this
               // line. The local slotCount is read but never used.
               return measurer.measureLine(line, provider.childConstraints(0, span), 0, span, measurer.spacing);
            }
            case 1: {
               SavableStateHolder holder = (SavableStateHolder)this.first;
               DisposableEffectScope scope = (DisposableEffectScope)value;
               // Marks the key as in use while the effect is live. The returned disposer is built
               // with the same holder and key.
               holder.values.add(this.second);
               return new EffectDisposer(5, holder, this.second);
            }
            case 2: {
               SaveableParent parent = (SaveableParent)this.first;
               SaveableRestorer restorer = (SaveableRestorer)this.second;
               Map restored = (Map)value;
               return new SaveableHolder(parent, restored, restorer);
            }
            case 3: {
               List items = (List)this.first;
               SlotPlan plan = (SlotPlan)this.second;
               Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
               // matchSlots pairs each placeable with an optional offset provider. When the result
               // is null, nothing is placed.
               ArrayList matched = Animations.matchSlots(items, plan.measurables);
               if (matched != null) {
                  int size = matched.size();

                  for (int index = 0; index < size; ++index) {
                     Pair pair = (Pair)matched.get(index);
                     Placeable placeable = (Placeable)pair.getFirst();
                     Function0 offset = (Function0)pair.getSecond();
                     // An item with no offset provider is placed at packed offset 0.
                     Adapter.placeAtPosition(scope, placeable, offset != null ? PackedOffset.unbox(offset.invoke()) : 0L);
                  }
               }

               return Unit.INSTANCE;
            }
            case 4: {
               PageStore store = (PageStore)this.first;
               LyricsResult result = (LyricsResult)this.second;
               int start = (Integer)value;
               // Clears any earlier error before a new pick. Untimed lyrics also reset the
               // selection.
               store.errorMessage.set(null);
               boolean timed = result.timed;
               if (!timed) {
                  store.resetSelection(null, null);
               }

               int capacity = store.lineCapacity();
               RegexWrapper pattern = LyricsParser.linePattern;
               List lines = result.lines;
               // A negative start index is clamped to 0.
               if (start < 0) {
                  start = 0;
               }

               LyricsLine firstLine = (LyricsLine)CollectionsKt.getOrNull(lines, start);
               ArrayList picked = new ArrayList<>();

               // Collection stops at the end of the lyrics or once lineCapacity lines are kept.
               // Skipped lines do not count toward the capacity.
               for (; start < lines.size() && picked.size() < capacity; start++) {
                  LyricsLine line = (LyricsLine)lines.get(start);
                  String text = line.text;
                  long time = line.timeMs;
                  // Both the ASCII slash and the full-width slash become spaces, so they cannot be
                  // confused with the " / " separator added later.
                  String replaced = CharReplacer.replaceChar(text, '/', ' ').replace('\uff0f', ' ');
                  Pattern whitespace = Pattern.compile("\\s+");
                  String collapsed = whitespace.matcher(replaced).replaceAll(" ");
                  // Each line is cut to at most 20 characters after trimming and trimmed again.
                  // Lines that end up empty or are blocked by the filter are dropped.
                  String cleaned = StringsKt.trim(TextTruncation.take(20, StringsKt.trim(collapsed).toString())).toString();
                  if (cleaned.length() > 0 && !ContentFilter.isBlocked(cleaned)) {
                     // The gap to the first later line becomes this line's display time.
                     Iterator iterator = CollectionsKt.drop(lines, start + 1).iterator();
                     Object next;
                     do {
                        // Lines with the same or an earlier timestamp are skipped. The last line,
                        // or one with no later time, gets a null gap.
                        if (!iterator.hasNext()) {
                           next = null;
                           break;
                        }

                        next = iterator.next();
                     } while (((LyricsLine)next).timeMs <= time);

                     LyricsLine nextLine = (LyricsLine)next;
                     Long gap = nextLine != null ? Long.valueOf(nextLine.timeMs - time) : null;
                     picked.add(new Pair(cleaned, gap));
                  }
               }

               ArrayList durations = new ArrayList<>();
               int size = picked.size();
               int index = 0;

               while (index < size) {
                  Object item = picked.get(index);
                  index++;
                  Long gap = (Long)((Pair)item).getSecond();
                  Long clamped;
                  if (gap != null) {
                     // Gaps are clamped to the range 300 to 15000 ms. For example, 120 ms becomes
                     // 300 ms and 20000 ms becomes 15000 ms.
                     clamped = PlaylistResults.coerceIn(gap, 300L, 15000L);
                  } else {
                     clamped = null;
                  }

                  if (clamped != null) {
                     durations.add(clamped);
                  }
               }

               // The fallback duration is the upper median of the clamped gaps, or 3000 ms when
               // there are none. For example, sorted gaps 500, 800, 2000 and 4000 give index 2,
               // which is 2000.
               long median = durations.isEmpty() ? 3000L : ((Number)CollectionsKt.sorted(durations).get(durations.size() / 2)).longValue();
               // The picked lines are joined with " / ", and the trailing argument 30 is passed
               // through to joinToString.
               String joined = CollectionUtils.joinToString(picked, " / ", null, null, new PairFunctions(16), 30);
               List lyricTimings;
               // Untimed lyrics carry no timings. Timed lyrics get one clamped duration per picked
               // line, with the median standing in for a missing gap.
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
                     timings.add(Long.valueOf(PlaylistResults.coerceIn(gap != null ? gap.longValue() : median, 300L, 15000L)));
                  }
               }

               LyricPick pick = new LyricPick(joined, lyricTimings);
               // If the joined text clips down to blank, a message asks the user to choose another
               // line and nothing is submitted.
               String clipped = LyricClipper.clip(store.lineCapacity(), joined);
               if (StringsKt.isBlank(clipped)) {
                  store.messages.show("这几句歌词无法显示，请换一句");
               } else {
                  store.submit(new ActionDispatcher3(clipped, pick, result, 15));
               }

               return Unit.INSTANCE;
            }
            case 5: {
               String text = (String)this.first;
               List timings = (List)this.second;
               LiquidMergeSettings settings = (LiquidMergeSettings)value;
               settings.getClass();
               // The settings are copied with the lyric text and timings replaced. The final two
               // integers are passed through to copy as they stand.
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
            case 7: {
               SheetHost host = (SheetHost)this.first;
               SheetCallbacks callbacks = (SheetCallbacks)this.second;
               ((EffectScope)value).getClass();
               return new EffectDisposer(7, host, callbacks);
            }
            case 9: {
               MergeScreenState state = (MergeScreenState)this.first;
               MergeScreenActions actions = (MergeScreenActions)this.second;
               int position = (Integer)value;
               // The position indexes LiquidMergeRhythm.ALL, and an index out of range throws. A
               // change is sent only when the rhythm differs, but onDone always runs.
               LiquidMergeRhythm rhythm = (LiquidMergeRhythm)LiquidMergeRhythm.ALL.get(position);
               if (rhythm != state.settings.rhythm) {
                  actions.settingsUpdates.send(new SettingsChange(8, rhythm));
               }

               ((Function0)actions.onDone).invoke();
               return Unit.INSTANCE;
            }
            case 10: {
               MergeScreenActions actions = (MergeScreenActions)this.first;
               Context context = (Context)this.second;
               boolean photoExif = true;
               // Only the value 1 selects the photo's EXIF device. Any other value selects the
               // current device, and the choice is both sent and saved.
               if (((Integer)value).intValue() != 1) {
                  photoExif = false;
               }

               actions.settingsUpdates.send(new ToggleChange(photoExif, 7));
               DeviceWatermarkUtils.saveDeviceSource(context, photoExif ? DeviceNameSource.PhotoExif : DeviceNameSource.Current);
               return Unit.INSTANCE;
            }
            case 11: {
               MergeScreenActions actions = (MergeScreenActions)this.first;
               BiAction onChange = (BiAction)this.second;
               float amount = (Float)value;
               actions.glassUpdates.send(new ValueChange(onChange, amount, 1));
               return Unit.INSTANCE;
            }
            case 12: {
               MergeScreenActions actions = (MergeScreenActions)this.first;
               MenuSection section = (MenuSection)this.second;
               ((Boolean)value).getClass();
               actions.settingsUpdates.send(new SettingsChange(10, section));
               return Unit.INSTANCE;
            }
            case 13: {
               MediaSelector selector = (MediaSelector)this.first;
               MutableState target = (MutableState)this.second;
               GalleryItem item = (GalleryItem)value;
               item.getClass();
               target.setValue(selector.select(item));
               return Unit.INSTANCE;
            }
            case 14: {
               BiAction onMotion = (BiAction)this.first;
               GalleryItem item = (GalleryItem)this.second;
               MotionState motion = (MotionState)value;
               motion.getClass();
               onMotion.accept(item, motion);
               return Unit.INSTANCE;
            }
            case 15: {
               MediaPathChecker checker = (MediaPathChecker)this.first;
               GalleryItem item = (GalleryItem)this.second;
               ((CancellationSignal)value).getClass();
               // The bitmap is decoded on the calling thread. The cancellation signal is only
               // null-checked.
               return ImageDecoder.decodeBitmap(
                  ImageDecoder.createSource(checker.resolver, item.uri),
                  new BitmapOptions(2)
               );
            }
            case 16: {
               MutableFloatState progress = (MutableFloatState)this.first;
               MutableIntState counter = (MutableIntState)this.second;
               progress.setFloatValue((Float)value);
               // Setting a new progress value resets the counter to 0.
               counter.setIntValue(0);
               return Unit.INSTANCE;
            }
            case 17: {
               BiAction draw = (BiAction)this.first;
               Function0 provider = (Function0)this.second;
               DrawScope scope = (DrawScope)value;
               scope.getClass();
               draw.accept(scope, provider.invoke());
               return Unit.INSTANCE;
            }
            case 18: {
               Ref.LongRef clock = (Ref.LongRef)this.first;
               MutableFloatState phase = (MutableFloatState)this.second;
               long now = (Long)value;
               long elapsed = now - clock.element;
               // The phase moves at most once per 14 ms of nanoTime, by elapsed time over a 6.5 s
               // period, wrapped into [0, 1). For example, a 65 ms gap adds 0.01.
               if (elapsed >= 14000000L) {
                  phase.setFloat((elapsed / 6.5E09F + phase.getFloatValue()) % 1.0F);
                  clock.element = now;
               }

               return Unit.INSTANCE;
            }
            case 19: {
               ResultCallback callback = (ResultCallback)this.first;
               KeyFormat format = (KeyFormat)this.second;
               String raw = (String)value;
               String key = null;
               if (raw != null) {
                  KeyParts parts = DelayUtil.parseKey(raw);
                  String prefix = parts.prefix;
                  String suffix = parts.suffix;
                  prefix.getClass();
                  format.getClass();
                  // A Legacy key is prefix:suffix. Any other format puts its tag in the middle as
                  // prefix:tag:suffix. A null input delivers null.
                  key = format == KeyFormat.Legacy ? EaseUtil.join3(prefix, ":", suffix) : prefix + ":" + format.tag + ":" + suffix;
               }

               callback.deliver(key);
               return Unit.INSTANCE;
            }
            case 21: {
               MutableState text = (MutableState)this.first;
               MutableIntState counter = (MutableIntState)this.second;
               String input = (String)value;
               input.getClass();
               text.setValue(input);
               // The counter is bumped on every text change, even when the text is the same.
               counter.setIntValue(counter.getIntValue() + 1);
               return Unit.INSTANCE;
            }
            case 22: {
               SelectionHandle selection = (SelectionHandle)this.first;
               TextFieldHolder field = (TextFieldHolder)this.second;
               TextLayoutState layout = (TextLayoutState)value;
               // The selection covers the whole current text, from 0 to its length.
               SelectionOps.updateSelection(selection, field, layout, 0, layout.input.text.source.value.length());
               return Unit.INSTANCE;
            }
            case 23: {
               SnapshotObserverScope observer = (SnapshotObserverScope)this.first;
               ObservedScope scope = (ObservedScope)this.second;
               observer.pendingOps.add(new PendingOp(value, scope));
               return Unit.INSTANCE;
            }
            case 24: {
               Set keys = (Set)this.first;
               SnapshotObserverScope observer = (SnapshotObserverScope)this.second;
               if (keys.contains(value)) {
                  StateValue cache = observer.cache;
                  ScopeSet invalidated = observer.snapshotStore;
                  Object removed = cache.removeKey(value);
                  if (removed != null) {
                     // A removed entry is either one scope or a set of scopes, and every scope in
                     // it is invalidated.
                     if (removed instanceof ScopeSet) {
                        ScopeSet scopes = (ScopeSet)removed;
                        Object[] elements = scopes.elements;
                        long[] metadata = scopes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                           int group = 0;

                           // Each metadata byte below 0x80 marks an occupied slot in its group of eight.
                           while (true) {
                              long word = metadata[group];
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                 // The last group may hold fewer than eight slots. That case is
                                 // only partly scanned and ends the loop.
                                 int slots = 8 - (~(group - lastGroup) >>> 31);

                                 for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                       invalidated.add((ObservedScope)elements[(group << 3) + slot]);
                                    }

                                    word >>= 8;
                                 }

                                 if (slots != 8) {
                                    return Unit.INSTANCE;
                                 }
                              }

                              if (group == lastGroup) {
                                 return Unit.INSTANCE;
                              }

                              group++;
                           }
                        }
                     } else {
                        invalidated.add((ObservedScope)removed);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 25: {
               PaddingNode node = (PaddingNode)this.first;
               Placeable placeable = (Placeable)this.second;
               Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
               boolean rtlAware = node.rtlAware;
               float start = node.start;
               if (rtlAware) {
                  Adapter.placeRelative(scope, placeable, DrawScopes.roundToPx(scope, start), DrawScopes.roundToPx(scope, node.top));
               } else {
                  Adapter.place(scope, placeable, DrawScopes.roundToPx(scope, start), DrawScopes.roundToPx(scope, node.top));
               }

               return Unit.INSTANCE;
            }
            case 26: {
               AspectMeasurer measurer = (AspectMeasurer)this.first;
               Placeable placeable = (Placeable)this.second;
               Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
               long packed = PackedOffset.unbox(measurer.offsetProvider.apply2(scope));
               if (measurer.rtlAware) {
                  // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                  Adapter.placeRelativeWithLayer(scope, placeable, (int)(packed >> 32), (int)(packed & 0xffffffffL));
               } else {
                  Adapter.placeWithLayer(scope, placeable, (int)(packed >> 32), (int)(packed & 0xffffffffL), null, 12);
               }

               return Unit.INSTANCE;
            }
            case 27: {
               OffsetNode node = (OffsetNode)this.first;
               Placeable placeable = (Placeable)this.second;
               Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
               boolean rtlAware = node.rtlAware;
               float x = node.x;
               if (rtlAware) {
                  Adapter.placeRelative(scope, placeable, DrawScopes.roundToPx(scope, x), DrawScopes.roundToPx(scope, node.y));
               } else {
                  Adapter.place(scope, placeable, DrawScopes.roundToPx(scope, x), DrawScopes.roundToPx(scope, node.y));
               }

               return Unit.INSTANCE;
            }
            case 28: {
               BiAction draw = (BiAction)this.first;
               CanvasContext canvas = (CanvasContext)this.second;
               draw.accept(((DrawEvent)value).scope, canvas.snapshot().size);
               return Unit.INSTANCE;
            }
            default: {
               ValueSource trigger = (MutableState)this.first;
               ArrayList items = (ArrayList)this.second;
               Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
               PlacementRunner runner = new PlacementRunner(1, items);
               // The placing flag is set only while placement runs. The trigger is read
               // afterwards, which makes this block depend on its value.
               scope.placing = true;
               runner.apply2(scope);
               scope.placing = false;
               trigger.getValue();
               return Unit.INSTANCE;
            }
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
