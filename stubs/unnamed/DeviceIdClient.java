// Stand-in for the device-id (OAID) SDK's Lenovo/ZUI id client, under the name the code uses: holds the bound id service.
package unnamed;

public final class DeviceIdClient {
    public AidlInterface service;
}
