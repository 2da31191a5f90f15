/*
 * Draws a fixed-size white bitmap with the account name and password in black text. It inserts the
 * bitmap into the MediaStore image collection through the context given at construction.
 */
package com.dy.dysdklib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.MediaStore;

/**
 * Saves a picture of a new account's name and password to the photo album.
 */
public class ScreenShotHelper {
    private final Context context;

    public ScreenShotHelper(Context context) {
        this.context = context;
    }

    public String saveToAlbum(String username, String password) {
        // The canvas is 600 by 240 pixels. Text size 36 with baselines at y 100 and 170 keeps both
        // lines inside the height.
        Bitmap bitmap = Bitmap.createBitmap(600, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(36);
        canvas.drawText("账号：" + username, 40, 100, paint);
        canvas.drawText("密码：" + password, 40, 170, paint);
        // Returns the inserted image's URI string, or null when the insert fails. The username is
        // used as the image title.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, username, "账号：" + username);
    }
}
