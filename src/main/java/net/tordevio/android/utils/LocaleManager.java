package net.tordevio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00032\u00020\u0001:\u0002\u0003\u0004B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005"
        , d2 = {"Lnet/tordevio/android/utils/LocaleManager;", "", "()V", "Companion", "LanguageCode",
        "app_productRelease"})
public final class LocaleManager {

    @Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0007\u001a\u00020\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\tj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\f"
            , d2 = {"Lnet/tordevio/android/utils/LocaleManager$LanguageCode;", "", "language", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getLanguage", "()Ljava/lang/String;", "toLocal", "Ljava/util/Locale;", "ENGLISH",
            "KHMER", "JAPAN", "app_productRelease"})
    public enum LanguageCode {
        ENGLISH("en"),
        KHMER("km"),
        JAPAN("jp");

        private final String language;

        LanguageCode(String lang) {
            Intrinsics.checkParameterIsNotNull(lang, "language");
            this.language = lang;
        }

        public final Locale toLocal() {
            switch (this) {
                case KHMER:
                    return new Locale("km");
                case JAPAN:
                    Locale japan = Locale.JAPAN;
                    Intrinsics.checkExpressionValueIsNotNull(japan, "Locale.JAPAN");
                    return japan;
                default:
                    Locale us = Locale.US;
                    Intrinsics.checkExpressionValueIsNotNull(us, "Locale.US");
                    return us;
            }
        }

        public final String getLanguage() {
            return this.language;
        }
    }

    public static final Companion Companion = new Companion();

    @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0018\u0010\t\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\bH\u0002\u00a8\u0006\u000b"
            , d2 = {"Lnet/tordevio/android/utils/LocaleManager$Companion;", "", "()V", "initDefLocale", "", "context", "Landroid/content/Context;", "defLocale", "Lnet/tordevio/android/utils/LocaleManager$LanguageCode;", "updateResources", "language", "app_productRelease"})
    public static final class Companion {

        private Companion() {
        }

        private static void updateResources(Context context, LanguageCode language) {
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            Configuration cfg = resources.getConfiguration();
            cfg.setLocale(language.toLocal());
            resources.updateConfiguration(cfg, resources.getDisplayMetrics());
        }

        public static void initDefLocale(Context context, LanguageCode defLocale) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(defLocale, "defLocale");
            AppConfig.INSTANCE.set_LOCALE(defLocale.getLanguage());

            SharedPreferences sharedPref = context.getSharedPreferences(
                    "localePref", Context.MODE_PRIVATE);
            String locale = sharedPref.getString("locale", "");
            if (!Intrinsics.areEqual(locale, "")) {
                AppConfig.INSTANCE.set_LOCALE(locale);
            } else {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("locale",
                        AppConfig.INSTANCE.get_LOCALE());
                editor.apply();
            }
            // The stored language, which AppConfig._LOCALE now holds, is the one applied.
            LanguageCode stored = defLocale;
            for (LanguageCode code : LanguageCode.values()) {
                if (code.getLanguage().equals(AppConfig.INSTANCE.get_LOCALE())) stored = code;
            }
            updateResources(context, stored);

        }
    }
}
