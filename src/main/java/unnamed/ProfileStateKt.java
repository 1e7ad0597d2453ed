/*
 * Builds and keeps a profile Owner for a composable. rememberProfile derives an identity from the
 * avatar loader, remembers a dependency bundle, a coroutine scope and the Owner, and attaches
 * effects that sync, dispose and react to the profile name. The remember calls read slots by
 * position, so their order and number must stay the same on every composition. checkSession is a
 * separate guard that compares the live account token with an expected one, and the shared mutex
 * starts unlocked.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class ProfileStateKt
{
    public static final Mutex defaultHelper = MutexKt.Mutex(false);

    public static final void checkSession(String str)
    {
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        UserAccountSession session = AccountRepository.getSession();
        // areEqual treats two nulls as equal, so no session with a null expected token passes. Any
        // other mismatch is only logged, never thrown.
        if (Intrinsics.areEqual(session != null ? session.token : null, str))
        {
            return;
        }
        Diagnostics.logMessage("Account session changed during profile work");
    }

    public static final Owner rememberProfile(Context context, AvatarLoader avatarLoader, boolean forceRefresh, boolean enableLogging, Composer composer)
    {
        AccountProfileSnapshot accountProfileSnapshot = avatarLoader.toUserInfo();
        String userId = null;
        // A null or blank profile id is treated as no id.
        if (accountProfileSnapshot != null)
        {
            String str = accountProfileSnapshot.profileId;
            if (!StringUtils.isNullOrBlank(str))
            {
                userId = str;
            }
        }
        UserAccountSession session = avatarLoader.getCurrentUser();
        String sessionToken = session != null ? session.token : null;
        // The third argument inverts forceRefresh; for example, forceRefresh true stores false.
        WorkspaceProfileIdentity identity = new WorkspaceProfileIdentity(userId, sessionToken, !forceRefresh, true);
        // Keeps the newest identity readable by the Owner through SupplierRef, without rebuilding
        // the Owner when the identity changes.
        State stateHolder = SnapshotStateKt.rememberUpdatedState(identity, composer, 0);
        boolean changed = composer.changed(context) | composer.changed(null);
        Object obj = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The bundle is rebuilt only when the context changes; every part of it is built from the
        // application context.
        if (changed || obj == empty)
        {
            Context applicationContext = context.getApplicationContext();
            ProfileDependencies dependencies = new ProfileDependencies(new Workspace(8), new MapTaskCoroutine(applicationContext, null, 6), new RequestHelper(applicationContext, null, 1), new PlaceCacheClearJob(applicationContext, null), new MapTaskCoroutine(applicationContext, null, 7), new ProfileLoader(applicationContext, null, 0), new ImportUriContinuation(applicationContext, null), new ProfileLoader(applicationContext, null, 1));
            composer.updateRememberedValue(dependencies);
            obj = dependencies;
        }
        ProfileDependencies dependencies = (ProfileDependencies) obj;
        Object obj2 = composer.rememberedValue();
        // The scope is created once for this slot and is never rebuilt.
        if (obj2 == empty) {
            obj2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(obj2);
        }
        CoroutineScope scope = (CoroutineScope) obj2;
        boolean changedOwner = composer.changed(dependencies) | composer.changed(scope);
        Object objOwner = composer.rememberedValue();
        // A new Owner replaces the old one only when the bundle or the scope changes.
        if (changedOwner || objOwner == empty)
        {
            objOwner = new Owner(scope, dependencies, new SupplierRef(stateHolder, 9));
            composer.updateRememberedValue(objOwner);
        }
        Owner owner = (Owner) objOwner;
        boolean changedTask = composer.changed(owner) | composer.changed(identity) | composer.changed(enableLogging);
        Object objTask = composer.rememberedValue();
        if (changedTask || objTask == empty)
        {
            objTask = new ProfileSyncEffect(owner, identity, enableLogging);
            composer.updateRememberedValue(objTask);
        }
        // SideEffect runs the sync after each successful composition; the task object is recreated
        // when the owner, the identity or the logging flag changes.
        EffectsKt.SideEffect((Function0) objTask, composer, 0);
        boolean changedRef = composer.changed(owner);
        Object objRef = composer.rememberedValue();
        if (changedRef || objRef == empty)
        {
            objRef = new ViewModelRef(3, owner);
            composer.updateRememberedValue(objRef);
        }
        // Keyed on the owner, so a new Owner disposes the previous registration and sets up a
        // fresh one.
        EffectsKt.DisposableEffect(owner, (Function1) objRef, composer, 0);
        String currentProfileName = (String) owner.profileName.getValue();
        // The name stays hidden until the owner is ready, so the launched effect below restarts
        // when readiness or the name changes, for example from null to a loaded name.
        if (!owner.isReady())
        {
            currentProfileName = null;
        }
        boolean changedEffect = composer.changed(owner) | composer.changedInstance(context);
        Object objEffect = composer.rememberedValue();
        if (changedEffect || objEffect == empty)
        {
            objEffect = new SaveImageTask(owner, context, null, 2);
            composer.updateRememberedValue(objEffect);
        }
        EffectsKt.LaunchedEffect(currentProfileName, (Function2) objEffect, composer, 0);
        return owner;
    }
}
