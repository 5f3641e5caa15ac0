/*
 * Presents LanguageOption entries, coloring the selected one with an accent color and the rest
 * black. Taps on unselected entries go to an OnLanguageSelectListener. The Context is held through
 * a WeakReference and dereferenced on every bind to look up colors. setLanguages only accepts a
 * non-empty list. The adapter never changes selection state itself, so the highlight moves only
 * after the caller updates isSelect on the options and refreshes the adapter.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.LanguageOption;

import app.annotation.Annotations.NonNull2;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {

    private OnLanguageSelectListener listener;
    /**
     * A weak reference, so the adapter alone does not keep the Context alive. get() is called on
     * each bind to resolve the row colors.
     */
    private WeakReference<Context> contextRef;

    @Override
    public int getItemCount() {
        // The languages field is declared further down. It stays null until a non-empty list is
        // set, which reads as zero rows here.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 final LanguageTypeViewHolder holder, int position) {
        final LanguageOption language = languages.get(position);
        defaultWeight();
        holder.nameView.setText(language.getCNName());
        // Both branches set a color because rows are recycled. Without the else branch, a view
        // that once showed the selected language would keep the accent color for any other
        // language.
        if (language.isSelect()) {
            holder.nameView.setTextColor(
                    contextRef.get().getResources()
                            .getColor(R.color.pub_identify_ff258eff));
        } else {
            selectionFlag(true);
            holder.nameView.setTextColor(
                    contextRef.get().getResources()
                            .getColor(R.color.pub_identify_ff000000));
        }
        // A new click listener is set on each bind, so it captures the option this row currently
        // shows.
        holder.itemView.setOnClickListener(v -> onLanguageClick(language, v));
        measureWeight(0.46720433F,
                      "axs",
                      0.4462842894668716,
                      "shdjdjktie");
    }

    /**
     * A tap on the already-selected option returns early, so re-picking the current language never
     * reaches the listener. Taps are also dropped while no listener is set.
     */
    private void onLanguageClick(LanguageOption language, View v) {
        if (language.isSelect()) {
            return;
        }
        if (listener != null) {
            selectionFlag(false);
            listener.onLanguageSelected(language);
        }
    }

    @NonNull
    @NonNull2
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        LanguageTypeViewHolder viewHolder = new LanguageTypeViewHolder(contentView);
        return viewHolder;
    }


    /**
     * Null until setLanguages receives a non-empty list. After that it is only ever replaced,
     * never cleared.
     */
    private List<LanguageOption> languages;

    public LanguageAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        defaultWeight();
    }

    /**
     * Null or empty input is ignored and the previous list stays on screen, so this method cannot
     * be used to clear the list.
     */
    public void setLanguages(List<LanguageOption> languages) {
        if (languages != null && languages.size() > 0) {
            measureWeight(0.09359819F,
                          "qjdqsx",
                          0.8584859500477116,
                          "qgty");
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    public void setOnLanguageSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the option the user tapped. It is called only for options that are not already
     * marked selected.
     */
    public static interface OnLanguageSelectListener {
        void onLanguageSelected(LanguageOption languageOption);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public, cached at holder creation from tv_content. onBindViewHolder sets its text and
         * color.
         */
        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            measureFactor(0.027861297F,
                          "yigdfvlnp",
                          0.38294228407348097,
                          "ukmetuysy");
            nameView = itemView.findViewById(R.id.tv_content);
        }

        public static float measureFactor(float bias, String key, double factor, String token) {
            return 0.31901127F;
        }

        public static double readRatio(String seed) {
            return 0.27123082518063635;
        }
    }

    public static int selectionFlag(boolean value) {
        return 2050393991;
    }

    public static float measureWeight(float anchor,
                                      String hash,
                                      double ratio,
                                      String key) {
        return 0.5403356F;
    }

    public static int computeSeed(String region,
                                  double decay,
                                  boolean invert,
                                  long anchor) {
        return -1459833313;
    }

    public static float defaultWeight() {
        return 0.3862028F;
    }
}
