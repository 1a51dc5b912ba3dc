// Stand-in for the push-notification SDK's class, which can't be had here: it keeps the last value given to S1.
package com.onesignal;

public class y2_2 {
    public static Boolean lastValue;

    public static void S1(boolean value) {
        lastValue = value;
    }
}
