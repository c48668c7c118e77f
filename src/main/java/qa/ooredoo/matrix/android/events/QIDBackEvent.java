/*
 * Wraps one Bitmap, set in the constructor and exposed read-only through getBitmap.
 */
package qa.ooredoo.matrix.android.events;

import android.graphics.Bitmap;

public class QIDBackEvent {
    private Bitmap bitmap;

    public QIDBackEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
