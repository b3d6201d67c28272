package com.pelrelio.sounds;

/**
 * Fields without final can be reassigned from any class at runtime, so readers always see the
 * latest value.
 */
public class MyConstants {

    /*
    * Your facebook ad placement ids
    *
    */

    public static  String FACEBOOK_BANNER_ID = "YOUR_FACEBOOK_BANNER_ID";
    public static  String FACEBOOK_INTERSTITIAL_ID = "YOUR_FACEBOOK_INTERSTITIAL_ID";


    /*
    * enable or disable your ads
    *
    * */
    public static Boolean SHOW_BANNER = true;
    /**
     * Boxed Boolean, like SHOW_BANNER: if either is set to null, reading it as a condition throws
     * NullPointerException.
     */
    public static Boolean SHOW_INTERSTITIAL = true;

    /*
    * Admob ad ids
    * you got them from your Admob account
    *
    */

    public static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Final, unlike the Facebook ids, so these cannot be changed at runtime.
     */
    public static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";

    /*
    * Game id used by the ads sdk
    *
    * */

    public static   String GAME_ID = "YOUR_GAME_ID";

    /*
    * test mode flag
    *
    */
    public static boolean TEST_MODE = false;
    /*
    * total numbers of each section
    */
    public static int TOTAL_SOUND_A = 20;
    public static int TOTAL_SOUND_B = 5;
    public static int TOTAL_SOUND_C = 33;
    /*
    *
    * privacy policy link
    *
    *
    * */

    public static final String POLICY = "https://privacy.example/";


    public static final String KEY_INT = "KEY_ADMOB";
    public static final int KEY_DEFAULT_EXIT=-1;
    public static final int KEY_DEFAULT_SOUND=4;

    public static String PLACEMENT_ID_INTERSTITIAL = "interstitialAdPlacement";


}
