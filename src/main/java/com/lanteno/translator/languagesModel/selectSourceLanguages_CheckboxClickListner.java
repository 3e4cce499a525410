/*
 * Callback for a source-language checkbox click, passing the list, position and value.
 */
package com.lanteno.translator.languagesModel;

import java.util.ArrayList;

public interface selectSourceLanguages_CheckboxClickListner
{
    void
    selectLanguagesCheckboxClickListner(ArrayList<LanguageNModel> array, int pos, int val);
}
