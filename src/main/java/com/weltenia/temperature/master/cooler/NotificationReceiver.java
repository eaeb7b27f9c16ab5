package com.weltenia.temperature.master.cooler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/* NotificationReceiver :--
 *
 * This class starts the TempStatusService when a broadcast is received.
 *
 */


public class NotificationReceiver extends BroadcastReceiver {
    public NotificationReceiver() {
    }

    @Override
    //Reception Call this method Which work according to requirement.
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, TempStatusService.class));
    }

}
