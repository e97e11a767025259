/*
 * Lists languages as rows of icon and name, and turns a tap into a call to changeLanguage on the
 * screen that owns the adapter. The tapped row's name is matched against twenty fixed names to get
 * an index from 0 to 19, and that index then picks a language code; every match uses the
 * activity's activity field as the target. A name that matches nothing leaves the index at -1, and
 * the tap does nothing. The click handler casts the adapter's context to HSLanguagesActivity, so
 * the adapter must be built with that activity as its context.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.HSLanguagesActivity;

import java.util.ArrayList;
import java.util.Objects;

import listeners.OnLanguageSelectedListener;
import model.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and, on click, cast to HSLanguagesActivity; any other Context
     * makes a tap throw ClassCastException.
     */
    public Context context;
    /**
     * Read by position for binding and again by adapter position on click; the name field drives
     * the language lookup.
     */
    public ArrayList<LanguageItem> items;
    public OnLanguageSelectedListener listener;

    /**
     * Inner, not static, so the click handler can reach the adapter's items and context through
     * getOuter.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView languageIcon;
        public TextView languageName;

        public LanguageViewHolder(View view) {
            super(view);
            this.languageIcon = (ImageView) view.findViewById(R.id.languageIconImageView);
            this.languageName = (TextView) view.findViewById(R.id.languageTextView);
            // Attached once when the holder is created, not on bind, so it looks up the position
            // at tap time and never holds a stale row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    LanguageViewHolder holder = LanguageViewHolder.this;
                    int position = holder.getAdapterPosition();
                    int index = -1;
                    // getAdapterPosition gives -1 when the holder has no current position, for
                    // example while its row is being removed; such taps are ignored.
                    if (position != -1) {
                        LanguageAdapter adapter = holder.getOuter();
                        OnLanguageSelectedListener selectedListener = adapter.listener;
                        // Reads the position again rather than using position; both calls return
                        // the same value within this handler.
                        String str = adapter.items.get(holder.getAdapterPosition()).name;
                        // The adapter's context is the languages screen that built it.
                        HSLanguagesActivity activity = (HSLanguagesActivity) adapter.context;
                        int defaultIndex = HSLanguagesActivity.defaultIndex;
                        // Both must be non-null: a null context or name throws
                        // NullPointerException here, before the switch on the string.
                        Objects.requireNonNull(activity);
                        Objects.requireNonNull(str);
                        // Matching is exact and case-sensitive: "Spanish" gives 9, while "spanish"
                        // or an unlisted name keeps index at -1.
                        switch (str) {
                            case "Kyrgyz":
                                index = 0;
                                break;
                            case "Pashto":
                                index = 1;
                                break;
                            case "Chinese":
                                index = 2;
                                break;
                            case "Indonesian":
                                index = 3;
                                break;
                            case "Portuguese":
                                index = 4;
                                break;
                            case "Russian":
                                index = 5;
                                break;
                            case "Japanese":
                                index = 6;
                                break;
                            case "Serbian":
                                index = 7;
                                break;
                            case "Italian":
                                index = 8;
                                break;
                            case "Spanish":
                                index = 9;
                                break;
                            case "Thai":
                                index = 10;
                                break;
                            case "Urdu":
                                index = 11;
                                break;
                            case "English":
                                index = 12;
                                break;
                            case "Hindi":
                                index = 13;
                                break;
                            case "Turkish":
                                index = 14;
                                break;
                            case "Persian":
                                index = 15;
                                break;
                            case "Bengali":
                                index = 16;
                                break;
                            case "Arabic":
                                index = 17;
                                break;
                            case "French":
                                index = 18;
                                break;
                            case "German":
                                index = 19;
                                break;
                            default:
                                break;
                        }
                        // Every matched case sets the same target; only the code differs.
                        HSLanguagesActivity target;
                        String code;
                        // Example: "Spanish" gave 9, which selects "es"; "Indonesian" gave 3,
                        // which selects "in".
                        switch (index) {
                            case 0:
                                target = activity.activity;
                                code = "ky";
                                break;
                            case 1:
                                target = activity.activity;
                                code = "ps";
                                break;
                            case 2:
                                target = activity.activity;
                                code = "zh";
                                break;
                            case 3:
                                target = activity.activity;
                                code = "in";
                                break;
                            case 4:
                                target = activity.activity;
                                code = "pt";
                                break;
                            case 5:
                                target = activity.activity;
                                code = "ru";
                                break;
                            case 6:
                                target = activity.activity;
                                code = "ja";
                                break;
                            case 7:
                                target = activity.activity;
                                code = "sr";
                                break;
                            case 8:
                                target = activity.activity;
                                code = "it";
                                break;
                            case 9:
                                target = activity.activity;
                                code = "es";
                                break;
                            case 10:
                                target = activity.activity;
                                code = "th";
                                break;
                            case 11:
                                target = activity.activity;
                                code = "ur";
                                break;
                            case 12:
                                target = activity.activity;
                                code = "en";
                                break;
                            case 13:
                                target = activity.activity;
                                code = "hi";
                                break;
                            case 14:
                                target = activity.activity;
                                code = "tr";
                                break;
                            case 15:
                                target = activity.activity;
                                code = "fa";
                                break;
                            case 16:
                                target = activity.activity;
                                code = "bn";
                                break;
                            case 17:
                                target = activity.activity;
                                code = "ar";
                                break;
                            case 18:
                                target = activity.activity;
                                code = "fr";
                                break;
                            case 19:
                                target = activity.activity;
                                code = "de";
                                break;
                            default:
                                // Index -1 from an unmatched name ends here, so changeLanguage is
                                // not called.
                                return;
                        }
                        activity.changeLanguage(target, code);
                    }
                }
            });
        }

        /**
         * Gives the click handler the enclosing adapter through the inner-class link.
         */
        final LanguageAdapter getOuter() {
            return LanguageAdapter.this;
        }
    }

    /**
     * All three arguments are stored as given; context must be the languages activity for clicks
     * to work.
     */
    public LanguageAdapter(Context context, ArrayList<LanguageItem> items, OnLanguageSelectedListener selectedListener) {
        this.context = context;
        this.items = items;
        this.listener = selectedListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        // Both fields are set on every bind, so a recycled row never keeps a previous language's
        // icon or name.
        languageViewHolder.languageIcon.setImageResource(this.items.get(position).iconRes);
        languageViewHolder.languageName.setText(this.items.get(position).name);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the adapter's context, not the parent's, and with attachToRoot false
        // because the RecyclerView adds the row itself.
        return new LanguageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.languages_cardview_layout, viewGroup, false));
    }
}
