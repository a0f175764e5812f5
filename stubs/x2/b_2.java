/*
 * Stand-in for the image-picker library's builder: a(code) starts the system's gallery or camera
 * for a result under that code. The camera writes its photo into the folder h. Cropping (c, d, e)
 * and the size limit (f, g) are kept but not applied.
 */
package x2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class b_2 {
    private final Activity activity;
    public y2.a_2 a = y2.a_2.GALLERY;
    public String[] b;
    public float c, d;
    public boolean e;
    public int f, g;
    public String h;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** start(requestCode) */
    public void a(int requestCode) {
        Intent intent;
        if (a == y2.a_2.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = new File(h, "IMG_" + System.currentTimeMillis() + ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, b);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
