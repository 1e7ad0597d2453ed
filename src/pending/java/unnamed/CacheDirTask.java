/*
 * Runs on an AsyncTask background thread to set up FileSource for the first Context passed in and
 * to record its cache directory path once.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.locks.ReentrantLock;

import org.maplibre.android.storage.FileSource;

public final class CacheDirTask extends AsyncTask {
	@Override // android.os.AsyncTask
	public final Object doInBackground(Object[] array) {
		Context[] contextArr = (Context[]) array;
		FileSource.c(contextArr[0]);
		Context context = contextArr[0];
		ReentrantLock lock = FileSource.b;
		// The shared lock stops two tasks from both seeing null and writing the path, so the first
		// writer wins.
		lock.lock();
		try {
			if (FileSource.d == null) {
				FileSource.d = context.getCacheDir().getAbsolutePath();
			}
		} finally {
			lock.unlock();
		}
		return null;
	}
}
