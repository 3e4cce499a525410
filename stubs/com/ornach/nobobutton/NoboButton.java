// Stand-in for the NoboButton library's NoboButton: a plain button showing the text the
// layout gives it.
package com.ornach.nobobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoboButton extends Button {

    public NoboButton(@NonNull Context context) {
        super(context);
    }

    public NoboButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
