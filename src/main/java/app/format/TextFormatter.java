/*
 * Static helpers that turn counts, amounts in hundredths and timestamps into Russian display text,
 * using formatters built once for the ru-RU locale.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;


public final class TextFormatter {
    public static final DecimalFormat RUBLE_FORMAT;
    public static final DateTimeFormatter DATE_TIME_FORMAT;
    public static final DateTimeFormatter TIME_FORMAT;

    static {
        Locale locale = Locale.forLanguageTag("ru-RU");
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(...)");
        // The pattern prints up to two decimals and drops trailing zeros, with ru-RU grouping and
        // a comma: 123456 hundredths gives 1 234,56, and 100 gives 1.
        RUBLE_FORMAT = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(locale));
        TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm", locale);
        DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("dd.MM, HH:mm", locale);
    }

    /**
     * Picks one, few or many by the Russian rule on the absolute value: 21 gives mod10 1 and
     * mod100 21, so one; 3 gives few; 12 has mod100 12, so many; 11 and 0 also give many.
     */
    public static String pluralize(int count, String one, String few, String many) {
        int mod10 = Math.abs(count) % 10;
        int mod100 = Math.abs(count) % 100;
        if (mod10 == 1 && mod100 != 11) {
            return one;
        }
        if (2 <= mod10 && mod10 < 5) {
            boolean useFew = true;
            if (11 <= mod100 && mod100 < 15) {
                useFew = false;
            }
            if (useFew) {
                return few;
            }
        }
        return many;
    }

    public static String formatRubles(long cents) {
        // Dividing as a double keeps the fraction, so 150 formats as 1,5 before the suffix.
        String format = RUBLE_FORMAT.format(((double) cents) / 100.0d);
        return format + " ₽";
    }

    public static String formatSince(String sinceIso) {
        Object parsed;
        // now is read before parsing, so elapsed time is measured from the moment of the call.
        Instant now = Instant.now();
        Intrinsics.checkNotNullParameter(sinceIso, "sinceIso");
        Intrinsics.checkNotNullParameter(now, "now");
        try {
            parsed = Instant.parse(sinceIso);
        } catch (Throwable th) {
            parsed = null;
        }
        // A failed parse yields an empty string.
        Instant instant = (Instant) parsed;
        if (instant != null) {
            long totalMinutes = Duration.between(instant, now).toMinutes();
            // A time in the future clamps to zero minutes and so reads as just now.
            if (totalMinutes < 0) {
                totalMinutes = 0;
            }
            if (totalMinutes < 1) {
                return "только что";
            }
            if (totalMinutes < 60) {
                return totalMinutes + " мин";
            } else if (totalMinutes < 1440) {
                // For example, 135 minutes gives 2 ч 15 мин; 1440 minutes or more falls through to
                // a day-month date in the system zone.
                long hours = totalMinutes / 60;
                return hours + " ч " + (totalMinutes % ((long) 60)) + " мин";
            }
            ZonedDateTime dateTime = instant.atZone(ZoneId.systemDefault());
            String format = DATE_TIME_FORMAT.format(dateTime);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        return "";
    }
}
