/*
 * Wires each home button to its own listener and keeps one interstitial ad per button. open shows
 * a loaded ad instead of starting the screen. The three permission checks either pass at once or
 * start a system request, whose answer onRequestPermissionsResult turns into the matching open or
 * an explaining dialog. Each resume starts a thread that reads the blocked-call log under the
 * database's lock, stores the rows in resultList and sends message 0 to HomeMessageHandler. The
 * database is opened in onCreate and closed in onDestroy under that same lock.
 */
package lorrarix.tadka.caller.gpsloacation.desi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: seven buttons, each behind its own permission or ad, and the calls the blocker
 * ended.
 */
public class Tadka_HomeActivity extends Activity {
    /**
     * Request codes that tell onRequestPermissionsResult which button asked; they need only differ
     * from one another.
     */
    private static final int PHONE_REQUEST = 1;
    private static final int CALL_LOG_REQUEST = 2;
    private static final int CONTACTS_REQUEST = 3;

    boolean buttonClicked;
    /**
     * Picks where a granted contacts permission leads: true opens the contact list, false the
     * block list. Only onRequestPermissionsResult reads it, so it has to be set before the request
     * goes out.
     */
    boolean allContactsRequested;
    InterstitialAd searchCallAd, recentCallAd, allContactsAd, blockContactAd, isdCodeAd, stdCodeAd, settingAd;
    List<String> resultList = new ArrayList<>();
    HomeMessageHandler handler;
    CallBlockDatabase database;
    ListView blockedCallsView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        this.searchCallAd = newInterstitial(new SearchCallAdListener(this));
        this.recentCallAd = newInterstitial(new RecentCallAdListener(this));
        this.allContactsAd = newInterstitial(new AllContactsAdListener(this));
        this.blockContactAd = newInterstitial(new BlockContactAdListener(this));
        this.isdCodeAd = newInterstitial(new ISDCodeAdListener(this));
        this.stdCodeAd = newInterstitial(new STDCodeAdListener(this));
        this.settingAd = newInterstitial(new SettingAdListener(this));
        // An ad still loading when its button is tapped is skipped by open, which then starts the
        // screen directly.
        requestNewInterstitial();
        findViewById(R.id.searchCall).setOnClickListener(new HomePermissionClickListener(this));
        findViewById(R.id.recentCalls).setOnClickListener(new HomeCallPermissionListener(this));
        findViewById(R.id.allContacts).setOnClickListener(new HomeStartPermissionListener(this));
        findViewById(R.id.blockContact).setOnClickListener(new HomeBlockPermissionListener(this));
        findViewById(R.id.isdCode).setOnClickListener(new ISDCodeButtonListener(this));
        findViewById(R.id.stdCode).setOnClickListener(new STDCodeButtonListener(this));
        findViewById(R.id.settings).setOnClickListener(new HomeMenuClickListener(this));
        this.blockedCallsView = findViewById(R.id.blockedCalls);
        this.handler = new HomeMessageHandler(this);
        // Opened here, on the main thread, so that the tables are created only once.
        this.database = new CallBlockDatabase(this).open();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Under the lock, so that a load still running never reads a closed database.
        synchronized (this.database) {
            this.database.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The log is read off the main thread. resultList is assigned before message 0 is sent, so
        // the handler sees the new rows when it gets that message.
        new Thread(() -> {
            List<String> rows = new ArrayList<>();
            synchronized (this.database) {
                // Covers a thread that gets the lock after onDestroy has closed the database; no
                // message is sent then.
                if (!this.database.database.isOpen()) {
                    return;
                }
                try (Cursor cursor = this.database.queryCallLog()) {
                    while (cursor.moveToNext()) {
                        rows.add(cursor.getString(0) + "  " + cursor.getString(1) + "  " + cursor.getString(2));
                    }
                }
            }
            this.resultList = rows;
            this.handler.sendEmptyMessage(0);
        }).start();
    }

    void showResultList(List<String> rows) {
        // Touches a view, so it has to run on the main thread; that is why the loader thread goes
        // through the handler.
        this.blockedCallsView.setAdapter(new ArrayAdapter<>(this, R.layout.single_item, rows));
    }

    private InterstitialAd newInterstitial(AdListener listener) {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdListener(listener);
        return ad;
    }

    void requestNewInterstitial() {
        // A shown interstitial has to load again before isLoaded returns true, so this reloads
        // every ad.
        for (InterstitialAd ad : new InterstitialAd[]{searchCallAd, recentCallAd, allContactsAd, blockContactAd, isdCodeAd, stdCodeAd, settingAd}) {
            ad.loadAd();
        }
    }

    void openSearchCall() {
        open(this.searchCallAd, Tadka_Search_CallActivity.class);
    }

    void openRecentCalls() {
        open(this.recentCallAd, Tadka_Recent_CallActivity.class);
    }

    void openAllContacts() {
        open(this.allContactsAd, Tadka_All_ContactsActivity.class);
    }

    void openContactBlock() {
        open(this.blockContactAd, Tadka_Contact_BlockActivity.class);
    }

    /**
     * When the ad is shown, the screen is not started here, so the ad's listener has to start it
     * after the ad.
     */
    private void open(InterstitialAd ad, Class<?> screen) {
        if (ad.isLoaded()) {
            ad.show();
        } else {
            startActivity(new Intent(getApplicationContext(), screen));
        }
    }

    boolean checkPhonePermission() {
        return checkOrRequest(Manifest.permission.CALL_PHONE, PHONE_REQUEST);
    }

    boolean checkCallLogPermission() {
        return checkOrRequest(Manifest.permission.READ_CALL_LOG, CALL_LOG_REQUEST);
    }

    boolean checkContactsPermission() {
        return checkOrRequest(Manifest.permission.READ_CONTACTS, CONTACTS_REQUEST);
    }

    /**
     * A false result means a system request is pending. The caller must not open its screen yet,
     * and the answer arrives in onRequestPermissionsResult.
     */
    private boolean checkOrRequest(String permission, int requestCode) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{permission}, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // An empty results array, given when the request is cancelled, counts as denied.
        boolean granted = results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == PHONE_REQUEST) {
            if (granted) {
                openSearchCall();
            } else {
                explain("Calls need the phone permission.", new HomeDialogPermissionListener(this));
            }
        } else if (requestCode == CALL_LOG_REQUEST) {
            if (granted) {
                openRecentCalls();
            } else {
                explain("Recent calls need the call log permission.", new HomeDialogYesListener(this));
            }
        } else if (requestCode == CONTACTS_REQUEST) {
            if (!granted) {
                explain("Contacts and the block list need the contacts permission.", new HomeDialogOkListener(this));
            } else if (this.allContactsRequested) {
                openAllContacts();
            } else {
                openContactBlock();
            }
        }
    }

    /**
     * Allow hands the choice to askAgain; Cancel has no listener and only closes the dialog.
     */
    private void explain(String message, DialogInterface.OnClickListener askAgain) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("Allow", askAgain).setNegativeButton("Cancel", null).show();
    }
}
