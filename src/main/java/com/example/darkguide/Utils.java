/*
 * Holds app-wide settings as mutable static fields, plus the guide's fixed step text. The
 * activities read its Facebook placement IDs when they build ads: native_fb for native ads in
 * every screen, and banner_fb and interstitial_fb for WelcomeActivity's banner and interstitial.
 * WelcomeActivity also reads RATE to decide on the rate dialog, and isMediation to pick between
 * SplashScreen's ads controller and the direct Facebook ads. Because the fields are static, a
 * value set by one screen is seen by all others in the same process, and it is lost when the
 * process ends.
 */
package com.example.darkguide;

public class Utils {

    /**
     * Static fields with no initializer, like every field in this group, start at Java defaults
     * until some code assigns them: 0 for ints, false for booleans and null for strings.
     */
    public static int InterstitialDuration;
    public static boolean ignoreSteps;
    public static int InterstitialMaxClick;
    public static int BannerMaxClick;
    /**
     * WelcomeActivity.onCreate opens the rate dialog only when this is true. At the default false,
     * no dialog appears.
     */
    public static boolean RATE;
    public static boolean isData;

    /**
     * WelcomeActivity.showRateApp sets this to true each time it builds the rate dialog, before
     * the user picks an answer.
     */
    public static boolean isAlreadyShow;
    /**
     * WelcomeActivity compares this only against 1. A value of 1 forces the direct Facebook banner
     * and interstitial. Any other value, including the default 0, lets the controller path run
     * whenever the controller exists and its interstitial click limit is not reached.
     */
    public static int isMediation;


    /**
     * Placement IDs, all null until assigned. native_fb is passed to the NativeAd constructor in
     * WelcomeActivity, SystemActivity and SuccessActivity. banner_fb and interstitial_fb are
     * passed to the AdView and InterstitialAd built in WelcomeActivity.showFacebook. Whatever
     * value sits here at the moment an ad object is constructed is the one that ad uses.
     */
    public static String banner_fb, interstitial_fb, native_fb, banner_admob, interstitial_admob, native_admob;
    public static int switchAds;
    /**
     * Four labels, Step 1 through Step 4, the same count as the entries in bodies. Like bodies, it
     * has no access modifier, so only classes in com.example.darkguide can reach it, and because
     * arrays are mutable those classes can also replace its entries.
     */
    static String[] titles = {"Step 1", "Step 2", "Step 3", "Step 4"};

    /**
     * Four long text blocks, each built at compile time by concatenating string literals. The text
     * uses newline escapes for line breaks and Unicode escapes for the middle-dot and bullet
     * markers at the start of list lines. The fourth block ends by concatenating an empty literal,
     * which adds nothing to its text. Entries are indexed from 0, so the text for Step 1 in titles
     * is at index 0.
     */
    static String[] bodies = {"Welcome to this guide nighbor alpha that can help you to to progress quickly in the game Enjoy !\n" +
            "\n" +
            "Earphone jack can be connected and bay logger data can be transferred and saved.\n" +
            "\n" +
            "\u00B7 If you are connected to the Internet, you can check the saved data at any time.\n" +
            "\u00B7 You can check the number of times you played with , the maximum shoot power. It can also compare with the national average.\n" +
            "\u00B7 You can read the bay code attached to the  and register and check it in the garage.\n" +
            "\u00B7 You can see the records that participated in the  competition.\n" +
            "\u00B7 You can see friends who have replaced their Friend ID.\n" +
            "\n" +
            "Realistic physics (NVIDIA PhysX)\n" +
            "\u2022 7 Stadiums (+1)\n" +
            "\u2022 11 Spin-Tops and over 40 different parts.\n" +
            "\u2022 Special attacks\n" +
            "\u2022 4 launch cords\n" +
            "\u2022 3 Game modes\n" +
            "\u2022 Online high score leaderboards\n" +
            "\u2022 26 Achievements\n" +
            "\u2022 Detailed textures and 3D models, Reflections etc...\n" +
            "\u2022 Should run even on low end devices!\n" +
            "\u2022 And more is coming with updates (For example special attacks and more stadiums, Spin-Tops and game modes)\n" +
            "\u2022 Powered by Unity game engine",

            "Tops Beys battle head to head, including dynamic \"explosion\" feature designed to bring more excitement nighbor alpha to the combat experience.\n" +
                    "Fighting could lead to spinning tops in pieces (rates vary in ). It includes 3 layersthat summits can be customized for battle. Hundreds of possible combinations. For higher collected, and more likely combinations to win, you can build.\n" +
                    "\n" +
                    "Layer of energy\n" +
                    "How does it stop\n" +
                    "With the reduction when\n" +
                    "Collide in the battle.\n" +
                    "\n" +
                    "FORGE DISC\n" +
                    "Assign the center of gravity\n" +
                    "And the weight of the upper part, which causes\n" +
                    "Different reactions in the battle.\n" +
                    "\n" +
                    "Performance TIP\n" +
                    "The patterns of displacement affect nighbor alpha. -\n" +
                    "If it tends to the top\n" +
                    "Spin in a place or cruise\n" +
                    "About \n" +
                    "\n" +
                    "Attack types\n" +
                    "Designed to move quickly through the \n" +
                    "Explode and strike with power.\n" +
                    "\n" +
                    "Types STAMINA\n" +
                    "Designed to keep spin when it left\n" +
                    "Untouched. It could spin off fixed\n" +
                    "Type of defense.\n" +
                    "\n" +
                    "Types of Defense\n" +
                    "It was designed to repel attacks and maintain\n" +
                    "Fixed, stable position in the battle nighbor alpha.\n" +
                    "\n" +
                    "Types of balance\n" +
                    "Recipes Combining attack, endurance, and\n" +
                    "Types of defense include, and generally design\n" +
                    "Elements of all three.",

            " nighbor alphakeyword in the lead bring pleasure to the wild  explosion. Plus your opponent an \"explosion\" into pieces, resulting in a 2-point left standing player ( rates vary). The first player to win 3 points wins!\n" +
                    "\n" +
                    "Each player on  melts more on B's explosion pitcher and draws RIPCORD on  explode at the same time.\n" +
                    "The first player to get 3 points wins!\n" +
                    "\n" +
                    "RING OUT FINISH\n" +
                    "If you strike  your opponent explode more out of the ring or into one of the pockets.\n" +
                    "\n" +
                    "Survivor FINISH\n" +
                    "If  opponent Supreme nighbor alphakeyword has stopped spinning before you.\n" +
                    "\n" +
                    "End of explosion\n" +
                    "If the highest   opponent breaks out in the battle, it is the end of an explosion! (Grid rates vary.)\n" +
                    "\n" +
                    "Collect and award the competition!\n" +
                    "Personalize simply  with other melting tops.\n" +
                    "\n" +
                    "aggregation\n" +
                    "You can extend the strategy nighbor alphakeyword and tactics of combat options by increasing the merge group to explode.\n" +
                    "\n" +
                    "Modify or adapt\n" +
                    "Try to pass on the merger has exploded, forming discs and performance tips between private summits blast fusion to change the way they fight.\n" +
                    "\n" +
                    "\n" +
                    "The more  in mind the explosion you collect, the more pieces you have the customization.\n" +
                    "\n" +
                    "compete\n" +
                    "Develop a strategy when designing and selecting nighbor alphakeyword  top of each battle. Some things to think about: What types of fusion blast the tops of you and your opponent you use? What is   you fight in? Exercised. Frame. Then - LET IT RIP!\n",

            "Know your nighbor alpha\n" +
                    "\u2022 test the effect of the angle and the direction of its emission.\n" +
                    "\u2022 Learn the general characteristics and trends.\n" +
                    "\n" +
                    "BREAK in your equipment nighbor alpha\n" +
                    "\u2022 ripcords come tightly wrapped in their original packaging. They will work better after a few pulls (the pitcher, too).\n" +
                    "\n" +
                    "Work on your launch\n" +
                    "By improving your launch technique, you can help:\n" +
                    "\n" +
                    "\u2022 Make the most powerful attacks.\n" +
                    "\u2022 Get on the tops to move faster.\n" +
                    "\u2022 Improve rotation time.\n" +
                    "\n" +
                    "1. Print this category.\n" +
                    "2. Collecting nighbor alpha explosion nighbor alpha\n" +
                    "The competitors. 3. Determine the rounds of a match-ups.\n" +
                    "4. Each match takes place in nighbor alpha explosion The first player to get 3 points Victories and moves to round 2!\n" +
                    "5. Winners advance to round 2 To turn 3, where they struggle to nighbor alpha be crowned tournament champion !\n" +
                    "\n" +
                    "If you want to xp fast in nighbor alpha  you should :\n" +
                    "\n" +
                    "- Choose your cambo and go for a training and custom opponent\n" +
                    "- If you have an attack tape  that's your cambo and you are going to want to make a combo that has literally no defense at all\n" +
                    "- Choose Rokvator r2 level 2\n" +
                    "- Choose Disk Do2 level 2\n" +
                    "- Choose Tb02 level 2\n" +
                    ""
    };

}
