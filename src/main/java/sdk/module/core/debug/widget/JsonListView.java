/*
 * Parses JSON text with JSONTokener and builds a vertical list of JsonItemView rows. addValue
 * recurses: members of objects and array elements become rows nested inside their parent's row,
 * which starts folded and toggles when its icon is tapped. Leaf values show as text, and a tap on
 * that text goes to the OnValueClickListener. textSize is read as rows are built, so set it before
 * setJson.
 */
package sdk.module.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import app.sdk.core.widget.jsonviewer.view.JsonItemView;

/**
 * Shows a JSON value as a tree of JsonItemView rows: one row a key, objects and arrays fold open
 * and shut by their icon.
 */
public class JsonListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView itemView);
    }

    private int textSize = JsonItemView.defaultTextSize;
    private OnValueClickListener valueClickListener;

    public JsonListView(Context context) {
        this(context, null);
    }

    public JsonListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Affects only rows built afterwards; existing rows keep their size.
     */
    public void setTextSize(int size) {
        textSize = size;
    }

    /**
     * Leaf taps read this field when they happen, so the listener can be set or swapped after the
     * rows exist.
     */
    public void setOnValueClickListener(OnValueClickListener listener) {
        valueClickListener = listener;
    }

    /**
     * Replaces the rows with those of the given JSON text; text that is no JSON shows as one row.
     */
    public void setJson(String json) {
        // The old rows are cleared before parsing, so even text that is not JSON replaces them.
        removeAllViews();
        try {
            // Only the first value is read and any trailing text is ignored. "[1,2]" yields a
            // JSONArray and "42" an Integer, while unquoted text like abc comes back as a String.
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONObject) {
                addItem((JSONObject) value);
                return;
            }
            // An array or a primitive at the top level becomes one row with no key label. An array
            // row carries its elements folded beneath it.
            addValue(this, null, value);
        } catch (JSONException e) {
            // Empty text also ends here, since there is no value to read, and it shows as one
            // empty value row.
            addValue(this, null, json);
        }
    }

    /**
     * Adds one row per key of the object.
     */
    public void addItem(JSONObject object) {
        // Rows follow JSONObject's key order. This appends without clearing, unlike setJson.
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addValue(this, key, object.opt(key));
        }
    }

    /**
     * parent is this for top-level rows and a JsonItemView for nested ones, and the row is
     * attached accordingly at the end.
     */
    private void addValue(LinearLayout parent, String key, Object value) {
        JsonItemView item = new JsonItemView(getContext());
        item.setTextSize(textSize);
        if (key == null) {
            item.hideLeftText();
        } else {
            item.setLeftText(key + ":");
        }
        // Containers show no value text. Their children are built recursively before the icon
        // listener is set.
        if (value instanceof JSONObject || value instanceof JSONArray) {
            item.hideRightText();
            item.setExpanded(false);
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String childKey = keys.next();
                    addValue(item, childKey, object.opt(childKey));
                }
            } else {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    // Elements are labelled by index, so the second element shows as "[1]:".
                    addValue(item, "[" + i + "]", array.opt(i));
                }
            }
            item.setIconClickListener(v -> toggle(item));
        } else {
            item.hideIcon();
            // A JSON null arrives as JSONObject.NULL and shows as the text "null".
            item.setRightText(String.valueOf(value));
            item.setRightTextClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
        }
        if (parent == this) {
            addView(item);
        } else {
            ((JsonItemView) parent).addChildView(item);
        }
    }

    private void toggle(JsonItemView item) {
        // The fold state is read from child 1: children from index 1 on are the nested rows, and
        // child 0 always stays visible. A row with fewer than two children counts as folded.
        boolean expanded = item.getChildCount() > 1 && item.getChildAt(1).getVisibility() == View.VISIBLE;
        for (int i = 1; i < item.getChildCount(); i++) {
            item.getChildAt(i).setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
        item.setExpanded(expanded);
        item.requestLayout();
    }
}
