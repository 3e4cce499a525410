/*
 * Shows a list of languages with flags and lets the user pick either one language by radio button
 * or up to two by checkbox, depending on a stored preference. The displayed list and the full list
 * start as the same object, and a filter built over the full list can swap in a new displayed list
 * through setLanguages. Checkbox clicks walk a stage counter shared by all rows: the first
 * accepted check goes to the source-language listener, the second to the target-language listener,
 * and further checks are refused until one is cleared. Row taps and radio clicks go to their own
 * listeners, and any listener exception is shown as an error toast.
 */
package com.lanteno.translator.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.translator.R;
import com.lanteno.translator.appUtil.SharedPreferenceUtils;
import com.lanteno.translator.languagesModel.FilterHelper;
import com.lanteno.translator.languagesModel.LanguageNModel;
import com.lanteno.translator.languagesModel.selectLanguages_ItemClickListner;
import com.lanteno.translator.languagesModel.selectSourceLanguages_CheckboxClickListner;
import com.lanteno.translator.languagesModel.selectSourceLanguages_RadioBoxClickListner;
import com.lanteno.translator.languagesModel.selectTargetLanguages_CheckboxClickListner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class selectLanguages_Adapter extends RecyclerView.Adapter<selectLanguages_Adapter.recylicItem_View_Holder> implements Filterable {
    /**
     * Rows currently shown; its indexes are adapter positions and may differ from the full list
     * once a filtered list is set.
     */
    ArrayList<LanguageNModel> list = new ArrayList<>();
    /**
     * Full language list, indexed by each model's getItemPos, so selection flags are mirrored into
     * it by original index rather than by row position.
     */
    ArrayList<LanguageNModel> filterList = new ArrayList<>();

    private final LayoutInflater inflater;
    /**
     * Checkbox stage shared by every row: 1 waits for a source language, 2 for a target language,
     * and 3 means both are chosen.
     */
    int language_Val = 1;
    Context context;
    selectLanguages_ItemClickListner ItemClickListner;
    selectSourceLanguages_CheckboxClickListner chechBox_ItemClickListner;
    selectTargetLanguages_CheckboxClickListner chechBox_2ndItemClickListner;
    selectSourceLanguages_RadioBoxClickListner SourcelanguageRadioListner;
    /**
     * Holds the preference value read by the most recent bind, and is the value the radio click
     * passes on to its listener.
     */
    int reciveshareprefrences;

    public selectLanguages_Adapter(ArrayList<LanguageNModel> data, Context mcontext, selectLanguages_ItemClickListner itemClick,
                                   selectSourceLanguages_CheckboxClickListner checkboxlist,
                                   selectTargetLanguages_CheckboxClickListner itemtargetcheck,
                                   selectSourceLanguages_RadioBoxClickListner radiolistenorSource) {
        // Both fields hold the same list object until setLanguages replaces the displayed one, so
        // until then a flag set through either field is seen by both.
        this.list = data;
        this.filterList = data;
        this.context = mcontext;
        this.ItemClickListner = itemClick;
        this.chechBox_ItemClickListner = checkboxlist;
        this.chechBox_2ndItemClickListner = itemtargetcheck;
        this.SourcelanguageRadioListner = radiolistenorSource;
        inflater = LayoutInflater.from(mcontext);
    }

    @NonNull
    @Override
    public selectLanguages_Adapter.recylicItem_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.languageselect_row_layout, parent, false);

        return new recylicItem_View_Holder(view);
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull selectLanguages_Adapter.recylicItem_View_Holder holder, int position) {

        holder.txt_LanguageName.setText(list.get(position).getLanguagename());
        holder.checkitem.setChecked(list.get(position).getSelected());
        holder.imgview_LanguageFlag.setImageResource(list.get(position).getCountryFlag());

        // "MoveFrom" == 100 shows the checkbox, anything else shows the radio button
        reciveshareprefrences = SharedPreferenceUtils.getintvaluedefault0(context, "MoveFrom");
        if (reciveshareprefrences == 100) {
            holder.checkitem.setVisibility(View.VISIBLE);
            holder.radioButton_Selectlanguage.setVisibility(View.GONE);

        } else {

            holder.radioButton_Selectlanguage.setVisibility(View.VISIBLE);
            holder.checkitem.setVisibility(View.GONE);
        }

        // The position is stored as the checkbox tag so the click handler can find this row's
        // model; it is refreshed on every bind because holders are reused for other rows.
        holder.checkitem.setTag(position);

        // Rows alternate colours by position: 0 is light grey, 1 white, 2 light grey, and so on.
        if (position % 2 == 1) {

            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {

            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
        }

        holder.checkitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Integer tag = (Integer) holder.checkitem.getTag();

                // Unchecking clears the flag in both lists and steps the stage back, but never
                // below 1; for example, at stage 3, unchecking goes to 2, so the next check again
                // goes to the target listener.
                if (list.get(tag).getSelected()) {
                    list.get(tag).setSelected(false);
                    filterList.get(list.get(tag).getItemPos()).setSelected(false);
                    if (language_Val >= 2){
                        language_Val--;
                    }
                } else {
                    list.get(tag).setSelected(true);

                    filterList.get(list.get(tag).getItemPos()).setSelected(true);

                    // this way, to get the original position of item
                    // from filter list of recyclerview
                    int itemPos = list.get(tag).getItemPos();

                    // The stage advances only after the listener returns; if the listener is null
                    // or throws, the item stays selected but the stage stays at 1.
                    if (language_Val == 1) {
                        if (chechBox_ItemClickListner != null) {

                            if (position != RecyclerView.NO_POSITION) {
                                try {
                                    chechBox_ItemClickListner.selectLanguagesCheckboxClickListner(filterList, itemPos, language_Val);
                                    language_Val = 2;
                                } catch (Exception e) {
                                    Toast.makeText(context, context.getString(R.string.toast_errorinfile), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else if (language_Val == 2) {
                        if (chechBox_2ndItemClickListner != null) {
                            if (position != RecyclerView.NO_POSITION) {
                                try {
                                    // Example: checking one language moves the stage from 1 to 2
                                    // through the source listener, and checking a second moves it
                                    // from 2 to 3 here; a third check then falls to the else
                                    // branch.
                                    chechBox_2ndItemClickListner.selectTargetLanguagesCheckboxClickListner(filterList, itemPos, language_Val);
                                    language_Val = 3;

                                } catch (Exception e) {
                                    Toast.makeText(context, context.getString(R.string.toast_errorinfile), Toast.LENGTH_SHORT).show();
                                }


                            }
                        }
                    } else {

                        // a third check keeps the stage at 3, clears the box and its flags and
                        // shows the limit toast
                        list.get(tag).setSelected(false);
                        filterList.get(itemPos).setSelected(false);
                        holder.checkitem.setChecked(false);
                        Toast.makeText(context, context.getString(R.string.languageLimit), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        holder.radioButton_Selectlanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Integer tag = (Integer) holder.checkitem.getTag();
                // A radio click sets this row's flag in both lists and leaves the checkbox stage
                // counter untouched.
                list.get(tag).setSelected(true);
                filterList.get(list.get(tag).getItemPos()).setSelected(true);


                // this way, to get the original position of item
                // from filter list of recyclerview
                int itemPos = list.get(tag).getItemPos();
                // Any exception from the listener only shows the error toast; the flags set above
                // stay set.
                try {
                    SourcelanguageRadioListner.radiosourcelistenor(filterList, itemPos, reciveshareprefrences);
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.toast_errorinfile), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Counts the displayed list, so the row count follows the last list given to setLanguages.
        return list.size();
    }

    /**
     * Only the reference is swapped; the adapter is not notified here, so a refresh has to be
     * triggered elsewhere before rows change.
     */
    public void setLanguages(ArrayList<LanguageNModel> filteredLanguages) {
        this.list = filteredLanguages;
    }

    @Override
    public Filter getFilter() {


        // Passes the full list and this adapter to the helper, building a new filter instance on
        // each call.
        return FilterHelper.newInstance(filterList, this);
    }

    class recylicItem_View_Holder extends RecyclerView.ViewHolder {
        TextView txt_LanguageName;
        RadioButton radioButton_Selectlanguage;
        CheckBox checkitem;

        CircleImageView imgview_LanguageFlag;

        recylicItem_View_Holder(View itemView) {
            super(itemView);

            txt_LanguageName = itemView.findViewById(R.id.description);
            imgview_LanguageFlag = itemView.findViewById(R.id.image);
            checkitem = itemView.findViewById(R.id.checkitem);
            radioButton_Selectlanguage = itemView.findViewById(R.id.checklanguage);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ItemClickListner != null) {
                        // Uses the live position in the displayed list, unlike the checkbox
                        // handlers, which use the position saved at bind time; the listener also
                        // receives the displayed list, so the index matches it.
                        final int getposition = getBindingAdapterPosition();
                        if (getposition != RecyclerView.NO_POSITION) {
                            try {
                                ItemClickListner.selectLanguagesClickListner(getposition, list);
                            } catch (Exception e) {
                                Toast.makeText(context, context.getString(R.string.toast_errorinfile), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                }
            });

        }
    }
}
