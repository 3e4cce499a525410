/*
 * Callback for a source-language radio click, passing the list, position and value.
 */
package com.lanteno.translator.languagesModel;

import java.util.ArrayList;

public interface  selectSourceLanguages_RadioBoxClickListner
{
    void
    radiosourcelistenor(ArrayList<LanguageNModel> array, int pos, int preferencesval);
}
