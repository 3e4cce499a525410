/*
 * Callback for a click on a language item, passing its position and the list.
 */
package com.lanteno.translator.languagesModel;

import java.util.List;

public interface selectLanguages_ItemClickListner
{
    void
    selectLanguagesClickListner(int itempos, List<LanguageNModel> list);
}
