/*
 * Carries the crop screen's settings across a Parcel. The fields start at touch-only guidelines
 * and a 1:1 ratio, the Parcel constructor reads them back in the same order writeToParcel writes
 * them, and validate rejects a ratio side that is not positive.
 */
package app.res;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Options of the crop screen, handed to it in the bundle under CROP_IMAGE_EXTRA_OPTIONS.
 */
public class CropOptions implements Parcelable {
    /**
     * Only the default; the main screen's crop request sets ON, as CropTest expects.
     */
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /**
     * With it the crop keeps aspectRatioX:aspectRatioY; without it the whole image is kept.
     */
    public boolean fixAspectRatio;

    public CropOptions() {
    }

    protected CropOptions(Parcel in) {
        // The enum travels as its ordinal, so both ends must share the enum's constant order, and
        // an ordinal out of range throws ArrayIndexOutOfBoundsException.
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        // The boolean goes as one byte (1 or 0), matching writeByte below.
        fixAspectRatio = in.readByte() != 0;
    }

    /**
     * Rejects values the crop cannot use.
     */
    public void validate() {
        // A zero side would divide or collapse the ratio, so 0:1 and 1:0 are both refused.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the contract with the Parcel constructor: guidelines, X, Y, then the flag.
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            return new CropOptions(in);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
