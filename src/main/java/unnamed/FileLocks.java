/*
 * Serialises work on files per canonical path. acquireLock hands out a FileLockHandle bound to a
 * shared FileLockState from the static map, and the three public entry points run a caller action
 * while holding that state's monitor. runLocked and openLocked also increment the state's version
 * counter; callLocked only runs the action and returns its result. runLocked and callLocked close
 * their handle before returning, while openLocked leaves it open for the returned LockedFile.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public abstract class FileLocks
{
    // Shared lock state, keyed by canonical path
    public static final LinkedHashMap locks = new LinkedHashMap<>();

    /**
     * Creates the path's FileLockState on first use and counts its holders. Two callers on the
     * same path get separate handles that share one state, with holders going from 1 to 2. The map
     * lock makes the lookup, insert and count a single atomic step.
     */
    public static FileLockHandle acquireLock(final String s) {
        final LinkedHashMap locks = FileLocks.locks;
        synchronized (locks) {
            Object value;
            if ((value = locks.get(s)) == null) {
                value = new FileLockState();
                locks.put(s, value);
            }
            final FileLockState state = (FileLockState)value;
            final FileLockHandle handle = new FileLockHandle(s, state);
            ++state.holders;
            return handle;
        }
    }
    
    public static final LockedFile openLocked(final File file, final Function0 clickAction) {
        try {
            clickAction.invoke();
            final File canonicalFile = file.getCanonicalFile();
            final File parentFile = canonicalFile.getParentFile();
            Throwable failure = null;
            // A canonical file with no parent, such as a filesystem root, is rejected before any
            // lock is taken.
            if (parentFile == null) {
                Errors.illegalState("\u7d20\u6750\u5fc5\u987b\u4f4d\u4e8e\u53ef\u5199\u5165\u76ee\u5f55");
                return null;
            }
            final FileLockHandle handle = acquireLock(canonicalFile.getPath());
            try {
                final FileLockState state = handle.state;
                final long version;
                synchronized (state.monitor) {
                    clickAction.invoke();
                    // The incremented version is captured here and handed to ResultCallback2 with
                    // the state; for example, 4 becomes 5 and 5 is passed on.
                    version = ++state.version;
                }
                // On success the lock is not released here; ownership passes to the
                // LockedFile, which gets a reference to the handle's close method.
                return new LockedFile(parentFile, clickAction,
                        new MethodReference(0, handle, FileLockHandle.class, "close", "close()V", 0, 0, 8),
                        new ResultCallback2(state, clickAction, version));
            }
            catch (Throwable thrown) {
                // failure is the unwrapped cause when ExceptionUtils.unwrap finds one, otherwise
                // the original throwable. Throwing it and catching it at once lets the handle be
                // closed before that same exception leaves the method.
                try {
                    failure = ExceptionUtils.unwrap(thrown);
                    if (failure == null) {
                        failure = thrown;
                    }
                    throw failure;
                }
                catch (Throwable rethrown) {
                    // Release the lock on failure, keeping any close error as suppressed
                    if (failure != null) {
                        try {
                            handle.close();
                        }
                        catch (Throwable closeError) {
                            Throwable closeFailure = closeError;
                            final Throwable cause = ExceptionUtils.unwrap(closeFailure);
                            if (cause != null) {
                                closeFailure = cause;
                            }
                            // A close error that unwraps to the very same object as failure is not
                            // attached, because a throwable cannot suppress itself.
                            if (closeFailure != failure) {
                                ExceptionsKt.addSuppressed(failure, closeFailure);
                            }
                        }
                    }
                    throw rethrown;
                }
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public static final void runLocked(final File file, final Function0 clickAction) {
        try {
            final FileLockHandle handle = acquireLock(file.getCanonicalPath());
            try {
                final FileLockState state = handle.state;
                synchronized (state.monitor) {
                    ++state.version;
                    clickAction.invoke();
                }
            }
            catch (Throwable t) {
                // closeResource receives the action's throwable, or null on success, so the handle
                // is released on both paths.
                MotionPhotoUtils.closeResource(handle, t);
                throw t;
            }
            MotionPhotoUtils.closeResource(handle, null);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public static final Object callLocked(final File file, final Function0 clickAction) {
        try {
            final FileLockHandle handle = acquireLock(file.getCanonicalPath());
            final Object run;
            try {
                final FileLockState state = handle.state;
                synchronized (state.monitor) {
                    // Unlike runLocked, this does not increment the version, and the action's
                    // return value is passed through unchanged.
                    run = clickAction.invoke();
                }
            }
            catch (Throwable t) {
                MotionPhotoUtils.closeResource(handle, t);
                throw t;
            }
            MotionPhotoUtils.closeResource(handle, null);
            return run;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions such as the IOException from
        // getCanonicalPath propagate unchanged. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
