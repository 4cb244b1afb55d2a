package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorUtils {
	// Prepends an empty animator lasting as long as the longest child so the set spans all of them.
	public static void playTogetherPadded(AnimatorSet animatorSet, ArrayList list) {
		int size = list.size();
		long longExtra = 0L;

		for (int i = 0; i < size; ++i) {
			Animator animator = (Animator) list.get(i);
			// Example: delay 100 + duration 300 and delay 0 + duration 250 give a pad of 400 ms.
			longExtra = Math.max(longExtra, animator.getStartDelay() + animator.getDuration());
		}

		ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
		valueAnimator.setDuration(longExtra);
		// The caller's list is modified in place with the pad at index 0. An empty list gets a 0
		// ms pad.
		list.add(0, valueAnimator);
		animatorSet.playTogether(list);
	}
}
