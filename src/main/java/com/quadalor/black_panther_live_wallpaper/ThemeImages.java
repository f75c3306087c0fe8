/*
 * Lists the background and particle drawables in the order the pickers show them, so a picker
 * position indexes straight into these arrays.
 */
package com.quadalor.black_panther_live_wallpaper;

import android.content.Context;

/**
 * The drawable ids of the picker images, in picker order.
 */
public class ThemeImages {

    /**
     * Index i holds the drawable of one-based background type i + 1, so position 2 is
     * background_3.
     */
    public static int[] getBackgroundIds(Context context) {
        return new int[]{R.drawable.background_1, R.drawable.background_2, R.drawable.background_3,
                R.drawable.background_4, R.drawable.background_5, R.drawable.background_6};
    }

    public static int[] getParticleIds(Context context) {
        return new int[]{R.drawable.particle_1, R.drawable.particle_2, R.drawable.particle_3,
                R.drawable.particle_4, R.drawable.particle_5};
    }
}
