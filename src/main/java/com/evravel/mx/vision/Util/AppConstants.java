/*
 * Gives short names to the MediaStore video column keys for id, display name, file path, size and
 * duration, so queries on the device's video collection can refer to them.
 */
package com.evravel.mx.vision.Util;

import android.provider.MediaStore;

public class AppConstants {

    public static final String VIDEO_ID = MediaStore.Video.Media._ID;
    public static final String VIDEO_DISPLAY_NAME = MediaStore.Video.Media.DISPLAY_NAME;
    public static final String VIDEO_DATA = MediaStore.Video.Media.DATA;
    public static final String VIDEO_SIZE = MediaStore.Video.Media.SIZE;
    public static final String VIDEO_DURATION = MediaStore.Video.Media.DURATION;

}
