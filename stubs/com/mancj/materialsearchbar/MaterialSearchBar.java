// Stand-in for the MaterialSearchBar library's MaterialSearchBar: a search field inflated from
// XML, holding one EditText made in code; text watchers go to that EditText. There is no speech
// search here.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialSearchBar extends LinearLayout {

    private final EditText searchEdit;

    public MaterialSearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        addView(searchEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(@Nullable CharSequence hint) {
        searchEdit.setHint(hint);
    }

    public void setTextColor(@ColorInt int color) {
        searchEdit.setTextColor(color);
    }

    public void setTextHintColor(@ColorInt int color) {
        searchEdit.setHintTextColor(color);
    }

    /** There is no speech search here, so either mode types only. */
    public void setSpeechMode(boolean speechMode) {
    }

    public void addTextChangeListener(@NonNull TextWatcher textWatcher) {
        searchEdit.addTextChangedListener(textWatcher);
    }
}
