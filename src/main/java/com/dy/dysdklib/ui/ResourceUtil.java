/*
 * Resolves resource ids by name and type at run time with getIdentifier, searching the context's
 * own package. The Id and Res variants are pure aliases of getString, getStyle and getDrawable.
 */
package com.dy.dysdklib.ui;

import android.content.Context;

/**
 * Looks resources up by name in the app's package.
 */
public class ResourceUtil {

    private static int get(Context context, String name, String type) {
        // getIdentifier returns 0 for an unknown name rather than throwing, so callers must treat
        // 0 as not found; the resource must exist in the package of the context passed in.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getLayout(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getStyle(Context context, String name) {
        return get(context, name, "style");
    }

    public static int getStyleId(Context context, String name) {
        return getStyle(context, name);
    }

    public static int getString(Context context, String name) {
        return get(context, name, "string");
    }

    public static int getStringId(Context context, String name) {
        return getString(context, name);
    }

    public static int getStringRes(Context context, String name) {
        return getString(context, name);
    }

    public static int getDrawable(Context context, String name) {
        return get(context, name, "drawable");
    }

    public static int getDrawableId(Context context, String name) {
        return getDrawable(context, name);
    }

    public static int getDrawableRes(Context context, String name) {
        return getDrawable(context, name);
    }

    public static int getAnim(Context context, String name) {
        return get(context, name, "anim");
    }
}
