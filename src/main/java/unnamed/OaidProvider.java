/*
 * Gathers device data for reporting. getNetworkType reduces the active connection to a small code,
 * and getOaid reads a device identifier string through one mechanism chosen by providerType:
 * binding a service and reading its binder, querying a content provider, or calling a method found
 * by reflection. Most of these branches return null when the source is absent or fails. fetchApdid
 * builds a report request, starts a reporting thread and polls the static
 * ReportServiceHolder.lastResult that it shares with that thread, then maps the reply into a
 * DeviceReportResult.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class OaidProvider implements CoroutineContext.Key, OaidSource, SessionHandle {
    public final int providerType;

    public OaidProvider(Context context) {
        providerType = 1;
    }

    /**
     * Returns 1 for a network of type 1. For type 0 it returns the index i whose mapped code
     * equals the subtype. Otherwise it returns 16, including for a null NetworkInfo, no match or
     * any exception.
     */
    public static int getNetworkType(Context context) {
        int outputData = 16;
        int typeNum = -1;
        NetworkInfo networkInfo;
        try {
            // read only to load the runner class
            ConcurrentHashMap cache = CachedCallRunner.cache;
            // The NetworkInfo comes from CachedCallRunner.run around a NetworkInfoProvider built
            // on the application context, or on null when context is null; a null result keeps the
            // default 16.
            networkInfo = (NetworkInfo) CachedCallRunner.run(2, 10L, TimeUnit.SECONDS, new OaidProvider(5), new NetworkInfoProvider(context == null ? null : context.getApplicationContext(), 1), false, 10L, TimeUnit.SECONDS, null, false);
            if (networkInfo != null) {
                if (networkInfo.getType() == 0) {
                    // find the network class whose subtype code matches
                    for (int i : EaseUtil.ordinals(16)) {
                        // Maps i to the code compared with the subtype: a subtype of 13 matches i
                        // = 10, so 10 is returned; an i outside 1 to 16 throws, which the catch
                        // turns into 16.
                        switch (i) {
                            case 1:
                                typeNum = 0;
                                break;
                            case 2:
                                typeNum = 1;
                                break;
                            case 3:
                                typeNum = 2;
                                break;
                            case 4:
                                typeNum = 4;
                                break;
                            case 5:
                                typeNum = 5;
                                break;
                            case 6:
                                typeNum = 6;
                                break;
                            case 7:
                                typeNum = 12;
                                break;
                            case 8:
                                typeNum = 8;
                                break;
                            case 9:
                                typeNum = 3;
                                break;
                            case 10:
                                typeNum = 13;
                                break;
                            case 11:
                                typeNum = 11;
                                break;
                            case 12:
                                typeNum = 9;
                                break;
                            case 13:
                                typeNum = 10;
                                break;
                            case 14:
                                typeNum = 15;
                                break;
                            case 15:
                                typeNum = 20;
                                break;
                            case 16:
                                typeNum = -1;
                                break;
                            default:
                                throw new NullPointerException();
                        }
                        // A mismatch moves on to the next i; a match records i and leaves the
                        // loop, so the first matching i wins.
                        if (typeNum != networkInfo.getSubtype()) {
                            typeNum = -1;
                        } else {
                            outputData = i;
                            break;
                        }
                    }
                } else if (networkInfo.getType() == 1) {
                    outputData = 1;
                }
            }
        } catch (Exception e) {
        }
        return outputData;

    }

    @Override
    public String getOaid(Context context) {
        // The Context constructor sets providerType 1, which, like any value not listed, takes the
        // reflective default branch.
        switch (this.providerType) {
            case 9:
                String huaweiOaid = null;
                // Case 9 binds a service by action and package, sends transaction 1 with the
                // interface token and reads a string reply; any caught failure returns null.
                IdServiceConnection serviceConnection = new IdServiceConnection(0);
                Intent intentServ = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intentServ.setPackage("com.huawei.hwid");
                if (context.bindService(intentServ, serviceConnection, 1)) {
                    try {
                        IBinder binder = serviceConnection.awaitBinder();
                        Parcel parcel = Parcel.obtain();
                        Parcel parcel2 = Parcel.obtain();
                        try {
                            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            binder.transact(1, parcel, parcel2, 0);
                            // readException rethrows an error written by the remote side, so a
                            // failing call recycles both parcels and ends in the outer catch with
                            // null.
                            parcel2.readException();
                            String value = parcel2.readString();
                            parcel2.recycle();
                            parcel.recycle();
                            huaweiOaid = value;
                        } catch (Throwable th) {
                            parcel2.recycle();
                            parcel.recycle();
                            throw th;
                        }
                    } catch (Exception remoteException) {
                    } finally {
                        // Runs only after a successful bind, whatever the transaction did.
                        context.unbindService(serviceConnection);
                    }
                }

                return huaweiOaid;
            case 11:
                String meizuOaid = null;
                // Case 11 needs a context, the current application from ActivityThread and
                // FlymeIdHelper support before any lookup.
                if (context == null) {
                    return meizuOaid;
                }
                Context currentApp;
                try {
                    // The reflective Method is looked up once and kept in
                    // ActivityThreadAccess.currentApplication; a reflection failure is logged and
                    // leaves currentApp null, so null is returned.
                    if (ActivityThreadAccess.currentApplication == null) {
                        ActivityThreadAccess.currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]);
                        ActivityThreadAccess.currentApplication.setAccessible(true);
                    }
                    currentApp = (Context) ActivityThreadAccess.currentApplication.invoke(null, new Object[0]);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                    currentApp = null;
                }
                if (currentApp != null && FlymeIdHelper.getInstance().isSupported(currentApp, false)) {
                    FlymeIdHelper handler = FlymeIdHelper.getInstance();
                    Context applicationContext = context.getApplicationContext();
                    CachedId cached = (CachedId) handler.cache;
                    // expiresAt is compared with the wall clock in milliseconds: the cached value
                    // is used only while expiresAt is later than now, and otherwise the provider
                    // is queried again.
                    if (cached.expiresAt > System.currentTimeMillis()) {
                        meizuOaid = (String) cached.value;
                    } else if (handler.isSupported(applicationContext, true)) {
                        Uri meizuUri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        Cursor cursor = null;
                        try {
                            // The cached queryArg is passed as the only selection argument.
                            cursor = applicationContext.getContentResolver().query(meizuUri, null, null, new String[]{(String) cached.queryArg}, null);
                            if (cursor != null) {
                                IdQueryResult queryResult = FlymeIdHelper.parseResult(cursor);
                                meizuOaid = (String) queryResult.value;
                                // The value and expiry are cached whatever code the result
                                // carries.
                                cached.value = meizuOaid;
                                cached.expiresAt = queryResult.expiresAt;
                                // Any code other than 1000 resets the helper's support state and
                                // rechecks it, but the value just read is still returned.
                                if (queryResult.code != 1000) {
                                    handler.resetSupport(applicationContext);
                                    if (!handler.isSupported(applicationContext, false)) {
                                        // the message is unused; the forced support check still runs
                                        "not support, forceQuery isSupported: ".concat(String.valueOf(handler.isSupported(applicationContext, true)));
                                    }
                                }
                            } else if (handler.isSupported(applicationContext, false)) {
                                // the message is unused; the forced support check still runs
                                "forceQuery isSupported : ".concat(String.valueOf(handler.isSupported(applicationContext, true)));
                            }
                        } catch (Exception e) {
                            // A failure in the query or parse is swallowed, and the value returned
                            // is whatever had been read before it, null if nothing was.
                            e.getMessage();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }
                return meizuOaid;
            case 12:
                String nubiaOaid = null;
                // Case 12 reads the first row's device_ids_grndid column. No cursor or no row
                // gives null, and exceptions from the query are not caught in this branch.
                if (context != null) {
                    Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                    Cursor deviceId = context.getContentResolver().query(uri, null, null, null, null);
                    if (deviceId != null) {
                        if (deviceId.moveToNext()) {
                            nubiaOaid = deviceId.getString(deviceId.getColumnIndex("device_ids_grndid"));
                        }
                        deviceId.close();
                    }
                }
                return nubiaOaid;
            case 15:
                String samsungOaid = null;
                // Case 15 binds the service by explicit class name and asks the stub's interface
                // for the device id; failures give null, and the service is unbound in finally.
                IdServiceConnection serviceConnection2 = new IdServiceConnection(1);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                if (context.bindService(intent, serviceConnection2, 1)) {
                    try {
                        samsungOaid = ((DeviceIdServiceProxy) DeviceIdServiceStub.asInterface(serviceConnection2.awaitBinder())).getDeviceId();
                    } catch (Exception remoteException2) {
                    } finally {
                        context.unbindService(serviceConnection2);
                    }
                }
                return samsungOaid;
            case 16:
                String vivoOaid = null;
                // Case 16 returns null without a context or when VivoIdentifier.supported is
                // false, and returns the static oaid at once when it is already set.
                if (context == null) {
                    return vivoOaid;
                }
                VivoIdentifier helper = VivoIdentifier.getInstance(context);
                helper.getClass();
                if (!VivoIdentifier.supported) {
                    return vivoOaid;
                }
                VivoIdentifier helperAgain = VivoIdentifier.getInstance(context);
                helperAgain.getClass();
                if (!VivoIdentifier.supported) {
                    return vivoOaid;
                }
                String cachedOaid = VivoIdentifier.oaid;
                if (cachedOaid != null) {
                    return cachedOaid;
                }
                // Otherwise query(0) runs, and an IdContentObserver covering descendants is
                // registered on the identifier URI only while none is held, so repeated calls
                // register it once; the static oaid is then returned, possibly null.
                VivoIdentifier.query(0);
                if (VivoIdentifier.observer == null) {
                    Context observerContext = VivoIdentifier.context;
                    VivoIdentifier owner = VivoIdentifier.instance;
                    IdContentObserver observer = new IdContentObserver(null);
                    observer.owner = owner;
                    observer.type = 0;
                    VivoIdentifier.observer = observer;
                    observerContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true, VivoIdentifier.observer);
                }
                return VivoIdentifier.oaid;
            default:
                // The default branch needs IdentifierManagerBridge's class and instance to be set.
                // It invokes the stored getOaid Method with the context and returns the String, or
                // null on a null result or a logged exception.
                String str4 = null;
                if (context != null) {
                    if ((IdentifierManagerBridge.managerClass != null && IdentifierManagerBridge.instance != null ? true : false)) {
                        Method method = IdentifierManagerBridge.getOaidMethod;
                        Object manager = IdentifierManagerBridge.instance;
                        if (!(manager == null || method == null)) {
                            try {
                                Object value = method.invoke(manager, new Object[]{context});
                                if (value != null) {
                                    str4 = (String) value;
                                }
                            } catch (Exception e2) {
                                Log.e("IdentifierManager", "invoke exception!", e2);
                            }
                        }
                    }
                }
                return str4;
        }
    }

    /**
     * Returns null for a null request, or when no result is available; otherwise copies the
     * reply's status and resultData fields into a new DeviceReportResult.
     */
    public DeviceReportResult fetchApdid(DeviceReportRequest httpRequestSpec) throws InterruptedException {
        DataReportResult apdidResultByAop;
        DataReportRequest dataReportRequest = null;
        if (httpRequestSpec != null) {
            // bizType is set to "1", and bizData carries the four token fields under their own key
            // names.
            dataReportRequest = new DataReportRequest();
            dataReportRequest.os = httpRequestSpec.os;
            dataReportRequest.rpcVersion = httpRequestSpec.rpcVersion;
            dataReportRequest.bizType = "1";
            dataReportRequest.bizData = new HashMap();
            dataReportRequest.bizData.put("apdid", httpRequestSpec.apdid);
            dataReportRequest.bizData.put("apdidToken", httpRequestSpec.apdidToken);
            dataReportRequest.bizData.put("umidToken", httpRequestSpec.umidToken);
            dataReportRequest.bizData.put("dynamicKey", httpRequestSpec.dynamicKey);
            dataReportRequest.deviceData = httpRequestSpec.deviceData;
        }
        ReportServiceHolder multiHolder = reportService;
        if (dataReportRequest == null) {
            apdidResultByAop = null;
        } else {
            // A report thread starts only when the holder's cache is set; without it, the static
            // lastResult is read as it stands.
            if (multiHolder.cache != null) {
                // Clearing first keeps the poll from ending at once on a result left by an earlier
                // call.
                ReportServiceHolder.lastResult = null;
                new Thread(new ReportRunnable(multiHolder, false, dataReportRequest, 7)).start();
                // poll for the result set by the reporting thread
                for (int i = 300000; ReportServiceHolder.lastResult == null && i >= 0; i -= 50) {
                    // The budget counts down from 300000 by 50 with a 50 ms sleep each pass, about
                    // 6001 passes or roughly 300 seconds, after which a null lastResult makes the
                    // method return null.
                    Thread.sleep(50);
                }
            }
            apdidResultByAop = ReportServiceHolder.lastResult;
        }

        DataReportResult apdidResultFuture = apdidResultByAop;
        // Of these defaults only apseDegrade can survive, staying empty when the reply lacks
        // apse_degrade; success and resultCode are overwritten whenever a result exists.
        DeviceReportResult result = new DeviceReportResult();
        result.success = false;
        result.resultCode = "";
        result.apseDegrade = "";
        if (apdidResultFuture == null) {
            return null;
        }
        result.success = apdidResultFuture.success;
        result.resultCode = apdidResultFuture.resultCode;
        Map<String, String> resultData = apdidResultFuture.resultData;
        // Without resultData, only success and resultCode are copied.
        if (resultData != null) {
            result.apdid = resultData.get("apdid");
            result.apdidToken = resultData.get("apdidToken");
            result.dynamicKey = resultData.get("dynamicKey");
            result.timeInterval = resultData.get("timeInterval");
            result.webrtcUrl = resultData.get("webrtcUrl");
            result.extraInfo = "";
            String str2 = resultData.get("drmSwitch");
            // drmSwitch is split by position: "101" gives drmSwitchFirst "1" and drmSwitchThird
            // "1", while "10" sets only drmSwitchFirst.
            if (AppUtils.isNotBlank(str2)) {
                if (str2.length() >= 1) {
                    result.drmSwitchFirst = "" + str2.charAt(0);
                }
                if (str2.length() >= 3) {
                    result.drmSwitchThird = "" + str2.charAt(2);
                }
            }
            boolean containsKey = resultData.containsKey("apse_degrade");
            if (containsKey) {
                result.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return result;
    }

    /**
     * The providerType chosen here decides which branch getOaid takes.
     */
    public OaidProvider(int providerType) {
        this.providerType = providerType;
    }

    public static OaidProvider instance;
    /**
     * Read by fetchApdid; its cache decides whether a report thread is started.
     */
    public static ReportServiceHolder reportService;
    public static OaidProvider fallbackInstance;
}
