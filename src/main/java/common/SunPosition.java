/*
 * Computes sunrise and sunset as epoch milliseconds for a moment and a position, and records
 * whether that moment falls between them. The result is written to the three public fields instead
 * of being returned. Callers read sunrise, sunset and status after each compute call. A shared
 * instance can be kept in the static field.
 */
package common;

final class SunPosition {
    static SunPosition instance;
    public long sunrise;
    public long sunset;
    public int status;

    // Sets sunrise and sunset for the given time and place; status is 0 by day and 1 by night
    public final void compute(long time, double latitude, double longitude) {
        // days since 2000-01-01 12:00 UTC
        float days = (time - 946728000000L) / 8.64E07F;
        // The angle grows linearly with days since the reference epoch and is measured in radians.
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        // Adds periodic sine terms of the angle, then a constant offset plus pi.
        double eclipticLongitude = Math.sin(anomaly) * 0.03341960161924362 + anomaly + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounds to the nearest whole day at the given longitude to find that day's transit. The
        // transit is then corrected by terms in the anomaly and in twice the ecliptic longitude,
        // still measured in days.
        double transit = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset
                + Math.sin(anomaly) * 0.0053 + Math.sin(2.0 * eclipticLongitude) * -0.0069;
        double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        double latitudeRad = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(declination))
                / (Math.cos(latitudeRad) * Math.cos(declination));
        // A cosine of 1 or more means the sun never rises that day, so status is night and both
        // times are -1.
        if (cosHourAngle >= 1.0) {
            this.status = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // A cosine of -1 or less means the sun never sets, so status is day and both times are -1.
        if (cosHourAngle <= -1.0) {
            this.status = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // Turns the hour angle into a fraction of a day; for example, pi/2 gives 0.25, which
        // places sunrise and sunset 6 hours on either side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        this.sunset = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;
        this.sunrise = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L;
        // The time counts as day only when it lies strictly between this day's sunrise and sunset;
        // the exact boundary instants count as night.
        if (this.sunrise < time && this.sunset > time) {
            this.status = 0;
            return;
        }
        this.status = 1;
    }
}
