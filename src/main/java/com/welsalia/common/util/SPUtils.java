/*
 * Wraps one private SharedPreferences file with untyped put and get. Each picks the typed accessor
 * from the runtime type of the value or the default.
 */
package com.welsalia.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The library's own stored settings; each value keeps the type of its default. */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Anything that is not Boolean or Integer is stored as text: a Long 5L is read back as
            // the string "5", and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp(context).getInt(key, (Integer) defaultValue);
        }
        // The default must match the stored type. Reading a boolean key with a String default
        // makes getString throw ClassCastException.
        return sp(context).getString(key, (String) defaultValue);
    }
}
