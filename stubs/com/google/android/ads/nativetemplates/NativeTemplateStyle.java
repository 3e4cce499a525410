// Stand-in for Google's native ads template library's NativeTemplateStyle: the look of a
// TemplateView, built through Builder(). No native ad is ever served here, so nothing is drawn
// with it and the sizes given are not kept.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {

        public Builder withPrimaryTextSize(float size) {
            return this;
        }

        public Builder withSecondaryTextSize(float size) {
            return this;
        }

        public Builder withTertiaryTextSize(float size) {
            return this;
        }

        public Builder withCallToActionTextSize(float size) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
