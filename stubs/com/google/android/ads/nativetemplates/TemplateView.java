// Stand-in for Google's native ads template library's TemplateView: a plain layout view,
// inflated from XML, that takes a style and holds the native ad it is given until the ad is
// destroyed.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    private NativeAd nativeAd;

    public TemplateView(@NonNull Context context) {
        super(context);
    }

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is drawn here, so the style changes nothing. */
    public void setStyles(@NonNull NativeTemplateStyle styles) {
    }

    public void setNativeAd(@NonNull NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** Destroys the ad being shown, if any, and lets go of it. */
    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
