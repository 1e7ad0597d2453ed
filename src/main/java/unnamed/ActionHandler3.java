/*
 * Dispatches bound actions from a single Function1. The opcode picks the branch, and the receiver
 * bound by the Kotlin function reference is cast to the type that branch expects: a SyncWorker for
 * 0 to 5, a WatermarkStateManager for 6, 7, 8, 10 and 11, a Closeable12 for 9, and a Controller
 * for 12 and every other value. Most branches return Unit. Branch 0 returns a stored string or
 * null, and branch 6 returns whatever resolveEditBitmap yields. Several branches do nothing while
 * the receiver reports closed or inactive.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableIntState;
import kotlin.Lazy;

public final class ActionHandler3 extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch that invoke takes, and any value outside 0 to 12 goes to the default
     * branch. An opcode paired with the wrong receiver type therefore fails at the receiver cast
     * with a ClassCastException.
     */
    public final int opcode;

    public ActionHandler3(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int n3, final int opcode) {
        // The first six arguments go to FunctionReferenceImpl as arity, bound receiver, owner
        // class, name, signature and flags. The receiver stored there is what invoke reads as
        // this.receiver.
        super(n, o, clazz, s, s2, n2);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object o) {
        final int opcode = this.opcode;
        final EmptyEvent instance = EmptyEvent.INSTANCE;
        String importedSource = null;
        final Unit instance2 = Unit.INSTANCE;
        final Object b = this.receiver;
        switch (opcode) {
            case 0: {
                final LogoDetail logoDetail = (LogoDetail)o;
                // Calling getClass() on a null argument throws NullPointerException, so each such
                // call acts as a null check before the receiver is used.
                logoDetail.getClass();
                final SyncWorker syncWorker = (SyncWorker)b;
                syncWorker.getClass();
                if (!syncWorker.closed) {
                    final ConfigLibrary store = ConfigLibraryKt.getRepository(syncWorker);
                    final String key = ConfigLibraryKt.configKey(logoDetail);
                    // A closed worker skips the lookup, so a null result means either the worker
                    // is closed or nothing is stored under this configuration key.
                    importedSource = store.getPrefs().getString("imported_source:".concat(key), null);
                }
                return importedSource;
            }
            case 1: {
                final String s2 = (String)o;
                s2.getClass();
                final SyncWorker syncWorker6 = (SyncWorker)b;
                syncWorker6.getClass();
                if (!syncWorker6.closed && !syncWorker6.isBusy()) {
                    final List value = (List)syncWorker6.selectedState.getValue();
                    // A bundle needs at least two selected entries, and with zero or one the call
                    // is silently ignored. The new ArrayList copies the selection, so the task
                    // keeps this snapshot even if selectedState changes later.
                    if (value.size() >= 2) {
                        syncWorker6.runTask("\u5408\u96c6\u5206\u4eab\u7801\u751f\u6210\u5931\u8d25", true, new BundleShareUploader(syncWorker6, new ArrayList(value), s2));
                    }
                }
                return instance2;
            }
            case 2: {
                final Boolean b2 = (Boolean)o;
                final boolean booleanValue = b2;
                final SyncWorker syncWorker5 = (SyncWorker)b;
                if (!syncWorker5.closed) {
                    syncWorker5.isPersonal.setValue(b2);
                    // The notice is emitted only when the new value is true; setting false just
                    // updates isPersonal.
                    if (booleanValue) {
                        syncWorker5.notices.tryEmit(instance);
                    }
                }
                return instance2;
            }
            case 3: {
                final String s = (String)o;
                s.getClass();
                final SyncWorker syncWorker2 = (SyncWorker)b;
                syncWorker2.getClass();
                if (!syncWorker2.closed) {
                    final String v = UriLoader.parseConfig(s);
                    // A non-null result from parseConfig rejects the text and is shown as the
                    // error. Only a null result lets the save task start.
                    if (v != null) {
                        syncWorker2.showError(v);
                    }
                    else {
                        syncWorker2.runTask("\u914d\u7f6e\u4fdd\u5b58\u5931\u8d25", true, new ShareTaskCoroutine(syncWorker2, s));
                    }
                }
                return instance2;
            }
            case 4: {
                final ShareItem shareItem = (ShareItem)o;
                shareItem.getClass();
                final SyncWorker syncWorker4 = (SyncWorker)b;
                syncWorker4.getClass();
                syncWorker4.runTask("\u914d\u7f6e\u5e94\u7528\u5931\u8d25", false, new ConfigJobTask(ConfigActionJob.Apply.INSTANCE, syncWorker4, shareItem));
                return instance2;
            }
            case 5: {
                final String d = (String)o;
                d.getClass();
                final SyncWorker syncWorker3 = (SyncWorker)b;
                syncWorker3.getClass();
                final MutableIntState counter = syncWorker3.counter;
                if (!syncWorker3.closed) {
                    syncWorker3.showError(d);
                    // The counter is bumped after every message, so two identical errors in a row
                    // still give distinct counter values, for example 2 then 3.
                    counter.setIntValue(counter.getIntValue() + 1);
                    syncWorker3.notices.tryEmit(instance);
                }
                return instance2;
            }
            case 6: {
                final PhotoItem photoItem = (PhotoItem)o;
                photoItem.getClass();
                return ((WatermarkStateManager)b).resolveEditBitmap(photoItem);
            }
            case 7: {
                // Branches 7 and 10 do the same work, as do branches 8 and 11; they differ only in
                // opcode.
                final WatermarkSettings settings = (WatermarkSettings)o;
                settings.getClass();
                ((WatermarkStateManager)b).applySettings(settings);
                return instance2;
            }
            case 8: {
                final Uri uri = (Uri)o;
                uri.getClass();
                ((WatermarkStateManager)b).removeIcon(uri);
                return instance2;
            }
            case 9: {
                // Unboxing the argument throws NullPointerException on null, which stands in for
                // the getClass check used by the other branches.
                final boolean enabled = (Boolean)o;
                ((Closeable12)b).setEnabled(enabled);
                return instance2;
            }
            case 10: {
                final WatermarkSettings settings2 = (WatermarkSettings)o;
                settings2.getClass();
                ((WatermarkStateManager)b).applySettings(settings2);
                return instance2;
            }
            case 11: {
                final Uri uri2 = (Uri)o;
                uri2.getClass();
                ((WatermarkStateManager)b).removeIcon(uri2);
                return instance2;
            }
            case 12: {
                final PromoInfo promoInfo = (PromoInfo)o;
                promoInfo.getClass();
                final Controller controller = (Controller)b;
                controller.getClass();
                if (controller.isActive()) {
                    // Branch 12 writes featuredPromo and the default branch writes promoBanner;
                    // either write is dropped while isActive() is false.
                    controller.featuredPromo.setValue(promoInfo);
                }
                return instance2;
            }
            default: {
                final PromoInfo promoInfo2 = (PromoInfo)o;
                promoInfo2.getClass();
                final Controller controller2 = (Controller)b;
                controller2.getClass();
                if (controller2.isActive()) {
                    controller2.promoBanner.setValue(promoInfo2);
                }
                return instance2;
            }
        }
    }
}
