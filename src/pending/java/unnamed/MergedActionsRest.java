// Cases of MergedActions kept out of the build, with the constructor that only selects case 15: library code 4 (androidx.collection ScatterSet iteration), 5 (emoji2 EmojiCompat.process), 8 and 14 (Compose foundation selection and text field handle positions), 12 (foundation's TextClassification menu action), 15 (foundation TextLinkScope's payload). The other cases are back in MergedActions.
package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One class holds many small actions, and classId picks which one runs and how the two captured
 * objects are cast.
 */
public final class MergedActionsRest implements Function0 {
   public final int classId;
   public final Object $p1;
   public final Object $p2;

   /**
    * The controller parameter is not stored, and this constructor always selects action 15.
    */
   public MergedActionsRest(final SegmentListController controller, final Range2 $p1, final ResultConsumer $p2) {
      this.classId = 15;
      this.$p1 = $p1;
      this.$p2 = $p2;
   }

   @Override
   public final Object invoke() {
      try {
         int classId = this.classId;
         // This is the packed value used as the result when no position can be computed, and cases
         // 8 and 14 return it.
         long offset = 9205357640488583168L;
         String text = "";
         int zero = 0;
         IntOffset result = null;
         Unit unit = Unit.INSTANCE;
         Object second = this.$p2;
         Object first = this.$p1;
         switch (classId) {
            case 4: {
               PackedSet set = (PackedSet) first;
               ChangeCollector collector = (ChangeCollector) second;
               Object[] elements = set.elements;
               long[] metadata = set.metadata;
               int lastGroup = metadata.length - 2;
               // visits every occupied slot, eight metadata bytes per group
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // This test skips groups where no slot is full, meaning no metadata byte has
                     // its high bit clear.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group is scanned with 7 slots and every earlier group with 8,
                        // so the final byte is not treated as a slot.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           // A metadata byte below 128 marks a full slot.
                           if ((0xffL & word) < 128L) {
                              collector.add(elements[(group << 3) + slot]);
                           }
                           word >>= 8;
                        }
                        if (slots != 8) {
                           return unit;
                        }
                     }
                     if (group == lastGroup) {
                        return unit;
                     }
                     group++;
                  }
               }
               return unit;
            }
            case 5:
               return ((TextProcessor) first).process((CharSequence) second, 0);
            case 8: {
               Toolbar manager = (Toolbar) first;
               long containerSize = ((IntSize) ((MutableState) second).getValue()).packed;
               Selection selection = manager.getSelection();
               if (selection != null) {
                  Handle handle = manager.getDraggingHandle();
                  int branch;
                  if (handle == null) {
                     branch = -1;
                  } else {
                     // Branch 1 drags the start handle, branch 2 drags the end handle, and branch
                     // 3 is a cursor, which this container rejects.
                     branch = ToolbarSwitchMaps.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                  }
                  if (branch != -1) {
                     if (branch != 1) {
                        if (branch != 2) {
                           if (branch != 3) {
                              WhenErrors.noBranch();
                              return result;
                           }
                           Errors.illegalState("SelectionContainer does not support cursor");
                           return result;
                        }
                        offset = UiHelpers.handlePosition(manager, containerSize, selection.getEnd());
                     } else {
                        offset = UiHelpers.handlePosition(manager, containerSize, selection.getStart());
                     }
                  }
               }
               result = PackedOffset.box(offset);
               return result;
            }
            case 12: {
               Context context = (Context) first;
               TextClassification classification = (TextClassification) second;
               String classifiedText = classification.getText();
               PendingIntent activity = PendingIntent.getActivity(context, classifiedText != null ? classifiedText.hashCode() : zero,
                     classification.getIntent(), 201326592);
               // From API 34 on, the background start has to be allowed explicitly through the
               // activity options.
               if (Build.VERSION.SDK_INT >= 34) {
                  try {
                     activity.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                  } catch (PendingIntent.CanceledException e) {
                     Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                  }
               } else {
                  activity.send();
               }
               return unit;
            }
            case 14: {
               TextFieldSelectionState fieldState = (TextFieldSelectionState) first;
               long containerSize = ((IntSize) ((MutableState) second).getValue()).packed;
               IntOffset dragPosition = fieldState.getDragPosition();
               if (dragPosition != null) {
                  long dragOffset = PackedOffset.unbox(dragPosition);
                  AnnotatedString fieldText = fieldState.getText();
                  if (fieldText != null && fieldText.getText().length() != 0) {
                     Handle handle = (Handle) fieldState.draggingHandle.getValue();
                     int branch;
                     if (handle == null) {
                        branch = -1;
                     } else {
                        branch = TextFieldSwitchMaps.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                     }
                     if (branch != -1) {
                        long selectionBits;
                        // The cursor handle (branch 3) uses the low 32 bits of the packed
                        // selection, and the other handles use the high 32 bits.
                        if (branch != 1 && branch != 2) {
                           if (branch != 3) {
                              WhenErrors.noBranch();
                              return result;
                           }
                           long range = fieldState.getFieldValue().selection;
                           int marker = TextRangeCompanion.EMPTY;
                           selectionBits = range & 0xffffffffL;
                        } else {
                           long range = fieldState.getFieldValue().selection;
                           int marker = TextRangeCompanion.EMPTY;
                           selectionBits = range >> 32;
                        }
                        int textOffset = (int) selectionBits;
                        TextLayoutState layoutState = fieldState.layoutState;
                        if (layoutState != null) {
                           LayoutResultHolder layout = layoutState.layoutResult();
                           if (layout != null) {
                              TextLayoutState currentState = fieldState.layoutState;
                              if (currentState != null) {
                                 AnnotatedString currentText = currentState.textDelegate.text;
                                 if (currentText != null) {
                                    // The offset is mapped into layout space and clamped to the
                                    // text length before its line is looked up.
                                    int clamped = RangesKt.coerceIn(fieldState.offsetMapping.mapOffset(textOffset), 0, currentText.getText().length());
                                    float dragX = Float.intBitsToFloat((int) (layout.toTextPosition(dragOffset) >> 32));
                                    TextLayoutResult snapshot = layout.snapshot;
                                    MultiParagraph paragraph = snapshot.getMultiParagraph();
                                    int line = paragraph.getLineForOffset(clamped);
                                    float left = snapshot.getLineLeft(line);
                                    float right = snapshot.getLineRight(line);
                                    float x = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                                    // The handle is shown only when the container size is unknown,
                                    // or when the drag stays within half the container width of
                                    // the line.
                                    if (PackedSize.isEqual(containerSize, 0L)
                                          || !(Math.abs(dragX - x) > (int) (containerSize >> 32) / 2)) {
                                       float top = paragraph.getLineTop(line);
                                       // The y coordinate is the vertical middle of the line, and
                                       // it is packed as x in the high bits and y in the low bits.
                                       float y = (paragraph.getLineBottom(line) - top) / 2.0F + top;
                                       long xBits = Float.floatToRawIntBits(x);
                                       offset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               result = PackedOffset.box(offset);
               return result;
            }
            case 15: {
               Range2 box = (Range2) first;
               ResultConsumer consumer = (ResultConsumer) second;
               PayloadState payload = (PayloadState) box.value;
               if (payload instanceof ReadyPayload) {
                  try {
                     // An IllegalArgumentException thrown by the consumer is swallowed.
                     consumer.accept(((ReadyPayload) payload).payload);
                  } catch (IllegalArgumentException e) {
                     // a rejected payload is ignored
                  }
               } else if (payload instanceof PendingPayload) {
                  PayloadCallback callback = ((PendingPayload) payload).callback;
                  if (callback != null) {
                     callback.onPayload(payload);
                  }
               }
               return unit;
            }
            default: {
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions leave runAction unchanged and without a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   public MergedActionsRest(final int classId, final Object $p1, final Object $p2) {
      this.classId = classId;
      this.$p1 = $p1;
      this.$p2 = $p2;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
