/*
 * Stand-in for the face-analysis service's analyzer (a device ML service, not rebuilt). It works
 * plainly from the pixels: the picture is cut into three upright strips, each sampled on a grid of
 * about 32 by 32 points. A strip whose brightness varies (standard deviation of at least 8 out of
 * 255) counts as one face, so a one-colour picture has none. A face's age is 18 plus the mean
 * brightness step between neighbouring samples of its strip (more lines read as older), at most 80.
 */
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.List;

public class MLFaceAnalyzer {
    private static final int STRIPS = 3;

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        n7.d_2<List<MLFace>> task = new n7.d_2<>();
        try {
            task.setResult(analyse(frame.readBitmap()));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    private static List<MLFace> analyse(Bitmap bitmap) {
        List<MLFace> faces = new ArrayList<>();
        int stripWidth = bitmap.getWidth() / STRIPS;
        int stepX = Math.max(1, stripWidth / 32);
        int stepY = Math.max(1, bitmap.getHeight() / 32);
        for (int strip = 0; strip < STRIPS; strip++) {
            double sum = 0, sumOfSquares = 0, steps = 0;
            int count = 0;
            for (int y = 0; y < bitmap.getHeight(); y += stepY) {
                int previous = -1;
                for (int x = strip * stripWidth; x < (strip + 1) * stripWidth; x += stepX) {
                    int pixel = bitmap.getPixel(x, y);
                    int brightness = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                    sum += brightness;
                    sumOfSquares += brightness * brightness;
                    count++;
                    if (previous >= 0) {
                        steps += Math.abs(brightness - previous);
                    }
                    previous = brightness;
                }
            }
            double mean = sum / count;
            if (Math.sqrt(sumOfSquares / count - mean * mean) >= 8) {
                faces.add(new MLFace((int) Math.min(80, 18 + Math.round(steps / count))));
            }
        }
        return faces;
    }
}
