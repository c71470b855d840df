/*
 * Builds typefaces with the platform FontFamily and CustomFallbackBuilder APIs from three sources:
 * font provider results, entries of a font family resource, or a single font resource. The first
 * two sources gather every loadable font into one family and skip fonts that fail. They set the
 * typeface style to the family member nearest the requested bold and italic flags, and return null
 * when nothing loads or building fails. The stream and best-match hooks inherited from
 * TypefaceLoader are refused outright.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontFamilyTypefaceLoader extends TypefaceLoader {
    /**
     * Lower means closer: a slant mismatch costs 2 and each full 100 weight units of difference
     * costs 1. Wanted 700 upright against 400 italic scores 2 + 3 = 5, while a 50-unit gap alone
     * scores 0.
     */
    private static int styleDistance(FontStyle fontStyle, FontStyle otherStyle) {
        int slantPenalty = fontStyle.getSlant() == otherStyle.getSlant() ? 0 : 2;
        return slantPenalty + Math.abs(fontStyle.getWeight() - otherStyle.getWeight()) / 100;
    }

    private Font findClosestFont(FontFamily fontFamily, int style) {
        // Bit 1 of style asks for bold (weight 700, else 400) and bit 2 for italic, so style 3
        // wants weight 700 italic.
        int weight = (style & 1) != 0 ? 700 : 400;
        int slant = (style & 2) != 0 ? 1 : 0;
        FontStyle wanted = new FontStyle(weight, slant);
        // Font 0 must exist, which holds for a family built from a builder seeded with a font.
        // Ties keep the earliest font, because only a strictly smaller distance replaces the
        // current best.
        Font font = fontFamily.getFont(0);
        int bestDistance = FontFamilyTypefaceLoader.styleDistance(wanted, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font candidate = fontFamily.getFont(index);
            int distance = FontFamilyTypefaceLoader.styleDistance(wanted, candidate.getStyle());
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    @Override
    public Typeface createFromFontResults(Context context, CancellationSignal cancellationSignal, FontProviderContract.FontResult[] fonts, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int count = fonts.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < count; ++index) {
                FontProviderContract.FontResult result = fonts[index];
                // The descriptor is opened read-only with the caller's cancellation signal and is
                // closed by try-with-resources after the font is built; a null descriptor skips
                // that result.
                try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(result.uri(), "r", cancellationSignal)) {
                    if (descriptor == null) {
                        continue;
                    }
                    Font font = new Font.Builder(descriptor).setWeight(result.weight()).setSlant(result.italic() ? 1 : 0).setTtcIndex(result.ttcIndex()).build();
                    // The first font that loads seeds the family builder; each later one is added
                    // to it.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                }
                catch (IOException iOException) {
                    // fonts that cannot be opened or read are skipped
                }
            }
            // No font could be opened, so there is no family to build.
            if (builder == null) return null;
            FontFamily fontFamily = builder.build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(this.findClosestFont(fontFamily, style).getStyle()).build();
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    public Typeface createFromFamilyEntry(Context context, FontResources.FamilyEntry entry, Resources resources, int style) {
        Typeface typeface = null;
        try {
            FontResources.FileEntry[] files = entry.entries();
            int count = files.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < count; ++index) {
                FontResources.FileEntry file = files[index];
                try {
                    // Unlike provider results, resource entries also carry font variation
                    // settings.
                    Font font = new Font.Builder(resources, file.resourceId()).setWeight(file.weight()).setSlant(file.italic() ? 1 : 0).setTtcIndex(file.ttcIndex()).setFontVariationSettings(file.variationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                }
                catch (IOException iOException) {
                    // fonts that cannot be loaded are skipped
                }
            }
            if (builder == null) return null;
            FontFamily fontFamily = builder.build();
            typeface = new Typeface.CustomFallbackBuilder(fontFamily).setStyle(this.findClosestFont(fontFamily, style).getStyle()).build();
        }
        catch (Exception exception) {
            // any failure yields no typeface
        }
        return typeface;
    }

    @Override
    public Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        try {
            // Only the resource is read; path and the requested style go unused, and the typeface
            // takes the font's own style.
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.getStyle()).build();
        }
        catch (Exception exception) {
            return null;
        }
    }

    @Override
    protected Typeface createFromStream(Context context, InputStream inputStream) {
        // Both this hook and bestMatch always throw, so callers must use the other creation
        // methods.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected FontProviderContract.FontResult bestMatch(FontProviderContract.FontResult[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
