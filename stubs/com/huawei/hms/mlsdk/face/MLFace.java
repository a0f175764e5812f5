/* Stand-in for the face-analysis service's face: its features hold its age. */
package com.huawei.hms.mlsdk.face;

public class MLFace {
    private final MLFaceFeature features;

    MLFace(int age) {
        features = new MLFaceFeature(age);
    }

    public MLFaceFeature getFeatures() {
        return features;
    }
}
