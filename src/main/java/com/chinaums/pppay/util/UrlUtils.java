package com.chinaums.pppay.util;

import android.net.Uri;

import java.util.Locale;

/** URL checks for the SDK's web views, and grouping of typed numbers. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * True when url lies under prefix: same scheme, host and port (case ignored), and a path that
     * starts with the prefix's path.
     */
    public static boolean isMatch(String url, String prefix) {
        if (url == null || prefix == null) {
            return false;
        }
        Uri u = Uri.parse(url.trim());
        Uri p = Uri.parse(prefix.trim());
        if (u.getScheme() == null || u.getHost() == null || p.getScheme() == null || p.getHost() == null) {
            return false;
        }
        if (!u.getScheme().equalsIgnoreCase(p.getScheme()) || !u.getHost().equalsIgnoreCase(p.getHost())
                || u.getPort() != p.getPort()) {
            return false;
        }
        String path = u.getPath() == null ? "" : u.getPath();
        String prefixPath = p.getPath() == null ? "" : p.getPath();
        return path.startsWith(prefixPath) || (path + "/").equals(prefixPath);
    }

    /**
     * Removes the separators from s, then puts one after the first {@code first} characters and
     * after every {@code every} characters from there: "6222020200112233" with 4, 4, ' ' gives
     * "6222 0202 0011 2233".
     */
    public static String insertSeparator(String s, int first, int every, char separator) {
        String plain = s.replace(String.valueOf(separator), "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i == first || (i > first && (i - first) % every == 0)) {
                out.append(separator);
            }
            out.append(plain.charAt(i));
        }
        return out.toString();
    }

    /**
     * True for a link the web view must not load itself: any scheme other than http and https
     * (tel:, mailto:, intent:, app schemes).
     */
    public static boolean handleUrl(String url) {
        if (url == null) {
            return true;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        if (scheme == null) {
            return true;
        }
        scheme = scheme.toLowerCase(Locale.US);
        return !scheme.equals("http") && !scheme.equals("https");
    }
}
