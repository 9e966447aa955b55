package com.synofen.xlib.imageload;

import com.bumptech.glide.Glide;
import com.synofen.xlib.utils.Utils;

/**
 * Trims Glide's image caches when the system asks the application to free memory.
 */
public class TImageManager {

    public static void trimMemory(int level) {
        Glide.get(Utils.getContext()).trimMemory(level);
    }

    public static void clearLowMemory() {
        Glide.get(Utils.getContext()).clearMemory();
    }
}
