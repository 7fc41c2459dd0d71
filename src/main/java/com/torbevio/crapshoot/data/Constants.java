/*
 * Holds the int codes the game shares: four game types numbered 0 to 3, six game statuses numbered
 * 0 to 5, and indices of effect sounds.
 */
package com.torbevio.crapshoot.data;

public class Constants {

    // --- Game Type
    public static final int TYPE_PIRATE = 0,
                            TYPE_CROCODILE = 1,
                            TYPE_GGANARI = 2,
                            TYPE_TIMER = 3;

    // --- Game Status
    public static final int STATUS_LOBBY = 0,
            STATUS_DESCRIPTION = 1,
            STATUS_GAME = 2,
            STATUS_PAUSE = 3,
            STATUS_END = 4,
            STATUS_COIN = 5;

    // --- Sound Index(Sound pool)
    public static int SOUND_MAX_COUNT = 25;

    public static int SOUND_COIN = 1;
    public static int SOUND_STATUS = 2;

    /**
     * Left without an initializer, so it holds 0 until some code assigns it; none of these sound
     * fields is final.
     */
    public static int SOUND_BUTTON;

    public static int SOUND_PIRATE_BACKGROUND = 10;
    public static int SOUND_PIRATE_KNIFE = 11;
    public static int SOUND_PIRATE_LAUGH = 12;
    public static int SOUND_PIRATE_LOSE = 13;
    public static int SOUND_PIRATE_LUCKY1 = 14;
    public static int SOUND_PIRATE_LUCKY2 = 15;
    public static int SOUND_PIRATE_LUCKY3 = 16;
    public static int SOUND_PIRATE_ROTATE = 17;

    /**
     * The largest sound index here is 19, below SOUND_MAX_COUNT of 25.
     */
    public static int SOUND_BOTTLE_SPIN = 18;
    public static int SOUND_BOTTLE_LOSE = 19;

}
