/*
 * Callback for a target-language checkbox click, passing the list, position and value.
 */
package com.lanteno.translator.languagesModel;

import java.util.ArrayList;

public interface selectTargetLanguages_CheckboxClickListner
{
    void
    selectTargetLanguagesCheckboxClickListner(ArrayList<LanguageNModel> array,int pos, int val);
}
