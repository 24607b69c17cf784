// Test support only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, absent from SDK 35.
package android.app.wallpaper;

/**
 * Empty: it only has to exist so the shadow class can load.
 */
public final class WallpaperDescription {
}
