/*
 * Filters language entries for a list adapter by case-insensitive substring match on the language
 * name, then hands the result to the adapter and refreshes it. The list and adapter live in static
 * fields set by newInstance, so every FilterHelper instance shares whichever pair was passed last.
 */
package com.lanteno.translator.languagesModel;

import android.widget.Filter;

import com.lanteno.translator.Adapter.selectLanguages_Adapter;

import java.util.ArrayList;

public class FilterHelper extends Filter
{
    static ArrayList<LanguageNModel>currentList;
    static selectLanguages_Adapter adapter;

    /**
     * Overwrites the shared static list and adapter before creating the filter, so callers must
     * use this rather than the constructor.
     */
    public static FilterHelper newInstance(ArrayList<LanguageNModel> currentList, selectLanguages_Adapter adapter) {
        FilterHelper.adapter = adapter;
        FilterHelper.currentList = currentList;
        return new FilterHelper();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint)
    {
        FilterResults results=new FilterResults();
        // A null or empty query returns the full list itself, not a copy.
        if(constraint!=null && constraint.length()>0)
        {
            // Upper-casing both query and name makes the match case-insensitive, so "eng" matches
            // "English".
            String filterPattern=constraint.toString().toUpperCase();
            ArrayList<LanguageNModel> currentFilterList=new ArrayList<>();
            for(int i=0;i<currentList.size();i++)
            {
                LanguageNModel model= currentList.get(i);
                String languages_nm=model.getLanguagename();
                boolean selected=model.getSelected();
               int itempos=model.getItemPos();
               int flages=model.getCountryFlag();
                if(languages_nm.toUpperCase().contains(filterPattern))
                {
                    // Matches are fresh copies, so changing a filtered entry's selection leaves
                    // the entry in currentList unchanged, and languageCode stays null because it
                    // is not copied; itemPos is carried over.
                    LanguageNModel filteredModel= new LanguageNModel();
                    filteredModel.setLanguagename(languages_nm);
                    filteredModel.setSelected(selected);
                    filteredModel.setItemPos(itempos);
                    filteredModel.setCountryFlag(flages);
                    currentFilterList.add(filteredModel);
                }
            }
            results.count=currentFilterList.size();
            results.values=currentFilterList;
        }
        else
        {
            results.count=currentList.size();
            results.values=currentList;
        }
        return results;
    }
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults)
    {
        // Android's Filter calls this on the UI thread after filtering, so the adapter swap and
        // refresh happen there.
        adapter.setLanguages((ArrayList<LanguageNModel>)filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
