/*
 * Looks up an open identifier from an external identity service installed on the device. On the
 * first getOaid call for an instance, it checks whether that service package is present with a
 * long version code of at least 1. The result is stored in the static OpenIdState fields that all
 * instances share. If the service is supported, the shared OpenIdClients.CLIENT binds to it, waits
 * up to three seconds for a connection and then queries the identifier. getOaid must run off the
 * main thread, returns null for a null context or an unsupported device, and returns "" when the
 * bind or the query fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.RemoteException;
import androidx.media3.common.util.Clock;

public final class OpenIdentifier implements OaidSource, SessionHandle {

    /**
     * Both constants use mode 0 and differ only in their initial flag.
     */
    public static final OpenIdentifier DISABLED;
    public static final OpenIdentifier ENABLED;
    /**
     * Per-instance flag that gates the package check in getOaid, separate from the static
     * OpenIdState.initialized.
     */
    public boolean initialized;
    /**
     * Selects the toString output. The constructors set 3, 2 or a given value.
     */
    public final int mode;

    static {
        ENABLED = new OpenIdentifier(true, 0);
        DISABLED = new OpenIdentifier(false, 0);
    }

    public OpenIdentifier() {
        super();
        this.mode = 3;
    }

    public OpenIdentifier(Context context, Looper looper, Clock handlerFactory) {
        super();
        this.mode = 2;
        new OaidProvider(context.getApplicationContext());
        handlerFactory.createHandler(looper, null);
        handlerFactory.createHandler(Looper.getMainLooper(), null);
    }

    @Override
    public String getOaid(Context context) {
        if(context != null) {
            // The package check runs once per instance, but its result goes into the shared static
            // OpenIdState fields.
            if(!this.initialized) {
                Context appContext = context.getApplicationContext();
                boolean supported = false;
                try {
                    // getPackageInfo throws rather than returning when the package is absent, so
                    // supported stays false in that case.
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if(packageInfo != null && packageInfo.getLongVersionCode() >= 1L) {
                        supported = true;
                    }
                }
                catch(PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Writing the static fields means one instance's check decides support for every
                // instance.
                OpenIdState.supported = supported;
                OpenIdState.initialized = true;
                this.initialized = true;
            }
            boolean ready = OpenIdState.initialized;
            if(!ready) {
                throw new RuntimeException("SDK Need Init First!");
            }
            if(OpenIdState.supported) {
                if(!ready) {
                    throw new RuntimeException("SDK Need Init First!");
                }
                OpenIdClient client = OpenIdClients.CLIENT;
                Context appContext = context.getApplicationContext();
                String openId;
                // Locking the shared client means concurrent callers bind and query one at a time.
                synchronized(client) {
                    // The check runs inside the lock and before any bind, because the wait below
                    // would block the calling thread for up to 3000 ms.
                    if(Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot run on MainThread");
                    }
                    if((OpenIdService) client.service == null) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                        // Flag 1 is Context.BIND_AUTO_CREATE. The wait happens only if the bind
                        // call succeeds.
                        if(appContext.bindService(intent, (OpenIdConnection) client.connection, 1)) {
                            synchronized(client.lock) {
                                try {
                                    // The wait ends after 3000 ms or earlier if woken. Either way
                                    // the null check on the service that follows decides the
                                    // result.
                                    client.lock.wait(3000L);
                                }
                                catch(InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if((OpenIdService) client.service == null) {
                            openId = "";
                        }
                        else {
                            try {
                                openId = client.queryOpenId(appContext);
                            }
                            catch(RemoteException e) {
                                e.printStackTrace();
                                openId = "";
                            }
                        }
                    }
                    else {
                        // The service is already connected, so the query runs without binding
                        // again.
                        try {
                            openId = client.queryOpenId(appContext);
                        }
                        catch(RemoteException e) {
                            e.printStackTrace();
                            openId = "";
                        }
                    }
                }
                return openId;
            }
        }
        // Null means either no context or an unsupported service, which is different from the ""
        // returned for a failed bind or query.
        return null;
    }

    /**
     * Setting false makes the next getOaid call on this instance repeat the package check.
     */
    public void setInitialized(boolean z) {
        if(this.initialized == z) {
            return;
        }
        this.initialized = z;
    }

    @Override
    public String toString() {
        // Only mode 0 builds a custom string, containing the negated flag. Every other mode uses
        // Object.toString.
        switch(this.mode) {
            case 0: {
                return StringFormat.appendAndClose(new StringBuilder("IncorrectFragmentation{expected="), !this.initialized, "}");
            }
            default: {
                return super.toString();
            }
        }
    }

    public OpenIdentifier(boolean z, int i) {
        super();
        this.mode = i;
        this.initialized = z;
    }
}
