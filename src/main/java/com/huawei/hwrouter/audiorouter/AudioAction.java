/*
 * Holds an active audio mode and an alternate mode that can be swapped, and tells which of the
 * pair, if any, is above 1.
 */
package com.huawei.hwrouter.audiorouter;

public class AudioAction {
    private int mAudioMode;
    private int mBackgroundAudioMode;

    public AudioAction(int audioModule, int backgroundAudioModule) {
        mAudioMode = audioModule;
        mBackgroundAudioMode = backgroundAudioModule;
    }

    /**
     * The alternate mode keeps Java's default of 0.
     */
    public AudioAction(int audioModule) {
        mAudioMode = audioModule;
    }

    public int getAudioMode() {
        return mAudioMode;
    }

    /**
     * Swaps the pair and returns the new active mode; e.g. (2, 0) becomes (0, 2) and returns 0.
     */
    public int changeMode() {
        int sureUseMode = mAudioMode;
        mAudioMode = mBackgroundAudioMode;
        mBackgroundAudioMode = sureUseMode;
        return mAudioMode;
    }

    /**
     * Returns the active mode if above 1, else the alternate if above 1, else 0; e.g. (0, 3) gives
     * 3.
     */
    public int getPluginMode() {
        if (mAudioMode > 1) {
            return  mAudioMode;
        } else if (mBackgroundAudioMode > 1){
            return  mBackgroundAudioMode;
        } else {
            return 0;
        }
    }

    /**
     * Returns the other member of the pair from the one getPluginMode picks; e.g. (0, 3) gives 0.
     */
    public int getUnPluginMode() {
        if (mAudioMode > 1) {
            return  mBackgroundAudioMode;
        } else if (mBackgroundAudioMode > 1){
            return  mAudioMode;
        } else {
            return 0;
        }
    }

}
