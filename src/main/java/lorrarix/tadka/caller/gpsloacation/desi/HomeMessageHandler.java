/*
 * Handles messages posted to it: a message whose what is 0 shows the home activity's result list
 * only when that list has entries, and every other message is ignored.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler extends Handler {
    final Tadka_HomeActivity activity;

    HomeMessageHandler(Tadka_HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (this.activity.resultList.size() > 0) {
                    this.activity.showResultList(this.activity.resultList);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
