/*
 * Wraps one Bitmap, fixed at construction and read back through getBitmap.
 */
package qa.ooredoo.matrix.android.events;

import android.graphics.Bitmap;

public class QIDFrontEvent {

    private Bitmap bitmap;

    public QIDFrontEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
