/* Stand-in for the face-analysis service's face features: the age. */
package com.huawei.hms.mlsdk.face;

public class MLFaceFeature {
    private final int age;

    MLFaceFeature(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
