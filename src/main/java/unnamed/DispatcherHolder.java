/*
 * Chooses once, at class initialisation, the Delay that DEFAULT_DISPATCHER exposes, based on the
 * kotlinx.coroutines.main.delay system property. Only a value that Boolean.parseBoolean reads as
 * true selects the loaded main dispatcher. An absent, unreadable or other value selects
 * DefaultExecutor.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class DispatcherHolder {
  public static final Delay DEFAULT_DISPATCHER;

  static {
    // Read only to force initialisation of SystemPropsKt.
    int loaded = SystemPropsKt.getAVAILABLE_PROCESSORS();
    String s = null;
    try {
      s = System.getProperty("kotlinx.coroutines.main.delay");
    } catch (SecurityException ignored) {
      s = null;
    }
    if (s != null) {
      // parseBoolean ignores case, so "TRUE" enables the main dispatcher, while "yes" or "1" count
      // as disabled.
      boolean disabled = !Boolean.parseBoolean(s);
      if (disabled) {
        DEFAULT_DISPATCHER = DefaultExecutor.INSTANCE;
      } else {
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Delay delay = (Delay) mainDispatcher;
        MainCoroutineDispatcher immediate = mainDispatcher != null ? mainDispatcher.getImmediate() : null;
        // A null main dispatcher also falls back to DefaultExecutor.INSTANCE.
        if (delay == null) {
          delay = DefaultExecutor.INSTANCE;
        }
        DEFAULT_DISPATCHER = delay;
      }
    } else {
      DEFAULT_DISPATCHER = DefaultExecutor.INSTANCE;
    }
  }
}
