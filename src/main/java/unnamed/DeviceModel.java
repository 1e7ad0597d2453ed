package unnamed;

// DeviceModel: the device profile read once from the system properties (DefaultProvider case 6): the build fields, the market name and the property it came from, and the resolved display name.
public final class DeviceModel {
    public final String manufacturer;
    public final String brand;
    public final String model;
    public final String device;
    public final String product;
    public final String marketName;
    public final String marketProperty;
    public final String displayName;

    public DeviceModel(String manufacturer, String brand, String model, String device, String product, String marketName, String marketProperty, String displayName) {
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.model = model;
        this.device = device;
        this.product = product;
        this.marketName = marketName;
        this.marketProperty = marketProperty;
        this.displayName = displayName;
    }
}
