package com.veltabex.mask.map;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class FootprintLibraryService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Stops right away; stopping by this start id does not end a newer start request.
        stopSelfResult(i2);
        return 2;
    }
}
