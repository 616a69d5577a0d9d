/*
 * Tracks the current audio route with two holders. The first is a list of plugin entries whose
 * last element is the active one. The second is a fallback pair of modes 0 and 1, used when that
 * list is empty. init builds both from the supported modes, getAudioRouter and userClickForChange
 * read or toggle the active entry, and devicePlugForChange appends or removes list entries by
 * plugin mode; the extract path expects the fallback to exist, which init guarantees.
 */
package com.huawei.hwrouter.audiorouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioDirector {

    private static String TAG = "audioDirector ";

    /**
     * first priority list
     */
    private List<AudioAction> mFirstPriorityActions = new ArrayList<>();

    /**
     * The second priority
     */
    private AudioAction mSecondPriorityAction;

    /**
     * Resets both holders, then files each value: values above 1 append an entry (value, 0), and
     * other values replace the fallback, so the last such value wins. E.g. [1, 3, 2] gives
     * fallback (1, 0) and list [3, 2]; the swap below makes it [2, 3], and 3 is returned.
     */
    public synchronized int init(List<Integer> supportAduio) {
        if (mFirstPriorityActions.size() > 0) {
            mFirstPriorityActions.clear();
        }
        mSecondPriorityAction = null;
        if (!CustomUtil.isListEmpty(supportAduio)) {
            for (Integer i: supportAduio) {
                // Unboxing here throws on a null element; any value other than 1, negatives
                // included, yields fallback (0, 1).
                if (i <= 1) {
                    if (i == 1) {
                        mSecondPriorityAction = new AudioAction(1, 0);
                    } else {
                        mSecondPriorityAction = new AudioAction(0, 1);
                    }
                } else {
                    mFirstPriorityActions.add(new AudioAction(i, 0));
                }
            }
        }
        // The swap always exchanges indexes 0 and 1, whatever the list length, whenever the last
        // entry is mode 2.
        if ((mFirstPriorityActions.size() > 1) && (mFirstPriorityActions.get(mFirstPriorityActions.size()-1).
                getAudioMode() == 2)) {
            // the last entry is mode 2: exchange index 0 and index 1
            Collections.swap(mFirstPriorityActions, 0, 1);
        }
        // With no value of 1 or below supplied, the fallback starts with 1 active and 0 as the
        // alternate.
        if (mSecondPriorityAction == null) {
            mSecondPriorityAction = new AudioAction(1, 0);
        }
        return getAudioRouter();
    }

    /**
     * Lazily creating the fallback keeps this usable before init has run.
     */
    public synchronized int getAudioRouter() {
        if (!CustomUtil.isListEmpty(mFirstPriorityActions)) {
            return mFirstPriorityActions.get(mFirstPriorityActions.size()-1).getAudioMode();
        } else {
            if (mSecondPriorityAction == null) {
                mSecondPriorityAction = new AudioAction(1, 0);
            }
            return mSecondPriorityAction.getAudioMode();
        }
    }

    /**
     * Toggles whichever holder is active and returns its new mode; a plugin entry (3, 0) flips to
     * 0, then back to 3 on the next click.
     */
    public synchronized int userClickForChange() {
        if (!CustomUtil.isListEmpty(mFirstPriorityActions)) {
            return mFirstPriorityActions.get(mFirstPriorityActions.size()-1).changeMode();
        } else {
            if (mSecondPriorityAction == null) {
                mSecondPriorityAction = new AudioAction(1, 0);
            }
            return mSecondPriorityAction.changeMode();
        }
    }

    /**
     * plug
     * @param mode
     * @param attach 1 : attach  0 : extract
     * @return the resulting audio mode, or -1
     */
    public int devicePlugForChange(int mode, int attach) {
        // Any attach value other than 1 or 0 returns -1 without touching state.
        if (attach == 1) {
            return handleInsertPlugin(mode);
        } else if (attach == 0){
            return handleExtractPlugin(mode);
        }
        return -1;
    }

    /**
     * Returns the new active mode, or -1, which comes both from an unknown mode and from several
     * removal branches below.
     */
    private synchronized int handleExtractPlugin(int mode) {
        int index = indexOf(mode);
        if (index == -1) {
            return -1;
        }
        if (mFirstPriorityActions.size() > 1) {
            if (index > 0) {
                // The entry still had its plugin mode active; removing it exposes the previous
                // entry, e.g. [(2,0),(3,0)] unplugging 3 leaves [(2,0)] and returns 2.
                if (mFirstPriorityActions.get(index).getAudioMode() > 1) {
                    mFirstPriorityActions.remove(index);
                    return mFirstPriorityActions.get(mFirstPriorityActions.size()-1).getAudioMode();
                } else {
                    // After removal, index - 1 is the preceding entry; if it shows a plugin mode
                    // it is toggled, e.g. [(2,0),(0,3)] unplugging 3 leaves [(0,2)].
                    mFirstPriorityActions.remove(index);
                    if (mFirstPriorityActions.get(index-1).getAudioMode() > 1) {
                        mFirstPriorityActions.get(index-1).changeMode();
                    }
                    return -1;
                }
            } else {
                // The fallback is toggled when its active mode differs from the removed entry's
                // other mode, e.g. removing (2,0) with fallback (1,0) turns it to (0,1).
                if (mFirstPriorityActions.get(index).getUnPluginMode() != mSecondPriorityAction.getAudioMode()) {
                    mSecondPriorityAction.changeMode();
                }
                mFirstPriorityActions.remove(index);
                return -1;
            }
        } else {
            // For a sole entry still on its plugin mode, the route returns to the fallback's
            // active mode; otherwise the fallback is forced to show 0.
            if (mFirstPriorityActions.get(index).getAudioMode() > 1) {
                mFirstPriorityActions.remove(index);
                return mSecondPriorityAction.getAudioMode();
            } else {
                mFirstPriorityActions.remove(index);
                if (mSecondPriorityAction.getAudioMode() != 0) {
                    mSecondPriorityAction.changeMode();
                }
                return -1;
            }
        }
    }

    /**
     * Any entry already holding this plugin mode is removed first, so re-plugging moves it to the
     * end, where the new (mode, 0) entry becomes active.
     */
    private synchronized int handleInsertPlugin(int mode) {
        int index = indexOf(mode);
        if (index != -1) {
            try {
                mFirstPriorityActions.remove(index);
            } catch (Exception e) {

            }
        }
        AudioAction action = new AudioAction(mode, 0);
        mFirstPriorityActions.add(action);
        return mode;
    }

    /**
     * Linear scan returning the first entry whose getPluginMode equals mode, or -1 for an empty
     * list or no match.
     */
    private synchronized int indexOf(int mode) {
        int index = -1;
        if (CustomUtil.isListEmpty(mFirstPriorityActions)) {
            return index;
        }
        for (int i=0; i<mFirstPriorityActions.size(); i++) {
            if (mFirstPriorityActions.get(i).getPluginMode() == mode) {
                return i;
            }
        }
        return index;
    }
}
