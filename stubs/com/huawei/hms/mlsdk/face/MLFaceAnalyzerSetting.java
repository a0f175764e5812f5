/* Stand-in for the face-analysis service's settings; the stand-in analyzer reads none of them. */
package com.huawei.hms.mlsdk.face;

/**
 * The factory setters here ignore their arguments, unlike HMS ML Kit's factory, which keeps them
 * in the created settings.
 */
public class MLFaceAnalyzerSetting {

    public static class Factory {
        public Factory setPerformanceType(int type) {
            return this;
        }

        public Factory setFeatureType(int type) {
            return this;
        }

        public Factory setKeyPointType(int type) {
            return this;
        }

        public Factory setShapeType(int type) {
            return this;
        }

        public Factory setPoseDisabled(boolean disabled) {
            return this;
        }

        public MLFaceAnalyzerSetting create() {
            return new MLFaceAnalyzerSetting();
        }
    }
}
