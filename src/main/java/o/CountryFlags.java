/*
 * Maps a Country to its flag drawable and builds display labels for an OperatorInfo.
 * CountryMapping turns each Country ordinal into a fixed code from 1 to 4, for Burundi, Kenya,
 * Rwanda and Uganda. flagFor and countryName both switch on that code, not on the enum. Any other
 * country gets -1 from flagFor and StringUtils2.emptyString() from countryName. formatOperator
 * joins the network with either the enum names, as a key, or the description and localized country
 * name, as readable text. label is the readable form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import core.LocalizedStrings;
import android.content.Context;

import com.ixvoza.mpesa.R;

public final class CountryFlags {
    private static int flowState = 1;
    private static int flowCounter;

    /**
     * Both branches of the first test look up the same code, and code 1 leaves the burundi block
     * to return the Burundi flag. After that, codes 2, 3 and 4 select Kenya, Rwanda and Uganda,
     * and an unmapped country (code 0) returns -1 as a no-flag marker.
     */
    public static final int flagFor(Country country) {
        int i = flowCounter + 7;
        flowState = i % 128;
        burundi: {
            int ordinal;
            if ((i % 2 == 0 ? 46 : 51) != 46) {
                Intrinsics.checkNotNullParameter(country, "");
                // ordinals is indexed by enum ordinal, so reordering the Country constants does
                // not change the codes the switches see.
                ordinal = CountryMapping.ordinals[country.ordinal()];
                switch (ordinal) {
                    case 1:
                        break burundi;
                    default:
                        break;
                }
            } else {
                Intrinsics.checkNotNullParameter(country, "");
                ordinal = CountryMapping.ordinals[country.ordinal()];
                int marker;
                switch (ordinal) {
                    case 1:
                        marker = 84;
                        break;
                    default:
                        marker = 67;
                        break;
                }
                // marker 84 stands for code 1 in this branch, which sends control to the Burundi
                // return.
                if (marker == 84) {
                    break burundi;
                }
            }
            int isRwanda;
            switch (ordinal) {
                case 2:
                    return R.drawable.ic_flag_kenya;
                case 3:
                    isRwanda = 1;
                    break;
                default:
                    isRwanda = 0;
                    break;
            }
            if (isRwanda != 1) {
                int i3 = flowState + 11;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                int isUganda;
                switch (ordinal) {
                    case 4:
                        isUganda = 85;
                        break;
                    default:
                        isUganda = 62;
                        break;
                }
                // Any value other than 85 means the code is none of 1 to 4.
                if (isUganda != 85) {
                    int i6 = flowCounter + 69;
                    flowState = i6 % 128;
                    int i7 = i6 % 2;
                    return -1;
                }
                return R.drawable.ic_flag_uganda;
            }
            return R.drawable.ic_flag_rwanda;
        }
        return R.drawable.ic_flag_burundi;
    }

    /**
     * Takes the name from LocalizedStrings, so the result follows the context's locale; unmapped
     * countries get StringUtils2.emptyString().
     */
    private static String countryName(Country country, Context context) {
        Intrinsics.checkNotNullParameter(country, "");
        Intrinsics.checkNotNullParameter(context, "");
        int ordinal = CountryMapping.ordinals[country.ordinal()];
        String name;
        select: switch (ordinal) {
            case 1:
                name = LocalizedStrings.getString(context, R.string.country_name_burundi);
                break;
            default: {
                int i1 = flowCounter + 69;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                int isRwanda;
                switch (ordinal) {
                    case 2:
                        name = LocalizedStrings.getString(context, R.string.country_name_kenya);
                        break select;
                    case 3:
                        isRwanda = 1;
                        break;
                    default:
                        isRwanda = 0;
                        break;
                }
                if (isRwanda != 0) {
                    name = LocalizedStrings.getString(context, R.string.country_name_rwanda);
                    break;
                }
                int isUganda;
                switch (ordinal) {
                    case 4:
                        isUganda = 83;
                        break;
                    default:
                        isUganda = 22;
                        break;
                }
                if (isUganda != 22) {
                    name = LocalizedStrings.getString(context, R.string.country_name_uganda);
                    int i5 = flowState + 1;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    break;
                }
                int i5 = flowState + 99;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                name = StringUtils2.emptyString();
                break;
            }
        }
        int i1 = flowCounter + 47;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            ((CountryFlags) null).superHashCode();
            return name;
        }
        return name;
    }

    /**
     * Readable label: the same as formatOperator with asKey false.
     */
    public static String label(OperatorInfo operator, Context context) {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        String label = formatOperator(operator, context, false);
        int i3 = flowState + 93;
        flowCounter = i3 % 128;
        int i5 = i3 % 2;
        return label;
    }

    /**
     * With asKey true the result uses enum constant names and does not depend on the locale; e.g.
     * network constant N with KENYA gives "N_KENYA". With false it joins getDescription() and the
     * localized country name with a single space.
     */
    public static final String formatOperator(OperatorInfo operator, Context context, boolean asKey) {
        int i = flowState + 75;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(operator, "");
        Intrinsics.checkNotNullParameter(context, "");
        String result;
        if (asKey) {
            result = new StringBuilder().append(operator.getNetwork().name()).append('_').append(operator.getCountry().name())
                    .toString();
            int i2 = flowCounter + 103;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        } else {
            result = new StringBuilder().append(operator.getNetwork().getDescription()).append(' ')
                    .append(countryName(operator.getCountry(), context)).toString();
            int i2 = flowCounter + 125;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        return result;
    }

    /**
     * Built once, when the class initializes; the array has one slot per Country constant present
     * at run time. Slots not assigned below stay 0, which falls to the default branches of the
     * switches.
     */
    public static final class CountryMapping {
        private static int mapState;
        public static final int[] ordinals;
        private static int mapCounter;

        static {
            mapState = 1;
            int[] mapping = new int[Country.values().length];
            // Each assignment catches NoSuchFieldError, so a Country enum lacking that constant at
            // run time leaves its slot 0 instead of failing class initialization.
            try {
                mapping[Country.BURUNDI.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Country.KENYA.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            rwanda: {
                try {
                    mapping[Country.RWANDA.ordinal()] = 3;
                } catch (NoSuchFieldError e) {
                    break rwanda;
                }
                int i = mapCounter + 17;
                mapState = i % 128;
                int i1 = i % 2;
            }
            try {
                mapping[Country.UGANDA.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            ordinals = mapping;
            int i = mapState + 11;
            mapCounter = i % 128;
            int i1 = i % 2;
        }
    }

    /**
     * Identity-based hash from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
