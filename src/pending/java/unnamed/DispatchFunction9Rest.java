// Cases of DispatchFunction9 that stay aside: library internals, as the library copies that build them: 0 (Compose foundation lazy grid:
// a line measured across its span), 1 (Compose runtime-saveable SaveableStateHolder: a key in use while its effect lives; its
// EffectDisposer 5 takes the key out of SavableStateHolder.values, a library copy), 2 (runtime-saveable SaveableStateRegistry over the
// restored map), 3 (Compose foundation text: inline placeables at their offsets), 22 (foundation text selection: all of a field's text),
// 23 and 24 (Compose runtime SnapshotStateObserver: pending ops, invalidated scopes; ObserverBridge), 25 and 27 (foundation
// PaddingNode/OffsetNode placement; AspectMeasurer), 26 (foundation offset with a layer; ChartWidget), the default (Compose UI
// placement under the PlacementScope's placing flag). The app's cases (and 28, a draw) are in DispatchFunction9.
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
            default: {
               MutableState trigger = (MutableState)this.first;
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
