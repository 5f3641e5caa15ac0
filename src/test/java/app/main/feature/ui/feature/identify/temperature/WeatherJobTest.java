/*
 * Drives the weather page and the city search page together against the local backend. The weather
 * page loads its default place and readings asynchronously. Clicking the change button starts the
 * search page for a result; the test builds that page from the same intent, clicks its second hot
 * city, and hands the result code and intent back to the weather page, which then loads and shows
 * that city. waitFor lets background network work and main-looper posts take turns.
 */
package app.main.feature.ui.feature.identify.temperature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

/**
 * Weather job: the weather page shows the readings of the place by its default coordinates, and a hot city picked on
 * the search page comes back to it, which asks the server for that city's forecast and shows its name and readings.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    /**
     * Polls up to 200 times, each time sleeping 20 ms and then running main-looper tasks due in
     * the next 20 ms, about four seconds in all. It returns quietly on timeout, so the assertion
     * after it reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void pickedCityGetsItsForecast() throws Exception {
        TemperatureResultActivity weather = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        TextView area = weather.findViewById(R.id.tv_area);
        TextView temperature = weather.findViewById(R.id.tv_temperature);
        // The city name appears only once the default forecast has loaded, so the temperature is
        // read after that.
        waitFor(() -> "广州".contentEquals(area.getText()));
        assertEquals("27°", temperature.getText().toString());
        weather.findViewById(R.id.tv_change).performClick();
        ShadowActivity.IntentForResult search = shadowOf(weather).getNextStartedActivityForResult();
        assertEquals(SearchCityActivity.class.getName(), search.intent.getComponent().getClassName());

        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class, search.intent).setup().get();
        RecyclerView hot = cities.findViewById(R.id.rv_hot_city);
        // Waits until more than one hot city is listed, because position 1 is the one clicked.
        waitFor(() -> hot.getAdapter().getItemCount() > 1);
        View beijing = hot.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("北京", ((TextView) beijing.findViewById(R.id.tv_name)).getText().toString());
        beijing.performClick();
        ShadowActivity picked = shadowOf(cities);
        // A picked city comes back with result code 5001, not RESULT_OK.
        assertEquals(5001, picked.getResultCode());

        // The two activities are built separately, so the result is delivered to the weather page
        // by hand.
        shadowOf(weather).receiveResult(search.intent, picked.getResultCode(), picked.getResultIntent());
        waitFor(() -> "北京".contentEquals(area.getText()));
        assertEquals("12°", temperature.getText().toString());
    }
}
