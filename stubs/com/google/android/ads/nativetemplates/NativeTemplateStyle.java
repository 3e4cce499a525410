// Stand-in for Google's native ads template library's NativeTemplateStyle: the text sizes a
// TemplateView uses, built through Builder(). Sizes not given stay 0, meaning "the default".
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    private final float primaryTextSize;
    private final float secondaryTextSize;
    private final float tertiaryTextSize;
    private final float callToActionTextSize;

    private NativeTemplateStyle(Builder builder) {
        this.primaryTextSize = builder.primaryTextSize;
        this.secondaryTextSize = builder.secondaryTextSize;
        this.tertiaryTextSize = builder.tertiaryTextSize;
        this.callToActionTextSize = builder.callToActionTextSize;
    }

    public static class Builder {

        private float primaryTextSize;
        private float secondaryTextSize;
        private float tertiaryTextSize;
        private float callToActionTextSize;

        public Builder withPrimaryTextSize(float size) {
            this.primaryTextSize = size;
            return this;
        }

        public Builder withSecondaryTextSize(float size) {
            this.secondaryTextSize = size;
            return this;
        }

        public Builder withTertiaryTextSize(float size) {
            this.tertiaryTextSize = size;
            return this;
        }

        public Builder withCallToActionTextSize(float size) {
            this.callToActionTextSize = size;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(this);
        }
    }
}
