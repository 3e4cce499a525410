/*
 * Holds one selectable language entry: its name, code, flag value, list position and a selection
 * flag. The filter copies it field by field through the no-argument constructor and setters.
 */
package com.lanteno.translator.languagesModel;

public class LanguageNModel
{
    private String languageName;
    private String languageCode;
    /**
     * Starts unselected and is not set by either constructor.
     */
    private boolean isSelected = false;
    private int countryflages;
    /**
     * Copied into filtered entries, so it still holds the value from the unfiltered entry.
     */
    private int itemPos;

    public LanguageNModel(){}
    public LanguageNModel(String languagename, String code,int countryfl, int itempos)
    {
        this.languageName=languagename;
        this.languageCode=code;
        this.countryflages=countryfl;
        this.itemPos=itempos;
    }
    public String getLanguagename() {
        return languageName;
    }
    public void setLanguagename(String languagename) {
        this.languageName= languagename;
    }
    public String getLanguagecode() {
        return languageCode;
    }
    public void setLanguagecode(String lncode) {
        this.languageCode= lncode;
    }
    public boolean getSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        this.isSelected=selected;
    }
    public int getItemPos() {
        return itemPos;
    }
    public void setItemPos(int pos) {
        this.itemPos=pos;
    }
    public int getCountryFlag() {
        return countryflages;
    }
    public void setCountryFlag(int flages) {
        this.countryflages=flages;
    }
}
