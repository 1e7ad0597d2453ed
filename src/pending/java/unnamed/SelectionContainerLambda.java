/*
 * Composable lambda for a selection container. classId 0 and 1 re-enter
 * SelectionContainerUi.content or SelectionHandlesUi.content with the same state and content. Any
 * other id, such as the 2 set by the two-argument constructor, renders the content and then draws
 * start and end handles while the Toolbar is active, visible and holds a selection whose ends
 * differ. Each handle remembers its gesture observer, position lambda and pointer handler, so they
 * are rebuilt only when their keys change. Every group started on the Composer is ended on the
 * same path, keeping the composition structure aligned.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import java.util.List;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectionContainerLambda implements Function2 {
   public final int classId;
   public final Toolbar $state;
   public final ComposableContent $content;

   public SelectionContainerLambda(final ComposableContent content, final Toolbar state) {
      this.classId = 2;
      this.$content = content;
      this.$state = state;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      Toolbar state = this.$state;
      ComposableContent content = this.$content;
      switch (classId) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Changed flags are derived from the fixed value 49 rather than from changedArg.
            SelectionContainerUi.content(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            SelectionHandlesUi.content(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The body runs unless the low two bits of changed equal 2 and the composer allows
            // skipping; a skip calls skipToGroupEnd, so the content keeps its earlier output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.render(composer, 0);
               if (state.isActive() && (Boolean) state.visibleState.getValue()) {
                  Selection selection = state.getSelection();
                  // A null selection, or one whose start and end anchors are equal, shows no
                  // handles and takes the empty group below.
                  if (selection == null ? false : !Intrinsics.areEqual(selection.getStart(), selection.getEnd())) {
                     composer.startReplaceableGroup(-1736224054);
                     Selection current = state.getSelection();
                     // The selection is read again; when it is null, an empty group with its own
                     // key stands in for the handle groups.
                     if (current == null) {
                        composer.startReplaceableGroup(2011629175);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceableGroup(2011629176);
                        composer.startReplaceableGroup(-1736222526);
                        List handles = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                        int size = handles.size();
                        // one handle for the selection start, one for its end
                        for (int i = 0; i < size; i++) {
                           final boolean isStartHandle = (Boolean) handles.get(i);
                           boolean startChanged = composer.changed(isStartHandle);
                           Object observer = composer.rememberedValue();
                           Object empty = Composer.Companion.getEmpty();
                           // The observer is rebuilt when the handle flag changed or the slot has
                           // no value yet; otherwise the remembered one is reused.
                           if (startChanged || observer == empty) {
                              observer = new SelectionGestureHandler(isStartHandle, state);
                              composer.updateRememberedValue(observer);
                           }
                           GestureObserver gestureObserver = (GestureObserver) observer;
                           boolean positionChanged = composer.changed(isStartHandle);
                           Object provider = composer.rememberedValue();
                           if (positionChanged || provider == empty) {
                              // Argument 0 tracks the start anchor and 1 the end anchor.
                              provider = isStartHandle ? new HandlePositionLambda(state, 0) : new HandlePositionLambda(state, 1);
                              composer.updateRememberedValue(provider);
                           }
                           Function0 positionAction = (Function0) provider;
                           ResolvedTextDirection direction = isStartHandle ? current.getStart().getDirection() : current.getEnd().getDirection();
                           float lineHeight;
                           // The line height comes from the anchor's layout snapshot at the anchor
                           // offset; a missing selection, layout or snapshot gives 0.
                           if (isStartHandle) {
                              Selection latest = state.getSelection();
                              if (latest != null) {
                                 Selection.AnchorInfo anchor = latest.getStart();
                                 SelectableLayout layout = state.findLayout(anchor);
                                 if (layout != null) {
                                    int offset = anchor.getOffset();
                                    TextLayoutResult snapshot = (TextLayoutResult) layout.layoutProvider.runAction();
                                    if (snapshot != null) {
                                       lineHeight = TextLayoutMath.lineHeightForOffset(snapshot, offset);
                                    } else {
                                       lineHeight = 0.0F;
                                    }
                                 } else {
                                    lineHeight = 0.0F;
                                 }
                              } else {
                                 lineHeight = 0.0F;
                              }
                           } else {
                              Selection latest = state.getSelection();
                              if (latest != null) {
                                 Selection.AnchorInfo anchor = latest.getEnd();
                                 SelectableLayout layout = state.findLayout(anchor);
                                 if (layout != null) {
                                    int offset = anchor.getOffset();
                                    TextLayoutResult snapshot = (TextLayoutResult) layout.layoutProvider.runAction();
                                    if (snapshot != null) {
                                       lineHeight = TextLayoutMath.lineHeightForOffset(snapshot, offset);
                                    } else {
                                       lineHeight = 0.0F;
                                    }
                                 } else {
                                    lineHeight = 0.0F;
                                 }
                              } else {
                                 lineHeight = 0.0F;
                              }
                           }
                           HandlePositionProvider positionProvider = new HandlePositionProvider(positionAction);
                           boolean crossed = current.crossed;
                           boolean observerChanged = composer.changedInstance(gestureObserver);
                           Object handler = composer.rememberedValue();
                           // The pointer handler is keyed on the observer instance, so a new
                           // observer also replaces the handler.
                           if (observerChanged || handler == empty) {
                              handler = new GestureInputHandler(gestureObserver, 0);
                              composer.updateRememberedValue(handler);
                           }
                           PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
                           SelectionHandlesUi.handle(positionProvider, isStartHandle, direction, crossed, 0L, lineHeight,
                                 SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, gestureObserver, pointerHandler), composer, 0);
                        }
                        // These calls close, in order, the per-handle group, the non-null group
                        // and the outer selection group.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                     }
                     composer.endReplaceGroup();
                     return unit;
                  }
               }
               // With no handles to show, an empty group with its own key is still emitted.
               composer.startReplaceableGroup(2013602667);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Used for ids 0 and 1; defaultMask is accepted but not stored.
    */
   public SelectionContainerLambda(final Toolbar state, final ComposableContent content, final int defaultMask, final int classId) {
      this.classId = classId;
      this.$state = state;
      this.$content = content;
   }
}
