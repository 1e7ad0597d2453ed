/*
 * Starts an import when a Uri arrives. It checks that the scope is active and the settings gate
 * allows it, then records a new ImportRequest in the session. It then resets the picker's visible
 * status and launches PhotoLoadRoutine. finishLoading clears the subtitle only while its request
 * is still current, so an older load cannot wipe a newer request's notice.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.State;

public final class UriRequestHandler {
   public final MediaPickerSession loader;
   public Pair pending;
   public ActivityResultLauncher launcher;
   public final LiveWidgetStore prefs;
   public final CoroutineScope scope;
   public final State settings;
   public final FilePickerState uiState;

   public UriRequestHandler(CoroutineScope scope, MediaPickerSession loader, FilePickerState uiState, LiveWidgetStore prefs, State settings) {
      scope.getClass();
      this.scope = scope;
      this.loader = loader;
      this.uiState = uiState;
      this.prefs = prefs;
      this.settings = settings;
   }

   public final void handleUri(boolean detectFaces, Uri uri) {
      ImportRequest asset = null;
      uri.getClass();
      CoroutineScope scope = this.scope;
      if (CoroutineScopeKt.isActive(scope)) {
         // When the settings holder's action returns true, the Uri is dropped.
         if (!(Boolean)((ModifierHolder)this.settings.getValue()).action.invoke()) {
            MediaPickerSession session = this.loader;
            // A closed session, or one that already holds an asset, gets no request, so asset
            // stays null and nothing launches.
            if (!session.closed && !session.hasAsset()) {
               asset = new ImportRequest(uri);
               session.setState(ImportState.copy(session.getState(), null, asset, null, 3));
            }

            if (asset != null) {
               this.pending = null;
               FilePickerState state = this.uiState;
               state.setErrorMessage(null);
               state.setSubtitle(null);
               state.busy.setValue(Boolean.FALSE);
               PhotoLoadRoutine routine = new PhotoLoadRoutine(this, asset, uri, detectFaces);
               // UNDISPATCHED runs the routine on the calling thread until its first suspension,
               // so its first steps happen before handleUri returns.
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, routine);
            }
         }
      }
   }

   /** The load of this request ended: its reading notice goes, if it is still the session's request. */
   public final void finishLoading(ImportRequest request) {
      if (this.loader.isCurrent(request)) {
         this.uiState.setSubtitle(null);
      }
   }
}
