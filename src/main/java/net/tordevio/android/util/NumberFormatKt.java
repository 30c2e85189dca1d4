package net.tordevio.android.util;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

@Metadata(d1 = "\0\u0018\n\0\n\u0002\u0010\u000e\n\u0002\u0010\u0006\n\0\n\u0002\u0010\b\n\u0002\u0010\t\n\u0002\b\u0003\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u0004\u001a\n\u0010\u0006\u001a\u00020\u0001*\u00020\u0005\u001a\n\u0010\u0007\u001a\u00020\u0004*\u00020\u0002\u00a8\u0006\b", d2 = {"format", "", "", "digits", "", "", "pointCoolFormat", "roundUpToInt", "app_productRelease"})
public final class NumberFormatKt {
    public static final int roundUpToInt(double value) {
        boolean hasFraction;
        int whole = (int) value;
        if (value % 1 > 0) {
            hasFraction = true;
        } else {
            hasFraction = false;
        }
        return whole + (hasFraction ? 1 : 0);
    }

    public static final String format(double value, int digits) {
        String formatted = String.format("%." + digits + "f", new Object[]{Double.valueOf(value)});
        if (formatted == null) {
            Intrinsics.throwNpe();
        }
        return formatted;
    }

    public static final String pointCoolFormat(long points) {
        String formatted;
        if (points < 1000) {
            formatted = String.valueOf(points);
        } else {
            int exp = (int) (Math.log(points) / Math.log(1000.0d));
            Object[] args = new Object[2];
            double value = points / Math.pow(1000.0d, exp);
            args[0] = Double.valueOf(value);
            args[1] = Character.valueOf("KMGTPE".charAt(exp - 1));
            formatted = String.format(value % 1 == 0.0d ? "%.0f%c" : "%.1f%c", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        }
        return formatted;
    }
}
