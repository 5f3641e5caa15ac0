/*
 * Callback interface whose single method receives the count type entry the user chose.
 */
package listener;

import app.main.data.bean.count.CountTypeEntry;

/**
 * Told which count type the user picked.
 */
public interface CountTypeListener {
    void onSelected(CountTypeEntry entry);
}
