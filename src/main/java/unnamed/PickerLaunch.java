package unnamed;

/** A picker to open now for the pending request. */
public final class PickerLaunch {
    public final PickRequest request;
    public final PickerOptions options;

    public PickerLaunch(PickRequest request, PickerOptions options) {
        request.getClass();
        options.getClass();
        this.request = request;
        this.options = options;
    }
}
