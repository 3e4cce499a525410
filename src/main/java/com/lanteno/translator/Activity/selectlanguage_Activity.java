/*
 * Shows a searchable list of 64 languages and saves the user's pick as language names and codes in
 * shared preferences. onCreate reads the integer stored under "MoveFrom". For 101 to 104, a single
 * radio pick through radiosourcelistenor writes one pair of keys and returns to the screen that
 * opened this one. Otherwise, the checkbox callbacks record the latest source and target choice in
 * fields, and the confirm menu item writes them and opens MainManue_Activity. Each change to the
 * search text is passed to the adapter's filter.
 */
package com.lanteno.translator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.Adapter.selectLanguages_Adapter;
import com.lanteno.translator.R;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.languagesModel.LanguageNModel;
import com.lanteno.translator.languagesModel.selectLanguages_ItemClickListner;
import com.lanteno.translator.languagesModel.selectSourceLanguages_CheckboxClickListner;
import com.lanteno.translator.languagesModel.selectSourceLanguages_RadioBoxClickListner;
import com.lanteno.translator.languagesModel.selectTargetLanguages_CheckboxClickListner;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the four listener interfaces the adapter calls back into, so row events arrive in the
 * methods below instead of in separate listener objects.
 */
public class selectlanguage_Activity extends AppCompatActivity implements selectLanguages_ItemClickListner, selectSourceLanguages_CheckboxClickListner, selectTargetLanguages_CheckboxClickListner, selectSourceLanguages_RadioBoxClickListner {

    /**
     * Kept as a field because the search watcher in onCreate calls its filter after onCreate
     * returns.
     */
    selectLanguages_Adapter adapter;
    /**
     * sourceValue is the last val sent by the source checkbox callback and targetValue the last val
     * from the target callback. The confirm handler treats only sourceValue == 1 and
     * targetValue == 2 as a made choice.
     */
    int sourceValue=0; int targetValue = 0;
    /**
     * Null until the first source checkbox callback. Read only when sourceValue is 1, which the
     * same callback sets, so they are filled by then.
     */
    String multiselected_SourceLanguageName, multiselected_SourceLanguageCode;
    /**
     * Filled by the target checkbox callback together with targetValue, and read by
     * saveTargetLanguagePrefer when targetValue is 2.
     */
    String multiselected_TargetLanguageName,multiselected_TargetLanguageCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectlanguages_lay);

        // One value decides the mode for the whole screen: whether the action bar and its confirm
        // item show, and which keys a radio pick writes.
        int preferencesval = SharedPreferenceUtils
                .getintvaluedefault0(selectlanguage_Activity.this,"MoveFrom");

        // 101..104: opened to pick a single language, so the toolbar menu is hidden
        if (preferencesval == 101 || preferencesval == 102 || preferencesval == 103 || preferencesval == 104){
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        // Built once per onCreate; the adapter keeps this list and filters it as the user types.
        final ArrayList<LanguageNModel> flaglist = fill_with_data();

        RecyclerView recyclerView = findViewById(R.id.languageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final MaterialSearchBar searchBar = findViewById(R.id.searchBar);
        searchBar.setHint(getString(R.string.search_language));
        searchBar.setTextColor(getResources().getColor(R.color.black));
        searchBar.setTextHintColor(getResources().getColor(R.color.light_grey));
        searchBar.setSpeechMode(false);

        // Keeps up to as many off-screen row views as there are languages (64 here), so rows
        // scrolled away are kept rather than rebound.
        recyclerView.setItemViewCacheSize(flaglist.size());
        // Passes this activity for each adapter parameter after the list, so the adapter's click,
        // checkbox and radio callbacks reach this class.
        adapter = new selectLanguages_Adapter(flaglist,this, this, this, this, this);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        searchBar.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every keystroke, including deletions, so the list always matches the
                // current text. Android's Filter runs the filtering off the main thread and
                // publishes results back on it.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns a new list on each call. Each entry holds a display name, a code that is saved to
     * preferences, a flag drawable, and a fourth number equal to the entry's position, 0 for
     * ENGLISH through 63 for YIDDISH. Adding or reordering entries means renumbering that last
     * argument to keep it equal to the position.
     */
    public ArrayList<LanguageNModel> fill_with_data(){

        final ArrayList<LanguageNModel> languagelist_alphabetsorted = new ArrayList<>();
        languagelist_alphabetsorted.add(new LanguageNModel("ENGLISH", "en",R.mipmap.flag_english,0));
        languagelist_alphabetsorted.add(new LanguageNModel("ARABIC / عربى", "ar",R.mipmap.flag_arabic,1));
        languagelist_alphabetsorted.add(new LanguageNModel("ALBANIAN / SHQIPTARE", "sq",R.mipmap.flag_albania,2));
        languagelist_alphabetsorted.add(new LanguageNModel("AFRIKAANS / AFRIKAANS", "af",R.mipmap.flag_africa,3));
        languagelist_alphabetsorted.add(new LanguageNModel("ARMENIAN / ՀԱՅԵՐԵՆ", "hy",R.mipmap.flag_armenia,4));
        languagelist_alphabetsorted.add(new LanguageNModel("AZERBAIJANI / AZƏRBAYCAN", "az",R.mipmap.flag_azerbaijan,5));
        languagelist_alphabetsorted.add(new LanguageNModel("BASQUE / EUSKARA", "eu",R.mipmap.flag_basque,6));
        languagelist_alphabetsorted.add(new LanguageNModel("BELARUSIAN / БЕЛАРУСКАЯ", "be",R.mipmap.flag_belarus,7));
        languagelist_alphabetsorted.add(new LanguageNModel("BENGALI / বাংলা", "bn",R.mipmap.flag_bangladesh,8));
        languagelist_alphabetsorted.add(new LanguageNModel("BULGARIAN / БЪЛГАРСКИ", "bg",R.mipmap.flag_bulgaria,9));
        languagelist_alphabetsorted.add(new LanguageNModel("CATALAN / CATALÀ", "ca",R.mipmap.flag_catalan,10));
        // Both Chinese entries share one flag and differ only in name and code, so the code is
        // what tells them apart once saved.
        languagelist_alphabetsorted.add(new LanguageNModel("CHINESE_SIMPLIFIED / 简体中文", "zh-CN",R.mipmap.flag_china,11));
        languagelist_alphabetsorted.add(new LanguageNModel("CHINESE_TRADITIONAL / 中國傳統的", "zh-TW",R.mipmap.flag_china,12));
        languagelist_alphabetsorted.add(new LanguageNModel("CROATIAN / HRVATSKI", "hr",R.mipmap.flag_croatia,13));
        languagelist_alphabetsorted.add(new LanguageNModel("CZECH / ČEŠTINA", "cs",R.mipmap.flag_czech,14));
        languagelist_alphabetsorted.add(new LanguageNModel("DANISH / DANSK", "da",R.mipmap.flag_danish,15));
        languagelist_alphabetsorted.add(new LanguageNModel("DUTCH / NEDERLANDS", "nl",R.mipmap.flag_dutch,16));
        languagelist_alphabetsorted.add(new LanguageNModel("ESTONIAN / EESTI", "et",R.mipmap.flag_estonian,17));
        languagelist_alphabetsorted.add(new LanguageNModel("FILIPINO / FILIPINO", "tl",R.mipmap.flag_filipino,18));
        languagelist_alphabetsorted.add(new LanguageNModel("FINNISH / SUOMALAINEN", "fi",R.mipmap.flag_finnish,19));
        languagelist_alphabetsorted.add(new LanguageNModel("FRENCH / FRANÇAIS", "fr",R.mipmap.flag_french,20));
        languagelist_alphabetsorted.add(new LanguageNModel("GALICIAN / GALEGO", "gl",R.mipmap.flag_galician,21));
        languagelist_alphabetsorted.add(new LanguageNModel("GEORGIAN / GEORGIAN", "ka",R.mipmap.flag_georgian,22));
        languagelist_alphabetsorted.add(new LanguageNModel("GERMAN / DEUTSCH", "de",R.mipmap.flag_german,23));
        languagelist_alphabetsorted.add(new LanguageNModel("GREEK / Ελληνικά", "el",R.mipmap.flag_greek,24));
        languagelist_alphabetsorted.add(new LanguageNModel("GUJARATI / ગુજરાત", "gu",R.mipmap.flag_gujarati,25));
        languagelist_alphabetsorted.add(new LanguageNModel("HAITIAN_CREOLE / KREYOL AYISYEN", "ht",R.mipmap.flag_haitian_creole,26));
        languagelist_alphabetsorted.add(new LanguageNModel("HEBREW / \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "he",R.mipmap.flag_hebrew,27));
        languagelist_alphabetsorted.add(new LanguageNModel("HINDI / हिंदी", "hi",R.mipmap.flag_hindi,28));
        languagelist_alphabetsorted.add(new LanguageNModel("HUNGARIAN / MAGYAR", "hu",R.mipmap.flag_hungarian,29));
        languagelist_alphabetsorted.add(new LanguageNModel("ICELANDIC / ÍSLENSK", "is",R.mipmap.flag_icelandic,30));
        languagelist_alphabetsorted.add(new LanguageNModel("INDONESIAN / BAHASA INDONESIA", "id",R.mipmap.flag_indonesian,31));
        languagelist_alphabetsorted.add(new LanguageNModel("IRISH / GAEILGE", "ga",R.mipmap.flag_irish,32));
        languagelist_alphabetsorted.add(new LanguageNModel("ITALIAN / ITALIANO", "it",R.mipmap.flag_italian,33));
        languagelist_alphabetsorted.add(new LanguageNModel("JAPANESE / 日本", "ja",R.mipmap.flag_japanese,34));
        languagelist_alphabetsorted.add(new LanguageNModel("KANNADA / ಕನ್ನಡ", "kn",R.mipmap.flag_kannada,35));
        languagelist_alphabetsorted.add(new LanguageNModel("KOREAN / 한국어", "ko",R.mipmap.flag_korean,36));
        languagelist_alphabetsorted.add(new LanguageNModel("LATIN / LATINAE", "la",R.mipmap.flag_latin,37));
        languagelist_alphabetsorted.add(new LanguageNModel("LATVIAN / latvieši", "lv",R.mipmap.flag_latvian,38));
        languagelist_alphabetsorted.add(new LanguageNModel("LITHUANIAN / LIETUVIŠKAI", "lt",R.mipmap.flag_lithuania,39));
        languagelist_alphabetsorted.add(new LanguageNModel("MACEDONIAN / МАКЕДОНСКИ", "mk",R.mipmap.flag_macedonian,40));
        languagelist_alphabetsorted.add(new LanguageNModel("MALAY / MELAYU", "ms",R.mipmap.flag_malay,41));
        languagelist_alphabetsorted.add(new LanguageNModel("MALTESE / MALTI", "mt",R.mipmap.flag_maltese,42));
        languagelist_alphabetsorted.add(new LanguageNModel("NORWEGIAN / NORSK", "no",R.mipmap.flag_norwegian,43));
        languagelist_alphabetsorted.add(new LanguageNModel("PERSIAN / فارسی", "fa",R.mipmap.flag_persian,44));
        languagelist_alphabetsorted.add(new LanguageNModel("POLISH / POLSKIE", "pl",R.mipmap.flag_polish,45));
        languagelist_alphabetsorted.add(new LanguageNModel("PORTUGUESE / PORTUGUÊS", "pt",R.mipmap.flag_portuguese,46));
        languagelist_alphabetsorted.add(new LanguageNModel("ROMANIAN / ROMÂNĂ", "ro",R.mipmap.flag_romanian,47));
        languagelist_alphabetsorted.add(new LanguageNModel("RUSSIAN / РУССКИЙ", "ru",R.mipmap.flag_russian,48));
        languagelist_alphabetsorted.add(new LanguageNModel("SERBIAN / СРПСКИ", "sr",R.mipmap.flag_serbian,49));
        languagelist_alphabetsorted.add(new LanguageNModel("SLOVAK / SLOVENSKÝ", "sk",R.mipmap.flag_slovak,50));
        languagelist_alphabetsorted.add(new LanguageNModel("SLOVENIAN / SLOVENŠČINA", "sl",R.mipmap.flag_slovenian,51));
        languagelist_alphabetsorted.add(new LanguageNModel("SPANISH / ESPAÑOLA", "es",R.mipmap.flag_spanish,52));
        languagelist_alphabetsorted.add(new LanguageNModel("SWAHILI / WASWAHILI", "sw",R.mipmap.flag_swahili,53));
        languagelist_alphabetsorted.add(new LanguageNModel("SWEDISH / SVENSKA", "sv",R.mipmap.flag_swedish,54));
        languagelist_alphabetsorted.add(new LanguageNModel("TAMIL / தமிழ்", "ta",R.mipmap.flag_gujarati,55));
        languagelist_alphabetsorted.add(new LanguageNModel("TELUGU / తెలుగు", "te",R.mipmap.flag_telugu,56));
        languagelist_alphabetsorted.add(new LanguageNModel("THAI / ไทย", "th",R.mipmap.flag_thai,57));
        languagelist_alphabetsorted.add(new LanguageNModel("TURKISH / TÜRK", "tr",R.mipmap.flag_turkish,58));
        languagelist_alphabetsorted.add(new LanguageNModel("UKRAINIAN / УКРАЇНСЬКИЙ", "uk",R.mipmap.flag_ukrainian,59));
        languagelist_alphabetsorted.add(new LanguageNModel("URDU / اردو", "ur",R.mipmap.flag_urdu,60));
        languagelist_alphabetsorted.add(new LanguageNModel("VIETNAMESE / TIẾNG VIỆT", "vi",R.mipmap.flag_vietnamese,61));
        languagelist_alphabetsorted.add(new LanguageNModel("WELSH / WELSH", "cy",R.mipmap.flag_welsh,62));
        languagelist_alphabetsorted.add(new LanguageNModel("YIDDISH / יידיש", "yi",R.mipmap.flag_hebrew,63));

        return languagelist_alphabetsorted;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must hold the item with id action_languageok, which is the only item
        // handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Confirm item: each branch below is chosen only by the two int fields, not by checking
        // that the name and code fields are set. Those fields are set in the same callback as the
        // ints, so the ints are enough.
        if (item.getItemId() == R.id.action_languageok){

            // Source only: sourceValue is 1 and targetValue was never set to 2. Only the source
            // preferences are written.
            if (sourceValue == 1 && targetValue == 0){
                saveSourceLanguagePrefer(multiselected_SourceLanguageName,multiselected_SourceLanguageCode);
                gotoActivityMain();
            }
            else if(targetValue == 2 && sourceValue == 0){
                saveTargetLanguagePrefer(multiselected_TargetLanguageName,multiselected_TargetLanguageCode);
                gotoActivityMain();
            }
            else if (sourceValue == 1&&targetValue==2){
                saveSourceLanguagePrefer(multiselected_SourceLanguageName,multiselected_SourceLanguageCode);
                saveTargetLanguagePrefer(multiselected_TargetLanguageName,multiselected_TargetLanguageCode);
                gotoActivityMain();
            }
            else{
                // Every other pair lands here, for example 0 and 0 before any pick, or any val
                // other than 1 or 2. The activity stays open and nothing is written.
                Toast.makeText(selectlanguage_Activity.this, getString(R.string.selectlanguage1stToast), Toast.LENGTH_SHORT).show();
            }
        }
        else{
            // Other items, such as the up button, get the default handling and its return value.
            return super.onOptionsItemSelected(item);
        }

        // Reports the confirm item as handled in every branch, including the toast branch.
        return true;
    }

    /**
     * Row taps reported through this interface change no state here. Selection is taken only from
     * the checkbox and radio callbacks.
     */
    @Override
    public void selectLanguagesClickListner(int pos, List<LanguageNModel> arryList) {
    }

    /**
     * The chosen source is also stored as the translation target. For example, FRENCH writes
     * "FRENCH / FRANÇAIS" and "fr" under Language_Source, Language_Source_Code,
     * Translation_Language_Target and Translation_Language_Target_Code.
     */
    private void saveSourceLanguagePrefer(String sourceLanName, String sourceLanCode){
        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Language_Source",sourceLanName);
        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Language_Source_Code",sourceLanCode);

        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Translation_Language_Target",sourceLanName);
        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Translation_Language_Target_Code",sourceLanCode);
    }

    /**
     * Mirror of saveSourceLanguagePrefer: the chosen target is also stored as the translation
     * source. One pick therefore updates four keys, two named Language_Target and two named
     * Translation_Language_Source.
     */
    private void saveTargetLanguagePrefer(String targetLanName, String targetLanCode){
        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Language_Target",targetLanName);
        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Language_Target_Code",targetLanCode);

        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Translation_Language_Source",targetLanName);
        SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this,"Translation_Language_Source_Code",targetLanCode);
    }


    /**
     * Adapter callback for the source checkbox list. Its val becomes sourceValue, which the
     * confirm handler compares only with 1.
     */
    @Override
    public void selectLanguagesCheckboxClickListner(ArrayList<LanguageNModel> updateList, int pos, int val) {
        // pos must be a valid index into updateList as the adapter sends it. The name and code are
        // set in the same call as sourceValue, so they are non-null whenever sourceValue has been
        // set. A later click overwrites the earlier choice.
        multiselected_SourceLanguageName = updateList.get(pos).getLanguagename();
        multiselected_SourceLanguageCode =  updateList.get(pos).getLanguagecode();
        sourceValue = val;
    }

    /**
     * Adapter callback for the target checkbox list. Its val becomes targetValue, which the
     * confirm handler compares only with 2.
     */
    @Override
    public void selectTargetLanguagesCheckboxClickListner(ArrayList<LanguageNModel> updateList, int pos, int val) {
        // Same rule for the target side: name, code and targetValue change together, and the last
        // click wins.
        multiselected_TargetLanguageName = updateList.get(pos).getLanguagename();
        multiselected_TargetLanguageCode =  updateList.get(pos).getLanguagecode();
        targetValue = val;
    }

    /**
     * finish() removes this screen after starting the main menu, so pressing back from there does
     * not come back to the selection list.
     */
    private void gotoActivityMain() {
        startActivity(new Intent(this, MainManue_Activity.class));
        finish();
    }


    /**
     * Single-pick mode. preferencesval comes from the adapter and picks one pair of keys: 101
     * Language_Source, 102 Language_Target, 103 Translation_Language_Source, 104
     * Translation_Language_Target. Unlike the confirm path, only one pair is written, with no
     * mirroring. Any other value writes nothing and the screen stays open.
     */
    @Override
    public void radiosourcelistenor(ArrayList<LanguageNModel> List, int itemPosition, int preferencesval) {
            // itemPosition is read against the List argument, not against flaglist, so it must be
            // a valid index into the list the adapter passes in.
            String languagename = List.get(itemPosition).getLanguagename();
            String languagecode = List.get(itemPosition).getLanguagecode();

            if (preferencesval == 101) {
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Language_Source", languagename);
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Language_Source_Code", languagecode);
                gobacktoaActivity();
            }
            else if (preferencesval == 102) {
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Language_Target", languagename);
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Language_Target_Code", languagecode);
                gobacktoaActivity();
            }
            else if (preferencesval == 103) {
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Translation_Language_Source", languagename);
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Translation_Language_Source_Code", languagecode);
                // For example, 103 with JAPANESE picked stores "JAPANESE / 日本" under
                // Translation_Language_Source and "ja" under Translation_Language_Source_Code,
                // then goes back.
                gobacktoaActivity();
            }  else  if (preferencesval == 104) {
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Translation_Language_Target", languagename);
                SharedPreferenceUtils.setLanguagePrefer(selectlanguage_Activity.this, "Translation_Language_Target_Code", languagecode);
                gobacktoaActivity();
            }
        }

    /**
     * Returns to whichever activity opened this one, instead of starting a new MainManue_Activity
     * as the confirm path does. finish() then ends this activity in case the back handling did
     * not.
     */
    private void gobacktoaActivity() {
        super.onBackPressed();
        finish();
    }

}
