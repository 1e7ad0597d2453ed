package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
  public final LocaleList wrapped;
  static {
    // The instance is created and not kept.
    Locale[] locales = new Locale[0];
    // Constructing an empty LocaleList is a side effect of class loading and nothing else.
    new LocaleList(locales);
  }

  public LocaleListWrapper(LocaleList delegate) {
    wrapped = delegate;
  }
  @Override
  public final boolean equals(Object object) {
    if (object instanceof LocaleListWrapper) {
      LocaleList localeList2 = ((LocaleListWrapper) object).wrapped;
      // Two wrappers are equal when their delegates are equal. hashCode and toString use the
      // delegate.
      return wrapped.equals(localeList2);
    } else {
      return false;
    }
  }
  @Override
  public final int hashCode() {
    return wrapped.hashCode();
  }
  @Override
  public final String toString() {
    return wrapped.toString();
  }
}
