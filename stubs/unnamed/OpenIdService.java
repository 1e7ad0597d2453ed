// Stand-in for the open-id SDK's remote service interface, under the name the code uses.
package unnamed;

import android.os.IInterface;

public interface OpenIdService extends IInterface {
}
