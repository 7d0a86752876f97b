package com.ralbenia.approids;

import android.provider.MediaStore;

import org.robolectric.annotation.Implements;

/**
 * Host setting, named in robolectric.properties: takes the place of Robolectric's own shadow of
 * MediaStore.Images.Media, whose getBitmap answers a blank 100x100 bitmap for any uri. With no
 * method of its own, the platform's getBitmap runs and decodes the uri's stream for real.
 */
@Implements(MediaStore.Images.Media.class)
public class PlatformMediaImages {
}
