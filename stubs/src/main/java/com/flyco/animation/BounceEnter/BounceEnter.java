// Stand-in for FlycoAnimation_Lib (com.flyco.animation), which is not served.
package com.flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class BounceEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.05f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.05f, 1));
    }
}
