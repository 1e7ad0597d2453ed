// The app's WeChat OpenSDK handle (IWXAPI registered under the app id) and the WeChat authorization that is waiting for its reply.
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatApiHolder {
   public static final String APP_ID = "YOUR_WECHAT_APP_ID";
   public static final Message2 pendingAuth = new Message2();
   public static volatile IWXAPI api;

   private WeChatApiHolder() {
   }

   public static synchronized IWXAPI getApi(Context context) {
      IWXAPI current = api;
      if (current == null) {
         current = createApi(context);
      }
      return current;
   }

   public static synchronized IWXAPI createApi(Context context) {
      IWXAPI created = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
      created.registerApp(APP_ID);
      api = created;
      return created;
   }

   public static boolean isInstalled(Context context) {
      return getApi(context).isWXAppInstalled();
   }
}
