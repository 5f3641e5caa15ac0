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
 * Weather job: a hot city picked on the search page comes back to the weather page, which asks
 * the server for that place's forecast and shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void pickedCityGetsItsForecast() throws Exception {
        TemperatureResultActivity weather = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        weather.findViewById(R.id.tv_change).performClick();
        ShadowActivity.IntentForResult search = shadowOf(weather).getNextStartedActivityForResult();
        assertEquals(SearchCityActivity.class.getName(), search.intent.getComponent().getClassName());

        SearchCityActivity cities = Robolectric.buildActivity(SearchCityActivity.class, search.intent).setup().get();
        RecyclerView hot = cities.findViewById(R.id.rv_hot_city);
        waitFor(() -> hot.getAdapter().getItemCount() > 1);
        View beijing = hot.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("北京", ((TextView) beijing.findViewById(R.id.tv_name)).getText().toString());
        beijing.performClick();
        ShadowActivity picked = shadowOf(cities);
        assertEquals(5001, picked.getResultCode());

        shadowOf(weather).receiveResult(search.intent, picked.getResultCode(), picked.getResultIntent());
        TextView area = weather.findViewById(R.id.tv_area);
        waitFor(() -> "北京".contentEquals(area.getText()));
        assertEquals("北京", area.getText().toString());
    }
}
