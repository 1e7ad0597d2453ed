/*
 * Groups independent screen and platform helpers. ComposeSharePanel is a Compose function that
 * keeps a ShareWorkspace per lifecycle owner and drives it through one disposable effect and two
 * launched effects keyed on selection, share request and lifecycle state. The other helpers check
 * external storage state, walk a view hierarchy for a ViewModelStoreOwner tag, parse an HTTP or
 * ICY status line, and reduce a string to lowercase letters and digits.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import okhttp3.Protocol;
import androidx.compose.ui.text.AndroidParagraph;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutResult;
import com.veltabex.mask.R;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.core.viewtree.ViewTree;
import androidx.compose.ui.text.android.TextLayout;

public abstract class ScreenUtils {

   /**
    * Restartable composable: provider is called on each composition to read the current
    * WorkspaceShareEnvironment, while onUpdate reaches the workspace only through remembered
    * state.
    */
   public static final void ComposeSharePanel(final Function0 provider, final Function1 onUpdate, Composer composer, int changed) {
      int flag;
      int onUpdateFlag;
      label66: {
         provider.getClass();
         onUpdate.getClass();
         composer.startRestartGroup(1193925629);
         int skipBit = changed & 1;
         // Compose change bits: 4 marks provider as changed and 2 as unchanged; for onUpdate the
         // pair is 32 and 16. With both unchanged and bit 1 clear the masked value is 18 (2 + 16),
         // which lets the composer skip the whole body.
         flag = changed | (composer.changedInstance(provider) ? 4 : 2);
         if (composer.changedInstance(onUpdate)) {
            onUpdateFlag = 32;
         } else {
            onUpdateFlag = 16;
         }

         if (!composer.shouldExecute(((flag | onUpdateFlag) & 19) != 18, skipBit)) {
            composer.skipToGroupEnd();
            break label66;
         }

         LifecycleOwner hub = (LifecycleOwner)composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         // rememberUpdatedState lets the remembered workspace and effects read the latest provider
         // and onUpdate without being rebuilt when those lambdas change.
         State item = SnapshotStateKt.rememberUpdatedState(provider, composer, 0);
         State item1 = SnapshotStateKt.rememberUpdatedState(onUpdate, composer, 0);
         boolean hubChanged = composer.changed(hub);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // A new ShareWorkspace is built only when the lifecycle owner changes or nothing is
         // remembered yet.
         if (hubChanged || remembered == empty) {
            remembered = new ShareWorkspace(new SupplierRef(item, 10), new ContextRef(hub, 1), new ValueRef(item1, 6));
            composer.updateRememberedValue(remembered);
         }

         final ShareWorkspace scrollState = (ShareWorkspace)remembered;
         final State sceneState = SnapshotStateKt.collectAsState(PlaybackRegistry.active, null, composer, 0, 1);
         final State channelState = SnapshotStateKt.collectAsState(hub.getLifecycle().getCurrentStateFlow(), null, composer, 0, 1);
         final WorkspaceShareEnvironment environment = (WorkspaceShareEnvironment)provider.invoke();
         boolean scrollChanged = composer.changed(scrollState);
         Object lambdaHolder = composer.rememberedValue();
         if (scrollChanged || lambdaHolder == empty) {
            lambdaHolder = new ViewModelRef(5, scrollState);
            composer.updateRememberedValue(lambdaHolder);
         }

         final Function1 onScroll = (Function1)lambdaHolder;
         // Keyed on the workspace, so the disposable effect is disposed and run again whenever a
         // new workspace is created.
         EffectsKt.DisposableEffect(scrollState, onScroll, composer, 0);
         final Boolean retainSources = environment.retainingImportSources;
         // Copied to a set so the launched effect compares selected ids by content, restarting
         // BackgroundJob when the selection or retainingImportSources changes but not on
         // reordering or duplicates.
         final Set selectedKeys = CollectionsKt.toSet(scrollState.selection.ids);
         boolean scrollChangedForJob = composer.changed(scrollState);
         Object backgroundEffect = composer.rememberedValue();
         if (scrollChangedForJob || backgroundEffect == empty) {
            backgroundEffect = new BackgroundJob(scrollState, null, 13);
            composer.updateRememberedValue(backgroundEffect);
         }
         EffectsKt.LaunchedEffect(scrollState, selectedKeys, retainSources, (Function2)backgroundEffect, composer, 0);
         final ShareRequest request = (ShareRequest)sceneState.getValue();
         final Integer requestIndex;
         if (request != null) {
            requestIndex = request.id;
         } else {
            requestIndex = null;
         }

         // Any change in the request id, the importing or saving flags, or the lifecycle state
         // cancels the running SaveImageTask and starts a new one; a null request gives a null id
         // key.
         final Object[] effectKeys = new Object[]{scrollState, requestIndex, environment.importing, environment.saving, (Lifecycle.State)channelState.getValue()};
         boolean keysChanged = composer.changed(scrollState) | composer.changed(sceneState);
         Object saveEffect = composer.rememberedValue();
         if (keysChanged || saveEffect == empty) {
            saveEffect = new SaveImageTask(scrollState, sceneState, null, 4);
            composer.updateRememberedValue(saveEffect);
         }
         EffectsKt.LaunchedEffect(effectKeys, (Function2)saveEffect, composer, 0);
      }

      // Registers a restart lambda carrying the same arguments so Compose can recompose this group
      // alone; it is null when no restart is needed.
      ScopeUpdateScope item3 = composer.endRestartGroup();
      if (item3 != null) {
         item3.updateScope(new ScopeUpdater(changed, 8, provider, onUpdate));
      }
   }

   /**
    * Counts both read-write and read-only mounted storage as available; any other state, an empty
    * state string or a null storage directory gives false.
    */
   public static boolean isExternalStorageAvailable() {
      boolean available;
      label25: {
         String state = Environment.getExternalStorageState();
         if (state != null && state.length() > 0 && (state.equals("mounted") || state.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null) {
            available = true;
            break label25;
         }

         available = false;
      }
      return available;
   }

   /**
    * Walks from view up through parents, including parents across disjoint view trees, returning
    * the first ViewModelStoreOwner stored under the view_tree_view_model_store_owner tag, or null
    * once a parent is not a View.
    */
   public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
      view.getClass();
      Object current = view;

      ViewModelStoreOwner owner = null;
      while (current != null) {
         Object candidate = ((View)current).getTag(R.id.view_tree_view_model_store_owner);
         if (candidate instanceof ViewModelStoreOwner) {
            owner = (ViewModelStoreOwner)candidate;
         }

         if (owner != null) {
            break;
         }

         candidate = ViewTree.getParentOrViewTreeDisjointParent((View)current);
         ViewParent parent;
         if (candidate instanceof View) {
            parent = (ViewParent)candidate;
         } else {
            parent = null;
         }

         current = parent;
      }

      return owner;
   }

   /**
    * Parses lines such as "HTTP/1.1 404 Not Found" into code 404, HTTP_1_1 and message "Not
    * Found"; an ICY line like "ICY 200 OK" is read as HTTP_1_0. Any other shape throws
    * ProtocolException.
    */
   public static TaggedHolder2 parseStatusLine(String line) throws ProtocolException {
      boolean isHttp = StringsKt.startsWith(line, "HTTP/1.", false);
      int codeStart;
      Protocol version;
      if (isHttp) {
         codeStart = 9;
         // The minor version is the single character at index 7 and must be followed by a space at
         // index 8, so "HTTP/1.10 200" is rejected.
         if (line.length() >= 9 && line.charAt(8) == 32) {
            int minorVersion = line.charAt(7) - 48;
            if (minorVersion != 0) {
               if (minorVersion == 1) {
                  version = Protocol.HTTP_1_1;
               } else {
                  StringBuilder message = new StringBuilder("Unexpected status line: ");
                  message.append(line);
                  throw new ProtocolException(message.toString());
               }
            } else {
               version = Protocol.HTTP_1_0;
            }
         } else {
            StringBuilder message = new StringBuilder("Unexpected status line: ");
            message.append(line);
            throw new ProtocolException(message.toString());
         }
      } else {
         if (StringsKt.startsWith(line, "ICY ", false)) {
            codeStart = 4;
            version = Protocol.HTTP_1_0;
         } else {
            StringBuilder message = new StringBuilder("Unexpected status line: ");
            message.append(line);
            throw new ProtocolException(message.toString());
         }
      }

      int statusCode;
      label60: {
         if (line.length() >= codeStart + 3) {
            try {
               // The code is exactly three characters after the prefix; a non-numeric run such as
               // "2O0" throws NumberFormatException, which is reported as ProtocolException.
               statusCode = Integer.parseInt(line.substring(codeStart, codeStart + 3));
               break label60;
            } catch (NumberFormatException e) {
            }
         }

         StringBuilder message = new StringBuilder("Unexpected status line: ");
         message.append(line);
         throw new ProtocolException(message.toString());
      }

      String item;
      // A line ending right after the code yields an empty message; otherwise the code must be
      // followed by a space, so "HTTP/1.1 2000" fails.
      if (line.length() <= codeStart + 3) {
         item = "";
      } else {
         if (line.charAt(codeStart + 3) != 32) {
            StringBuilder message = new StringBuilder("Unexpected status line: ");
            message.append(line);
            throw new ProtocolException(message.toString());
         }

         item = line.substring(codeStart + 4);
      }

      return new TaggedHolder2(statusCode, 10, version, item);
   }

   /**
    * Keeps only letters and digits and lowercases the result, so "Hello, World 42!" becomes
    * "helloworld42"; Locale.ROOT keeps the output independent of the device locale.
    */
   public static final String normalizeAlphanumeric(String input) {
      int index = 0;

      StringBuilder builder;
      try {
         builder = new StringBuilder();
         int length = input.length();

         for(index = 0; index < length; ++index) {
            char ch = input.charAt(index);
            if (Character.isLetterOrDigit(ch)) {
               builder.append(ch);
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }

      String collected = builder.toString();
      String lowered = collected.toLowerCase(Locale.ROOT);
      lowered.getClass();
      return lowered;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so a checked exception escapes without a throws
      // clause; the RuntimeException return type exists only so callers can write throw.
      throw (T) thrown;
   }
}
