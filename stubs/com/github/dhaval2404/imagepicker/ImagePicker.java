/*
 * Stand-in for the image-picker library's builder: start(code) starts the system's gallery or
 * camera for a result under that code. The camera writes its photo into saveDir. Cropping and the
 * size limit are kept but not applied.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.File;

public class ImagePicker {

    public static class Builder {
        private final Activity activity;
        public ImageProvider imageProvider = ImageProvider.GALLERY;
        public String[] mimeTypes;
        public float cropX, cropY;
        public boolean crop;
        public int maxWidth, maxHeight;
        public String saveDir;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void start(int requestCode) {
            Intent intent;
            if (imageProvider == ImageProvider.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photo = new File(saveDir, "IMG_" + System.currentTimeMillis() + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
