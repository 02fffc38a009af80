// Stand-in for the ad module, which cannot be had here: it shows no ad.
package com.brarefen.basecore;

public enum ShowPosition {
    MAIN_TWO, MAIN_WALLPAPER
}
