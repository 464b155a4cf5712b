package net.dorvitia.obfuscated;

/** Stand-in for a Mezzo AdMan SDK listener entry: the screen listener told whether the screen is off or locked. */
public interface Listener {
    ScreenListener getScreenListener();

    interface ScreenListener {
        void onScreenStateChanged(boolean offOrLocked);
    }
}
