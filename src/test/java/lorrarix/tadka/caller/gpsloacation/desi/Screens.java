package lorrarix.tadka.caller.gpsloacation.desi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app from its launcher, the way Android starts it. */
final class Screens {
    static Tadka_HomeActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return next(Robolectric.buildActivity(launcher, launch).setup().get(), Tadka_HomeActivity.class);
    }

    /** The next screen that from started, past permission requests. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The home screen's blocked calls, once its background load has been shown (2 s at most). */
    static ListView blockedCalls(Tadka_HomeActivity home) throws InterruptedException {
        for (int i = 0; i < 200 && home.blockedCallsView.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home.blockedCallsView;
    }
}
