/*
 * Builds a PageHidePoint from one JSON object, reading a name, two keyframed values, two flags and
 * a fill-rule code by key, and skipping any other key with its value.
 */
package o;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

final class ShapeParser {
    /**
     * Key order sets the case numbers in parse: nm is 0, c is 1, o is 2, fillEnabled is 3, r is 4
     * and hd is 5.
     */
    private static final JsonTokenReader.Options NAMES = JsonTokenReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    static PageHidePoint parse(JsonTokenReader jsonReader, ActivityHelperOnCreateFinishedPoint lottieComposition) throws IOException {
        AnimatableValue animatableValue = null;
        ChoiceList animatablePointValue = null;
        boolean z = false;
        String str = null;
        boolean z2 = false;
        // The fill-rule code defaults to 1; 1 gives WINDING and any other value, such as 2, gives
        // EVEN_ODD.
        int i = 1;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    // Both keyframed values are parsed at scale 1.0, c with
                    // CollectPerformancePoint and o with IntegerValueParser; animatableValue stays
                    // null when c is absent.
                    animatableValue = new AnimatableValue(TitleBarOptionClickPoint.parse(jsonReader, lottieComposition, 1.0f, CollectPerformancePoint.INSTANCE, false));
                    break;
                case 2:
                    animatablePointValue = new ChoiceList(TitleBarOptionClickPoint.parse(jsonReader, lottieComposition, 1.0f, IntegerValueParser.INSTANCE, false));
                    break;
                case 3:
                    z = jsonReader.nextBoolean();
                    break;
                case 4:
                    i = jsonReader.nextInt();
                    break;
                case 5:
                    z2 = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        // Without an o key, the value falls back to a single Keyframe built from 100.
        if (animatablePointValue == null) {
            animatablePointValue = new ChoiceList(Collections.singletonList(new Keyframe(100)));
        }
        return new PageHidePoint(str, z, (i == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD), animatableValue, animatablePointValue, z2);
    }
}
