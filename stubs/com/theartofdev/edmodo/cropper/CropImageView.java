/*
 * Replacement of the cropper library's CropImageView (the library is not served here): only the
 * Guidelines enum, which app.res.CropOptions carries to the crop screen.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop window shows its guidelines. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
