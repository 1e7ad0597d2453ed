package unnamed;

/**
 * Holds a layout policy and a task handle, passed in the constructor in the opposite order.
 */
public final class ResourcePair {
    public final TaskHandle colorScheme;
    public final UserInputPolicy layout;

    public ResourcePair(UserInputPolicy userInputPolicy, TaskHandle job) {
        this.layout = userInputPolicy;
        this.colorScheme = job;
    }
}
