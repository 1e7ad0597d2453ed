package unnamed;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.graphics.AndroidPathMeasure;

// Variants of RenderContinuation kept out of the build: they copy library internals: 0 (compose-animation's Animatable clamping its
// value to the bounds during an animation), 3 (compose-animation's InfiniteTransition frame over its running animations), 4
// (compose-foundation's lazy layout measure of a paragraph's items), 5 (compose-foundation's lazy layout prefetch scheduler's
// effect) and 12 (compose-foundation's animated scroll step).
public final class RenderContinuationRest implements Function1 {
   public final Object third;
   public final Object fourth;
   public final int variant;
   public final Object first;
   public final Object second;

   public RenderContinuationRest(ArrayList heights, Counter counter, List lines, int unused, ParagraphLayout paragraph) {
      super();
      this.variant = 4;
      this.first = heights;
      this.second = counter;
      this.third = lines;
      this.fourth = paragraph;
   }

   public RenderContinuationRest(Object first, Object second, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int variant = this.variant;
         int index = 0;
         Unit unit = Unit.INSTANCE;
         Object fourth = this.fourth;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         switch (variant) {
            case 0: {
               Animatable animatable = (Animatable)first;
               FlagHolder holder = (FlagHolder)second;
               Function1 listener = (Function1)third;
               PlayerCallback callback = (PlayerCallback)fourth;
               AnimationScope scope = (AnimationScope)arg;
               StateHelper.bindState(scope, animatable.c);
               MutableState current = scope.e;
               Object adjusted = Animatable.a(animatable, current.getValue());
               // Only a changed value is written back to both the animatable and the holder, and
               // only then does the callback get marked changed; an unchanged value still notifies
               // the listener.
               if (!Intrinsics.areEqual(adjusted, current.getValue())) {
                  animatable.c.valueState.setValue(adjusted);
                  holder.valueState.setValue(adjusted);
                  if (listener != null) {
                     listener.b(animatable);
                  }
                  scope.cancelAnimation();
                  callback.changed = true;
               } else if (listener != null) {
                  listener.b(animatable);
               }
               return unit;
            }
            case 3: {
               State overrideHolder = (MutableState)first;
               AnimationGroup group = (AnimationGroup)second;
               ClipRange scaleHolder = (ClipRange)third;
               CoroutineScope scope = (CoroutineScope)fourth;
               long frameTime = (Long)arg;
               State override = (State)overrideHolder.getValue();
               // A non-null override replaces the frame clock, for example when seeking.
               long time = override != null ? ((Number)override.getValue()).longValue() : frameTime;
               long startTime = group.startTime;
               MutableVector slots = group.slots;
               // A start time of Long.MIN_VALUE means the group has not started yet. A change in
               // the duration scale also restarts the group, so every slot begins again from the
               // current frame.
               if (startTime == Long.MIN_VALUE || scaleHolder.value != StateHelper.computeProgress(scope.getCoroutineContext())) {
                  group.startTime = frameTime;
                  Object[] items = slots.content;
                  int count = slots.getSize();
                  for (int k = 0; k < count; k++) {
                     ((Slot)items[k]).restart = true;
                  }
                  scaleHolder.value = StateHelper.computeProgress(scope.getCoroutineContext());
               }
               float durationScale = scaleHolder.value;
               if (durationScale == 0.0F) {
                  // animations are disabled: jump straight to the target values
                  Object[] items = slots.content;
                  int count = slots.getSize();
                  for (; index < count; index++) {
                     Slot slot = (Slot)items[index];
                     Object target = slot.animation.targetValue;
                     slot.valueState.setValue(target);
                     slot.restart = true;
                  }
               } else {
                  // Play time is stretched by the duration scale; a scale of 0.5 doubles the
                  // progress per elapsed nanosecond.
                  long playTime = (long)((time - group.startTime) / durationScale);
                  Object[] items = slots.content;
                  int count = slots.getSize();
                  boolean allFinished = true;
                  for (int k = 0; k < count; k++) {
                     Slot slot = (Slot)items[k];
                     if (!slot.finished) {
                        // Each slot's running flag is cleared on every frame while the group's own
                        // flag below tracks whether any slot is still going.
                        slot.parent.isRunning.setValue(Boolean.FALSE);
                        if (slot.restart) {
                           slot.restart = false;
                           slot.startTime = playTime;
                        }
                        long elapsed = playTime - slot.startTime;
                        Object current = slot.animation.valueAt(elapsed);
                        slot.valueState.setValue(current);
                        slot.finished = slot.animation.isFinishedAt(elapsed);
                     }
                     if (!slot.finished) {
                        allFinished = false;
                     }
                  }
                  group.running.setValue(!allFinished);
               }
               return unit;
            }
            case 4: {
               List heights = (List)first;
               Counter counter = (Counter)second;
               List lines = (List)third;
               ParagraphLayout paragraph = (ParagraphLayout)fourth;
               LayoutItem item = (LayoutItem)arg;
               Measured measured = item.measured;
               // A null measurement counts as zero items, so the total added is 0.
               int count = measured != null ? measured.count() : 0;
               int total = 0;
               for (; index < count; index++) {
                  Orientation2 orientation = paragraph.orientation;
                  Measured current = item.measured;
                  long packed = 0L;
                  long extent;
                  // Vertical orientation sums the low 32 bits of each size (height); horizontal
                  // sums the high 32 bits (width).
                  if (orientation == Orientation2.Vertical) {
                     if (current != null) {
                        packed = current.sizeAt(index);
                     }
                     extent = packed & 4294967295L;
                  } else {
                     if (current != null) {
                        packed = current.sizeAt(index);
                     }
                     extent = packed >> 32;
                  }
                  total += (int)extent;
               }
               if (heights != null) {
                  heights.add(Integer.valueOf(total));
               }
               // The counter advances by one per call but never past the number of lines.
               if (counter.count != lines.size()) {
                  counter.count++;
               }
               return unit;
            }
            case 5: {
               LazyPrefetchScheduler scheduler = (LazyPrefetchScheduler)first;
               PrefetchSource source = (PrefetchSource)second;
               PrefetchTarget target = (PrefetchTarget)third;
               PrefetchHost host = (PrefetchHost)fourth;
               scheduler.request = new PrefetchRequest(source, target, host);
               return new ResourceCleaner(9, scheduler);
            }
            case 12: {
               ClipRange consumed = (ClipRange)first;
               dx2 scroller = (dx2)second;
               Pointer pointer = (Pointer)third;
               Dispatcher7 stopCheck = (Dispatcher7)fourth;
               AnimationScope scope = (AnimationScope)arg;
               // Only the part not yet consumed is offered to the scroller, so the progress
               // already applied is not repeated.
               float delta = ((Number)scope.e.getValue()).floatValue() - consumed.value;
               if (!CoroutineUtils.isNearlyZero(delta)) {
                  // stop when the scroller could not take the whole delta
                  if (!CoroutineUtils.isNearlyZero(delta - scroller.e(pointer, delta))) {
                     scope.cancelAnimation();
                     return unit;
                  }
                  // The consumed total advances only when the scroller takes the whole delta.
                  consumed.value += delta;
               }
               if ((Boolean)stopCheck.check(consumed.value)) {
                  scope.cancelAnimation();
               }
               return unit;
            }
            default:
               throw new IllegalStateException("variant " + variant);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
