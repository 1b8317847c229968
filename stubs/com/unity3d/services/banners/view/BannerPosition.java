// Stand-in for the ad SDK's banner position (the service is not rebuilt): a position and the
// view gravity it stands for.
package com.unity3d.services.banners.view;

import android.view.Gravity;

public enum BannerPosition {
    BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    private final int gravity;

    BannerPosition(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
