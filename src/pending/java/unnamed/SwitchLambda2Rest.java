package unnamed;

import androidx.compose.runtime.RememberObserverHolder;
import androidx.collection.MutableScatterSet;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.collection.MutableVector;

// Cases of SwitchLambda2 kept out of the build: 4 and 9 restart ProgressDialogs.render and BackgroundModifier.render, which no file holds; the others copy library internals: 3 (compose-ui's text inclusion strategies over RectF), 7 (compose-foundation's selection registrar), 8 (compose-runtime's release of remembered values), 14 (compose-foundation's delayed press), 15 (LazyVerticalGrid's fixed columns), 18 (compose-runtime-saveable's list saver), 23 and 25 (compose-runtime's snapshot apply observers), 27 (kotlinx.coroutines' flow context check), 28 (compose-foundation's scroll).
/**
 * Shared two-argument callback whose behaviour is picked by kind, fixed at construction; each case
 * reads capture as a different type, so kind and capture must always be paired as the matching
 * case expects, or the cast throws ClassCastException.
 */
public final class SwitchLambda2Rest implements Function2 {
   public final int kind;
   public final Object capture;

   /**
    * Always selects case 15, the three-column grid; params is not kept.
    */
   public SwitchLambda2Rest(GridParams params, GridLayoutPolicy policy) {
      this.kind = 15;
      this.capture = policy;
   }

   public SwitchLambda2Rest(int kind, Object capture) {
      this.kind = kind;
      this.capture = capture;
   }

   /**
    * flags is ignored; only capture and kind are stored.
    */
   public SwitchLambda2Rest(Object capture, int flags, int kind) {
      this.kind = kind;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      try {
         switch (this.kind) {
            case 3: {
               ThrowHelpers helpers = (ThrowHelpers) this.capture;
               Rect first = RectHelper_androidKt.toComposeRect((RectF) obj);
               Rect invokeWithScope = RectHelper_androidKt.toComposeRect((RectF) obj2);
               switch (helpers.kind) {
                  case 13:
                     return first.h(invokeWithScope);
                  default:
                     return invokeWithScope.a(first.c());
               }
            }
            case 4: {
               AppUpdateProgress progress = (AppUpdateProgress) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               ProgressDialogs.render(progress, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            }
            case 7: {
               Editor editor = (Editor) this.capture;
               CoroutineScope2 scope = (CoroutineScope2) obj;
               Long invokeWithTypes = (Long) obj2;
               return SampleLookup.isVisibleAt(editor, invokeWithTypes.longValue()) ? invokeWithTypes : null;
            }
            case 8: {
               ComposeNode node = (ComposeNode) this.capture;
               ((Integer) obj).intValue();
               // The released value is checked against each type in turn, so one object can match
               // more than one branch.
               if (obj2 instanceof ObserverEntry) {
                  ObserverEntry ofSuspendCallback = (ObserverEntry) obj2;
                  Callback2 notifyAll = (Callback2) node.observers;
                  if (notifyAll == null) {
                     Callback2 emptyCallbacks = EmptyCallbacks.EMPTY;
                     // The observer set is created lazily on the first entry and stored on the
                     // node for later calls.
                     notifyAll = new Callback2();
                     node.observers = notifyAll;
                  }

                  notifyAll.insert(ofSuspendCallback);
                  ((MutableVector) node.forgetQueue).push(ofSuspendCallback);
               }

               if (obj2 instanceof RememberObserverHolder) {
                  node.releaseItem((RememberObserverHolder) obj2);
               }

               if (obj2 instanceof RecomposeScopeImpl) {
                  ((RecomposeScopeImpl) obj2).release();
               }

               return Unit.INSTANCE;
            }
            case 9: {
               LayoutState state = (LayoutState) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               BackgroundModifier.render(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            }
            case 14: {
               ModifierHolder holder = (ModifierHolder) this.capture;
               PointerInputChange change = (PointerInputChange) obj;
               Offset invokeWithFloatValue = (Offset) obj2;
               change.getClass();
               long ignore = PointerChange.position(change);
               PointerTarget invokeWithPlaceable = holder.target;
               if (invokeWithPlaceable != null) {
                  // Nothing is launched when there is no target; the pointer position is taken
                  // before launching.
                  BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCallCoroutine(invokeWithPlaceable, ignore, null, 0));
               }

               return Unit.INSTANCE;
            }
            case 15: {
               GridLayoutPolicy invokeWithColumns = (GridLayoutPolicy) this.capture;
               Density invokeWithRows = (Density) obj;
               Constraints constraints = (Constraints) obj2;
               // An unbounded width (Integer.MAX_VALUE) is reported as an error, but the code
               // keeps going with that width.
               if (SizeConstraints.maxWidth(SizeConstraints.unbox(constraints)) == 2147483647) {
                  Diagnostics.reportError("LazyVerticalGrid's width should be bound by parent.");
               }

               int width = SizeConstraints.maxWidth(SizeConstraints.unbox(constraints));
               // Two gaps of spacing sit between three columns; for example width 1000 with 10 px
               // spacing leaves 980, giving sizes 327, 327 and 326.
               int available = width - DrawScopes.roundToPx(invokeWithRows, invokeWithColumns.spacing()) * 2;
               // Three equal columns; the leftover pixels go to the first columns
               int columnWidth = available / 3;
               int remainder = available % 3;
               ArrayList<Integer> columnSizes = new ArrayList<>(3);
               for (int column = 0; column < 3; column++) {
                  columnSizes.add(Integer.valueOf((column < remainder ? 1 : 0) + columnWidth));
               }

               int[] sizes = CollectionsKt.toIntArray(columnSizes);
               int[] positions = new int[sizes.length];
               invokeWithColumns.arrange(invokeWithRows, width, sizes, LayoutDirection.Ltr, positions);
               return new ActiveStore(16, sizes, positions);
            }
            case 18: {
               Function2 itemsFactory = (Function2) this.capture;
               CoroutineScope2 scope = (CoroutineScope2) obj;
               List itemsProvider = (List) itemsFactory.invoke(scope, obj2);
               int size = itemsProvider.size();

               for (int index = 0; index < size; ++index) {
                  Object invokeWithItems = itemsProvider.get(index);
                  if (invokeWithItems != null) {
                     ValueSaver callMethod = scope.saver;
                     // With no saver every item passes; null items are never checked.
                     if (callMethod != null && !callMethod.canBeSaved(invokeWithItems)) {
                        String message = "item at index " + index + " can't be saved: " + invokeWithItems;
                        throw new IllegalArgumentException(message.toString());
                     }
                  }
               }

               // An empty list is returned as null; otherwise a new list is returned, not the one
               // from itemsFactory.
               return !itemsProvider.isEmpty() ? new ArrayList<>(itemsProvider) : null;
            }
            case 23: {
               ObserverBridge gestureDetector = (ObserverBridge) this.capture;
               Set pageId = (Set) obj;
               Snapshot pageTitle = (Snapshot) obj2;
               synchronized (gestureDetector.lock) {
                  ObserverMap observers = gestureDetector.observers;
                  ObserverDispatch invokeWithTargetId = new ObserverDispatch(24, pageId, gestureDetector);
                  TypeIntrinsics.beforeCheckcastToFunctionOfArity(invokeWithTargetId, 1);
                  // Packed hash table: a metadata byte below 0x80 marks a filled slot
                  Object[] elements = observers.elements;
                  long[] metadata = observers.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;

                     while (true) {
                        long word = metadata[group];
                        // Skips a group of eight slots whose control bytes all have the high bit
                        // set, meaning none of them is filled.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // Every group but the last has 8 slots; in the last group, (group -
                           // lastGroup) is zero, so this gives 7 and the loop breaks after it.
                           int slots = 8 - (~(group - lastGroup) >>> 31);

                           for (int slot = 0; slot < slots; ++slot) {
                              if ((word & 0xffL) < 128L) {
                                 invokeWithTargetId.accept(elements[(group << 3) + slot]);
                              }

                              word >>= 8;
                           }

                           if (slots != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }

                  // Still holding the lock: every continuation waiting here is resumed with Unit,
                  // and then the pending set is cleared, so none is resumed twice.
                  MutableScatterSet mediaItem = gestureDetector.pendingResumes;
                  Object[] remoteMediaId = mediaItem.elements;
                  long[] playbackQueueId = mediaItem.metadata;
                  int size = playbackQueueId.length - 2;
                  if (size >= 0) {
                     int currentPosition = 0;

                     while (true) {
                        long deviceUuid = playbackQueueId[currentPosition];
                        if ((~deviceUuid << 7 & deviceUuid & 0x8080808080808080L) != -9187201950435737472L) {
                           int slots = 8 - (~(currentPosition - size) >>> 31);

                           for (int playWhenReady = 0; playWhenReady < slots; ++playWhenReady) {
                              if ((deviceUuid & 0xffL) < 128L) {
                                 ((AwaitingContinuation) remoteMediaId[(currentPosition << 3) + playWhenReady]).resume(Unit.INSTANCE);
                              }

                              deviceUuid >>= 8;
                           }

                           if (slots != 8) {
                              break;
                           }
                        }

                        if (currentPosition == size) {
                           break;
                        }

                        ++currentPosition;
                     }
                  }

                  gestureDetector.pendingResumes.clear();
               }

               return Unit.INSTANCE;
            }
            case 25: {
               Session onBackStackChanged = (Session) this.capture;
               Set action = (Set) obj;
               Snapshot textResId = (Snapshot) obj2;
               Object awaiter = null;
               synchronized (onBackStackChanged.lock) {
                  // Changes are only recorded once the session state is at least Idle; below that
                  // the set is dropped and no awaiter is taken.
                  if (((SessionState) onBackStackChanged.state.getValue()).compareTo(SessionState.Idle) >= 0) {
                     MutableScatterSet fileProvider = onBackStackChanged.changes;
                     if (action instanceof ValueSet) {
                        MutableScatterSet changedValues = ((ValueSet) action).values;
                        Object[] recordingState = changedValues.elements;
                        long[] throwable = changedValues.metadata;
                        int size = throwable.length - 2;
                        if (size >= 0) {
                           int group = 0;

                           while (true) {
                              long focusedToneMappingEntryPath = throwable[group];
                              if ((~focusedToneMappingEntryPath << 7 & focusedToneMappingEntryPath & 0x8080808080808080L) != -9187201950435737472L) {
                                 int slots = 8 - (~(group - size) >>> 31);

                                 for (int scales = 0; scales < slots; ++scales) {
                                    if ((focusedToneMappingEntryPath & 0xffL) < 128L) {
                                       Object actionButton = recordingState[(group << 3) + scales];
                                       // A BitFlagState value is kept only when flag 1 is set;
                                       // every other kind of object is always kept.
                                       if (!(actionButton instanceof BitFlagState) || ((BitFlagState) actionButton).hasFlag(1)) {
                                          fileProvider.add(actionButton);
                                       }
                                    }

                                    focusedToneMappingEntryPath >>= 8;
                                 }

                                 if (slots != 8) {
                                    break;
                                 }
                              }

                              if (group == size) {
                                 break;
                              }

                              ++group;
                           }
                        }
                     } else {
                        for (Object actionButton : action) {
                           if (actionButton instanceof BitFlagState && !((BitFlagState) actionButton).hasFlag(1)) {
                              continue;
                           }

                           fileProvider.add(actionButton);
                        }
                     }

                     // The awaiter is taken inside the lock but resumed after it is released, so
                     // resuming never runs while the lock is held.
                     awaiter = onBackStackChanged.takeAwaiter();
                  }
               }

               if (awaiter != null) {
                  Unit delegatingActionButton = Unit.INSTANCE;
                  ((Awaiter) awaiter).resume(delegatingActionButton);
               }

               return Unit.INSTANCE;
            }
            case 27: {
               NodeTree tree = (NodeTree) this.capture;
               int thisLength = (Integer) obj;
               ViewElementPath element = (ViewElementPath) obj2;
               CoroutineContext.Key invokeWithNodeId = element.getKey();
               // For the job key the emitting coroutine's job is followed up through its parents
               // until it reaches the collector's job or a job that is not a ChildMarker; any
               // other end means emission came from a different coroutine.
               ViewElementPath current = tree.context.get(invokeWithNodeId);
               if (invokeWithNodeId == Job.Key) {
                  Job invokeWithData = (Job) current;
                  Job callbackIds = (Job) element;
                  Object tileUrl = null;

                  while (callbackIds != null) {
                     if (callbackIds == invokeWithData || !(callbackIds instanceof ChildMarker)) {
                        tileUrl = callbackIds;
                        break;
                     }

                     ChildMarker invokeWithProgress = (ChildMarker) callbackIds;
                     ChildJob progress = (ChildJob) ParentHandles.parentField.get(invokeWithProgress);
                     if (progress != null) {
                        callbackIds = progress.getParent();
                        continue;
                     }

                     callbackIds = null;
                  }

                  if (tileUrl != invokeWithData) {
                     throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + tileUrl + ", expected child of " + invokeWithData + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                  }

                  // A null collector job still passes, but does not add to the count.
                  if (invokeWithData != null) {
                     ++thisLength;
                  }
               } else if (element != current) {
                  // Integer.MIN_VALUE marks a mismatch, so any later increments still leave the
                  // total far below a valid count.
                  thisLength = Integer.MIN_VALUE;
               } else {
                  ++thisLength;
               }

               return thisLength;
            }
            case 28: {
               Modifier.Node callback = (ScrollableCallback) this.capture;
               float from = (Float) obj;
               float to = (Float) obj2;
               BuildersKt.launch(callback.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchableCoroutine(callback, from, to, null, 1));
               // Returns true at once; the scroll runs in a launched coroutine.
               return Boolean.TRUE;
            }
            default:
               throw new IllegalStateException("Unknown kind: " + this.kind);
         }
      } catch (Throwable e) {
         // Every throwable, checked ones too, leaves unchanged through sneakyThrow, so callers of
         // invoke may see IOException from case 24.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions (e.g. IOException from the file checks) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
