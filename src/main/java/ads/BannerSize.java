/*
 * Wraps one AdSize as an immutable, deprecated banner size. Width, height, equality, hashing, text
 * and pixel conversion all delegate to the wrapped AdSize, and the presets are built from fixed
 * dimensions. findBestSize compares areas among the candidates that fall within a tolerance of
 * this size.
 */
package ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class BannerSize {

  public static final int AUTO_HEIGHT = AdSize.AUTO_HEIGHT;
  public static final int FULL_WIDTH = AdSize.FULL_WIDTH;
  public static final int HEIGHT_32 = 32;
  public static final int HEIGHT_50 = 50;
  public static final int HEIGHT_90 = 90;
  @RecentlyNonNull public static final BannerSize FLUID = new BannerSize(FULL_WIDTH, AUTO_HEIGHT, "");
  @RecentlyNonNull public static final BannerSize BANNER = new BannerSize(320, HEIGHT_50, "");
  @RecentlyNonNull public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250, "");
  @RecentlyNonNull public static final BannerSize FULL_BANNER = new BannerSize(468, 60, "");
  @RecentlyNonNull public static final BannerSize LEADERBOARD = new BannerSize(728, HEIGHT_90, "");
  @RecentlyNonNull public static final BannerSize WIDE_SKYSCRAPER = new BannerSize(160, 600, "");
  private final AdSize adSize;

  public BannerSize(int width, int height) {
    this(new AdSize(width, height));
  }

  @RecentlyNonNull
  public BannerSize findBestSize(@RecentlyNonNull BannerSize... sizes) {
    if (null == sizes) {
      return null;
    }

    final int w1 = this.getWidth();
    final int h1 = this.getHeight();
    float mostRatio = 0;
    BannerSize mostSimilarSize = null;
    for (BannerSize size : sizes) {
      final int w2 = size.getWidth();
      final int h2 = size.getHeight();
      if (isSimilarSize(w2, h2)) {
        float ratio = (float) (w2 * h2) / (w1 * h1);
        // Folding keeps every score at or below 1, and 1 is an exact area match whichever size is
        // larger.
        if (ratio > 1) {
          ratio = 1 / ratio;
        }
        if (ratio > mostRatio) {
          mostRatio = ratio;
          mostSimilarSize = size;
        }
      }
    }
    return mostSimilarSize;
  }

  @Override
  public boolean equals(@RecentlyNonNull Object object) {
    if (!(object instanceof BannerSize)) {
      return false;
    }

    BannerSize other = (BannerSize) object;
    return this.adSize.equals(other.adSize);
  }

  public int getHeight() {
    return adSize.getHeight();
  }

  public int getHeightInPixels(@RecentlyNonNull Context context) {
    return adSize.getHeightInPixels(context);
  }

  public int getWidth() {
    return adSize.getWidth();
  }

  public int getWidthInPixels(@RecentlyNonNull Context context) {
    return adSize.getWidthInPixels(context);
  }

  @Override
  public int hashCode() {
    return this.adSize.hashCode();
  }

  public boolean isAutoHeight() {
    return adSize.isAutoHeight();
  }

  public boolean isFluid() {
    return false;
  }

  public boolean isFullWidth() {
    return adSize.isFullWidth();
  }

  /**
   * True when the target width and the target height each lie between 80% and 125% of this size;
   * for 320x50 that is widths 256 to 400 and heights 40 to 62.5.
   */
  public boolean isSimilarSize(int targetWidth, int targetHeight) {
    final int w1 = this.getWidth();
    final int h1 = this.getHeight();
    return (targetWidth <= w1 * 1.25f
        && targetWidth >= w1 * 0.8f
        && targetHeight <= h1 * 1.25f
        && targetHeight >= h1 * 0.8f);
  }

  @RecentlyNonNull
  @Override
  public String toString() {
    return adSize.toString();
  }

  // The label is ignored.
  private BannerSize(int width, int height, String label) {
    this(new AdSize(width, height));
  }

  public BannerSize(@RecentlyNonNull AdSize adSize) {
    this.adSize = adSize;
  }
}
