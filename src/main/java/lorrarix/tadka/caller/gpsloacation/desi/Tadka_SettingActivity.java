package lorrarix.tadka.caller.gpsloacation.desi;

/**
 * The settings screen under its older name.
 */
public class Tadka_SettingActivity extends PreferenceClass {
}
