package app.elevation;

import android.content.Context;
import android.graphics.Color;

import attrs.ThemeAttributes;

import com.google.android.material.R$attr;

import app.ui.util.UiUtils;

import color.ColorMath;

public class ElevationOverlayProvider {
    /**
     * Rounds to 5, so the accent tint is drawn at alpha 5 of 255.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);

    public final boolean overlayEnabled;

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled =
                ThemeAttributes.resolveBoolean(
                        context, R$attr.elevationOverlayEnabled, false);
        this.overlayColor =
                UiUtils.getThemeColor(
                        context, R$attr.elevationOverlayColor, 0);
        this.accentColor =
                UiUtils.getThemeColor(
                        context, R$attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = UiUtils.getThemeColor(context, R$attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns a color for an elevated surface, overlaying an overlay color onto a base background
     * color given the surface's elevation and returning their composite.
     */
    public int compositeOverlay(int backgroundColor, float elevation) {
        // Zero or negative elevation gives a fraction of 0, so only the opaque blend runs and no
        // accent is added.
        float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
        int backgroundAlpha = Color.alpha(backgroundColor);
        // Blending happens on an opaque copy, and the caller's original alpha is put back at the
        // end, so translucent backgrounds keep their transparency.
        int opaqueBackgroundColor = ColorMath.setAlpha(backgroundColor, 0xFF);
        int opaqueBackgroundColorWithOverlay =
                UiUtils.blendColorAlpha(opaqueBackgroundColor, overlayColor, overlayAlphaFraction);
        // The accent is only layered when some overlay was applied and an accent color is set.
        if (overlayAlphaFraction > 0.0f && accentColor != Color.TRANSPARENT) {
            int colorWithAccent = ColorMath.setAlpha(accentColor, ACCENT_ALPHA);
            opaqueBackgroundColorWithOverlay =
                    ColorMath.compositeColors(colorWithAccent, opaqueBackgroundColorWithOverlay);
        }
        return ColorMath.setAlpha(opaqueBackgroundColorWithOverlay, backgroundAlpha);
    }

    /**
     * Overlays the given surface {@code backgroundColor} with an overlay color at an opacity relative
     * to the given {@code elevation} if the elevation overlay feature is enabled and the {@code
     * backgroundColor} is exactly the right surface color, otherwise, the {@code backgroundColor}
     * is returned as is.
     */
    public int compositeIfSurface(int backgroundColor, float elevation) {
        // The comparison ignores alpha, so a translucent surface color still counts as the
        // surface.
        if (!overlayEnabled || ColorMath.setAlpha(backgroundColor, 0xFF) != surfaceColor)
            return backgroundColor;
        return compositeOverlay(backgroundColor, elevation);
    }

    private float calculateOverlayAlphaFraction(float elevation) {
        // A non-positive density would break the division below, so it yields no overlay.
        if (displayDensity <= 0 || elevation <= 0) return 0;
        float dp = elevation / displayDensity;
        // Example: elevation 8 at density 2 is 4 dp; 4.5 * ln(5) + 2 is about 9.24 percent, a
        // fraction of about 0.092.
        float alphaPercent = 4.5f * (float) Math.log1p(dp) + 2.0f;
        // Capped at 1 so very large elevations cannot exceed full opacity.
        return Math.min(alphaPercent / 100f, 1f);
    }
}
