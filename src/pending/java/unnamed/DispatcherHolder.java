package unnamed;

public abstract class DispatcherHolder {
  public static final uh0 DEFAULT_DISPATCHER;

  static {
    // Read only to force initialisation of bc4.
    int loaded = bc4.a;
    String s = null;
    try {
      s = System.getProperty("kotlinx.coroutines.main.delay");
    } catch (SecurityException ignored) {
      s = null;
    }
    if (s != null) {
      boolean disabled = !Boolean.parseBoolean(s);
      if (disabled) {
        DEFAULT_DISPATCHER = je0.j;
      } else {
        Dispatcher defaultDispatcher = AppDispatchers.a;
        xb1 mainDispatcher = mj2.a;
        uh0 delay = mainDispatcher;
        xb1 immediate = mainDispatcher.f;
        // A null main dispatcher also falls back to je0.j.
        if (delay == null) {
          delay = je0.j;
        }
        DEFAULT_DISPATCHER = delay;
      }
    } else {
      DEFAULT_DISPATCHER = je0.j;
    }
  }
}
