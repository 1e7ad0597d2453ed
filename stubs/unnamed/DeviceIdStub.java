// Stand-in for the device-id (OAID) SDK's Lenovo/ZUI id service stub class, under the name the code uses.
package unnamed;

public final class DeviceIdStub {
    public static int value;
}
