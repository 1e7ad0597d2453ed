/*
 * Creates ViewModel instances by reflection. AndroidViewModel subclasses get an Application, and
 * all other classes are handed to JvmViewModelProviders. The Application comes from the
 * constructor or, when that is null, from the CreationExtras under applicationKey. A stored
 * Application always takes precedence. Both create overloads end in createViewModel once an
 * Application is known.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class AndroidViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static AndroidViewModelFactory instance;
    /**
     * Alias of the library's APPLICATION_KEY, used by create(Class, CreationExtras) to look up the
     * Application.
     */
    public static final CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        super();
        this.application = application;
    }

    public final ViewModel createViewModel(Class modelClass, Application application) {
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
        }
        ViewModel newInstance;
        try {
            // Requires a public constructor taking exactly one Application; a class with only a
            // no-arg constructor lands in the NoSuchMethodException branch.
            newInstance = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException e) {
            // Each reflection failure is passed with the class to ThrowHelpers.failRuntimeWith;
            // null comes back only if that call returns.
            ThrowHelpers.failRuntimeWith("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (IllegalAccessException e2) {
            ThrowHelpers.failRuntimeWith("Cannot create an instance of ", modelClass, e2);
            return null;
        } catch (InstantiationException e3) {
            ThrowHelpers.failRuntimeWith("Cannot create an instance of ", modelClass, e3);
            return null;
        } catch (InvocationTargetException e4) {
            ThrowHelpers.failRuntimeWith("Cannot create an instance of ", modelClass, e4);
            return null;
        }
        newInstance.getClass();
        return newInstance;
    }

    @Override // unnamed.PatternFlags
    public final ViewModel create(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        // Reached only when the factory was built with a null Application; callers must then use
        // the CreationExtras overload.
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override // unnamed.PatternFlags
    public final ViewModel create(Class cls, CreationExtras extras) {
        if (this.application != null) {
            return create(cls);
        }
        Application application = (Application) extras.get(applicationKey);
        if (application != null) {
            return createViewModel(cls, application);
        }
        // With no Application anywhere, plain ViewModel classes can still be built, but an
        // AndroidViewModel gets a warning and a null result.
        if (!AndroidViewModel.class.isAssignableFrom(cls)) {
            return JvmViewModelProviders.INSTANCE.createViewModel(cls);
        }
        Logger2.warn("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }
}
