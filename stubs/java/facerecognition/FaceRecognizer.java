/* Stand-in for a face recognition engine (none is served for this app): it tells whether two photos
 * show the same face only by how alike the two pictures look, shrunk to 16 x 16 grey pixels. */
package facerecognition;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FaceRecognizer {

    private static final int SIZE = 16;
    /**
     * Largest mean difference of grey levels (0..255) still taken for the same face.
     */
    private static final int MAX_DIFFERENCE = 24;

    /**
     * False when either file can't be read as an image.
     */
    public static boolean isSameFace(String referencePath, String photoPath) {
        Bitmap reference = decode(referencePath);
        Bitmap photo = decode(photoPath);
        if (reference == null || photo == null) return false;
        reference = Bitmap.createScaledBitmap(reference, SIZE, SIZE, true);
        photo = Bitmap.createScaledBitmap(photo, SIZE, SIZE, true);
        long difference = 0;
        for (int x = 0; x < SIZE; x++)
            for (int y = 0; y < SIZE; y++)
                difference += Math.abs(grey(reference.getPixel(x, y)) - grey(photo.getPixel(x, y)));
        return difference / (SIZE * SIZE) <= MAX_DIFFERENCE;
    }

    private static Bitmap decode(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static int grey(int color) {
        return (Color.red(color) * 30 + Color.green(color) * 59 + Color.blue(color) * 11) / 100;
    }
}
