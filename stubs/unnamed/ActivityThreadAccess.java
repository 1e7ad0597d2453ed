// Stand-in for the device-id (OAID) SDK's cache of the reflective ActivityThread.currentApplication method, under the name the code uses.
package unnamed;

import java.lang.reflect.Method;

public final class ActivityThreadAccess {
    public static Method currentApplication;
}
