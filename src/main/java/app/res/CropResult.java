package app.res;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the crop screen, returned under CROP_IMAGE_EXTRA_RESULT. MainActivity reads error,
 * EffectsActivity reads the cropped image's uri.
 */
public class CropResult implements Parcelable {
    /**
     * The cropped image, or null when the crop failed.
     */
    public final Uri uri;
    public final Exception error;

    public CropResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    protected CropResult(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        error = (Exception) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(Parcel in) {
            return new CropResult(in);
        }

        @Override
        public CropResult[] newArray(int size) {
            return new CropResult[size];
        }
    };
}
