// Stand-in for the device-id (OAID) SDK's reflective bridge to the system IdentifierManager, under the name the code uses: resolves nothing, so no id is read.
package unnamed;

import java.lang.reflect.Method;

public final class IdentifierManagerBridge {
    public static Class<?> managerClass;
    public static Object instance;
    public static Method getOaidMethod;
}
