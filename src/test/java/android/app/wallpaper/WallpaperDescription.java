// Test-only stand-in for android.app.wallpaper.WallpaperDescription (API 36), absent from the SDK 35
// android-all jar. Robolectric 4.18's ShadowWallpaperManager names it in its members, so any call
// that reaches WallpaperManager (Context.getWallpaperDesiredMinimumWidth, used by ShareActivity)
// fails to load the shadow without it. Nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
