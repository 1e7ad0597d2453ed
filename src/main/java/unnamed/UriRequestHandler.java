package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.net.Uri;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class UriRequestHandler {
   public final MediaPickerSession loader;
   public Pair pending;
   public final LiveWidgetStore prefs;
   public final CoroutineScope scope;
   public final ResultState settings;
   public final FilePickerState uiState;

   public UriRequestHandler(Dispatcher scope, MediaPickerSession loader, FilePickerState uiState, LiveWidgetStore prefs, ResultState settings) {
      scope.getClass();
      this.scope = scope;
      this.loader = loader;
      this.uiState = uiState;
      this.prefs = prefs;
      this.settings = settings;
   }

   /**
    * Works only while the scope is active, the modifier check returns false, and the session is
    * open with no asset yet.
    */
   public final void handleUri(boolean detectFaces, Uri uri) {
      MediaAsset asset = null;
      uri.getClass();
      CoroutineScope scope = this.scope;
      if (CoroutineScopeKt.isActive(scope)) {
         if (!(Boolean)((ModifierHolder)this.settings.get()).modifier.run()) {
            MediaPickerSession session = this.loader;
            // The asset is created only here, so a second URI is ignored once the first has been
            // accepted.
            if (!session.closed && !session.hasAsset()) {
               asset = new MediaAsset(uri);
               session.setState(ImportState.copy(session.getState(), null, asset, null, 3));
            }

            if (asset != null) {
               this.pending = null;
               FilePickerState state = this.uiState;
               state.setErrorMessage(null);
               state.setSubtitle(null);
               // Errors and busy state are reset before launching, so stale messages don't show
               // during the load.
               state.busy.setValue(Boolean.FALSE);
               PhotoLoadRoutine routine = new PhotoLoadRoutine(this, asset, uri, detectFaces, null);
               // UNDISPATCHED starts the routine at once on the calling thread, up to its first
               // suspension.
               BuildersKt.launch$default(scope, null, CoroutineStart.UNDISPATCHED, routine, 1, null);
            }
         }
      }
   }
}
