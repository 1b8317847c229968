/*
 * Checks findBestSize for a wanted 320x54 size. It must prefer the BANNER constant over a custom
 * 300x50 when both are offered, pick the 300x50 when BANNER is absent, and return null when only
 * MEDIUM_RECTANGLE and LEADERBOARD are offered.
 */
package ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class BannerSizeTest {
    @Test
    public void findBestSizePicksClosestSimilarSize() {
        BannerSize wanted = new BannerSize(320, 54);
        BannerSize near = new BannerSize(300, 50);
        assertSame(BannerSize.BANNER, wanted.findBestSize(near, BannerSize.LEADERBOARD, BannerSize.BANNER));
        assertSame(near, wanted.findBestSize(BannerSize.LEADERBOARD, near));
        assertNull(wanted.findBestSize(BannerSize.MEDIUM_RECTANGLE, BannerSize.LEADERBOARD));
    }
}
