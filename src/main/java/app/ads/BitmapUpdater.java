/*
 * Runnable that shows the effects activity's effectBitmap in its mainImage, reading the bitmap
 * when it runs rather than when it is built; the view call needs the UI thread.
 */
package app.ads;

import com.ralbenia.approids.EffectsActivity;

public class BitmapUpdater implements Runnable {
    public final EffectsActivity.ApplyEffectTask holder;

    public BitmapUpdater(EffectsActivity.ApplyEffectTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.effectsActivity.mainImage.setImageBitmap(holder.effectsActivity.effectBitmap);
    }
}
